package com.android.model;

import java.io.Serializable;

/**
 * All values, including the amount and the used-on date, are kept as raw strings; callers parse
 * them and get null for any field never set.
 */
public class UsedEpin implements Serializable 
{

	/**
	 * Getters return exactly what was stored; no trimming or validation happens here.
	 */
	private String EPinCode;
	private String EPinAmount;
	private String EPinProduct;
	private String UsedBy;
	private String Name;
	private String UsedOn;
	/**
	 * Unlike the string fields, row is a primitive and reads 0 until setRow is called, so 0 cannot
	 * tell an unset row from a stored zero.
	 */
	private int  row;
	
	public int getRow() {
		return row;
	}
	public void setRow(int row) {
		this.row = row;
	}
	public String getEPinCode() {
		return EPinCode;
	}
	public void setEPinCode(String value) {
		this.EPinCode = value;
	}

	/**
	 * Gets the value of the ePinAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEPinAmount() {
		return EPinAmount;
	}

	/**
	 * Sets the value of the ePinAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEPinAmount(String value) {
		this.EPinAmount = value;
	}

	/**
	 * Gets the value of the ePinProduct property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEPinProduct() {
		return EPinProduct;
	}

	/**
	 * Sets the value of the ePinProduct property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEPinProduct(String value) {
		this.EPinProduct = value;
	}

	/**
	 * Gets the value of the usedBy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUsedBy() {
		return UsedBy;
	}

	/**
	 * Sets the value of the usedBy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUsedBy(String value) {
		this.UsedBy = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return Name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.Name = value;
	}

	/**
	 * Gets the value of the usedOn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUsedOn() {
		return UsedOn;
	}

	/**
	 * Sets the value of the usedOn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUsedOn(String value) {
		this.UsedOn = value;
	}

}
