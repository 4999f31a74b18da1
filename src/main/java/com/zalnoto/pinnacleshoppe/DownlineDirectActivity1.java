/*
 * Shows one page of downline rows for a member and endpoint handed over by the launching screen,
 * filtered by a From/To date range. The date buttons open pickers, and Show Data checks that both
 * buttons carry a date tag before fetching page 1; the action-bar arrows step pageIndex and fetch
 * again. getData sends member id, page and dates under the request name taken from the intent.
 * WResponse turns the Data array of a UserDownlineDirect reply into DownlineData1 rows shown
 * through DownlineAdapter1. Dates live in the buttons' tags and are copied into fromDate and
 * toDate only on Show Data, so paging reuses the last submitted range.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.android.adapter.DownlineAdapter;
import com.android.adapter.DownlineAdapter1;
import com.android.model.DownlineData1;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownlineDirectActivity1 extends AppActivityClass implements AdapterView.OnItemSelectedListener {

    /**
     * Both come from the intent: memberid is sent as Memberid in every request, and url_part is
     * the request name handed to Webrequest.
     */
    String memberid,url_part;

    private RecyclerView recycle;
    private int type = -1;
    /**
     * Page requested next, starting at 1; Show Data and a spinner selection reset it, and the menu
     * arrows step it.
     */
    private int pageIndex = 1;
    private boolean End = false;
    private Button btnFromDate, btnToDate;
    private String fromDate, toDate;
    private Spinner spn_statementType;
    private ArrayList arrls;
    private RelativeLayout layoutfilter;
    private String[] headers;
    private DownlineAdapter adapter;
    private Button btnSubmit;
    private int type1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_direct);
        dthis = this;
        layoutfilter = findViewById(R.id.filter);
        btnFromDate = findViewById(R.id.btnFromDate);
        btnToDate = findViewById(R.id.btnToDate);
        recycle = findViewById(R.id.recycle);
        type = getIntent().getIntExtra("TYPE", type);
        headers=getResources().getStringArray(R.array.header_downline_direct);
        layoutfilter = findViewById(R.id.filter);
        layoutfilter.setVisibility(View.VISIBLE);
        btnSubmit = findViewById(R.id.btnShowData);


        // The intent must carry these extras, since getExtras() is used directly; a missing or
        // non-numeric type string makes Integer.parseInt throw and the screen fails to open. The
        // key type is distinct from TYPE read above, as extra keys are case-sensitive.
        memberid=getIntent().getExtras().getString("Memberid");
        url_part=getIntent().getExtras().getString("url_part");
        type1= Integer.parseInt(getIntent().getExtras().getString("type"));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        btnFromDate.setOnClickListener(this);
        btnToDate.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // Any change to the From button's text enables the To button; nothing here disables it
        // again.
        btnFromDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnToDate.setEnabled(true);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFromDate:
                Util.DatePickerDialog(dthis, v);
                break;
            // The To picker is seeded with the From date: the From tag must be dd/MM/yyyy text,
            // parsed as local midnight into epoch milliseconds. With no tag or another format,
            // parse throws, the catch only logs it, and no picker opens.
            case R.id.btnToDate:
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = sdf.parse((String) btnFromDate.getTag());
                    long millis = date.getTime();
                    Util.DatePickerDialog(dthis, v, millis);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Dates are read from the button tags, not their text; when both are missing the
            // dialog lists both prompts on separate lines, otherwise only the missing one.
            case R.id.btnShowData:
                fromDate = (String) btnFromDate.getTag();
                toDate = (String) btnToDate.getTag();
                boolean valid = true;
                String msg = null;
                if (fromDate == null) {
                    valid = false;
                    msg = "Please Enter a From Date";
                }
                if (toDate == null) {
                    valid = false;
                    if (msg == null) {
                        msg = "Please Enter a To Date";
                    } else {
                        msg += "\nPlease Enter a To Date";
                    }
                }
                if (valid) {
                    // A new range always starts at page 1, so a page reached under an earlier
                    // range is not carried over.
                    pageIndex = 1;
                    getData();
                } else {
                    Util.showDialog(dthis, msg, "Data Error");
                }
                break;
            // Fetches with fromDate and toDate as last stored, without the tag check, so before
            // any Show Data both are sent as null.
            case R.id.btnShowLevelData:
                getData();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.report_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Previous stops at page 1, so from page 3 it fetches page 2; Next steps forward while End
        // is false.
        if (item.getItemId() == R.id.action_prev) {
            if (pageIndex > 1) {
                pageIndex--;
                getData();
            }
        } else if (item.getItemId() == R.id.action_next) {
            if (!End) {
                pageIndex++;
                getData();
            }
        }
        return true;
    }

    /**
     * Shows the progress indicator, which WResponse or ErrorResponse dismisses, then posts member
     * id, page number as text and the stored range.
     */
    private void getData() {
        prg.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("Memberid", memberid);
        map.put("pageindex", "" + pageIndex);

        map.put("datefrom", fromDate);
        map.put("dateto", toDate);

        ServerResponse serverResponse = new ServerResponse(dthis);
        Webrequest(url_part, map, serverResponse);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only resets paging; it does not fetch, so the next Show Data asks for page 1 while Next
        // would ask for page 2.
        pageIndex = 1;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void WResponse(String response, String requestName) {
        prg.dismiss();

        if (requestName.equals("UserDownlineDirect")) {
            try {
                JSONObject jsonObject = new JSONObject(response);


                // If Data is not an array, such as the "No Data" marker, this throws and the catch
                // clears the previous rows.
                JSONArray jsonArray = jsonObject.getJSONArray("Data");
                Type type = new TypeToken<ArrayList<DownlineData1>>() {
                }.getType();
                // An empty array still installs an adapter over the empty list after the No Data
                // dialog, replacing the old rows.
                arrls = new Gson().fromJson(jsonArray.toString(), type);
                if (arrls.size() < 1) {
                    Util.showDialog(dthis, "No Data", "");
                }

                DownlineAdapter1 adapter = new DownlineAdapter1(dthis, R.layout.item_downline, arrls, headers, type1);
                recycle.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
                Util.showDialog(dthis, "No Data", "");
                recycle.setAdapter(null);
            }
        }

    }

    @Override
    public void ErrorResponse(VolleyError volleyError, String requestName) {
        // On a network error only the progress indicator closes; the rows already shown stay, and
        // a page stepped by an arrow stays stepped.
        prg.dismiss();
    }
}
