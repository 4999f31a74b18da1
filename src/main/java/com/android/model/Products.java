/*
 * Serializable holder for an item's name and integer id, exposed through plain getters and
 * setters.
 */
package com.android.model;

import java.io.Serializable;

public class Products implements Serializable{
	
	private String ItemName;
	private int ItemId;
	
	public String getItemName() {
		return ItemName;
	}

	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public int getItemId() {
		return ItemId;
	}

	public void setItemId(int itemId) {
		ItemId = itemId;
	}	

}
