/*
 * Shows one card per package, each listing a week detail, the package's item lines and a net
 * amount in labels found by generated resource names. The string array given at construction fixes
 * how many labels there are and supplies their initial text. Tapping a card's buy button starts
 * PaymentActivity with the package's net amount, package number and week detail as extras.
 */
package com.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.model.Disease;
import com.zalnoto.pinnacleshoppe.PaymentActivity;
import com.zalnoto.pinnacleshoppe.R;

import java.util.ArrayList;

public class ProductPackageAdapter extends RecyclerView.Adapter<ProductPackageAdapter.PackageHolder> {
    private Context con;
    private int res;
    private String[] diseases;
    /**
     * Elements are cast to Disease; there is no header row, so position n binds item n directly.
     */
    private ArrayList name;
    Intent intent;

    public ProductPackageAdapter(Context con, int res, ArrayList name, String[] diseases) {
        this.con = con;
        this.res = res;
        this.name = name;
        this.diseases = diseases;
    }

    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        return new PackageHolder(con, view, diseases);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageHolder holder, final int position) {
        holder.setDiseaseData((Disease) name.get(position));
        // The position is captured at bind time and looked up in the list again when the button is
        // tapped.
        holder.buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(con, PaymentActivity.class);
                intent.putExtra("NA", ((Disease) name.get(position)).getNa());
                intent.putExtra("PackageNo", ((Disease) name.get(position)).getPackageNO());
                intent.putExtra("Weekdetail", ((Disease) name.get(position)).getWeekdetail());
                con.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return name.size();
    }

    public class PackageHolder extends RecyclerView.ViewHolder {
        private Context con;
        private TextView[] lbl;
        private String[] diseases;
        CardView card;
        Button buyNow;

        public PackageHolder(Context con, View view, String[] diseases) {

            super(view);
            this.con = con;
            // Each id from lbl1 up to the array's length must exist in the layout, or setText on
            // the missing view throws.
            lbl = new TextView[diseases.length];
            card = view.findViewById(R.id.card);
            buyNow = view.findViewById(R.id.buyNow);
            this.diseases = diseases;
            // Labels are looked up by resource name: lbl1, lbl2, ...
            for (int i = 0; i < diseases.length; i++) {
                lbl[i] = view.findViewById(con.getResources().getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                lbl[i].setText(diseases[i]);
            }
        }

        /**
         * Label 0 shows the week detail, labels 1..n the n item lines and label n+1 the net
         * amount, and the rest are hidden, so the label array must hold at least n + 2 entries.
         * Example: with 3 items and 8 labels, lbl[4] reads "Rs  :" plus the net amount, and lbl[5]
         * to lbl[7] are hidden.
         */
        public void setDiseaseData(Disease pack_data) {
            lbl[0].setVisibility(View.VISIBLE);
            lbl[0].setText(pack_data.getWeekdetail() + "");
            for (int i = 0; i < pack_data.Data.size(); i++) {
                lbl[i + 1].setVisibility(View.VISIBLE);
                // Each line joins name, two spaces, quantity, "Bottle=" and net amount, so item
                // "X" with quantity 2 and amount 500 reads "X  2Bottle=500".
                lbl[i + 1].setText(pack_data.Data.get(i).getItemname() + "  " + pack_data.Data.get(i).getQty() + "Bottle=" + pack_data.Data.get(i).getNetamount());
            }
            lbl[pack_data.Data.size() + 1].setVisibility(View.VISIBLE);
            lbl[pack_data.Data.size() + 1].setText("Rs  :" + pack_data.getNa());
            // A reused card may still show the lines of a longer package past the net amount.
            for (int i = pack_data.Data.size() + 2; i < lbl.length; i++) {
                lbl[i].setVisibility(View.GONE);
            }
        }

        /**
         * Restores the initial texts without changing any label's visibility.
         */
        public void setHeaders() {
            for (int i = 0; i < diseases.length; i++) {
                lbl[i].setText(diseases[i]);
            }

        }
    }

}
