/*
 * Home menu screen whose five text labels each open another screen: treatment concept, treatment,
 * treatment guides, testimonial categories, and login for direct selling. onCreate colors the
 * status bar from R.color.statusColor and gives each label its own anonymous click listener. As a
 * result, the class's own onClick and the network callbacks overridden from AppActivityClass have
 * nothing to do here and are left empty.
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

public class WelcomeActivity extends AppActivityClass {

    TextView tvConceptofTreatment, tvTreatment, tvTreatmentGuide, tvTestimonials, tvDirectSelling;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Translucent status must be cleared and system bar backgrounds enabled before
        // setStatusBarColor takes effect; that call exists only from API 21, hence the NewApi
        // suppression.
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.statusColor));
        tvConceptofTreatment = findViewById(R.id.tvConceptofTreatment);
        tvConceptofTreatment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each label starts its screen through the application context and passes no
                // extras.
                Intent i = new Intent(getApplicationContext(), TreatmentConceptActivity.class);
                startActivity(i);
            }
        });
        tvTreatment = findViewById(R.id.tvTreatment);
        tvTreatment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), TreatmentActivity.class);
                startActivity(i);
            }
        });
        tvTreatmentGuide = findViewById(R.id.tvTreatmentGuide);
        tvTreatmentGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), TreatmentGuidesActivity.class);
                startActivity(i);
            }
        });
        tvTestimonials = findViewById(R.id.tvTestimonials);
        tvTestimonials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), TestimonialCategoryList.class);
                startActivity(i);
            }
        });
        tvDirectSelling = findViewById(R.id.tvDirectSelling);
        tvDirectSelling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Direct selling leads to LoginActivity rather than to a content screen.
                Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Left empty because each label has its own listener and nothing in onCreate registers the
     * activity itself.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void WResponse(String s, String s1) {

    }

    @Override
    public void ErrorResponse(VolleyError error, String errorMsg) {

    }
}
