/*
 * Shows a fixed list of six language names in a two-column grid, without making any server
 * request. onCreate fills the list and hands it to MyTestAdapter, which inflates
 * treatment_guide_row and writes each name into the row's language label. WResponse, ErrorResponse
 * and onClick are left empty, so tapping a row does nothing.
 */
package com.zalnoto.pinnacleshoppe;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;

import java.util.ArrayList;

public class TreatmentGuidesActivity extends AppActivityClass {
    
    private String[] disease;
    protected ActionBar action;
    
    protected String title;
    protected String method;
    ArrayList language;
    RecyclerView recyclerView;
    private int type = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        setContentView(R.layout.activity_treatment_guides);
        
        language = new ArrayList<>();
        
        recyclerView = findViewById(R.id.rvDiseases);
        recyclerView.setHasFixedSize(true);
        // With two columns, the six entries form three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    
        // The order of these calls is the display order: position 0 (English) sits top left and
        // position 1 (Hindi) sits beside it.
        language.add("English");
        language.add("Hindi");
        language.add("Kanada");
        language.add("Tamil");
        language.add("Nepali");
        language.add("Japani");
    
        MyTestAdapter adapter = new MyTestAdapter(this, language);
        recyclerView.setAdapter(adapter);
        
    }
    
    @Override
    public void onClick(View v) {
    }
    
    @Override
    public void WResponse(String response, String url) {
    }
    
    @Override
    public void ErrorResponse(VolleyError errorResposne, String RequestUrl) {
    
    }
    
    public class MyTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        
        ArrayList<String> name, name1;
        Activity activity;
        
        /**
         * The list is kept by reference, so later changes to language appear only after the
         * adapter is notified.
         */
        public MyTestAdapter(Activity activity, ArrayList<String> name) {
            this.activity = activity;
            this.name = name;
        }
        
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.treatment_guide_row, parent, false);
            return new ViewHolder(v);
        }
        
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holderArg, final int position) {
            // The cast holds because onCreateViewHolder only ever returns this inner ViewHolder.
            ViewHolder holder = (ViewHolder) holderArg;
            
            // Each row shows just its language name; nothing else in the row is filled here.
            holder.language.setText(name.get(position));
        
        }
        
        @Override
        public int getItemCount() {
            return name.size();
        }
        
        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every row its own view type, so RecyclerView reuses a
            // holder only for the same position. onCreateViewHolder ignores the type and inflates
            // the same layout every time.
            return position;
            
        }
        
        public class ViewHolder extends RecyclerView.ViewHolder {
            
            private TextView language;
            private ImageView imageGuide;
            
            public ViewHolder(View itemView) {
                super(itemView);
                // Both views are looked up by fixed ids in treatment_guide_row.
                language = itemView.findViewById(R.id.language);
                imageGuide = itemView.findViewById(R.id.imageGuide);
                
            }

        }
        
    }
}
