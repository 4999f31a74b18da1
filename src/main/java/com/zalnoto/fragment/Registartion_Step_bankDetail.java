/*
 * Final registration step: loads the bank names into a spinner. On Submit it copies bank name,
 * branch, account number, IFSC and PAN into the Registration received as "reg" and passes it to
 * the host through next().
 */
package com.zalnoto.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.Registration;
import com.android.volley.Response;
import com.zalnoto.pinnacleshoppe.R;

import java.util.HashMap;

/**
 * Registration, last step: the bank account and PAN; Submit registers the member.
 */
public class Registartion_Step_bankDetail extends RegistrationStep {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_registration_bank, container, false);
        reg = (Registration) getArguments().getSerializable("reg");
        // The list arrives asynchronously. Until it does the spinner is empty, and picked returns
        // "" for the bank name.
        post("banklist", new HashMap<String, String>(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                fill(R.id.spn_BankName, response, "BankName", "Select Bank Name");
            }
        });
        root.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reg.setBankName(picked(R.id.spn_BankName));
                reg.setBranchName(text(R.id.txtBranch_name));
                reg.setAcNo(text(R.id.txtAccNo));
                reg.setIFSC(text(R.id.txtIFsccode));
                reg.setPanNo(text(R.id.txtPanno));
                next();
            }
        });
        return root;
    }
}
