/*
 * Supplies spinner rows for a list of Medium items, showing each item's medium text both in the
 * closed spinner and in its drop-down list. The constructor keeps the list and layout resource and
 * builds one inflater. Both view methods inflate that resource only when no recycled view is
 * passed in, and otherwise reuse the label stored in the view's tag. The layout's root must itself
 * be a TextView, because the inflated view is cast to one directly.
 */
package com.android.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.model.Medium;

import java.util.List;

public class SpnMediumAdapter extends ArrayAdapter<Medium> {
    private Context context;
    private int res;
    /**
     * Raw list indexed by position in both view methods; each element is cast to Medium, so any
     * other element type throws ClassCastException when its row is drawn.
     */
    private List ls;
    private LayoutInflater inflatoer;
    private String className;
    public SpnMediumAdapter(@NonNull Context context, int resource, List objects) {
        super(context, resource, objects);
        this.context = context;
        this.res = resource;
        this.ls = objects;
        inflatoer = LayoutInflater.from(context);
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView lbl;
        if (convertView == null)
        {
            convertView=inflatoer.inflate(res,parent,false);
            lbl=(TextView)convertView;
            // The tag holds the same object as the view, because the root is the label; a recycled
            // view then reads it back without another cast of the root.
            convertView.setTag(lbl);
        } else
        {
            lbl=(TextView)convertView.getTag();
        }
        lbl.setText(((Medium)ls.get(position)).getMedium());
        return convertView;

    }

    /**
     * Same recycling and text as getView, so the open list shows the same medium text as the
     * closed spinner does for a given position.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        TextView lbl;

        if (convertView == null)
        {
            convertView=inflatoer.inflate(res,parent,false);
            lbl=(TextView)convertView;
            convertView.setTag(lbl);
        } else
        {
            lbl=(TextView)convertView.getTag();
        }

        lbl.setText(((Medium)ls.get(position)).getMedium());
        return convertView;
    }
}
