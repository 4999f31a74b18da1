package com.android.model;

import java.io.Serializable;

/**
 * Every figure here, counts and PV/BV totals alike, is held as a String, null until set;
 * arithmetic needs parsing by the caller. Several later accessor pairs are aliases over the same
 * fields, noted at each pair.
 */
public class UserOtherDetail implements Serializable {

	private String MemberId;
	private String DistributorId;
	private String DitributorName;
	private String Sponserid;
	private String Leftmsrno;
	/**
	 * Leftmsrno and Rightmsrno are kept apart from LCount and RCount; no accessor links them.
	 */
	private String Rightmsrno;
	private String SponserName;
	private String BinaryId;
	private String BinaryName;
	/**
	 * DateOfJoin, like PaidDate, is stored as received, with no date parsing or format check.
	 */
	private String DateOfJoin;
	/**
	 * LCount is also reached through getLeftCount/setLeftCount, so both pairs read and write this
	 * one field.
	 */
	private String LCount;
	/**
	 * RCount has only its own accessor pair; unlike LCount it has no second name.
	 */
	private String RCount;
	/**
	 * TotLeftPV and TotrightPV double as the LeftUV and RightUV values; writing under either name
	 * changes what the other returns.
	 */
	private String TotLeftPV;
	private String TotrightPV;
	private String ProductName;
	private String Status;
	private String PaidDate;
	private String SelfPV;
	private String TotalPV;
	private String SelfRPV;
	private String TotalRPV;
	private String TotLeftRPV;
	private String TotrightRPV;
	private String SelfBv;
	private String PtotBv;
	private String TotLeftCurrBv;
	private String TotrightCurrBv;
	private String TotLeftBV;
	private String TotrightBV;
	/**
	 * TotalGreenMembers is shared with the ActiveDist accessors, so a count stored under either
	 * name appears under both.
	 */
	private String TotalGreenMembers;
	private String TotalRedMembers;
	/**
	 * TotalMembers is independent of TotalGreenMembers and TotalRedMembers; nothing here keeps it
	 * equal to their sum.
	 */
	private String TotalMembers;
	private String SelfTopUp;
	private String TotDirectTopUp;
	private String TotalTopup;
	/**
	 * LGCount and RGCount have no accessors of their own name; they are read and written only via
	 * the LGreenDist and RGreenDist pairs.
	 */
	private String LGCount;
	private String RGCount;
	/**
	 * SelfBvInv is reachable only through getSelfSale/setSelfSale.
	 */
	private String SelfBvInv;

	
	public String getMemberId() {
		return MemberId;
	}

	public void setMemberId(String value) {
		this.MemberId = value;
	}

	/**
	 * Gets the value of the distributorId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDistributorId() {
		return DistributorId;
	}

	/**
	 * Sets the value of the distributorId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDistributorId(String value) {
		this.DistributorId = value;
	}

	/**
	 * Gets the value of the ditributorName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDitributorName() {
		return DitributorName;
	}

	/**
	 * Sets the value of the ditributorName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDitributorName(String value) {
		this.DitributorName = value;
	}

	/**
	 * Gets the value of the sponserid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSponserid() {
		return Sponserid;
	}

	/**
	 * Sets the value of the sponserid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSponserid(String value) {
		this.Sponserid = value;
	}

	/**
	 * Gets the value of the leftmsrno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLeftmsrno() {
		return Leftmsrno;
	}

	/**
	 * Sets the value of the leftmsrno property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLeftmsrno(String value) {
		this.Leftmsrno = value;
	}

	/**
	 * Gets the value of the rightmsrno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRightmsrno() {
		return Rightmsrno;
	}

	/**
	 * Sets the value of the rightmsrno property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRightmsrno(String value) {
		this.Rightmsrno = value;
	}

	/**
	 * Gets the value of the sponserName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSponserName() {
		return SponserName;
	}

	/**
	 * Sets the value of the sponserName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSponserName(String value) {
		this.SponserName = value;
	}

	/**
	 * Gets the value of the binaryId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBinaryId() {
		return BinaryId;
	}

	/**
	 * Sets the value of the binaryId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBinaryId(String value) {
		this.BinaryId = value;
	}

	/**
	 * Gets the value of the binaryName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBinaryName() {
		return BinaryName;
	}

	/**
	 * Sets the value of the binaryName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBinaryName(String value) {
		this.BinaryName = value;
	}

	/**
	 * Gets the value of the dateOfJoin property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDateOfJoin() {
		return DateOfJoin;
	}

	/**
	 * Sets the value of the dateOfJoin property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDateOfJoin(String value) {
		this.DateOfJoin = value;
	}

	/**
	 * Gets the value of the lCount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLCount() {
		return LCount;
	}

	/**
	 * Sets the value of the lCount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLCount(String value) {
		// Also changes what getLeftCount returns.
		this.LCount = value;
	}

	/**
	 * Gets the value of the rCount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRCount() {
		return RCount;
	}

	/**
	 * Sets the value of the rCount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRCount(String value) {
		this.RCount = value;
	}

	/**
	 * Gets the value of the totLeftPV property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotLeftPV() {
		return TotLeftPV;
	}

	/**
	 * Sets the value of the totLeftPV property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotLeftPV(String value) {
		// Also changes getLeftUV's result, since both share TotLeftPV.
		this.TotLeftPV = value;
	}

	/**
	 * Gets the value of the totrightPV property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotrightPV() {
		return TotrightPV;
	}

	/**
	 * Sets the value of the totrightPV property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotrightPV(String value) {
		// Also changes getRightUV's result.
		this.TotrightPV = value;
	}

	/**
	 * Gets the value of the productName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductName() {
		return ProductName;
	}

	/**
	 * Sets the value of the productName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductName(String value) {
		this.ProductName = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatus() {
		return Status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatus(String value) {
		this.Status = value;
	}

	/**
	 * Gets the value of the paidDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPaidDate() {
		return PaidDate;
	}

	/**
	 * Sets the value of the paidDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPaidDate(String value) {
		this.PaidDate = value;
	}

	/**
	 * Gets the value of the selfPV property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSelfPV() {
		return SelfPV;
	}

	/**
	 * Sets the value of the selfPV property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSelfPV(String value) {
		this.SelfPV = value;
	}

	/**
	 * Gets the value of the totalPV property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotalPV() {
		return TotalPV;
	}

	/**
	 * Sets the value of the totalPV property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotalPV(String value) {
		this.TotalPV = value;
	}

	/**
	 * Gets the value of the selfRPV property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSelfRPV() {
		return SelfRPV;
	}

	/**
	 * Sets the value of the selfRPV property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSelfRPV(String value) {
		this.SelfRPV = value;
	}

	/**
	 * Gets the value of the totalRPV property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotalRPV() {
		return TotalRPV;
	}

	/**
	 * Sets the value of the totalRPV property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotalRPV(String value) {
		this.TotalRPV = value;
	}

	/**
	 * Gets the value of the totLeftRPV property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotLeftRPV() {
		return TotLeftRPV;
	}

	/**
	 * Sets the value of the totLeftRPV property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotLeftRPV(String value) {
		this.TotLeftRPV = value;
	}

	/**
	 * Gets the value of the totrightRPV property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotrightRPV() {
		return TotrightRPV;
	}

	/**
	 * Sets the value of the totrightRPV property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotrightRPV(String value) {
		this.TotrightRPV = value;
	}

	/**
	 * Gets the value of the selfBv property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSelfBv() {
		return SelfBv;
	}

	/**
	 * Sets the value of the selfBv property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSelfBv(String value) {
		this.SelfBv = value;
	}

	/**
	 * Gets the value of the ptotBv property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPtotBv() {
		return PtotBv;
	}

	/**
	 * Sets the value of the ptotBv property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPtotBv(String value) {
		this.PtotBv = value;
	}

	/**
	 * Gets the value of the totLeftCurrBv property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotLeftCurrBv() {
		return TotLeftCurrBv;
	}

	/**
	 * Sets the value of the totLeftCurrBv property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotLeftCurrBv(String value) {
		this.TotLeftCurrBv = value;
	}

	/**
	 * Gets the value of the totrightCurrBv property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotrightCurrBv() {
		return TotrightCurrBv;
	}

	/**
	 * Sets the value of the totrightCurrBv property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotrightCurrBv(String value) {
		this.TotrightCurrBv = value;
	}

	/**
	 * Gets the value of the totLeftBV property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotLeftBV() {
		return TotLeftBV;
	}

	/**
	 * Sets the value of the totLeftBV property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotLeftBV(String value) {
		this.TotLeftBV = value;
	}

	/**
	 * Gets the value of the totrightBV property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotrightBV() {
		return TotrightBV;
	}

	/**
	 * Sets the value of the totrightBV property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotrightBV(String value) {
		this.TotrightBV = value;
	}

	/**
	 * Gets the value of the totalGreenMembers property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotalGreenMembers() {
		return TotalGreenMembers;
	}

	/**
	 * Sets the value of the totalGreenMembers property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotalGreenMembers(String value) {
		// Also changes getActiveDist's result.
		this.TotalGreenMembers = value;
	}

	/**
	 * Gets the value of the totalRedMembers property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotalRedMembers() {
		return TotalRedMembers;
	}

	/**
	 * Sets the value of the totalRedMembers property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotalRedMembers(String value) {
		this.TotalRedMembers = value;
	}

	/**
	 * Gets the value of the totalMembers property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotalMembers() {
		return TotalMembers;
	}

	/**
	 * Sets the value of the totalMembers property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotalMembers(String value) {
		// Set separately; not recomputed when the green or red counts change.
		this.TotalMembers = value;
	}

	/**
	 * Gets the value of the selfTopUp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSelfTopUp() {
		return SelfTopUp;
	}

	/**
	 * Sets the value of the selfTopUp property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSelfTopUp(String value) {
		this.SelfTopUp = value;
	}

	/**
	 * Gets the value of the totDirectTopUp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotDirectTopUp() {
		return TotDirectTopUp;
	}

	/**
	 * Sets the value of the totDirectTopUp property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotDirectTopUp(String value) {
		this.TotDirectTopUp = value;
	}

	/**
	 * Gets the value of the totalTopup property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotalTopup() {
		return TotalTopup;
	}

	/**
	 * Sets the value of the totalTopup property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotalTopup(String value) {
		this.TotalTopup = value;
	}

	/**
	 * Gets the value of the lGreenDist property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLGreenDist() {
		// Backed by LGCount; no other accessor touches that field, so this pair is its only way in
		// or out.
		return LGCount;
	}

	/**
	 * Sets the value of the lGreenDist property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLGreenDist(String value) {
		// Whatever is written here is what getLGreenDist later returns; nothing else sets LGCount.
		this.LGCount = value;
	}

	/**
	 * Gets the value of the rGreenDist property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRGreenDist() {
		// Backed by RGCount, mirroring the left-side pair.
		return RGCount;
	}

	/**
	 * Sets the value of the rGreenDist property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRGreenDist(String value) {
		// Only writer of RGCount.
		this.RGCount = value;
	}

	/**
	 * Gets the value of the leftUV property.
	 * 
	 */
	public String getLeftUV() {
		// Alias of getTotLeftPV: both return TotLeftPV. For example, after setTotLeftPV("120")
		// this returns "120".
		return TotLeftPV;
	}

	/**
	 * Sets the value of the leftUV property.
	 * 
	 */
	public void setLeftUV(String value) {
		// Overwrites TotLeftPV, so getTotLeftPV changes too; the last call to either setter wins.
		this.TotLeftPV = value;
	}

	/**
	 * Gets the value of the rightUV property.
	 * 
	 */
	public String getRightUV() {
		// Alias of getTotrightPV over the same TotrightPV field.
		return TotrightPV;
	}

	/**
	 * Sets the value of the rightUV property.
	 * 
	 */
	public void setRightUV(String value) {
		// Overwrites TotrightPV, the value getTotrightPV returns.
		this.TotrightPV = value;
	}

	/**
	 * Gets the value of the activeDist property.
	 * 
	 */
	public String getActiveDist() {
		// Returns TotalGreenMembers, the same value as getTotalGreenMembers.
		return TotalGreenMembers;
	}

	/**
	 * Sets the value of the activeDist property.
	 * 
	 */
	public void getActiveDist(String value) {
		// This one-argument overload stores its value in TotalGreenMembers; Java picks it over the
		// no-argument getActiveDist by argument count, and this class has no setActiveDist.
		this.TotalGreenMembers = value;
	}

	/**
	 * Gets the value of the selfSale property.
	 * 
	 */
	public String getSelfSale() {
		// Returns SelfBvInv; there is no getSelfBvInv, so this is the only reader.
		return SelfBvInv;
	}

	/**
	 * Sets the value of the selfSale property.
	 * 
	 */
	public void setSelfSale(String value) {
		// Only writer of SelfBvInv.
		this.SelfBvInv = value;
	}

	/**
	 * Gets the value of the leftCount property.
	 * 
	 */
	public String getLeftCount() {
		// Alias of getLCount over the same LCount field.
		return LCount;
	}

	/**
	 * Sets the value of the leftCount property.
	 * 
	 */
	public void setLeftCount(String value) {
		// Overwrites LCount, so setLCount and setLeftCount replace each other's value.
		this.LCount = value;
	}

}
