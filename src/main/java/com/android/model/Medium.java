/*
 * Serializable pair made of a medium label and its serial number, both strings.
 */
package com.android.model;

import java.io.Serializable;

public class Medium  implements Serializable {

    /**
     * The field Medium shares the class name; inside the accessors the name refers to the field.
     */
    private String Medium,Sno;


    public String getSno() {
        return Sno;
    }

    public void setSno(String sno) {
        Sno = sno;
    }

    public String getMedium() {
        return Medium;
    }

    public void setMedium(String medium) {
        Medium = medium;
    }


}
