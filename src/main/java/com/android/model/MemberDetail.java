/*
 * Serializable bundle of one member's details for a transaction: ids, names, address, sale type,
 * date, transaction id and wallet balance as strings, plus an int msrno and references to a
 * selected ClosingModel and Medium. The getters only return stored values. The two object fields
 * keep the references passed in, so later changes to those objects show through this instance.
 */
package com.android.model;

import java.io.Serializable;

public class MemberDetail implements Serializable {

    /**
     * msrno is an int and defaults to 0; the other identifiers are strings.
     */
    private int msrno;
    /**
     * Sale is exposed through getSaleType/setSaleType, and SNo through getSno/setSno.
     */
    private String introid,Address,Memberid,introname,Sale,membername,current_date,SNo,TransactionId,walletbalance;

    /**
     * Holds the reference passed to setSelectedFranchise, and is null until that is called.
     */
    private ClosingModel selectedFranchise;
    /**
     * Holds the Medium given to setselectMedium, and is null until then; its accessors use a
     * lower-case prefix.
     */
    private Medium selectMedium;

    public int getMsrno() {
        return msrno;
    }

    public void setMsrno(int msrno) {
        this.msrno = msrno;
    }

    public String getMemberid() {

        return Memberid;
    }

    public void setMemberid(String memberid) {
        Memberid = memberid;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getIntroid() {
        return introid;
    }

    public void setIntroid(String introid) {
        this.introid = introid;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getIntroname() {
        return introname;
    }

    public void setIntroname(String introname) {
        this.introname = introname;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

    public ClosingModel getSelectedFranchise() {
        return selectedFranchise;
    }

    public void setSelectedFranchise(ClosingModel selectedFranchise) {
        this.selectedFranchise = selectedFranchise;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public String getSaleType() {
        return Sale;
    }

    public void setSaleType(String saleType) {
        this.Sale = saleType;
    }

    /**
     * The balance stays text, with no numeric conversion in this class.
     */
    public String getWalletbalance() {
        return walletbalance;
    }

    public void setWalletbalance(String walletbalance) {
        this.walletbalance = walletbalance;
    }

    public Medium getselectMedium() {
        return selectMedium;
    }

    public void setselectMedium(Medium selectMedium) {
        this.selectMedium = selectMedium;
    }
    public String getSno() {
        return SNo;
    }

    public void setSno(String sno) {
        SNo = sno;
    }
}
