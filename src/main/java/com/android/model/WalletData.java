package com.android.model;

import java.io.Serializable;

/**
 * A wallet statement row: what the entry was, the other member or closing, amount, Credit or Debit,
 * and its date.
 */
public class WalletData implements Serializable {
	private String Description;
	private String Memid;
	private String Amount;
	private String TType;
	private String Dateon1;

	public String getDescription() {
		return Description;
	}

	public String getMemid() {
		return Memid;
	}

	public String getAmount() {
		return Amount;
	}

	public String getTType() {
		return TType;
	}

	public String getDateon1() {
		return Dateon1;
	}
}
