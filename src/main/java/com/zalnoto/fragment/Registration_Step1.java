/*
 * First registration step: creates a fresh Registration and prefills the e-pin and sponsor id from
 * the fragment arguments. It looks up the sponsor's name through CheckID whenever the sponsor
 * field holds exactly nine characters. Next copies sponsor, leg, personal and contact fields into
 * reg and hands it on through next().
 */
package com.zalnoto.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.model.Registration;
import com.android.volley.Response;
import com.zalnoto.pinnacleshoppe.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration, step one: the sponsor and leg, and the new member's personal details. The
 * sponsor's name is looked up once the 9-character id is typed.
 */
public class Registration_Step1 extends RegistrationStep {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_registration_step1, container, false);
        // Step one starts the record; the later steps read it from their "reg" argument instead.
        reg = new Registration();
        ((EditText) root.findViewById(R.id.txtEpin)).setText(getArguments().getString("epin", ""));
        EditText sponsor = root.findViewById(R.id.txtSponserId);
        sponsor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) root.findViewById(R.id.txtSponserName)).setText("");
                // Only an exact length of nine starts the lookup. Typing the ninth character sends
                // one CheckID request, and each later edit that leaves nine characters sends
                // another.
                if (s.length() == 9) checkSponsor(s.toString());
            }
        });
        // Set after the watcher is added, so a nine-character sponsorId argument starts the lookup
        // at once.
        sponsor.setText(getArguments().getString("sponsorId", ""));
        picksDate(R.id.btnDob);
        root.findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reg.setIntroid(text(R.id.txtSponserId));
                // Any selection other than rbRight, including no selection, gives "L".
                reg.setLeg(((RadioGroup) root.findViewById(R.id.rgLeg)).getCheckedRadioButtonId() == R.id.rbRight ? "R" : "L");
                reg.setNamePrefix(picked(R.id.spn_Name_prefix));
                reg.setMembername(text(R.id.txtName));
                reg.setCareOfTitle(picked(R.id.spn_CareOfTitle));
                reg.setCareOfName(text(R.id.txtFname));
                // Read from the button's text, which the date picker writes as dd/MM/yyyy.
                reg.setDob(text(R.id.btnDob));
                reg.setSex(picked(R.id.spn_Sex));
                reg.setMobile(text(R.id.txtMobile));
                reg.setEmail(text(R.id.txtEmail));
                reg.setWhatsApp(text(R.id.txtWhatsappNo));
                reg.setEpin(text(R.id.txtEpin));
                next();
            }
        });
        return root;
    }

    private void checkSponsor(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Id", id);
        post("CheckID", params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Shows the reply's "Data" string as it is; if the key is missing, optString gives
                // "" and the name stays blank.
                try {
                    ((TextView) root.findViewById(R.id.txtSponserName)).setText(new JSONObject(response).optString("Data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
