package com.utility;

/**
 * Helpers for the payment gateway's request values.
 */
public class ServiceUtility {

	/** "" for null, else the value itself. */
	public static Object chkNull(Object value) {
		return value == null ? "" : value;
	}

	/** One "key=value&" pair of a post body. */
	public static String addToPostParams(String key, String value) {
		return key + Constants.PARAMETER_EQUALS + value + Constants.PARAMETER_SEP;
	}
}
