package com.android.model;

import java.io.Serializable;

/**
 * An unused e-pin (e-ticket) that the member can transfer: row number, product, code and date.
 */
public class TransferPin implements Serializable {
	private String Sno;
	private String Product;
	private String eTicket;
	private String Date;

	public String getSno() {
		return Sno;
	}

	public String getProduct() {
		return Product;
	}

	public String geteTicket() {
		return eTicket;
	}

	public String getDate() {
		return Date;
	}
}
