/*
 * Holds a member's registration and account record as String properties, each with a getter and
 * setter, and implements Serializable so a whole record can go through Java object serialization.
 * Most setters store their argument as given and most getters return the field as stored;
 * getProduct and setProduct instead convert between an int and the String field mscheme. A few
 * accessor pairs share one field, so writing through either name changes what both return. Every
 * field starts null except ApplyfirPan, and no call has to happen before another.
 */
package com.android.model;

import java.io.Serializable;

public class Registration implements Serializable {
	
	private String MemberId;
	private String doj;
	/**
	 * Declared alongside the lowercase namePrefix further down; getNamePrefix and setNamePrefix
	 * use that lowercase field, not this one.
	 */
	private String NamePrefix;
	private String CareOfName;
	private String dob;
	private String Address;
	private String State;
	private String City;
	private String Sex;
	/**
	 * Phones and mobile are separate fields with their own accessors, so setting one leaves the
	 * other unchanged.
	 */
	private String Phones;
	private String Email;
	private String MStatus;
	private String PinCode;
	private String MsrNo;
	private String Profession;
	
	//=========Nominee Details==========
	private String NName;
	private String NRelation;
	private String NDOB;
	//===================================
	
	
	//=========Payment Details==========
	private String PMode;
	private String DDNo;
	private String dddate;
	private String BankName;
	private String BranchName;
	private String AcNo;
	private String PanNo;
	private String IFSC;
	private String pBankName;
	
	/**
	 * Starts as "0" instead of null, so getApplyfirPan returns "0" on a fresh record until
	 * setApplyfirPan replaces it.
	 */
	private String ApplyfirPan="0";
	
	
	private String mobile;
	
	/**
	 * Introid is reached through two accessor pairs, getIntroid/setIntroid and
	 * getIntroId/setIntroId; both spellings read and write this one field.
	 */
	private String Introid;
	private String Lastpay;
	private String password;
	private String namePrefix;
	private String membername;
	private String leg;
	private String epin;
	
	private String CareOfTitle;
	private String Package;
	private String BloodGroup;
	private String greendate;
	/**
	 * walletbalance and the rank and BV fields after it are text, not numbers, so any arithmetic
	 * on them needs parsing first, and a null or non-numeric value will fail that parse.
	 */
	private String walletbalance;
	private String RoyaltyRank;
	private String TotalBV;
	private String TotalSelfBV;
	private String CurrMonthSelfBV;
	private String CurrMonthBV;
	private String round;
	private String imageurl;
	/**
	 * Also read and written by getAddressPNo and setAddressPNo, so both accessor names see the
	 * same value.
	 */
	private String addressproofno;
	private String PaytmAccountNo;
	
	/**
	 * img_address, img_pan and img_cheq are plain text values; this class does not load or check
	 * whatever they refer to.
	 */
	private String img_address;
	private String img_pan;
	private String img_cheq;
	private String whatsApp;

	private String totalpay;
	/**
	 * mscheme holds a number as text for getProduct and setProduct; both mscheme fields are
	 * package-private, so other classes in com.android.model can read or assign them without the
	 * accessors.
	 */
	String mscheme;
	String mscheme1;
	
	

	public String getAddressproofno() {
		return addressproofno;
	}
	public void setAddressproofno(String addressproofno) {
		this.addressproofno = addressproofno;
	}
	public String getMsrNo() {
		return MsrNo;
	}
	public String getEpin() {
		return epin;
	}
	public String getWhatsApp() {
		return whatsApp;
	}
	public void setWhatsApp(String whatsApp) {
		this.whatsApp = whatsApp;
	}
	public void setEpin(String epin) {
		this.epin = epin;
	}
	
	public String getIntroid() {
		return Introid;
	}
	public void setIntroid(String introid) {
		Introid = introid;
	}
	public String getPaytmAccountNo() {
		return PaytmAccountNo;
	}
	public void setPaytmAccountNo(String paytmAccountNo) {
		 PaytmAccountNo = paytmAccountNo;
	}
	public void setMsrNo(String msrNo) {
		MsrNo = msrNo;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getProfession() {
		return Profession;
	}
	public void setProfession(String profession) {
		Profession = profession;
	}
	public String getMStatus() {
		return MStatus;
	}
	public void setMStatus(String mStatus) {
		MStatus = mStatus;
	}
	public String getMemberId() {
		return MemberId;
	}
	public void setMemberId(String memberId) {
		MemberId = memberId;
	}
	public String getDoj() {
		return doj;
	}
	public void setDoj(String doj) {
		this.doj = doj;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getLeg() {
		return leg;
	}
	/**
	 * Stores null as null; unlike TeamData.setLeg, there is no replacement of null or "null" with
	 * "".
	 */
	public void setLeg(String leg) {
		this.leg = leg;
	}
	
	//=======Setters And Getters===========
	
	public String getApplyfirPan() {
		return ApplyfirPan;
	}
	public void setApplyfirPan(String applyfirPan) {
		ApplyfirPan = applyfirPan;
	}
	public String getNamePrefix() {
		return namePrefix;
	}
	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}
	public String getCareOfName() {
		return CareOfName;
	}
	public void setCareOfName(String careOfName) {
		CareOfName = careOfName;
	}
	public String getDob() {
		return dob;
	}
	public void setDob(String dob) {
		this.dob = dob;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getSex() {
		return Sex;
	}
	public void setSex(String sex) {
		Sex = sex;
	}
	public String getPhones() {
		return Phones;
	}
	public void setPhones(String phones) {
		Phones = phones;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getPinCode() {
		return PinCode;
	}
	public void setPinCode(String pinCode) {
		PinCode = pinCode;
	}
	public String getNName() {
		return NName;
	}
	public void setNName(String nName) {
		NName = nName;
	}
	public String getNRelation() {
		return NRelation;
	}
	public void setNRelation(String nRelation) {
		NRelation = nRelation;
	}
	public String getNDOB() {
		return NDOB;
	}
	public void setNDOB(String nDOB) {
		NDOB = nDOB;
	}
	public String getPMode() {
		return PMode;
	}
	public void setPMode(String pMode) {
		PMode = pMode;
	}
	public String getDDNo() {
		return DDNo;
	}
	public void setDDNo(String dDNo) {
		DDNo = dDNo;
	}
	public String getDddate() {
		return dddate;
	}
	public void setDddate(String dddate) {
		this.dddate = dddate;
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
	public String getAcNo() {
		return AcNo;
	}
	public void setAcNo(String acNo) {
		AcNo = acNo;
	}
	/**
	 * getPanNo uses PanNo, while getPanno1 further down uses the separate panno field; the two
	 * hold independent values.
	 */
	public String getPanNo() {
		return PanNo;
	}
	public void setPanNo(String panNo) {
		PanNo = panNo;
	}public String getpBankName() {
		return pBankName;
	}
	public void setpBankName(String pBankName) {
		this.pBankName = pBankName;
	}
	
	public String getIFSC() {
		return IFSC;
	}
	public void setIFSC(String ifsc) {
		IFSC = ifsc;
	}
	
	
	
	public String getIntroId() {
		return Introid;
	}
	public void setIntroId(String introId) {
		this.Introid = introId;
	}
	
	public String getMembername() {
		return membername;
	}
	public void setMembername(String membername) {
		this.membername = membername;
	}
	
	public String getCareOfTitle() {
		return CareOfTitle;
	}
	public void setCareOfTitle(String careOfTitle) {
		CareOfTitle = careOfTitle;
	}
	public String getPackage() {
		return Package;
	}
	public void setPackage(String pkg) {
		Package = pkg;
	}
	public String getGreendate() {
		return greendate;
	}
	public void setGreendate(String greendate) {
		this.greendate = greendate;
	}
	public String getLastpay() {
		return Lastpay;
	}
	public void setLastpay(String lastpay) {
		Lastpay = lastpay;
	}
	public String getWalletbalance() {
		return walletbalance;
	}
	public void setWalletbalance(String walletbalance) {
		this.walletbalance = walletbalance;
	}
	public String getRoyaltyRank() {
		return RoyaltyRank;
	}
	public void setRoyaltyRank(String royaltyRank) {
		RoyaltyRank = royaltyRank;
	}
	public String getRound() {
		return round;
	}
	public void setRound(String round) {
		this.round = round;
	}
	public String getCurrMonthSelfBV() {
		return CurrMonthSelfBV;
	}
	public void setCurrMonthSelfBV(String currMonthSelfBV) {
		CurrMonthSelfBV = currMonthSelfBV;
	}
	public String getCurrMonthBV() {
		return CurrMonthBV;
	}
	public void setCurrMonthBV(String currMonthBV) {
		CurrMonthBV = currMonthBV;
	}
	public String getTotalSelfBV() {
		return TotalSelfBV;
	}
	public void setTotalSelfBV(String totalSelfBV) {
		TotalSelfBV = totalSelfBV;
	}
	public String getTotalBV() {
		return TotalBV;
	}
	public void setTotalBV(String totalBV) {
		TotalBV = totalBV;
	}
	public String getImageurl() {
		return imageurl;
	}
	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
	
	public String getImg_address() {
		return img_address;
	}
	public void setImg_address(String img_address) {
		this.img_address = img_address;
	}
	public String getImg_pan() {
		return img_pan;
	}
	public void setImg_pan(String img_pan) {
		this.img_pan = img_pan;
	}
	public String getImg_cheq() {
		return img_cheq;
	}
	public void setImg_cheq(String img_cheq) {
		this.img_cheq = img_cheq;
	}
	
	public String getTotalpay() {
		return totalpay;
	}
	public void setTotalpay(String totalpay) {
		this.totalpay = totalpay;
	}
	public String getBloodGroup() {
		return BloodGroup;
	}
	public void setBloodGroup(String bloodGroup) {
		BloodGroup = bloodGroup;
	}
	/**
	 * Parses mscheme with Integer.parseInt, so it throws NumberFormatException while mscheme is
	 * null (before any setProduct call) or when it holds non-numeric text; after setProduct(3) it
	 * returns 3.
	 */
	public int getProduct() {
		return Integer.parseInt(mscheme);
	}
	/**
	 * Stores the int as its decimal text, so setProduct(-7) leaves mscheme as "-7", which
	 * getProduct parses back to -7.
	 */
	public void setProduct(int product) {
		this.mscheme = String.valueOf(product);
	}
	public String getmscheme1() {
		return mscheme1;
	}
	public void setmscheme1(String mscheme1) {
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getPanno1() {
		return panno;
	}
	public void setPanno1(String panno) {
		this.panno = panno;
	}
	
	public String getAddressPNo() {
		return addressproofno;
	}
	public void setAddressPNo(String addressproofno) {
		this.addressproofno = addressproofno;
	}
	/**
	 * country and panno are declared after the accessors, which makes no difference since neither
	 * has an initializer; both start null.
	 */
	private String country;
	private String panno;
	
	
	
}
