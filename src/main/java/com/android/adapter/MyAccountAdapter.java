/*
 * Feeds a RecyclerView with account report rows behind a header row: position 0 shows headers and
 * each later position n shows list item n − 1. The type chosen at construction goes to every
 * holder and also decides which binding method each data row uses.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.MyAccountData;
import com.sylelia.holder.MyAccount_holder;

import java.util.ArrayList;

public class MyAccountAdapter extends RecyclerView.Adapter<MyAccount_holder> {
    /** The type of the paid NEFT report's rows. */
    public static final int NEFT_PAID = -1;
    private Context con;
    private int res, type;
    private String[] header;
    /**
     * Raw list; every element is cast to MyAccountData when bound, so any other element type
     * throws ClassCastException.
     */
    private ArrayList arrls;

    public MyAccountAdapter(Context con, int res, ArrayList arrls, String[] header, int type) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.type = type;
        this.header = header;
    }

    @Override
    public MyAccount_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        return new MyAccount_holder(con, view, header, type);
    }

    @Override
    public void onBindViewHolder(MyAccount_holder holder, int position) {
        // Position 0 rewrites the header text, because RecyclerView may hand back a holder that
        // last showed a data row.
        if (position > 0) {
            // NEFT_PAID selects the NEFT binding, type 1 the repurchase one; every other value uses the default binding.
            if (type == NEFT_PAID) {
                holder.setNeftPaid((MyAccountData) arrls.get(position - 1), position);
            } else if (type != 1) {
                holder.setMyAccount((MyAccountData) arrls.get(position - 1), position);
            } else {
                holder.setMyAccountRepurchase((MyAccountData) arrls.get(position - 1), position);
            }
        } else {
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still yields a single header row.
        return arrls.size() + 1;
    }
}
