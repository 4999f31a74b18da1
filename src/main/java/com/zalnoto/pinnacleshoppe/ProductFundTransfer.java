/*
 * Transfers an amount from the member's wallet to a recipient member id, protected by the member's
 * password. onCreate fills the form from reg: the stored wallet balance, the member's own id as
 * recipient, and the member's name. On attach, a walletbalance request replaces the shown balance
 * and sets Bal_amt, which is the limit for the issuing amount. The save button validates the
 * amount and password and then sends ProductFundTransfer. The Data text of that reply is shown in
 * a dialog.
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

public class ProductFundTransfer extends AppActivityClass {

    EditText etTotalAmountLeft, etIssueTo, etName, etIssuingAmount, etBalAmount, etPassword;
    String totalamount;
    /**
     * The limit for the amount. It is 0 until the walletbalance reply parses, so before then any
     * amount above 0 is rejected.
     */
    private int Bal_amt;
    Button btnSave;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_fund_transfer);

        etTotalAmountLeft = findViewById(R.id.etTotalAmountLeft);
        etIssueTo = findViewById(R.id.etIssueTo);
        etName = findViewById(R.id.etName);
        etIssuingAmount = findViewById(R.id.etIssuingAmount);
        etBalAmount = findViewById(R.id.etBalAmount);
        etPassword = findViewById(R.id.etPassword);
        btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);


        // This stored balance is shown immediately but is not used as the limit; only Bal_amt from
        // the server reply is checked.
        totalamount = reg.getWalletbalance();
        etTotalAmountLeft.setText(totalamount);
        // The recipient starts as the member's own id. Whatever the field holds at save time is
        // sent as tomemberid.
        etIssueTo.setText(reg.getMemberId());
        etName.setText(reg.getMembername());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("Memberid", reg.getMemberId());
        ServerResponse serverResponse = new ServerResponse(dthis);
        Webrequest("walletbalance", param, serverResponse);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            // All checks run before the flag is read, so amount and password errors can show
            // together.
            boolean proceed = true;
            if (etIssuingAmount.length() > 0) {
                try {
                    // The amount may equal the balance: with Bal_amt at 300, an amount of 300
                    // passes and 301 is over balance. Text that is not an int, such as 12.5,
                    // throws and gets the valid-amount error.
                    if (Integer.parseInt(etIssuingAmount.getText().toString()) <= Bal_amt) {
                        proceed = true;
                        etIssuingAmount.setError(null);
                    } else {
                        proceed = false;
                        etIssuingAmount.setError("Amount Can't be more then Balance");
                    }
                } catch (Exception e) {
                    proceed = false;
                    etIssuingAmount.setError("Please Enter a Valid Amount");
                }
            } else {
                proceed = false;
                etIssuingAmount.setError("Please Enter a Valid Amount");
            }

            if (etPassword.length() == 0) {
                proceed = false;
                etPassword.setError("Please Enter Password");
            } else {
                etPassword.setError(null);
            }

            if (proceed) {
                HashMap<String, String> param = new HashMap<String, String>();
                param.put("Memberid", reg.getMemberId());
                param.put("amount", etIssuingAmount.getText().toString());
                param.put("tomemberid", etIssueTo.getText().toString());
                param.put("password", etPassword.getText().toString());
                ServerResponse serverResponse = new ServerResponse(dthis);
                Webrequest("ProductFundTransfer", param, serverResponse);
            }
        }
    }

    @Override
    public void WResponse(String Response, String method) {
        if (method.equals("walletbalance")) {
            try {
                JSONObject jsonObject = new JSONObject(Response);
                // getInt throws if BalanceAmount is absent or not numeric. In that case the field
                // keeps the value from reg and Bal_amt keeps its old value.
                Bal_amt = jsonObject.getInt("BalanceAmount");
                etTotalAmountLeft.setText(jsonObject.optString("BalanceAmount"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (method.equals("ProductFundTransfer")) {
            try {
                JSONObject jsonObject = new JSONObject(Response);
                // The server's Data text is shown as it is, in a dialog titled Response. The code
                // does not check for success before showing it.
                displayDialog(true, dthis, jsonObject.optString("Data"), "Response");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {

    }
}
