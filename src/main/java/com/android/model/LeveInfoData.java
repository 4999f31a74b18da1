/*
 * Plain holder for one row of level information about a distributor: ids, name, join date,
 * product, PV and member totals, top-up, percentage and current business, all strings, plus an int
 * sno. Each getter returns its field as it was last set, with no parsing. Unlike LevelData it does
 * not implement Serializable, so it cannot be passed where a Serializable is required.
 */
package com.android.model;

public class LeveInfoData {

    /**
     * Field names differ in spelling from LevelData's (SponsorId here, SponserId there), so code
     * that copies between the two must map each accessor by hand.
     */
    private String DistributorId,DistributorName,SponsorId,BinaryId,Doj,
                Product,PtotalPV,Ptotalmembers,SelfBvInv,SelfTopUP,AtPercent,SelfPV,CurrBusiness;


    /**
     * sno stays 0 until setSno is called.
     */
    private int sno;

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public String getDistributorId() {
        return DistributorId;
    }

    public void setDistributorId(String distributorId) {
        DistributorId = distributorId;
    }

    public String getDistributorName() {
        return DistributorName;
    }

    public void setDistributorName(String distributorName) {
        DistributorName = distributorName;
    }

    public String getSponsorId() {
        return SponsorId;
    }

    public void setSponsorId(String sponsorId) {
        SponsorId = sponsorId;
    }

    public String getBinaryId() {
        return BinaryId;
    }

    public void setBinaryId(String binaryId) {
        BinaryId = binaryId;
    }

    public String getDoj() {
        return Doj;
    }

    public void setDoj(String doj) {
        Doj = doj;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public String getSelfTopUP() {
        return SelfTopUP;
    }

    /**
     * This is the only setter for SelfTopUP, which is read back through getSelfTopUP, so code that
     * fills the field must call it by this longer name.
     */
    public void setSelfTopUPalMembers(String selfTopUP) {
        SelfTopUP = selfTopUP;
    }

    /**
     * The percentage is kept as text, so any arithmetic on it needs the value parsed first.
     */
    public String getAtPercent() {
        return AtPercent;
    }

    public void setAtPercent(String atPercent) {
        AtPercent = atPercent;
    }

    public String getPtotalPV() {
        return PtotalPV;
    }

    public void setPtotalPV(String ptotalPV) {
        PtotalPV = ptotalPV;
    }
    public String getPtotalmembers() {
        return Ptotalmembers;
    }

    public void setPtotalmembers(String ptotalmembers) {
        Ptotalmembers = ptotalmembers;
    }

    public String getSelfBvInv() {
        return SelfBvInv;
    }

    public void setSelfBvInv(String selfBvInv) {
        SelfBvInv = selfBvInv;
    }

    public String getSelfPV() {
        return SelfPV;
    }

    public void setSelfPV(String selfPV) {
        SelfPV = selfPV;
    }

    public String getCurrBusiness() {
        return CurrBusiness;
    }

    public void setCurrBusiness(String currBusiness) {
        CurrBusiness = currBusiness;
    }
}
