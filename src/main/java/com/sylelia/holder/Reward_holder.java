/*
 * Binds one reward target row: the constructor finds a TextView per header by the id names lbl1,
 * lbl2 and so on and shows the headers, setReward fills them from plain strings, and setHeaders
 * restores the headers.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class Reward_holder extends RecyclerView.ViewHolder {

  private TextView[] lbl;
  private Context con;
  private String[] headers;
  private int Type = 0;

  public Reward_holder(Context context, View v, String headers[]) {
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

  public void setReward(String id_from, String id_to, String target, int pos) {
    // With fewer than four labels, the out-of-range write is caught: with three headers, cells 0
    // to 2 are set and the target is dropped.
    try {
      lbl[0].setText(pos + "");
      lbl[1].setText(id_from);
      lbl[2].setText(id_to);
      lbl[3].setText(target);

    } catch (Exception e) {
      e.fillInStackTrace();
    }


  }

  public void setHeaders() {
    for (int i = 0; i < headers.length; i++) {
      lbl[i].setText(headers[i]);
    }
  }


}
