/*
 * Lets the member held in reg move wallet money to the member ID in the Issue To field, which
 * starts filled with that member's own ID. onCreate fills the fields from stored data,
 * onAttachedToWindow asks the server for the current balance, and WResponse keeps that balance in
 * Bal_amt and shows it. onClick checks the amount against Bal_amt and that a password is entered,
 * then sends the transfer request; the reply's Data text is shown in a dialog. Both replies arrive
 * in WResponse and are told apart by the request name.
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

public class WalletFundTransfer extends AppActivityClass {
    EditText etTotalAmountLeft,etIssuingAmount,etIssueTo,etName,etBalAmount,etPassword;
    /**
     * Balance as an int from the last walletbalance reply; it stays 0 until that reply arrives, so
     * until then any amount above 0 fails the check in onClick.
     */
    private int Bal_amt;
    Button btnSave;
    String totalamount,issuingdamount;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_fund_transfer);

        etTotalAmountLeft=findViewById(R.id.etTotalAmountLeft);
        etIssueTo=findViewById(R.id.etIssueTo);
        etName=findViewById(R.id.etName);
        etIssuingAmount=findViewById(R.id.etIssuingAmount);
        etBalAmount=findViewById(R.id.etBalAmount);
        etPassword=findViewById(R.id.etPassword);



        btnSave=findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        // The stored balance is shown at once, and the server value replaces it when the
        // walletbalance reply comes back.
        totalamount=reg.getWalletbalance();
        etTotalAmountLeft.setText(totalamount);
        etIssueTo.setText(reg.getMemberId());
        etName.setText( reg.getMembername());
        issuingdamount=etIssuingAmount.getText().toString().replaceAll("\\s","");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The balance is fetched each time the window attaches, so the limit used in onClick comes
        // from the server rather than the stored value.
        HashMap<String, String> getwal = new HashMap<>();
        getwal.put("Memberid", reg.getMemberId());
        Webrequest("walletbalance", getwal, new ServerResponse(dthis));
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btnSave) {
            boolean sendRequest=true;

            // Example: with Bal_amt 500, entering 500 passes and 501 is flagged; text such as
            // 12.5, or a number too large for int, throws and gets the valid-amount error.
            if (etIssuingAmount.length() > 0) {
                try {
                    int issuingAmt = Integer.parseInt(etIssuingAmount.getText().toString());
                    if (issuingAmt <= Bal_amt) {

                        etIssuingAmount.setError(null);
                    } else {
                        sendRequest=false;
                        etIssuingAmount.setError("Amount Can't be more then Balance");
                    }
                } catch (Exception e) {
                        sendRequest=false;
                    etIssuingAmount.setError("Please Enter a Valid Amount");
                }

            } else {
                sendRequest=false;
                etIssuingAmount.setError("Please Enter a Valid Amount");
            }
            // The password is checked even when the amount already failed, so both errors show
            // after one click.
            if (etPassword.length() == 0) {
                sendRequest=false;
                etPassword.setError("Please Enter Password");
            } else {
                etPassword.setError(null);
            }
            if(sendRequest) {
                HashMap<String, String> transfer = new HashMap<>();
                transfer.put("Memberid", reg.getMemberId());
                transfer.put("amount", etIssuingAmount.getText().toString());
                transfer.put("tomemberid", etIssueTo.getText().toString());
                transfer.put("password", etPassword.getText().toString());
                Webrequest("walletFundTransfer", transfer, new ServerResponse(dthis));
            }
        }
    }

    @Override
    public void WResponse(String s, String s1) {
        // s is the reply body and s1 is the request name that was given to Webrequest, which picks
        // the branch.
        if (s1.equals("walletbalance")){
            try {
                JSONObject jsonObject=new JSONObject(s);
                // getInt throws if BalanceAmount is missing or not numeric, and the catch then
                // leaves both Bal_amt and the field unchanged.
                Bal_amt=jsonObject.getInt("BalanceAmount");
                String Bal = jsonObject.optString("BalanceAmount");
                etTotalAmountLeft.setText(Bal);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        else if (s1.equals("walletFundTransfer")){
            try {
                JSONObject jsonObject=new JSONObject(s);
                // optString gives an empty string when Data is absent, so the dialog still opens.
                displayDialog(true,dthis,jsonObject.optString("Data"),"Response");
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String errorMsg) {

    }


}
