/*
 * Menu screen with two entries that open InventorNotes and TreatmentConceptActivity1. onCreate
 * sets the status bar colour and gives each TextView its own click listener. The inherited click
 * and response callbacks are empty because this screen makes no requests.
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

public class TreatmentConceptActivity extends AppActivityClass {
    TextView tvInventorNotes,tvConceptOfTreatment;
    /**
     * setStatusBarColor needs API 21; this annotation silences lint's check for it.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment_concept);
        Window window =this.getWindow();
        // setStatusBarColor applies only when the status bar is not translucent and the window
        // draws the system bar backgrounds, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusColor));
        tvInventorNotes = findViewById(R.id.tvInventorNotes);
        tvConceptOfTreatment = findViewById(R.id.tvConceptOfTreatment);
        tvInventorNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // dthis serves as the launch context here, in the same way as in the second listener.
            Intent i=new Intent(dthis,InventorNotes.class);
            startActivity(i);
            }
        });
        tvConceptOfTreatment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(dthis,TreatmentConceptActivity1.class);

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
