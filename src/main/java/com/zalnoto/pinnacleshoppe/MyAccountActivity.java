/*
 * Shows one of two payout reports, chosen by the "accounttype" extra. For "myAccount" it hides the
 * date filter, loads the pay types ("PayoutType") into a spinner, reloads the closing list
 * ("ClosingList") each time a pay type is picked, and on submit sends the chosen pay type, closing
 * and status as "ShowPayout". For any other value it hides the pay-type filter and shows paged
 * "PaidNeft" rows for a from/to date range, and the options menu moves pageIndex back and forth.
 * Every reply lands in WResponse, which switches on the method name to fill a spinner or the
 * RecyclerView. getData depends on the two lists that the earlier replies have filled.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.android.adapter.DownlineAdapter;
import com.android.adapter.MyAccountAdapter;
import com.android.model.MyAccountData;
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

public class MyAccountActivity extends AppActivityClass {

    /**
     * Read once in onCreate. "myAccount" selects the payout view and any other value selects the
     * "PaidNeft" view.
     */
    private String accountType;
    private DownlineAdapter adapter;
    private String[] headers;
    private int type = -1;
    private ArrayList arrls;
    private Context context;
    private RecyclerView recycle;
    private RelativeLayout layoutfilter;
    private Button btnFromDate, btnToDate, btnShowData, btnLoadMore, btnSubmit;
    /**
     * One-based page number for "PaidNeft". btnShowData resets it to 1, and the prev action never
     * takes it below 1.
     */
    private int pageIndex = 1;
    /**
     * Set true when a "PaidNeft" reply is empty or says "No Data", which blocks the next-page
     * action until a page with rows comes back.
     */
    private boolean End = false;
    /**
     * Position of the chosen pay type, also passed to MyAccountAdapter as its mode for the
     * "ShowPayout" rows.
     */
    private int payType;
    private String selectedPayType, closingNo, isPaid;
    /**
     * arrPayType and arrPayTypeValue are parallel lists of display names and the codes that are
     * sent, and arrClosingNo and arrClosingDate are parallel in the same way, each with "All" at
     * index 0.
     */
    ArrayList<String> arrPayType, arrPayTypeValue, arrClosingNo, arrClosingDate;
    private Spinner spnClosing, spnPayType, spnStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);

        // The starting intent must carry an "accounttype" string, because onAttachedToWindow calls
        // equals on it.
        accountType = getIntent().getExtras().getString("accounttype");
        context = this;

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The two branches hide opposite filters and bind different views. Fields that belong only
        // to the other branch stay null.
        if (accountType.equals("myAccount")) {
            RelativeLayout filter = findViewById(R.id.dateFilter);
            filter.setVisibility(View.GONE);
            spnClosing = findViewById(R.id.spnClosing);
            spnPayType = findViewById(R.id.spnPayType);
            spnStatus = findViewById(R.id.spnStatus);
            btnShowData = findViewById(R.id.btnSubmit);
            // The status spinner and getData read the same my_accountstatus array, so a spinner
            // position maps straight to the status string that is sent.
            spnStatus.setAdapter(new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.my_accountstatus)));

            // Every pay-type selection, including the first one the spinner reports after its
            // adapter is set, requests the closings for that type.
            spnPayType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    prg.show();
                    // i indexes arrPayTypeValue because that list runs parallel to the arrPayType
                    // names shown in the spinner.
                    String payTypeValue = arrPayTypeValue.get(i);
                    HashMap<String, String> arrParams = new HashMap<String, String>();
                    arrParams.put("passwd", getString(R.string.passwd));
                    arrParams.put("paytype", payTypeValue);

                    ServerResponse resp = new ServerResponse(dthis);
                    Webrequest("ClosingList", arrParams, resp);

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // First load: the "PayoutType" reply fills spnPayType, which in turn fires the
            // listener above.
            prg.show();
            HashMap<String, String> arrParams = new HashMap<String, String>();
            arrParams.put("passwd", getString(R.string.passwd));

            ServerResponse resp = new ServerResponse(dthis);
            Webrequest("PayoutType", arrParams, resp);

        } else {
            RelativeLayout filterNeft = findViewById(R.id.filter);
            filterNeft.setVisibility(View.GONE);
            btnFromDate = findViewById(R.id.btnFromDate);
            btnToDate = findViewById(R.id.btnToDate);
            btnShowData = findViewById(R.id.btnShowData);
            btnFromDate.setOnClickListener(this);
            btnToDate.setOnClickListener(this);


            // Enables the to-date button once the from-date button's text changes.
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

        // btnShowData is bound to R.id.btnSubmit in the payout view and to R.id.btnShowData
        // otherwise, so the onClick switch reaches getData or getNeftPaid through that id.
        recycle = findViewById(R.id.recycle);
        btnShowData.setOnClickListener(this);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_detail, menu);

        // The menu is always inflated, but returning false keeps it hidden in the "myAccount"
        // view, where there are no pages.
        if (accountType.equals("myAccount"))
            return false;
        else
            return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Prev stops at page 1 and next stops once End is set. For example, on page 3 with End
        // false, next asks for page 4; if that page is empty, End becomes true and next does
        // nothing until a page with rows comes back.
        if (item.getItemId() == R.id.action_prev) {
            if (pageIndex > 1) {
                pageIndex--;
                getNeftPaid();
            }
        } else if (item.getItemId() == R.id.action_next) {
            if (!End) {
                pageIndex++;
                getNeftPaid();
            }

        }

        if (accountType.equals("myAccount"))
            return false;
        else
            return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnShowData:
                // A new search always starts again at the first page.
                pageIndex = 1;
                getNeftPaid();
                break;
            case R.id.btnFromDate:

                Util.DatePickerDialog(context, v);
                break;
            case R.id.btnToDate:
                try {
                    // The to-date picker is opened from the from-date, which is read back from the
                    // from button's tag in dd/MM/yyyy. If that tag is missing or in another
                    // pattern, the exception is swallowed and no picker opens.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

                    Date date = dateFormat.parse((String) btnFromDate.getTag());
                    long millis = date.getTime();
                    Util.DatePickerDialog(dthis, v, millis);
                } catch (Exception e) {
                }


                break;
            case R.id.btnSubmit:
                getData();
                break;
        }
    }

    /**
     * Sends the dates as shown on the buttons, together with the member id and the current page.
     */
    private void getNeftPaid() {
        prg.show();
        HashMap<String, String> arrParams = new HashMap<String, String>();
        arrParams.put("todate", btnToDate.getText().toString());
        arrParams.put("fromdate", btnFromDate.getText().toString() + "");
        arrParams.put("Memberid", reg.getMemberId() + "");
        arrParams.put("pageindex", pageIndex + "");

        ServerResponse resp = new ServerResponse(dthis);
        Webrequest("PaidNeft", arrParams, resp);

    }

    private void getData() {
        // Until both lists have come there is nothing to pick.
        if (arrPayTypeValue == null || arrClosingNo == null || spnPayType.getSelectedItemPosition() < 0
                || spnClosing.getSelectedItemPosition() < 0) {
            Util.showDialog(dthis, "Pay types and closings are not loaded yet", "Data Error");
            return;
        }
        prg.show();
        // The position picks both the pay-type code and the adapter mode used later when
        // "ShowPayout" returns.
        payType = spnPayType.getSelectedItemPosition();
        selectedPayType = arrPayTypeValue.get(payType);
        // Index 0 of spnClosing is "All", so closingNo is either "All" or a ClosingSno, taken from
        // the list that runs parallel to the dates the spinner shows.
        closingNo = arrClosingNo.get(spnClosing.getSelectedItemPosition());
        String[] status = getResources().getStringArray(R.array.my_accountstatus);
        // Reads the status text at the spinner's position from the same array the spinner was
        // built from.
        isPaid = status[spnStatus.getSelectedItemPosition()];
        prg.show();
        HashMap<String, String> arrParams = new HashMap<String, String>();
        arrParams.put("passwd", getString(R.string.passwd));
        arrParams.put("PayType", selectedPayType);
        arrParams.put("closingNo", closingNo + "");
        arrParams.put("memberid", reg.getMemberId());
        arrParams.put("PaidUnpaidAll", isPaid);

        ServerResponse resp = new ServerResponse(dthis);
        Webrequest("ShowPayout", arrParams, resp);
    }

    @Override
    public void WResponse(String Response, String method) {
        // Closes the progress dialog for every method before the reply is read.
        prg.cancel();
        switch (method) {
            case "ShowPayout":
                try {
                    headers = getResources().getStringArray(R.array.my_account);
                    JSONObject jobj = new JSONObject(Response);

                    // "Data" is either the text "No Data" or an array of rows, and only the array
                    // case is parsed.
                    if (!jobj.getString("Data").equalsIgnoreCase("No Data")) {
                        JSONArray jsonArray = jobj.getJSONArray("Data");


                        // The anonymous TypeToken subclass keeps the generic element type so that
                        // Gson builds MyAccountData objects.
                        Type listType = new TypeToken<ArrayList<MyAccountData>>() {
                        }.getType();
                        Gson gson = new Gson();
                        arrls = gson.fromJson(jsonArray.toString(), listType);
                        // An empty array still gets an adapter, so the old rows are replaced by an
                        // empty list after the dialog.
                        if (arrls.size() < 1)
                            Util.showDialog(dthis, "No Data", "");
                        // This local adapter hides the field of the same name and is built fresh
                        // for each reply.
                        MyAccountAdapter adapter = new MyAccountAdapter(dthis, R.layout.item_myaccount, arrls, headers, payType);

                        recycle.setAdapter(adapter);
                    } else {
                        Util.showDialog(context, "No Data", "");
                        // Passes the adapter field, which nothing in this class assigns, so the
                        // RecyclerView drops the previous results.
                        recycle.setAdapter(adapter);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case "PayoutType":
                try {
                    JSONObject jobj = new JSONObject(Response);
                    JSONArray jsonArray = jobj.getJSONArray("Data");
                    // Both lists are rebuilt together and stay parallel, so spinner position i
                    // names the code at arrPayTypeValue index i.
                    arrPayType = new ArrayList<>();
                    arrPayTypeValue = new ArrayList<>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objClosing = jsonArray.getJSONObject(i);
                        arrPayType.add(objClosing.getString("PaymentName"));
                        arrPayTypeValue.add(objClosing.getString("PayType"));

                    }
                    // Setting the adapter makes the spinner select an item, which sends
                    // "ClosingList" through the listener.
                    spnPayType.setAdapter(new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, arrPayType));
                } catch (Exception e) {
                    // The spinner keeps its previous items.
                    e.fillInStackTrace();
                    Util.showDialog(dthis, "Unable to load the pay types", "Error");
                }
                break;
            case "ClosingList":
                try {
                    JSONObject jobj = new JSONObject(Response);
                    JSONArray jsonArray = jobj.getJSONArray("Data");
                    arrClosingNo = new ArrayList<>();
                    arrClosingDate = new ArrayList<>();
                    // "All" is added first to both lists, so index 0 means every closing. For
                    // example, a reply with two closings gives ["All", s1, s2] and ["All", d1,
                    // d2], and picking the second shown entry, d1, sends s1.
                    arrClosingNo.add("All");
                    arrClosingDate.add("All");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objClosing = jsonArray.getJSONObject(i);
                        arrClosingNo.add(objClosing.getString("ClosingSno"));
                        arrClosingDate.add(objClosing.getString("Paydate"));

                    }
                    // The spinner shows the pay dates, while getData sends the matching closing
                    // number.
                    spnClosing.setAdapter(new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, arrClosingDate));
                } catch (Exception e) {
                    e.fillInStackTrace();
                    Util.showDialog(dthis, "Unable to load the closings", "Error");
                }
                break;

            case "PaidNeft":
                try {
                    // Uses the "PaidNeft" column headers instead of the my_account headers that
                    // the payout view uses.
                    headers = getResources().getStringArray(R.array.paidNeft);
                    JSONObject jobj = new JSONObject(Response);

                    if (!jobj.getString("Data").equalsIgnoreCase("No Data")) {
                        JSONArray jsonArray = jobj.getJSONArray("Data");

                        Type listType = new TypeToken<ArrayList<MyAccountData>>() {
                        }.getType();
                        Gson gson = new Gson();
                        arrls = gson.fromJson(jsonArray.toString(), listType);
                        // An empty page is past the last one, so next stops there.
                        End = arrls.size() < 1;
                        if (arrls.size() < 1)
                            Util.showDialog(dthis, "No Data", "");
                        // NEFT_PAID is passed as the adapter mode here in place of the pay-type
                        // position used for "ShowPayout".
                        MyAccountAdapter adapter = new MyAccountAdapter(dthis, R.layout.item_myaccount, arrls, headers, MyAccountAdapter.NEFT_PAID);

                        recycle.setAdapter(adapter);
                    } else {
                        // A "No Data" reply also counts as past the last page, so next stays
                        // blocked.
                        End = true;
                        Util.showDialog(context, "No Data", "");
                        recycle.setAdapter(adapter);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * Request errors only close the progress dialog, and the screen keeps whatever it showed
     * before.
     */
    @Override
    public void ErrorResponse(VolleyError volleyError, String method) {
        prg.cancel();
    }
}
