/*
 * Lists order detail records in a RecyclerView behind a header row. Position 0 calls setHeaders,
 * and position n binds list item n − 1 as OrderDetailsData, passing the row position along. The
 * count adds one for the header, so an empty list still shows the headers.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.OrderDetailsData;
import com.sylelia.holder.OrderDetailsHolder;

import java.util.ArrayList;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsHolder> {
    private Context con;
    private int res;
    private String[] header;
    /**
     * Elements must be OrderDetailsData; the cast in onBindViewHolder throws on anything else.
     */
    private ArrayList arrls;

    public OrderDetailsAdapter(Context con, int res, ArrayList arrls, String[] header) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.header = header;
    }

    @Override
    public OrderDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        return new OrderDetailsHolder(con, view, header);
    }

    @Override
    public void onBindViewHolder(OrderDetailsHolder holder, int position) {
        if (position > 0) {
            holder.setOrderDetails((OrderDetailsData) arrls.get(position - 1), position);
        } else {
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        return arrls.size() + 1;
    }
}
