/*
 * Shows the member's wallet balance and a paged wallet statement for a chosen date range. When the
 * window attaches, it wires up the buttons and requests "walletbalance". The Show button reads the
 * two dates from the date buttons' tags, checks that both are set and asks for page 1 of
 * "WalletStatement". The options menu then moves pageIndex back and forth using the dates captured
 * at the last valid Show. Replies arrive in WResponse by method name, and each one closes the
 * progress dialog first.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.adapter.DownlineAdapter;
import com.android.adapter.WalletAdapter;
import com.android.model.WalletData;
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

public class MyWalletActivity extends AppActivityClass {

    private DownlineAdapter adapter;
    private String[] headers;
    private int type = -1;
    private ArrayList arrls;
    private RecyclerView recycle;
    private RelativeLayout layoutfilter;
    private Button btnFromDate, btnToDate, btnSubmit;
    private TextView txtBalance;
    private int pageIndex = 1;
    /**
     * Set true when a statement page comes back empty, which blocks the next-page action.
     */
    private boolean End = false;
    private Spinner spn_statementType;
    /**
     * Captured from the button tags only when Show passes its checks. Paging reuses them, so a
     * newly picked date takes effect only after Show is pressed again.
     */
    private String fromDate, toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // dthis is set here because the dialogs and ServerResponse objects below use it as their
        // Context.
        dthis=this;
        layoutfilter = findViewById(R.id.filter);
        txtBalance=findViewById(R.id.txtBalance);
        btnFromDate = findViewById(R.id.btnFromDate);
        btnToDate = findViewById(R.id.btnToDate);
        btnSubmit = findViewById(R.id.btnShowData);
        recycle = findViewById(R.id.recycle);
        spn_statementType=findViewById(R.id.spn_statementType);
        // The column headers are loaded once and reused by every statement adapter.
        headers = getResources().getStringArray(R.array.header_wallet);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        btnFromDate.setOnClickListener(this);
        btnToDate.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnFromDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The to-date button becomes usable once the from-date button's text has changed.
                btnToDate.setEnabled(true);
            }
        });

        // The balance is requested when the window attaches, separately from any date range.
        prg.show();
        HashMap<String, String> arrParams = new HashMap<String, String>();
        arrParams.put("Memberid", reg.getMemberId());
        ServerResponse resp=new ServerResponse(dthis);
        Webrequest("walletbalance", arrParams,resp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnShowData:

                fromDate = (String) btnFromDate.getTag();
                toDate = (String) btnToDate.getTag();
                String message = null;
                boolean validate = true;
                // A tag stays null until a date is set for that button. When both are missing, the
                // two messages are joined by a newline in one dialog.
                if (fromDate == null) {
                    message = "Please Enter a From Date";
                    validate = false;
                }
                if (toDate == null) {
                    if (message == null) {
                        message = "Please Enter a To Date";
                    } else {
                        message = message + "\nPlease Enter a To Date";
                    }
                    validate = false;
                }
                if (validate) {
                    // A new range starts at its first page.
                    pageIndex = 1;
                    getData();
                } else {
                    Util.showDialog(dthis, message, "Data Error");
                }
                break;
            case R.id.btnFromDate:
                Util.DatePickerDialog(dthis, v);

                break;
            case R.id.btnToDate:
                try {
                    // The to-date picker starts from the from-date, parsed back from its tag as
                    // dd/MM/yyyy. A missing or malformed tag is only logged, and no picker opens.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

                    Date date = dateFormat.parse((String) btnFromDate.getTag());
                    long millis = date.getTime();
                    Util.DatePickerDialog(dthis, v, millis);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_detail, menu);
        // Unlike the account screen, this screen always shows the prev/next menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Prev never goes below page 1, and next is ignored once End is set; both resend with the
        // stored dates.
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
     * Uses the fromDate and toDate fields rather than the buttons, so every page belongs to the
     * same range.
     */
    private void getData() {
        prg.show();
        HashMap<String, String> arrParams = new HashMap<String, String>();
        arrParams.put("Memberid", reg.getMemberId());
        arrParams.put("pageindex", pageIndex + "");
        arrParams.put("dtfrom", fromDate);
        arrParams.put("dtto", toDate);

        ServerResponse resp=new ServerResponse(dthis);
        Webrequest("WalletStatement", arrParams,resp);
    }



    @Override
    public void WResponse(String Response, String method) {
        // Closes the progress dialog before any method-specific handling.
        prg.dismiss();
        switch (method){
            case "walletbalance":
                try {
                    JSONObject object= new JSONObject(Response);
                    // A reply without "BalanceAmount", or one that is not JSON, throws here and
                    // shows the error dialog instead.
                    String balance = object.getString("BalanceAmount");
                    txtBalance.setText("Current Balance:"+balance);
                } catch (Exception e) {
                    Util.showDialog(dthis, "Unable to read the balance", "Error");
                }

                break;
            case "WalletStatement":
                try {
                    JSONObject jobj = new JSONObject(Response);
                    // getJSONArray throws when "Data" is not an array, so such replies end in the
                    // catch and show "No Data".
                    JSONArray jsonArray = jobj.getJSONArray("Data");

                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<WalletData>>() {
                    }.getType();
                    arrls = gson.fromJson(jsonArray.toString(), listType);
                    // An empty page is past the last one, so next stops there.
                    End = arrls.size() < 1;
                    if (arrls.size() < 1)
                        Util.showDialog(dthis, "No Data", "");
                    // Each page gets a new adapter, which replaces the previous page's rows.
                    WalletAdapter adapter = new WalletAdapter(dthis, R.layout.item_wallet, arrls, headers);

                    recycle.setAdapter(adapter);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }
                break;
        }
    }

    /**
     * Request errors only close the progress dialog and log the error.
     */
    @Override
    public void ErrorResponse(VolleyError volleyError, String method) {
        prg.dismiss();
        volleyError.printStackTrace();
    }
}
