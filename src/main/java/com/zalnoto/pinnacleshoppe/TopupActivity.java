/*
 * Submits an e-pin top-up for a member ID. onCreate fills the form with the e-pin from the "EPIN"
 * extra, the logged-in member's name and ID, and today's date. When the ID field reaches nine
 * characters, a "CheckID" request looks up the matching name. The submit button sends "topup" with
 * the e-pin and member ID. WResponse tells the two replies apart by method name: it shows the
 * top-up message or fills in the name.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

public class TopupActivity extends AppActivityClass {
    private String epin = "";
    private TextInputLayout input_Epin, input_date, input_distributor_id, input_distributor_name;
    EditText txtEpin, txtDate, txtDstId, txtDstName;
    Button btnSubmit;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup);
        context = this;
        input_distributor_id = findViewById(R.id.input_distributor_id);
        input_distributor_name = findViewById(R.id.input_distributor_name);
        input_Epin = findViewById(R.id.input_Epin);
        input_date = findViewById(R.id.input_date);
        // Whatever the launching screen put under "EPIN" is copied into the e-pin field further
        // down.
        epin = getIntent().getStringExtra("EPIN");
        btnSubmit = findViewById(R.id.btnSubmit);
        txtEpin = input_Epin.getEditText();
        txtDate = input_date.getEditText();
        txtDstId = input_distributor_id.getEditText();
        txtDstName = input_distributor_name.getEditText();
        btnSubmit.setOnClickListener(this);
        txtEpin.setText(epin);
        txtDstName.setText(reg.getMembername());
        // Both prefills run before the TextWatcher is attached, so setting the member's own ID
        // here does not trigger a CheckID lookup.
        txtDstId.setText(reg.getMemberId());
        Calendar c = Calendar.getInstance();
        // Day/month/four-digit-year text of the device's current date; the date is only shown and
        // is not part of the request.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = df.format(c.getTime());
        txtDate.setText(formattedDate);
        txtDstId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly nine characters triggers the lookup; at eight or ten nothing is sent,
                // and each edit that lands on nine sends again.
                if (s.toString().length() == 9) {
                    getSponserName();
                }

            }
        });

    }

    private void getSponserName() {
        HashMap<String, String> param = new HashMap<>();
        param.put("Id", txtDstId.getText().toString());
        // The ID is the only parameter sent; the reply fills the name field through the CheckID
        // branch of WResponse.
        Webrequest("CheckID", param, new ServerResponse(dthis));

    }

    @Override
    public void onClick(View v) {
        Submit();
    }

    @Override
    public void WResponse(String response, String method) {
        // Dismissed for every reply, including CheckID, which did not show the dialog.
        prg.dismiss();
        if (method.equalsIgnoreCase("topup")) {
            try {
                JSONObject jresponse = new JSONObject(response);
                // The server's "Data" string is shown to the user as the dialog message.
                String msg = jresponse.getString("Data");
                Util.showDialog(context, msg, "");

            } catch (Exception ex) {
                ex.fillInStackTrace();
            }
        } else if (method.equalsIgnoreCase("CheckID")) {
            try {
                JSONObject jresponse = new JSONObject(response);
                // Replaces whatever name is in the field with the "Data" text returned for the
                // typed ID.
                txtDstName.setText(jresponse.getString("Data"));

            } catch (Exception ex) {
                // fillInStackTrace only records the stack, so a malformed reply leaves the field
                // unchanged and shows nothing.
                ex.fillInStackTrace();
            }
        }

    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {
        prg.dismiss();
        error.printStackTrace();
    }

    /**
     * The progress dialog shown here is closed by WResponse or ErrorResponse; the form values go
     * out as typed, without checks.
     */
    private void Submit() {
        prg.show();
        HashMap<String, String> param = new HashMap<>();
        param.put("Eticket", txtEpin.getText().toString());
        param.put("MemberId", txtDstId.getText().toString());
        Webrequest("topup", param, new ServerResponse(dthis));
    }
}
