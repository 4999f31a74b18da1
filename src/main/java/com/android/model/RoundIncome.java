/*
 * Holds one round's income figures: RoundNo as text and Amount, Repurchase, Pending and Profit as
 * doubles, through plain getters and setters. No method derives one amount from another, so any
 * relation between them is left to callers.
 */
package com.android.model;

import java.io.Serializable;

public class RoundIncome implements Serializable{
	
	private String RoundNo;
	private double Amount;
	private double Repurchase;
	private double Pending;
	private double Profit;
	
	

	
	public String getRoundNo() {
		return RoundNo;
	}
	public void setRoundNo(String roundNo) {
		RoundNo = roundNo;
	}
	public double getAmount() {
		return Amount;
	}
	public void setAmount(double amount) {
		Amount = amount;
	}
	public double getRepurchase() {
		return Repurchase;
	}
	public void setRepurchase(double repurchase) {
		Repurchase = repurchase;
	}
	public double getPending() {
		return Pending;
	}
	public void setPending(double pending) {
		Pending = pending;
	}
	public double getProfit() {
		return Profit;
	}
	public void setProfit(double profit) {
		Profit = profit;
	}
	
	 

}
