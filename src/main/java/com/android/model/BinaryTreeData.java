/*
 * Serializable data holder for one node of a member tree. It carries member, distributor, sponsor
 * and binary identifiers, a join date, a product and a status, along with left and right counts
 * and left, right, self and total point figures. Implementing Serializable lets an instance be put
 * into a Bundle or Intent extra, because every field is a String or a double. Most totals are kept
 * as strings, but SelfPV, TotrightCurrBv, TotrightRPV and TotLeftCurrBv are doubles, so code that
 * formats or sums these must handle the two types differently.
 */
package com.android.model;

import java.io.Serializable;

public class BinaryTreeData implements Serializable {

    /**
     * Identifiers and names are stored exactly as given. No method here parses, trims or checks
     * them.
     */
    private String MemberId;
    private String DistributorId;
    private String DitributorName;
    private String Sponserid;
    private String SponserName;
    private String BinaryId;
    private String BinaryName;
    private String DateOfJoin;
    private String ProductName;
    private String Status;
    /**
     * The left and right counts are strings. Summing them needs a parse first:
     * Integer.parseInt("3") + Integer.parseInt("4") gives 7, while the string expression "3" + "4"
     * gives "34".
     */
    private String LCount;
    private String RCount;
    private String TotLeftPV;
    private String TotrightPV;
    /**
     * Primitive double fields default to 0.0 when they are never set, while the String totals
     * default to null. A null check therefore only applies to the String fields.
     */
    private double TotrightCurrBv;
    /**
     * SelfPV is a double but TotalPV is a String, so combining them takes a parse. For example,
     * 12.5 + Double.parseDouble("30") gives 42.5.
     */
    private double SelfPV;
    private String TotalPV;
    private String SelfBv;
    private double TotrightRPV;
    private double TotLeftCurrBv;
    private String TotLeftBV;
    private String TotrightBV;
    private String PtotBv;
    /**
     * LGCount and RGCount are further left and right counts, also kept as strings, so they need
     * the same parsing as LCount and RCount.
     */
    private String LGCount;
    private String RGCount;
    private String OnPromotion;
    private String TotalGreenMembers;
    private String SelfBvInv;
    private String PtotalBvInv;
    private String TotalMembers;

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getDistributorId() {
        return DistributorId;
    }

    public void setDistributorId(String distributorId) {
        DistributorId = distributorId;
    }

    public String getDitributorName() {
        return DitributorName;
    }

    public void setDitributorName(String ditributorName) {
        DitributorName = ditributorName;
    }

    public String getSponserid() {
        return Sponserid;
    }

    public void setSponserid(String sponserid) {
        Sponserid = sponserid;
    }

    public String getSponserName() {
        return SponserName;
    }

    public void setSponserName(String sponserName) {
        SponserName = sponserName;
    }

    public String getBinaryId() {
        return BinaryId;
    }

    public void setBinaryId(String binaryId) {
        BinaryId = binaryId;
    }

    public String getBinaryName() {
        return BinaryName;
    }

    public void setBinaryName(String binaryName) {
        BinaryName = binaryName;
    }

    public String getDateOfJoin() {
        return DateOfJoin;
    }

    public void setDateOfJoin(String dateOfJoin) {
        DateOfJoin = dateOfJoin;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * LCount and RCount start with capital letters, so each setter parameter shadows its field and
     * the assignment needs this.
     */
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

    public String getTotLeftPV() {
        return TotLeftPV;
    }

    public void setTotLeftPV(String totLeftPV) {
        TotLeftPV = totLeftPV;
    }

    public String getTotrightPV() {
        return TotrightPV;
    }

    public void setTotrightPV(String totrightPV) {
        TotrightPV = totrightPV;
    }

    /**
     * Returns the primitive double directly, so a value that was never set reads as 0.0 and cannot
     * be told apart from a real zero.
     */
    public double getSelfPV() {
        return SelfPV;
    }

    public void setSelfPV(double selfPV) {
        SelfPV = selfPV;
    }

    public String getTotalPV() {
        return TotalPV;
    }

    public void setTotalPV(String totalPV) {
        TotalPV = totalPV;
    }

    public String getSelfBv() {
        return SelfBv;
    }

    public void setSelfBv(String selfBv) {
        SelfBv = selfBv;
    }

    /**
     * TotrightRPV is a double with no String counterpart in this class.
     */
    public double getTotrightRPV() {
        return TotrightRPV;
    }

    public void setTotrightRPV(double totrightRPV) {
        TotrightRPV = totrightRPV;
    }

    /**
     * The current left and right totals are doubles here, while the cumulative TotLeftBV and
     * TotrightBV are strings. Code that compares current with cumulative values must convert one
     * side first.
     */
    public double getTotLeftCurrBv() {
        return TotLeftCurrBv;
    }

    public void setTotLeftCurrBv(double totLeftCurrBv) {
        TotLeftCurrBv = totLeftCurrBv;
    }

    public double getTotrightCurrBv() {
        return TotrightCurrBv;
    }

    public void setTotrightCurrBv(double totrightCurrBv) {
        TotrightCurrBv = totrightCurrBv;
    }

    /**
     * Like the other String totals, TotLeftBV returns null until something sets it.
     */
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

    public String getPtotBv() {
        return PtotBv;
    }

    public void setPtotBv(String ptotBv) {
        PtotBv = ptotBv;
    }

    /**
     * The parameter shares the field's capitalised name, so the assignment needs this.
     */
    public String getLGCount() {
        return LGCount;
    }

    public void setLGCount(String LGCount) {
        this.LGCount = LGCount;
    }

    public String getRGCount() {
        return RGCount;
    }

    public void setRGCount(String RGCount) {
        this.RGCount = RGCount;
    }

    public String getOnPromotion() {
        return OnPromotion;
    }

    public void setOnPromotion(String onPromotion) {
        OnPromotion = onPromotion;
    }

    public String getTotalGreenMembers() {
        return TotalGreenMembers;
    }

    public void setTotalGreenMembers(String totalGreenMembers) {
        TotalGreenMembers = totalGreenMembers;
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

    /**
     * Returns the TotalMembers field, which is null until a value is assigned to it.
     */
    public String getTotalMembers() {
        return TotalMembers;
    }

    public void setTotalMembers(String totalMembers) {}
}
