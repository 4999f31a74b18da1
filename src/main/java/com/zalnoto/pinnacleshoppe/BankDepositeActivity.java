/*
 * Records a bank deposit in a form and posts it, with a receipt image, to the server's BankDeposit
 * endpoint through Volley. onCreate binds the views and fills the payment-mode spinner from a
 * fixed list. The image chooser's result puts a bitmap in a field that the save handler checks and
 * then encodes. onItemSelected keeps paymode in step with the spinner, and getParams reads it and
 * the form when Volley builds the request body. A "Success" reply opens the dashboard, and other
 * replies and Volley errors show dialogs. WResponse and ErrorResponse stay empty because this
 * request carries its own listeners.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.util.Util;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BankDepositeActivity extends AppActivityClass implements AdapterView.OnItemSelectedListener{
    /**
     * Kept so the anonymous Volley listeners can pass the activity as a Context, since inside them
     * `this` is the listener.
     */
    private Context dthis;
    Spinner spr_payment_mode;
    String paymode;
    String reqDate;
    TextView tvUpload;
    ImageView tvUrl;
    EditText etDepositAmount,etRefNo,etTime,etMobile,etBankName,etBranchName,etAccountNo,etIFSC,etDepositedBy,etCity,
            etRemark;
    Button btnDate,btnSave;
    /**
     * Spinner positions index this array directly, so position 0 maps to "Cash" and position 4 to
     * "ATM Transfer"; reordering it changes the DepositType that is sent.
     */
    String[] country = { "Cash", "Cheque", "Online Transfer", "NEFT", "ATM Transfer" };
    /**
     * bitmap stays null until an image is picked, and save refuses to proceed while it is null;
     * the request code ties the chooser launch to its result in onActivityResult.
     */
    Bitmap bitmap;int PICK_IMAGE_REQUEST = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_fund_request);
        dthis=this;

        spr_payment_mode=findViewById(R.id.spr_payment_mode);
        tvUpload = findViewById(R.id.tvUpload);
        tvUrl=findViewById(R.id.tvUrl);
        etDepositAmount=findViewById(R.id.etDepositAmount);
        etRefNo=findViewById(R.id.etRefNo);
        etTime=findViewById(R.id.etTime);
        etMobile=findViewById(R.id.etMobile);
        etBankName=findViewById(R.id.etBankName);
        etBranchName=findViewById(R.id.etBranchName);
        etAccountNo=findViewById(R.id.etAccountNo);
        etIFSC=findViewById(R.id.etIFSC);
        etDepositedBy=findViewById(R.id.etDepositedBy);
        etRemark=findViewById(R.id.etRemark);
        btnSave=findViewById(R.id.btnSave);
        btnDate=findViewById(R.id.btnDate);

        // Both buttons go to the single onClick below, which tells them apart by view id.
        btnDate.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        spr_payment_mode.setOnItemSelectedListener(this);

        ArrayAdapter aa = new ArrayAdapter(this,android.R.layout.simple_spinner_item,country);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spr_payment_mode.setAdapter(aa);

        Calendar c = Calendar.getInstance();
        Date dateNow = c.getTime();

        // The pattern gives a two-digit day and month and a four-digit year, separated by slashes.
        SimpleDateFormat dateformatJava = new SimpleDateFormat("dd/MM/yyyy");
        reqDate=dateformatJava.format(dateNow);

        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_IMAGE_REQUEST);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without a URI is ignored, so any previously chosen bitmap stays
        // in place.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                // If decoding throws, the trace is printed and bitmap keeps its old value, which
                // is null when nothing was picked before, so save still blocks.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                tvUrl.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void WResponse(String result, String TAG) {
    }
    @Override
    public void ErrorResponse(VolleyError error, String TAG) {
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // paymode is null until the spinner first reports a selection; getParams sends whatever it
        // holds at request time.
        paymode=country[position];
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public void onClick(View v) {
        // The date picker gets the button itself, and the button's text is what getParams later
        // sends as "Datea".
        if(v.getId()==R.id.btnDate){
            Util.DatePickerDialog(dthis,v);
        }else if(v.getId()==R.id.btnSave){
            // All whitespace is removed from the numbers and codes; the names and the remark
            // keep their inner spaces, so "State Bank" stays "State Bank".
            final String  amount = etDepositAmount.getText().toString().replaceAll("\\s", "");
            final String  mobile = etMobile.getText().toString().replaceAll("\\s", "");
            final String  bankname = etBankName.getText().toString().trim();
            final String  branchname = etBranchName.getText().toString().trim();
            final String  acno = etAccountNo.getText().toString().replaceAll("\\s", "");
            final String  ifsc = etIFSC.getText().toString().replaceAll("\\s", "");
            final String  name = etDepositedBy.getText().toString().trim();
            final String  remark = etRemark.getText().toString().trim();

            // Checks run in order and stop at the first failure, so only one field error shows per
            // tap. Mobile must be exactly 10 characters after whitespace is removed: "98765 43210"
            // becomes 10 characters and passes, while an 11-character entry fails. Digits are not
            // checked. Ref no, time and remark are optional.
            if(amount.equals("")){
                etDepositAmount.setError("Enter amount");
            }else if(mobile.length()!=10){
                etMobile.setError("Enter mobile");
            }
            else if(bankname.equals("")){
                etBankName.setError("Enter bank name");
            }
            else if(branchname.equals("")){
                etBranchName.setError("Enter branch name");
            }
            else if(acno.equals("")){
                etAccountNo.setError("Enter account number");
            }
            else if(ifsc.equals("")){
                etIFSC.setError("Enter ifsc");
            }
            else if(name.equals("")){
                etDepositedBy.setError("Enter transaction ID");
            }
            else if(bitmap==null){
                Toast.makeText(getApplicationContext(),"Please select image",Toast.LENGTH_SHORT).show();
            }
            else {
                // The progress dialog is dismissed in both the success listener's finally block
                // and the error listener.
                prg.show();

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The image is re-encoded as JPEG at quality 100, in Base64 without line breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteofimages = byteArrayOutputStream.toByteArray();
                // NO_WRAP keeps the Base64 text on one line, so it can be embedded in the data URI
                // below.
                final String str = Base64.encodeToString(byteofimages, Base64.NO_WRAP);
                String url = getString(R.string.BASE_URL) + "BankDeposit";
                StringRequest request;
                // request and fundRequest refer to the same object, and fundRequest is the one
                // queued.
                StringRequest fundRequest = request=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject mjsonObj = new JSONObject(response);
                            // optString returns "" when "Data" is absent, so a reply without it
                            // takes the failure branch; only the exact text "Success" counts.
                            if (mjsonObj.optString("Data").equals("Success")) {
                                Util.showDialog(dthis, "Request send Successfully", "Response");
                                // The dashboard starts right after the dialog is shown, and this
                                // activity is not finished.
                                startActivity(new Intent(getApplicationContext(),DashboardActivity.class));
                            } else {
                                Util.showDialog(dthis, "Unable to send Request\n Try Again Later", "Response");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            prg.dismiss();
                        }
                    }
                }
                        , new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        prg.dismiss();
                        prg.dismiss();
                        // Volley's NoConnectionError is a subclass of NetworkError, so a missing
                        // connection is reported by this first branch. Error types matched by none
                        // of the branches show no dialog.
                        if (error instanceof NetworkError) {
                            Util. showDialog(dthis,"Cannot connect to Internet... \nPlease check your connection!","NetworkError");
                        }else if (error instanceof ServerError) {
                            Util. showDialog(dthis,"The server could not be found. \nPlease try again after some time!!","ServerError!");
                        } else if (error instanceof AuthFailureError) {
                            Util. showDialog(dthis,"Cannot connect to Internet... \nPlease check your connection!","AuthFailureError!");
                        } else if (error instanceof ParseError) {
                            Util. showDialog(dthis,"Parsing error! Please try again after some time!!","ParseError!");
                        } else if (error instanceof NoConnectionError) {
                            Util.showDialog(dthis,"Cannot connect to Internet... \nPlease check your connection!","NoConnectionError!");
                        } else if (error instanceof TimeoutError) {
                            Util. showDialog(dthis,"Connection TimeOut! Please check your internet connection.","TimeoutError!");
                        }
                    }
                }
                ) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("passwd",getString(R.string.passwd));
                        params.put("memberid",reg.getMemberId());
                        params.put("Amount",amount);
                        // The company bank is a fixed value, not chosen by the user.
                        params.put("CompanyBank","SBI");
                        params.put("DepositType",paymode);
                        params.put("Refno",etRefNo.getText().toString());
                        params.put("Datea",btnDate.getText().toString());
                        params.put("Time",etTime.getText().toString());
                        params.put("BankName",bankname);
                        params.put("BranchName",branchname);
                        params.put("AccNo",acno);
                        params.put("IFSC",ifsc);
                        params.put("Name",name);
                        params.put("Contact",mobile);
                        // The prefix turns the Base64 JPEG into a data URI string.
                        params.put("receiptImage","data:image/jpeg;base64,"+str);
                        params.put("Remark",remark);
                        return params;
                    }
                };
                // The tag groups this request in the shared queue under "BankDeposit".
                AppController.getmInstance().addToRequestQueue(fundRequest,"BankDeposit");
                System.out.print("robin---Str----"+str);
            }}
    }
}
