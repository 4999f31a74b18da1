/*
 * Runs an online payment inside a WebView, using order details passed in the starting Intent.
 * onCreate hands those extras to get_RSA_key, which POSTs them to rsa_key_url and keeps the
 * returned key text in vResponse. RenderView then encrypts amount and currency with that key on a
 * background thread into encVal, and on the UI thread posts every order field plus enc_val to
 * GATEWAY_URL. When a page on the response handler path finishes, injected JavaScript hands its
 * HTML to processHTML, which turns it into a status and opens StatusActivity. A key error shows an
 * alert whose OK closes the activity.
 */
package com.zalnoto.pinnacleshoppe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.android.model.Disease;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.utility.LoadingDialog;
import com.utility.RSAUtility;
import com.utility.ServiceUtility;
import com.utility.StatusActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends Activity {

	/**
	 * The Intent extras are the single source of the request fields, read in get_RSA_key, in
	 * RenderView and in the gateway POST.
	 */
	Intent mainIntent;
	/**
	 * Key text from the rsa_key_url reply; it is set before RenderView starts and is read by its
	 * background step.
	 */
	String vResponse;
	Disease disease;
	/**
	 * Encrypted amount and currency, written in doInBackground and read in onPostExecute, which
	 * the AsyncTask runs after it.
	 */
	String encVal;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		mainIntent = getIntent();

		get_RSA_key(

				mainIntent.getStringExtra("access_code"),
				mainIntent.getStringExtra("merchant_id"),
				mainIntent.getStringExtra("order_id"),
				mainIntent.getStringExtra("currency"),
				mainIntent.getStringExtra("amount"),
				mainIntent.getStringExtra("merchant_param2"),
				mainIntent.getStringExtra("merchant_param3"),
				mainIntent.getStringExtra("merchant_param4"),
				mainIntent.getStringExtra("merchant_param5")
		);
	}

	/**
	 * Parameters map to fields by position: rd is sent as currency and cd as amount. The
	 * merchant_param2 argument is not sent, because getParams always posts the literal mobile in
	 * its place.
	 */
	public void get_RSA_key(final String ac, final String mi, final String od, final String rd, final String cd, final String merchant_param2, final String merchant_param3, final String merchant_param4, final String merchant_param5) {
		LoadingDialog.showLoadingDialog(WebViewActivity.this, "Loading...");

		System.out.println("orderdata--" + merchant_param2 + "---" + merchant_param3 + "---" + merchant_param4 + "---" + od + "---" + merchant_param5);
		StringRequest sr = new StringRequest(Request.Method.POST, mainIntent.getStringExtra("rsa_key_url"), new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				LoadingDialog.cancelLoading();
				System.out.println("rsa response" + response);
				// An empty body, or one containing !ERROR!, ends in show_alert, so RenderView runs
				// only with a nonempty key.
				if(response!=null && !response.equals("")) {
					vResponse = response;
					if (vResponse.contains("!ERROR!"))
						show_alert(vResponse);
					else {
						new RenderView().execute();
					}
				}else{
					show_alert("No response");
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On a network error only the loading dialog is closed; no alert is shown and
				// RenderView does not run.
				LoadingDialog.cancelLoading();
			}
		}) {

			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();


				params.put("access_code", ac);
				params.put("merchant_id", mi);
				params.put("order_id", od);
				params.put("currency", rd);
				params.put("amount", cd);
				params.put("merchant_param2", "mobile");
				params.put("merchant_param3", merchant_param3);
				params.put("merchant_param4", merchant_param4);
				params.put("merchant_param5", merchant_param5);
				return params;
			}
		};
		// Each attempt gets a 30-second timeout, with Volley's default retry count and backoff.
		sr.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// A new request queue is made on every call.
		RequestQueue queue = Volley.newRequestQueue(WebViewActivity.this);
		queue.add(sr);
	}

	/**
	 * Button -1 is the positive button; pressing OK finishes the activity, so every path that
	 * calls this leaves the payment screen.
	 */
	public void show_alert(String message) {

		AlertDialog alertDialog;
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Error!!!");

		// The regex matches the newline character, so the message is shown without line breaks.
		if (message.contains("\n")) {
			message = message.replaceAll("\\\n", "");
		}

		alertDialog.setMessage(message);
		alertDialog.setButton(-1, "OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				WebViewActivity.this.finish();
			}
		});

		alertDialog.show();
	}

	private class RenderView extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			LoadingDialog.showLoadingDialog(WebViewActivity.this, "Loading...");
		}

		protected Void doInBackground(Void... arg0) {
			if (ServiceUtility.chkNull(vResponse).equals("") || ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") != -1) {

			} else {
				// Only amount and currency go into the encrypted payload; the substring drops the
				// final character of the joined text before RSAUtility.encrypt uses vResponse as
				// the key.
				StringBuffer vEncVal = new StringBuffer("");
				vEncVal.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
				vEncVal.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));

				encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse);
			}
			return null;
		}


		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			LoadingDialog.cancelLoading();

			final WebView webview = findViewById(R.id.webview);
			// JavaScript must be on for the injected processHTML call to run.
			webview.getSettings().setJavaScriptEnabled(true);
			class MyJavaScriptInterface {

				// Maps the payment response page to a status and shows it; Back returns to the dashboard
				@JavascriptInterface
				public void processHTML(String html) {
					String status;
					// Order matters: Failure is tested before Success and Fail, because a page
					// containing Failure also contains Fail. Example: a page with both Success and
					// Failure yields Transaction Declined!.
					if (html.indexOf("Failure") != -1) {
						status = "Transaction Declined!";
					} else if (html.indexOf("Success") != -1) {
						status = "Transaction Successful!";
					} else if (html.indexOf("Fail") != -1) {
						status = "Transaction Cancelled!";
					} else {
						status = "Status Not Known!";
					}

					Intent in = new Intent(getApplicationContext(), StatusActivity.class);

					Toast toast = Toast.makeText(WebViewActivity.this, "" + status, Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					in.putExtra("transStatus", status);
					startActivity(in);
				}

			}

			/* An instance of this class will be registered as a JavaScript
             * interface
             */

			webview.addJavascriptInterface(new MyJavaScriptInterface(),
					"HTMLOUT");

			webview.setWebViewClient(new WebViewClient() {



				@Override
				@SuppressLint("NewApi")
				public void onPageFinished(WebView view, String url) {

					super.onPageFinished(webview, url);

					LoadingDialog.cancelLoading();

					// Only the response handler page is read back; the script wraps the page's
					// html innerHTML in head tags and passes it to the HTMLOUT bridge.
					if (url.indexOf("/ccavResponseHandler.aspx") != -1) {
						webview.loadUrl(
								"javascript:window.HTMLOUT.processHTML('<head>'+document"
										+ ".getElementsByTagName('html')[0].innerHTML+'</head>');");
					}

				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {



					super.onPageStarted(view, url, favicon);

					// Each page start shows the loading dialog and onPageFinished closes it, so
					// the dialog opens and closes once for each page in a redirect chain.
					LoadingDialog.showLoadingDialog(WebViewActivity.this, "Loading...");


				}
			});

			try {
				// Each extra is URL-encoded as UTF-8 into a form body. redirect_url and cancel_url
				// are sent only here, and merchant_param2 here is the Intent value rather than the
				// mobile sent with the key request.
				String postData = "access_code="
						+ URLEncoder.encode(
						mainIntent.getStringExtra("access_code"),
						"UTF-8") + "&merchant_id="
						+ URLEncoder.encode(

				mainIntent.getStringExtra("merchant_id"),
						"UTF-8") + "&amount="
						+ URLEncoder.encode(
						mainIntent.getStringExtra("amount"),
						"UTF-8") + "&currency="
						+ URLEncoder.encode(
						mainIntent.getStringExtra("currency"),
						"UTF-8") + "&order_id="
						+ URLEncoder.encode(
						mainIntent.getStringExtra("order_id"),
						"UTF-8") + "&redirect_url="
						+ URLEncoder.encode(
						mainIntent.getStringExtra("redirect_url"),
						"UTF-8") + "&cancel_url="
						+ URLEncoder.encode(
						mainIntent.getStringExtra("cancel_url"),
						"UTF-8") + "&merchant_param2="
						+ URLEncoder.encode(

				mainIntent.getStringExtra("merchant_param2"),
						"UTF-8") + "&merchant_param3="
						+ URLEncoder.encode(
						mainIntent.getStringExtra("merchant_param3"),
						"UTF-8") + "&merchant_param4="
						+ URLEncoder.encode(
						mainIntent.getStringExtra("merchant_param4"),
						"UTF-8") + "&merchant_param5="
						+ URLEncoder.encode(
						mainIntent.getStringExtra("merchant_param5"),
						"UTF-8") + "&enc_val="
						+ URLEncoder.encode(encVal, "UTF-8");

				// getBytes uses the default charset, but after URL encoding the body holds only
				// ASCII characters.
				webview.postUrl(
						getString(R.string.GATEWAY_URL),
						postData.getBytes());

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

		}
	}

}
