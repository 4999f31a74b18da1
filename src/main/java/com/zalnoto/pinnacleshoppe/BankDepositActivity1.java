/*
 * Shows the member's bank deposits. onCreate sends the member id from the inherited reg under the
 * name BankDepositlist, and WResponse parses the reply's Data array with Gson into
 * BankDepositeData rows. Those rows are shown by a BankDepositeAdapter with header texts from the
 * bank_deposite array. The progress dialog is closed when any response or error arrives.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.BankDepositeAdapter;
import com.android.model.BankDepositeData;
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

public class BankDepositActivity1 extends AppActivityClass {

    private RecyclerView recycle;
    private ArrayList depositList;
    private String[] headers;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_bank_deposite_list);
        dthis = this;
        recycle = findViewById(R.id.recycle);

        headers = getResources().getStringArray(R.array.bank_deposite);
        prg.show();
        HashMap<String, String> hashMap = new HashMap<>();
        // reg must already hold the logged-in member; the request is made once per onCreate.
        hashMap.put("Memberid", reg.getMemberId());
        Webrequest("BankDepositlist", hashMap, new ServerResponse(dthis));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void WResponse(String response, String CallerTAG) {
        // The dialog is dismissed before the tag check, so it closes for any tag, handled or not.
        prg.dismiss();
        switch (CallerTAG) {
            case "BankDepositlist":
                try {
                    JSONObject jobject = new JSONObject(response);
                    // A missing Data array throws and, like a Gson failure, ends in the no-data
                    // dialog without any adapter being set.
                    JSONArray act = jobject.getJSONArray("Data");
                    Gson gson = new Gson();
                    Type typeObjectsSet = new TypeToken<ArrayList<BankDepositeData>>() {
                    }.getType();
                    depositList = gson.fromJson(act.toString(), typeObjectsSet);
                    // An empty list shows the dialog but still sets an empty adapter.
                    if (depositList.size() < 1)
                        Util.showDialog(dthis, "No Data", "");

                    BankDepositeAdapter adapter = new BankDepositeAdapter(dthis, R.layout.item_bank_deposite, depositList, headers);
                    recycle.setAdapter(adapter);

                } catch (Exception e) {
                    e.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }

                break;

            default:
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String TAG) {
        prg.dismiss();
        // A network error only closes the dialog and prints the trace; no message is shown.
        error.printStackTrace();
    }

    @Override
    public void onClick(View v) {

    }
}
