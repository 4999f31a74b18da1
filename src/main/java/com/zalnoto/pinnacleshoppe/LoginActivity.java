/*
 * Shows a sign-in form with an id field and a password field, sends both to the server as the
 * "SendOtp" request and acts on the reply in WResponse. When started with the "Wallet" extra set
 * to true, it fills the id from the "did" extra and, instead of moving on, returns to its caller
 * through setResult with a "LOG" extra of 0 on success or 1 on failure. Otherwise a successful
 * reply opens OtpActivity with the id and password. The progress dialog shown before sending is
 * dismissed in both WResponse and ErrorResponse. From API 23 it also asks at creation for the SMS
 * and storage permissions if any of them is missing.
 */
package com.zalnoto.pinnacleshoppe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.android.model.Registration;
import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends AppActivityClass {

    private Button btnSignUp, btnSignIn;
    private TextInputLayout inputDistributor, inputpassword;
    private EditText txtDistributorId, txtPassword;
    private Registration reg;
    /**
     * Holds this activity as the Context for intents, dialogs and the ServerResponse objects built
     * inside the callbacks.
     */
    private Context dthis;
    /**
     * Read from the "Wallet" extra in onCreate; it decides in WResponse whether to hand a result
     * back to the caller or to start OtpActivity.
     */
    private boolean wallet = false;
    private String did = "";

    /**
     * Silences the new-API lint check that window.setStatusBarColor raises, since that method
     * exists only from API 21.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar can take this colour only because the window now draws system bar
        // backgrounds and is no longer translucent, which the two flag changes above set up.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusColor));
        dthis = this;
        btnSignIn = findViewById(R.id.btnSignIn);
        btnSignUp = findViewById(R.id.btnSignUp);
        inputDistributor = findViewById(R.id.txtDistributor);
        inputpassword = findViewById(R.id.txtpassword);
        wallet = getIntent().getBooleanExtra("Wallet", false);
        txtDistributorId = inputDistributor.getEditText();
        if (wallet) {
            did = getIntent().getStringExtra("did");
        }
        // did stays empty unless wallet is true, so the normal flow starts with a blank id; if the
        // extra is missing, getStringExtra gives null and setText(null) also shows an empty field.
        txtDistributorId.setText(did);
        txtPassword = inputpassword.getEditText();

        // Runtime permissions exist only from API 23; on older versions they are granted at
        // install.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = {"android.permission.READ_SMS", "android.permission.RECEIVE_SMS", "android.permission.WRITE_EXTERNAL_STORAGE"};

            /*Check if permission is granted or not for API level 23 and higher*/
            if (!hasPermission(this, permissions)) {
                // Asks for all three permissions together under request code 1, including any that
                // are already granted.
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        }

    }

    /**
     * Returns false at the first permission that is not granted, and returns true below API 23,
     * for a null context, for a null array or for an empty array, since nothing is checked then.
     * For example, with READ_SMS granted and RECEIVE_SMS denied, the loop stops at the second
     * entry and returns false.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both buttons share this activity's onClick, which tells them apart by view id.
        btnSignIn.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnSignIn:
                Login();
                break;
            case R.id.btnSignUp:
                // RegistrationActivity opens without finishing this one, so Back returns to the
                // sign-in form.
                startActivity(new Intent(dthis, RegistrationActivity.class));
                break;
        }
    }

    /**
     * Sends the member id and password exactly as typed. The reply comes back through WResponse
     * with method "SendOtp".
     */
    private void Login() {

        prg.show();
        HashMap<String, String> arrParams1 = new HashMap<String, String>();
        arrParams1.put("password", txtPassword.getText().toString());
        arrParams1.put("memberid", txtDistributorId.getText().toString());
        ServerResponse resp = new ServerResponse(dthis);
        Webrequest("SendOtp", arrParams1, resp);

    }

    @Override
    public void WResponse(String Response, String method) {

        // Only "SendOtp" replies are handled here; any other method name is ignored.
        if (method.equals("SendOtp")) {
            try {
                // The dialog is closed before parsing, so it also closes when the reply is not
                // valid JSON.
                prg.dismiss();
                JSONObject jobj = new JSONObject(Response);
                // optString gives an empty string for a missing "Data" key, so such a reply counts
                // as a failed login instead of throwing.
                if (jobj.optString("Data").equals("Success")) {


                    if (wallet) {
                        Intent intentLoad = new Intent();
                        intentLoad.putExtra("LOG", 0);
                        setResult(RESULT_OK, intentLoad);
                        finish();

                    } else {
                        // The id and password go to OtpActivity under the keys held in the ITEM
                        // and ITEM1 string resources; finish() then takes the form off the back
                        // stack.
                        Intent i = new Intent(dthis, OtpActivity.class);
                        i.putExtra(getString(R.string.ITEM), txtDistributorId.getText().toString());
                        i.putExtra(getString(R.string.ITEM1), txtPassword.getText().toString());
                        startActivity(i);
                        finish();
                        return;
                    }

                } else {
                    displayDialog(dthis, "Unable to login please check your user name or Password", "Error");

                    // In wallet mode, a failed login also closes this screen and returns
                    // RESULT_CANCELED with LOG 1.
                    if (wallet) {
                        Intent intentLoad = new Intent();
                        intentLoad.putExtra("LOG", 1);
                        setResult(RESULT_CANCELED, intentLoad);
                        finish();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();

                // A reply that cannot be parsed is shown raw in the error dialog.
                displayDialog(dthis, Response, "Error");
            }
        }
    }

    /**
     * Network errors only close the progress dialog and log the error, so the form stays as it was
     * and no message is shown.
     */
    @Override
    public void ErrorResponse(VolleyError volleyError, String method) {
        prg.dismiss();
        volleyError.printStackTrace();
    }

    private void getPhotograph() {
        prg.show();
        HashMap<String, String> arrParams = new HashMap<String, String>();
        arrParams.put("Memberid", reg.getMemberId());
        ServerResponse resp = new ServerResponse(dthis);
        Webrequest("GetPhotograph", arrParams, resp);

    }


}
