/*
 * Holds a cart of ItemData lines that starts empty and changes only through AddProduct and
 * removeProduct, each of which refreshes the whole list. Every row shows one line's code, name,
 * price, quantity, tax rates and amounts. Its remove button hands the row's position back to the
 * hosting Context through ItemRemove. getSum recomputes the column totals into caller-supplied
 * views and the public sum fields, and saves the net total in default shared preferences under
 * "netamo".
 */
package com.android.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.interfaces.ItemRemove;
import com.android.model.ItemData;
import com.zalnoto.pinnacleshoppe.R;

import java.util.ArrayList;

public class ProductRecyclerAdapter extends RecyclerView.Adapter<ProductRecyclerAdapter.Holder> {

    private Context mCon;
    private int res;
    private LayoutInflater inflater;
    private ArrayList<ItemData> ls;
    /**
     * These public totals hold current values only after getSum runs; each call resets them and
     * rebuilds them from the current list.
     */
    public double sum_of_amount, sum_of_price, sum_of_BV, sum_of_TotBV, sum_of_qty, sum_of_netAmt, sum_of_taxAmt, sum_of_taxPrice;
    public double sum_of_cgst, sum_of_sgst, sum_of_igst;
    SharedPreferences prefs;

    public ProductRecyclerAdapter(Context con, int res) {
        this.mCon = con;
        this.res = res;
        this.ls = new ArrayList<>();
        inflater = LayoutInflater.from(this.mCon);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(res, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The Context passed to the constructor must implement ItemRemove, or this cast throws
        // ClassCastException on the first bind.
        final ItemRemove click = (ItemRemove) mCon;
        ItemData data = ls.get(position);
        // Serial numbers start at 1: position 0 shows "1".
        holder.lblSno.setText((position+1)+"");
        holder.lblcode.setText(data.getitemcode());
        holder.lblProduct.setText(data.getItemname());
        holder.lblHsn.setText(data.getHSNCode() + "");
        holder.lblPrice.setText(data.getBillprice() + "");
        holder.lblQty.setText(data.getqty() + "");
        holder.lblBV.setText(data.getItembv() + "");
        // Row amount is price times quantity in float. For example, price "12.5" and quantity "2"
        // give "25.0". Both strings must parse as numbers.
        holder.lblAmount.setText((Float.parseFloat(data.getBillprice()) * Float.parseFloat(data.getqty())) + "");
        holder.lblCgstrate.setText(data.getCGSTrate() + "");
        holder.lblCgstAmt.setText(data.getCgstamount() + "");
        holder.lblSgstrate.setText(data.getSGSTrate() + "");
        holder.lblSgstAmt.setText(data.getSgstamount() + "");
        holder.lblIGSTRate.setText(data.getIGSTrate() + "");
        holder.lblIGSTAmt.setText(data.getIgstamount() + "");
        holder.lblTotalBV.setText(data.getBv() + "");
        holder.lblNetAmount.setText(data.getSaleRate() + "");
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the position to the host; the list itself changes only if
                // removeProduct is then called.
                click.ItemDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ls.size();
    }

    /**
     * The string fields go through Double.parseDouble or Float.parseFloat, so a non-numeric value
     * throws NumberFormatException before any view is updated. Example: lines (price 100, qty 2)
     * and (price 50, qty 1) give amount 250.0, price 150.0 and quantity 3.0.
     */
    public void getSum(TextView tvamount, TextView tvprice, TextView tvqty, TextView tvtotBv, TextView tvbv, TextView tvNetAMount,
                       TextView tvCGSTamount, TextView tvSGSTamount,TextView tvIGSTAmount) {
        this.sum_of_taxAmt = 0;
        this.sum_of_netAmt = 0;
        this.sum_of_TotBV = 0;
        this.sum_of_BV = 0;
        this.sum_of_qty = 0;
        this.sum_of_price = 0;
        this.sum_of_taxPrice = 0;
        this.sum_of_igst=0;
        this.sum_of_sgst=0;
        this.sum_of_cgst=0;
        this.sum_of_amount = 0;
        for (int i = 0; i < ls.size(); i++) {
            ItemData data = ls.get(i);
            this.sum_of_price += Double.parseDouble(data.getBillprice());
            this.sum_of_amount += (Double.parseDouble(data.getBillprice()) * Float.parseFloat(data.getqty()));
            this.sum_of_BV += data.getItembv();
            this.sum_of_qty += Double.parseDouble(data.getqty());
            this.sum_of_TotBV += data.getBv();
            this.sum_of_netAmt += Double.parseDouble(data.getSaleRate());
            this.sum_of_cgst += Double.parseDouble(data.getCgstamount());
            this.sum_of_sgst += Double.parseDouble(data.getSgstamount());
            this.sum_of_igst += Double.parseDouble(data.getIgstamount());
        }
        tvprice.setText(sum_of_price + "");
        tvamount.setText(sum_of_amount + "");
        tvqty.setText(sum_of_qty + "");
        tvtotBv.setText(sum_of_BV + "");
        tvbv.setText(sum_of_TotBV + "");
        tvNetAMount.setText(sum_of_netAmt + "");
        tvCGSTamount.setText(sum_of_cgst+"");
        tvSGSTamount.setText(sum_of_sgst+"");
        tvIGSTAmount.setText(sum_of_igst+"");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mCon).edit();
        // Only the net total is persisted, as its decimal string such as "350.0".
        editor.putString("netamo",String.valueOf(sum_of_netAmt));
        editor.apply();
        editor.clear();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it skip the refresh that
     * AddProduct and removeProduct trigger.
     */
    public ArrayList<ItemData> getSelectedProduct() {
        return ls;
    }

    public void removeProduct(int position) {
        // The index must be in range, or ArrayList throws IndexOutOfBoundsException; later lines
        // shift up and are rebound with new serials.
        this.ls.remove(position);
        notifyDataSetChanged();
    }

    public void AddProduct(ItemData data) {
        this.ls.add(data);
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView lblSno, lblcode, lblProduct, lblHsn, lblPrice, lblQty, lblBV, lblAmount, lblCgstrate, lblCgstAmt, lblSgstrate, lblSgstAmt,lblIGSTRate,lblIGSTAmt,lblTotalBV;
        TextView lblNetAmount;
        ImageButton btnRemove;

        public Holder(View itemView) {
            super(itemView);
            lblSno = itemView.findViewById(R.id.sno);
            lblcode = itemView.findViewById(R.id.code);
            lblProduct = itemView.findViewById(R.id.productName);
            lblHsn = itemView.findViewById(R.id.HSN);
            lblPrice = itemView.findViewById(R.id.price);
            lblQty = itemView.findViewById(R.id.qty);
            lblBV = itemView.findViewById(R.id.bv);
            lblAmount = itemView.findViewById(R.id.amount);
            lblCgstrate = itemView.findViewById(R.id.cgstRate);
            lblCgstAmt = itemView.findViewById(R.id.cgstAmount);
            lblSgstrate = itemView.findViewById(R.id.sgstRate);
            lblSgstAmt = itemView.findViewById(R.id.sgstAmount);
            lblIGSTRate = itemView.findViewById(R.id.lblIGSTRate);
            lblIGSTAmt = itemView.findViewById(R.id.lblIGSTAmt);
            lblTotalBV=itemView.findViewById(R.id.totalBv);
            lblNetAmount = itemView.findViewById(R.id.NetAmount);
            btnRemove = itemView.findViewById(R.id.close);
        }
    }
}
