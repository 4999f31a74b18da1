/*
 * Opens a member sale. On attach it POSTs the member id and a password resource to GetSaleDetail.
 * The parsing method turns the reply into a MemberDetail, built from the first MemberDetail entry
 * plus the top-level transaction id and wallet balance. It also builds an item list from "Data"
 * and a godown list that starts with a "Select" placeholder. setData then fills the form and the
 * godown spinner. Next requires a real godown and passes reg, tit, method, the items and the
 * member detail with the godown's state to UserSaleActivity2. A RESULT_OK from that screen
 * finishes this one too.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.adapter.SpnAdapter;
import com.android.model.ClosingModel;
import com.android.model.ItemData;
import com.android.model.MemberDetail;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserSaleActivity extends AppActivityClass {
    private Context dthis;
    private TextInputLayout indate, inTranjectionId, inDistributorName, inDistributorId, inSponserId, inSponserName, inAddress;
    private EditText txtdate, txtTranjectionId, txtDistributorName, txtDistributorId, txtSponserId, txtSponserName, txtAddress;
    private Button btnNext;
    private Spinner spn_franchise;
    /**
     * Every parsed sale item; the whole list is passed to the next screen.
     */
    private ArrayList<ItemData> arrItems;
    /**
     * Godown choices for the spinner. Index 0 holds the placeholder, so spinner positions equal
     * list indexes.
     */
    private ArrayList<ClosingModel> arrGodown;
    /**
     * Stays null until parsing succeeds. Next cannot reach it before then, because an empty
     * spinner reports position -1.
     */
    private MemberDetail MDetail;
    TextView tvWalletBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sale);
        dthis = this;
        indate = findViewById(R.id.txtdate);
        inTranjectionId = findViewById(R.id.txtTranjectionId);
        inDistributorName = findViewById(R.id.txtDistributorName);
        inDistributorId = findViewById(R.id.txtDistributorId);
        inSponserId = findViewById(R.id.txtSponserId);
        inSponserName = findViewById(R.id.txtSponserName);
        inAddress = findViewById(R.id.txtAddress);
        spn_franchise = findViewById(R.id.spn_franchise);
        tvWalletBalance = findViewById(R.id.tvWalletBalance);

        // The form writes through the EditTexts inside each TextInputLayout.
        txtdate = indate.getEditText();
        txtTranjectionId = inTranjectionId.getEditText();
        txtDistributorName = inDistributorName.getEditText();
        txtDistributorId = inDistributorId.getEditText();
        txtSponserId = inSponserId.getEditText();
        txtSponserName = inSponserName.getEditText();
        txtAddress = inAddress.getEditText();

        arrItems = new ArrayList<>();
        arrGodown = new ArrayList<>();


        // Today's date is prefilled as dd/MM/yyyy and later sent on as the sale's current date.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = sdf.format(cal.getTime());
        txtdate.setText(strDate);

        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The progress dialog stays up until the success or error listener runs.
        prg.show();

        String url = getString(R.string.BASE_URL) + "GetSaleDetail";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // parsing runs before the dismiss; a parse failure dismisses the dialog
                        // itself as well.
                        parsing(response);
                        prg.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        prg.dismiss();
                        error.printStackTrace();
                        Util.showDialog(dthis, "Check your Internet Connection", "Network Error");
                    }
                }) {

            // Volley sends these pairs as the form body of the POST.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();


                map.put("passwd", getString(R.string.passwd));
                map.put("Memberid", reg.getMemberId());


                return map;
            }
        };
        AppController.getmInstance().addToRequestQueue(stringRequest, "TAG_USER_SALE DETAIL");
    }

    private void parsing(String response) {
        try {
            JSONObject object1 = new JSONObject(response);
            // optJSONArray returns null for a missing key. A missing MemberDetail or Data array
            // therefore throws on first use and ends in the "Error in Data Parsing" dialog.
            JSONArray jArr = object1.optJSONArray("Data");
            JSONArray jArr1 = object1.optJSONArray("GodownDetail");
            JSONArray jArr2 = object1.optJSONArray("MemberDetail");

            JSONObject jMemDet = jArr2.optJSONObject(0);
            MDetail = new MemberDetail();
            MDetail.setMemberid(jMemDet.optString("Memberid"));
            MDetail.setMembername(jMemDet.optString("membername"));
            MDetail.setMsrno(jMemDet.optInt("msrno"));

            MDetail.setIntroid(jMemDet.optString("introid"));
            MDetail.setIntroname(jMemDet.optString("introname"));
            MDetail.setAddress(jMemDet.optString("Address"));

            MDetail.setTransactionId(object1.optString("TransactionId"));

            MDetail.setWalletbalance(object1.optString("walletbalance"));



            // Each item has its own try, so an item that throws, for example one without
            // "HSNCode", is skipped while the rest are kept.
            for (int i = 0; i < jArr.length(); i++) {
                try {
                    JSONObject jobj = jArr.getJSONObject(i);
                    ItemData item = new ItemData();
                    item.setID(jobj.optInt("Sno"));
                    item.setItemCode(jobj.optString("ItemCode"));
                    item.setItemname(jobj.optString("itemname"));
                    item.setUnitcode(jobj.optInt("unitcode"));
                    item.setGroupcode(jobj.optInt("groupcode"));
                    item.setPrice(jobj.optDouble("price"));
                    item.setStock(jobj.optInt("stock"));
                    item.setQtyin(jobj.optInt("qtyin"));
                    item.setQtyout(jobj.optInt("qtyout"));
                    item.setOpeningqty(jobj.optInt("openingqty"));
                    item.setTaxRate(jobj.optDouble("TaxRate"));
                    item.setMRP(jobj.optDouble("MRP"));
                    item.setDp(jobj.optDouble("DP"));
                    item.setBv(jobj.optDouble("BV"));
                    item.setPv(jobj.optDouble("PV"));
                    item.setPurchasePrice(jobj.optDouble("PurchasePrice"));
                    item.setDiscount(jobj.optDouble("Discount"));
                    item.setSPprice(jobj.optDouble("SPprice"));
                    item.setMinQty(jobj.optInt("MinQty"));
                    item.setMemberPer(jobj.optDouble("MemberPer"));
                    item.setJoining(jobj.optInt("Joining"));
                    item.setTax(jobj.optDouble("tax"));
                    item.setHsn(jobj.getString("HSNCode"));

                    // Missing GST fields stop only this inner block: the item is still added, with
                    // taxprice and any rates read before the failure.
                    try {
                        item.setTaxprice(jobj.optDouble("taxprice"));
                        item.setCGSTrate(jobj.getString("CGST"));
                        item.setCGSTamt(jobj.getString("CGSTAmt"));
                        item.setSGSTrate(jobj.getString("SGST"));
                        item.setSGSTamt(jobj.getString("SGSTAmt"));
                        item.setIGSTrate(jobj.getString("IGST"));
                        item.setIGSTamt(jobj.getString("IGSTAmt"));
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }


                    arrItems.add(item);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }

            // The placeholder, with code "0" and text "Select", occupies index 0, which onClick
            // treats as no selection.
            ClosingModel cl = new ClosingModel();
            cl.setClosingSno("0");
            cl.setPaydate("Select");
            arrGodown.add(cl);

            for (int i = 0; i < jArr1.length(); i++) {
                JSONObject jsObj = jArr1.getJSONObject(i);
                ClosingModel closing = new ClosingModel();
                // A godown is stored in a ClosingModel: the code goes into ClosingSno, the name
                // into Paydate and its state into State.
                closing.setClosingSno(jsObj.optString("Godowncode"));
                closing.setPaydate(jsObj.optString("GodownName"));
                closing.setState(jsObj.optString("state"));
                arrGodown.add(closing);

            }


            // The form and spinner are filled only after every array has parsed.
            setData();

        } catch (Exception e) {
            e.printStackTrace();
            prg.dismiss();
            Util.showDialog(dthis, "Error in Data Parsing", "Error");

        }

    }

    private void setData() {
        txtDistributorName.setText(MDetail.getMembername());
        txtDistributorId.setText(MDetail.getMemberid());
        txtTranjectionId.setText(MDetail.getTransactionId());
        txtAddress.setText(MDetail.getAddress());
        txtSponserId.setText(MDetail.getIntroid());
        txtSponserName.setText(MDetail.getIntroname());
        tvWalletBalance.setText(MDetail.getWalletbalance());

        SpnAdapter spnAdapter = new SpnAdapter(dthis, android.R.layout.simple_spinner_item, arrGodown);
        spnAdapter.setClassName("GridData");
        spn_franchise.setAdapter(spnAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                // Position 0 is the placeholder and -1 means an empty spinner, so only a real
                // godown passes.
                if (spn_franchise.getSelectedItemPosition() > 0) {
                    int position = spn_franchise.getSelectedItemPosition();
                    // The state is read from arrGodown at the spinner's position; this works
                    // because the adapter was built on that same list.
                    String state = arrGodown.get(position).getState();


                    ClosingModel data = (ClosingModel) spn_franchise.getSelectedItem();
                    MDetail.setSelectedFranchise(data);
                    MDetail.setCurrent_date(txtdate.getText().toString());
                    Intent resultIntent = new Intent(dthis, UserSaleActivity2.class);
                    resultIntent.putExtra(getString(R.string.ITEM), reg);
                    resultIntent.putExtra(getString(R.string.ITEM1), tit);
                    resultIntent.putExtra(getString(R.string.ITEM2), method);
                    resultIntent.putExtra(getString(R.string.ITEM3), arrItems);
                    resultIntent.putExtra(getString(R.string.ITEM4), MDetail);
                    resultIntent.putExtra("Fstate", state);
                    // Request code 0 is what onActivityResult checks.
                    startActivityForResult(resultIntent, 0);

                } else
                    Util.showDialog(dthis, "Please Select a Franchies", "Data Error");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This screen closes only when the next step reports success; a cancel returns the user to
        // this form.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void ErrorResponse(VolleyError volleyError, String TAG) {
    }

    @Override
    public void WResponse(String response, String TAG) {
    }
}
