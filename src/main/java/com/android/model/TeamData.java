/*
 * Holds one row of team and payout data, filled field by field through setters. Each String setter
 * swaps null, or the exact text "null", for "", so once a setter has run its getter returns either
 * the given text or "", never null. Fields that were never set stay null, and the four int fields
 * default to 0 and are stored without any filtering. No method derives one field from another, and
 * unlike the other model classes here this one does not implement Serializable.
 */
package com.android.model;

public class TeamData
{
    private String BinaryId;
    private String Designation;
    private String IntroId;
    private String IntroidStr;
    private int ID;
    private String ItemName;
    private String Level;
    private int LCount;
    private String leftSide;
    private String Paiddt;
    private String MemberId;
    private String MemberName;
    private String pv;
    private int RCount;
    private int Sno;
    private String SelfTopUp;
    private String Status;
    private String TotalDownBV;
    private String TotalSelfBV;
    private String MonthlyDownBV;
    private String MonthlySelfBV;
    private String rightSide;
    private String currentPairs;
    private String carryLeft;
    private String carryRight;
    private String match_income;
    private String spon_benifit;
    private String leg;
    private String transfer_BV;
    private String transfer_name;
    private String transfer_id_bv;
    private String transfer_date;
    private String transfer_id;
    private String capping;
    private String billno;
    private String date;
    private String doj;
    private String tax_amt;
    private String tot_amt;
    private String tds;
    private String admin_charg;
    private String net_amt;
    private String neft_Date;
    private String period;
    private String payment_remark;


    /**
     * Leaves every field at its Java default, null or 0, so a getter called before its setter can
     * still return null.
     */
    public TeamData()
    {

    }


    public int getSno() {
        return Sno;
    }


    /**
     * Sno takes any int, including negatives, and is independent of ID; neither is assigned
     * automatically.
     */
    public void setSno(int sno) {
        Sno = sno;
    }


    /**
     * LCount and RCount are independent ints; nothing here keeps them in step with leftSide,
     * rightSide or the carry fields.
     */
    public int getLCount() {
        return LCount;
    }


    public void setLCount(int lCount) {
        LCount = lCount;
    }


    public int getRCount() {
        return RCount;
    }


    public void setRCount(int rCount) {
        RCount = rCount;
    }


    public String getMemberId() {
        return MemberId;
    }


    /**
     * Example: setMemberId(null) and setMemberId("null") both leave getMemberId returning "",
     * while setMemberId("M100") keeps "M100".
     */
    public void setMemberId(String memberId) {
        // The check uses equals, which is exact and case-sensitive, so "NULL", "Null" or " null"
        // are stored unchanged; an empty string passes the check and is stored as "".
        if(memberId!=null && !memberId.equals("null"))
            MemberId = memberId;
        else
            MemberId = "";
    }


    public String getMemberName() {
        return MemberName;
    }


    public void setMemberName(String memberName) {
        if(memberName!=null && !memberName.equals("null"))
            MemberName = memberName;
        else
            MemberName = "";
    }


    public String getDoj() {
        return doj;
    }


    /**
     * Date text is stored as given; its format is not checked, only the null and "null" cases are
     * replaced.
     */
    public void setDoj(String doj) {
        if(doj!=null && !doj.equals("null"))
            this.doj = doj;
        else
            this.doj = "";
    }


    public String getItemName() {
        return ItemName;
    }


    public void setItemName(String itemName) {
        if(itemName!=null && !itemName.equals("null"))
            ItemName = itemName;
        else
            ItemName = "";
    }


    public String getStatus() {
        return Status;
    }


    public void setStatus(String status) {
        if(status!=null && !status.equals("null"))
            Status = status;
        else
            Status = "";
    }


    public String getPaiddt() {
        return Paiddt;
    }


    public void setPaiddt(String paiddt) {
        if(paiddt!=null && !paiddt.equals("null"))
            Paiddt = paiddt;
        else
            Paiddt = "";
    }


    public String getPv() {
        return pv;
    }


    /**
     * pv stays text, so "12.5" is not parsed here and non-numeric text is not rejected.
     */
    public void setPv(String pv) {
        if(pv!=null && !pv.equals("null"))
            this.pv = pv;
        else
            this.pv = "";
    }


    public String getSelfTopUp() {
        return SelfTopUp;
    }


    /**
     * SelfTopUp holds text, not a boolean; whatever the caller passes, other than null or "null",
     * is returned unchanged.
     */
    public void setSelfTopUp(String selfTopUp) {
        if(selfTopUp!=null && !selfTopUp.equals("null"))
            SelfTopUp = selfTopUp;
        else
            SelfTopUp = "";
    }


    public String getBinaryId() {
        return BinaryId;
    }


    public void setBinaryId(String binaryId) {
        if(binaryId!=null && !binaryId.equals("null"))
            BinaryId = binaryId;
        else
            BinaryId = "";
    }


    public String getIntroId() {
        return IntroId;
    }


    /**
     * IntroId and IntroidStr are two separate fields with their own setters; setting one leaves
     * the other as it was.
     */
    public void setIntroId(String introId) {
        if(introId!=null && !introId.equals("null"))
            IntroId = introId;
        else
            IntroId = "";
    }


    public String getIntroidStr() {
        return IntroidStr;
    }


    public void setIntroidStr(String introidStr) {
        if(introidStr!=null && !introidStr.equals("null"))
            IntroidStr = introidStr;
        else
            IntroidStr = "";
    }


    public String getLevel() {
        return Level;
    }


    /**
     * Level is text here; a caller that parses it with Integer.parseInt gets NumberFormatException
     * for the "" this setter stores in place of null or "null".
     */
    public void setLevel(String level) {
        if(level!=null && !level.equals("null"))
            Level = level;
        else
            Level = "";
    }


    public String getTotalSelfBV() {
        return TotalSelfBV;
    }


    /**
     * The self and down totals, overall and monthly, are four separate fields; setting one never
     * updates another.
     */
    public void setTotalSelfBV(String totalSelfBV) {
        if(totalSelfBV!=null && !totalSelfBV.equals("null"))
            TotalSelfBV = totalSelfBV;
        else
            TotalSelfBV = "";
    }


    public String getTotalDownBV() {
        return TotalDownBV;
    }


    public void setTotalDownBV(String totalDownBV) {
        if(totalDownBV!=null && !totalDownBV.equals("null"))
            TotalDownBV = totalDownBV;
        else
            TotalDownBV = "";
    }


    public String getMonthlySelfBV() {
        return MonthlySelfBV;
    }


    public void setMonthlySelfBV(String monthlySelfBV) {
        if(monthlySelfBV!=null && !monthlySelfBV.equals("null"))
            MonthlySelfBV = monthlySelfBV;
        else
            MonthlySelfBV = "";
    }


    public String getMonthlyDownBV() {
        return MonthlyDownBV;
    }


    public void setMonthlyDownBV(String monthlyDownBV) {
        if(monthlyDownBV!=null && !monthlyDownBV.equals("null"))
            MonthlyDownBV = monthlyDownBV;
        else
            MonthlyDownBV = "";
    }


    public String getDesignation() {
        return Designation;
    }


    public void setDesignation(String designation) {
        if(designation!=null && !designation.equals("null"))
            Designation = designation;
        else
            Designation = "";
    }


    public String getLeftSide() {
        return leftSide;
    }


    /**
     * leftSide and rightSide are filtered independently, so one can be "" while the other keeps
     * its text.
     */
    public void setLeftSide(String leftSide) {
        if(leftSide!=null && !leftSide.equals("null"))
            this.leftSide = leftSide;
        else
            this.leftSide = "";
    }


    public String getRightSide() {
        return rightSide;
    }


    public void setRightSide(String rightSide) {
        if(rightSide!=null && !rightSide.equals("null"))
            this.rightSide = rightSide;
        else
            this.rightSide = "";
    }


    public String getCurrentPairs() {
        return currentPairs;
    }


    /**
     * currentPairs, carryLeft and carryRight are text values supplied by the caller; no count or
     * carry is computed from the left and right fields.
     */
    public void setCurrentPairs(String currentPairs) {
        if(currentPairs!=null && !currentPairs.equals("null"))
            this.currentPairs = currentPairs;
        else
            this.currentPairs = "";
    }


    public String getCarryLeft() {
        return carryLeft;
    }


    public void setCarryLeft(String carryLeft) {
        if(carryLeft!=null && !carryLeft.equals("null"))
            this.carryLeft = carryLeft;
        else
            this.carryLeft = "";
    }


    public String getCarryRight() {
        return carryRight;
    }


    public void setCarryRight(String carryRight) {
        if(carryRight!=null && !carryRight.equals("null"))
            this.carryRight = carryRight;
        else
            this.carryRight = "";
    }


    public String getCapping() {
        return capping;
    }


    /**
     * capping is stored as text, and nothing here applies it as a limit to match_income or any
     * other value.
     */
    public void setCapping(String capping) {
        if(capping!=null && !capping.equals("null"))
            this.capping = capping;
        else
            this.capping = "";
    }


    public String getMatch_income() {
        return match_income;
    }


    public void setMatch_income(String match_income) {
        if(match_income!=null && !match_income.equals("null"))
            this.match_income = match_income;
        else
            this.match_income = "";
    }


    public String getSpon_benifit() {
        return spon_benifit;
    }


    public void setSpon_benifit(String spon_benifit) {
        if(spon_benifit!=null && !spon_benifit.equals("null"))
            this.spon_benifit = spon_benifit;
        else
            this.spon_benifit = "";
    }


    public String getTot_amt() {
        return tot_amt;
    }


    /**
     * tot_amt, tax_amt, tds, admin_charg and net_amt are separate text values; no setter computes
     * one from the others, so they agree only when the caller supplies matching figures.
     */
    public void setTot_amt(String tot_amt) {
        if(tot_amt!=null && !tot_amt.equals("null"))
            this.tot_amt = tot_amt;
        else
            this.tot_amt = "";
    }


    public String getTds() {
        return tds;
    }


    public void setTds(String tds) {
        if(tds!=null && !tds.equals("null"))
            this.tds = tds;
        else
            this.tds = "";
    }


    public String getAdmin_charg() {
        return admin_charg;
    }


    public void setAdmin_charg(String admin_charg) {
        if(admin_charg!=null && !admin_charg.equals("null"))
            this.admin_charg = admin_charg;
        else
            this.admin_charg = "";
    }


    public String getNet_amt() {
        return net_amt;
    }


    public void setNet_amt(String net_amt) {
        if(net_amt!=null && !net_amt.equals("null"))
            this.net_amt = net_amt;
        else
            this.net_amt = "";
    }


    public String getNeft_Date() {
        return neft_Date;
    }


    /**
     * neft_Date, date, doj and Paiddt each hold their own text; setting one does not fill the
     * others.
     */
    public void setNeft_Date(String neft_Date) {
        if(neft_Date!=null && !neft_Date.equals("null"))
            this.neft_Date = neft_Date;
        else
            this.neft_Date = "";
    }


    public String getPeriod() {
        return period;
    }


    public void setPeriod(String period) {
        if(period!=null && !period.equals("null"))
            this.period = period;
        else
            this.period = "";
    }


    public String getPayment_remark() {
        return payment_remark;
    }


    /**
     * Remark text is kept in full, with no trimming or length limit, so surrounding spaces
     * survive.
     */
    public void setPayment_remark(String payment_remark) {
        if(payment_remark!=null && !payment_remark.equals("null"))
            this.payment_remark = payment_remark;
        else
            this.payment_remark = "";
    }


    public String getLeg() {
        return leg;
    }


    /**
     * Any text other than null or "null" is accepted; leg is not limited to particular values.
     */
    public void setLeg(String leg) {
        if(leg!=null && !leg.equals("null"))
            this.leg = leg;
        else
            this.leg = "";
    }


    public String getTransfer_BV() {
        return transfer_BV;
    }


    /**
     * The five transfer fields are set one at a time, so a record with only some of them set has
     * null in the rest, and "" only where a setter received null or "null".
     */
    public void setTransfer_BV(String transfer_BV) {
        if(transfer_BV!=null && !transfer_BV.equals("null"))
            this.transfer_BV = transfer_BV;
        else
            this.transfer_BV = "";
    }


    public String getTransfer_name() {
        return transfer_name;
    }


    public void setTransfer_name(String transfer_name) {
        if(transfer_name!=null && !transfer_name.equals("null"))
            this.transfer_name = transfer_name;
        else
            this.transfer_name = "";
    }


    public String getTransfer_id_bv() {
        return transfer_id_bv;
    }


    public void setTransfer_id_bv(String transfer_id_bv) {
        if(transfer_id_bv!=null && !transfer_id_bv.equals("null"))
            this.transfer_id_bv = transfer_id_bv;
        else
            this.transfer_id_bv = "";
    }


    public String getTransfer_date() {
        return transfer_date;
    }


    public void setTransfer_date(String transfer_date) {
        if(transfer_date!=null && !transfer_date.equals("null"))
            this.transfer_date = transfer_date;
        else
            this.transfer_date = "";
    }


    public String getTransfer_id() {
        return transfer_id;
    }


    public void setTransfer_id(String transfer_id) {
        if(transfer_id!=null && !transfer_id.equals("null"))
            this.transfer_id = transfer_id;
        else
            this.transfer_id = "";
    }


    public String getBillno() {
        return billno;
    }


    /**
     * billno is not checked for format or uniqueness; the same number on several rows is stored as
     * given.
     */
    public void setBillno(String billno) {
        if(billno!=null && !billno.equals("null"))
            this.billno = billno;
        else
            this.billno = "";
    }


    public String getDate() {
        return date;
    }


    public void setDate(String date) {
        if(date!=null && !date.equals("null"))
            this.date = date;
        else
            this.date = "";
    }


    public String getTax_amt() {
        return tax_amt;
    }


    public void setTax_amt(String tax_amt) {
        if(tax_amt!=null && !tax_amt.equals("null"))
            this.tax_amt = tax_amt;
        else
            this.tax_amt = "";
    }


    public int getID() {
        return ID;
    }


    /**
     * Stored directly with no sentinel check, so 0 after construction cannot be told apart from an
     * explicit setID(0).
     */
    public void setID(int id) {
        ID = id;
    }
}
