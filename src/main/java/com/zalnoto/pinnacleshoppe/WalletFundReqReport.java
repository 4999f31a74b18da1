/*
 * Loads the member's wallet fund request report as soon as the screen opens. The Data array of the
 * reply is parsed with Gson into Disease objects and shown one per row in a single-column list
 * through WalletFundReport, with column headers from a string array. Any parse failure, and an
 * empty list, show a "No Data" dialog.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.WalletFundReport;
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

public class WalletFundReqReport extends AppActivityClass{
    RecyclerView recyclerView;
    private String[] header_WalletFundReport;
    ArrayList name, s_no;
    protected String method, tit;

    protected ActionBar action;
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_report);
        name = new ArrayList();
        s_no = new ArrayList();
        recyclerView = findViewById(R.id.recycle);
        recyclerView.setHasFixedSize(true);
        // One span makes the grid behave as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        header_WalletFundReport = getResources().getStringArray(R.array.header_WalletFundReport);
        // The progress dialog opened here is closed in WResponse on success and in ErrorResponse
        // on failure.
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("passwd", getString(R.string.passwd));
        params.put("memberid", reg.getMemberId());
        Webrequest("WalletFundRequestReport", params, new ServerResponse(dthis));
    }

    @Override
    public void WResponse(String result, String message) {
        prg.dismiss();
        // Only the WalletFundRequestReport reply is handled. Any other method name only closes the
        // progress dialog.
        switch (message) {
            case "WalletFundRequestReport":
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray dataArray = jsonObject.getJSONArray("Data");
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<Disease>>() {
                    }.getType();
                    name = gson.fromJson(dataArray.toString(), type);
                    // An empty list still gets an adapter set, so the screen shows no rows as well
                    // as the dialog.
                    if (name.size() < 1) {
                        Util.showDialog(dthis, "No Data", "");
                    }
                    WalletFundReport report = new WalletFundReport(this, R.layout.item_level, name, header_WalletFundReport);
                    recyclerView.setAdapter(report);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }
                prg.dismiss();
                break;
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String message) {
        prg.dismiss();
    }

    @Override
    public void onClick(View v) {

    }
}
