/*
 * Lists Disease entries in a RecyclerView as cards and opens SubDiseasesInfo for the tapped one.
 * The holder finds its labels by resource name (lbl1, lbl2 and so on), one per string in the
 * diseases array, and fills them with those strings. onBindViewHolder then overwrites the first
 * two labels with the entry's PID and name. Cards alternate between two background colours by
 * position.
 */
package com.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.model.Disease;
import com.zalnoto.pinnacleshoppe.R;
import com.zalnoto.pinnacleshoppe.SubDiseasesInfo;

import java.util.ArrayList;

public class DiseaseAdapter extends RecyclerView.Adapter<DiseaseAdapter.DiseasesHolder> {

    private int res;
    private ArrayList name;
    private Context con;
    private String[] diseases;
    /**
     * Shared by the click listeners of all rows; each tap replaces it with a new Intent before
     * starting the activity.
     */
    Intent intent;
    public DiseaseAdapter(Context con, int res, ArrayList name, String[] diseases) {
        this.con = con;
        this.res = res;
        this.name = name;
        this.diseases = diseases;
    }


    public class DiseasesHolder extends RecyclerView.ViewHolder {

        private TextView lbl[];
        private Context con;
        private String[] diseases;
        CardView card;

        public DiseasesHolder(Context con, View view, String[] diseases) {
            super(view);
            this.con = con;
            // There is one label per header string, and setDiseaseData writes lbl[0] and lbl[1],
            // so at least two strings are needed.
            lbl = new TextView[diseases.length];
            card = view.findViewById(R.id.card);
            this.diseases = diseases;

            // Labels are looked up by name: lbl1, lbl2, ...
            for(int i=0;i<diseases.length;i++){
                Resources resources = con.getResources();
                // getIdentifier resolves the id by name at runtime. If the layout lacks lblN, it
                // returns 0, findViewById gives null, and the next line throws. Example: with
                // three strings, ids lbl1, lbl2 and lbl3 are used.
                lbl[i] = view.findViewById(resources.getIdentifier("lbl"+(i+1),"id",con.getPackageName()));
                lbl[i].setVisibility(View.VISIBLE);
                lbl[i].setText(diseases[i]);
            }
        }

        public void setDiseaseData(Disease disease) {
            lbl[0].setText("" + disease.getPID());
            lbl[1].setText(disease.getName());
        }

        public void setHeaders() {
            for(int i=0;i<diseases.length;i++){
                lbl[i].setText(diseases[i]);
            }
        }
    }

    @Override
    public DiseaseAdapter.DiseasesHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(con).inflate(res, viewGroup, false);
        return new DiseaseAdapter.DiseasesHolder(con, itemView, diseases);



    }

    @Override
    public void onBindViewHolder(@NonNull final DiseaseAdapter.DiseasesHolder diseasesHolder, final int i) {
        diseasesHolder.setDiseaseData((Disease) name.get(i));

        diseasesHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent = new Intent(con, SubDiseasesInfo.class);
               // The entry is read from the list again at click time by the captured index i. Its
               // PID and name go into the extras PID and Package.
               intent.putExtra("PID", ((Disease) name.get( i)).getPID());
               intent.putExtra("Package", ((Disease) name.get( i)).getName());
               con.startActivity(intent);

            }
        });

        // Even positions (0, 2, ...) get the first colour and odd positions (1, 3, ...) the
        // second.
        if (i%2 != 1){
            diseasesHolder.card.setCardBackgroundColor(Color.parseColor("#6ca636"));
        }
        else {
            diseasesHolder.card.setCardBackgroundColor(Color.parseColor("#234811"));
        }
    }

    @Override
    public int getItemCount() {
        return name.size();

    }


}
