/*
 * Serializable holder for a country, a language name and a link name, all strings.
 */
package com.android.model;

import java.io.Serializable;

public class InventorNote  implements Serializable {

    /**
     * These fields are public, so code can read or change them directly as well as through the
     * lower-case accessors; both routes reach the same field.
     */
    public String country;
    public String languagename;
    public String linkname;


    public String getcountry() {
        return country;
    }

    public void setcountry(String country) {
        this.country = country;
    }

    public String getlanguagename() {
        return languagename;
    }

    public void setlanguagename(String languagename) {
        this.languagename = languagename;
    }


    public String getlinkname() {
        return linkname;
    }

    public void setlinkname(String linkname) {
        this.linkname = linkname;
    }

}
