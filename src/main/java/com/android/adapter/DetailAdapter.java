/*
 * Shows DetailData lines in an ArrayAdapter list, one row per item. Each row shows serial number,
 * code, name, quantity, BV, price, total BV, net amount, tax rate and tax amount. A row is
 * inflated and its ten TextViews looked up only when no recycled view is passed in; the lookups
 * are kept in a Holder stored as the view's tag.
 */
package com.android.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.model.DetailData;
import com.zalnoto.pinnacleshoppe.R;

import java.util.ArrayList;

public class DetailAdapter extends ArrayAdapter<DetailData> {

    private LayoutInflater inflater;
    private int res;
    private ArrayList<DetailData> arrls;
    private Context con;

    public DetailAdapter(Context con, int res, ArrayList<DetailData> arrls) {
        super(con, res, arrls);
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        inflater = LayoutInflater.from(this.con);
    }

    @NonNull
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Holder holder = null;

        // Lookups run only on first inflation; a recycled view hands back the Holder stored on it.
        if (view == null) {
            view = inflater.inflate(res, parent, false);
            holder = new Holder();

            holder.lblSno = view.findViewById(R.id.sno);
            holder.lblcode = view.findViewById(R.id.code);
            holder.lblProduct = view.findViewById(R.id.productName);
            holder.lblQty = view.findViewById(R.id.qty);
            holder.lblBV = view.findViewById(R.id.bv);
            holder.lblPrice = view.findViewById(R.id.price);
            holder.lblTotalBV = view.findViewById(R.id.totalBv);
            holder.lblNetAmount = view.findViewById(R.id.NetAmount);
            holder.lblTaxRate = view.findViewById(R.id.taxrate);
            holder.lblTaxAmt = view.findViewById(R.id.taxamt);
            view.setTag(holder);

        } else {
            holder = (Holder) view.getTag();
        }

        DetailData dd = arrls.get(position);

        // The first four values go through string concatenation, so they are shown as text
        // whatever their type, and a null appears as null.
        holder.lblSno.setText(dd.getSno() + "");
        holder.lblcode.setText(dd.getItemcode() + "");
        holder.lblProduct.setText(dd.getItemname() + "");
        holder.lblQty.setText(dd.getQty() + "");
        // The remaining six values are handed to setText exactly as their getters return them,
        // with no conversion.
        holder.lblBV.setText(dd.getPv());
        holder.lblPrice.setText(dd.getAmount());
        holder.lblTotalBV.setText(dd.getPv1());
        holder.lblNetAmount.setText(dd.getNetamount());
        holder.lblTaxRate.setText(dd.getTaxrate());
        holder.lblTaxAmt.setText(dd.getTaxamount());

        return view;
    }

    /**
     * One instance exists per inflated row, attached with setTag so recycled rows reuse the
     * lookups.
     */
    public class Holder {
        TextView lblSno;
        TextView lblcode;
        TextView lblProduct;
        TextView lblQty;
        TextView lblBV;
        TextView lblPrice;
        TextView lblTotalBV;
        TextView lblNetAmount;
        TextView lblTaxRate;
        TextView lblTaxAmt;
    }
}
