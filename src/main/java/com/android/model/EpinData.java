/*
 * Serializable record of one e-pin entry: its code, amount, product, holder name, who used it and
 * when, all as strings set and read unchanged, plus an int row position.
 */
package com.android.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java object serialization write instances directly, since every
 * field is a String or an int.
 */
public class EpinData implements Serializable {

    private String EPinAmount,EPinProduct,UsedBy,UsedOn,EPinCode,Name;
    /**
     * The row number stays 0 until setRow is called; nothing in the class assigns it
     * automatically.
     */
    private int row;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getEPinCode() {
        return EPinCode;
    }

    public void setEPinCode(String ePinCode) {
        EPinCode = ePinCode;
    }

    public String getEPinAmount() {
        return EPinAmount;
    }

    public void setEPinAmount(String ePinAmount) {
        EPinAmount = ePinAmount;
    }

    public String getEPinProduct() {
        return EPinProduct;
    }

    public void setEPinProduct(String ePinProduct) {
        EPinProduct = ePinProduct;
    }

    public String getUsedBy() {
        return UsedBy;
    }

    public void setUsedBy(String usedBy) {
        UsedBy = usedBy;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    public String getUsedOn() {
        return UsedOn;
    }

    public void setUsedOn(String usedOn) {
        UsedOn = usedOn;
    }
}
