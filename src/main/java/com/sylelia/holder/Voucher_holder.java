/*
 * Binds one voucher row in a RecyclerView: the constructor finds a TextView per header by the id
 * names lbl1, lbl2 and so on and shows the header text. setVoucher overwrites cells 0 to 3 with
 * the position and one voucher's values, and setHeaders restores the headers.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.VoucherData;

public class Voucher_holder extends RecyclerView.ViewHolder {

  private TextView[] lbl;
  private Context con;
  private String[] headers;
  private int Type = 0;

  public Voucher_holder(Context context, View v, String headers[]) {
    super(v);
    con = context;
    lbl = new TextView[headers.length];
    this.headers = headers;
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

  public void setVoucher(VoucherData data, int pos) {
    // pos is appended to an empty string so setText receives text rather than a resource id.
    lbl[0].setText(pos + "");
    lbl[1].setText(data.getVoucher());
    lbl[2].setText(data.getIssueDate());
    lbl[3].setText(data.getStatus());
  }

  public void setHeaders() {
    for (int i = 0; i < headers.length; i++) {
      lbl[i].setText(headers[i]);
    }
  }


}
