/*
 * Places a package purchase and then hands the new order to a payment web page. onCreate reads the
 * amount, package number and week detail from the launching intent and maps the chosen radio
 * button to a payment-mode label. Save checks the mobile field and sends Purchase. A reply with
 * order ids is stored in the Disease object, after which callPayNow hides the form and wires Next
 * to open WebViewActivity with the payment parameters. Next is shown and wired only after the
 * Purchase reply has arrived.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.android.model.Disease;
import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;
import com.utility.ServiceUtility;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends AppActivityClass {

    EditText etMobileNumber;
    Button btnSavePayment, btnNextPayment;

    RadioGroup rgPayment;
    String payment_mode_str, mobileno, orderId;

    LinearLayout llmobile;
    AppCompatRadioButton rbByCAsh, rbByPaytm, rbByPAymentGatway, rbBankTransfer;

    String packageno, na, Weekdetail, refid;

    String accessCode, merchantId, currency, amount, redirectUrl, cancelUrl, rsaKeyUrl;
    String msrno, HfMsrno, merchant_id, order_id;
    String billing_name, billing_address, billing_city, billing_state, billing_zip, billing_country,
            billing_tel, billing_email;

     Disease disease;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        disease = new Disease();

        etMobileNumber = findViewById(R.id.etMobileNumber);
        btnSavePayment = findViewById(R.id.btnSavePayment);
        btnNextPayment = findViewById(R.id.btnNextPayment);

        rgPayment = findViewById(R.id.rgPayment);
        rbByCAsh = findViewById(R.id.rbByCAsh);
        rbByPaytm = findViewById(R.id.rbByPaytm);
        rbByPAymentGatway = findViewById(R.id.rbByPAymentGatway);
        rbBankTransfer = findViewById(R.id.rbBankTransfer);
        llmobile = findViewById(R.id.llmobile);

        Bundle b = getIntent().getExtras();
        na = b.getString("NA");
        packageno = b.getString("PackageNo");
        Weekdetail = b.getString("Weekdetail");

        accessCode = "YOUR_ACCESS_CODE";
        merchantId = "YOUR_MERCHANT_ID";
        currency = "INR";
        // All three URLs append a page path to the base URL resource, and redirect and cancel
        // share one handler page.
        rsaKeyUrl = getString(R.string.URL) + "GetRSA.aspx";
        redirectUrl = getString(R.string.URL) + "UserPages/ccavResponseHandler.aspx";
        cancelUrl = getString(R.string.URL) + "UserPages/ccavResponseHandler.aspx";


        // The chosen label is sent as paymentmode unchanged; while no button is checked it stays
        // null.
        rgPayment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rbByCAsh) {
                    payment_mode_str = "By CASH";

                } else if (checkedId == R.id.rbByPaytm) {
                    payment_mode_str = "By PAYTM";

                } else if (checkedId == R.id.rbByPAymentGatway) {

                    payment_mode_str = "By PAYMENT GATEWAY";
                } else if (checkedId == R.id.rbBankTransfer) {

                    payment_mode_str = "By BANK TRANSFER";

                }
            }
        });


        mobileno = etMobileNumber.getText().toString().replaceAll("\\s", "");
        btnSavePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The length check counts the raw text, so spaces and non-digits count toward the
                // 10. When no mode is checked, no branch matches and nothing is sent.
                if (etMobileNumber.getText().toString().length() == 10) {
                    if (payment_mode_str == "By CASH") {
                        Purchase();


                    } else if (payment_mode_str == "By PAYTM") {
                        Purchase();


                    } else if (payment_mode_str == "By PAYMENT GATEWAY") {
                        Purchase();


                    } else if (payment_mode_str == "By BANK TRANSFER") {
                        Purchase();


                    }

                } else {
                    etMobileNumber.setError("Enter correct mobile number");
                }

            }
        });
    }

    /**
     * Runs once the Purchase reply has stored the order ids. It leaves only the gateway option and
     * the Next button visible, so the Save form can't be sent again.
     */
    private void callPayNow() {


        rbByCAsh.setVisibility(View.GONE);
        rbByPaytm.setVisibility(View.GONE);
        rbBankTransfer.setVisibility(View.GONE);
        btnSavePayment.setVisibility(View.GONE);
        btnNextPayment.setVisibility(View.VISIBLE);
        llmobile.setVisibility(View.GONE);

        btnNextPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ServiceUtility.chkNull(accessCode).toString().trim();
                ServiceUtility.chkNull(merchantId).toString().trim();
                ServiceUtility.chkNull(currency).toString().trim();
                ServiceUtility.chkNull(amount).toString().trim();
                // These ids come from the Disease object filled by the Purchase reply, not from
                // the form; mobileno is overwritten here.
                msrno = disease.getMsrNo();
                orderId = disease.getOrderID();
                mobileno = disease.getMobileno();
                refid = disease.getRefID();
                System.out.println("purchasedataa---" + msrno + "====" + orderId + "===" + mobileno + "===" + refid);
                Intent intent = new Intent(getApplicationContext(),
                        com.zalnoto.pinnacleshoppe.WebViewActivity.class);
                intent.putExtra("access_code", ServiceUtility.chkNull(accessCode).toString().trim());
                intent.putExtra("merchant_id", ServiceUtility.chkNull(merchantId).toString().trim());
                intent.putExtra("order_id", ServiceUtility.chkNull(orderId).toString().trim());
                intent.putExtra("currency", ServiceUtility.chkNull(currency).toString().trim());
                // The amount given to the payment page is the NA extra this screen was started
                // with, and the order id goes out twice, as order_id and as merchant_param5.
                intent.putExtra("amount", ServiceUtility.chkNull(na).toString().trim());
                intent.putExtra("redirect_url", ServiceUtility.chkNull(redirectUrl).toString().trim());
                intent.putExtra("cancel_url", ServiceUtility.chkNull(cancelUrl).toString().trim());
                intent.putExtra("rsa_key_url", ServiceUtility.chkNull(rsaKeyUrl).toString().trim());
                intent.putExtra("merchant_param2", "mobile");
                intent.putExtra("merchant_param3", ServiceUtility.chkNull(msrno).toString().trim());
                intent.putExtra("merchant_param4", ServiceUtility.chkNull(refid).toString().trim());
                intent.putExtra("merchant_param5", ServiceUtility.chkNull(orderId).toString().trim());
                // Passing disease as an extra requires Disease to be Serializable or Parcelable;
                // the package number, week detail and NA travel alongside it unchanged.
                intent.putExtra("disease", disease);
                intent.putExtra("packageno", packageno);
                intent.putExtra("Weekdetail", Weekdetail);
                intent.putExtra("na", na);
                System.out.println("purchasedatajordan---" + msrno + "====" + orderId + "===" + mobileno + "===" + refid);

                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Sends the package, the typed mobile number, the chosen mode and the logged-in member id,
     * with the shared password taken from a string resource; the reply is handled under the
     * purpose Purchase.
     */
    private void Purchase() {
        HashMap<String, String> map = new HashMap<>();
        map.put("passwd",getString(R.string.passwd));
        map.put("PackageNo", packageno);
        map.put("mobileno", etMobileNumber.getText().toString());
        map.put("paymentmode", payment_mode_str);
        map.put("memberid", reg.getMemberId());

        Webrequest("Purchase", map, new ServerResponse(dthis));
    }


    @Override
    public void WResponse(String response, String purpose) {
        if (purpose.equals("Purchase")) {
            try {
                prg.dismiss();
                JSONObject jsonObject = new JSONObject(response);
                try {
                    // getString throws on the first missing key, so callPayNow runs only when all
                    // four ids arrived; fields set before the missing key stay on disease.
                    disease.refid = jsonObject.getString("refid");
                    disease.mobileno = jsonObject.getString("mobileno");
                    disease.orderid = jsonObject.getString("orderid");
                    disease.msrno = jsonObject.getString("msrno");
                } catch (JSONException e) {
                    // A refused order has no ids to pay for; its message is shown instead.
                    e.printStackTrace();
                    Util.showDialog(dthis, jsonObject.optString("Data", "Unable to place the order"), "Error");
                    return;
                }

                System.out.println("purchase data:::" + jsonObject);

                callPayNow();

            } catch (Exception e) {
                // Reached when the reply is not a JSON object at all.
                e.printStackTrace();
                Util.showDialog(dthis, "Unable to place the order", "Error");
            }
        }


    }

    @Override
    public void ErrorResponse(VolleyError error, String purpose) {

    }
}
