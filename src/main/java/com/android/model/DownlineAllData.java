/*
 * Mutable data holder for one downline row. It holds a distributor and its sponsor, a mobile
 * number, self and downline totals both overall and current, a status, a paid date and a promotion
 * flag. sno is an int row number, and every other field is a String. The fields are declared in
 * three separate groups, and each one has a plain getter and setter that store the value as given.
 */
package com.android.model;

public class DownlineAllData {
    private String DistributorID;
    /**
     * sno is a primitive int, so a row that has not been numbered reads as 0.
     */
    private int sno;

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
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
     * The accessor is spelled Sponser, while the field is spelled SponsorID. Both refer to the
     * same stored value.
     */
    public String getSponserID() {
        return SponsorID;
    }

    public void setSponserID(String sponserID) {
        SponsorID = sponserID;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * The totals are strings, so adding TotalSelf "5" to TotalDown "20" needs Integer.parseInt on
     * each to give 25. Using + on the strings gives "520".
     */
    public String getTotalSelf() {
        return TotalSelf;
    }

    public void setTotalSelf(String totalSelf) {
        TotalSelf = totalSelf;
    }

    public String getTotalDown() {
        return TotalDown;
    }

    public void setTotalDown(String totalDown) {
        TotalDown = totalDown;
    }

    /**
     * CurrSelf and CurrDown are the current-period counterparts of TotalSelf and TotalDown, kept
     * as strings in the same way.
     */
    public String getCurrSelf() {
        return CurrSelf;
    }

    public void setCurrSelf(String currSelf) {
        CurrSelf = currSelf;
    }

    public String getCurrDown() {
        return CurrDown;
    }

    public void setCurrDown(String currDown) {
        CurrDown = currDown;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * PaidDate is stored as given. No date format is enforced here.
     */
    public String getPaidDate() {
        return PaidDate;
    }

    public void setPaidDate(String paidDate) {
        PaidDate = paidDate;
    }

    /**
     * The field names start with capital letters, so the setters above can assign them without
     * this, because the lowercase parameters do not shadow them.
     */
    private String DistributorName;
    private String SponsorID;
    private String Mobile;
    private String TotalSelf;
    private String TotalDown;
    private String CurrSelf;
    private String CurrDown;

    public String getOnPromotion() {
        return OnPromotion;
    }

    public void setOnPromotion(String onPromotion) {
        OnPromotion = onPromotion;
    }

    private String Status;
    private String PaidDate;
    private String OnPromotion;
}
