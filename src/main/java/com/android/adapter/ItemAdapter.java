/*
 * Supplies ItemData names to an ArrayAdapter-backed view such as a Spinner, using the same row
 * shape for the closed view and its drop-down list. The layout at res must have a TextView as its
 * root, since the inflated view is cast to TextView directly and stored as its own tag.
 */
package com.android.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.model.ItemData;

import java.util.ArrayList;

public class ItemAdapter extends ArrayAdapter<ItemData> {

    private ArrayList<ItemData> ls;
    private Context mCon;
    private int res;
    private LayoutInflater inflator;

    public ItemAdapter(Context mCon, int res, ArrayList<ItemData> ls) {
        super(mCon, res, ls);
        this.mCon = mCon;
        this.res = res;
        this.ls = ls;
        inflator = LayoutInflater.from(this.mCon);
    }

    @NonNull
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        TextView lbl;

        if (view == null) {
            view = inflator.inflate(res, parent, false);
            // Throws ClassCastException here if the layout's root view is not a TextView.
            lbl = (TextView) view;
            view.setTag(lbl);
        } else {
            lbl = (TextView) view.getTag();
        }

        ItemData id = ls.get(position);
        lbl.setText(id.getItemname());
        return view;
    }

    /**
     * Binds exactly as getView does, so drop-down entries look like the selected item.
     */
    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {

        TextView lbl;

        if (view == null) {
            view = inflator.inflate(res, parent, false);
            lbl = (TextView) view;
            view.setTag(lbl);
        } else {
            lbl = (TextView) view.getTag();
        }

        ItemData id = ls.get(position);
        lbl.setText(id.getItemname());
        return view;
    }
}
