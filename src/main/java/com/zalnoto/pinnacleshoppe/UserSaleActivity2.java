/*
 * Builds a sales invoice from a product list and member details passed in by the launching intent.
 * Choosing a product fills its code, BV and price, and Add sends an AddItem request whose reply
 * adds a row to the ProductRecyclerAdapter and refreshes the total labels. Make Payment opens a
 * panel that pre-fills the bill amount and subtracts any wallet amount entered. Submit first asks
 * the server about pending orders and minimum value through checkData, then posts the whole bill
 * as JSON through SubmitData. The payment panel is hidden again whenever the cart changes.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.adapter.ItemAdapter;
import com.android.adapter.ProductRecyclerAdapter;
import com.android.interfaces.ItemRemove;
import com.android.model.Disease;
import com.android.model.ItemData;
import com.android.model.MemberDetail;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSaleActivity2 extends AppActivityClass implements AdapterView.OnItemSelectedListener, ItemRemove {
    private Context dthis;
    Disease disease;
    ItemData itemData;
    private EditText txtcode, txtbv, txtprice, txtqty, etRemark, etPayWalletBalance, etBillAmount, etMobileNumber;
    private Button btnAdd, btnMAkePayment, btnSubmit;
    private ArrayList<ItemData> arrItemList;
    private Spinner spnProducts;
    private ProductRecyclerAdapter adapter;
    private RecyclerView recycle;
    private MemberDetail MDetail;
    private TextView lblTotalPrice, lblTotalQty, lblTotalAmount, lblTotalBV, lblGrandTotalBV, lblGrandTotalAmount,
            lblCGSTAmount, lblSGSTAmount, lblIGSTAmount;
    SharedPreferences prefs;
    private int MAXQTY;
    String remark, saletype,payWalletText,netamount, amount, msrno, orderId, refid;
    TextView tvSale, tvWalletBalance;
    AppCompatRadioButton rbByPaytm, rbByCAsh, rbByPAymentGatway, rbBankTransfer;
    RadioGroup rgPayment;
    LinearLayout llPayment, llmobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sale2);
        dthis = this;
        disease = new Disease();
        // The intent must carry the ITEM3 list, since it is used without a null check. A "Select"
        // entry is put at index 0 so that spinner position 0 means no product, which onClick and
        // onItemSelected test with > 0.
        arrItemList = (ArrayList<ItemData>) getIntent().getSerializableExtra(getString(R.string.ITEM3));
        ItemData item = new ItemData();
        item.setItemname("Select");
        arrItemList.add(0, item);
        itemData = new ItemData();
        // MDetail must be present too: it supplies the franchise state for AddItem, the sale type,
        // the wallet balance and every header field of the bill.
        MDetail = (MemberDetail) getIntent().getSerializableExtra(getString(R.string.ITEM4));
        spnProducts = findViewById(R.id.spn_Products);
        btnAdd = findViewById(R.id.btnAdd);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnMAkePayment= findViewById(R.id.btnMAkePayment);
        llPayment = findViewById(R.id.llPayment);
        txtcode = ((TextInputLayout) findViewById(R.id.input_code)).getEditText();
        txtbv = ((TextInputLayout) findViewById(R.id.input_BV)).getEditText();
        txtprice = ((TextInputLayout) findViewById(R.id.input_rs)).getEditText();
        txtqty = ((TextInputLayout) findViewById(R.id.input_quantity)).getEditText();
        lblTotalAmount = findViewById(R.id.lblamount);
        lblTotalPrice = findViewById(R.id.lblTotalPrice);
        lblTotalQty = findViewById(R.id.lblTotalQty);
        lblTotalBV = findViewById(R.id.lblTotalBV);
        lblGrandTotalBV = findViewById(R.id.lblGrandTotalBV);
        lblGrandTotalAmount = findViewById(R.id.lblGrandTotalAmount);
        lblCGSTAmount = findViewById(R.id.lblCGSTAmount);
        lblSGSTAmount = findViewById(R.id.lblSGSTAmount);
        lblIGSTAmount = findViewById(R.id.lblIGSTAmount);
        etRemark = findViewById(R.id.etRemark);
        etPayWalletBalance = findViewById(R.id.etPayWalletBalance);
        etBillAmount = findViewById(R.id.etBillAmount);
        tvWalletBalance = findViewById(R.id.tvWalletBalance);
        recycle = findViewById(R.id.recycle);
        // This adapter holds the cart rows and the running totals (sum_of_amount, sum_of_netAmt,
        // the GST sums and others) that checkData and getJSONData read.
        adapter = new ProductRecyclerAdapter(dthis, R.layout.item_product);
        recycle.setAdapter(adapter);
        payWalletText = etPayWalletBalance.getText().toString().trim();

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        btnAdd.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnMAkePayment.setOnClickListener(this);
        // This local ItemAdapter only feeds the spinner and hides the cart adapter field within
        // this method.
        ItemAdapter adapter = new ItemAdapter(dthis, android.R.layout.simple_spinner_item, arrItemList);
        spnProducts.setAdapter(adapter);
        spnProducts.setOnItemSelectedListener(this);
            saletype = MDetail.getSaleType();
        }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                // Any change to the cart hides the payment panel and shows Make Payment again, so
                // the amounts there are worked out anew.
                btnMAkePayment.setVisibility(View.VISIBLE);
                llPayment.setVisibility(View.GONE);
                if (spnProducts.getSelectedItemPosition() > 0) {
                    // Only an empty quantity is caught here. The text is sent as typed, and the
                    // server's reply is handled in WResponse.
                    if (txtqty.getText().toString().length() == 0)
                        Toast.makeText(dthis, "Please enter Quantity.", Toast.LENGTH_SHORT).show();
                    else {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("Memberid", reg.getMemberId());
                        params.put("FranchiseState", MDetail.getSelectedFranchise().getState());
                        params.put("itemcode", txtcode.getText().toString());
                        params.put("qty", txtqty.getText().toString());
                        Webrequest("AddItem", params, new ServerResponse(dthis));
                    }
                }
                break;
            case R.id.btnMAkePayment:
                // Make Payment only opens the payment panel after confirmation. Nothing is sent to
                // the server.
                showDialogForFinish1("Are you Sure to Save this Invoice");
                break;


            case R.id.btnSubmit:
                // Submit goes through a confirmation dialog, then checkData, and only then
                // SubmitData.
                showDialogForFinish("Are you Sure to Save this Invoice");

                break;


        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the "Select" placeholder, so the fields keep their earlier values.
        if (position > 0) {
            ItemData itemData = arrItemList.get(position);
            btnAdd.setEnabled(true);
            txtcode.setText(itemData.getItemCode());
            txtbv.setText("" + itemData.getBv());
            txtprice.setText("" + itemData.getDp());
            // The quantity is cleared on every new choice, so a quantity meant for the previous
            // product cannot be sent with this one.
            txtqty.setText("");
        }
    }



    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Checks with the server whether the bill may be saved. A pending order blocks it, and
     * otherwise the bill must pass the GreenYN flag or the minimum amount before SubmitData runs.
     */
    public void checkData(){
        prg.show();
        String URL = getString(R.string.BASE_URL)+"CheckPendingOrder";
        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    prg.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt gives 0 for a missing key, so a reply without Pendingorder counts as
                    // no pending order.
                    if(jsonObject.optInt("Pendingorder")==0){
                        if(jsonObject.optInt("GreenYN")>0){
                            SubmitData();
                        }else if(adapter.sum_of_netAmt>500){
                            SubmitData();
                        }else{
                            Util.showDialog(dthis,"Minimum Amount Limit is 500","Message");
                        }
                    }else{
                        Util.showDialog(dthis,"Previous Order is Pending","Message");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    prg.dismiss();
                    Util.showDialog(dthis,"Check your Internet Connection","Network Error");
                }

            }}
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> param=new HashMap<>();
                param.put("passwd",getString(R.string.passwd));
                param.put("Memberid",reg.getMemberId());
                return param;
            }
        };
        AppController.getmInstance().addToRequestQueue(request,"TAG_CHECK");
    }


    private void SubmitData() {
        // With an empty cart nothing happens: no progress dialog and no request.
        if (adapter.getItemCount() > 0) {
            prg.show();
            remark = etRemark.getText().toString();
            String URL = getString(R.string.BASE_URL) + "savebill";
            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject mainJObjectOrder = new JSONObject(response);
                        // getString throws if msrno, orderid or refid is missing. The catch then
                        // shows an error, and RESULT_OK is not set.
                        msrno = mainJObjectOrder.getString("msrno");
                        orderId = mainJObjectOrder.getString("orderid");
                        refid = mainJObjectOrder.getString("refid");
                        // The result is set before the closing dialog, so the calling screen sees
                        // success once this activity finishes.
                        setResult(RESULT_OK);
                        Util.showDialogForFinish(dthis, mainJObjectOrder.optString("msg"), "Result");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Util.showDialog(dthis, "Unable to read the reply. Please check the sale list!", "Error");
                    } finally {
                        prg.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    prg.dismiss();
                    prg.dismiss();
                    // Checks run top to bottom and the first matching Volley error type picks the
                    // message. Anything unmatched gets the generic bill error.
                    if (error instanceof NetworkError) {
                        Util.showDialog(dthis, "Cannot connect to Internet... \nPlease check your connection!", "NetworkError");
                    } else if (error instanceof ServerError) {
                        Util.showDialog(dthis, "The server could not be found. \nPlease try again after some time!!", "ServerError!");
                    } else if (error instanceof AuthFailureError) {
                        Util.showDialog(dthis, "Cannot connect to Internet... \nPlease check your connection!", "AuthFailureError!");
                    } else if (error instanceof ParseError) {
                        Util.showDialog(dthis, "Parsing error! Please try again after some time!!", "ParseError!");
                    } else if (error instanceof NoConnectionError) {
                        Util.showDialog(dthis, "Cannot connect to Internet... \nPlease check your connection!", "NoConnectionError!");
                    } else if (error instanceof TimeoutError) {
                        Util.showDialog(dthis, "Connection TimeOut! Please check your internet connection.", "TimeoutError!");
                    } else {
                        Util.showDialog(dthis, "The bill could not be made. Please try again!", "Error");
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("passwd", getString(R.string.passwd));
                    // Volley calls getParams when it builds the body, so the bill JSON reflects
                    // the cart and remark as they stand at send time.
                    params.put("a1", getJSONData().toString());
                    return params;
                }
            };
            AppController.getmInstance().addToRequestQueue(stringRequest, "TAG_SAVEBILL");
        }
    }

    /**
     * Builds the bill sent as a1: header totals come from the cart adapter's sums and from
     * MDetail, and the Data array holds one object per selected product. Tax amount and discounts
     * are always sent as 0.
     */
    private JSONObject getJSONData() {
        JSONObject jsonBill = new JSONObject();
        try {
            jsonBill.put("Memberid", MDetail.getMemberid());
            jsonBill.put("DateOn", MDetail.getCurrent_date());
            jsonBill.put("totalAmount", adapter.sum_of_amount);
            jsonBill.put("TaxAmount", 0);
            jsonBill.put("NetAmount", adapter.sum_of_netAmt);
            jsonBill.put("GodownCode", MDetail.getSelectedFranchise().getClosingSno());
            jsonBill.put("tPV", adapter.sum_of_TotBV);
            jsonBill.put("Discount", 0);
            jsonBill.put("CGSTAmount", adapter.sum_of_cgst);
            jsonBill.put("SGSTAmount", adapter.sum_of_sgst);
            jsonBill.put("IGSTAmount", adapter.sum_of_igst);
            // IsIGst marks an inter-state bill: an IGST sum of 12.5 gives 1, and 0 gives 0.
            if (adapter.sum_of_igst > 0) {
                jsonBill.put("IsIGst", 1);
            } else {
                jsonBill.put("IsIGst", 0);
            }
            jsonBill.put("Remark", remark);
            ArrayList<ItemData> arrItemData = adapter.getSelectedProduct();
            JSONArray Data = new JSONArray();
            for (ItemData itemData : arrItemData) {
                JSONObject item = new JSONObject();
                item.put("itemcode", itemData.getitemcode());
                item.put("Qty", itemData.getqty());
                // The amount fields are strings and are parsed here. A null or non-numeric value
                // throws, which the catch below turns into a RuntimeException.
                item.put("Amount", Float.parseFloat(itemData.getTotalBillprice()));
                item.put("netamount", itemData.getSaleRate());
                // PV is the per-unit point value times the quantity: pointvalue "2.5" and qty "4"
                // give 10.0.
                item.put("Pv", Float.parseFloat(itemData.getPointvalue()) * Float.parseFloat(itemData.getqty()));
                item.put("DP", itemData.getMRP());
                item.put("TaxPrice", itemData.getBillprice());
                double tax, totAmt;
                tax = itemData.getTax();
                totAmt = Float.parseFloat(itemData.getqty());
                item.put("HSNcode", itemData.getHSNCode());
                item.put("CGSTRate", itemData.getCGSTrate());
                item.put("CGSTAmount", Float.parseFloat(itemData.getCgstamount()));
                item.put("SGSTRate", itemData.getSGSTrate());
                item.put("SGSTAmount", Float.parseFloat(itemData.getSgstamount()));
                item.put("IGSTRate", itemData.getIGSTrate());
                item.put("IGSTAmount", Float.parseFloat(itemData.getIgstamount()));
                item.put("Discount", 0);
                item.put("Netdiscount", 0);
                item.put("MRP", itemData.getMRP());
                Data.put(item);
            }
            jsonBill.put("Data", Data);

        } catch (Exception e) {
            // An incomplete bill is not sent: Volley reports this to the request's error listener.
            throw new RuntimeException(e);
        }
        return jsonBill;
    }


    /**
     * Called back through ItemRemove when a cart row at position p is removed. The totals are
     * recomputed into the labels, and the payment panel is hidden so the bill amount has to be
     * prepared again.
     */
    @Override
    public void ItemDelete(int p) {
        llPayment.setVisibility(View.GONE);
        btnMAkePayment.setVisibility(View.VISIBLE);
        adapter.removeProduct(p);
        adapter.getSum(lblTotalAmount, lblTotalPrice, lblTotalQty, lblTotalBV, lblGrandTotalBV, lblGrandTotalAmount,
                lblCGSTAmount, lblSGSTAmount, lblIGSTAmount);
    }

    /**
     * On Yes, shows the payment panel and pre-fills the bill amount from the "netamo" entry in
     * default SharedPreferences, or "" when it is absent. It also enables wallet entry only when
     * the member has a wallet balance.
     */
    public void showDialogForFinish1(String text_message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(dthis);
        alert.setTitle("Message");
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setMessage(text_message);
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                llPayment.setVisibility(View.VISIBLE);
                btnMAkePayment.setVisibility(View.GONE);
                // The member's wallet balance must be a numeric string, or parseDouble throws
                // inside the click handler.
                final double tvWalletAmount=Double.parseDouble(MDetail.getWalletbalance());
                prefs = PreferenceManager.getDefaultSharedPreferences(dthis);
                netamount=prefs.getString("netamo","");
                if(!netamount.equalsIgnoreCase("")){
                    netamount=netamount;
                }
                etBillAmount.setText(netamount);
                // With a zero balance, the wallet field cannot take focus, so no wallet amount can
                // be typed.
                if(tvWalletAmount==0){
                    etPayWalletBalance.setFocusable(false); etPayWalletBalance.setClickable(false);
                }else{
                    etPayWalletBalance.setFocusable(true); etPayWalletBalance.setClickable(true);
                }
                  // Each Yes installs a new listener, which replaces the old one. It reads the
                  // netamount field when focus changes, not when the dialog was confirmed.
                  etBillAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                      @Override
                      public void onFocusChange(View v, boolean hasFocus) {
                          // nothing to compare while either amount is still empty
                          if(etPayWalletBalance.getText().toString().trim().length()==0||netamount.trim().length()==0){
                              return;
                          }
                          Double WalletAmount=Double.parseDouble(etPayWalletBalance.getText().toString().trim());
                          // For example, a bill of 1000 with 1200 typed in the wallet field only
                          // shows the toast, and the bill amount stays as it is.
                          if(Double.parseDouble(netamount)<WalletAmount){
                              Toast.makeText(dthis, "Sorry! Your entered amount is greater than bill amount", Toast.LENGTH_SHORT).show();
                          }else if (hasFocus&&etPayWalletBalance.getText().toString().trim().length()!=0){
                              // When the bill amount field gains focus, it shows what is left to
                              // pay: a bill of 1000 minus a wallet amount of 300 gives "700.0".
                              Double BillAmount= Double.parseDouble(netamount)-Double.parseDouble(etPayWalletBalance.getText().toString().trim());
                              etBillAmount.setText(""+BillAmount);
                          }
                      }
                  });
                dialog.dismiss();
            }
        });
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }
    /**
     * On Yes, checkData starts and the payment panel is shown at once, before the server's answer
     * on pending orders arrives.
     */
    public void showDialogForFinish(String text_message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(dthis);
        alert.setTitle("Message");
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setMessage(text_message);
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkData();
                llPayment.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }
    /**
     * Handles the AddItem reply: the Data object is mapped onto ItemData by Gson field names,
     * added to the cart, and all total labels are recomputed.
     */
    @Override
    public void WResponse(String result, String method) {
        prg.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            JSONObject dataObj = obj.getJSONObject("Data");
            ItemData data = new Gson().fromJson(dataObj.toString(), ItemData.class);
            adapter.AddProduct(data);
            adapter.getSum(lblTotalAmount, lblTotalPrice, lblTotalQty, lblTotalBV, lblGrandTotalBV, lblGrandTotalAmount,
                    lblCGSTAmount, lblSGSTAmount, lblIGSTAmount);
        } catch (Exception e) {
            // fillInStackTrace only records the trace. The user is told the item could not be
            // added, and the cart is left unchanged.
            e.fillInStackTrace();
            Util.showDialog(dthis, "Unable to add the item", "Error");
        }
    }

    /**
     * A failed request only closes the progress dialog, with no message and no change to the cart.
     */
    @Override
    public void ErrorResponse(VolleyError error, String method) {
        prg.dismiss();
    }
}
