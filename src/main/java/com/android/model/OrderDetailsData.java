/*
 * Carries one order line's item, price, quantity, point and tax figures as strings, each set and
 * read through its own getter/setter pair with no conversion or checks. Fields are declared in
 * groups beside the accessors that use them, which Java allows anywhere in the class body. Nothing
 * links related values: taxAmount, the CGST, SGST and IGST amounts, Amount and Netamount are
 * stored as given, so any totals must be computed and kept consistent by whoever fills the object.
 * A new instance has every field null.
 */
package com.android.model;

public class OrderDetailsData {
    /**
     * Rate and amount are kept apart for each of CGST, SGST and IGST, and HSnCode is text as well,
     * so codes with leading zeros keep them.
     */
    private String  sno, HSnCode,CGSTRate,CGSTAmount,SGSTRate,SGSTAmount,IGSTRate,IGSTAmount;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getHSnCode() {
        return HSnCode;
    }

    /**
     * this. is needed because the parameter repeats the field name HSnCode exactly.
     */
    public void setHSnCode(String HSnCode) {
        this.HSnCode = HSnCode;
    }

    public String getCGSTRate() {
        return CGSTRate;
    }

    public void setCGSTRate(String CGSTRate) {
        this.CGSTRate = CGSTRate;
    }

    public String getCGSTAmount() {
        return CGSTAmount;
    }

    public void setCGSTAmount(String CGSTAmount) {
        this.CGSTAmount = CGSTAmount;
    }

    public String getSGSTRate() {
        return SGSTRate;
    }

    public void setSGSTRate(String SGSTRate) {
        this.SGSTRate = SGSTRate;
    }

    public String getSGSTAmount() {
        return SGSTAmount;
    }

    public void setSGSTAmount(String SGSTAmount) {
        this.SGSTAmount = SGSTAmount;
    }

    public String getIGSTRate() {
        return IGSTRate;
    }

    public void setIGSTRate(String IGSTRate) {
        this.IGSTRate = IGSTRate;
    }

    public String getIGSTAmount() {
        return IGSTAmount;
    }

    public void setIGSTAmount(String IGSTAmount) {
        this.IGSTAmount = IGSTAmount;
    }



    /**
     * Amount, Netamount and Totalpv are independent strings; Price times Qty is never computed
     * here, so callers must supply matching figures.
     */
    private String ItemCode, ItemName, Price, Qty, Amount, Netamount, Totalpv;

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        // No this. is needed: itemCode and ItemCode differ in case, so the parameter does not
        // shadow the field.
        ItemCode = itemCode;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getNetamount() {
        return Netamount;
    }

    public void setNetamount(String netamount) {
        Netamount = netamount;
    }

    /**
     * pv is separate from Totalpv; setting one leaves the other unchanged.
     */
    private String pv;

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    private String Dateon;

    public String getDateon() {
        return Dateon;
    }

    public void setDateon(String dateon) {
        Dateon = dateon;
    }

    public String getTotalpv() {
        return Totalpv;
    }

    public void setTotalpv(String totalpv) {
        Totalpv = totalpv;
    }

    /**
     * taxAmount and taxrate are unrelated in code to the per-kind GST rate and amount fields
     * above; nothing sums or copies between them.
     */
    private String taxAmount,unit,dp,taxrate;

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDp() {
        return dp;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }
    public String getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(String taxrate) {
        this.taxrate = taxrate;
    }

}
