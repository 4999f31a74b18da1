/*
 * Binds one wallet statement row: the constructor finds a TextView per header by the id names
 * lbl1, lbl2 and so on and shows the header text. setStatementData fills cells 0 to 4 from one
 * record, and setHeaders restores the headers on a reused holder.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.WalletData;

public class WalletHolder extends RecyclerView.ViewHolder {

  private TextView[] lbl;
  private Context con;
  private String[] headers;

  public WalletHolder(Context context, View v, String headers[]) {
    super(v);
    con = context;
    lbl = new TextView[headers.length];
    this.headers = headers;
    for (int id = 0; id < headers.length; id++) {
      Resources res = context.getResources();
      lbl[id] = v.findViewById(res.getIdentifier("lbl" + (id + 1), "id", context.getPackageName()));
      lbl[id].setVisibility(View.VISIBLE);
      lbl[id].setText(headers[id]);
    }
  }

  public void setStatementData(WalletData walletData, int pos) {

    lbl[0].setText(pos + "");
    // String concatenation turns null parts into the word null; a description Transfer with member
    // M1 shows Transfer to M1.
    String desc = walletData.getDescription() + " to " + walletData.getMemid();
    lbl[1].setText(desc);
    lbl[2].setText(walletData.getAmount());
    lbl[3].setText(walletData.getTType());
    lbl[4].setText(walletData.getDateon1());
  }

  public void setHeaders() {
    for (int i = 0; i < headers.length; i++) {
      lbl[i].setText(headers[i]);
    }
  }


}
