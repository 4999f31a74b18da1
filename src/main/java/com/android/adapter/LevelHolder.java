/*
 * Binds one row of a level report table to labels found by generated resource names. The labels
 * first hold header text, and later one record's fields. The adapter chooses per position whether
 * to call setLevelInfo or setHeaders.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.LeveInfoData;

class LevelHolder extends RecyclerView.ViewHolder {
    private Context con;
    private int Type = 0;
    private TextView[] lbl;
    private String[] headers;

    public LevelHolder(Context con, View view, String[] headers) {
        super(view);
        this.con = con;
        // One label slot per header; any slot whose lookup fails stays null.
        lbl = new TextView[headers.length];
        this.headers = headers;
        try {
            // Labels are looked up by resource name: lbl1, lbl2, ...
            for (int i = 0; i < headers.length; i++) {
                lbl[i] = view.findViewById(con.getResources().getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                lbl[i].setVisibility(View.VISIBLE);
                lbl[i].setText(headers[i]);
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Needs at least seven headers, since it writes labels 0 through 6 in fixed order.
     */
    public void setLevelInfo(LeveInfoData pack_data) {
        lbl[0].setText(pack_data.getSno() + "");
        lbl[1].setText(pack_data.getDistributorId());
        lbl[2].setText(pack_data.getDistributorName());
        lbl[3].setText(pack_data.getBinaryId());
        lbl[4].setText(pack_data.getDoj());
        lbl[5].setText(pack_data.getProduct());
        lbl[6].setText(pack_data.getPtotalmembers());

    }

    public void setHeaders() {
        for (int i = 0; i < headers.length; i++) {
            lbl[i].setText(headers[i]);
        }

    }
}
