/*
 * Describes one product line for stock and billing, mixing catalogue values (codes, HSN, prices,
 * BV, PV, tax), stock counts and invoice columns, most of them stored exactly as set. Only the
 * totals are derived, and each comes from userQty: getNetAmount, getTotalBV, getTotalTAX and
 * getTotalTAXPrive multiply it by dp, bv, tax and taxprice, and the CGST, SGST and IGST amount
 * getters parse their stored per-unit string and multiply that by userQty. So setUserQty has to be
 * called before these totals are read; left at 0, the numeric totals come out as 0.0. Several
 * near-duplicate names reach different fields, for example qty versus Qty and ItemCode versus
 * itemcode.
 */
package com.android.model;

import java.io.Serializable;

public class ItemData implements Serializable
{

    /**
     * Invoice-style totals kept as strings; none of them is derived from the numeric fields below.
     */
    private String Pointvalue,totalPointvalue,HSNCode,Billprice,totalBillprice,Cgstamount,Sgstamount,Igstamount;

    /**
     * userQty is the quantity that scales every total getter, and it defaults to 0.
     */
    private int userQty,unitcode,groupcode,stock,qtyin,qtyout,openingqty,MinQty,Joining,ID;

    /**
     * dp, bv, tax and taxprice feed the total getters; itembv is the field behind the boxed
     * getItembv/setItembv.
     */
    private double MRP,price,bv, pv, dp, taxprice,Discount,SPprice,MemberPer,tax,itembv;
    private double PurchasePrice,TaxRate;

    private String tPV;

    /**
     * ItemCode and itemcode are distinct fields: getItemCode reads the first, while getItemcode
     * and getitemcode both read the second.
     */
    private String ItemCode,itemcode,itemname,SaleRate,hsn;

    /**
     * Lower-case qty is separate from Qty on the next line; getqty/setqty use this one and
     * getQty/setQty use the other.
     */
    private String qty;

    /**
     * The CGSTamt, SGSTamt and IGSTamt strings hold per-unit amounts that their getters scale by
     * userQty; the rate strings are returned untouched.
     */
    private String SNo,Rate,Qty,AMount,CGSTrate,CGSTamt,SGSTrate,SGSTamt,IGSTrate,IGSTamt,GrossAmt;


    public String getHSNCode() {
        return HSNCode;
    }

    public void setHSNCode(String HSNCode) {
        this.HSNCode = HSNCode;
    }

    public String getBillprice() {
        return Billprice;
    }

    public void setBillprice(String billprice) {
        Billprice = billprice;
    }

    public String getPointvalue() {
        return Pointvalue;
    }

    public void setPointvalue(String pointvalue) {
        Pointvalue = pointvalue;
    }

    public String getTotalBillprice() {
        return totalBillprice;
    }

    public void setTotalBillprice(String totalBillprice) {
        this.totalBillprice = totalBillprice;
    }

    public String getCgstamount() {
        return Cgstamount;
    }

    public void setCgstamount(String cgstamount) {
        Cgstamount = cgstamount;
    }

    public String getSgstamount() {
        return Sgstamount;
    }

    public void setSgstamount(String sgstamount) {
        Sgstamount = sgstamount;
    }

    public String getIgstamount() {
        return Igstamount;
    }

    public void setIgstamount(String igstamount) {
        Igstamount = igstamount;
    }

    public String getTotalPointvalue() {
        return totalPointvalue;
    }

    public void setTotalPointvalue(String totalPointvalue) {
        this.totalPointvalue = totalPointvalue;
    }


    /**
     * Boxes the stored double into a Double, so the result is never null.
     */
    public Double getItembv() {
        return itembv;
    }

    /**
     * The argument is auto-unboxed into the double field, so passing null throws
     * NullPointerException.
     */
    public void setItembv(Double itembv) {
        this.itembv = itembv;
    }

    public String getSaleRate() {
        return SaleRate;
    }

    public void setSaleRate(String saleRate) {
        SaleRate = saleRate;
    }

    /**
     * Reads the same field as getitemcode below, not ItemCode.
     */
    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUnitcode() {
        return unitcode;
    }

    public void setUnitcode(int unitcode) {
        this.unitcode = unitcode;
    }

    public int getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(int groupcode) {
        this.groupcode = groupcode;
    }


    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getQtyin() {
        return qtyin;
    }

    public void setQtyin(int qtyin) {
        this.qtyin = qtyin;
    }

    public int getQtyout() {
        return qtyout;
    }

    public void setQtyout(int qtyout) {
        this.qtyout = qtyout;
    }

    public int getOpeningqty() {
        return openingqty;
    }

    public void setOpeningqty(int openingqty) {
        this.openingqty = openingqty;
    }

    public int getMinQty() {
        return MinQty;
    }

    public void setMinQty(int minQty) {
        MinQty = minQty;
    }

    public int getJoining() {
        return Joining;
    }

    public void setJoining(int joining) {
        Joining = joining;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTaxRate() {
        return TaxRate;
    }

    public void setTaxRate(double taxRate) {
        TaxRate = taxRate;
    }



    public double getMRP() {
        return MRP;
    }

    public void setMRP(double mRP) {
        MRP = mRP;
    }

    public double getDp() { return dp; }
    public void setDp(double dp) { this.dp = dp;}

    public double getBv() {
        return bv;
    }

    public void setBv(double bv) {
        this.bv = bv;
    }

    public double getPv() {
        return pv;
    }

    public void setPv(double pv) {
        this.pv = pv;
    }


    public double getPurchasePrice() {
        return PurchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }


    public double getSPprice() {
        return SPprice;
    }

    public void setSPprice(double sPprice) {
        SPprice = sPprice;
    }

    public double getMemberPer() {
        return MemberPer;
    }

    public void setMemberPer(double memberPer) {
        MemberPer = memberPer;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getTaxprice() {
        return taxprice;
    }

    public void setTaxprice(double taxprice) {
        this.taxprice = taxprice;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getitemcode() {
        return itemcode;
    }

    public void setitemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public int getUserQty() {
        return userQty;
    }

    public void setUserQty(int userQty) {
        this.userQty = userQty;
    }

    /**
     * Quantity times dp: userQty 3 with dp 120.0 gives 360.0, and the result is 0.0 if userQty was
     * never set.
     */
    public double getNetAmount(){
        return getUserQty()*getDp();
    }
    /**
     * Quantity times the per-unit bv, e.g. 2 × 12.5 = 25.0.
     */
    public double getTotalBV(){ return getUserQty()*getBv(); }
    /**
     * Quantity times the per-unit tax; with userQty 0 the result is 0.0 whatever tax holds.
     */
    public double getTotalTAX(){
        return getUserQty()*getTax();
    }
    /**
     * Quantity times taxprice, following the same pattern as getTotalTAX.
     */
    public double getTotalTAXPrive(){
        return getUserQty()*getTaxprice();
    }


    public String getSNo() {
        return SNo;
    }

    public void setSNo(String sNo) {
        SNo = sNo;
    }
    public String getHsn() {
        return hsn;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    /**
     * Reads lower-case qty, not Qty.
     */
    public String getqty() {
        return qty;
    }

    public void setqty(String qty) {
        this.qty = qty;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getAMount() {
        return AMount;
    }

    public void setAMount(String aMount) {
        AMount = aMount;
    }

    public String getCGSTrate() {
        return CGSTrate;
    }

    public void setCGSTrate(String cGSTrate) {
        CGSTrate = cGSTrate;
    }

    /**
     * Parses the stored per-unit CGST amount as a float, multiplies it by userQty and returns the
     * text form, so a stored "9.5" with userQty 2 gives "19.0". A null value throws
     * NullPointerException and non-numeric text throws NumberFormatException, so setCGSTamt must
     * receive a number before this getter is read. The getter scales but the setter does not, so
     * passing a value read here back into setCGSTamt would multiply it a second time.
     */
    public String getCGSTamt() {

        return ((Float.parseFloat(CGSTamt)*getUserQty()))+"";
    }

    public void setCGSTamt(String cGSTamt) {
        CGSTamt = cGSTamt;
    }

    public String getSGSTrate() {
        return SGSTrate;
    }

    public void setSGSTrate(String sGSTrate) {
        SGSTrate = sGSTrate;
    }

    /**
     * Applies the same per-unit scaling as getCGSTamt to SGSTamt. The float-to-text conversion
     * keeps a trailing .0, so "5" with userQty 4 gives "20.0".
     */
    public String getSGSTamt() {
        return ((Float.parseFloat(SGSTamt)*getUserQty()))+"";
    }

    public void setSGSTamt(String sGSTamt) {
        SGSTamt = sGSTamt;
    }

    public String getIGSTrate() {
        return IGSTrate;
    }

    public void setIGSTrate(String iGSTrate) {
        IGSTrate = iGSTrate;
    }

    /**
     * Applies the same scaling to IGSTamt; while userQty is still 0, any numeric stored value
     * yields "0.0".
     */
    public String getIGSTamt() {
        return ((Float.parseFloat(IGSTamt)*getUserQty()))+"";
    }

    public void setIGSTamt(String iGSTamt) {
        IGSTamt = iGSTamt;
    }


    public String gettPV() {
        return tPV;
    }

    public void settPV(String tPV) {
        this.tPV = tPV;
    }


    /**
     * The gross amount is returned as stored; it is not recomputed from the GST amounts or the
     * quantity.
     */
    public String getGrossAmt() {
        return GrossAmt;
    }

    public void setGrossAmt(String grossAmt) {
        GrossAmt = grossAmt;
    }
}
