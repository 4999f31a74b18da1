/*
 * Holds one record of text values with no behaviour of its own: prices, quantities, rates, tax
 * amounts and totals are all Strings, so arithmetic or comparison needs parsing by the caller.
 * Several fields differ only in letter case, for example Grossamount and grossamount or Dateon and
 * dateon. Each has its own getter and setter, so a value is found only through the accessor that
 * matches the setter used. Fields never set read as null.
 */
package com.android.model;

public class PendingListData {

	/**
	 * Every value here is a String, so an amount like "12.50" and a quantity like "3" stay text,
	 * and nothing checks that they hold numbers. Case-variant pairs such as TaxAmount and
	 * taxAmount, CGST and Cgst, or IGST and IGst are distinct fields.
	 */
	private String Id,sno,Bank,sbillno,sgstamount,cgstamount,igstamount,disId,GodownCode,GodownName,MemberName, DisName, Chequeno, Amount, PayMode, TotalAmount, TaxAmount, taxAmount, NetAmount, Date, Grossamount, grossamount, Totalpv, Hsncode,
				   pv, tpv,SGST,CGST,IGST,Cgst,Sgst,IGst;
	/**
	 * More case variants of names above appear here, such as Netamount beside NetAmount, HSnCode
	 * beside Hsncode, CGSTAmount beside cgstamount, and Dateon beside dateon. Each holds its own
	 * value.
	 */
	private String CGSTRate,CGSTAmount,SGSTRate,SGSTAmount,IGSTAmount,IGSTRate,ItemCode,ItemName,Price,HSnCode,Qty,taxrate,Netamount,walletdiscount,Dateon,dateon,unit,dp;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getDisId() {
		return disId;
	}

	public void setDisId(String disId) {
		// The parameter shares the field's name, so this. is needed. Without it the parameter
		// would be assigned to itself and disId would stay null.
		this.disId = disId;
	}

	public String getMemberName() {
		return MemberName;
	}

	public void setMemberName(String memberName) {
		MemberName = memberName;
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
		// Inside this setter the name taxAmount means the parameter, which hides the lower-case
		// field of that name. The assignment therefore lands in TaxAmount, and the field taxAmount
		// is not touched.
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

	public String getTpv() {
		return tpv;
	}

	public void setTpv(String tpv) {
		this.tpv = tpv;
	}

	public String getGrossamount() {
		// Reads only Grossamount. A value stored through setgrossamount sits in the lower-case
		// field and comes back only from getgrossamount.
		return Grossamount;
	}

	public void setGrossamount(String grossamount) {
		// The parameter grossamount hides the field of the same name, so this writes Grossamount
		// only.
		Grossamount = grossamount;
	}


	public String getgrossamount() {
		// Returns the lower-case grossamount field, which only setgrossamount writes. It stays
		// null even after setGrossamount is called.
		return grossamount;
	}

	public void setgrossamount(String grossamount) {
		this.grossamount = grossamount;
	}


	public String getSgstamount() {
		return sgstamount;
	}

	public void setSgstamount(String sgstamount) {
		this.sgstamount = sgstamount;
	}

	public String getCgstamount() {
		return cgstamount;
	}

	public void setCgstamount(String cgstamount) {
		this.cgstamount = cgstamount;
	}

	public String getIgstamount() {
		return igstamount;
	}

	public void setIgstamount(String igstamount) {
		this.igstamount = igstamount;
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getHsncode() {
		return Hsncode;
	}

	public void setHsncode(String hsncode) {
		Hsncode = hsncode;
	}

	public String getCGSTRate() {
		return CGSTRate;
	}

	public void setCGSTRate(String cgstRate) {
		CGSTRate = cgstRate;
	}

	public String getCGSTAmount() {
		return CGSTAmount;
	}

	public void setCGSTAmount(String cgstAmount) {
		CGSTAmount = cgstAmount;
	}

	public String getSGSTRate() {
		return SGSTRate;
	}

	public void setSGSTRate(String sgstRate) {
		SGSTRate = sgstRate;
	}

	public String getSGSTAmount() {
		return SGSTAmount;
	}

	public void setSGSTAmount(String sgstAmount) {
		SGSTAmount = sgstAmount;
	}

	public String getIGSTRate() {
		return IGSTRate;
	}

	public void setIGSTRate(String igstRate) {
		IGSTRate = igstRate;
	}

	public String getIGSTAmount() {
		return IGSTAmount;
	}

	public void setIGSTAmount(String igstAmount) {
		IGSTAmount = igstAmount;
	}

	public String getItemCode() {
		return ItemCode;
	}

	public void setItemCode(String itemCode) {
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


	public String getTaxrate() {
		return taxrate;
	}

	public void setTaxrate(String taxrate) {
		this.taxrate = taxrate;
	}

	public String getNetamount() {
		// Returns Netamount, which is independent of NetAmount read by getNetAmount. A record
		// filled through one accessor reads null through the other.
		return Netamount;
	}

	public void setNetamount(String netamount) {
		Netamount = netamount;
	}


	public String getPv() {
		return pv;
	}

	public void setPv(String pv) {
		this.pv = pv;
	}

	public String getdateon() {
		// Returns the lower-case dateon, which only setdateon writes; getDateon returns the other
		// field.
		return dateon;
	}

	public void setdateon(String dateon) {
		this.dateon = dateon;
	}

	public String getDateon() {
		return Dateon;
	}

	public void setDateon(String dateon) {
		// The parameter dateon hides the lower-case field, so the bare assignment targets Dateon.
		// A value meant for getdateon must go through setdateon.
		Dateon = dateon;
	}

	public String getTotalpv() {
		return Totalpv;
	}

	public void setTotalpv(String totalpv) {
		Totalpv = totalpv;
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

	public String getHSnCode() {
		return HSnCode;
	}

	public void setHSnCode(String hSnCode) {
		HSnCode = hSnCode;
	}

	public String getCGST() {
		// CGST, Cgst, cgstamount, CGSTAmount and CGSTRate are five separate fields; this returns
		// only CGST.
		return CGST;
	}

	public void setCGST(String cgst) {
		CGST = cgst;
	}

	public String getIGST() {
		return IGST;
	}

	public void setIGST(String igst) {
		IGST = igst;
	}

	public String getSGST() {
		return SGST;
	}

	public void setSGST(String sgst) {
		SGST = sgst;
	}

	public String getwalletdiscount() {
		// Returns the text as set; no discount is applied to any amount field here.
		return walletdiscount;
	}

	public void setwalletdiscount(String walletdiscount) {
		this.walletdiscount = walletdiscount;
	}

	public String getCgst() {
		return Cgst;
	}

	public void setCgst(String cgst) {
		Cgst = cgst;
	}

	public String getSgst() {
		return Sgst;
	}

	public void setSgst(String sgst) {
		Sgst = sgst;
	}

	public String getIGst() {
		// IGst differs from IGST only in the case of one letter; this returns IGst alone.
		return IGst;
	}

	public void setIGst(String igst) {
		IGst = igst;
	}

	public String getSbillno() {
		return sbillno;
	}

	public void setSbillno(String sbillno) {
		this.sbillno = sbillno;
	}

}
