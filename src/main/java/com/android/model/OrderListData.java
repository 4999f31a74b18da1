/*
 * Holds the header of one order as strings: numbers and identifiers, member and distributor names,
 * date, godown code and name, amounts with their tax split, payment mode, bank, cheque number and
 * a point total. Each field has a plain getter/setter pair, and the class computes nothing, so
 * TotalAmount, TaxAmount, NetAmount and the CGST, SGST and IGST amounts carry only what the caller
 * assigns and are not checked against each other. Every field starts null.
 */
package com.android.model;

public class OrderListData {
    private String  sno, msrno, sbillno;

    public String getSno() {
        return sno;
    }

    /**
     * this. is required since the parameter has exactly the field's name sno.
     */
    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getMsrno() {
        return msrno;
    }

    public void setMsrno(String msrno) {
        this.msrno = msrno;
    }

    public String getSbillno() {
        return sbillno;
    }

    public void setSbillno(String sbillno) {
        this.sbillno = sbillno;
    }
    /**
     * Id is unrelated in code to the lowercase disId, sno or msrno fields; each is set on its own.
     */
    private String Id, MemberName, TransId, DisName, GodownCode, GodownName, Date, TotalAmount, TaxAmount,
    NetAmount, PayMode, Bank, Chequeno,CGSTAmount,SGSTAmount,IGSTAmount;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        // The parameter id differs in case from the field Id, so the bare assignment reaches the
        // field.
        Id = id;
    }

    /**
     * Declared after the main field block; the position has no effect in Java.
     */
    private String disId;

    public String getDisId() {
        return disId;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getTransId() {
        return TransId;
    }

    public void setTransId(String transId) {
        TransId = transId;
    }

    public String getDisName() {
        return DisName;
    }

    public void setDisName(String disName) {
        DisName = disName;
    }

    public String getGodownCode() {
        return GodownCode;
    }

    public void setGodownCode(String godownCode) {
        GodownCode = godownCode;
    }

    public String getGodownName() {
        return GodownName;
    }

    public void setGodownName(String godownName) {
        GodownName = godownName;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        TaxAmount = taxAmount;
    }

    public String getNetAmount() {
        return NetAmount;
    }

    public void setNetAmount(String netAmount) {
        NetAmount = netAmount;
    }

    public String getPayMode() {
        return PayMode;
    }

    public void setPayMode(String payMode) {
        PayMode = payMode;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String bank) {
        Bank = bank;
    }

    public String getChequeno() {
        return Chequeno;
    }

    public void setChequeno(String chequeno) {
        Chequeno = chequeno;
    }

    /**
     * tpv is filled only through setTpv; nothing here sums line-level values from OrderDetailsData
     * into it.
     */
    private String tpv;

    public String getTpv() {
        return tpv;
    }

    public void setTpv(String tpv) {
        this.tpv = tpv;
    }
    /**
     * Reads the same CGSTAmount field declared in the main block; the setter's parameter
     * cgstAmount differs in case, so no this. is needed.
     */
    public String getCGSTAmount() {
        return CGSTAmount;
    }

    public void setCGSTAmount(String cgstAmount) {
        CGSTAmount = cgstAmount;
    }

    public String getSGSTAmount() {
        return SGSTAmount;
    }

    public void setSGSTAmount(String sgstAmount) {
        SGSTAmount = sgstAmount;
    }

    public String getIGSTAmount() {
        return IGSTAmount;
    }

    public void setIGSTAmount(String igstAmount) {
        IGSTAmount = igstAmount;
    }
}
