/*
 * Binds one row of a tabular account report in a RecyclerView, where each column is a TextView
 * found by the id names lbl1, lbl2 and so on. The constructor looks up one label per header, makes
 * it visible and shows the header text, so a newly built holder already reads as a header row.
 * Each set method then overwrites a fixed run of labels from a MyAccountData record for one report
 * layout. setHeaders puts the header text back when a holder is reused for the header row. The
 * headers array must be longer than the highest index the chosen setter writes.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.MyAccountData;

public class MyAccount_holder extends RecyclerView.ViewHolder {

  /**
   * One label per header, in header order; lbl[i] is the view whose id name is lbl followed by i +
   * 1.
   */
  private TextView[] lbl;
  private Context con;
  private String[] headers;
  private int Type = 0;

  /**
   * The header count fixes the label count: with 25 headers the loop resolves lbl1 to lbl25 by
   * name at run time through Resources.getIdentifier, so the item layout must define each of those
   * ids.
   */
  public MyAccount_holder(Context context, View v, String headers[], int type) {
    super(v);
    con = context;
    lbl = new TextView[headers.length];
    Type = type;
    this.headers = headers;
    int id = 0;
    for (id = 0; id < headers.length; id++) {
      Resources res = context.getResources();
      lbl[id] = v.findViewById(res.getIdentifier("lbl" + (id + 1), "id", context.getPackageName()));
      lbl[id].setVisibility(View.VISIBLE);
      lbl[id].setText(headers[id]);
    }
  }


  /**
   * Writes indices 0 to 24, so it needs at least 25 headers; index 0 gets the adapter position
   * rather than a field of the record.
   */
  public void setMyAccount(MyAccountData accData, int pos) {
    // Appending to an empty string turns pos into text; passing the int directly would pick the
    // setText(int) overload, which treats it as a string resource id.
    lbl[0].setText(pos + "");
    lbl[1].setText(accData.getMemberId());
    lbl[2].setText(accData.getMemberName());
    lbl[3].setText(accData.getPanno());
    lbl[4].setText(accData.getSelfBv());
    lbl[5].setText(accData.getPtotBv());
    lbl[6].setText(accData.getPerformanceI());
    lbl[7].setText(accData.getLeadershipBonus());
    lbl[8].setText(accData.getTourFund());
    lbl[9].setText(accData.getBikeFund());
    lbl[10].setText(accData.getCarFund());
    lbl[11].setText(accData.getHouseFund());
    lbl[12].setText(accData.getAmbassadorFund());
    lbl[13].setText(accData.getCrownAmbassadorFund());
    lbl[14].setText(accData.getBlueDimondFund());
    lbl[15].setText(accData.getDoubleDiamondFund());
    lbl[16].setText(accData.getCompanyFund());
    lbl[17].setText(accData.getRoyalty());
    lbl[18].setText(accData.getTotalAmount());
    lbl[19].setText(accData.getTDS());
    lbl[20].setText(accData.getAdmin());
    lbl[21].setText(accData.getNetAmount1());
    lbl[22].setText(accData.getNeftDate());
    lbl[23].setText(accData.getPeriod());
    lbl[24].setText(accData.getPaymentRemark());
  }


  /**
   * Writes indices 0 to 27, so it needs at least 28 headers; indices 5 to 19 take the fifteen PL
   * values in order.
   */
  public void setMyAccountRepurchase(MyAccountData mydata, int position) {

    lbl[0].setText(position + "");
    lbl[1].setText(mydata.getMemberId());
    lbl[2].setText(mydata.getMemberName());
    lbl[3].setText(mydata.getXSide());
    lbl[4].setText(mydata.getPtotalBvInv());
    lbl[5].setText(mydata.getPL1());
    lbl[6].setText(mydata.getPL2());
    lbl[7].setText(mydata.getPL3());
    lbl[8].setText(mydata.getPL4());
    lbl[9].setText(mydata.getPL5());
    lbl[10].setText(mydata.getPL6());
    lbl[11].setText(mydata.getPL7());
    lbl[12].setText(mydata.getPL8());
    lbl[13].setText(mydata.getPL9());
    lbl[14].setText(mydata.getPL10());
    lbl[15].setText(mydata.getPL11());
    lbl[16].setText(mydata.getPL12());
    lbl[17].setText(mydata.getPL13());
    lbl[18].setText(mydata.getPL14());
    lbl[19].setText(mydata.getPL15());
    lbl[20].setText(mydata.getPerformanceI());
    lbl[21].setText(mydata.getRoyaltyBonus());
    lbl[22].setText(mydata.getRewardBonus());
    lbl[23].setText(mydata.getTotalAmount());
    lbl[24].setText(mydata.getTDS());
    lbl[25].setText(mydata.getAdmin());
    lbl[26].setText(mydata.getNetAmount1());
    lbl[27].setText(mydata.getPeriod());
  }


  /**
   * Writes indices 0 to 7; the first cell shows the record's own getSno value instead of the
   * position.
   */
  public void setNeftPaid(MyAccountData neft, int pos) {
    lbl[0].setText(neft.getSno() + "");
    lbl[1].setText(neft.getMemberIds());
    lbl[2].setText(neft.getMemberNames());
    lbl[3].setText(neft.getAmount());
    lbl[4].setText(neft.getActAmount());
    lbl[5].setText(neft.getChNo());
    lbl[6].setText(neft.getChDate());
    lbl[7].setText(neft.getPayDate());

  }

  /**
   * Writes indices 0 to 24, with indices 4 to 13 taking the ten level values in order; setLevel
   * below fills the same cells from the same getters.
   */
  public void setRoyalty(MyAccountData accData, int pos) {

    lbl[0].setText(pos + "");
    lbl[1].setText(accData.getMemberId());
    lbl[2].setText(accData.getMemberName());
    lbl[3].setText(accData.getLevelno());
    lbl[4].setText(accData.getLevelI());
    lbl[5].setText(accData.getLevelI2());
    lbl[6].setText(accData.getLevelI3());
    lbl[7].setText(accData.getLevelI4());
    lbl[8].setText(accData.getLevelI5());
    lbl[9].setText(accData.getLevelI6());
    lbl[10].setText(accData.getLevelI7());
    lbl[11].setText(accData.getLevelI8());
    lbl[12].setText(accData.getLevelI9());
    lbl[13].setText(accData.getLevelI10());
    lbl[14].setText(accData.getDeduction());
    lbl[15].setText(accData.getSelfBvInv());
    lbl[16].setText(accData.getPtotalBvInv());
    lbl[17].setText(accData.getPerformanceI());
    lbl[18].setText(accData.getRechargeI());
    lbl[19].setText(accData.getRoyalty());
    lbl[20].setText(accData.getSingleLegI());
    lbl[21].setText(accData.getClubIncome());
    lbl[22].setText(accData.getDirectI());
    lbl[23].setText(accData.getNetAmount1());
    lbl[24].setText(accData.getPeriod());
  }

  public void setLevel(MyAccountData accData, int pos) {

    lbl[0].setText(pos + "");
    lbl[1].setText(accData.getMemberId());
    lbl[2].setText(accData.getMemberName());
    lbl[3].setText(accData.getLevelno());
    lbl[4].setText(accData.getLevelI());
    lbl[5].setText(accData.getLevelI2());
    lbl[6].setText(accData.getLevelI3());
    lbl[7].setText(accData.getLevelI4());
    lbl[8].setText(accData.getLevelI5());
    lbl[9].setText(accData.getLevelI6());
    lbl[10].setText(accData.getLevelI7());
    lbl[11].setText(accData.getLevelI8());
    lbl[12].setText(accData.getLevelI9());
    lbl[13].setText(accData.getLevelI10());
    lbl[14].setText(accData.getDeduction());
    lbl[15].setText(accData.getSelfBvInv());
    lbl[16].setText(accData.getPtotalBvInv());
    lbl[17].setText(accData.getPerformanceI());
    lbl[18].setText(accData.getRechargeI());
    lbl[19].setText(accData.getRoyalty());
    lbl[20].setText(accData.getSingleLegI());
    lbl[21].setText(accData.getClubIncome());
    lbl[22].setText(accData.getDirectI());
    lbl[23].setText(accData.getNetAmount1());
    lbl[24].setText(accData.getPeriod());
  }

  /**
   * Writes indices 0 to 8, so nine headers are enough.
   */
  public void setRepurcahse(MyAccountData accData, int pos) {

    lbl[0].setText(pos + "");
    lbl[1].setText(accData.getMemberId());
    lbl[2].setText(accData.getMemberName());
    lbl[3].setText(accData.getSelfBvInv());
    lbl[4].setText(accData.getPtotalBvInv());
    lbl[5].setText(accData.getPerformanceI());
    lbl[6].setText(accData.getRechargeI());
    lbl[7].setText(accData.getNetAmount1());
    lbl[8].setText(accData.getPeriod());
  }

  /**
   * Writes only indices 0 to 2 and 20 to 24, so it still needs at least 25 headers; cells 3 to 19
   * keep whatever text they last held, either the header text from the constructor or an earlier
   * bind of this holder.
   */
  public void setWorkingIncome(MyAccountData accData, int pos) {
    lbl[0].setText(pos + "");
    lbl[1].setText(accData.getMemberId());
    lbl[2].setText(accData.getMemberName());
    lbl[20].setText(accData.getSingleLegI());
    lbl[21].setText(accData.getClubIncome());
    lbl[22].setText(accData.getDirectI());
    lbl[23].setText(accData.getNetAmount1());
    lbl[24].setText(accData.getPeriod());
  }

  /**
   * RecyclerView reuses holders, so a holder that showed a data row keeps that row's text until
   * this loop writes the headers back.
   */
  public void setHeaders() {
    for (int i = 0; i < headers.length; i++) {
      lbl[i].setText(headers[i]);
    }
  }


}
