package com.android.model;

import java.io.Serializable;

/**
 * A complaint as ComplaintList returns it: its token, who raised it and how to reach them, its
 * nature, subject, text and status. Sno is the row number the list gives it.
 */
public class ComplainData implements Serializable {
	private int Sno;
	private String Token;
	private String Name;
	private String Email;
	private String Mobile;
	private String Nature;
	private String Subject;
	private String Complain;
	private String Status;

	public int getSno() {
		return Sno;
	}

	public void setSno(int sno) {
		Sno = sno;
	}

	public String getToken() {
		return Token;
	}

	public String getName() {
		return Name;
	}

	public String getEmail() {
		return Email;
	}

	public String getMobile() {
		return Mobile;
	}

	public String getNature() {
		return Nature;
	}

	public String getSubject() {
		return Subject;
	}

	public String getComplain() {
		return Complain;
	}

	public String getStatus() {
		return Status;
	}
}
