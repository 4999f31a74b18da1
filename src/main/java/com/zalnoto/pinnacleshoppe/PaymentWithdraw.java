/*
 * Lets a member request a withdrawal from the wallet. onCreate shows the cached balance from reg,
 * and onAttachedToWindow asks the server for the current balance; that reply updates both the
 * field and Bal_amt, which the check uses. Save checks the amount against Bal_amt and requires a
 * password before it sends WithdrawalRequest, whose Data message is shown in a dialog.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;

import java.util.HashMap;

import org.json.JSONObject;

public class PaymentWithdraw extends AppActivityClass {

    /**
     * Stays 0 until the walletbalance reply arrives, so until then any positive amount is rejected
     * as above the balance.
     */
    private int Bal_amt;

    EditText etCurrentAmount, etAmountTowithdraw, etRemainingAmount, etPassword;
    Button btnSave;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_withdraw);

        etCurrentAmount = findViewById(R.id.etCurrentAmount);
        etAmountTowithdraw = findViewById(R.id.etAmountTowithdraw);
        etRemainingAmount = findViewById(R.id.etRemainingAmount);
        etPassword = findViewById(R.id.etPassword);
        btnSave = findViewById(R.id.btnSave);

        btnSave.setOnClickListener(this);

        etCurrentAmount.setText(reg.getWalletbalance());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        HashMap<String, String> map = new HashMap<>();
        map.put("Memberid", reg.getMemberId());
        Webrequest("walletbalance", map, new ServerResponse(dthis));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave) {
            boolean valid = true;
            // The password check below runs even when the amount fails, so both errors can show at
            // once.
            if (etAmountTowithdraw.length() > 0) {
                try {
                    int Req_amount = Integer.parseInt(etAmountTowithdraw.getText().toString());
                    // Zero and negatives go to the same catch as text that won't parse. For
                    // example, with Bal_amt at 500, "600" gets the balance error, while "0", "-5"
                    // or "12.5" get the valid-amount error.
                    if (Req_amount <= 0)
                        throw new NumberFormatException();
                    if (Req_amount <= Bal_amt) {
                        etAmountTowithdraw.setError(null);
                        valid = true;
                    } else {
                        etAmountTowithdraw.setError("Amount Can't be more then Balance");
                        valid = false;
                    }
                } catch (Exception e) {
                    etAmountTowithdraw.setError("Please Enter a Valid Amount");
                    valid = false;
                }
            } else {
                valid = false;
                etAmountTowithdraw.setError("Please Enter a Valid Amount");
            }

            if (etPassword.length() == 0) {
                etPassword.setError("Please Enter Password");
                valid = false;
            } else {
                etPassword.setError(null);
            }

            if (valid) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Memberid", reg.getMemberId());
                map.put("amount", etAmountTowithdraw.getText().toString());
                map.put("password", etPassword.getText().toString());
                Webrequest("WithdrawalRequest", map, new ServerResponse(dthis));
            }

        }
    }

    @Override
    public void WResponse(String response, String purpose) {
        if (purpose.equals("walletbalance")) {
            try {
                JSONObject obj = new JSONObject(response);
                // If BalanceAmount is missing or not numeric, getInt throws, Bal_amt keeps its old
                // value and the error is only logged.
                Bal_amt = obj.getInt("BalanceAmount");
                etCurrentAmount.setText(obj.optString("BalanceAmount"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (purpose.equals("WithdrawalRequest")) {
            try {
                JSONObject obj = new JSONObject(response);
                // Whatever the server puts in Data is shown as it is, and the form is not cleared.
                displayDialog(true, dthis, obj.optString("Data"), "Response");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String purpose) {

    }
}
