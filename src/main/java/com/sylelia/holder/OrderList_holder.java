/*
 * Binds one row of a bill list or of a bill's item list in a RecyclerView, with one TextView per
 * header found by the id names lbl1, lbl2 and so on. Bill rows from setPendingOrderList and
 * setOrderList also attach a click listener through opens. That listener starts
 * OrderDetailActivity with the bill number, an endpoint name and a type code. Item rows from
 * setSalesDetail and setOrderDetail attach none. setHeaders restores the header text and drops the
 * listener, so a holder reused as the header row does not open the last bill it displayed.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.PendingListData;
import com.zalnoto.pinnacleshoppe.OrderDetailActivity;

public class OrderList_holder extends RecyclerView.ViewHolder {

  private TextView[] lbl;
  private Context con;
  private String[] headers;
  private int Type = 0;

  public OrderList_holder(Context context, View v, String headers[]) {
    super(v);
    con = context;
    lbl = new TextView[headers.length];
    this.headers = headers;
    // Any exception in the lookup loop is caught, so the holder is still built, with the labels
    // after the failing index left null.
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
   * Writes indices 0 to 12, so it needs at least 13 headers; a tap then opens the bill with
   * OrderDetail and type 3.
   */
  public void setPendingOrderList(PendingListData data, int pos) {
    lbl[0].setText(pos + "");
    lbl[1].setText(data.getDisId());
    lbl[2].setText(data.getDisName());
    lbl[3].setText(data.getSbillno());
    lbl[4].setText(data.getDate());
    lbl[5].setText(data.getTotalAmount());
    lbl[6].setText(data.getCgst());
    lbl[7].setText(data.getSgst());
    lbl[8].setText(data.getIGst());
    lbl[9].setText(data.getgrossamount());
    lbl[10].setText(data.getwalletdiscount());
    lbl[11].setText(data.getNetAmount());
    lbl[12].setText(data.getTpv());
    opens(data.getSbillno(), "OrderDetail", "3");
  }

  /**
   * Fills the same cells as the pending list, but a tap opens the bill with SalesDetail and type
   * 2.
   */
  public void setOrderList(PendingListData data, int pos) {
    lbl[0].setText(pos + "");
    lbl[1].setText(data.getDisId());
    lbl[2].setText(data.getDisName());
    lbl[3].setText(data.getSbillno());
    lbl[4].setText(data.getDate());
    lbl[5].setText(data.getTotalAmount());
    lbl[6].setText(data.getCGST());
    lbl[7].setText(data.getSGST());
    lbl[8].setText(data.getIGST());
    lbl[9].setText(data.getgrossamount());
    lbl[10].setText(data.getwalletdiscount());
    lbl[11].setText(data.getNetAmount());
    lbl[12].setText(data.getTpv());
    opens(data.getSbillno(), "SalesDetail", "2");
  }

  /**
   * A tap on the row opens the bill's lines through the endpoint urlPart, shown as type.
   */
  private void opens(final String orderId, final String urlPart, final String type) {
    // Each bind replaces the previous listener, and the new one captures this bill's values, so a
    // reused holder opens the bill it now shows.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        con.startActivity(new Intent(con, OrderDetailActivity.class)
                .putExtra("orderId", orderId).putExtra("url_part", urlPart).putExtra("type", type));
      }
    });
  }

  /**
   * Item row writing indices 0 to 12; unlike the bill setters, it leaves the row's click listener
   * as it is.
   */
  public void setSalesDetail(PendingListData data, int pos) {
    lbl[0].setText(pos + "");
    lbl[1].setText(data.getItemCode());
    lbl[2].setText(data.getItemName());
    lbl[3].setText(data.getHsncode());
    lbl[4].setText(data.getPrice());
    lbl[5].setText(data.getQty());
    lbl[6].setText(data.getAmount());
    lbl[7].setText(data.getdateon());
    lbl[8].setText(data.getCGSTAmount());
    lbl[9].setText(data.getSGSTAmount());
    lbl[10].setText(data.getIGSTAmount());
    lbl[11].setText(data.getNetamount());
    lbl[12].setText(data.getTotalpv());
  }

  public void setOrderDetail(PendingListData data, int pos) {
    lbl[0].setText(pos + "");
    lbl[1].setText(data.getItemCode());
    lbl[2].setText(data.getItemName());
    lbl[3].setText(data.getHSnCode());
    lbl[4].setText(data.getPrice());
    lbl[5].setText(data.getQty());
    lbl[6].setText(data.getAmount());
    lbl[7].setText(data.getdateon());
    lbl[8].setText(data.getCGSTAmount());
    lbl[9].setText(data.getSGSTAmount());
    lbl[10].setText(data.getIGSTAmount());
    lbl[11].setText(data.getNetamount());
    lbl[12].setText(data.getTotalpv());
  }

  public void setHeaders() {
    itemView.setOnClickListener(null);
    for (int i = 0; i < headers.length; i++) {
      lbl[i].setText(headers[i]);
    }
  }


}
