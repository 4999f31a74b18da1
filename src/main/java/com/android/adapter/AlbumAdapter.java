/*
 * Shows a list of GridData entries as RecyclerView rows, each showing the entry's name. Rows are
 * inflated from the layout resource given to the constructor, using the supplied inflater. A tap
 * on a row is sent back through CallBackItemClick, which the context passed in must implement.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v4.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.model.GridData;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.Holder> {

    private ArrayList<GridData> ls;
    private Context mcon;
    private int res;
    private LayoutInflater inflator;

    public interface CallBackItemClick {
        public void itemClick(GridData gd);
    }

    public AlbumAdapter(ArrayList<GridData> ls, Context mcon, int res, LayoutInflater inflator) {

        this.ls = ls;
        this.mcon = mcon;
        this.res = res;
        this.inflator = inflator;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to RecyclerView to add the row to the parent.
        View v = inflator.inflate(res, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The entry is captured as final, so the click listener reports the entry bound at this
        // moment.
        final GridData gd = ls.get(position);
        holder.lblTitle.setText(gd.getName());

        // If the context does not implement CallBackItemClick, this cast throws ClassCastException
        // each time a row is bound.
        final CallBackItemClick click = (CallBackItemClick) mcon;

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.itemClick(gd);
            }
        });



    }

    @Override
    public int getItemCount() {
        return ls.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        View view;
        TextView lblTitle;
        public Holder(View item) {
            super(item);
            this.view = item;

            // The layout at res must contain a view with id title; otherwise lblTitle is null and
            // setText in onBindViewHolder throws.
            lblTitle = item.findViewById(R.id.title);

        }
    }
}
