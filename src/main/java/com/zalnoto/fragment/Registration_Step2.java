/*
 * Second registration step: fills the state spinner from StateList. Each time a real state is
 * chosen, it fetches that state's cities from CityList into the city spinner. Next adds address,
 * location, marital status, profession and nominee fields to the Registration received as "reg"
 * and hands it on.
 */
package com.zalnoto.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.android.model.Registration;
import com.android.volley.Response;
import com.zalnoto.pinnacleshoppe.R;

import java.util.HashMap;

/**
 * Registration, step two: address with the server's states and their cities, and the nominee.
 */
public class Registration_Step2 extends RegistrationStep {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_registration_step2, container, false);
        reg = (Registration) getArguments().getSerializable("reg");
        post("StateList", new HashMap<String, String>(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                fill(R.id.spn_State, response, "state", "State");
            }
        });
        ((Spinner) root.findViewById(R.id.spn_State)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "State" header that fill puts first, so selecting it fetches
                // nothing.
                if (position == 0) return;
                HashMap<String, String> params = new HashMap<>();
                params.put("state", parent.getItemAtPosition(position).toString());
                // The city spinner is refilled for each chosen state. Its previous list stays
                // until the reply arrives, and replies to two quick choices are applied in the
                // order they return.
                post("CityList", params, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        fill(R.id.spn_City, response, "city", "City");
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        picksDate(R.id.btnNomineeDOB);
        root.findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reg.setAddress(text(R.id.txtAddress));
                // Country is free text. State and city come from spinners and read "" while their
                // header is shown.
                reg.setCountry(text(R.id.txtCountry));
                reg.setState(picked(R.id.spn_State));
                reg.setCity(picked(R.id.spn_City));
                reg.setPinCode(text(R.id.txtPincode));
                reg.setMStatus(picked(R.id.spn_MatrialStatus));
                reg.setProfession(picked(R.id.spn_profession));
                reg.setNName(text(R.id.txtNominee_name));
                reg.setNRelation(picked(R.id.spn_Nomineerelation));
                reg.setNDOB(text(R.id.btnNomineeDOB));
                next();
            }
        });
        return root;
    }
}
