/*
 * Serializable holder for a closing record: a closing serial number, a pay date and a state, all
 * kept as strings exactly as supplied.
 */
package com.android.model;

import java.io.Serializable;

public class ClosingModel implements Serializable {

    private String ClosingSno;
    private String Paydate;
    private String state;

    public String getClosingSno() {
        return ClosingSno;
    }

    public void setClosingSno(String closingSno) {
        ClosingSno = closingSno;
    }

    public String getPaydate() {
        return Paydate;
    }

    public void setPaydate(String paydate) {
        Paydate = paydate;
    }

    public String getState() {
        return state;
    }

    /**
     * The field state is lowercase, so the parameter shadows it and the assignment needs this.
     */
    public void setState(String state) {
        this.state = state;
    }
}
