/*
 * Fills a RecyclerView with one of four income report kinds behind a header row. Position 0
 * restores the headers, and position n binds list item n − 1 using the setter picked by the type
 * given at construction. The same type also goes to each holder.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.ClubIncome;
import com.android.model.RoundIncome;
import com.android.model.Round_Detail;
import com.android.model.SingleLeg;
import com.sylelia.holder.ReportHolder;

import java.util.ArrayList;

public class ReportAdapter extends RecyclerView.Adapter<ReportHolder> {
    private Context con;
    private int res, type;
    private String[] header;
    private ArrayList arrls;

    public ReportAdapter(Context con, int res, ArrayList arrls, String[] header, int type) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.type = type;
        this.header = header;
    }

    @Override
    public ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        return new ReportHolder(con, view, header, type);
    }

    @Override
    public void onBindViewHolder(ReportHolder holder, int position) {
        if (position > 0) {

            // Elements must match the type: 0 RoundIncome, 1 SingleLeg, 2 ClubIncome, 3
            // Round_Detail, or the cast throws ClassCastException. Any other type binds nothing
            // for data rows.
            switch (type) {
                case 0:
                    holder.setRoundData((RoundIncome) arrls.get(position - 1));
                    break;
                case 1:
                    holder.setSingleLegData((SingleLeg) arrls.get(position - 1));
                    break;
                case 2:
                    holder.setClubIncomeData((ClubIncome) arrls.get(position - 1));
                    break;
                case 3:
                    holder.setRoundDetailData((Round_Detail) arrls.get(position - 1));
                    break;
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
