/*
 * Lists the sub-packages of one package in a single-column list. The package id and name come from
 * the "PID" and "Package" intent extras, and the name is used as the title. One "SubPackageMaster"
 * request is sent with the password resource and the id. Its "Data" array is parsed into Disease
 * rows, which are shown together with the Diseases string array. The progress dialog shown before
 * the request is dismissed after the reply is handled, whether parsing succeeded or not, and also
 * on error.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.SubDisesAdapter;
import com.android.model.Disease;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubDiseasesInfo extends AppActivityClass {






  RecyclerView recyclerView;
  protected String tit;
  protected String method;
  protected ActionBar action;
  private int type=0;
  private String[] disease;
  int pid;
    String packagename;
  ArrayList name,s_no;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_diseases_info);
      // An empty list is set up front, so name is never null before the reply replaces it.
      name= new ArrayList();

      s_no= new ArrayList();

    recyclerView=findViewById(R.id.rvDiseases);
    recyclerView.setHasFixedSize(true);
    // A span count of 1 makes the grid a single column.
    recyclerView.setLayoutManager(new GridLayoutManager(this,1));
    // The intent must carry extras; without them, bundle is null and reading "PID" throws.
    Bundle bundle=getIntent().getExtras();
    pid=bundle.getInt("PID");
      packagename=bundle.getString("Package");
      System.out.println("iddddddddd:::"+pid+"===="+packagename);
      setTitle(packagename);
    prg.show();
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("passwd", getString(R.string.passwd));
    // The id is sent as its decimal string, for example 12 becomes "12".
    params.put("PID",""+ pid);
    Webrequest("SubPackageMaster", params, new ServerResponse(dthis));
    disease=getResources().getStringArray(R.array.Diseases);
  }


  @Override
  protected void setTitleR(String value) {
    try{
        if(action!=null) {
            action.setTitle(packagename);
        }
    }catch (Exception e){
      e.printStackTrace();
    }

  }



  @Override
  public void WResponse(String jsonObject, String Tag) {

    switch (Tag){
      case "SubPackageMaster":
        try {
          JSONObject obj = new JSONObject(jsonObject);
          JSONArray ary = obj.getJSONArray("Data");
          System.out.println("diseasesdata"+ary);
          Gson gson = new Gson();
          Type listType = new TypeToken<ArrayList<Disease>>() {}.getType();
          name = gson.fromJson(ary.toString(), listType);
          // An empty list still gets an adapter, so the screen shows no rows as well as the "No
          // Data" dialog.
          if (name.size() < 1) {
            Util.showDialog(dthis, "No Data", "");
          }
          SubDisesAdapter adapter = new SubDisesAdapter(this,R.layout.diesease_row,name,disease);
          recyclerView.setAdapter(adapter);

        } catch (Exception e) {
          e.printStackTrace();
          Util.showDialog(dthis, "No Data", "");
        }
        // This runs after both the success and the catch paths, so the dialog closes even when the
        // reply cannot be parsed.
        prg.dismiss();
        break;
    }

  }

  @Override
  public void ErrorResponse(VolleyError volleyError, String Tag) {
    // Network failures only close the dialog; no message is shown.
    prg.dismiss();
  }

  @Override
  public void onClick(View view) {

  }


}
