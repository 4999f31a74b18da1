/*
 * Loads the album list each time the activity's window is attached. A POST carrying the password
 * resource goes to the base URL plus method, and the JSON reply is turned into GridData items
 * shown through an AlbumAdapter. The progress dialog is shown before the request and dismissed on
 * reply, on parse failure or on network error, and each failure also ends in a dialog.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.AlbumAdapter;
import com.android.model.GridData;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbumActivity extends AppActivityClass implements AlbumAdapter.CallBackItemClick {

  private RecyclerView recycler;
  private ArrayList<GridData> arrAlbum;
  private Context dthis;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_album);
    dthis = this;
    arrAlbum =  new ArrayList<>();
    recycler = findViewById(R.id.album_list);

   }

   @Override
   public void onAttachedToWindow() {
    super.onAttachedToWindow();
    prg.show();
     // This runs on every attach, not only the first, so a screen that is attached to a window
     // again fetches again; the tag TAG_ALBUM lets pending calls be cancelled through
     // AppController.cancelPendingRequests.
     String url = getString(R.string.BASE_URL)+method;
     StringRequest st = new StringRequest(Request.Method.POST, url,
             new Response.Listener<String>() {
               @Override
               public void onResponse(String response) {
                 AlbumParsing(response);
               }
             }, new Response.ErrorListener() {
       @Override
       public void onErrorResponse(VolleyError error) {
       prg.dismiss();
       error.printStackTrace();
         Util.showDialog(dthis, "Check your Internet Connection", "Network Error");
       }
    }) {
       @Override
       protected Map<String, String> getParams() throws AuthFailureError {
           HashMap<String, String> param = new HashMap<>();
           param.put("passwd", getString(R.string.passwd));

           return param;
       }
   };
     AppController.getmInstance().addToRequestQueue(st,"TAG_ALBUM");
  }

  @Override
  public void ErrorResponse(VolleyError error, String TAG) {

  }

  @Override
  public void WResponse(String response, String CallerTAG) {

  }

  @Override
  public void onClick(View v) {

  }

  @Override
  public void itemClick(GridData object) {

  }
  /*
   * Album Data Parsing
   * */
  private void AlbumParsing(String respon) {

    try {
      JSONObject data = new JSONObject(respon);
      // optJSONArray returns null when Data is missing, so the length check then throws and the
      // catch shows the parse-error dialog. For a reply {"Data":[{"id":3,"name":"Rings"}]} one
      // GridData is built, with icon id 3 and name Rings.
      JSONArray array = data.optJSONArray("Data");
      // A new reply replaces the albums of an earlier attach.
      arrAlbum.clear();

      // An empty array keeps whatever adapter was set before and only shows the no-more-data
      // dialog.
      if (array.length()>0){
        for (int x=0 ; x<array.length() ; x++){
          GridData Album = new GridData();
          JSONObject object = array.getJSONObject(x);
          Album.setIconid(object.optInt("id"));
          Album.setName(object.optString("name"));
          arrAlbum.add(Album);
        }
        recycler.setAdapter(new AlbumAdapter(arrAlbum, dthis, R.layout.item_album, getLayoutInflater()));
      }else Util.showDialog(dthis,"No More Data", "information");

    }catch (Exception e){
      e.printStackTrace();
      prg.dismiss();
      Util.showDialog(dthis,"Error in Data Parsing", "Error");
    }
    prg.dismiss();
  }
}
