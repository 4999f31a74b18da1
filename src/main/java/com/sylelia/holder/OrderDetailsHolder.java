/*
 * Binds one row of an order's item table, with one TextView per header found by the id names lbl1,
 * lbl2 and so on. The constructor shows the header text, setOrderDetails replaces it with one
 * item's values, and setHeaders restores it when a holder is reused as the header row.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.OrderDetailsData;

public class OrderDetailsHolder extends RecyclerView.ViewHolder {

  private TextView[] lbl;
  private Context con;
  private String[] headers;
  private int Type = 0;

  public OrderDetailsHolder(Context context, View v, String headers[]) {
    super(v);
    con = context;
    lbl = new TextView[headers.length];
    this.headers = headers;
    // An exception while resolving labels is caught and the constructor still returns, leaving
    // each label after the failing index null.
    try {
      for (int id = 0; id < headers.length; id++) {
        Resources res = context.getResources();
        lbl[id] = v.findViewById(res.getIdentifier("lbl" + (id + 1), "id", context.getPackageName()));
        lbl[id].setVisibility(View.VISIBLE);
        lbl[id].setText(headers[id]);
      }
    } catch (Exception e) {
      e.fillInStackTrace();
    }
  }

  /**
   * Writes indices 0 to 16, one value each, so it needs at least 17 headers.
   */
  public void setOrderDetails(OrderDetailsData data, int pos) {
    // The first cell shows the record's own getSno value, not pos.
    lbl[0].setText(data.getSno() + "");
    lbl[1].setText(data.getItemCode());
    lbl[2].setText(data.getItemName());
    lbl[3].setText(data.getHSnCode());
    lbl[4].setText(data.getUnit());
    lbl[5].setText(data.getQty());
    lbl[6].setText(data.getAmount());
    lbl[7].setText(data.getTaxrate());
    lbl[8].setText(data.getTaxAmount());
    lbl[9].setText(data.getCGSTRate());
    lbl[10].setText(data.getCGSTAmount());
    lbl[11].setText(data.getSGSTRate());
    lbl[12].setText(data.getSGSTAmount());
    lbl[13].setText(data.getIGSTRate());
    lbl[14].setText(data.getIGSTAmount());
    lbl[15].setText(data.getNetamount());
    lbl[16].setText(data.getTotalpv());
  }

  /**
   * Puts the header text back so a holder that showed an item can serve as the header row.
   */
  public void setHeaders() {
    for (int i = 0; i < headers.length; i++) {
      lbl[i].setText(headers[i]);
    }
  }


}
