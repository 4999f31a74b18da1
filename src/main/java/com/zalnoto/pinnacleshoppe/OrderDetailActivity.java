/*
 * Loads the lines of one order and lists them in a RecyclerView. onCreate shows the progress
 * dialog, reads the order id, endpoint name and display type from the launching intent, and sends
 * the id to that endpoint. WResponse or ErrorResponse then dismisses the dialog, and the list is
 * filled only when the reply parses.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.OrderListAdapter;
import com.android.adapter.VoucherAdapter;
import com.android.model.PendingListData;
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

public class OrderDetailActivity extends AppActivityClass {
    Context dthis;

    private RecyclerView recycle;
    private String[] headers;
    private int type;
    private ArrayList arrls;
    private VoucherAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        dthis = this;
        prg.show();

        recycle = findViewById(R.id.recycle);

        String strorder = getIntent().getExtras().getString("orderId");
        String strtitle = getIntent().getExtras().getString("url_part");
        // The type extra must be put as a String, because getString returns null for a value of
        // another type; a missing or non-numeric value makes parseInt throw before any request is
        // sent.
        type = Integer.parseInt(getIntent().getExtras().getString("type"));
        setTitleR(strtitle);

        HashMap<String, String> map = new HashMap<>();
        map.put("id", strorder);
        // url_part is both the screen title and the request purpose that comes back to WResponse.
        Webrequest(strtitle, map, new ServerResponse(dthis));
    }

    @Override
    public void WResponse(String response, String purpose) {
        prg.dismiss();
        try {
            headers = getResources().getStringArray(R.array.header_order_details);
            JSONArray jarr = new JSONObject(response).getJSONArray("Data");
            // The TypeToken keeps the element type PendingListData that erasure would drop, so
            // Gson builds those objects and not generic maps. This local name hides the int field,
            // which is why the adapter call uses this.type.
            Type type = new TypeToken<ArrayList<PendingListData>>() {
            }.getType();
            Gson gson = new Gson();
            arrls = gson.fromJson(jarr.toString(), type);
            OrderListAdapter adapter = new OrderListAdapter(dthis, R.layout.item_downline, arrls, headers, this.type);
            recycle.setAdapter(adapter);

        } catch (Exception e) {
            // Any failure, such as a reply without a Data array, leaves the list empty and shows
            // this dialog instead.
            Util.showDialog(dthis, "No Data", "");
        }

    }

    @Override
    public void ErrorResponse(VolleyError error, String purpose) {
        prg.dismiss();
    }

    @Override
    public void onClick(View view) {

    }
}
