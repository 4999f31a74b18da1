/*
 * Shows GridData entries as icon-and-title cells in a RecyclerView, and reports taps to the
 * context through onItemClickListener. getItemViewType returns the position, so every position is
 * its own view type, and a holder created for one position is not reused for another.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.interfaces.onItemClickListener;
import com.android.model.GridData;
import com.zalnoto.pinnacleshoppe.R;

import java.util.ArrayList;

public class HomeGridRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int res;
    private ArrayList<GridData> arrls;
    private Context con;

    public HomeGridRecyclerAdapter(Context con,int res,ArrayList<GridData> arrls){

        this.con = con;
        this.res = res;
        this.arrls = arrls;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // The context must implement onItemClickListener, or this cast throws ClassCastException
        // on every bind.
        final onItemClickListener click = (onItemClickListener) con;

        if (holder instanceof Holder) {
            GridData gd = arrls.get(pos);
            ((Holder) holder).imageview.setImageResource(gd.getIconid());
            ((Holder) holder).lblTitle.setText(gd.getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time together with the constant 2 to
                    // the host.
                    click.onListItemClick(pos,2);
                }
            });
            // The holder is stored as the item view's tag, so code holding only the view can reach
            // it.
            holder.itemView.setTag(holder);

        } else {
            Log.e("Adapter Error", "no instance of viewholder found");
        }
    }

    @Override
    public int getItemCount() {
        return arrls.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position makes each row its own view type. RecyclerView recycles holders
        // only within a type, so with 20 entries up to 20 separate holders are created, and
        // onCreateViewHolder ignores viewType.
        return  position;
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView imageview;
        TextView lblTitle, lblNew;

        public Holder(View view) {

            super(view);

            imageview = view.findViewById(R.id.icon_img);
            lblTitle = view.findViewById(R.id.lbl_title);

        }
    }
}
