/*
 * Holds one payout record as plain mutable state. Every numeric field is a primitive double and
 * every text field is a String, and each field has exactly one getter, which returns the stored
 * value unchanged, and one setter, which overwrites it. Nothing here computes, checks or
 * reconciles values: totals, deductions and marker-like numbers sit side by side as independent
 * fields, so the code that fills an instance decides each one. A new instance reads 0.0 from every
 * numeric getter and null from every String getter until the matching setter runs.
 */
package com.android.model;

public class Payout {
    /**
     * Each value here is a double with no range check, so a setter stores negatives, fractions or
     * NaN as given. A whole count set as 3 reads back as 3.0, and any int or boolean meaning has
     * to be converted by the caller.
     */
    private double MsrNo, Pairs, XSide, CarryX, CarryY, YSide, Levelno, Caping, RewardI, BinaryIncome, DirectI, GrowthI, SponserI, LevelI, Royalty, Admin;
    /**
     * Text fields, including date-named ones such as cdate and Makefinaldate, are stored exactly
     * as set with no parsing or format check. Comparing or sorting them as dates means parsing
     * them elsewhere, and a field that was never set returns null.
     */
    private String Paytype, MakeTransID, Makefinaldate, refID, membername, memberid, Period, cdate, PaymentRemark;
    /**
     * NetAmount1, Royalty1 and Admin1 are separate fields from NetAmount, Royalty and Admin, so
     * setting one never changes the other. TotalAmount, TDS0, Lessamt and addamt are never
     * combined here either: a record with TotalAmount 1000 and TDS0 50 still reports whatever
     * NetAmount was set, or 0.0 if none was.
     */
    private double ReEntry, Cnt, TotalAmount, TDS0, NetAmount, NetAmount1, IsFinalPaid, TravelingFund, MotorBikeFund, isneft, Lessamt, addamt, WalletFlag, IsLast, Walletamount, Royalty1, Admin1, CarFund, HouseFund, ISss, ISGold, ISPlatinum, ISRuby, ISsapstar, ISDiamond, IScrownstar, ISEmerlad, Leadershipb, Silverroyalty, StarRoyalty, Diamondroyalty;
    /**
     * These values are stored on their own. For example, SelfBV is not added into PtotalBV or
     * MonthlytotalBV, and CapAt has no link to Caping above.
     */
    private double RepurchaseLevel, PtotalBV, SelfBV, PerformanceI, MonthlytotalBV, SelfMonthlyBV, MainLegcount, CapAt;
    /**
     * Remark is a distinct field from PaymentRemark, so filling one leaves the other null.
     */
    private String Panno, TransactionNo, PayDate, ChNo, ChDate, Remark;

    public double getCnt() {
        return Cnt;
    }

    public void setCnt(double cnt) {
        Cnt = cnt;
    }

    public double getMsrNo() {
        return MsrNo;
    }

    public void setMsrNo(double msrNo) {
        MsrNo = msrNo;
    }

    public double getCaping() {
        return Caping;
    }

    public void setCaping(double caping) {
        Caping = caping;
    }

    public double getBinaryIncome() {
        return BinaryIncome;
    }

    public void setBinaryIncome(double binaryIncome) {
        BinaryIncome = binaryIncome;
    }


    public double getXSide() {
        return XSide;
    }


    public void setXSide(double XSide) {
        // The parameter has the same name as the field, so this. is required. A bare XSide = XSide
        // would assign the parameter to itself and leave the field at 0.0.
        this.XSide = XSide;
    }


    public double getYSide() {
        return YSide;
    }


    public void setYSide(double YSide) {
        // Same shadowing as setXSide: without this. the field would never change.
        this.YSide = YSide;
    }


    public double getPairs() {
        return Pairs;
    }


    public void setPairs(double Pairs) {
        // The parameter Pairs hides the field Pairs, so only this.Pairs reaches the field.
        this.Pairs = Pairs;
    }


    public double getCarryX() {
        return CarryX;
    }


    public void setCarryX(double carryX) {
        // Here the parameter is carryX in lower case, so the bare name CarryX already means the
        // field and no this. is needed.
        CarryX = carryX;
    }


    public double getCarryY() {
        return CarryY;
    }


    public void setCarryY(double carryY) {
        CarryY = carryY;
    }


    public double getDirectI() {
        return DirectI;
    }


    public void setDirectI(double directI) {
        DirectI = directI;
    }


    public double getLevelI() {
        return LevelI;
    }


    public void setLevelI(double levelI) {
        LevelI = levelI;
    }


    public double getRewardI() {
        return RewardI;
    }


    public void setRewardI(double rewardI) {
        RewardI = rewardI;
    }


    public double getGrowthI() {
        return GrowthI;
    }


    public void setGrowthI(double growthI) {
        GrowthI = growthI;
    }


    public double getSponserI() {
        return SponserI;
    }


    public void setSponserI(double sponserI) {
        SponserI = sponserI;
    }


    public double getRoyalty() {
        return Royalty;
    }


    public void setRoyalty(double royalty) {
        Royalty = royalty;
    }


    public double getLevelno() {
        return Levelno;
    }


    public void setLevelno(double levelno) {
        Levelno = levelno;
    }


    public double getTotalAmount() {
        return TotalAmount;
    }


    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }


    public double getTDS0() {
        return TDS0;
    }


    public void setTDS0(double tDS0) {
        // The parameter tDS0 differs from the field TDS0 only in its first letter. Because Java
        // names are case-sensitive, the bare TDS0 refers to the field.
        TDS0 = tDS0;
    }


    public double getAdmin() {
        return Admin;
    }


    public void setAdmin(double admin) {
        Admin = admin;
    }


    /**
     * Reads only NetAmount1 and never falls back to NetAmount, so an unset NetAmount1 comes back
     * as 0.0 even when NetAmount holds a value.
     */
    public double getNetAmount1() {
        return NetAmount1;
    }


    public void setNetAmount1(double netAmount1) {
        NetAmount1 = netAmount1;
    }


    public double getAddamt() {
        return addamt;
    }


    public void setAddamt(double addamt) {
        // The parameter and field are both addamt, so this. is what makes the assignment reach the
        // field.
        this.addamt = addamt;
    }


    public double getLessamt() {
        return Lessamt;
    }


    public void setLessamt(double lessamt) {
        Lessamt = lessamt;
    }


    public double getIsLast() {
        return IsLast;
    }


    public void setIsLast(double isLast) {
        IsLast = isLast;
    }

    public double getReEntry() {
        return ReEntry;
    }

    public void setReEntry(double reEntry) {
        ReEntry = reEntry;
    }


    public double getNetAmount() {
        return NetAmount;
    }


    public void setNetAmount(double netAmount) {
        NetAmount = netAmount;
    }


    public double getIsFinalPaid() {
        // Returns the stored double, which is 0.0 unless set. There is no boolean form, so a check
        // such as getIsFinalPaid() == 1 holds only if the filling code stored exactly 1.0.
        return IsFinalPaid;
    }


    public void setIsFinalPaid(double isFinalPaid) {
        IsFinalPaid = isFinalPaid;
    }


    public double getWalletamount() {
        return Walletamount;
    }


    public void setWalletamount(double walletamount) {
        Walletamount = walletamount;
    }


    public double getWalletFlag() {
        return WalletFlag;
    }


    public void setWalletFlag(double walletFlag) {
        WalletFlag = walletFlag;
    }

    public double getIsneft() {
        return isneft;
    }

    public void setIsneft(double isneft) {
        // Parameter and field share the name isneft, so the this. prefix is needed.
        this.isneft = isneft;
    }

    public double getPerformanceI() {
        return PerformanceI;
    }

    public void setPerformanceI(double performanceI) {
        PerformanceI = performanceI;
    }

    public double getSilverroyalty() {
        return Silverroyalty;
    }

    public void setSilverroyalty(double silverroyalty) {
        Silverroyalty = silverroyalty;
    }

    public double getStarRoyalty() {
        return StarRoyalty;
    }

    public void setStarRoyalty(double starRoyalty) {
        StarRoyalty = starRoyalty;
    }

    public double getDiamondroyalty() {
        return Diamondroyalty;
    }

    public void setDiamondroyalty(double diamondroyalty) {
        Diamondroyalty = diamondroyalty;
    }

    public double getLeadershipb() {
        return Leadershipb;
    }

    public void setLeadershipb(double leadershipb) {
        Leadershipb = leadershipb;
    }

    public double getPtotalBV() {
        return PtotalBV;
    }

    public void setPtotalBV(double ptotalBV) {
        PtotalBV = ptotalBV;
    }

    public double getSelfBV() {
        return SelfBV;
    }

    public void setSelfBV(double selfBV) {
        SelfBV = selfBV;
    }

    public double getMonthlytotalBV() {
        return MonthlytotalBV;
    }

    public void setMonthlytotalBV(double monthlytotalBV) {
        MonthlytotalBV = monthlytotalBV;
    }

    public double getSelfMonthlyBV() {
        return SelfMonthlyBV;
    }

    public void setSelfMonthlyBV(double selfMonthlyBV) {
        SelfMonthlyBV = selfMonthlyBV;
    }

    public double getRepurchaseLevel() {
        return RepurchaseLevel;
    }

    public void setRepurchaseLevel(double repurchaseLevel) {
        RepurchaseLevel = repurchaseLevel;
    }

    public double getTravelingFund() {
        return TravelingFund;
    }

    public void setTravelingFund(double travelingFund) {
        TravelingFund = travelingFund;
    }

    public double getMotorBikeFund() {
        return MotorBikeFund;
    }

    public void setMotorBikeFund(double motorBikeFund) {
        MotorBikeFund = motorBikeFund;
    }

    public double getCarFund() {
        return CarFund;
    }

    public void setCarFund(double carFund) {
        CarFund = carFund;
    }

    public double getHouseFund() {
        return HouseFund;
    }

    public void setHouseFund(double houseFund) {
        HouseFund = houseFund;
    }

    public double getISss() {
        return ISss;
    }

    public void setISss(double iSss) {
        ISss = iSss;
    }

    public double getISGold() {
        return ISGold;
    }

    public void setISGold(double iSGold) {
        ISGold = iSGold;
    }

    public double getISPlatinum() {
        return ISPlatinum;
    }

    public void setISPlatinum(double iSPlatinum) {
        ISPlatinum = iSPlatinum;
    }

    public double getISRuby() {
        return ISRuby;
    }

    public void setISRuby(double iSRuby) {
        ISRuby = iSRuby;
    }

    public double getISsapstar() {
        return ISsapstar;
    }

    public void setISsapstar(double iSsapstar) {
        ISsapstar = iSsapstar;
    }

    public double getISDiamond() {
        return ISDiamond;
    }

    public void setISDiamond(double iSDiamond) {
        ISDiamond = iSDiamond;
    }

    public double getIScrownstar() {
        return IScrownstar;
    }

    public void setIScrownstar(double iScrownstar) {
        IScrownstar = iScrownstar;
    }

    public double getISEmerlad() {
        return ISEmerlad;
    }

    public void setISEmerlad(double iSEmerlad) {
        ISEmerlad = iSEmerlad;
    }

    public double getMainLegcount() {
        return MainLegcount;
    }

    public void setMainLegcount(double mainLegcount) {
        MainLegcount = mainLegcount;
    }

    public double getAdmin1() {
        return Admin1;
    }

    public void setAdmin1(double admin1) {
        Admin1 = admin1;
    }

    public double getRoyalty1() {
        return Royalty1;
    }

    public void setRoyalty1(double royalty1) {
        Royalty1 = royalty1;
    }

    public double getCapAt() {
        // Returns CapAt alone; getCaping reads a different field, so each must be set separately.
        return CapAt;
    }

    public void setCapAt(double capAt) {
        CapAt = capAt;
    }

    public String getPaymentRemark() {
        // PaymentRemark and Remark are never copied into each other.
        return PaymentRemark;
    }

    public void setPaymentRemark(String paymentRemark) {
        PaymentRemark = paymentRemark;
    }

    public String getCdate() {
        // Returns the text exactly as set, with no date handling.
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public String getMakeTransID() {
        return MakeTransID;
    }

    public void setMakeTransID(String makeTransID) {
        MakeTransID = makeTransID;
    }

    public String getMakefinaldate() {
        return Makefinaldate;
    }

    public void setMakefinaldate(String makefinaldate) {
        Makefinaldate = makefinaldate;
    }

    public String getRefID() {
        return refID;
    }

    public void setRefID(String refID) {
        this.refID = refID;
    }

    public String getTransactionNo() {
        return TransactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        TransactionNo = transactionNo;
    }

    public String getPanno() {
        return Panno;
    }

    public void setPanno(String panno) {
        Panno = panno;
    }

    public String getPaytype() {
        return Paytype;
    }

    public void setPaytype(String paytype) {
        Paytype = paytype;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    public String getChNo() {
        return ChNo;
    }

    public void setChNo(String chNo) {
        ChNo = chNo;
    }

    public String getChDate() {
        return ChDate;
    }

    public void setChDate(String chDate) {
        ChDate = chDate;
    }


}
