/*
 * Holds one downline row: an int sno and DistributorID, DistributorName and Paiddate as Strings,
 * with plain getters and setters and no parsing, so Paiddate keeps whatever date text it is given.
 */
package com.android.model;

import java.io.Serializable;

public class SingleLegDownline implements Serializable{
	private int sno;
	private String DistributorID;
	private String DistributorName;
	private String Paiddate;
	
	
	public int getSno() {
		return sno;
	}
	public void setSno(int sno) {
		this.sno = sno;
	}
	public String getDistributorID() {
		return DistributorID;
	}
	public void setDistributorID(String distributorID) {
		DistributorID = distributorID;
	}
	public String getDistributorName() {
		return DistributorName;
	}
	public void setDistributorName(String distributorName) {
		DistributorName = distributorName;
	}
	public String getPaiddate() {
		return Paiddate;
	}
	public void setPaiddate(String paiddate) {
		Paiddate = paiddate;
	}
	
	
	

}
