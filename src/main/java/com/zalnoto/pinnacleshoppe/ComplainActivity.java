/*
 * Lets a member file a complaint that is posted to the AddComplaint endpoint through Volley.
 * onCreate binds the views and preselects the spinner entry that matches the stored profession.
 * onAttachedToWindow then prefills the contact boxes from the member record in reg. On submit the
 * fields are read into instance fields, validated, and sent by getParams. A success reply opens a
 * dialog whose OK button goes to the dashboard.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ComplainActivity extends AppActivityClass {
    private Context dthis;
    private EditText txtSellerID,txtName,txtMobileNo,txtEmailId,txtSubject,txtMessage;
    private Button btnSubmit;
    Spinner spn_complain;
    /**
     * Filled at submit time so getParams, which Volley runs later, can read the same values.
     */
    String message,subject,name,mobile,email,sellerID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        dthis=this;
        // The seller ID box is only for display; the request sends reg's member ID instead.
        txtSellerID = findViewById(R.id.txtSellerID);
        txtName=findViewById(R.id.txtName);
        txtMobileNo=findViewById(R.id.txtMobileNo);
        txtEmailId = findViewById(R.id.txtEmailId);
        txtSubject=findViewById(R.id.txtSubject);
        txtMessage=findViewById(R.id.txtMessage);

        spn_complain=findViewById(R.id.spn_complain);
        btnSubmit=findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        // The cast assumes the layout gives the spinner String entries. getPosition returns -1
        // when the saved profession is not among them, and the first entry stays selected.
        ArrayAdapter<String> myAdap = (ArrayAdapter<String>) spn_complain.getAdapter();
        int spinnerPosition = myAdap.getPosition(reg.getProfession());

        //set the default according to value
        if (spinnerPosition >= 0)
            spn_complain.setSelection(spinnerPosition);
    }
    /**
     * Runs after onCreate has bound the views, filling the contact boxes from the stored member
     * record.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        txtSellerID.setText(reg.getMemberId());
        txtName.setText(reg.getMembername());
        txtMobileNo.setText(reg.getMobile());
        txtEmailId.setText(reg.getEmail());

    }
    @Override
    public void WResponse(String result, String TAG) {}
    @Override
    public void ErrorResponse(VolleyError error, String TAG) {}
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            name = txtName.getText().toString();
            mobile = txtMobileNo.getText().toString();
            email=txtEmailId.getText().toString();
            subject=txtSubject.getText().toString();
            message=txtMessage.getText().toString();

            // Only empty text is rejected, so an entry of just spaces passes because nothing is
            // trimmed. Checks stop at the first missing field.
            if(name.length()==0){
                txtName.setError("Enter name");
            }else if(mobile.length()==0){
                txtMobileNo.setError("Enter mobile");
            }
            else if(email.length()==0){
                txtEmailId.setError("Enter email");
            }
            else if(subject.length()==0){
                txtSubject.setError("Enter subject");
            }
            else if(message.length()==0){
                txtMessage.setError("Enter message");

            }
            else {
                prg.show();
                String url=getString(R.string.BASE_URL)+"AddComplaint";
                StringRequest Scomplaint = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject mjsonObj = new JSONObject(response);
                            // Only an exact "Success" in "Data" goes to showDialog1, whose OK
                            // button leads to the dashboard; any other reply keeps the user on the
                            // form.
                            if (mjsonObj.optString("Data").equals("Success")) {
                                showDialog1(dthis, "Complaint posted Successfully", "Response");
                            } else {
                                Util.showDialog(dthis, "Unable to post Complaint\n Try Again Later", "Response");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Util.showDialog(dthis, "Unable to post Complaint\n Try Again Later", "Response");
                        }finally {
                            prg.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        prg.dismiss();
                        error.printStackTrace();
                        // Every Volley error type gets this one network message.
                        Util.showDialog(dthis, "Check your Internet Connection", "Network Error");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("passwd", getString(R.string.passwd));
                        params.put("MemberId", reg.getMemberId());
                        params.put("Name", name);
                        params.put("Email", email);
                        params.put("Complain", message);
                        // Usertype and Complaintype are fixed values, not taken from the form.
                        params.put("Usertype", "1");
                        params.put("MobileNo", mobile);
                        // The nature is the spinner's current entry as text, read when Volley
                        // builds the body.
                        params.put("Nature", spn_complain.getSelectedItem().toString());
                        params.put("Subject", subject);
                        params.put("Complaintype", "Complaint");
                        return params;
                    }
                };
                // The tag groups this request in the shared queue under "TAG_COMPLAIN".
                AppController.getmInstance().addToRequestQueue(Scomplaint,"TAG_COMPLAIN");
            }}
    }
    /**
     * Like a plain message dialog, except that OK also opens the dashboard. A null title falls
     * back to "Message".
     */
    public  void showDialog1(Context context, String msg, String title) {
        AlertDialog.Builder dia = new AlertDialog.Builder(context);
        if(title != null) {
            dia.setTitle(title);
        }else {
            dia.setTitle("Message");
        }
        dia.setIcon(R.mipmap.ic_launcher);
        dia.setMessage(msg);
        dia.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(dthis,DashboardActivity.class));
            }
        });
        dia.show();
    }
}
