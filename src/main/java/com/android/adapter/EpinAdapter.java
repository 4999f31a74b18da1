/*
 * Shows one of four Epin lists under a header row in a RecyclerView, using EpinHolder for every
 * row. The type fixed at construction decides both how the holder is set up and how entries are
 * cast: 0 to EpinData, 1 to UsedEpin, 2 to TransferPin, 3 to EpinHistory.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.EpinData;
import com.android.model.EpinHistory;
import com.android.model.TransferPin;
import com.android.model.UsedEpin;
import com.sylelia.holder.EpinHolder;

import java.util.ArrayList;

public class EpinAdapter extends RecyclerView.Adapter<EpinHolder> {
    private ArrayList arrls;
    private Context con;
    private int res;
    private int type;
    private String[] header;

    public EpinAdapter(Context con, int res, ArrayList arrls, String[] header, int type) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.type = type;
        this.header = header;
    }

    @Override
    public EpinHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        return new EpinHolder(con, view, header, type);
    }

    @Override
    public void onBindViewHolder(EpinHolder holder, int i) {
        // Row 0 shows headers, and row i shows entry i - 1. Example: a list of 5 gives 6 rows, and
        // row 5 binds entry 4. If the entries do not match the type's class, the cast throws
        // ClassCastException.
        if (i > 0) {

            switch (type) {
                case 0:
                    holder.setEpinData((EpinData) arrls.get(i - 1));
                    break;
                case 1:
                    holder.setUnusedEpnData((UsedEpin) arrls.get(i - 1));
                    break;
                case 2:
                    holder.setTransferEpin((TransferPin) arrls.get(i - 1));
                    break;
                case 3:

                    holder.setHistoryData((EpinHistory) arrls.get(i - 1));
                    break;
            }
        } else
            holder.setHeaders();
    }

    @Override
    public int getItemCount() {
        return arrls.size()+1;
    }
}
