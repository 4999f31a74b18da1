package com.android.model;

/**
 * Unlike the other model classes this one does not implement Serializable, so Java serialization
 * of it, or of an object holding it, fails with NotSerializableException.
 */
public class VoucherData {

	private String Voucher;
	/**
	 * IssueDate is kept as the raw string; no date parsing happens here.
	 */
	private String IssueDate;
	private String Status;

	

	/**
	 * Gets the value of the voucher property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVoucher() {
		return Voucher;
	}

	/**
	 * Sets the value of the voucher property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVoucher(String value) {
		this.Voucher = value;
	}

	/**
	 * Gets the value of the issueDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIssueDate() {
		return IssueDate;
	}

	/**
	 * Sets the value of the issueDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIssueDate(String value) {
		this.IssueDate = value;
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

}
