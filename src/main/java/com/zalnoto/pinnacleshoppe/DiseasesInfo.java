/*
 * Requests the PackageMaster list as soon as the screen is created and shows it in a single-column
 * RecyclerView. onCreate loads the local Diseases string array, shows the progress dialog and
 * posts the request with the passwd parameter. WResponse handles the reply under the PackageMaster
 * name: it parses the Data array into Disease objects and hands them, together with the string
 * array, to a DiseaseAdapter. The progress dialog is dismissed at the end of that branch whether
 * parsing succeeded or not.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.DiseaseAdapter;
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

public class DiseasesInfo extends AppActivityClass{

    RecyclerView recyclerView;
    /**
     * Holds the parsed Disease list once WResponse has run.
     */
    ArrayList name;
    ArrayList s_no;
    private String[] disease;
    protected ActionBar action;
    protected String method;

    protected String tit;

    private int type = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diseases_info);
        name = new ArrayList(  );
        s_no = new ArrayList(  );
        recyclerView = findViewById( R.id.rvDiseases );
        recyclerView.setHasFixedSize( true );
        // A grid with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager( new GridLayoutManager( this,1 ) );
        disease = getResources().getStringArray( R.array.Diseases );
        prg.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("passwd", getString(R.string.passwd));


        Webrequest("PackageMaster", map, new ServerResponse(dthis));
    }


    @Override
    protected void setTitleR(String tit){
        try{
            if(getSupportActionBar()!=null){getSupportActionBar().setTitle(tit);}
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void WResponse(String res, String method) {
        switch (method){
            case "PackageMaster":

                try {
                    JSONObject respojs = new JSONObject(res);
                    JSONArray jsa = respojs.getJSONArray("Data");

                    System.out.println("diseasesdata"+jsa);
                    Gson gson = new Gson();
                    // The TypeToken keeps the ArrayList<Disease> element type that generics erase,
                    // so Gson builds Disease objects rather than plain maps.
                    Type type = new TypeToken<ArrayList<Disease>>() {
                    }.getType();
                    name= gson.fromJson(jsa.toString(), type);
                    // An empty list still gets an adapter, so the list shows nothing while the No
                    // Data dialog is displayed.
                    if (name.size() < 1){
                        Util.showDialog(dthis,"No Data","");
                    }
                    DiseaseAdapter productAdapter = new DiseaseAdapter( this, R.layout.diesease_row,name,disease );
                    recyclerView.setAdapter(productAdapter);
                } catch (Exception e) {
                    // A missing Data key or malformed JSON ends up here and shows the same No Data
                    // dialog as an empty list.
                    e.printStackTrace();
                    Util.showDialog(dthis,"No Data","");
                }
                prg.dismiss();
                break;
        }
    }

    @Override
    public void ErrorResponse(VolleyError volleyError, String method) {

    }

    @Override
    public void onClick(View view) {

    }
}
