/*
 * Shows the transaction status passed in the "transStatus" intent extra. On back it runs the
 * default handling and then opens the dashboard.
 */
package com.utility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnoto.pinnacleshoppe.DashboardActivity;
import com.zalnoto.pinnacleshoppe.R;

public class StatusActivity extends Activity{
	TextView tv4;
	String status,refid,msrno,orderid;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);              
        tv4=findViewById(R.id.textView1); 
       
        Intent mainIntent=getIntent();
        
        status=mainIntent.getStringExtra("transStatus");
        
        // A missing extra gives null, which the TextView shows as empty text.
        tv4.setText(mainIntent.getStringExtra("transStatus"));
               
    }
    public void showToast(String msg) {
        // Every message is prefixed with "Toast: ".
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    } 
    
	  @Override
	  public void onBackPressed() {
			super.onBackPressed();
			
			// Starts after the default back handling, so the user lands on the dashboard instead
			// of the screen that launched this one.
			Intent dashBoard=new Intent(getApplicationContext(),DashboardActivity.class);
			   startActivity(dashBoard);
		}
}
