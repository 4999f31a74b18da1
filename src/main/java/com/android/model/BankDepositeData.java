/*
 * Mutable data holder for a bank deposit record. Amounts, dates, references and bank details are
 * kept as strings, and only Id is an int. The getters and setters store and return values exactly
 * as given, with no parsing or checks, so callers must convert Amount and the dates themselves.
 */
package com.android.model;

public class BankDepositeData {
    /**
     * Id is the only primitive field, so it reads as 0 rather than null when it has never been
     * set.
     */
    private int Id;
    private String Amount;
    private String BankName;
    private String BranchName;
    private String AccNo;
    private String IFSC;
    private String Date;
    private String Status;
    private String Name;
    private String Refno;
    private String MemberId;
    private String MemberName;
    private String Contact;
    private String Mobile;
    private String Remark;
    private String Time;
    private String CompanyBank;
    private String DepositType;
    private String StatusDate;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * Amount is kept as text, so arithmetic needs a parse first. For example,
     * Double.parseDouble("250.50") gives 250.5, and a non-numeric value throws
     * NumberFormatException.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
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

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    /**
     * This getter and setter pair reads and writes the Date1 field declared further down. It does
     * not touch the Date field above.
     */
    public String getDate1() {
        return Date1;
    }

    public void setDate1(String date) {
        Date1 = date;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * StatusDate is stored as given. No format is enforced, so any comparison between dates
     * depends on the string the caller supplied.
     */
    public String getStatusDate() {
        return StatusDate;
    }

    public void setStatusDate(String statusDate) {
        StatusDate = statusDate;
    }

    /**
     * Java fields may be declared after the methods that use them, because a field's position does
     * not limit access from methods.
     */
    private String Date1;

    private String receiptImage;


}
