/*
 * Shows the contact-us layout; it sends no requests, and its response and click callbacks do
 * nothing.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;

public class ContactUsActivity extends AppActivityClass {


    protected ActionBar action;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }

    @Override
    protected void setTitleR(String tit){
        try{
            if(action!=null){action.setTitle(tit);}
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void WResponse(String res, String method) {
       
    }

    @Override
    public void ErrorResponse(VolleyError volleyError, String method) {

    }

    @Override
    public void onClick(View view) {

    }
}
