/*
 * Shows a tabular income report. The header row is chosen by the "TYPE" extra. If the caller
 * passes the rows in the "Ary" extra, they are shown as given. Otherwise the activity fetches
 * round profit detail from the server one page at a time. For type 3, a menu with previous and
 * next actions changes pageIndex and fetches again, and each reply replaces the adapter. The End
 * flag set from the latest reply stops further forward paging.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.android.adapter.ReportAdapter;
import com.android.model.Round_Detail;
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

public class ReportsActivity extends AppActivityClass {

    private RecyclerView recycle;
    private ArrayList arrls;
    /**
     * Stays -1 when the "TYPE" extra is absent; no switch case matches -1, so headers stays null.
     */
    private int type=-1;
    private ReportAdapter adapter;
    private String[] headers;
    /**
     * The page number is 1-based and is sent as "pageindex"; the prev action never takes it below
     * 1.
     */
    private int pageIndex = 1;
    /**
     * True after a page comes back empty; it blocks the next action until a non-empty page clears
     * it.
     */
    private boolean End=false;
    private String roundNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        recycle=findViewById(R.id.recycle);
        type=getIntent().getIntExtra("TYPE",type);
        arrls=(ArrayList)getIntent().getSerializableExtra("Ary");

        switch (type) {
            case 0:
                headers = getResources().getStringArray(R.array.header_round_income);
                break;
            case 1:
                headers = getResources().getStringArray(R.array.header_single_leg_income);
                break;
            case 2:
                headers = getResources().getStringArray(R.array.header_club_income);
                break;
            case 3:
                roundNo=getIntent().getStringExtra("ROUND");
                headers = getResources().getStringArray(R.array.header_round_income_detail);
                break;
        }

        // When rows come from the intent there is no server call; without them, the first page is
        // fetched.
        if (arrls != null) {
            ReportAdapter adapter = new ReportAdapter(dthis, R.layout.item_report, arrls, headers, type);
            recycle.setAdapter(adapter);
        } else {
           getData();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the round detail report (type 3) gets paging actions; returning false shows no menu
        // for the other types.
        if(type==3){
            getMenuInflater().inflate(R.menu.report_detail, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        if(item.getItemId()==R.id.action_prev){
           if(pageIndex>1) {
               pageIndex--;
               getData();
           }
        }else if(item.getItemId()==R.id.action_next){
            // The index moves forward before the reply is known. For example, if page 4 comes back
            // empty, End becomes true and further next taps are ignored; prev then loads page 3,
            // and that reply clears End.
            if(!End){
                pageIndex++;
                getData();
            }
        }
        // Every item, including unhandled ones, is reported as consumed.
        return true;
    }

    @Override
    public void WResponse(String jsonObject, String Tag) {
        // Only replies tagged "roundprofitdetail" are handled; other tags are ignored.
        if(Tag.equals("roundprofitdetail")){
            try{
           JSONObject obj=new JSONObject(jsonObject);
                JSONArray ary=obj.getJSONArray("Data");
                Gson gson=new Gson();
                Type listType = new TypeToken<ArrayList<Round_Detail>>() {}.getType();
                arrls=gson.fromJson(ary.toString(),listType);
                // An empty page is past the last one, so next stops there.
                End = arrls.size() < 1;
                ReportAdapter adapter = new ReportAdapter(dthis, R.layout.item_report, arrls, headers, type);
                recycle.setAdapter(adapter);
            }catch (Exception e){
                e.printStackTrace();
                Util.showDialog(dthis, "No Data", "");
            }

        }
    }

    @Override
    public void ErrorResponse(VolleyError volleyError, String Tag) {

    }

    @Override
    public void onClick(View v) {
    }

    private class scroll extends RecyclerView.OnScrollListener {
    }

    /**
     * Requests one page of round detail for the member; roundNo is only set for type 3, so other
     * types send it as null.
     */
    private void getData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("Memberid", reg.getMemberId());
        params.put("roundno",roundNo);
        params.put("pageindex",""+pageIndex);
        Webrequest("roundprofitdetail",params, new ServerResponse(dthis));
    }
}
