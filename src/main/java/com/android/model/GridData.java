package com.android.model;

/**
 * A grid tile: its title and an int, the icon's drawable id on the dashboard.
 */
public class GridData {
	private String name;
	private int iconid;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIconid() {
		return iconid;
	}

	public void setIconid(int iconid) {
		this.iconid = iconid;
	}
}
