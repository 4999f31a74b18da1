/*
 * Serializable record of four strings (serial number, title, link name and id), with public fields
 * and plain accessors.
 */
package com.android.model;

import java.io.Serializable;

public class TreatmentDisorder implements Serializable {
	public String sno;
	public String title;
	public String linkname;
	public String id;

	public String getsno() {
		return sno;
	}

	/**
	 * The argument, named id, is stored in sno.
	 */
	public void setsno(String id) {
		this.sno = id;
	}

	public String gettitle() {
		return title;
	}

	public void settitle(String title) {
		this.title = title;
	}

	public String getlinkname() {
		return linkname;
	}

	public void setlinkname(String linkname) {
		this.linkname = linkname;
	}
	public String getid() {
		return id;
	}

	public void setid(String id) {
		this.id = id;
	}

}
