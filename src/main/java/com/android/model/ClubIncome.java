/*
 * Serializable holder of four strings for a club income entry: the club share, the member, the
 * share value and a title. Numeric-looking values stay as text, so the caller must parse them
 * before doing any arithmetic.
 */
package com.android.model;

import java.io.Serializable;

public class ClubIncome implements Serializable {
    /**
     * Field names keep their underscores, and the accessor names repeat them, as in getClub_share
     * and setShare_value.
     */
    private String club_share;
    private String member;
    private String share_value;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClub_share() {
        return club_share;
    }

    public void setClub_share(String club_share) {
        this.club_share = club_share;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getShare_value() {
        return share_value;
    }

    public void setShare_value(String share_value) {
        this.share_value = share_value;
    }
}
