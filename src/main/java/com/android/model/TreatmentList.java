/*
 * Serializable record with the same four string fields as TreatmentDisorder (serial number, title,
 * link name, id), with public fields and plain accessors.
 */
package com.android.model;

import java.io.Serializable;

public class TreatmentList implements Serializable {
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
