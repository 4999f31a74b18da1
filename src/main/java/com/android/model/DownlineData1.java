/*
 * Holds one member row of a downline listing as plain mutable fields, almost all strings, filled
 * through setters and read through getters with no checks or conversion. Some accessor pairs share
 * a field: getSelfSale and getSelfBv both read SelfBv, and getDownSale and getPtotBv both read
 * PtotBv, so writing through one name changes what the other returns. Other look-alike names map
 * to separate fields, such as getSelfUv (field selfpv) versus getSelfPV (field SelfPV), and
 * getLSponserID (SponsorID) versus getSponserId (SponserId). Nothing is computed here: a getter
 * returns its field as stored, null for strings never assigned and 0 for the ints.
 */
package com.android.model;

public class DownlineData1 {


    /**
     * Two separate int counters that differ only in case: getSno/setSno use Sno and getSNo/setSNo
     * use SNo, and neither pair affects the other.
     */
    private int SNo,Sno;

    /**
     * Every value is kept as a string, so numeric figures such as the PV and BV totals are neither
     * parsed nor validated by this class.
     */
    private String MemberId,MemberName,OnPromotion,Mobile,Paiddate,selfpv,Panno,ptotalPV,
            SelfBv,ItemName,SponserId,IntroId,Directcount,DistributorID,DistributorName,Ptotalmembers,
            PtotBv,PtotalBvInv,PTotalMembers,SelfBvInv,doj,ProductName,LCount,RCount,STATUS,GreenDate,SelfPV,Ptotalpv;

    /**
     * Left and right business-volume totals, overall and current, each with its own getter and
     * setter; none is derived from another.
     */
    private String TotLeftBV,TotrightBV,TotLeftCurrBv,TotrightCurrBv;
   /**
    * These fields back the L-prefixed accessors and getSelfBV; SelfBV here is a different field
    * from SelfBv, which getSelfBv and getSelfSale use.
    */
   private String TotalDistributor,TotalUV,SponsorID,SelfUV,SelfBV;




    public int getSno() {
        return Sno;
    }
    public void setSno(int sno) {
        Sno = sno;
    }

        public int getSNo() {
        return SNo;
    }

    public void setSNo(int sNo) {
        SNo = sNo;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getOnPromotion() {
        return OnPromotion;
    }

    public void setOnPromotion(String onPromotion) {

    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * The paid date lives in field Paiddate; the accessor name differs from it only in case.
     */
    public String getPaidDate() {
        return Paiddate;
    }

    public void setPaidDate(String paidDate) {
        Paiddate = paidDate;
    }


    /**
     * Reads field selfpv, not SelfPV, so a value written with setSelfPV is not returned here.
     */
    public String getSelfUv() {
        return selfpv;
    }

    public void setSelfUv(String selfpv) {
        this.selfpv = selfpv;
    }

    /**
     * Reads ptotalPV, which is separate from Ptotalpv behind getPtotalpv.
     */
    public String getTotalUv() {
        return ptotalPV;
    }

    public void setTotalUv(String ptotalPV) {
        this.ptotalPV = ptotalPV;
    }

    /**
     * Shares SelfBv with getSelfBv/setSelfBv, so a value passed to setSelfSale is also returned by
     * getSelfBv.
     */
    public String getSelfSale() {
        return SelfBv;
    }

    public void setSelfSale(String selfSale) {
        SelfBv = selfSale;
    }

    /**
     * Shares PtotBv with getPtotBv/setPtotBv, so either setter changes what both getters return.
     */
    public String getDownSale() {
        return PtotBv;
    }

    public void setDownSale(String downSale) {
        PtotBv = downSale;
    }




    public String getIntroId() {
        return IntroId;
    }

    public void setIntroId(String introId) {
        IntroId = introId;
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
        PtotBv = ptotBv;
    }
    public String getSelfBvInv() {
        return SelfBvInv;
    }

    public void setSelfBvInv(String selfBvInv) {
        SelfBvInv = selfBvInv;
    }
    public String getPtotalBvInv() {
        return PtotalBvInv;
    }

    public void setPtotalBvInv(String ptotalBvInv) {
        PtotalBvInv = ptotalBvInv;
    }
    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getPanno() {
        return Panno;
    }

    public void setPanno(String panno) {
        Panno = panno;
    }
    public String getDoj() {
        return doj;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }
    /**
     * Backed by field PTotalMembers, the one setPtotalmembers writes.
     */
    public String getPtotalmembers() {
        return PTotalMembers;
    }

    public void setPtotalmembers(String pTotalMembers) {
        PTotalMembers = pTotalMembers;
    }

    public String getDirectcount() {
        return Directcount;
    }

    public void setDirectcount(String directcount) {
        Directcount = directcount;
    }
    public String getDistributorID() {
        return DistributorID;
    }

    public void setDistributorID(String distributorID) {
        DistributorID = distributorID;
    }
    public String getDistributorName() {
        return DistributorName;
    }

    public void setDistributorName(String distributorName) {
        DistributorName = distributorName;
    }
    public String getSponserId() {
        return SponserId;
    }

    public void setSponserId(String sponserId) {
        SponserId = sponserId;
    }
    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }
    public String getLCount() {
        return LCount;
    }

    public void setLCount(String lCount) {
        LCount = lCount;
    }
    public String getRCount() {
        return RCount;
    }

    public void setRCount(String rCount) {
        RCount = rCount;
    }
    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String status) {
        STATUS = status;
    }


    public String getGreenDate() {
        return GreenDate;
    }

    public void setGreenDate(String greenDate) {
        GreenDate = greenDate;
    }



    public String getSelfPV() {
        return SelfPV;
    }

    public void setSelfPV(String selfPV) {
        SelfPV = selfPV;
    }
    public String getPtotalpv() {
        return Ptotalpv;
    }

    public void setPtotalpv(String ptotalpv) {
        Ptotalpv = ptotalpv;
    }

    /**
     * Reads SelfBV (capital V), which setSelfBv and setSelfSale do not touch.
     */
    public String getSelfBV() {
        return SelfBV;
    }

    public void setSelfBV(String selfBV) {
        SelfBV = selfBV;
    }


    public String getTotLeftCurrBv() {
        return TotLeftCurrBv;
    }
    public void setTotLeftCurrBv(String totLeftCurrBv) {
        TotLeftCurrBv = totLeftCurrBv;
    }
    public String getTotrightCurrBv() {
        return TotrightCurrBv;
    }
    public void setTotrightCurrBv(String totrightCurrBv) {
        TotrightCurrBv = totrightCurrBv;
    }
    public String getTotLeftBV() {
        return TotLeftBV;
    }
    public void setTotLeftBV(String totLeftBV) {
        TotLeftBV = totLeftBV;
    }

    public String getTotrightBV() {
        return TotrightBV;
    }
    public void setTotrightBV(String totrightBV) {
        TotrightBV = totrightBV;
    }


    /**
     * Uses the L prefix but is backed by the plain TotalDistributor field, which no other accessor
     * reads or writes.
     */
    public String getLTotalDistributor() {
        return TotalDistributor;
    }

    public void setLTotalDistributor(String totalDistributor) {
        TotalDistributor = totalDistributor;
    }
    public String getLSelfUV() {
        return SelfUV;
    }
    public void setLSelfUV(String selfUV) {
        SelfUV = selfUV;
    }
    public String getLTotalUV() {
        return TotalUV;
    }
    public void setLTotalUV(String totalUV) {
        TotalUV = totalUV;
    }
    /**
     * Returns SponsorID, a separate field from SponserId behind getSponserId.
     */
    public String getLSponserID() {
        return SponsorID;
    }
    public void setLSponserID(String sponsorID) {
        SponsorID = sponsorID;
    }
}
