/*
 * Shows a member's downline or team report for a date range in a RecyclerView, with paging from
 * the options menu. The TYPE intent extra chooses the column headers and the parameter names the
 * dates are sent under. onClick checks the dates and starts at page one, the menu moves pageIndex
 * back or forward, and each of these paths calls getData, which posts the request. WResponse
 * parses the reply according to the method name and builds a new DownlineAdapter for each
 * response, so each page replaces the previous one instead of being added to it.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.android.adapter.DownlineAdapter;
import com.android.model.DownlineAllData;
import com.android.model.DownlineData;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownlineDirectActivity extends AppActivityClass implements AdapterView.OnItemSelectedListener {

	private Button btnSubmit;
	private RelativeLayout layoutfilter;
	private Button btnFromDate, btnToDate;
	/**
	 * Page sent with each request; it starts at 1, is reset by a new search or a spinner
	 * selection, and is moved by the previous and next menu items.
	 */
	private int pageIndex = 1;
	private RecyclerView recycle;
	private ArrayList arrls;
	private DownlineAdapter adapter;
	private boolean End = false;
	private int type;
	private Spinner spn_statementType;
	private String fromDate, toDate;
	private String[] headers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downline_direct);
		// -1 is the value kept when the intent carries no TYPE extra; no header array matches it,
		// so headers stays null.
		type = -1;
		dthis = this;
		layoutfilter = findViewById(R.id.filter);
		btnFromDate =  findViewById(R.id.btnFromDate);
		btnToDate =  findViewById(R.id.btnToDate);
		recycle =  findViewById(R.id.recycle);
		type = getIntent().getIntExtra("TYPE", type);
		// Types 2 and 3 share the same team header array.
		if (type == 0) {headers = getResources().getStringArray(R.array.header_downline_direct);}
		else if (type == 1) {headers = getResources().getStringArray(R.array.header_downline_alllist);}
		else if (type == 2) {headers = getResources().getStringArray(R.array.header_Team);}
		else if (type == 3) {headers = getResources().getStringArray(R.array.header_Team);}
		layoutfilter = findViewById(R.id.filter);
		layoutfilter.setVisibility(View.VISIBLE);
		btnSubmit = findViewById(R.id.btnShowData);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		btnFromDate.setOnClickListener(this);
		btnToDate.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
		btnFromDate.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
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
					// The from-date tag, parsed as dd/MM/yyyy, sets the earliest day the to-date
					// picker offers; without a from-date the parse throws and no picker opens.
					long minval = new SimpleDateFormat("dd/MM/yyyy").parse((String) btnFromDate.getTag()).getTime();
					Util.DatePickerDialog(dthis, v, minval);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.btnShowData:
				fromDate = (String) btnFromDate.getTag();
				toDate = (String) btnToDate.getTag();

				boolean err = true;
				String errp = null;
				if (fromDate == null) {
					errp = "Please Enter a From Date";
					err = false;
				}
				// Both dates are checked so that one dialog lists every missing field, one message
				// per line.
				if (toDate == null) {
					errp = errp == null ? "Please Enter a To Date" : errp + "\nPlease Enter a To Date";
					err = false;
				}
				if (err) {
					pageIndex = 1;
					getData();
				} else{Util.showDialog(dthis, errp, "Data Error");}
				break;
			// This path requests again with the current page and stored dates, without checking
			// them first.
			case R.id.btnShowLevelData:
				getData();
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.report_detail, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		if (item.getItemId() == R.id.action_prev) {
			// Previous stops at page 1; next advances only while End is false.
			if (pageIndex > 1) {pageIndex--;
				getData();
			}

		} else if (item.getItemId() == R.id.action_next) {if (!End) {pageIndex++;
			getData();
		}
		}
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
							   long id) {
		// Any spinner selection sends the next fetch back to page one without fetching anything
		// itself.
		pageIndex = 1;
	}

	private void getData() {
		prg.show();
		// The endpoint name comes from the inherited method field, and WResponse chooses its
		// parser by that same name.
		String method = this.method;
		HashMap<String, String> map = new HashMap<>();
		map.put("Memberid", reg.getMemberId());
		map.put("pageindex", pageIndex + "");
		// Types 0 and 1 send the dates as datefrom and dateto; type 2 and every other value,
		// including 3 and -1, send fromdate and todate.
		if (type == 0) {
			map.put("datefrom", fromDate);
			map.put("dateto", toDate);
		} else if (type == 1) {
			map.put("datefrom", fromDate);
			map.put("dateto", toDate);
		} else if (type == 2) {
			map.put("fromdate", fromDate);
			map.put("todate", toDate);
		} else {
			map.put("fromdate", fromDate);
			map.put("todate", toDate);
		}


		Webrequest(method, map, new ServerResponse(dthis));
	}

	@Override
	public void WResponse(String res, String method) {
		// The dialog is dismissed first, so it closes for every method name, including names that
		// none of the branches below handle.
		prg.dismiss();
		if (method.equals("UserDownlineDirect")) {
			try {
				JSONObject respojs = new JSONObject(res);
				// A Data value reading No Data, in any letter case, is treated as an empty result;
				// any other value must be an array for getJSONArray to succeed.
				if (!respojs.getString("Data").equalsIgnoreCase("No Data")) {
					JSONArray jsa = respojs.getJSONArray("Data");
					Type type1 = new TypeToken<ArrayList<DownlineData>>() {
					}.getType();
					 arrls= new Gson().fromJson(jsa.toString(), type1);
					if (arrls.size() < 1) {
						Util.showDialog(dthis, "No Data", "");
					}
					 DownlineAdapter adapter = new DownlineAdapter(dthis, R.layout.item_downline, arrls, headers, type);
					recycle.setAdapter(adapter);
				} else {
					Util.showDialog(dthis, "No Data", "");
					recycle.setAdapter(adapter);
				}
			} catch (Exception e) {
				// Parse failures are only printed; the list keeps whatever adapter it already had.
				e.printStackTrace();
			}
		}
		else if (method.equals("UserDownlineDirectAll")) {
			try {
				JSONObject respojs = new JSONObject(res);
				if (!respojs.getString("Data").equalsIgnoreCase("No Data")) {
					JSONArray jsa = respojs.getJSONArray("Data");
					Type type1 = new TypeToken<ArrayList<DownlineAllData>>() {
					}.getType();
					arrls= new Gson().fromJson(jsa.toString(), type1);
					if (arrls.size() < 1) {
						Util.showDialog(dthis, "No Data", "");
					}
					DownlineAdapter adapter = new DownlineAdapter(dthis, R.layout.item_downline, arrls, headers, type);
					recycle.setAdapter(adapter);
				} else {
					Util.showDialog(dthis, "No Data", "");
					recycle.setAdapter(adapter);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else if (method.equals("LeftTeam")) {
			try {
				JSONObject respojs = new JSONObject(res);
				if (!respojs.getString("Data").equalsIgnoreCase("No Data")) {
					JSONArray jsa = respojs.getJSONArray("Data");
					Type type1 = new TypeToken<ArrayList<DownlineData>>() {
					}.getType();
					arrls= new Gson().fromJson(jsa.toString(), type1);
					if (arrls.size() < 1) {
						Util.showDialog(dthis, "No Data", "");
					}
					DownlineAdapter adapter = new DownlineAdapter(dthis, R.layout.item_downline, arrls, headers, type);
					recycle.setAdapter(adapter);
				} else {
					Util.showDialog(dthis, "No Data", "");
					recycle.setAdapter(adapter);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else if (method.equals("RightTeam")) {
			try {
				JSONObject respojs= new JSONObject(res);
				if (!respojs.getString("Data").equalsIgnoreCase("No Data")) {
					JSONArray jsa = respojs.getJSONArray("Data");
					Type type1 = new TypeToken<ArrayList<DownlineData>>() {
					}.getType();
					arrls= new Gson().fromJson(jsa.toString(), type1);
					if (arrls.size() < 1) {
						Util.showDialog(dthis, "No Data", "");
					}
					 DownlineAdapter adapter = new DownlineAdapter(dthis, R.layout.item_downline, arrls, headers, type);
					recycle.setAdapter(adapter);
				} else {
					Util.showDialog(dthis, "No Data", "");
					recycle.setAdapter(adapter);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void ErrorResponse(VolleyError volleyError, String method) {prg.dismiss();}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
}
