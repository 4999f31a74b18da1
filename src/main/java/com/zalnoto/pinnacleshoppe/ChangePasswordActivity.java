/*
 * Sends a password change for the logged-in member through the Webrequest helper inherited from
 * AppActivityClass. A ServerResponse built on this activity is passed along for the reply.
 * WResponse shows the reply's "Data" text and opens the dashboard, and ErrorResponse only clears
 * the progress dialog.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.util.HashMap;

import org.json.JSONObject;

public class ChangePasswordActivity extends AppActivityClass {
    private Context dthis;
    private EditText txtPassword,txtConPassword,txtConPassword1;
    private Button btnSubmit,btnSignUp;
    private TextInputLayout inputDistributor,inputpassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        dthis=this;

        btnSubmit = findViewById(R.id.btnSubmit);
        txtPassword=findViewById(R.id.password);
        txtConPassword=findViewById(R.id.conPassword);

        btnSubmit.setOnClickListener(this);

    }
    /**
     * Only btnSubmit is registered, so every click submits. Nothing is validated, and empty boxes
     * are sent as empty strings.
     */
    @Override
    public void onClick(View v) {
            prg.show();
            HashMap<String,String> param=new HashMap<>();
        param.put("passwd",getString(R.string.passwd));
        param.put("Memberid",reg.getMemberId());

        // Whitespace is removed anywhere, so "ab c" is sent as "abc". The confirm box supplies the
        // new password and the first box the current one.
        param.put("newpassword",txtConPassword.getText().toString().replaceAll("\\s", ""));
        param.put("password",txtPassword.getText().toString().replaceAll("\\s", ""));
            Webrequest("changepassword",param,new ServerResponse(dthis));
    }
    @Override
    public void WResponse(String result, String TAG) {
        prg.dismiss();
        // The server's "Data" text is shown as-is, then the dashboard opens. A response that fails
        // to parse leaves the user here with a message.
        try {
            JSONObject mJsonObject = new JSONObject(result);
            Util.showDialog(this,mJsonObject.getString("Data"),"");
            startActivity(new Intent(getApplicationContext(),DashboardActivity.class));

        }catch (Exception e){
            Util.showDialog(this, "Unable to read the reply. Please try again!", "Error");
        }
    }
    @Override
    public void ErrorResponse(VolleyError error, String TAG) {
        // A failed request clears the progress dialog but shows no message, and the user stays on
        // the form.
        prg.dismiss();
    }
}
