/*
 * Shows a member's profile as an editable form, fills it from the reg record, and posts changes
 * back to the server. onCreate binds the views and requests the bank list, and onStart requests
 * the state list. onAttachedToWindow copies reg into the fields, preselects the fixed spinners,
 * locks bank and PAN fields that already hold enough text, and looks up the sponsor's name.
 * Choosing a state reaches onItemSelected, which loads that state's cities. The update button
 * sends the form through Webrequest, and WResponse copies the values into reg and saves it only
 * when the server replies with Success.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.android.model.PrefrencesShared;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the item-selected listener for the state, city and bank spinners that parsing and
 * parsing1 fill. It also receives the date and update button clicks through onClick.
 */
public class ProfileActivity extends AppActivityClass implements AdapterView.OnItemSelectedListener {
    private EditText txtProduct,txtSponserId,txtSponserName,txtAddress,txtName,txtPhone_or,txtNominee_name,txtFname,txtMobile,txtEmail,txtWhatsappNo, txtCountry,txtdoj,txtPincode,txtBank_name,txtBranch_name,txtAccNo,txtIFsccode,txtPanno;
    private Spinner spn_profession,spn_MatrialStatus,spn_Sex,spn_State,spn_Country,spn_BankName,spn_City,spn_BloodGroup,spn_Nomineerelation;
    private Button btnDob,btnNomineeDOB,btnUpdate;
    /**
     * Holds the activity as a Context so the anonymous Volley listeners below can pass it to
     * dialogs and adapters, where a plain this would mean the listener object.
     */
    private Context dthis;
    private PrefrencesShared shared;
    private String[] state,city,country,bankname;
    int levelid;
    private ImageView image;
    private String title;
    private JSONObject jsonOBJ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        dthis=this;
        txtProduct=findViewById(R.id.txtProduct);
        txtSponserId=findViewById(R.id.txtSponserId);
        txtSponserName=findViewById(R.id.txtSponserName);
        txtAddress=findViewById(R.id.txtAddress);
        txtName=findViewById(R.id.txtName);
        txtPhone_or=findViewById(R.id.txtPhone_or);
        txtNominee_name=findViewById(R.id.txtNominee_name);
        txtFname=findViewById(R.id.txtFname);
        txtMobile=findViewById(R.id.txtMobile);
        txtEmail=findViewById(R.id.txtEmail);
        txtWhatsappNo=findViewById(R.id.txtWhatsappNo);
        txtCountry=findViewById(R.id.txtCountry);
        txtdoj=findViewById(R.id.txtdoj);
        txtPincode=findViewById(R.id.txtPincode);
        txtBank_name=findViewById(R.id.txtBank_name);
        txtBranch_name=findViewById(R.id.txtBranch_name);
        txtAccNo=findViewById(R.id.txtAccNo);
        txtIFsccode=findViewById(R.id.txtIFsccode);
        txtPanno=findViewById(R.id.txtPanno);
        spn_profession=findViewById(R.id.spn_profession);
        spn_MatrialStatus=findViewById(R.id.spn_MatrialStatus);
        spn_Sex=findViewById(R.id.spn_Sex);
        spn_State=findViewById(R.id.spn_State);
        spn_Country=findViewById(R.id.spn_Country);
        spn_BankName=findViewById(R.id.spn_BankName);
        spn_City=findViewById(R.id.spn_City);
        spn_BloodGroup=findViewById(R.id.spn_BloodGroup);
        spn_Nomineerelation=findViewById(R.id.spn_Nomineerelation);
        btnDob=findViewById(R.id.btnDob);
        btnNomineeDOB=findViewById(R.id.btnNomineeDOB);
        btnUpdate=findViewById(R.id.btnUpdate);

        // Only the bank spinner is loaded from onCreate. States load in onStart, and cities load
        // once a state is selected.
        callBankNAmeApi();

    }

    /**
     * Sends a form-encoded POST to BASE_URL plus banklist, carrying only the passwd parameter. The
     * reply goes to parsing1 with the JSON key BankName. The progress dialog shown here is
     * dismissed either by parsing1 or by the error listener.
     */
    private void callBankNAmeApi() {
        prg.show();
        String url=getString(R.string.BASE_URL)+"banklist";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parsing1(bankname,response,"BankName",spn_BankName,"BankName");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis,error.toString(),"Network Error");
            }
        })
        {
            // Volley calls this when it builds the POST body, so the map becomes the form fields
            // of the request.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String,String> map=new HashMap<>();
                map.put("passwd",getString(R.string.passwd));

                return map;
            }
        };
        AppController.getmInstance().addToRequestQueue(request,"GET_BANKNAME");
    }

    /**
     * Runs after onCreate has bound the views, so every field used here is already set. The fixed
     * spinners are cast to ArrayAdapter<String>, so their adapters must be string array adapters
     * supplied by the layout. ArrayAdapter.getPosition returns -1 when the saved text is not one
     * of the entries.
     */
    @Override
    public void onAttachedToWindow() {

        txtProduct.setText(reg.getmscheme1());
        txtSponserId.setText(reg.getIntroId());
        txtName.setText(reg.getMembername());
        txtPhone_or.setText(reg.getMobile());
        txtNominee_name.setText(reg.getNName());
        txtFname.setText(reg.getCareOfName());
        txtAddress.setText(reg.getAddress());
        txtMobile.setText(reg.getMobile());
        txtEmail.setText(reg.getEmail());
        txtWhatsappNo.setText(reg.getWhatsApp());
        txtCountry.setText(reg.getCountry());
        txtdoj.setText(reg.getDoj());
        txtPincode.setText(reg.getPinCode());
        txtBank_name.setText(reg.getBankName());
        txtBranch_name.setText(reg.getBranchName());
        txtAccNo.setText(reg.getAcNo());
        txtIFsccode.setText(reg.getIFSC());
        txtPanno.setText(reg.getPanNo());

        btnDob.setText(reg.getDob());
        btnNomineeDOB.setText(reg.getNDOB());
        // Replaces the PAN text set a few lines above with the getPanno1 value. The lock check
        // below tests this second value.
        txtPanno.setText(reg.getPanno1());

        //set spinner
        ArrayAdapter<String> profession=(ArrayAdapter<String>)spn_profession.getAdapter();
        int  spn_profession1=profession.getPosition(reg.getProfession());
        spn_profession.setSelection(spn_profession1);

        ArrayAdapter<String> mStatus=(ArrayAdapter<String>)spn_MatrialStatus.getAdapter();
        int mStatus1=mStatus.getPosition(reg.getMStatus());
        spn_MatrialStatus.setSelection(mStatus1);

        ArrayAdapter<String> sex=(ArrayAdapter<String>)spn_Sex.getAdapter();
        int sex1=sex.getPosition(reg.getSex());
        spn_Sex.setSelection(sex1);

        ArrayAdapter<String> b_group=(ArrayAdapter<String>)spn_BloodGroup.getAdapter();
        int spn_BloodGroup1=b_group.getPosition(reg.getBloodGroup());
        spn_BloodGroup.setSelection(spn_BloodGroup1);

        ArrayAdapter<String> nRelation=(ArrayAdapter<String>)spn_Nomineerelation.getAdapter();
        int nRelation1=nRelation.getPosition(reg.getNRelation());
        spn_Nomineerelation.setSelection(nRelation1);

        btnDob.setOnClickListener(this);
        btnNomineeDOB.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);

        // lock fields that are already filled in
        if (txtPanno.length() > 3 ){
            txtPanno.setFocusable(false);
            txtPanno.setClickable(false);
        }
        if (txtIFsccode.length() >= 5 ) {
            txtIFsccode.setBackgroundResource(R.drawable.drawable_profile_non_txtborder);
            txtIFsccode.setFocusable(false);
            txtIFsccode.setClickable(false);
        }
        if (txtAccNo.length() > 8){
            txtAccNo.setBackgroundResource(R.drawable.drawable_profile_non_txtborder);
            txtAccNo.setFocusable(false);
            txtAccNo.setClickable(false);
        }
        if (txtBranch_name.length() > 2){
            txtBranch_name.setBackgroundResource(R.drawable.drawable_profile_non_txtborder);
            txtBranch_name.setFocusable(false);
            txtBranch_name.setClickable(false);
        }

        // Must run after txtSponserId has been filled above, because the request reads the ID from
        // that field.
        getSponserName();


    }

    /**
     * Posts passwd and the sponsor ID to CheckID and puts the reply's Data string into
     * txtSponserName. Unlike the list requests, it does not show the progress dialog. A reply that
     * is not JSON, or that has no Data key, is only logged.
     */
    private void getSponserName() {

        String url=getString(R.string.BASE_URL)+"CheckID";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    txtSponserName.setText(object.getString("Data"));
                }catch (Exception e){e.printStackTrace();}
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Util.showDialog(dthis,error.toString(),"Network Error");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String,String> map=new HashMap<>();
                map.put("passwd",getString(R.string.passwd));
                // The field is read when Volley builds the body, so the request sends the text as
                // it stands at send time.
                map.put("Id",txtSponserId.getText().toString());
                return map;
            }
        };
        AppController.getmInstance().addToRequestQueue(request,"GET_SPONSERNAME");
    }

    /**
     * Because onStart runs each time the activity becomes visible again, the state list is
     * requested and the spinner rebuilt on every return to this screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        prg.show();
        String url=getString(R.string.BASE_URL)+"StateList";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parsing(state,response,"state",spn_State,"State");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis,error.toString(),"Network Error");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String,String> map=new HashMap<>();
                map.put("passwd",getString(R.string.passwd));
                return map;
            }
        };
        AppController.getmInstance().addToRequestQueue(request,"GET_STATES");
    }

    /**
     * Posts the chosen state name to CityList and passes the reply to parsing with the key city.
     * Each new state selection starts a new request that replaces the city spinner's adapter.
     */
    private void getCities(final String selectedItem) {
        prg.show();
        String url=getString(R.string.BASE_URL)+"CityList";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parsing(city,response,"city",spn_City,"City");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis,error.toString(),"Network Error");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String,String> map=new HashMap<>();
                map.put("passwd",getString(R.string.passwd));
                map.put("state",selectedItem);
                return map;
            }
        };
        AppController.getmInstance().addToRequestQueue(request,"GET_CITIES");
    }

    /**
     * Builds the spinner entries from the reply's Data array, with list_name as a header at index
     * 0. For example, Data [{"state":"A"},{"state":"B"}] with list_name State gives
     * ["State","A","B"]. If Data is missing, optJSONArray returns null, and the length call throws
     * into the catch, which still dismisses the progress dialog.
     */
    private void parsing(String[] str, String response, String state_city, Spinner spn_list, String list_name) {

        try {
            JSONArray jsonArray = new JSONObject(response).optJSONArray("Data");
            // Assigning a new array to str changes only this method's copy of the reference. The
            // field the caller passed in keeps its previous value.
            str = new String[(jsonArray.length() + 1)];
            str[0] = list_name;

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jObj = jsonArray.getJSONObject(i);
                str[i + 1] = jObj.optString(state_city);

            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(dthis,android.R.layout.simple_spinner_item, str);
            spn_list.setAdapter(adapter);
            // The listener is attached before the saved state is selected below. That selection
            // therefore reaches onItemSelected, which loads that state's cities.
            spn_list.setOnItemSelectedListener(this);

            // preselect the saved state / city
            if (state_city.equals("state")) {
                // Linear scan for the saved value, starting at the header. If the value is not in
                // the list, the index runs past the end and the exception lands in the catch, so
                // no entry is preselected.
                int i= -1;
                do {
                    i++;
                } while (!str[i].equals(reg.getState()));
                spn_list.setSelection(i);
            }
            if (state_city.equals("city")) {
                int i= -1;
                do {
                    i++;
                } while (!str[i].equals(reg.getCity()));
                spn_list.setSelection(i);
            }
            prg.dismiss();
        } catch (Exception e) {
            prg.dismiss();
            e.printStackTrace();

        }
    }
    /**
     * Works like parsing, but uses a fixed Select Bank Name header and a dropdown layout. It
     * selects the saved bank by its adapter position, which is -1 when that bank is absent.
     */
    private void parsing1(String[] str, String response, String state_city, Spinner spn_list, String list_name) {
        try {
            JSONArray jsonArray = new JSONObject(response).optJSONArray("Data");
            str = new String[(jsonArray.length() + 1)];
            str[0] = "Select Bank Name";

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jObj = jsonArray.getJSONObject(i);
                str[i + 1] = jObj.optString(state_city);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(dthis,android.R.layout.simple_spinner_item, str);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_list.setAdapter(adapter);
            spn_list.setSelection(Integer.parseInt(String.valueOf(adapter.getPosition(reg.getBankName()))));
            spn_list.setOnItemSelectedListener(this);

            // The comparison is case-sensitive, and callBankNAmeApi passes BankName, so that call
            // skips this block.
            if (state_city.equals("bankname")) {
                int i= 1;
                do {
                    i++;
                } while (!str[i].equals(reg.getBankName()));
                spn_list.setSelection(i);
            }
            prg.dismiss();
        } catch (Exception e) {
            prg.dismiss();
            e.printStackTrace();

        }
    }


    /**
     * Both date buttons pass the clicked button to Util.DatePickerDialog. The update branch builds
     * the form map and sends it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btnDob)
        {
            Util.DatePickerDialog(dthis,v);
        }
        else if (v.getId()==R.id.btnNomineeDOB)
        {
            Util.DatePickerDialog(dthis,v);
        }
        else if (v.getId()==R.id.btnUpdate)
        {
            // An empty state, city or bank list has nothing selected to send.
            if (spn_State.getSelectedItem() == null || spn_City.getSelectedItem() == null
                    || spn_BankName.getSelectedItem() == null) {
                // Returning here before prg.show keeps the progress dialog hidden when nothing can
                // be sent.
                Util.showDialog(dthis, "States, cities and banks are not loaded yet", "Data Error");
                return;
            }
            prg.show();
            HashMap<String,String> map=new HashMap<>();
                map.put("memberid",reg.getMemberId());
                map.put("CareOfName",txtFname.getText().toString());
                map.put("Dob",btnDob.getText().toString());
                map.put("NDOB",btnNomineeDOB.getText().toString());
                map.put("email",txtEmail.getText().toString());
                map.put("Address",txtAddress.getText().toString());
                map.put("PanNo",txtPanno.getText().toString());
                map.put("WhatsappNo",txtWhatsappNo.getText().toString());
                map.put("IFSC",txtIFsccode.getText().toString());
                map.put("AcNo",txtAccNo.getText().toString());
                map.put("BranchName",txtBranch_name.getText().toString());
                map.put("BankName",spn_BankName.getSelectedItem().toString());
                map.put("MStatus",spn_MatrialStatus.getSelectedItem().toString());
                map.put("Phones",txtMobile.getText().toString());
                map.put("PinCode",txtPincode.getText().toString());
                map.put("CountryName",txtCountry.getText().toString());
                // Puts PanNo a second time with the same text. A HashMap keeps one entry per key,
                // so the request still carries a single PanNo.
                map.put("PanNo",txtPanno.getText().toString());
                map.put("NName",txtNominee_name.getText().toString());
                map.put("City",spn_City.getSelectedItem().toString());
                map.put("state",spn_State.getSelectedItem().toString());
                map.put("NRelation",spn_Nomineerelation.getSelectedItem().toString());
                map.put("Sex",spn_Sex.getSelectedItem().toString());
                map.put("Profession",spn_profession.getSelectedItem().toString());

                // The request name Updateprofile is the name that WResponse checks to recognise
                // this reply.
                Webrequest("Updateprofile",map,new ServerResponse(dthis));
        }
    }

    /**
     * The progress dialog is dismissed before parsing, so every outcome hides it. reg is changed
     * and saved through AppController.setReg only when Message equals Success. Any other message
     * leaves the stored record as it was and shows a not-updated dialog.
     */
    @Override
    public void WResponse(String response, String requestName) {

        if (requestName.equals("Updateprofile"))
        {
            prg.dismiss();
            try{
                JSONObject jsonObject=new JSONObject(response);
                if (jsonObject.optString("Message").equals("Success"))
                {
                    reg.setCareOfName(txtFname.getText().toString());
                    reg.setMobile(txtMobile.getText().toString());
                    reg.setEmail(txtEmail.getText().toString());
                    reg.setAddress(txtAddress.getText().toString());
                    reg.setWhatsApp(txtWhatsappNo.getText().toString());
                    reg.setNName(txtNominee_name.getText().toString());
                    reg.setCountry(txtCountry.getText().toString());
                    reg.setState(spn_State.getSelectedItem().toString());
                    reg.setCity(spn_City.getSelectedItem().toString());
                    reg.setNRelation(spn_Nomineerelation.getSelectedItem().toString());
                    reg.setPinCode(txtPincode.getText().toString());
                    reg.setDob(btnDob.getText().toString());
                    reg.setNDOB(btnNomineeDOB.getText().toString());
                    reg.setSex(spn_Sex.getSelectedItem().toString());
                    reg.setProfession(spn_profession.getSelectedItem().toString());
                    reg.setMStatus(spn_MatrialStatus.getSelectedItem().toString());
                    reg.setBankName(spn_BankName.getSelectedItem().toString());
                    reg.setBranchName(txtBranch_name.getText().toString());
                    reg.setAcNo(txtAccNo.getText().toString());
                    reg.setIFSC(txtIFsccode.getText().toString());
                    reg.setPanNo(txtPanno.getText().toString());
                    AppController.setReg(reg,dthis);
                    displayDialog(true,dthis,"Profile updated Successfully","");
                }
               else {
                    displayDialog(true,dthis,"Profile Not updated ","");
                }
            }catch (Exception e){
                e.printStackTrace();
                Util.showDialog(dthis, "Unable to read the reply. Please try again!", "Error");
            }


        }

    }

    /**
     * Only hides the progress dialog and logs the error. No dialog tells the user that the request
     * failed.
     */
    @Override
    public void ErrorResponse(VolleyError error, String requestName) {

        prg.dismiss();
        error.printStackTrace();

    }

        /**
         * Only the state spinner triggers work. Position 0 is the State header, so choosing it
         * loads no cities. Selections in the city and bank spinners match no case and change
         * nothing here.
         */
        @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            switch (parent.getId()) {

                case R.id.spn_Name_prefix:
                    break;

                case R.id.spn_State:
                    if (position > 0) {
                        getCities((String) parent.getSelectedItem() );

                    }
                    break;


            }
    }

    /**
     * Left empty, so clearing a selection changes nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
