/*
 * Shows a date-filtered list of orders for the member, in one of two modes chosen by the int extra
 * type. Mode 0 queries OrderList; mode 1 queries SalesList and also sends the position of the
 * sale-type spinner. The from-date and to-date buttons open date pickers, and the chosen dates are
 * read back from the buttons' tags. The submit button checks that both dates are set before
 * getData sends the request. WResponse parses the Data array into PendingListData objects with
 * Gson and shows them through an OrderListAdapter, or shows a No Data dialog.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.android.adapter.DownlineAdapter;
import com.android.adapter.OrderListAdapter;
import com.android.model.PendingListData;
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

public class PendingOrderListActivity extends AppActivityClass {

    private Button btnFromDate, btnToDate, btnSubmit;
    private String fromDate, toDate, headers[];
    String url_part;
    /**
     * The mode from the launching intent. Any value other than 0 or 1 leaves url_part null and
     * makes getData send nothing.
     */
    private int type = -1;
    private boolean End = false;
    private RelativeLayout layoutfilter;
    private DownlineAdapter adapter;
    private RecyclerView recycle;
    private ArrayList arrls;
    Spinner spn_saleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        dthis = this;

        // getInt returns 0 when the extras have no type key, so a missing key selects the
        // pending-order mode. A null extras bundle throws here.
        type = getIntent().getExtras().getInt("type");

        layoutfilter = findViewById(R.id.filter);
        btnFromDate = findViewById(R.id.btnFromDate);
        btnToDate = findViewById(R.id.btnToDate);
        btnSubmit = findViewById(R.id.btnShowData);
        spn_saleType = findViewById(R.id.spn_saleType);

        recycle = findViewById(R.id.recycle);
        headers = getResources().getStringArray(R.array.header_order_pending_list);

        if (type == 0) {
            url_part = "OrderList";
            setTitle("Pending Sale List");
            spn_saleType.setVisibility(View.GONE);
        } else if (type == 1) {
            url_part = "SalesList";
            setTitle("Sale List");
            spn_saleType.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        btnFromDate.setOnClickListener(this);
        btnToDate.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // Buttons accept text watchers. Any change to the from-date button's text enables the
        // to-date button.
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
            case R.id.btnToDate:
                try {
                    // The from date is read from the tag in dd/MM/yyyy form and passed to the
                    // picker in milliseconds. If no from date has been set, the tag is null and
                    // parsing throws; the catch then means the to-date picker does not open.
                    String fromdate = (String) btnFromDate.getTag();
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = (Date) formatter.parse(fromdate);
                    Util.DatePickerDialog(dthis, v, date.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnShowData:
                // The dates come from the buttons' tags, not their text. A null tag means that
                // date has not been chosen.
                fromDate = (String) btnFromDate.getTag();
                toDate = (String) btnToDate.getTag();
                String msg = null;
                boolean proceed = true;

                if (fromDate == null) {
                    proceed = false;
                    msg = "Please Enter a From Date";
                }
                if (toDate == null) {
                    proceed = false;
                    // The messages are joined so that both problems show. With neither date set,
                    // the dialog shows the from-date line, a newline, then the to-date line.
                    msg = msg == null ? "Please Enter a To Date" : msg + "\nPlease Enter a To Date";
                }

                if (proceed) {
                    getData();
                } else {
                    Util.showDialog(dthis, msg, "Data Error");
                }

                break;
        }
    }

    /**
     * Both branches build the same Memberid, fromdate and todate map. Mode 1 also adds saletype as
     * the spinner's zero-based position, so the third entry sends 2. The progress indicator is
     * shown before sending and is dismissed in WResponse or ErrorResponse.
     */
    private void getData() {
        if (type == 0) {
            prg.show();
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("Memberid", reg.getMemberId());
            param.put("fromdate", fromDate);
            param.put("todate", toDate);
            ServerResponse serverResponse = new ServerResponse(dthis);
            Webrequest(url_part, param, serverResponse);
        } else if (type == 1) {
            prg.show();
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("Memberid", reg.getMemberId());
            param.put("fromdate", fromDate);
            param.put("todate", toDate);
            param.put("saletype", String.valueOf(spn_saleType.getSelectedItemPosition()));
            ServerResponse serverResponse = new ServerResponse(dthis);
            Webrequest(url_part, param, serverResponse);
        }
    }

    @Override
    public void WResponse(String Response, String method) {
        // Dismissed before parsing, so it closes even when the reply cannot be parsed.
        prg.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(Response);
            // Data is either the literal text No Data, compared ignoring case, or an array.
            // getString on an array returns its JSON text, which does not match, so the array
            // branch runs. A missing Data key throws and is only logged.
            if (!jsonObject.getString("Data").equalsIgnoreCase("No Data")) {
                JSONArray array = jsonObject.getJSONArray("Data");

                Type listType = new TypeToken<ArrayList<PendingListData>>() {
                }.getType();
                arrls = new Gson().fromJson(array.toString(), listType);

                // An empty array still installs an adapter with zero rows after the dialog, which
                // replaces any earlier results.
                if (arrls.size() < 1) {
                    Util.showDialog(dthis, "No Data", "");
                }
                OrderListAdapter orderListAdapter = new OrderListAdapter(dthis, R.layout.item_downline, arrls, headers, type);
                recycle.setAdapter(orderListAdapter);

            } else {
                Util.showDialog(dthis, "No Data", "");
                recycle.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {
        prg.dismiss();
    }
}
