/*
 * Wide, mutable data holder for a downline member row. Every field is a String except the two int
 * serial numbers. Some accessor pairs share one field: setSelfSale and setSelfBv both write
 * SelfBv, and setDownSale and setPtotBv both write PtotBv, so a value written under one name can
 * be read under the other. Other fields differ only in letter case or spelling, such as SelfBv and
 * SelfBV, Sno and SNo, Ptotalmembers and PTotalMembers, and selfpv, SelfPV and SelfUV. These are
 * separate storage, so reading works only through the accessor that matches the one used for
 * writing.
 */
package com.android.model;

public class DownlineData {
    private String MemberId;
    private String MemberName;
    private String Mobile;
    private String Paiddate;

    /**
     * MemberId, MemberName and Mobile are stored as given, and no accessor changes them.
     */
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

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * Reads and writes PTotalMembers, declared near the end of the class, not the Ptotalmembers
     * field declared further up.
     */
    public String getPtotalmembers() {
        return PTotalMembers;
    }

    public void setPtotalmembers(String PTotalMembers) {
        this.PTotalMembers = PTotalMembers;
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

    /**
     * SponserId is separate from the SponsorID field used by getLSponserID and setLSponserID. A
     * value set through one pair is not visible through the other.
     */
    public String getSponserId() {
        return SponserId;
    }

    public void setSponserId(String sponserId) {
        SponserId = sponserId;
    }

    /**
     * SelfPV is one of three self-value fields, along with selfpv and SelfUV. Each has its own
     * accessor pair and none of them mirrors another.
     */
    private String SelfPV;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    private String ProductName;

    public String getLCount() {
        return LCount;
    }

    public void setLCount(String LCount) {
        this.LCount = LCount;
    }

    public String getRCount() {
        return RCount;
    }

    public void setRCount(String RCount) {
        this.RCount = RCount;
    }

    private String LCount;
    private String RCount;



    /**
     * getPaidDate and setPaidDate use the field Paiddate, which is spelled with a lowercase d.
     */
    public String getPaidDate() {
        return Paiddate;
    }

    public void setPaidDate(String paiddate) {
        this.Paiddate = paiddate;
    }

    /**
     * getSelfUv and setSelfUv store their value in selfpv. This is not the SelfPV field read by
     * getSelfPV, nor the SelfUV field read by getLSelfUV.
     */
    public String getSelfUv() {
        return selfpv;
    }

    public void setSelfUv(String selfpv) {
        this.selfpv = selfpv;
    }

    /**
     * Stores its value in ptotalPV, which is separate from the Ptotalpv field read by getPtotalpv.
     */
    public String getTotalUv() {
        return ptotalPV;
    }

    public void setTotalUv(String totalUv) {
        this.ptotalPV = totalUv;
    }

    /**
     * This pair aliases getSelfBv and setSelfBv, because both read and write SelfBv. For example,
     * setSelfSale("40") followed by getSelfBv() returns "40".
     */
    public String getSelfSale() {
        return SelfBv;
    }

    public void setSelfSale(String selfSale) {
        this.SelfBv = selfSale;
    }

    /**
     * This pair aliases getPtotBv and setPtotBv through the shared PtotBv field. For example,
     * setPtotBv("900") makes getDownSale() return "900".
     */
    public String getDownSale() {
        return PtotBv;
    }

    public void setDownSale(String downSale) {
        this.PtotBv = downSale;
    }

    public String getIntroId() {
        return IntroId;
    }

    public void setIntroId(String introId) {
        this.IntroId = introId;
    }

    public String getSelfBv() {
        return SelfBv;
    }

    public void setSelfBv(String selfBv) {
        this.SelfBv = selfBv;
    }

    public String getPtotBv() {
        return PtotBv;
    }

    public void setPtotBv(String ptotBv) {
        this.PtotBv = ptotBv;
    }

    public String getSelfBvInv() {
        return SelfBvInv;
    }

    public void setSelfBvInv(String selfBvInv) {
        this.SelfBvInv = selfBvInv;
    }

    public String getPtotalBvInv() {
        return PtotalBvInv;
    }

    public void setPtotalBvInv(String ptotalBvInv) {
        PtotalBvInv = ptotalBvInv;
    }

    /**
     * getSno and setSno use Sno, while getSNo and setSNo use SNo. Both are ints that default to 0,
     * and they change independently.
     */
    public int getSno() {
        return Sno;
    }

    public void setSno(int sno) {
        Sno = sno;
    }

    public int getSNo() {
        return SNo;
    }

    public void setSNo(int SNo) {
        this.SNo = SNo;
    }

    private String IntroId;
    private String SelfBv;
    private String PtotBv;
    private String SelfBvInv;
    private String PtotalBvInv;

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

    private String ItemName;
    private String Panno;

    public String getDoj() {
        return doj;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    private String doj;
    /**
     * Ptotalmembers and Ptotalpv differ from PTotalMembers and ptotalPV only in letter case, and
     * they are independent fields.
     */
    private String Ptotalmembers;
    private String Ptotalpv;

    public String getPtotalpv() {
        return Ptotalpv;
    }

    public void setPtotalpv(String ptotalpv) {
        Ptotalpv = ptotalpv;
    }

    public String getSelfPV() {
        return SelfPV;
    }

    public void setSelfPV(String selfPV) {
        SelfPV = selfPV;
    }

    /**
     * STATUS is written in capitals and is the only status field in this class. Its accessors keep
     * the all-caps spelling.
     */
    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getGreenDate() {
        return GreenDate;
    }

    public void setGreenDate(String greenDate) {
        GreenDate = greenDate;
    }

    private String STATUS;

    /**
     * Current and cumulative left and right totals are strings here, while BinaryTreeData keeps
     * TotLeftCurrBv and TotrightCurrBv as doubles. Copying values between the two classes
     * therefore needs a conversion in each direction.
     */
    private String TotLeftCurrBv;
    private String TotrightCurrBv;
    private String TotrightBV;

    public String getAtPercent() {
        return AtPercent;
    }

    public void setAtPercent(String AtPercent) {}

    private String AtPercent;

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

    /**
     * SelfBV, with a capital V, is distinct from SelfBv, which is shared by getSelfBv and
     * getSelfSale.
     */
    public String getSelfBV() {
        return SelfBV;
    }

    public void setSelfBV(String selfBV) {
        SelfBV = selfBV;
    }

    private String SelfBV;

    private String SelfUV;
    private String TotalUV;
    private String SponsorID;
    private String TotalDistributor;

    /**
     * The accessors named with an L prefix map to SelfUV, TotalUV, SponsorID and TotalDistributor.
     * They do not map to the similarly named fields used by other accessors.
     */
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

    public String getLSponserID() {
        return SponsorID;
    }

    public void setLSponserID(String sponsorID) {
        SponsorID = sponsorID;
    }

    public String getLTotalDistributor() {
        return TotalDistributor;
    }

    public void setLTotalDistributor(String totalDistributor) {
        TotalDistributor = totalDistributor;
    }

    /**
     * These fields back accessors declared earlier in the class. None of them has an initialiser,
     * so each starts as null or 0 no matter where it is declared.
     */
    private String DistributorID;
    private String DistributorName;
    private String SponserId;
    private String PTotalMembers;
    private String Directcount;
    private String GreenDate;
    private String OnPromotion;
    private int SNo;
    private int Sno;
    private String TotLeftBV;
    private String selfpv;
    private String ptotalPV;

    public String getOnPromotion() {
        return OnPromotion;
    }

    public void setOnPromotion(String onPromotion) {}
}
