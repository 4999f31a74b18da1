/*
 * Menu screen with two entries that open TreatmentOfDisorder and HomeRemedies. onCreate colours
 * the status bar and gives each TextView its own click listener. The activity's own onClick,
 * WResponse and ErrorResponse are left empty because this screen makes no requests.
 */
package com.zalnoto.pinnacleshoppe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;

public class TreatmentActivity extends AppActivityClass {
    TextView tvTreatmentOfDisorders,tvHomeRemedies;
    /**
     * Suppresses the lint API-level warning for setStatusBarColor, which exists only from API 21.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment);

        Window window = this.getWindow();
        // The translucent flag is cleared and system-bar backgrounds are enabled because
        // setStatusBarColor takes effect only with this flag combination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusColor));


        tvTreatmentOfDisorders=findViewById(R.id.tvTreatmentOfDisorders);
        tvTreatmentOfDisorders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is used to build the intent; the activity's own
                // startActivity launches it.
                Intent i=new Intent(getApplicationContext(),TreatmentOfDisorder.class);
                startActivity(i);

            }
        });
        tvHomeRemedies=findViewById(R.id.tvHomeRemedies);
        tvHomeRemedies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getApplicationContext(),HomeRemedies.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void WResponse(String response, String method) {

    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {

    }
}
