/*
 * Shows pending-list records in a RecyclerView with a header row at position 0. The type given at
 * construction chooses one of four holder bindings, and data row n binds list item n − 1.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.PendingListData;
import com.sylelia.holder.OrderList_holder;

import java.util.ArrayList;

public class OrderListAdapter extends RecyclerView.Adapter<OrderList_holder> {
    private ArrayList arrls;
    private String[] header;
    private Context con;
    private int res;
    /**
     * Values 0 to 3 select setPendingOrderList, setOrderList, setSalesDetail and setOrderDetail in
     * that order; any other value binds nothing for data rows.
     */
    int type;

    public OrderListAdapter( Context con,int res, ArrayList arrayList, String[] header, int type) {
        this.con = con;
        this.res = res;
        this.arrls = arrayList;
        this.header = header;
        this.type = type;
    }

    @Override
    public OrderList_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        // The type stays in the adapter; the holder only receives the header texts.
        return new OrderList_holder(con, view, header);
    }

    @Override
    public void onBindViewHolder(OrderList_holder holder, int position) {
        if (position > 0) {
            if (type == 0) {
                holder.setPendingOrderList((PendingListData) arrls.get(position - 1), position);
            } else if (type == 1) {
                holder.setOrderList((PendingListData) arrls.get(position - 1), position);
            } else if (type == 2) {
                holder.setSalesDetail((PendingListData) arrls.get(position - 1), position);
            } else if (type == 3) {
                holder.setOrderDetail((PendingListData) arrls.get(position - 1), position);
            }
        } else {
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty list still shows the header row.
        return arrls.size() + 1;
    }
}
