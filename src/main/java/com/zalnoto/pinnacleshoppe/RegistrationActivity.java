/*
 * Runs member sign-up as a three-step fragment wizard and then posts the collected form to the
 * server. Each step fragment reports back through onFragmentInteraction with the shared
 * Registration object. That object is stored here and handed to the next step through a "reg"
 * bundle argument, so every step builds on the data entered before it. After the bank-detail step,
 * registration() sends every field as a POST and shows a dialog chosen from the reply's "Data"
 * text. Back presses walk back through the steps, and a back press on the first step closes the
 * screen.
 */
package com.zalnoto.pinnacleshoppe;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;

import com.android.interfaces.OnFragmentInteractionListener;
import com.android.model.PrefrencesShared;
import com.android.model.Registration;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zalnoto.fragment.Registartion_Step_bankDetail;
import com.zalnoto.fragment.Registration_Step1;
import com.zalnoto.fragment.Registration_Step2;
import com.sylelia.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegistrationActivity extends AppCompatActivity implements OnFragmentInteractionListener {
    /**
     * Holds the manager from the latest setView call; onBackPressed reads its back stack depth.
     */
    private FragmentManager frm;
    private LinearLayout container;
    /**
     * Latest form state received from a step fragment; null until the first step reports, and
     * getParams reads it when the request body is built.
     */
    private Registration reg;
    private Context dthis;
    private ProgressDialog prg;
    private PrefrencesShared shared;
    /**
     * Prefill values for the first step; they start empty so a failed lookup in onCreate still
     * leaves usable strings.
     */
    String epinTemp = "", sponsorIdTemp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        Log.d("onStop", "onStop");
        dthis = this;
        shared=new PrefrencesShared(dthis);
        // If the intent has no extras, getExtras() returns null and the chained call throws, so
        // the catch resets both prefills to empty strings.
        try{
            sponsorIdTemp=shared.getPrefrenceString("memberid");
            epinTemp=getIntent().getExtras().getString("EPIN","");
        }catch (Exception e){
            epinTemp="";
            sponsorIdTemp="";
            e.fillInStackTrace();
        }

        frm = getSupportFragmentManager();
        container = findViewById(R.id.container);
        // The dialog is built once here and reused; since it cannot be cancelled, the user waits
        // until a request listener dismisses it.
        prg = new ProgressDialog(dthis);
        prg.setTitle(R.string.Prg_title);
        prg.setMessage(getString(R.string.Prg_Message));
        prg.setIndeterminate(true);
        prg.setCancelable(false);

        // Shows step one; it is also pushed onto the back stack, so the stack holds one entry
        // while the first step is visible.
        setView(0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * The type of the reporting fragment picks the next action: step one opens step two, step two
     * opens bank details, and bank details submits the form.
     */
    @Override
    public void onFragmentInteraction(Fragment fr, Registration reg) {
        this.reg = reg;
        if (fr instanceof Registration_Step1)
            setView(1);
        if (fr instanceof Registration_Step2)
            setView(2);
        if (fr instanceof Registartion_Step_bankDetail) {
            registration();
        }
    }

    /**
     * 0, 1 and 2 pick the first, second and bank-detail steps; any other value leaves fr null, and
     * nothing is committed.
     */
    private void setView(int value) {
        frm = getSupportFragmentManager();
        FragmentTransaction trn = frm.beginTransaction();
        Fragment fr = null;
        switch (value) {
            case 0:
                // Only the first step gets the sponsor id and e-pin prefills; it opens without a
                // custom animation.
                Bundle bl=new Bundle();
                bl.putString("sponsorId",sponsorIdTemp);
                bl.putString("epin",epinTemp);
                fr=new Registration_Step1();
                fr.setArguments(bl);
                break;

            case 1:
                Bundle bundle = new Bundle();
                // The Registration is passed as a Serializable argument, so the next step receives
                // the form entered so far.
                bundle.putSerializable("reg", reg);
                fr = new Registration_Step2();
                fr.setArguments(bundle);
                trn.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
            case 2:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("reg", reg);
                fr = new Registartion_Step_bankDetail();
                fr.setArguments(bundle2);
                trn.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
        }
        // Each step is added to the back stack. On the bank step the depth is 3, so Back returns
        // to step two (2), then to step one (1), and then onBackPressed finishes.
        if (fr != null) {
            trn.replace(R.id.container, fr);
            trn.addToBackStack(null);
            trn.commit();
        }
    }

    /**
     * Sends the completed form to BASE_URL + "Registration" through the app's shared Volley queue,
     * with the progress dialog shown until a listener runs.
     */
    private void registration() {
        prg.show();
        String URL = getString(R.string.BASE_URL) + "Registration";
        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    // The dialog is dismissed before parsing, so it closes even when the reply is
                    // not valid JSON.
                    prg.dismiss();
                    JSONObject object = new JSONObject(s);
                    // The comparison ignores case: "success" or "SUCCESS" counts as success, "No
                    // Data" means not registered, and any other text is shown to the user as the
                    // server's message.
                    if (object.optString("Data").equalsIgnoreCase("Success")) {
                        Util.showDialogForFinish(dthis, "Member Registered Successfully", "Response");

                    } else if (object.optString("Data").equalsIgnoreCase("No Data")) {
                        Util.showDialogForFinish(dthis, "Member Not Registered", "Response");
                    } else {
                        Util.showDialogForFinish(dthis, object.optString("Data"), "Response");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Util.showDialog(dthis, "Unable to read the reply. Please try again!", "Error");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Any Volley failure, such as a timeout or an HTTP error, ends up here and is
                // reported as a connection problem.
                prg.dismiss();
                volleyError.printStackTrace();
                Util.showDialog(dthis, "Check your Internet Connection", "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("passwd", getString(R.string.passwd));
                params.put("IntroId", reg.getIntroid() == null ? "" : reg.getIntroid());
                params.put("Leg", reg.getLeg() == null ? "" : reg.getLeg());
                params.put("NamePrefix", reg.getNamePrefix() == null ? "" : reg.getNamePrefix());
                params.put("MemberName", reg.getMembername() == null ? "" : reg.getMembername());
                params.put("CareOfTitle", reg.getCareOfTitle() == null ? "" : reg.getCareOfTitle());
                params.put("CareOfName", reg.getCareOfName() == null ? "" : reg.getCareOfName());
                params.put("Dob", reg.getDob() == null ? "" : reg.getDob());
                params.put("Sex", reg.getSex() == null ? "" : reg.getSex());
                params.put("Address", reg.getAddress() == null ? "" : reg.getAddress());
                params.put("CountryName", reg.getCountry() == null ? "" : reg.getCountry());
                params.put("state", reg.getState() == null ? "" : reg.getState());
                params.put("City", reg.getCity() == null ? "" : reg.getCity());
                params.put("PinCode", reg.getPinCode() == null ? "" : reg.getPinCode());
                params.put("Mobile", reg.getMobile() == null ? "" : reg.getMobile());
                params.put("MStatus", reg.getMStatus() == null ? "" : reg.getMStatus());
                params.put("NName", reg.getNName() == null ? "" : reg.getNName());
                params.put("NRelation", reg.getNRelation() == null ? "" : reg.getNRelation());
                params.put("NDOB", reg.getNDOB() == null ? "" : reg.getNDOB());
                params.put("BankName", reg.getBankName() == null ? "" : reg.getBankName());
                params.put("BranchName", reg.getBranchName() == null ? "" : reg.getBranchName());
                params.put("AcNo", reg.getAcNo() == null ? "" : reg.getAcNo());
                params.put("PanNo", reg.getPanNo() == null ? "" : reg.getPanNo());
                params.put("IFSC", reg.getIFSC() == null ? "" : reg.getIFSC());
                params.put("Profession", reg.getProfession() == null ? "" : reg.getProfession());
                params.put("email", reg.getEmail() == null ? "" : reg.getEmail());
                params.put("Epin", reg.getEpin() == null ? "" : reg.getEpin());
                params.put("WhatsappNo", reg.getWhatsApp() == null ? "" : reg.getWhatsApp());
                return params;
            }
        };


        // The "REGISTER" tag is attached to the queued request.
        AppController.getmInstance().addToRequestQueue(request, "REGISTER");
    }


    @Override
    public void onBackPressed() {
        // Pops a step while more than one is stacked; at depth 1 popping would leave an empty
        // container, so the activity finishes instead.
        if (frm.getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("onStartActivity", "onStartActiviyt");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("onPauseActivity", "onPauseActiviyt");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ONResume", "ONResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("onStop", "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("onDestroy", "onDestroy");
    }


}
