/*
 * Holds one row of level data: an int level and Total_Amount, Distributors, Direct_Distributors
 * and Status as text, and Rec_Amount and Pend_Amount as doubles, each with a plain getter and
 * setter. No method relates the amounts, so Total_Amount, Rec_Amount and Pend_Amount agree only if
 * callers set them consistently.
 */
package com.android.model;

import java.io.Serializable;

public class SingleLeg implements Serializable{
	 
	 private int level;
	 /**
	  * An int, unlike the double received and pending amounts, so it cannot carry a fractional
	  * part.
	  */
	 private int Total_Amount;
	 private String Distributors;
	 private String Direct_Distributors;
	 private String Status;
	 
	 private double Rec_Amount;
	 private double Pend_Amount;
	 
	 
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public int getTotal_Amount() {
		return Total_Amount;
	}
	public void setTotal_Amount(int totalAmount) {
		Total_Amount = totalAmount;
	}
	public String getDistributors() {
		return Distributors;
	}
	public void setDistributors(String distributors) {
		Distributors = distributors;
	}
	public String getDirect_Distributors() {
		return Direct_Distributors;
	}
	public void setDirect_Distributors(String directDistributors) {
		Direct_Distributors = directDistributors;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public double getRec_Amount() {
		return Rec_Amount;
	}
	public void setRec_Amount(double recAmount) {
		Rec_Amount = recAmount;
	}
	public double getPend_Amount() {
		return Pend_Amount;
	}
	public void setPend_Amount(double pendAmount) {
		Pend_Amount = pendAmount;
	}
	

}
