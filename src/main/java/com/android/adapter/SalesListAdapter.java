/*
 * List adapter for sales records: each row shows a member's bill, amounts and BV. A button on each
 * row reports the row's position to the hosting Context through the nested viewDetail interface.
 * Child views are found once per inflated row and kept in a Holder tag, so recycled rows only
 * rebind their text and listener.
 */
package com.android.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.model.TeamData;
import com.zalnoto.pinnacleshoppe.R;

import java.util.ArrayList;

public class SalesListAdapter extends ArrayAdapter {
    private Context con;
    private int res;
    private ArrayList<TeamData> arrls;
    private LayoutInflater inflater;

    public SalesListAdapter(Context con, int res, ArrayList<TeamData> arrls) {
        super(con, res, arrls);
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        inflater = LayoutInflater.from(this.con);
    }

    /**
     * Must be implemented by the Context given to the constructor; the cast in getView throws
     * ClassCastException otherwise.
     */
    public interface viewDetail {
        void showItemDetail(int position);
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // The cast runs on every call, so a host without the interface fails on the very first
        // row.
        final viewDetail click = (viewDetail) con;
        if (convertView == null) {
            convertView = inflater.inflate(res, parent, false);
            holder = new Holder();

            holder.msrno = convertView.findViewById(R.id.sno);
            holder.memberid = convertView.findViewById(R.id.dis_id);
            holder.disstributorname = convertView.findViewById(R.id.dis_name);
            holder.billno = convertView.findViewById(R.id.billno);
            holder.date = convertView.findViewById(R.id.date);
            holder.total_amt = convertView.findViewById(R.id.total_amt);
            holder.taxamt = convertView.findViewById(R.id.taxamt);
            holder.netAmount = convertView.findViewById(R.id.NetAmount);
            holder.totalBV = convertView.findViewById(R.id.totalBV);
            holder.btnClick = convertView.findViewById(R.id.btnClick);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();

        }
        // Rows map one to one onto the list; unlike the RecyclerView adapters, there is no header
        // row here.
        TeamData  pack_data = arrls.get(position);

        // The serial comes from the record itself, not from the row position.
        holder.msrno.setText(pack_data.getSno() + "");

        holder.memberid.setText(pack_data.getMemberId());
        holder.disstributorname.setText(pack_data.getMemberName());
        holder.billno.setText(pack_data.getBillno());
        holder.date.setText(pack_data.getDate());
        holder.total_amt.setText(pack_data.getTot_amt());
        holder.taxamt.setText(pack_data.getTax_amt());
        holder.netAmount.setText(pack_data.getNet_amt());
        holder.totalBV.setText(pack_data.getTotalSelfBV());
        // Visibility and listener are reset on every call, so a recycled row reports its new
        // position rather than the one it was first built for.
        holder.btnClick.setVisibility(View.VISIBLE);
        holder.btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.showItemDetail(position);
            }
        });
        return convertView;
    }

    /**
     * Cached child views for one row, filled once when the row is inflated and reused on every
     * later bind.
     */
    private class Holder {
        public TextView billno;
        public Button btnClick;
        public TextView date;
        public TextView disstributorname;
        public TextView memberid;
        public TextView msrno;
        public TextView netAmount;
        public TextView taxamt;
        public TextView totalBV;
        public TextView total_amt;
    }
}
