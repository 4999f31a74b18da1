/*
 * Serializable holder that mixes order fields (reference, order id, quantity, item name, net
 * amount), package fields (PID, sub-package id and name, package name and number) and a
 * payment-style record (user, amount, approve date, bank details, remark, status, mobile, payment
 * mode). Many fields are public, so code can read them directly or through the accessors, and both
 * paths reach the same storage. A MasterData list is included, so serializing an instance with a
 * non-empty list also needs each MasterData element to be serializable, or writing it throws
 * NotSerializableException.
 */
package com.android.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Disease implements Serializable {
    public String refid;
    public String orderid;
    public String Qty;
    public String Itemname;
    public String Netamount;
    public String msrno;
    public String mobileno;
    public String na;
    public String weekdetail;
    /**
     * PID is a public int, so it reads as 0 when it has never been set.
     */
    public int PID;

    /**
     * Several accessor names differ from their fields: getRefID uses refid, getMsrNo uses msrno
     * and getOrderID uses orderid.
     */
    public String getRefID() {
        return refid;
    }

    public void setRefID(String refID) {
        this.refid = refID;
    }

    public String getMsrNo() {
        return msrno;
    }

    public void setMsrNo(String MsrNo) {
        this.msrno = MsrNo;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String Mobileno) {
        this.mobileno = Mobileno;
    }

    public String getOrderID() {
        return orderid;
    }

    public void setOrderID(String OrderID) {
        this.orderid = OrderID;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String Qty) {
        this.Qty = Qty;
    }

    public String getItemname() {
        return Itemname;
    }

    public void setItemname(String Itemname) {
        this.Itemname = Itemname;
    }

    public String getNetamount() {
        return Netamount;
    }

    public void setNetamount(String amount) {
        this.Netamount = amount;
    }

    public int getPID() {
        return PID;
    }

    public void setPID(int PID) {
        this.PID = PID;
    }

    /**
     * Reads the String field Sno, not the int field sno. The two fields differ only in letter
     * case.
     */
    public String getSubSno() {
        return Sno;
    }

    public void setSubSno(String Sno) {
        this.Sno = Sno;
    }

    /**
     * SPID is an int with the same default of 0 as PID. Both can also be read directly because the
     * fields are public.
     */
    public int getSPID() {
        return SPID;
    }

    public void setSPID(int SPID) {
        this.SPID = SPID;
    }

    public String getSubPackageName() {
        return SubPackageName;
    }

    /**
     * The parameter is named NewPackageName, but it is stored unchanged in SubPackageName.
     */
    public void setSubPackageName(String NewPackageName) {
        this.SubPackageName = NewPackageName;
    }

    /**
     * getPackageNO and setPackageNO use the lowercase packageno field.
     */
    public String getPackageNO() {
        return packageno;
    }

    public void setPackageNO(String packageNO) {
        this.packageno = packageNO;
    }

    public String getWeekdetail() {
        return weekdetail;
    }

    public void setWeekdetail(String Weekdetail) {
        this.weekdetail = Weekdetail;
    }

    public String getNa() {
        return na;
    }

    public void setNa(String na) {
        this.na = na;
    }

    /**
     * sno (int) and Sno (String) are separate fields. Only the String Sno is reached by getSubSno
     * and setSubSno.
     */
    public int sno;
    public String Sno;
    public int SPID;
    public String SubPackageName;
    public String Package;
    public String packageno;
    /**
     * getName and setName map to the Package field, not to any field called Name.
     */
    public String getName() {
        return Package;
    }

    public void setName(String name) {
        this.Package = name;
    }
    /**
     * The list is created along with each instance, so Data is non-null unless code assigns the
     * public field. Callers share the same list object through the field.
     */
    public ArrayList<MasterData> Data = new ArrayList<MasterData>();
    /**
     * From here on the fields are private, so unlike the public fields above they are reachable
     * only through the accessors that follow.
     */
    private String Id;
    private String UserId;
    private String UserName;
    private String Amount;
    private String ApproveDate;
    private String BankName;
    private String BranchName;
    private String AccNo;
    private String Remark;
    private String Status;
    private String Mobile;
    private String paymentmode;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getApproveDate() {
        return ApproveDate;
    }

    public void setApproveDate(String approveDate) {
        ApproveDate = approveDate;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public String getAccNo() {
        return AccNo;
    }

    public void setAccNo(String accNo) {
        AccNo = accNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * The accessor names are lowercase after get and set, matching the field paymentmode exactly.
     */
    public String getpaymentmode() {
        return paymentmode;
    }

    public void setpaymentmode(String paymentmode) {
        this.paymentmode = paymentmode;
    }
}
