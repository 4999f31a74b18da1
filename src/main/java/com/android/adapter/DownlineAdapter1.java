/*
 * Shows DownlineData1 records under a header row in a RecyclerView through Downline_holder1, which
 * also receives the header strings and type. Position 0 is bound as headers and position i as list
 * entry i - 1, so the row count is the list size plus one.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.DownlineData1;
import com.sylelia.holder.Downline_holder1;

import java.util.ArrayList;

public class DownlineAdapter1 extends RecyclerView.Adapter<Downline_holder1> {
    private ArrayList arrls;
    private Context con;
    private int res;
    private int type;
    private String[] header;

    public DownlineAdapter1(Context con, int res, ArrayList arrls, String[] header, int type) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.type = type;
        this.header = header;
    }

    @Override
    public Downline_holder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        return new Downline_holder1(con, view, header, type);
    }

    @Override
    public void onBindViewHolder(Downline_holder1 holder, int i) {
        if (i > 0) {

            // Only type 0 has a case; for any other type, data rows get no setter call here.
            switch (type) {
                case 0:
                    holder.setDownlineData((DownlineData1) arrls.get(i-1));
                    break;

            }
        }
        else
            holder.setHeaders();
    }

    @Override
    public int getItemCount() {
        return arrls.size()+1;
    }
}
