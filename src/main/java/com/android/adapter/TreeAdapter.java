/*
 * Lists BinaryTreeData members in a RecyclerView, showing each distributor's id and name, and
 * passes taps back to the hosting context through SelectedData. Each bound row gets two listeners.
 * The view-detail button reports onButtonClick, and a tap on the row itself reports onItemSelect,
 * both with the row position and its data item. If the context does not implement the interface,
 * binding fails with a ClassCastException.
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

public class TreeAdapter extends RecyclerView.Adapter<TreeAdapter.Holder> {
    private Context con;
    private int res;
    private LayoutInflater inflater;
    private ArrayList<BinaryTreeData> arrls;

    public TreeAdapter(Context con, int res, ArrayList<BinaryTreeData> arrls) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        inflater=LayoutInflater.from(con);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(res,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // the hosting context is expected to implement SelectedData
        final SelectedData click=(SelectedData)con;
        // Fetched once and captured as final, so both listeners report the same object whose id
        // and name the labels show.
        final BinaryTreeData btd=arrls.get(position);

        holder.lblMemberId.setText(btd.getDistributorId());
        holder.lblMemberName.setText(btd.getDitributorName());
        holder.btnViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.onButtonClick(position, btd);
            }
        });
        // holder.view is the row's itemView; a tap on the button is handled by the button's own
        // listener.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.onItemSelect(position, btd);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrls.size();
    }

    public class Holder extends RecyclerView.ViewHolder
    {
        View view;
        TextView lblMemberId;
        TextView lblMemberName;
        Button btnViewDetail;
        public Holder(View itemView) {
            super(itemView);
            this.view=itemView;
            lblMemberId=itemView.findViewById(R.id.lblID);
            lblMemberName=itemView.findViewById(R.id.lblName);
            btnViewDetail=itemView.findViewById(R.id.btnViewDetail);
        }
    }

    /**
     * Callback contract for row taps; the position passed is the one the row had when it was
     * bound.
     */
    public interface SelectedData
    {
        public void onButtonClick(int position, BinaryTreeData btd);
        public void onItemSelect(int position, BinaryTreeData btd);
    }
}
