/*
 * Shows the entries of one treatment concept, chosen by the sno extra that
 * TreatmentConceptActivity1 puts in the launching intent. onCreate reads that extra, shows a
 * progress dialog and requests "youtubevideoPart2" with the password and sno as parameters.
 * WResponse turns the reply's "Data" array into TreatmentList objects and installs an adapter;
 * ErrorResponse only hides the dialog. Each row shows the entry's title in its first label, and a
 * tap opens VideoActivity with the entry's linkname.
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
import android.widget.VideoView;

import com.android.model.TreatmentList;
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

public class TreatmentConceptList extends AppActivityClass {
    
    private String[] titleList;
    protected ActionBar action;
    
    protected String title;
    protected String method;
    ArrayList name;
    RecyclerView recyclerView;
    String sno;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_testimonial_categirylist1);
        
        // This is the same header array the concept screen uses. Its length sets how many lblN
        // views each row of category_list_row1 must contain.
        titleList = this.getResources().getStringArray(R.array.youtube);
        name = new ArrayList<>();
        
        recyclerView = findViewById(R.id.rvUrlList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        
        // The launching intent must carry extras, as TreatmentConceptActivity1 sets them;
        // getExtras returns null for an intent that has none.
        sno = getIntent().getExtras().getString("sno");
        
        prg.show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("passwd",getString(R.string.passwd));
        // Sent alongside the password so the request carries the concept that was tapped on the
        // previous screen.
        params.put("sno",sno);
        this.Webrequest("youtubevideoPart2", params, new ServerResponse(dthis));
        
    }
    
    @Override
    public void onClick(View v) {
    
    }
    
    @Override
    public void WResponse(String response, String url) {
        switch (url) {
            // This is the only request name handled. A reply under any other url skips the whole
            // case, including the dismiss below.
            case "youtubevideoPart2":
                try {
                    JSONObject job = new JSONObject(response);
                    
                    JSONArray jtemp = job.getJSONArray("Data");
                    
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<TreatmentList>>(){}.getType();
                    // Gson maps each JSON object onto TreatmentList by field name, and the result
                    // replaces the name list.
                    name = gson.fromJson(jtemp.toString(), listType);
                    // An empty array still produces an adapter with zero rows, with this dialog
                    // shown on top.
                    if(name.size()<1){
                        Util.showDialog(dthis, "No Data", "");
                    }
                    TreatmentConceptListAdapter adapter = new TreatmentConceptListAdapter(this, R.layout.category_list_row1, name, titleList);
                    recyclerView.setAdapter(adapter);
                    
                } catch (Exception e) {
                    // A malformed reply or a missing "Data" array lands here. The previous
                    // adapter, if any, stays in place.
                    e.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }
                // Runs after both the parsed path and the failed path, so the progress dialog
                // never outlives a handled reply.
                prg.dismiss();
                break;
        }
    }
    
    @Override
    public void ErrorResponse(VolleyError errorResposne, String RequestUrl) {
        // On a network error the list is left as it was and no message is shown.
        prg.dismiss();
    }
    
    public class TreatmentConceptListAdapter extends RecyclerView.Adapter<TreatmentConceptListAdapter.CategortListHolder1> {
    
        private String[] titleList;
    
        Intent intent;
    
        private ArrayList name;
    
        private Context con;
        private int layoutRes;
    
        public TreatmentConceptListAdapter(Context con, int layoutRes, ArrayList name, String[] titleList) {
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
            // setDiseaseData writes only lbl[0], so the remaining labels keep their header text.
            holder.setDiseaseData((TreatmentList) name.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(con, VideoActivity.class);
                    // VideoActivity receives the link under the "linkname" key. The item is looked
                    // up at tap time through the position captured when the row was bound.
                    intent.putExtra("linkname", ((TreatmentList) name.get(position)).getlinkname());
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
            VideoView video;
        
            public CategortListHolder1(Context con, View itemView, String[] titleList) {
                super(itemView);
            
                this.con = con;
                // Sized to the header array. With two titles, for example, the holder expects lbl1
                // and lbl2 in the row.
                lbl = new TextView[titleList.length];
                card = itemView.findViewById(R.id.card);
                video = itemView.findViewById(R.id.video);
                this.titleList = titleList;
                //Getting Ids
            
                for (int i = 0; i < titleList.length; i++) {
                    // The id is resolved by name at run time, so every lblN up to the title count
                    // has to exist in category_list_row1.
                    lbl[i] = itemView.findViewById(con.getResources().getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                    lbl[i].setVisibility(View.VISIBLE);
                    lbl[i].setText(titleList[i]);
                
                }
            }
        
            public void setDiseaseData(TreatmentList data) {
                lbl[0].setText(data.gettitle());
            }
        
            /**
             * Resets all labels to their header strings, which undoes the title written by
             * setDiseaseData.
             */
            public void setHeaders() {
                for (int i = 0; i < titleList.length; i++) {
                    lbl[i].setText(titleList[i]);
                }
            }
        
        }
    }
}
