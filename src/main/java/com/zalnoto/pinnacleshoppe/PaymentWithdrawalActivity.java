/*
 * Lets the member withdraw money from their wallet. When the window is attached, the activity asks
 * the server for the wallet balance, and WResponse stores that balance in Bal_amt and shows it.
 * Clicking the withdraw button checks the amount against Bal_amt and checks that a password was
 * entered. If both checks pass, it sends a WithdrawalRequest with the member id, amount, payout
 * option and password. WResponse tells the two replies apart by the method name that was passed to
 * Webrequest, and shows the Data text of the withdrawal reply in a dialog.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;

import java.util.HashMap;

import org.json.JSONObject;

public class PaymentWithdrawalActivity extends AppActivityClass {

    private EditText txtTotalAmount,txtIssuingAmount,txtBalance,txtPassword;
    private Button btnWithdraw;
    private RadioGroup rad_group;
    /**
     * The upper limit for the amount. It is 0 until a balance reply parses, so every amount is
     * rejected as over balance before then. If a later balance reply fails to parse, the field
     * keeps its previous value.
     */
    private int Bal_amt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_withdrawal);
        dthis = PaymentWithdrawalActivity.this;

        txtTotalAmount = findViewById(R.id.txtTotalAmount);
        txtIssuingAmount = findViewById(R.id.txtIssuingAmount);
        txtBalance = findViewById(R.id.txtBalance);
        txtPassword = findViewById(R.id.txtPassword);
        btnWithdraw = findViewById(R.id.btnWithdraw);
        rad_group = findViewById(R.id.rad_group);
        btnWithdraw.setOnClickListener(this);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        HashMap<String,String> param = new HashMap<String, String>();
        param.put("Memberid",reg.getMemberId());

        ServerResponse serverResponse = new ServerResponse(dthis);
        // This runs on every attach, so the balance is fetched again each time the window is
        // attached, not just once after onCreate.
        Webrequest("walletbalance",param,serverResponse);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btnWithdraw)
        {
            // Every check below runs even after an earlier one fails, so all field errors show at
            // once. Any failure sets proceed to false, and then nothing is sent.
            boolean proceed = true;


            // The amount must parse as a positive int. Input such as "0", "12.5" or "3000000000"
            // throws and is reported as invalid rather than over balance.
            if(txtIssuingAmount.length()>0)
            {   try {
                int amount = Integer.parseInt(txtIssuingAmount.getText().toString());
                if (amount <= 0)
                    throw new NumberFormatException();
                // An amount equal to the balance is allowed: with Bal_amt at 500, an amount of 500
                // passes and 501 gets the over-balance error.
                if (amount <= Bal_amt)
                {
                    proceed = true;
                    txtIssuingAmount.setError(null);
                }
                else
                {
                    proceed = false;
                    txtIssuingAmount.setError("Amount Can't be more then Balance");
                }
            }catch (Exception e){
                proceed = false;
                txtIssuingAmount.setError("Please Enter a Valid Amount");
            }
            }
            else
            {
                proceed = false;
                txtIssuingAmount.setError("Please Enter a Valid Amount");
            }

            // Only emptiness is checked here; the password itself goes to the server with the
            // request.
            if(txtPassword.length()==0)
            {
                proceed = false;
                txtPassword.setError("Please Enter Password");
            }
            else
            {
                txtPassword.setError(null);
            }



            if(proceed)
            {

                HashMap<String,String> param = new HashMap<String, String>();

                param.put("Memberid",reg.getMemberId());
                // The raw field text is sent; by this point it has already parsed as a positive
                // int.
                param.put("amount",txtIssuingAmount.getText().toString());

                // Bank maps to option 0 and PayTm to 1. If neither radio button is checked, no
                // paymentoption entry is added to the map.
                switch (rad_group.getCheckedRadioButtonId())
                {
                    case R.id.radBank:
                        param.put("paymentoption", "0");
                        break;
                    case R.id.radPayTm:
                        param.put("paymentoption", "1");
                        break;
                }

                param.put("password",txtPassword.getText().toString());

                ServerResponse serverResponse = new ServerResponse(dthis);
                Webrequest("WithdrawalRequest",param,serverResponse);
            }
        }
    }

    @Override
    public void WResponse(String Response, String method) {
        if(method.equals("walletbalance"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(Response);
                // getInt throws if BalanceAmount is missing or not numeric. That skips the display
                // line below and leaves Bal_amt unchanged. The text field receives the value
                // through optString, in its string form.
                Bal_amt = jsonObject.getInt("BalanceAmount");
                txtTotalAmount.setText(jsonObject.optString("BalanceAmount"));
            }catch (Exception e){e.printStackTrace();}
        }
        else if(method.equals("WithdrawalRequest"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(Response);
                // The server's Data text is shown as it is, in a dialog titled Response. The code
                // does not check for success before showing it.
                displayDialog(true,dthis,jsonObject.optString("Data"),"Response");
            }catch (Exception e){e.printStackTrace();}
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {

    }
}
