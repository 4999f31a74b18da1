/*
 * Loads one kind of the member's e-pin list, chosen by the "TYPE" extra, and shows it through
 * EpinAdapter. onCreate posts that kind's method with the member id. WResponse parses the reply's
 * "Data" array into the matching row class and sets the adapter with that kind's header strings.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.EpinAdapter;
import com.android.model.EpinData;
import com.android.model.EpinHistory;
import com.android.model.UsedEpin;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's e-pins of the kind in "TYPE", as EpinAdapter shows them: 0 all, 1 unused (each
 * with its top-up or registration link), 3 history. Kind 2 is TransferActivity's.
 */
public class EpinReportActivity extends AppActivityClass {
    /**
     * METHODS, ROWS and HEADERS are indexed by type, so TYPE must be 0, 1 or 3. Slot 2 is an empty
     * placeholder that keeps kind 3 at index 3.
     */
    private static final String[] METHODS = {"EpinData", "UsedEpin", null, "EpinHistory"};
    private static final Class<?>[] ROWS = {EpinData.class, UsedEpin.class, null, EpinHistory.class};
    private static final int[] HEADERS = {R.array.header_epin, R.array.header_unused_epin, 0, R.array.header_epin_history};
    private int type;
    private RecyclerView recycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        recycle = findViewById(R.id.recycle);
        // Defaults to 0, the all-pins list, when the extra is missing.
        type = getIntent().getIntExtra("TYPE", 0);
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("Memberid", reg.getMemberId());
        Webrequest(METHODS[type], params, new ServerResponse(dthis));
    }

    @Override
    public void WResponse(String response, String method) {
        prg.dismiss();
        try {
            JSONArray rows = new JSONObject(response).getJSONArray("Data");
            ArrayList<?> list = new Gson().fromJson(rows.toString(),
                    TypeToken.getParameterized(ArrayList.class, ROWS[type]).getType());
            // An empty list shows No Data but still sets the adapter, so the headers appear with
            // no rows.
            if (list.isEmpty())
                Util.showDialog(dthis, "No Data", "");
            recycle.setAdapter(new EpinAdapter(dthis, R.layout.item_downline, list,
                    getResources().getStringArray(HEADERS[type]), type));
        } catch (Exception e) {
            // Bad JSON, a missing "Data" array or a row that doesn't fit the class leaves any
            // earlier adapter in place and shows No Data.
            e.printStackTrace();
            Util.showDialog(dthis, "No Data", "");
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {
        prg.dismiss();
    }

    @Override
    public void onClick(View v) {
    }
}
