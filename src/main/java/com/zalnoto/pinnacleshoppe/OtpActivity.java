/*
 * Verifies a member's one-time password and, on success, stores the member's profile and opens the
 * dashboard. The member id and password come as intent extras: Login sends them with the typed
 * code as GetUserData, and ReSendOTP asks the server for a new code. A receiver, registered in
 * onResume and unregistered in onStop, copies a code out of an incoming SMS broadcast into the OTP
 * field. WResponse handles each reply by its purpose: a successful GetUserData builds and saves a
 * Registration and then starts GetPhotograph, whose reply adds image URLs before the dashboard
 * opens.
 */
package com.zalnoto.pinnacleshoppe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.android.model.PrefrencesShared;
import com.android.model.Registration;
import com.android.model.UserOtherDetail;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class OtpActivity extends AppActivityClass {
    private Context dthis;
    private EditText txtOtp;
    private Button btnSubmit, btnResendOtp;
    private ProgressDialog progressDialog;
    private TextInputLayout layoutOtp;
    private String memberId;
    private PrefrencesShared shared;

    private Registration reg;
    private UserOtherDetail otherDetail;

    /**
     * Listens for the app's own SMS broadcast action, registered in onResume; the message text
     * arrives in the get_msg extra.
     */
    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    intent.getExtras().getString("android.intent.extra.alarm.MESSAGE");
                    try {
                        // the OTP is the four characters following "is " in the SMS text
                        String otpnumber = intent.getExtras().getString("get_msg");
                        int i = otpnumber.lastIndexOf("is");
                        // With "Your code is 4821", i points at "is", so i + 3 skips "is " and the
                        // four characters end at i + 7. Text too short for that range, or a null
                        // extra, throws; the exception is caught and the field is left unchanged.
                        otpnumber = otpnumber.substring(i + 3, i + 7);
                        txtOtp.setText(otpnumber.trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

    /**
     * setStatusBarColor below needs API 21, and the annotation silences the NewApi lint warning
     * for this method.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusColor));

        dthis = this;
        // Login and ReSendOTP read the same ITEM extra again from the intent, not from this field.
        memberId = getIntent().getStringExtra(getString(R.string.ITEM));

        layoutOtp = findViewById(R.id.txtOtp);
        txtOtp = layoutOtp.getEditText();
        btnSubmit = findViewById(R.id.btnSubmit);
        btnResendOtp = findViewById(R.id.btnResendOtp);

        btnSubmit.setOnClickListener(this);
        btnResendOtp.setOnClickListener(this);

        shared = new PrefrencesShared(dthis);
        progressDialog = new ProgressDialog(dthis);
        progressDialog.setTitle(R.string.Prg_title);
        progressDialog.setMessage(getString(R.string.Prg_Message));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);

        // On API 23 and above, a missing READ_SMS grant only brings up an advisory dialog; no
        // permission is requested here, so the user types the code.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(dthis, Manifest.permission.READ_SMS)
                    != PackageManager.PERMISSION_GRANTED) {
                Util.showDialog(dthis, "Please Enter Otp Code Manually you denied the permission SMS Read", "Message");
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The filter matches only this custom action string; each resume registers the receiver
        // and onStop removes it.
        registerReceiver(mHandleMessageReceiver, new IntentFilter("SmsMessage.intent.MAIN"));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btnSubmit:
                Login();
                break;
            case R.id.btnResendOtp:
                ReSendOTP();
                break;

        }
    }

    /**
     * ITEM1 supplies the password and ITEM the member id, the same pair ReSendOTP sends; the reply
     * returns under the purpose GetUserData.
     */
    public void Login() {

        progressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("password", getIntent().getStringExtra(getString(R.string.ITEM1)) );
        map.put("memberid", getIntent().getStringExtra(getString(R.string.ITEM)));
        map.put("otpno", txtOtp.getText().toString());
        Webrequest("GetUserData", map, new ServerResponse(dthis));

    }

    private void ReSendOTP() {
        progressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("password", getIntent().getStringExtra(getString(R.string.ITEM1)));
        map.put("memberid", getIntent().getStringExtra(getString(R.string.ITEM)));
        Webrequest("SendOtp", map, new ServerResponse(dthis));
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(mHandleMessageReceiver);
    }

    @Override
    public void WResponse(String response, String purpose) {
        if (purpose.equals("GetUserData")) {
            try {
                progressDialog.dismiss();
                JSONObject obj = new JSONObject(response);
                // Success needs Data[0].Status to equal Success, ignoring case. A reply lacking
                // Data, rows or Otherdetail throws and falls to the catch, which shows the raw
                // response.
                if (obj.getJSONArray("Data").getJSONObject(0).optString("Status").equalsIgnoreCase("Success")) {


                    JSONObject rows = obj.getJSONArray("rows").getJSONObject(0);
                    JSONArray otherArray = obj.getJSONArray("Otherdetail");
                    JSONObject otherDetails = otherArray.getJSONObject(0);
                    System.out.println("jordannnnn   :"+otherArray);
                    System.out.println("jordannnnn   :"+otherDetails);


                    Gson gson = new Gson();
                    reg = gson.fromJson(rows.toString(), Registration.class);
                    otherDetail = gson.fromJson(otherDetails.toString(), UserOtherDetail.class);
                    // These values sit at the top level of the reply, outside rows, so Gson never
                    // sees them; they are copied onto reg one by one, and optString keeps absent
                    // keys from throwing.
                    reg.setLastpay(obj.optString("Lastpay"));
                    reg.setWalletbalance(obj.optString("walletbalance"));
                    reg.setRoyaltyRank(obj.optString("RoyaltyRank"));
                    reg.setRound(obj.optString("round"));
                    reg.setCurrMonthSelfBV(obj.optString("CurrMonthSelfBV"));
                    reg.setCurrMonthBV(obj.optString("CurrMonthBV"));
                    reg.setTotalSelfBV(obj.optString("TotalSelfBV"));
                    reg.setTotalBV(obj.optString("TotalBV"));
                    reg.setTotalpay(obj.optString("totalpay"));
                    reg.setWalletbalance(obj.optString("walletbalance"));
                    AppController.setReg(reg, dthis);
                    AppController.setOtherDetails(otherDetail, dthis);
                    // The login flag and member id are saved before the photo request, so the
                    // session persists even if that request fails.
                    new PrefrencesShared(this).setPrefrenceBoolean("isLogin", true);
                    new PrefrencesShared(this).setPrefrenceString("memberid", reg.getMemberId());
                    // getPhotograph reads reg's member id, so this call must stay after reg is
                    // parsed above.
                    getPhotograph();

                } else {
                    displayDialog(dthis, "Please enter correct OTP", "Error");
                }

            } catch (Exception e) {
                e.printStackTrace();
                displayDialog(dthis, response, "Error");
            }
        }
        else if (purpose.equals("GetPhotograph")) {
            try {
                progressDialog.dismiss();
                JSONObject obj = new JSONObject(response);
                JSONArray jarr = obj.optJSONArray("Data");
                JSONObject rows = jarr.optJSONObject(0);
                // Each image path is appended to the base URL resource; a missing key adds nothing
                // to that base.
                reg.setImageurl(getString(R.string.URL) + rows.optString("Photo"));
                reg.setImg_address(getString(R.string.URL) + rows.optString("address"));
                reg.setImg_cheq(getString(R.string.URL) + rows.optString("cheque"));
                reg.setImg_pan(getString(R.string.URL) + rows.optString("pan"));

                AppController.setReg(reg, dthis);

                new PrefrencesShared(this).setPrefrenceBoolean("isLogin", true);
                startActivity(new Intent(dthis, DashboardActivity.class));
                finish();

            } catch (Exception e) {
                // A bad photo reply still saves the profile and opens the dashboard, so login
                // never stalls on the images; the isLogin flag was already set during GetUserData.
                e.printStackTrace();

                AppController.setReg(reg, dthis);
                startActivity(new Intent(dthis, DashboardActivity.class));
                finish();
            }
        } else if (purpose.equals("SendOtp")) {
            try {
                progressDialog.dismiss();
                JSONObject obj = new JSONObject(response);
                String res = obj.optString("Data");
                // Only a Data value of exactly Success, case-sensitive, counts; anything else,
                // including a missing Data, shows the failure message.
                if (res.equals("Success"))
                    displayDialog(dthis, "We Sent a New otp to your mobile Number", "Response");
                else
                    displayDialog(dthis, "Unable to Re-Send Otp to Users Phone Please Try Again Later", "Response");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Called only after GetUserData succeeds, since it needs reg; its reply continues under the
     * purpose GetPhotograph.
     */
    private void getPhotograph() {
        progressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("Memberid", reg.getMemberId());
        Webrequest("GetPhotograph", map, new ServerResponse(dthis));
    }

    @Override
    public void ErrorResponse(VolleyError error, String purpose) {
        // A network failure only closes the dialog and logs the error, which leaves the user on
        // this screen to try again.
        progressDialog.dismiss();
        error.printStackTrace();
    }
}
