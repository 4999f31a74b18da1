/*
 * Shows the member's reward table from a single "Reward" request posted with the member id. The
 * reply's first "Data" object supplies twenty values under the keys "aa1" to "aa20". These fill
 * the remaining column next to the header, reward and amount string resources. The progress dialog
 * opens in onCreate and is dismissed in both the response and the error handler.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.RewardAdapter;
import com.android.model.VoucherData;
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

public class RewardActivity extends AppActivityClass {

    private String[] headers;
    private String[] reward;
    private String[] Amount;
    private ArrayList arrls;

    Context dthis;
    private RecyclerView recycle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        dthis=this;

        prg.show();
        recycle = findViewById(R.id.recycle);
        HashMap<String, String> params = new HashMap<>();
        params.put("Memberid",reg.getMemberId());
        Webrequest("Reward",params,new ServerResponse(dthis));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void WResponse(String jsonObject, String Tag) {
        prg.dismiss();
        try{
            // The resource arrays are loaded only when a reply arrives; the adapter receives them
            // together with the server values.
            headers = getResources().getStringArray(R.array.header_Rewad);
            reward=getResources().getStringArray(R.array.Reward);
            Amount=getResources().getStringArray(R.array.Amount);
            JSONObject obj=new JSONObject(jsonObject);
            JSONArray ary=obj.getJSONArray("Data");
            System.out.print("rewaraddata" + headers);
            // Only the first record is read. An empty "Data" array throws here, and the catch
            // shows "No Data".
            JSONObject temp=ary.getJSONObject(0);
            String[] remaining=new String[20];
            // Slot i holds key "aa"+(i+1), so slot 0 is aa1 and slot 19 is aa20; a missing key
            // leaves its slot null, and the other values are still read.
            for(int i=0;i<20;i++){
                try{
                    remaining[i]=temp.getString("aa"+(i+1));
                }catch (Exception e){
                    e.fillInStackTrace();
                }
            }
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<VoucherData>>() {                        }.getType();
                // The full array is also parsed into VoucherData, but here it is only checked for
                // emptiness; the adapter is built from the remaining values.
                arrls = gson.fromJson(ary.toString(), listType);
            if (arrls.size() < 1) {
                Util.showDialog(dthis, "No Data", "");
            }
            RewardAdapter adapter = new RewardAdapter(dthis, R.layout.item_downline, headers,reward,Amount,remaining);
            recycle.setAdapter(adapter);
        }catch (Exception e){
            e.fillInStackTrace();
            Util.showDialog(dthis, "No Data", "");
        }
    }

    @Override
    public void ErrorResponse(VolleyError volleyError, String Tag) {
        prg.dismiss();
    }
}
