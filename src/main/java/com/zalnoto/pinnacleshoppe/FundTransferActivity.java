/*
 * Moves wallet funds from the current member to another member id after checking the amount
 * against the fetched balance. Attaching the window requests walletbalance, whose reply sets
 * Bal_amt and the total field. Typing a 9-character id fires a direct Volley POST to CheckID that
 * fills in the recipient name, and typing an amount keeps the remaining-balance field current.
 * Save validates id length, amount and password, then sends fundtransfer with member id,
 * recipient, amount and password and shows the reply's Data text in a dialog.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FundTransferActivity extends AppActivityClass {
    private EditText txtTotalAmount;
    private EditText txtIssueId;
    private EditText txtIssueName;
    private EditText txtIssuingAmount;
    private EditText txtBalance;
    private EditText txtPassword;
    private Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_transfer);

        txtTotalAmount = findViewById(R.id.txtTotalAmount);
        txtIssueId = findViewById(R.id.txtIssueId);
        txtIssueName = findViewById(R.id.txtIssueName);
        txtIssuingAmount = findViewById(R.id.txtIssuingAmount);
        txtBalance = findViewById(R.id.txtBalance);
        txtPassword = findViewById(R.id.txtPassword);
        btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The balance is requested on every window attach; WResponse fills Bal_amt from the reply.
        HashMap<String, String> map = new HashMap<>();
        map.put("Memberid", reg.getMemberId());
        ServerResponse serverResponse = new ServerResponse(dthis);
        Webrequest("walletbalance", map, serverResponse);


        txtIssueId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup fires whenever the text becomes exactly 9 characters long, for
                // instance on the ninth keystroke or when deleting back from 10 to 9; other
                // lengths leave the name field as it was.
                if (s.toString().length() == 9) {
                    getSponserName();
                }
            }
        });

        txtIssuingAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int issueingamount;
                try {
                    issueingamount = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // empty or non-numeric input, e.g. after the field is cleared below
                    return;
                }
                // While typing, amounts up to the balance are kept, as Save accepts them. With
                // Bal_amt 500, typing 120 shows 380, while more than 500 clears the field. Until the
                // balance reply arrives Bal_amt is 0, so every amount is cleared.
                if (issueingamount <= Bal_amt) {
                    int balnace = Bal_amt - issueingamount;
                    txtBalance.setText(""+balnace);
                } else {
                    txtIssuingAmount.setError("Invalid Amount");
                    txtIssuingAmount.setText("");
                }
            }
        });
    }

    /**
     * Queues its own POST instead of going through Webrequest, so its reply reaches the listeners
     * below rather than WResponse. The Id parameter is read from the field when Volley asks for
     * the request parameters, not when the request is queued.
     */
    private void getSponserName() {
        String url = getString(R.string.BASE_URL) + "CheckID";
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The name field shows the reply's Data text; a malformed reply or
                            // missing Data empties it instead.
                            txtIssueName.setText(jsonObject.getString("Data"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            txtIssueName.setText("");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // A failed lookup shows a dialog with the error's text and leaves the name field
                // unchanged.
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();
                map.put("passwd", getString(R.string.passwd));
                map.put("Id", txtIssueId.getText().toString());
                return map;
            }
        };
        AppController.getmInstance().addToRequestQueue(stringRequest, "GET_SPONSERNAME");
    }

    @Override
    public void WResponse(String response, String requestName) {
        if (requestName.equals("walletbalance")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getInt runs first, so a reply without a numeric BalanceAmount leaves both
                // Bal_amt and the total field unchanged.
                Bal_amt = jsonObject.getInt("BalanceAmount");
                txtTotalAmount.setText(jsonObject.optString("BalanceAmount"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestName.equals("fundtransfer")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The transfer outcome is whatever text the reply puts under Data; no field is
                // cleared and the balance is not requested again here.
                displayDialog(true, dthis, jsonObject.optString("Data"), "Response");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void ErrorResponse(VolleyError volleyError, String requestName) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            boolean valid = true;
            // Ids must be exactly 9 characters, the same length that triggers the name lookup;
            // their content is not checked.
            if (txtIssueId.getText().toString().length() < 9 || txtIssueId.getText().toString().length() > 9) {
                valid = false;
                txtIssueId.setError("Please Enter A valid Id");
            } else {
                txtIssueId.setError(null);
            }
            // Every field is checked before deciding, so all errors show at once. With Bal_amt
            // 500, an amount of 600 gets the balance error, while text that does not parse as an
            // int, including values past its range, gets the valid-amount error.
            if (txtIssuingAmount.length() > 0) {
                try {
                    int issueingamount = Integer.parseInt(txtIssuingAmount.getText().toString());
                    if (issueingamount <= Bal_amt) {
                        txtIssuingAmount.setError(null);
                    } else {
                        valid = false;
                        txtIssuingAmount.setError("Amount Can't be more then Balance");
                    }
                } catch (Exception e) {
                    valid = false;
                    txtIssuingAmount.setError("Please Enter a Valid Amount");
                }
            } else {
                valid = false;
                txtIssuingAmount.setError("Please Enter a Valid Amount");
            }
            if (txtPassword.length() == 0) {
                valid = false;
                txtPassword.setError("Please Ente r a Password");
            } else {
                txtPassword.setError(null);
            }
            if (valid) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Memberid", reg.getMemberId());
                map.put("tomemberid", txtIssueId.getText().toString());
                // The amount is sent as the typed text, not as the parsed int.
                map.put("amount", txtIssuingAmount.getText().toString());
                map.put("password", txtPassword.getText().toString());
                ServerResponse serverResponse = new ServerResponse(dthis);
                Webrequest("fundtransfer", map, serverResponse);
            }
        }
    }

    /**
     * Wallet balance from the last walletbalance reply, 0 before it arrives; the amount watcher
     * and Save both treat it as the upper limit.
     */
    private int Bal_amt;
}
