/*
 * Shows a welcome letter filled from stored member data: the member name, the joining date with a
 * Date prefix, and the member ID.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;

public class WelcomeLetterActivity extends AppActivityClass{
    private TextView prefix,id,doj,name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_letter);

        prefix=findViewById(R.id.prefix);
        id=findViewById(R.id.id);
        doj=findViewById(R.id.doj);

        // The view with id prefix is the one that shows the member name.
        prefix.setText(reg.getMembername());
        doj.setText("Date : "+reg.getDoj());
        id.setText(reg.getMemberId());

    }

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
