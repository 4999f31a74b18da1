/*
 * Shows a wallet fund report as a RecyclerView table: a header row followed by one row per Disease
 * item, each row a fixed set of labels. The holder looks up one label per header string and starts
 * it with that string. Binding position 0 writes the headers, and each later position writes
 * thirteen fields of the item one index before it. getItemCount adds one for the header row.
 */
package com.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.model.Disease;
import com.zalnoto.pinnacleshoppe.R;

import java.util.ArrayList;

public class WalletFundReport extends RecyclerView.Adapter<WalletFundReport.WalletReportHolder> {
    private Context con;
    private int res;
    private ArrayList name;
    private String[] header_WalletFundReport;
    Intent intent;
    public WalletFundReport(Context con, int res, ArrayList name, String[] header_WalletFundReport) {
        this.con = con;
        this.res = res;
        this.name=name;
        this.header_WalletFundReport = header_WalletFundReport;
    }
    @Override
    public WalletReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(con).inflate(res,parent,false);
        return new WalletReportHolder(con,view, header_WalletFundReport);
    }
    @Override
    public void onBindViewHolder(@NonNull WalletReportHolder holder, final int position) {
        // row 0 is the header row
        if(position>0)
        {
            holder.setWalletReportData((Disease)name.get(position-1));
        }
        else
        {
            // Holders are recycled, so one that showed data gets its header text back when it
            // lands on position 0.
            holder.setHeaders();
        }
    }
    @Override
    public int getItemCount() {
        // Example: 5 items give 6 rows; position 1 shows item 0 and position 5 shows item 4.
        return name.size()+1;
    }

    public class WalletReportHolder extends RecyclerView.ViewHolder
    {
        private TextView[] lbl;
        private String[] header_WalletFundReport;
        CardView card;
        private Context con;
        public WalletReportHolder(Context con, View itemView, String[] header_WalletFundReport) {
            super(itemView);
            this.con=con;
            // Sized from the header array, while setWalletReportData writes indexes 0 through 12.
            // The array therefore needs at least thirteen entries, and the layout needs ids lbl1
            // to lbl13.
            lbl=new TextView[header_WalletFundReport.length];
            card=itemView.findViewById(R.id.card);
            this.header_WalletFundReport=header_WalletFundReport;
            // labels are looked up by id name: lbl1, lbl2, ...
            for(int i=0;i<header_WalletFundReport.length;i++)
            {
                lbl[i]=itemView.findViewById(con.getResources().getIdentifier("lbl"+(i+1),"id",con.getPackageName()));
                lbl[i].setVisibility(View.VISIBLE);
                lbl[i].setText(header_WalletFundReport[i]);
            }
        }
        public void setWalletReportData(Disease data)
        {
            // Concatenating turns the serial number into text before setText receives it; the
            // other fields are passed as returned.
            lbl[0].setText(data.getSubSno()+"");
            lbl[1].setText(data.getId());
            lbl[2].setText(data.getUserId());
            lbl[3].setText(data.getUserName());
            lbl[4].setText(data.getMobile());
            lbl[5].setText(data.getAmount());
            lbl[6].setText(data.getApproveDate());
            lbl[7].setText(data.getBankName());
            lbl[8].setText(data.getBranchName());
            lbl[9].setText(data.getAccNo());
            lbl[10].setText(data.getRemark());
            lbl[11].setText(data.getpaymentmode());
            lbl[12].setText(data.getStatus());
        }
        /**
         * Writes every header string back into its label, in the same order the constructor used.
         */
        public void setHeaders()
        {
            for(int i=0;i<header_WalletFundReport.length;i++)
            {
                lbl[i].setText(header_WalletFundReport[i]);
            }
        }
    }
}
