/*
 * Lets the member pick a from and to date, then fetches their complaints page by page from the
 * ComplaintList endpoint and adds one row view per complaint to a LinearLayout. onClick checks the
 * dates and either starts a new search or asks for the next page. showData posts the request with
 * the current pageindex, and its listener adds the parsed rows to attData before setSubView
 * inflates only the rows not yet shown. attData, the layout's children and pageindex stay in step:
 * a new search clears all three, and Load More only advances the page.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.adapter.ComplainAdapter;
import com.android.model.ComplainData;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComplainListActivity extends AppActivityClass {

	private Button btnFromDate, btnToDate, btnSubmit, btnLoadMore;
	private LinearLayout linear_payment;
	private Context dthis;
	private String fromdate, todate;
	/**
	 * All complaints fetched since the last new search, across every page; setSubView builds row
	 * views from it by index.
	 */
	private ArrayList<ComplainData> attData;
	/**
	 * Page number the next request will ask for; it starts at 1 and goes back to 1 on each new
	 * search.
	 */
	private int pageindex=1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complain_list);
		dthis = this;
		btnFromDate = findViewById(R.id.btnFromDate);
		btnToDate = findViewById(R.id.btnToDate);
		btnSubmit = findViewById(R.id.btnShowData);
		btnLoadMore = findViewById(R.id.btnLoadMore);
		attData = new ArrayList<>();
		linear_payment=findViewById(R.id.linear_payment);
		
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The activity is the click listener for all four buttons, and onClick tells them apart by
		// view id.
		btnFromDate.setOnClickListener(this);
		btnToDate.setOnClickListener(this);
		btnLoadMore.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
		btnFromDate.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// Whenever the from-date button's text changes, the to-date button is enabled.
			public void afterTextChanged(Editable s) {
				btnToDate.setEnabled(true);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnFromDate:
			Util.DatePickerDialog(dthis, v);
			break;
		case R.id.btnToDate:
			try {
				// The from-date is read from the button's tag in dd/MM/yyyy form and becomes the
				// earliest date the to-date picker allows; with no from-date set the tag is null,
				// parsing throws, and no picker opens.
				long minval = new SimpleDateFormat("dd/MM/yyyy")
						.parse((String) btnFromDate.getTag()).getTime();
				Util.DatePickerDialog(dthis, v, minval);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.btnShowData:
			fromdate = (String) btnFromDate.getTag();
			todate = (String) btnToDate.getTag();

			boolean err = true;
			String errp = null;
			if (fromdate == null) {
				errp = "Please Enter a From Date";
				err = false;
			}
			// Both checks run so that every missing date is reported at once; with neither date
			// set, the dialog shows both messages on separate lines.
			if (todate == null) {
				errp = errp == null ? "Please Enter a To Date"
						: errp + "\nPlease Enter a To Date";
				err = false;
			}
			if (err) {
				// A new search empties the collected rows and the list, and starts at page one.
				attData.clear();
				linear_payment.removeAllViews();
				pageindex = 1;
				showData(fromdate,todate);
			} else {
				Util.showDialog(dthis, errp, "Data Error");
			}

			break;
		case R.id.btnLoadMore:
			// Load More reuses the dates from the tags and moves to the next page before
			// requesting it, so the new page's rows are added after the existing ones.
			fromdate = (String) btnFromDate.getTag();
			todate = (String) btnToDate.getTag();
			pageindex=pageindex+1;
			showData(fromdate,todate);
			break;

		default:
			break;
		}
	}

	/**
	 * Posts the search to BASE_URL plus ComplaintList. The progress dialog shown here is dismissed
	 * on each outcome: by setSubView when rows arrive, or in the empty, parse-error and
	 * network-error branches.
	 */
	private void showData(final String fromdate, final String todate) {
		prg.show();
		String url = getString(R.string.BASE_URL)+"ComplaintList";
		StringRequest strreq = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						try {
							JSONObject mainobj = new JSONObject(response);
							// optJSONArray gives null when Data is absent or not an array, so the
							// length check then throws and the catch shows the parsing error.
							JSONArray jsa = mainobj.optJSONArray("Data");
							if (jsa.length() > 0) {
								for (int i = 0; i < jsa.length(); i++) {
									JSONObject dataobj = jsa.getJSONObject(i);
									ComplainData att = new ComplainData();
									att = new Gson().fromJson(
											dataobj.toString(),
											ComplainData.class);
									// Serial numbers count from 1 within this response only, so
									// each page's rows are numbered 1, 2, 3 and onward.
									att.setSno(i + 1);
									attData.add(att);
								}
								setSubView(attData, linear_payment);
							} else {
								Util.showDialog(dthis, "No Data Available",
										"information");
								prg.dismiss();
								// An empty page hides Load More, so no further page can be
								// requested from this search.
								btnLoadMore.setVisibility(View.GONE);
							}
						} catch (Exception e) {
							e.printStackTrace();
							prg.dismiss();
							Util.showDialog(dthis, "Error in Data Parsing",
									"Error");
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						prg.dismiss();
						error.printStackTrace();
						Util.showDialog(dthis,
								"Check your Internet Connection",
								"Network Error");
					}
				}) {
			@Override
			protected Map<String, String> getParams()
					throws AuthFailureError {
				Map<String, String> map = new HashMap<String, String>();
				map.put("passwd", getString(R.string.passwd));
				map.put("memberid", reg.getMemberId());
				map.put("fromdate", fromdate);
				map.put("todate", todate);
				// Volley calls getParams when it sends the request, so whatever pageindex holds at
				// that moment goes out as a decimal string.
				map.put("pageindex", pageindex + "");
				return map;
			}
		};

		AppController.getmInstance().addToRequestQueue(strreq,
				"TAG_showData");
	}
	/**
	 * Adds views only for rows from index getChildCount() upward, so rows from earlier pages are
	 * not rebuilt; the adapter wraps the attData field, the same list passed in here. Load More
	 * stays visible only when the row count equals pageindex times 50, that is, when every page so
	 * far came back full: on page 2 it shows with 100 rows and hides with 87.
	 */
	private void setSubView(ArrayList<ComplainData> attData,
			LinearLayout linNames) {
		ComplainAdapter adapter = new ComplainAdapter(dthis,R.layout.item_complain, this.attData);
		int initial = linNames.getChildCount();
		for (int i = initial; i < attData.size(); i++) {
			linNames.addView(adapter.getView(i, null, null));
		}
		if((linNames.getChildCount())==pageindex*50){btnLoadMore.setVisibility(View.VISIBLE);}
		else{btnLoadMore.setVisibility(View.GONE);}
		prg.dismiss();
	}

	@Override
	public void ErrorResponse(VolleyError error, String tag) {
		
	}

	@Override
	public void WResponse(String response, String tag) {
		
	}


}
