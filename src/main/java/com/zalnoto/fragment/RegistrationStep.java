/*
 * Base for the registration fragments. Each subclass inflates root and sets reg, then uses these
 * helpers to call the server, fill spinners and read fields. post adds the password parameter and
 * queues a Volley request tagged with the method name. fill builds a spinner list headed by a
 * header entry and stores that header as the spinner's tag, which picked compares against so the
 * header reads as no choice. next passes reg to the host activity.
 */
package com.zalnoto.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.interfaces.OnFragmentInteractionListener;
import com.android.model.Registration;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sylelia.util.Util;
import com.zalnoto.pinnacleshoppe.AppController;
import com.zalnoto.pinnacleshoppe.R;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the registration steps share: the form's requests, the spinners filled from the server
 * and the hand-over of the Registration to the hosting RegistrationActivity.
 */
abstract class RegistrationStep extends Fragment {
    protected Registration reg;
    protected View root;

    /** POSTs params and passwd to BASE_URL + name. */
    protected void post(String name, final Map<String, String> params, Response.Listener<String> listener) {
        // Puts the password into the caller's own map, and getParams returns that same map when
        // the request is sent. On a network failure a dialog is shown and the listener is not
        // called.
        params.put("passwd", getString(R.string.passwd));
        StringRequest request = new StringRequest(Request.Method.POST, getString(R.string.BASE_URL) + name, listener,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Util.showDialog(getActivity(), "Check your Internet Connection", "Network Error");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(request, name);
    }

    /** Fills a spinner from {"Data":[{key:value},...]}, with header as its first entry, picked as "". */
    protected void fill(int spinner, String response, String key, String header) {
        ArrayList<String> items = new ArrayList<>();
        items.add(header);
        try {
            JSONArray rows = new JSONObject(response).getJSONArray("Data");
            for (int i = 0; i < rows.length(); i++)
                items.add(rows.getJSONObject(i).optString(key));
        } catch (JSONException e) {
            // If the JSON is malformed or has no "Data" array, the list keeps the header plus any
            // rows read before the error, and the spinner is still set.
            e.printStackTrace();
        }
        // picked depends on this tag. With header "State" still selected, the selected item equals
        // the tag, so picked returns "".
        root.findViewById(spinner).setTag(header);
        ((Spinner) root.findViewById(spinner)).setAdapter(
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, items));
    }

    /** The button opens a date picker that writes dd/MM/yyyy into it. */
    protected void picksDate(int button) {
        root.findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.DatePickerDialog(getActivity(), v);
            }
        });
    }

    /**
     * Trimmed, so a field of only spaces gives "".
     */
    protected String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    protected String picked(int spinner) {
        Spinner s = root.findViewById(spinner);
        Object item = s.getSelectedItem();
        // An empty spinner (null selection) and the header entry both count as no choice.
        return item == null || item.equals(s.getTag()) ? "" : item.toString();
    }

    /**
     * The host activity must implement OnFragmentInteractionListener, or the cast throws
     * ClassCastException.
     */
    protected void next() {
        ((OnFragmentInteractionListener) getActivity()).onFragmentInteraction(this, reg);
    }
}
