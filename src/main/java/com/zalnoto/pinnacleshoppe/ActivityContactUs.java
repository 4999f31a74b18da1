/*
 * Shows the contact-us layout on top of the shared activity base class; the click, web-response
 * and error callbacks that the base class requires are left empty, so this screen sends and
 * handles no requests.
 */
package com.zalnoto.pinnacleshoppe;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;

public class ActivityContactUs extends AppActivityClass {

    protected ActionBar action;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setTitleR(String title) {
        // The title is left unchanged when no action bar reference is held, and any exception is
        // printed rather than thrown.
        try {
            if (action != null)
                action.setTitle(title);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void WResponse(String response, String CallerTAG) {

    }

    @Override
    public void ErrorResponse(VolleyError error, String TAG) {

    }
}
