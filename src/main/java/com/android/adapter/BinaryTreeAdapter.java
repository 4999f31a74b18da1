/*
 * Shows BinaryTreeData members in a RecyclerView, one row per list entry with its distributor id
 * and name. Each row has two tap targets: the View Detail button calls onButtonClick, and a tap
 * elsewhere on the row calls onItemSelect. Both calls go to the context, which must implement
 * SelectedData, and both pass the row position and the entry bound to it.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.model.BinaryTreeData;
import com.zalnoto.pinnacleshoppe.R;

import java.util.ArrayList;

public class BinaryTreeAdapter extends RecyclerView.Adapter<BinaryTreeAdapter.Holder> {

    private ArrayList<BinaryTreeData> arrls;
    private Context con;
    private int res;
    private LayoutInflater inflater;

    /**
     * Implemented by the host context: the row's button fires onButtonClick, and the rest of the
     * row fires onItemSelect.
     */
    public interface SelectedData {
        void onItemSelect(int position, BinaryTreeData btd);

        void onButtonClick(int position, BinaryTreeData bd);
    }

    public BinaryTreeAdapter(Context con, int res, ArrayList<BinaryTreeData> arrls) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        inflater = LayoutInflater.from(con);
    }

    @Override
    public BinaryTreeAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(res, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // This cast throws ClassCastException if the context does not implement SelectedData.
        final SelectedData click = (SelectedData) con;

        final BinaryTreeData btd = arrls.get(position);

        holder.lblMemberId.setText(btd.getDistributorId());
        holder.lblMemberName.setText(btd.getDitributorName());

        // Both listeners capture position and btd at bind time, so they report the values from the
        // most recent bind of this row.
        holder.btnViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onButtonClick(position, btd);
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onItemSelect(position, btd);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrls.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView lblMemberId, lblMemberName;
        Button btnViewDetail;
        View view;

        public Holder(View v) {
            super(v);
            view = v;

            // The layout at res must provide lblID, lblName and btnViewDetail, or the matching
            // field stays null and binding throws.
            lblMemberId = v.findViewById(R.id.lblID);
            lblMemberName = v.findViewById(R.id.lblName);
            btnViewDetail = v.findViewById(R.id.btnViewDetail);

        }
    }
}
