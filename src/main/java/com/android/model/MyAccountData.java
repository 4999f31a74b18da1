/*
 * Holds one row of account, income and payout figures as plain strings, filled through setters and
 * read back through getters with no parsing, checks or computation. Some values are reached
 * through more than one accessor: the Sno field sits behind both getSNo/getSno and setSNo/setSno,
 * and Paydate behind both getPaydate/getPayDate and their setters, so a write through either name
 * changes what both getters return. Several field names differ only by case, so memberid and
 * MemberId, and membername and MemberName, are separate values that callers must not mix up. A new
 * instance has every field null.
 */
package com.android.model;

public class MyAccountData {


    /**
     * Every value, including amounts and counts, is kept as a String, so any arithmetic, rounding
     * or formatting is left to the caller, and each field stays null until something assigns it.
     */
    private String Sno, memberid, membername, XSide, YSide, Pairs, CarryX, CarryY, Capat, Deduction, Levelno, LevelI, LevelI2, LevelI3, LevelI4, LevelI5, LevelI6, LevelI7, LevelI8, LevelI9, LevelI10, SelfBv, SelfBvInv, SingleLegI, PerformanceI,
            ClubIncome, RechargeI, DirectI, Royalty, TotalAmount, Repurchase, NetAmount1, PtotBv, PtotalBvInv, BinaryIncome, TDS, Admin, ProductWallet, Panno,cnt;

    /**
     * Deduction is a stand-alone value; nothing in this class subtracts it from any total.
     */
    public String getDeduction() {
        return Deduction;
    }

    public void setDeduction(String deduction) {
        this.Deduction = deduction;
    }

    /**
     * Reads the same Sno field as getSno, so the two getters always agree.
     */
    public String getSNo() {
        return Sno;
    }

    /**
     * Writes the same Sno field as setSno; whichever of the two runs last decides what both
     * getters return.
     */
    public void setSNo(String sno) {
        this.Sno = sno;
    }

    /**
     * Returns the lowercase memberid field written by setMemberid, not the capitalised MemberId
     * field behind getMemberIds.
     */
    public String getMemberId() {
        return memberid;
    }

    /**
     * Returns the lowercase membername field written by setMembername, not the capitalised
     * MemberName field behind getMemberNames.
     */
    public String getMemberName() {
        return membername;
    }


    public String getLevelno() {
        return Levelno;
    }

    public void setLevelno(String levelno) {
        this.Levelno = levelno;
    }

    /**
     * LevelI opens a run of ten fields, LevelI through LevelI10, each with its own getter and
     * setter and no link to the others or to Levelno.
     */
    public String getLevelI() {
        return LevelI;
    }

    public void setLevelI(String level1) {
        this.LevelI = level1;
    }

    public String getLevelI2() {
        return LevelI2;
    }

    public void setLevelI2(String level2) {
        this.LevelI2 = level2;
    }

    public String getLevelI3() {
        return LevelI3;
    }

    public void setLevelI3(String level3) {
        this.LevelI3 = level3;
    }

    public String getLevelI4() {
        return LevelI4;
    }

    public void setLevelI4(String level4) {
        this.LevelI4 = level4;
    }

    public String getLevelI5() {
        return LevelI5;
    }

    public void setLevelI5(String level5) {
        this.LevelI5 = level5;
    }

    public String getLevelI6() {
        return LevelI6;
    }

    public void setLevelI6(String level6) {
        this.LevelI6 = level6;
    }

    public String getLevelI7() {
        return LevelI7;
    }

    public void setLevelI7(String level7) {
        this.LevelI7 = level7;
    }

    public String getLevelI8() {
        return LevelI8;
    }

    public void setLevelI8(String level8) {
        this.LevelI8 = level8;
    }

    public String getLevelI9() {
        return LevelI9;
    }

    public void setLevelI9(String level9) {
        this.LevelI9 = level9;
    }

    public String getLevelI10() {
        return LevelI10;
    }

    public void setLevelI10(String level10) {
        this.LevelI10 = level10;
    }

    /**
     * SelfBvInv is its own field, independent of SelfBv returned by getSelfBv; setting one leaves
     * the other unchanged.
     */
    public String getSelfBvInv() {
        return SelfBvInv;
    }

    public void setSelfBvInv(String selfBvInv) {
        this.SelfBvInv = selfBvInv;
    }

    /**
     * PtotalBvInv is a separate field from PtotBv returned by getPtotBv.
     */
    public String getPtotalBvInv() {
        return PtotalBvInv;
    }

    public void setPtotalBvInv(String ptotalBvInv) {
        this.PtotalBvInv = ptotalBvInv;
    }

    public String getPerformanceI() {
        return PerformanceI;
    }

    public void setPerformanceI(String performanceI) {
        this.PerformanceI = performanceI;
    }

    public String getRechargeI() {
        return RechargeI;
    }

    public void setRechargeI(String rechargeI) {
        this.RechargeI = rechargeI;
    }

    public String getRoyalty() {
        return Royalty;
    }

    public void setRoyalty(String royalty) {
        this.Royalty = royalty;
    }

    public String getSingleLegI() {
        return SingleLegI;
    }

    public void setSingleLegI(String singleLegI) {
        this.SingleLegI = singleLegI;
    }

    public String getClubIncome() {
        return ClubIncome;
    }

    public void setClubIncome(String clubIncome) {
        this.ClubIncome = clubIncome;
    }

    public String getDirectI() {
        return DirectI;
    }

    public void setDirectI(String directI) {
        this.DirectI = directI;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.TotalAmount = totalAmount;
    }

    public String getRepurchase() {
        return Repurchase;
    }

    public void setRepurchase(String repurchase) {
        this.Repurchase = repurchase;
    }

    /**
     * The trailing 1 is part of the field name NetAmount1; this class has no other net amount
     * field.
     */
    public String getNetAmount1() {
        return NetAmount1;
    }

    public void setNetAmount1(String netAmount) {
        this.NetAmount1 = netAmount;
    }

    /**
     * Period is declared below these accessors; Java resolves fields anywhere in the class body,
     * so its position does not matter.
     */
    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        this.Period = period;
    }

    private String Period;

    /**
     * Second getter over Sno, giving the same result as getSNo.
     */
    public String getSno() {
        return Sno;
    }

    public void setSno(String sno) {
        this.Sno = sno;
    }

    /**
     * Differs from getMemberId only in letter case, but both return the same memberid field.
     */
    public String getMemberid() {
        return memberid;
    }

    /**
     * Sole writer of memberid, the field read by both getMemberId and getMemberid.
     */
    public void setMemberid(String m_id) {
        this.memberid = m_id;
    }

    public String getMembername() {
        return membername;
    }

    /**
     * Sole writer of membername, the field read by both getMemberName and getMembername.
     */
    public void setMembername(String m_name) {
        this.membername = m_name;
    }



    public String getXSide() {
        return XSide;
    }

    /**
     * Whatever the parameter name suggests, the value is stored unchanged in XSide.
     */
    public void setXSide(String bold_lag) {
        this.XSide = bold_lag;
    }

    public String getYSide() {
        return YSide;
    }

    public void setYSide(String non_bold) {
        this.YSide = non_bold;
    }

    public String getPairs() {
        return Pairs;
    }

    /**
     * Stores the argument unchanged in Pairs despite the different parameter name.
     */
    public void setPairs(String nof_joining) {
        this.Pairs = nof_joining;
    }

    public String getCarryX() {
        return CarryX;
    }

    public void setCarryX(String carryX) {
        this.CarryX = carryX;
    }

    public String getCarryY() {
        return CarryY;
    }

    public void setCarryY(String carryY) {
        this.CarryY = carryY;
    }

    /**
     * The accessor is spelled CapAt while the field is Capat; both methods still work on that one
     * field.
     */
    public String getCapAt() {
        return Capat;
    }

    public void setCapAt(String capAt) {
        this.Capat = capAt;
    }

    public String getBinaryIncome() {
        return BinaryIncome;
    }

    /**
     * Despite the parameter name, the value goes into BinaryIncome, not into the Amount field
     * behind getAmount.
     */
    public void setBinaryIncome(String amount) {
        this.BinaryIncome = amount;
    }

    public String getTDS() {
        return TDS;
    }

    public void setTDS(String tds) {
        this.TDS = tds;
    }

    public String getAdmin() {
        return Admin;
    }

    public void setAdmin(String admin){
        this.Admin = admin;
    }

    public String getProductWallet() {
        return ProductWallet;
    }

    public void setProductWallet(String productWallet) {
        this.ProductWallet = productWallet;
    }


    /**
     * Paydate is exposed twice, through getPaydate/setPaydate and through getPayDate/setPayDate
     * further down.
     */
    private String Amount, Paydate, ChNo, ChDate,ActAmount;

    public String getCnt() {return cnt;}

    public void setCnt(String cnt) {this.cnt = cnt;}

    public String getAmount() {
        return Amount;
    }

    /**
     * No this. is needed because the parameter amount differs in case from the field Amount, so it
     * does not shadow the field.
     */
    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getPaydate() {
        return Paydate;
    }

    public void setPaydate(String paydate) {
        Paydate = paydate;
    }

    public String getChNo() {
        return ChNo;
    }

    public void setChNo(String chno) {
        ChNo = chno;
    }

    public String getChDate() {
        return ChDate;
    }

    public void setChDate(String chdate) {
        ChDate = chdate;
    }

    public String getActAmount() {
        return ActAmount;
    }

    public void setActAmount(String actAmount) {
        this.ActAmount = actAmount;
    }


    private String LeadershipBonus, TourFund, BikeFund, CarFund, HouseFund, AmbassadorFund, CrownAmbassadorFund, BlueDimondFund,
            DoubleDiamondFund, CompanyFund, PaymentRemark, NeftDate;



    /**
     * MemberId and MemberName differ from memberid and membername only by case, so they hold
     * separate values, reached through getMemberIds/setMemberIds and
     * getMemberNames/setMemberNames.
     */
    private String MemberId, MemberName, RewardLevel, currentdate;

    public String getCurrentdate() {
        return currentdate;
    }

    /**
     * this. is required here because the parameter has exactly the field's name currentdate and
     * would otherwise shadow it.
     */
    public void setCurrentdate(String currentdate) {
        this.currentdate = currentdate;
    }

    /**
     * Alias of getPaydate over the same Paydate field.
     */
    public String getPayDate() {
        return Paydate;
    }

    /**
     * Alias of setPaydate; the value written here is also what getPaydate returns.
     */
    public void setPayDate(String payDate) {
        Paydate = payDate;
    }

    /**
     * Reads the capitalised MemberId field, which setMemberIds fills.
     */
    public String getMemberIds() {
        return MemberId;
    }

    public void setMemberIds(String memberId) {
        MemberId = memberId;
    }

    public String getMemberNames() {
        return MemberName;
    }

    public void setMemberNames(String memberName) {
        MemberName = memberName;
    }

    /**
     * Backed by the RewardLevel field; the accessor names differ from the field, and no other
     * member of this class touches RewardLevel.
     */
    public String getRewardBonus() {
        return RewardLevel;
    }

    public void setRewardBonus(String rewardBonus) {
        RewardLevel = rewardBonus;
    }

    /**
     * Package-private, unlike the other fields, so any class in com.android.model can read or
     * assign PL1 to PL15 and RoyaltyBonus directly, bypassing the accessors.
     */
    String PL1, PL2, PL3, PL4, PL5, PL6, PL7, PL8, PL9, PL10, PL11, PL12, PL13, PL14, PL15, RoyaltyBonus;

    public String getPL1() {
        return PL1;
    }

    /**
     * this. is needed because the parameter has the same name as the field PL1; without it the
     * assignment would only write the parameter.
     */
    public void setPL1(String PL1) {
        this.PL1 = PL1;
    }

    public String getPL2() {
        return PL2;
    }

    public void setPL2(String PL2) {
        this.PL2 = PL2;
    }

    public String getPL3() {
        return PL3;
    }

    public void setPL3(String PL3) {
        this.PL3 = PL3;
    }

    public String getPL4() {
        return PL4;
    }

    public void setPL4(String PL4) {
        this.PL4 = PL4;
    }

    public String getPL5() {
        return PL5;
    }

    public void setPL5(String PL5) {
        this.PL5 = PL5;
    }

    public String getPL6() {
        return PL6;
    }

    public void setPL6(String PL6) {
        this.PL6 = PL6;
    }

    public String getPL7() {
        return PL7;
    }

    public void setPL7(String PL7) {
        this.PL7 = PL7;
    }

    public String getPL8() {
        return PL8;
    }

    public void setPL8(String PL8) {
        this.PL8 = PL8;
    }

    public String getPL9() {
        return PL9;
    }

    public void setPL9(String PL9) {
        this.PL9 = PL9;
    }

    public String getPL10() {
        return PL10;
    }

    public void setPL10(String PL10) {
        this.PL10 = PL10;
    }

    public String getPL11() {
        return PL11;
    }

    public void setPL11(String PL11) {
        this.PL11 = PL11;
    }

    public String getPL12() {
        return PL12;
    }

    public void setPL12(String PL12) {
        this.PL12 = PL12;
    }

    public String getPL13() {
        return PL13;
    }

    public void setPL13(String PL13) {
        this.PL13 = PL13;
    }

    public String getPL14() {
        return PL14;
    }

    public void setPL14(String PL14) {
        this.PL14 = PL14;
    }

    public String getPL15() {
        return PL15;
    }

    public void setPL15(String PL15) {
        this.PL15 = PL15;
    }

    /**
     * RoyaltyBonus is separate from the Royalty field behind getRoyalty; the two never share a
     * value.
     */
    public String getRoyaltyBonus() {
        return RoyaltyBonus;
    }

    public void setRoyaltyBonus(String RoyaltyBonus) {
        this.RoyaltyBonus = RoyaltyBonus;
    }

    public String getPanno() {
        return Panno;
    }

    public void setPanno(String panno) {
        Panno = panno;
    }

    public String getSelfBv() {
        return SelfBv;
    }

    public void setSelfBv(String selfBv) {
        SelfBv = selfBv;
    }

    public String getPtotBv() {
        return PtotBv;
    }

    public void setPtotBv(String ptotBv) {
    }


    public String getLeadershipBonus() {
        return LeadershipBonus;
    }

    public void setLeadershipBonus(String leadershipBonus) {
    }


    public String getTourFund() {
        return TourFund;
    }

    public void setTourFund(String tourFund) {
    }

    public String getBikeFund() {
        return BikeFund;
    }

    public void setBikeFund(String bikeFund) {
    }

    public String getCarFund() {
        return CarFund;
    }

    public void setCarFund(String carFund) {
    }


    public String getHouseFund() {
        return HouseFund;
    }

    public void setHouseFund(String houseFund) {
    }


    public String getAmbassadorFund() {
        return AmbassadorFund;
    }

    public void setAmbassadorFund(String ambassadorFund) {
    }


    public String getCrownAmbassadorFund() {
        return CrownAmbassadorFund;
    }

    public void setCrownAmbassadorFund(String crownAmbassadorFund) {
    }


    public String getBlueDimondFund() {
        return BlueDimondFund;
    }

    public void setBlueDimondFund(String blueDimondFund) {
    }


    public String getDoubleDiamondFund() {
        return DoubleDiamondFund;
    }

    public void setDoubleDiamondFund(String doubleDiamondFund) {
    }


    public String getCompanyFund() {
        return CompanyFund;
    }

    public void setCompanyFund(String companyFund) {
    }


    public String getPaymentRemark() {
        return PaymentRemark;
    }

    public void setPaymentRemark(String paymentRemark) {
    }


    public String getNeftDate() {
        return NeftDate;
    }

    public void setNeftDate(String neftDate) {
    }


    public void setMemberId(String memberId) {
    }


    public void setMemberName(String memberName) {
    }


}
