/*
 * Serializable pair of strings, a serial number and a name, with public fields and plain
 * accessors.
 */
package com.android.model;

import java.io.Serializable;

public class TreatmentConcept implements Serializable {
	public String sno;
	public String name;
	public String getsno() {
		return sno;
	}

	public void setsno(String id) {
		this.sno = id;
	}
	public String getname() {
		return name;
	}

	public void setname(String id) {
		this.name = id;
	}

}
