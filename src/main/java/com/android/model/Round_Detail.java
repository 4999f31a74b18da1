/*
 * Carries one row of round detail, an int Sno plus MemberId, MemberName and LevelI as Strings,
 * through plain getters and setters; Serializable like the other model classes here.
 */
package com.android.model;

import java.io.Serializable;

public class Round_Detail implements Serializable{
	private int Sno;
	private String MemberId;
	private String MemberName;
	private String LevelI;
	
	
	
	public int getSno() {
		return Sno;
	}
	public void setSno(int sno) {
		Sno = sno;
	}
	public String getMemberId() {
		return MemberId;
	}
	public void setMemberId(String memberId) {
		MemberId = memberId;
	} 
	public String getMemberName() {
		return MemberName;
	}
	public void setMemberName(String memberName) {
		MemberName = memberName;
	}
	public String getLevelI() {
		return LevelI;
	}
	public void setLevelI(String levelI) {
		LevelI = levelI;
	}
	
	

}
