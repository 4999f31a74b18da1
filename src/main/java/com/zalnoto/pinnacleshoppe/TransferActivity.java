/*
 * Lists the logged-in member's e-tickets for a chosen product and transfers a chosen ticket to
 * another member ID. onCreate only finds views; onAttachedToWindow then wires the button and ID
 * watcher and sends the first request. WResponse sorts replies by method name: "ProductList" fills
 * the spinner, "TransferEticketList" fills the RecyclerView through EpinAdapter, and
 * "TransferEticket" shows the result. The transfer callback from the TransferPin interface sends a
 * selected ticket to the ID typed in txtSponserId, whose name is looked up with a separate Volley
 * request.
 */
package com.zalnoto.pinnacleshoppe;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.adapter.EpinAdapter;
import com.android.adapter.ProductAdapter;
import com.android.interfaces.TransferPin;
import com.android.model.Products;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransferActivity extends AppActivityClass implements TransferPin {
    private Spinner products;
    private EditText txtSponserId, txtSponserName;
    private Button btnSubmit;
    private RecyclerView recycle;
    private ArrayList arrlsproducts, arrls;
    private String[] headers;
    private int type = -1;
    private int pageIndex = 1;
    private boolean End = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        dthis = this;
        products = findViewById(R.id.spn_product);
        // Keeps -1 when the launching intent has no "TYPE" extra.
        type = getIntent().getIntExtra("TYPE", type);
        recycle = findViewById(R.id.recycle);
        txtSponserId = findViewById(R.id.txtSponserId);
        txtSponserName = findViewById(R.id.txtSponserName);
        btnSubmit = findViewById(R.id.btnShow);

    }

    /**
     * Listeners are attached and the first request is sent once the window is attached, not in
     * onCreate.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        btnSubmit.setOnClickListener(this);
        txtSponserId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the ID reaches exactly nine characters, the member's name is fetched; other
                // lengths send nothing.
                if (s.toString().length() == 9) {
                    getSponserName();
                }

            }
        });
        getData();
    }

    /**
     * Unlike the other calls, this builds a Volley POST directly to BASE_URL plus "CheckID", and
     * its reply goes to the inline listener rather than to WResponse.
     */
    private void getSponserName() {
        final String url = getString(R.string.BASE_URL) + "CheckID";
        StringRequest requset = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jResponse = new JSONObject(response);
                    txtSponserName.setText(jResponse.getString("Data"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // A failed lookup shows the Volley error text in a dialog titled "Network Error".
                Util.showDialog(dthis, error.toString(), "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("passwd", getString(R.string.passwd));
                params.put("Id", txtSponserId.getText().toString());
                return params;
            }
        };
        // The request is queued on the shared AppController queue under the tag "GET_SPONSERNAME".
        AppController.getmInstance().addToRequestQueue(requset, "GET_SPONSERNAME");

    }

    private void getData() {
        // Sends the request named by the inherited method field with an empty parameter map.
        Webrequest(method, new HashMap<String, String>(), new ServerResponse(dthis));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnShow:
                HashMap<String, String> map = new HashMap<>();
                map.put("Memberid", reg.getMemberId());
                int index = products.getSelectedItemPosition();
                // Until the "ProductList" reply has filled arrlsproducts there is no product to
                // show. The spinner position indexes that same list.
                if (arrlsproducts == null || index < 0)
                    break;
                map.put("itemid", "" + ((Products) arrlsproducts.get(index)).getItemId());
                // pageIndex is never changed in this class, so each request asks for page 1.
                map.put("pageindex", "" + pageIndex);
                Webrequest("TransferEticketList", map, new ServerResponse(dthis));
                break;
        }
    }

    @Override
    public void WResponse(String response, String method) {
        // "Data" is an array for the lists and a message for the transfer.
        try {
            JSONObject jobj = new JSONObject(response);
            Gson gson = new Gson();
            // optJSONArray yields null when "Data" is a string. The two list branches then throw
            // on array.toString(), and the catch only logs it.
            JSONArray array = jobj.optJSONArray("Data");
            if (method.equals("ProductList")) {
                Type listtype = new TypeToken<ArrayList<Products>>() {
                }.getType();
                // The spinner is backed by this same list, so a spinner position indexes it
                // directly in onClick.
                arrlsproducts = gson.fromJson(array.toString(), listtype);
                ProductAdapter spnadapter = new ProductAdapter(dthis, android.R.layout.simple_spinner_item, arrlsproducts);
                products.setAdapter(spnadapter);
            } else if (method.equals("TransferEticketList")) {
                Type listtype = new TypeToken<ArrayList<com.android.model.TransferPin>>() {
                }.getType();
                arrls = gson.fromJson(array.toString(), listtype);
                // Header texts are loaded from resources each time a ticket list arrives and are
                // passed to EpinAdapter with the list.
                headers = getResources().getStringArray(R.array.header_EpinTransfer);
                EpinAdapter adapter = new EpinAdapter(dthis, R.layout.item_downline, arrls, headers, 2);
                recycle.setAdapter(adapter);
            } else if (method.equals("TransferEticket")) {
                // optString returns the message text; an absent key gives an empty message.
                String msg = jobj.optString("Data");
                displayDialog(dthis, msg, "Transfered");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {
        // Errors for requests sent through Webrequest are only logged; nothing is shown to the
        // user.
        error.printStackTrace();
    }

    @Override
    public void transfer(com.android.model.TransferPin tp) {
        HashMap<String, String> map = new HashMap<>();
        map.put("FromMemberid", reg.getMemberId());
        // The receiver is whatever ID is currently in the text field; it is not checked against
        // the name lookup.
        map.put("ToMemberid", txtSponserId.getText().toString());
        map.put("Eticket", "" + tp.geteTicket());
        Webrequest("TransferEticket", map, new ServerResponse(dthis));
    }
}
