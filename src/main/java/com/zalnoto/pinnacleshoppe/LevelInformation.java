/*
 * Shows a paged report of members at a chosen level, one to five, below the member from reg.
 * Choosing a level in the spinner resets to page 1 and sends a LevelInformation request, while the
 * prev and next menu actions change pageIndex and resend it through getData. Replies come back to
 * WResponse by tag and are mapped into LeveInfoData objects, which LevelAdapter shows with the
 * header captions. An empty page sets End, which stops next from advancing.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.android.adapter.LevelAdapter;
import com.android.model.LeveInfoData;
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

public class LevelInformation extends AppActivityClass implements AdapterView.OnItemSelectedListener {

    private Spinner level;
    private RecyclerView recycle;
    private String[] headers;
    private Context context;
    private ArrayList arrls;
    /**
     * Read from the launching intent's TYPE extra; stays -1 when the extra is absent.
     */
    private int type = -1;

    String pageindex = "1";
    int pageIndex = 1;
    /**
     * True once the latest page came back empty. next is refused while it holds, and any non-empty
     * page clears it.
     */
    private boolean End = false;

    /**
     * One-based level number sent as levelno, set from the spinner position.
     */
    int levelid;

    String[] level_info = {"Level 1", "Level 2", "Level 3", "Level 4", "Level 5"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_information);

        level = findViewById(R.id.level);
        context = this;

        level.setOnItemSelectedListener(this);

        headers = getResources().getStringArray(R.array.header_level_info1);

        type = getIntent().getIntExtra("TYPE", type);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, level_info);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        level.setAdapter(dataAdapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        recycle = findViewById(R.id.recycle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // prev never goes below page 1, and next is blocked only by End. With three filled pages,
        // next from page 3 asks for page 4, which is empty and sets End; prev then reloads page 3,
        // which clears End.
        if (item.getItemId() == R.id.action_prev) {
            if (pageIndex > 1) {
                pageIndex -= 1;
                getData();
            }
        } else if (item.getItemId() == R.id.action_next) {
            if (End == false) {
                pageIndex += 1;
                getData();
            }
        }
        return true;
    }

    /**
     * Sends the same parameters as onItemSelected, using the current levelid and pageIndex.
     */
    private void getData() {
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("passwd", getString(R.string.passwd));
        params.put("Memberid", reg.getMemberId());
        params.put("levelno", String.valueOf(levelid));
        params.put("pageindex", String.valueOf(pageIndex));

        Webrequest("LevelInformation", params, new ServerResponse(dthis));
    }

    @Override
    public void ErrorResponse(VolleyError error, String tag) {
        prg.dismiss();
    }

    @Override
    public void WResponse(String response, String tag) {
        prg.dismiss();
        switch (tag) {
            case "LevelInformation":
                try {
                    JSONObject json = new JSONObject(response);
                    JSONArray ar = json.getJSONArray("Data");
                    System.out.println("Dili" + ar);
                    Type type = new TypeToken<ArrayList<LeveInfoData>>() {
                    }.getType();
                    arrls = new Gson().fromJson(ar.toString(), type);
                    // An empty page is past the last one, so next stops there.
                    End = arrls.size() < 1;

                    if (arrls.size() < 1) {
                        Util.showDialog(dthis, "No Data", "");
                    }
                    LevelAdapter adapter = new LevelAdapter(dthis, R.layout.item_level, arrls, headers);
                    recycle.setAdapter(adapter);
                } catch (Exception e) {
                    // A parse failure leaves End and the adapter already on screen unchanged.
                    e.printStackTrace();
                }
                prg.dismiss();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        // Position 0 (Level 1) becomes levelno 1, and choosing any level restarts at page 1.
        levelid = level.getSelectedItemPosition() + 1;
        pageIndex = 1;
        prg.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("passwd", getString(R.string.passwd));
        params.put("Memberid", reg.getMemberId());
        params.put("levelno", String.valueOf(levelid));
        params.put("pageindex", String.valueOf(pageIndex));

        Webrequest("LevelInformation", params, new ServerResponse(dthis));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View v) {

    }
}
