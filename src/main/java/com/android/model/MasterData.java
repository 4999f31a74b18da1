/*
 * Serializable summary line holding an item name, a quantity and a net amount as strings, all
 * supplied through the constructor.
 */
package com.android.model;

import java.io.Serializable;

public class MasterData  implements Serializable {

    /**
     * These fields are public, so direct assignment and the setters change the same values; the
     * class has no no-argument constructor.
     */
    public String Itemname,qty,Netamount;

    public MasterData(String itemname, String qty, String netamount) {
        Itemname = itemname;
        this.qty = qty;
        Netamount = netamount;
    }

    public String getItemname() {
        return Itemname;
    }

    public void setItemname(String itemname) {
        Itemname = itemname;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getNetamount() {
        return Netamount;
    }

    public void setNetamount(String netamount) {
        Netamount = netamount;
    }
}
