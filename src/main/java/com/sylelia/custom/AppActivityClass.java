/*
 * Base activity that screens extend for common set-up and a common way to call the server.
 * onCreate enables the up arrow, applies an optional title from the launching intent, loads the
 * Registration, Disease and UserOtherDetail objects through AppController and builds a blocking
 * progress dialog. Each Webrequest overload stores the HTTP method in WEB_SERVICE_Method and then
 * calls one private builder that queues a Volley StringRequest; its ServerResponse reports success
 * or failure back together with the call's tag. The static displayDialog overloads fill in
 * defaults and call one six-argument version.
 */
package com.sylelia.custom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;

import com.android.interfaces.WebResponse;
import com.android.model.Disease;
import com.android.model.Registration;
import com.android.model.UserOtherDetail;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.zalnoto.pinnacleshoppe.AppController;
import com.zalnoto.pinnacleshoppe.R;
import com.sylelia.util.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements neither View.OnClickListener nor WebResponse itself, so concrete screens provide
 * onClick and the WebResponse callbacks; being a WebResponse is what lets ServerResponse cast the
 * activity.
 */
public abstract class AppActivityClass extends AppCompatActivity implements View.OnClickListener,WebResponse
{
    protected Context dthis;
    protected String method;
    protected String VcountryCode;
    protected ActionBar action;
    public Registration reg;
    public Disease disease;
    public UserOtherDetail otherDetail;
    protected String tit;
    private boolean men_previous_next = false;
    /**
     * HTTP method for the next request; each public Webrequest overload sets it right before
     * calling the private builder, which reads it.
     */
    private int WEB_SERVICE_Method;
    protected ProgressDialog prg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dthis =this;
        // getSupportActionBar returns null when the theme has no action bar; the exception that
        // follows is printed and the rest of onCreate still runs.
        try
        {
            action = getSupportActionBar();
            action.setDisplayHomeAsUpEnabled(true);
            this.setTitle(getTitle());
            tit = getIntent().getStringExtra(getString(R.string.TITLE));
            if(tit!=null){ setTitleR(tit); }
        }catch (Exception e){e.printStackTrace();}

        method = getIntent().getStringExtra(getString(R.string.METHOD_NAME));
        reg = AppController.getReg(dthis);
        otherDetail = AppController.getOtherDetail(dthis);
        disease = AppController.getDiseases(dthis);
        Util.setScreenHightWidth(this);
        prg = new ProgressDialog(this);
        prg.setTitle(R.string.PROGESS_TITLE);
        prg.setMessage(getString(R.string.PROGESS_MSG));
        prg.setIndeterminate(true);
        prg.setCancelable(false);
    }

    /**
     * For layouts with their own Toolbar: installs it as the action bar and repeats the title
     * set-up, but reads the literal extra key "tit" and applies it with the activity's setTitle
     * rather than setTitleR.
     */
    public void setToolbars(Toolbar toolbar)
    {
        setSupportActionBar(toolbar);
        action = getSupportActionBar();
        action.setDisplayHomeAsUpEnabled(true);
        this.setTitle(getTitle());
        tit = getIntent().getStringExtra("tit");
        if(tit!=null)setTitle(tit);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId())
        {
            // The up arrow acts as back; the super call still runs and its result is returned.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setTitleR(String s)
    {
        try
        {
            if(action!=null)action.setTitle(s);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Relative path, POST: the path is appended to the BASE_URL resource and also serves as the
     * tag. Example: Webrequest("Login", params, sr) posts to BASE_URL + "Login" and the callbacks
     * receive the tag "Login".
     */
    protected void Webrequest(String url,HashMap params,ServerResponse sr)
    {
        String URL =getString(R.string.BASE_URL)+url ;
        sr.setTAG(url);
        WEB_SERVICE_Method = Request.Method.POST;
        Webrequest(URL,params,sr,url);
    }
    /**
     * This overload and the next take a full URL and a separate tag; this one always posts.
     */
    protected void Webrequest(String url,String urlname,HashMap params,ServerResponse sr)
    {
        sr.setTAG(urlname);
        WEB_SERVICE_Method = Request.Method.POST;
        Webrequest(url,params,sr,urlname);
    }
    protected void Webrequest(String url,String urlname,HashMap params,ServerResponse sr,int method)
    {
        sr.setTAG(urlname);
        WEB_SERVICE_Method = method;
        Webrequest(url,params,sr,urlname);
    }
    /**
     * Relative path as in the first overload, with a caller-chosen method.
     */
    protected void Webrequest(String url,int method,HashMap params,ServerResponse sr)
    {
        String URL =getString(R.string.BASE_URL)+url ;
        sr.setTAG(url);
        WEB_SERVICE_Method = method;
        Webrequest(URL,params,sr,url);
    }

    /**
     * sr is both the success and the error listener; urlname is the tag AppController queues the
     * request under.
     */
    private void Webrequest(final String url, final HashMap params, ServerResponse sr, String urlname)
    {
        StringRequest request = new StringRequest(WEB_SERVICE_Method,url,sr,sr)
        {
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the body, so the passwd entry from the
                // string resource is put into the caller's map at send time. Null params add
                // nothing and return null, so no form fields are sent.
                if(params!=null)
                {
                    params.put("passwd", getString(R.string.passwd));
                }
                return params;
            }

        };
        AppController.getmInstance().addToRequestQueue(request,urlname);
    }
    /**
     * GET with no BASE_URL prefix and no passwd field; the URL is used exactly as given.
     */
    protected void WebrequestGet(String url, ServerResponse sr, String urlname)
    {
        StringRequest request = new StringRequest(Request.Method.GET, url, sr, sr);
        sr.setTAG(urlname);
        AppController.getmInstance().addToRequestQueue(request,urlname);
    }

    /**
     * Returns the Settings.Secure ANDROID_ID string and, as a side effect, caches the upper-cased
     * SIM country code for getCountryCode. Exceptions are printed and whatever was read so far,
     * possibly null, is returned.
     */
    protected String getIMEINumber()
    {
        String sim_imei = null;
        try
        {
            TelephonyManager telephonyManager = (TelephonyManager) this
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if(telephonyManager!=null)
            {
                sim_imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            VcountryCode = telephonyManager.getSimCountryIso().toUpperCase();
        }catch (Exception e) {e.printStackTrace();}
        return sim_imei;
    }
    /**
     * Fills VcountryCode once from the SIM ISO code, upper-cased ("in" becomes "IN"); later calls
     * return the cached value. A failure leaves it null, so the next call tries again.
     */
    public String getCountryCode()
    {
        if(VcountryCode==null)
        {
            try
            {
                TelephonyManager telephonyManager = (TelephonyManager) this
                        .getSystemService(Context.TELEPHONY_SERVICE);
                VcountryCode = telephonyManager.getSimCountryIso().toUpperCase();
            }catch (Exception e) {e.printStackTrace();}
        }return VcountryCode;
    }


    public static void displayDialog(Context context, String msg , String title)
    {
        displayDialog(context, msg , title, false, false, null);
    }
    public static void displayDialog(Context context, String msg,
                                     String title, boolean isClicable)
    {
        displayDialog(context, msg , title, isClicable, false, null);
    }
    public static void displayDialog(boolean finishTask, Context context, String msg, String title)
    {
        displayDialog(context, msg, title, false, finishTask, null);
    }
    public static void displayDialog(Context context, String msg,
                                     String title, Intent newActivity) {
        displayDialog(context, msg, title, false, false, newActivity);
    }
    /**
     * isDestroyed needs API 17; dismissing is skipped once the activity is destroyed.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void dismisProgress()
    {
        if(prg!=null&&!isDestroyed())try{prg.dismiss();}catch (Exception e){e.printStackTrace();}
    }

    /**
     * A null title becomes "Message". OK starts newActivity when one is given and, with
     * finishTask, also finishes context, which must then be an Activity; Cancel is added only when
     * isClicable is true. The dialog is shown only while the Activity is not finishing. Example:
     * displayDialog(true, ctx, msg, null) shows "Message" with one OK button that finishes ctx.
     */
    public static void displayDialog(final Context context, String msg,
                                     String title, boolean isClicable, final boolean finishTask, final Intent newActivity) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    context);
            if (title != null)
                builder.setTitle(title);
            else
                builder.setTitle("Message");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage(msg);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (finishTask) {
                        if (newActivity != null) {
                            context.startActivity(newActivity);
                        }
                        ((Activity) context).finish();
                    } else {
                        if (newActivity != null) {
                            context.startActivity(newActivity);
                        }
                    }
                }
            });
            if (isClicable) {
                builder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
            }
            if(context != null && !((Activity) context).isFinishing())
            {
                builder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    //-----SHARE Image----
    public void shareImage(Uri uri)
    {
        // A null uri does nothing; otherwise the image is offered through a system chooser.
        if(uri!=null)
        {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, "Choose an app"));
        }
    }
}
