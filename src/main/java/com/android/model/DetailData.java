package com.android.model;

import java.io.Serializable;

/**
 * One line of a bill's detail: item, quantity, BV per unit and in all, amount, net amount and tax.
 */
public class DetailData implements Serializable {
	private String sno;
	private String itemcode;
	private String itemname;
	private String qty;
	private String pv;
	private String amount;
	private String pv1;
	private String netamount;
	private String taxrate;
	private String taxamount;

	public String getSno() {
		return sno;
	}

	public String getItemcode() {
		return itemcode;
	}

	public String getItemname() {
		return itemname;
	}

	public String getQty() {
		return qty;
	}

	public String getPv() {
		return pv;
	}

	public String getAmount() {
		return amount;
	}

	public String getPv1() {
		return pv1;
	}

	public String getNetamount() {
		return netamount;
	}

	public String getTaxrate() {
		return taxrate;
	}

	public String getTaxamount() {
		return taxamount;
	}
}
