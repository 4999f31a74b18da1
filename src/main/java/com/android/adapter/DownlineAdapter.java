/*
 * Shows downline records under a header row in a RecyclerView, leaving all view work to
 * Downline_holder. The type given to the constructor is passed on to the holder. It also chooses
 * which setter binds a data row and which model class the list entries are cast to: DownlineData
 * for 0, 2 and 3, and DownlineAllData for 1.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.DownlineAllData;
import com.android.model.DownlineData;
import com.sylelia.holder.Downline_holder;

import java.util.ArrayList;

public class DownlineAdapter extends RecyclerView.Adapter<Downline_holder> {
    private ArrayList arrls;
    private Context con;
    private int res;
    private int type;
    private String[] header;

    public DownlineAdapter(Context con, int res, ArrayList arrls, String[] header, int type) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.type = type;
        this.header = header;
    }

    @Override
    public Downline_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        return new Downline_holder(con, view, header, type);
    }

    @Override
    public void onBindViewHolder(Downline_holder holder, int i) {
        // Position 0 is the header, and data row i shows entry i - 1, so getItemCount adds one. A
        // type outside 0 to 3 leaves data rows unbound by this method.
        if (i > 0) {

            switch (type) {
                case 0:
                    holder.setDownlineData((DownlineData) arrls.get(i-1));
                    break;
                case 1:
                    holder.setDownlineAllData((DownlineAllData) arrls.get(i-1));
                    break;
                case 2:
                    holder.setLeftTeam((DownlineData) arrls.get(i-1));
                    break;
                case 3:
                    holder.setRightTeam((DownlineData) arrls.get(i-1));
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
