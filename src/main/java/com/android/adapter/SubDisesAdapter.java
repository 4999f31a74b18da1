/*
 * Shows Disease entries as cards in a RecyclerView, each row giving the entry's sub serial number
 * and sub package name, and opens ProductPackage for a tapped entry. Each holder is built with a
 * string array whose length fixes how many labels it looks up, makes visible and fills with that
 * array's text. Binding then overwrites the first two labels with the item's values. It also
 * installs a click listener that puts the item's SPID and sub package name into an intent, and
 * colours the card by row parity.
 */
package com.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.model.Disease;
import com.zalnoto.pinnacleshoppe.ProductPackage;
import com.zalnoto.pinnacleshoppe.R;

import java.util.ArrayList;

public class SubDisesAdapter extends RecyclerView.Adapter<SubDisesAdapter.SubDiseasesHolder> {
    private Context con;
    private int res;
    private ArrayList name;
    private String[] diseases;
    /**
     * Reassigned on every click, so each tap builds a new intent instead of carrying extras over
     * from an earlier row.
     */
    Intent intent;
    public SubDisesAdapter(Context con, int res, ArrayList name, String[] diseases) {
        this.con = con;
        this.res = res;
        this.name=name;
        this.diseases=diseases;
    }
    @Override
    public SubDiseasesHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(con).inflate(res,parent,false);

        // Every holder gets the same array, so every row has the same number of visible labels.
        return new SubDiseasesHolder(con,view,diseases);
    }
    @Override
    public void onBindViewHolder(@NonNull SubDiseasesHolder holder, final int position) {
        holder.setDiseaseData((Disease) name.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(con, ProductPackage.class);
                // The final position is captured when the row is bound; rebinding a recycled view
                // installs a new listener with its own position.
                intent.putExtra("SPID",(((Disease)name.get(position)).getSPID()));
                intent.putExtra("subpacname",((Disease)name.get(position)).getSubPackageName());
                con.startActivity(intent);
            }
        });
        // alternate card colours for odd and even rows
        if(position%2==1)
        {
            // Example: position 3 gives 3%2==1 and takes this colour, while positions 0 and 2 take
            // the other one.
            holder.card.setCardBackgroundColor(Color.parseColor("#234811"));
        }
        else
        {
            holder.card.setCardBackgroundColor(Color.parseColor("#6ca636"));
        }
    }
    @Override
    public int getItemCount() {
        return name.size();
    }

    public class SubDiseasesHolder extends RecyclerView.ViewHolder
    {
        private TextView[] lbl;
        private String[] diseases;
        CardView card;
        private Context con;
        public SubDiseasesHolder(Context con, View itemView, String[] diseases) {
            super(itemView);
            this.con=con;
            // Sized from the array, while setDiseaseData writes indexes 0 and 1, so the array
            // needs at least two entries.
            lbl=new TextView[diseases.length];
            card=itemView.findViewById(R.id.card);
            this.diseases=diseases;
            // labels are looked up by id name: lbl1, lbl2, ...
            for(int i=0;i<diseases.length;i++)
            {
                lbl[i]=itemView.findViewById(con.getResources().getIdentifier("lbl"+(i+1),"id",con.getPackageName()));
                lbl[i].setVisibility(View.VISIBLE);
                lbl[i].setText(diseases[i]);
            }
        }
        public void setDiseaseData(Disease data)
        {
            // Concatenating turns the serial number into text before setText receives it.
            lbl[0].setText(data.getSubSno()+"");
            lbl[1].setText(data.getSubPackageName());
        }
        /**
         * Writes the array text back into every label, replacing what setDiseaseData wrote.
         */
        public void setHeaders()
        {
            for(int i=0;i<diseases.length;i++)
            {
                lbl[i].setText(diseases[i]);
            }
        }
    }
}
