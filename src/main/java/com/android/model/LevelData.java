/*
 * Serializable row of level data for one distributor: ids, sponsor, binary id, join date, paid,
 * product, current business, top-up and percentage, all as strings, plus an int sno. Each getter
 * returns what its setter stored.
 */
package com.android.model;

import java.io.Serializable;

public class LevelData implements Serializable {

    /**
     * Every value is a string, so any business or percentage figure has to be parsed by whoever
     * reads it.
     */
    private String DistributorId,DistributorName,SponserId,BinaryId,Doj,Paid,Product,CurrBusiness,SelfTopUP,AtPercent;
    /**
     * sno is 0 until setSno assigns it; nothing in the class numbers the rows.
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

    public String getSponserId() {
        return SponserId;
    }

    public void setSponserId(String sponserId) {
        SponserId = sponserId;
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

    public String getCurrBusiness() {
        return CurrBusiness;
    }

    public void setCurrBusiness(String currBusiness) {
        CurrBusiness = currBusiness;
    }

    public String getSelfTopUP() {
        return SelfTopUP;
    }

    public void setSelfTopUP(String selfTopUP) {
        SelfTopUP = selfTopUP;
    }

    public String getAtPercent() {
        return AtPercent;
    }

    public void setAtPercent(String atPercent) {
        AtPercent = atPercent;
    }

    /**
     * Returns Paid exactly as it was set, or null if it was never set.
     */
    public String getPaid() {
        return Paid;
    }

    public void setPaid(String paid) {
        Paid = paid;
    }

}
