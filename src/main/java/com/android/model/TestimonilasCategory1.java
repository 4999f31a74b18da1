/*
 * Serializable record of strings for one listing item: a serial number, an id, two title fields, a
 * URL, a link name and an image name. The fields are public, so callers can skip the accessors.
 */
package com.android.model;

import java.io.Serializable;

public class TestimonilasCategory1 implements Serializable {
	public String sno;
	public String title;
	public String id;
	public String Title;
	public String Url;
	public String linkname;
	public String imagename;
	public String getsno() {
		return sno; 
	}
	public void setsno(String sno) {
		this.sno = sno; 
	}
	public String gettitle() {
		return title; 
	}
	public void settitle(String title) {
		this.title = title; 
	}
	/**
	 * Reads the capitalised field Title, not the field title behind gettitle, and the two are set
	 * independently.
	 */
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getlinkname() {
		return linkname; 
	}
	public void setlinkname(String linkname) {
		this.linkname = linkname; 
	}
	public String getUrl() {
		return Url; 
	}
	public void setUrl(String url) {
		Url = url; 
	}

	public String getid() {
		return id;
	}

	public void setid(String id) {
		this.id = id;
	}

	public String getimagename() {
		return imagename;
	}

	public void setimagename(String imagename) {
		this.imagename = imagename;
	}

}
