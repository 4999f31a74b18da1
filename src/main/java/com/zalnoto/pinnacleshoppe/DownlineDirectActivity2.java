/*
 * Lists downline or team members of the member id from reg for a date range, with the list kind
 * chosen by the int extra TYPE. In onCreate TYPE picks both the header row and the endpoint: 0
 * direct downline, 1 the full downline, 2 and 3 the LeftTeam and RightTeam endpoints sharing one
 * header set. getData posts member id, page and dates to that endpoint, naming the dates
 * datefrom/dateto for types 0 and 1 and fromdate/todate otherwise. WResponse branches on the same
 * type, reading Data as DownlineAllData for type 1 and DownlineData for 0, 2 and 3, and shows rows
 * through DownlineAdapter. A TYPE outside 0 to 3, including the default -1 when the extra is
 * absent, leaves headers and url_part null and matches no reply branch.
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
import com.android.model.DownlineAllData;
import com.android.model.DownlineData;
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

public class DownlineDirectActivity2 extends AppActivityClass implements AdapterView.OnItemSelectedListener {
    private RecyclerView recycle;
    /**
     * List kind from the TYPE extra, -1 when absent; it selects headers, endpoint, date parameter
     * names and reply parsing, so these four switches must change together.
     */
    private int type = -1;
    /**
     * Page requested next; the menu arrows step it and a spinner selection resets it to 1, while
     * Show Data keeps it.
     */
    private int pageIndex = 1;
    private boolean End = false;
    private Button btnFromDate, btnToDate;
    private String fromDate, toDate;
    /**
     * Endpoint and request name chosen from type in onCreate; it stays null for a type outside 0
     * to 3.
     */
    String url_part;
    private Spinner spn_statementType;
    private ArrayList arrls;
    private RelativeLayout layoutfilter;
    private String[] headers;
    private DownlineAdapter adapter;
    private Button btnSubmit;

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
        // Types 2 and 3 share the team headers; with no match headers stays null and is passed on
        // to the adapter as such.
        if (type == 0)
            headers=getResources().getStringArray(R.array.header_downline_direct);
        else if (type == 1)
            headers=getResources().getStringArray(R.array.header_downline_alllist);
        else if (type == 2)
            headers=getResources().getStringArray(R.array.header_Team);
        else if (type == 3)
            headers=getResources().getStringArray(R.array.header_Team);

        layoutfilter = findViewById(R.id.filter);
        layoutfilter.setVisibility(View.VISIBLE);
        btnSubmit = findViewById(R.id.btnShowData);

        if (type == 0)
            url_part="UserDownlineDirect";
        else if (type == 1)
            url_part="UserDownlineDirectAll";
        else if (type == 2)
            url_part="LeftTeam";
        else if (type == 3)
            url_part="RightTeam";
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
            // The From tag must be dd/MM/yyyy text; it is parsed as local midnight and its epoch
            // milliseconds seed the To picker. With no tag or another format, parse throws, the
            // catch only logs it, and the picker does not open.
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
            // Both dates come from the button tags; with both missing the dialog lists both
            // prompts on separate lines, otherwise only the missing one.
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
                // pageIndex is not reset here, so after paging forward a new range is fetched
                // starting from the page already reached.
                if (valid) {
                    getData();
                } else {
                    Util.showDialog(dthis, msg, "Data Error");
                }
                break;
            // Fetches with whatever fromDate and toDate were last stored, skipping the tag check,
            // so both are null before any Show Data.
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
     * Shows the progress indicator, dismissed in WResponse or ErrorResponse, then posts to the
     * endpoint chosen for type.
     */
    private void getData() {
        prg.show();
        // The request name is the endpoint chosen for the type in onCreate.
        String method = url_part;
        HashMap<String, String> map = new HashMap<>();
        // Types 0 and 1 send the range as datefrom/dateto; any other type, 2, 3 or an unmatched
        // one, falls to the last branch and sends fromdate/todate. Member id and page number as
        // text are the same in every branch.
        if(type == 0)
        {
            map.put("Memberid", reg.getMemberId());
            map.put("pageindex", "" + pageIndex);

            map.put("datefrom", fromDate);
            map.put("dateto", toDate);
        }
        else if(type==1)
        {
            map.put("Memberid", reg.getMemberId());
            map.put("pageindex", "" + pageIndex);

            map.put("datefrom", fromDate);
            map.put("dateto", toDate);
        }
        else if(type == 2)
        {
            map.put("Memberid", reg.getMemberId());
            map.put("pageindex", "" + pageIndex);

            map.put("fromdate", fromDate);
            map.put("todate", toDate);
        }
        else
        {
            map.put("Memberid", reg.getMemberId());
            map.put("pageindex", "" + pageIndex);

            map.put("fromdate", fromDate);
            map.put("todate", toDate);
        }
        ServerResponse serverResponse = new ServerResponse(dthis);
        Webrequest(method, map, serverResponse);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        pageIndex = 1;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void WResponse(String response, String requestName) {
        prg.dismiss();

        // The reply is parsed by this activity's type rather than by requestName, so with an
        // unmatched type only the progress indicator closes.
        if(type ==0)
        {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Data is first read as text so the No Data marker, matched ignoring case, is
                // caught before it is read as an array.
                String user = jsonObject.getString("Data");
                if (!user.equalsIgnoreCase("No Data")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("Data");
                    // This local named type hides the int field, which is why the adapter below is
                    // given this.type.
                    Type type = new TypeToken<ArrayList<DownlineData>>() {
                    }.getType();
                    arrls = new Gson().fromJson(jsonArray.toString(), type);
                    // An empty array shows the dialog and still installs an adapter over the empty
                    // list, replacing the old rows.
                    if (arrls.size() < 1) {
                        Util.showDialog(dthis, "No Data", "");
                    }

                    DownlineAdapter adapter = new DownlineAdapter(dthis, R.layout.item_downline, arrls,headers, this.type);
                    recycle.setAdapter(adapter);
                }
                else
                {
                    Util.showDialog(dthis, "No Data", "");
                    recycle.setAdapter(adapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(type==1)
        {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String user = jsonObject.getString("Data");
                if (!user.equalsIgnoreCase("No Data")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("Data");
                    // Type 1 rows deserialize into DownlineAllData; every other branch uses
                    // DownlineData with the same adapter class.
                    Type type = new TypeToken<ArrayList<DownlineAllData>>() {
                    }.getType();
                    arrls = new Gson().fromJson(jsonArray.toString(), type);
                    if (arrls.size() < 1) {
                        Util.showDialog(dthis, "No Data", "");
                    }

                    DownlineAdapter adapter = new DownlineAdapter(dthis, R.layout.item_downline, arrls,headers, this.type);
                    recycle.setAdapter(adapter);
                }
                else
                {
                    Util.showDialog(dthis, "No Data", "");
                    recycle.setAdapter(adapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        else if(type == 2)
        {
            // Types 2 and 3 parse identically; only the endpoint and header set tell them apart.
            try {
                JSONObject jsonObject = new JSONObject(response);
                String user = jsonObject.getString("Data");
                if (!user.equalsIgnoreCase("No Data")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("Data");
                    Type type = new TypeToken<ArrayList<DownlineData>>() {
                    }.getType();
                    arrls = new Gson().fromJson(jsonArray.toString(), type);
                    if (arrls.size() < 1) {
                        Util.showDialog(dthis, "No Data", "");
                    }

                    DownlineAdapter adapter = new DownlineAdapter(dthis, R.layout.item_downline, arrls,headers, this.type);
                    recycle.setAdapter(adapter);
                }
                else
                {
                    Util.showDialog(dthis, "No Data", "");
                    recycle.setAdapter(adapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

       else if(type == 3)
       {
           try {
               JSONObject jsonObject = new JSONObject(response);
               String user = jsonObject.getString("Data");
               if (!user.equalsIgnoreCase("No Data")) {
                   JSONArray jsonArray = jsonObject.getJSONArray("Data");
                   Type type = new TypeToken<ArrayList<DownlineData>>() {
                   }.getType();
                   arrls = new Gson().fromJson(jsonArray.toString(), type);
                   if (arrls.size() < 1) {
                       Util.showDialog(dthis, "No Data", "");
                   }

                   DownlineAdapter adapter = new DownlineAdapter(dthis, R.layout.item_downline, arrls,headers, this.type);
                   recycle.setAdapter(adapter);
               }
               else
               {
                   Util.showDialog(dthis, "No Data", "");
                   recycle.setAdapter(adapter);
               }
           } catch (Exception e) {
               e.printStackTrace();
           }
       }
    }

    @Override
    public void ErrorResponse(VolleyError volleyError, String requestName) {
        // Network errors only close the progress indicator; rows and pageIndex are kept, so a
        // failed Next has still advanced the page.
        prg.dismiss();
    }
}
