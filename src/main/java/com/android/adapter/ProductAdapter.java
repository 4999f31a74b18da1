/*
 * Spinner-style adapter that shows each Products entry by its item name, in both the closed view
 * and the drop-down list. The inflated layout's root must itself be a TextView, or the cast throws
 * ClassCastException. That view is stored as its own tag and read back when the row is recycled.
 */
package com.android.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.model.Products;

import java.util.List;

public class ProductAdapter extends ArrayAdapter<Products> {
    private Context context;
    private int res;
    /**
     * Same list handed to the superclass; positions index it directly and elements are cast to
     * Products.
     */
    private List ls;
    private String className;
    private LayoutInflater inflatoer;

    public ProductAdapter(Context context, int res, List ls) {
        super(context, res, ls);
        this.context = context;
        this.res = res;
        this.ls = ls;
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
        View rowView = convertView;
        TextView textview;
        if (rowView == null) {
            rowView = inflatoer.inflate(res, parent, false);
            textview = (TextView) rowView;
            // The 10 px padding on every side goes only on the closed view, and only when it is
            // first inflated; drop-down rows keep the layout's own padding.
            textview.setPadding(10, 10, 10, 10);
            rowView.setTag(textview);
        } else {
            textview = (TextView) rowView.getTag();
        }
        // Set on every call, so a recycled row never keeps an earlier item's name.
        textview.setText(((Products) ls.get(position)).getItemName());

        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        TextView textview;
        if (rowView == null) {
            rowView = inflatoer.inflate(res, parent, false);
            textview = (TextView) rowView;
            rowView.setTag(textview);
        } else {
            textview = (TextView) rowView.getTag();
        }
        textview.setText(((Products) ls.get(position)).getItemName());
        return rowView;
    }
}
