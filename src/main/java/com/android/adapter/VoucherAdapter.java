/*
 * Fills a RecyclerView table of VoucherData rows under a single header row, using Voucher_holder
 * for both kinds of row. Every holder is built from the same header array. Position 0 asks it to
 * show the headers, and any later position shows the voucher one index before it, passing the row
 * position too.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.VoucherData;
import com.sylelia.holder.Voucher_holder;

import java.util.ArrayList;

public class VoucherAdapter extends RecyclerView.Adapter<Voucher_holder> {
    private Context con;
    private int res;
    private ArrayList arrls;
    private String[] header;

    public VoucherAdapter(Context con, int res, ArrayList arrls, String[] header) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.header=header;
    }

    @Override
    public Voucher_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(con).inflate(res,parent,false);
        return new Voucher_holder(con,view,header);
    }

    @Override
    public void onBindViewHolder(Voucher_holder holder, int position) {
        // row 0 is the header row
        if(position>0)
        {
            holder.setVoucher((VoucherData)arrls.get(position-1),position);
        }
        else
        {
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row; for example 3
        // vouchers give 4 rows, with positions 1 to 3 showing items 0 to 2.
        return arrls.size()+1;

    }
}
