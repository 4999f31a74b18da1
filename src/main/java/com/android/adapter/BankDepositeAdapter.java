/*
 * Lists BankDepositeData records under a header row in a RecyclerView. Row 0 is bound as headers
 * through BankDepositeHolder.setHeaders, and each later row n shows list entry n - 1, so the count
 * is one more than the list size.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.BankDepositeData;
import com.sylelia.holder.BankDepositeHolder;

import java.util.ArrayList;

public class BankDepositeAdapter extends RecyclerView.Adapter<BankDepositeHolder> {
    private int res;
    private ArrayList arrls;
    private Context con;
    private String[] header;
    public BankDepositeAdapter(Context con, int res, ArrayList arrls, String[] header) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.header = header;
    }

    @Override
    public BankDepositeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        return new BankDepositeHolder(con,view,header);
    }

    @Override
    public void onBindViewHolder(BankDepositeHolder holder, int position) {
        // Example: with 3 records, positions 1 to 3 map to entries 0 to 2, and position 0 gets the
        // header labels.
        if (position > 0)
            holder.setData((BankDepositeData) arrls.get(position - 1), position);
        else
            holder.setHeaders();
    }

    @Override
    public int getItemCount() {
        return arrls.size() + 1;
    }
}
