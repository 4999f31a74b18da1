/*
 * Fetches a list of treatment concepts from the server and shows each one as a tappable row in a
 * single-column list. onCreate loads the header strings, prepares the RecyclerView, shows a
 * progress dialog and sends the "youtubecategorylistPart2" request. The reply arrives in
 * WResponse, which parses its "Data" array with Gson and installs a new adapter; ErrorResponse
 * only hides the dialog. Each row's labels start out holding the header strings, and the first
 * label is then replaced by the item's name. Tapping a row starts TreatmentConceptList and passes
 * along the item's sno.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.model.TreatmentConcept;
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

public class TreatmentConceptActivity1 extends AppActivityClass {
    
    private String[] titleList;
    protected ActionBar action;
    
    protected String title;
    protected String method;
    ArrayList name;
    RecyclerView recyclerView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_testimonial_categirylist);
        
        // The length of this array sets how many labels each row looks up, so it must match the
        // lblN views in the row layout.
        titleList = this.getResources().getStringArray(R.array.youtube);
        name = new ArrayList<>();
        
        recyclerView = findViewById(R.id.rvCateList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        
        // Shown before the request goes out; it is dismissed in WResponse or ErrorResponse,
        // whichever the reply reaches.
        prg.show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("passwd",getString(R.string.passwd));
        
        // WResponse matches this same name in its switch, and a reply under any other url is
        // ignored there.
        this.Webrequest("youtubecategorylistPart2", params, new ServerResponse(dthis));
        
    }
    
    @Override
    public void onClick(View v) {
    
    }
    
    @Override
    public void WResponse(String response, String url) {
        switch (url) {
            case "youtubecategorylistPart2":
                try {
                    JSONObject job = new JSONObject(response);
                    
                    JSONArray jtemp = job.getJSONArray("Data");
                    System.out.println("titlesdata"+jtemp);
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<TreatmentConcept>>(){}.getType();
                    // Gson maps each JSON object onto TreatmentConcept by field name. The name
                    // field is replaced by the new list, not appended to.
                    name = gson.fromJson(jtemp.toString(), listType);
                    // An empty array still gets an adapter below, so the list shows zero rows and
                    // the dialog explains why. For a reply of {"Data":[]} the size is 0 and both
                    // of these happen.
                    if(name.size()<1){
                        Util.showDialog(dthis, "No Data", "");
                    }
                    TreatmentConceptActivity1Adapter adapter = new TreatmentConceptActivity1Adapter(this, R.layout.category_list_row,  name, titleList);
                    recyclerView.setAdapter(adapter);
                    
                } catch (Exception e) {
                    // A reply that is not JSON or has no "Data" array ends up here. No adapter is
                    // set, so any rows already shown stay.
                    e.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }
                // Placed after the try so the dialog is hidden on both the success path and the
                // failure path.
                prg.dismiss();
                break;
        }
    }
    
    @Override
    public void ErrorResponse(VolleyError errorResposne, String RequestUrl) {
        // A network failure shows no message, and the list stays as it was, which means no rows on
        // first load.
        prg.dismiss();
    }
    
    /**
     * Holds the parsed list by reference along with the header strings, and hands the strings to
     * each holder it creates.
     */
    public class TreatmentConceptActivity1Adapter extends RecyclerView.Adapter<TreatmentConceptActivity1Adapter.CategortListHolder1> {
    
        private String[] titleList;
    
        Intent intent;
    
        private ArrayList name;
    
        private Context con;
        private int layoutRes;
    
        public TreatmentConceptActivity1Adapter(Context con, int layoutRes, ArrayList name, String[] titleList) {
            this.con = con;
            this.layoutRes = layoutRes;
            this.name = name;
            this.titleList = titleList;
        }

    
        @Override
        public CategortListHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(con);
            View view = inflater.inflate(layoutRes, parent, false);
            return new CategortListHolder1(con, view, titleList);
        }
        @Override
        public void onBindViewHolder(@NonNull CategortListHolder1 holder, final int position) {
            // Only lbl[0] is overwritten, so any other labels keep the header text they were given
            // when the holder was built.
            holder.settitleData((TreatmentConcept) name.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read from the list when the row is tapped, using the position
                    // captured when the row was bound.
                    intent = new Intent(con, TreatmentConceptList.class);
                    // TreatmentConceptList reads this extra under the same "sno" key with
                    // getString and sends it on as a request parameter.
                    intent.putExtra("sno", ((TreatmentConcept) name.get(position)).getsno());
                    con.startActivity(intent);
                }
            });
        }
    
        //Getting the size of the array
        @Override
        public int getItemCount() {
            return name.size();
        }
        // Custom View Holder Class
    
        public class CategortListHolder1 extends RecyclerView.ViewHolder {
        
            private Context con;
            private String[] titleList;
            private TextView[] lbl;
            CardView card;
        
            public CategortListHolder1(Context con, View itemView, String[] titleList) {
                super(itemView);
            
                this.con = con;
                // One slot per header string. With three titles, for example, the loop looks up
                // lbl1, lbl2 and lbl3.
                lbl = new TextView[titleList.length];
                card = itemView.findViewById(R.id.card);
                this.titleList = titleList;
                //Getting Ids
            
                for (int i = 0; i < titleList.length; i++) {
                    // getIdentifier resolves the id by name at run time, so each lblN must exist
                    // in the row layout; findViewById returns null for an id it doesn't find.
                    lbl[i] = itemView.findViewById(con.getResources().getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                    lbl[i].setVisibility(View.VISIBLE);
                    lbl[i].setText(titleList[i]);
                
                }
            }
        
            public void settitleData(TreatmentConcept data) {
                lbl[0].setText(data.getname());
            }
        
            /**
             * Puts every label back to its header text, which undoes what settitleData wrote to
             * lbl[0].
             */
            public void setHeaders() {
                for (int i = 0; i < titleList.length; i++) {
                    lbl[i].setText(titleList[i]);
                }
            }
        
        }
    }
}
