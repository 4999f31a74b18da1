/*
 * Binds rows of income report tables, with one TextView per header found by the id names lbl1,
 * lbl2 and so on. Each set method fills the leading labels from one model type. setHeaders
 * restores the header text on a reused holder. A round income row also turns its sixth cell into a
 * link that opens ReportsActivity for that round's detail.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.ClubIncome;
import com.android.model.RoundIncome;
import com.android.model.Round_Detail;
import com.android.model.SingleLeg;
import com.zalnoto.pinnacleshoppe.R;
import com.zalnoto.pinnacleshoppe.ReportsActivity;

public class ReportHolder extends RecyclerView.ViewHolder {

  private TextView[] lbl;
  private Context con;
  private String[] headers;
  private int Type = 0;

  public ReportHolder(Context context, View v, String headers[], int type) {
    super(v);
    con = context;
    lbl = new TextView[headers.length];
    Type = type;
    this.headers = headers;
    for (int id = 0; id < headers.length; id++) {
      Resources res = context.getResources();
      lbl[id] = v.findViewById(res.getIdentifier("lbl" + (id + 1), "id", context.getPackageName()));
      lbl[id].setVisibility(View.VISIBLE);
      lbl[id].setText(headers[id]);
    }

  }

  /**
   * Writes indices 0 to 5, so it needs at least six headers; the click listener is set on that
   * cell again each time the row is bound.
   */
  public void setRoundData(final RoundIncome ri) {
    lbl[0].setText(ri.getRoundNo());
    lbl[1].setText(ri.getAmount() + "");
    lbl[2].setText(ri.getRepurchase() + "");
    lbl[3].setText(ri.getPending() + "");
    lbl[4].setText(ri.getProfit() + "");
    lbl[5].setText("View Detail");
    lbl[5].setTextColor(Color.parseColor("#728dbc"));


    lbl[5].setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Intent in = new Intent(con, ReportsActivity.class);
        in.putExtra(con.getString(R.string.TITLE), "Round Income Detail");
        in.putExtra("TYPE", 3);
        // Drops the first five characters, then everything from the last dot: a round number of
        // Round3.0 gives 3.0 and then 3. The text needs a dot after those five characters,
        // otherwise substring throws StringIndexOutOfBoundsException.
        String round = ri.getRoundNo().substring(5);
        in.putExtra("ROUND", round.substring(0, round.lastIndexOf(".")));
        con.startActivity(in);

      }
    });


  }

  public void setSingleLegData(SingleLeg leg) {
    lbl[0].setText(leg.getLevel() + "");
    lbl[1].setText(leg.getDistributors() + "");
    lbl[2].setText(leg.getDirect_Distributors() + "");
    lbl[3].setText(leg.getStatus() + "");
    lbl[4].setText(leg.getTotal_Amount() + "");
    lbl[5].setText(leg.getRec_Amount() + "");
    lbl[6].setText(leg.getPend_Amount() + "");


  }

  public void setClubIncomeData(ClubIncome ci) {
    lbl[0].setText(ci.getTitle() + "");
    lbl[1].setText(ci.getClub_share() + "");
    lbl[2].setText(ci.getMember() + "");
    lbl[3].setText(ci.getShare_value() + "");

  }

  public void setRoundDetailData(Round_Detail rd) {
    lbl[0].setText(rd.getSno() + "");
    lbl[1].setText(rd.getMemberId() + "");
    lbl[2].setText(rd.getMemberName() + "");
    lbl[3].setText(rd.getLevelI() + "");

  }

  public void setHeaders() {
    for (int i = 0; i < headers.length; i++) {
      lbl[i].setText(headers[i]);
    }
  }


}
