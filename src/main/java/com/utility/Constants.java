/*
 * Holds a payment gateway's transaction URL and the "&" and "=" separators for key=value query
 * strings.
 */
package com.utility;

public class Constants {
	public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";
	public static final String PARAMETER_SEP = "&";
	public static final String PARAMETER_EQUALS = "=";
}
