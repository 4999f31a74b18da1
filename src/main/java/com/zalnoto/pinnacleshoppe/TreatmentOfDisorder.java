/*
 * Fetches a list of PDF documents from the server and shows their titles in a single-column list,
 * opening the chosen PDF in an outside viewer when a row is tapped. onCreate shows a progress
 * dialog and sends the "pdflist" request. WResponse parses the reply's "Data" array into
 * TreatmentDisorder objects and installs TreatmentAdapter; ErrorResponse only hides the dialog.
 * The adapter builds each PDF address from the URL string resource plus the item's linkname and
 * sends it out as a view intent.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.model.TreatmentDisorder;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class TreatmentOfDisorder extends AppActivityClass {
    
    private String[] titleList;
    protected ActionBar action;
    
    protected String title;
    protected String method;
    ArrayList name;
    RecyclerView recyclerView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_treatment_disorder);
        
        // Its length sets how many lblN labels each row of category_list_row must provide.
        titleList = this.getResources().getStringArray(R.array.youtube);
        name = new ArrayList<>();
        
        recyclerView = findViewById(R.id.rvCateList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        
        prg.show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("passwd",getString(R.string.passwd));
        
        // WResponse handles only this request name; a reply for any other url is ignored there.
        this.Webrequest("pdflist", params, new ServerResponse(dthis));
    }
    
    @Override
    public void onClick(View v) {
    
    }
    
    @Override
    public void WResponse(String response, String url) {
        switch (url) {
            case "pdflist":
                try {
                    JSONObject job = new JSONObject(response);
                    
                    JSONArray jtemp = job.getJSONArray("Data");
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<TreatmentDisorder>>(){}.getType();
                    // Gson maps each JSON object onto TreatmentDisorder by field name, and the
                    // result replaces the name list.
                    name = gson.fromJson(jtemp.toString(), listType);
                    // An empty array still installs an adapter, which clears the list to zero
                    // rows, and this dialog is shown on top.
                    if(name.size()<1){
                        Util.showDialog(dthis, "No Data", "");
                    }
                    TreatmentAdapter adapter = new TreatmentAdapter(this, R.layout.category_list_row, name, titleList);
                    recyclerView.setAdapter(adapter);
                    
                } catch (Exception e) {
                    // Reached when the reply is not JSON or has no "Data" array. The list keeps
                    // its earlier adapter, if there was one.
                    e.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }
                // Outside the try so the progress dialog closes whether or not parsing succeeded.
                prg.dismiss();
                break;
        }
    }
    
    @Override
    public void ErrorResponse(VolleyError errorResposne, String RequestUrl) {
        // A failed request leaves the list unchanged and shows no message.
        prg.dismiss();
    }
    
    public class TreatmentAdapter extends RecyclerView.Adapter<TreatmentAdapter.TreatmentHolder> {
    
        private String[] titleList;
    
        Intent intent;
    
        private ArrayList name;
    
        private Context con;
        private int layoutRes;
    
        public TreatmentAdapter(Context con, int layoutRes, ArrayList name, String[] titleList) {
            this.con = con;
            this.layoutRes = layoutRes;
            this.name = name;
            this.titleList = titleList;
        }

    
        @Override
        public TreatmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(con);
            View view = inflater.inflate(layoutRes, parent, false);
            return new TreatmentHolder(con, view, titleList);
        }
        @Override
        public void onBindViewHolder(@NonNull TreatmentHolder holder, final int position) {
            // Only the first label gets the document's title; the others keep their header
            // strings.
            holder.setDiseaseData((TreatmentDisorder) name.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The parts are joined with no separator added, so R.string.URL must end with
                    // a slash. For a linkname of a.pdf, the address is that base followed by
                    // upload/pdf/a.pdf.
                    Uri uri = Uri.parse(getString(R.string.URL) + "upload/pdf/" + ((TreatmentDisorder) name.get(position)).getlinkname());
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    // setDataAndType sets both values together. Calling setData and then setType
                    // would clear the data again, because each of those clears the other.
                    browserIntent.setDataAndType(uri, "application/pdf");
                    try {
                        // This calls the enclosing activity's startActivity, not con.
                        // ActivityNotFoundException is raised when no installed app accepts a PDF
                        // view intent, and the toast reports that.
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(con, "No app to open PDF files", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    
        //Getting the size of the array
        @Override
        public int getItemCount() {
            return name.size();
        }
        // Custom View Holder Class
    
        public class TreatmentHolder extends RecyclerView.ViewHolder {
        
            private Context con;
            private String[] titleList;
            private TextView[] lbl;
        
            public TreatmentHolder(Context con, View itemView, String[] titleList) {
                super(itemView);
            
                this.con = con;
                // One label per header string, all found through the generated names lbl1, lbl2
                // and so on.
                lbl = new TextView[titleList.length];
                this.titleList = titleList;
                //Getting Ids
            
                for (int i = 0; i < titleList.length; i++) {
                    // findViewById returns null when the resolved id is not in the row layout, so
                    // category_list_row must hold every lblN up to the title count.
                    lbl[i] = itemView.findViewById(con.getResources().getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                    lbl[i].setVisibility(View.VISIBLE);
                    lbl[i].setText(titleList[i]);
                
                }
            }
        
            public void setDiseaseData(TreatmentDisorder data) {
                // Replaces the header text in the first label with the document's title.
                lbl[0].setText(data.gettitle());
            }
        
            public void setHeaders() {
                // Puts every label back to its header string, which undoes setDiseaseData.
                for (int i = 0; i < titleList.length; i++) {
                    lbl[i].setText(titleList[i]);
                }
            }
        
        }
    
    }
}
