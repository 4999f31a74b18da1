/*
 * Lists the products in a package. onCreate reads the int SPID extra, shows the progress
 * indicator, and requests PackageProductMasterDetail with that id and the passwd string resource.
 * WResponse converts the packagelist array into Disease objects with Gson and shows them through a
 * ProductPackageAdapter along with the dis string array. If the list is empty or the reply cannot
 * be parsed, a No Data dialog is shown instead.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.ProductPackageAdapter;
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

public class ProductPackage extends AppActivityClass
{
    protected String tit, method;
    protected ActionBar action;
    RecyclerView recyclerView;
    ArrayList <Disease> name;
    ArrayList s_no;
    private String[] disease;
    int spid;
    private int type = 0;
    Disease d;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diseases_info);
        name = new ArrayList<>();
        s_no = new ArrayList();
        d = new Disease();
        recyclerView = findViewById(R.id.rvDiseases);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));


        // getInt yields 0 when the extras have no SPID, and that 0 is then sent as the string "0".
        spid = getIntent().getExtras().getInt("SPID");
        System.out.println("iddddddddd:::"+spid);
        prg.show();

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("passwd", getString(R.string.passwd));
        param.put("SPID",  String.valueOf(spid)  );
        ServerResponse serverResponse = new ServerResponse(dthis);
        Webrequest("PackageProductMasterDetail", param, serverResponse);

        disease = getResources().getStringArray(R.array.dis);
    }

    @Override
    public void WResponse(String Response, String method) {
        switch (method) {
            case "PackageProductMasterDetail":
                try {
                    JSONObject jobj1 = new JSONObject(Response);
                    JSONArray jsonArray = jobj1.getJSONArray("packagelist");
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<Disease>>(){}.getType();
                    // Gson builds a new list from the array, which replaces the one created in
                    // onCreate.
                    name = gson.fromJson(jsonArray.toString(), listType);

                    // An empty list still gets an adapter after the dialog, so the view ends up
                    // empty rather than unchanged.
                    if(name.size()<1)
                        Util.showDialog(dthis,"No Data","");
                    ProductPackageAdapter adapter2 = new ProductPackageAdapter(this, R.layout.diesease_package_row, name, disease);
                    recyclerView.setAdapter(adapter2);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.showDialog(dthis,"No Data","");
                }
                // Dismissed whether parsing succeeded or failed.
                prg.dismiss();
                break;
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {

    }

    @Override
    public void onClick(View view) {

    }
}
