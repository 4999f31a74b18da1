/*
 * Adapts Volley's success and error callbacks to the WebResponse methods of the screen that made
 * the request, passing along the tag set by Webrequest so one screen can tell its calls apart.
 * Errors are forwarded first and then, for recognised Volley error types, an explanatory dialog is
 * shown.
 */
package com.sylelia.custom;

import android.content.Context;

import com.android.interfaces.WebResponse;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.sylelia.util.Util;

import java.net.UnknownHostException;

public class ServerResponse implements Response.Listener<String>,
		Response.ErrorListener {
	private WebResponse resp;
	private Context context;
	private String TAG;
	
	/**
	 * The context is cast to WebResponse, so it must implement that interface; a context that does
	 * not fails here, at construction.
	 */
	public ServerResponse(Context context1) 
	{
		this.context = context1;
		this.resp = (WebResponse)context1;
	}
	public String getTAG() { return TAG; }
	public void setTAG(String TAG) { this.TAG = TAG; }
	
	
	@Override
	public void onErrorResponse(VolleyError error) 
	{
		resp.ErrorResponse(error,TAG);
		
		// The first matching branch wins, so each error gets at most one dialog; NoConnectionError
		// is tested before NetworkError, its Volley superclass, so it gets its own message. An
		// error of none of the listed types, such as a plain VolleyError, gets no dialog.
		if(error instanceof NoConnectionError)          
		{
			Util.showDialog(context, "Please Check Your Internet Connection and Try Again",null);
		}
		else if (error instanceof ServerError)  
		{
			Util.showDialog(context, "Server Not Responding Please Try Again Later",null);
		}
		else if ((Object) error instanceof UnknownHostException)  
		{
			Util.showDialog(context, "Somthing Went Wrong Please Try Again later",null);
		}
		else if(error instanceof NetworkError)
		{
			Util.showDialog(context, "Cannot connect to Internet... \nPlease check your connection!", 
					null);
		}
		else if (error instanceof ServerError)
		{
			Util.showDialog(context, "The server could not be found. \nPlease try again after some time!!", 
					null);
		}
		else if (error instanceof AuthFailureError)
		{
			Util.showDialog(context, "Cannot connect to Internet... \nPlease check your connection!", 
					null);
		}
		else if (error instanceof ParseError) 
		{
			Util.showDialog(context, "Parsing error! Please try again after some time!!", 
					null);
		}
		else if (error instanceof NoConnectionError)
		{
			Util.showDialog(context, "Cannot connect to Internet... \nPlease check your connection!",
					null);
		}
		else if (error instanceof TimeoutError)
		{
			Util.showDialog(context, "Connection TimeOut! Please check your internet connection.",
					null);
		}
	}

	@Override
	public void onResponse(String response) 
	{
		resp.WResponse(response,TAG);	
	}
	public Context getContext() { return context; }
	
}
