/*
 * Serializable record of one e-pin transfer: the distributor, recipient, pin, date and product as
 * strings, plus an int row index, with accessors that only store and return the fields.
 */
package com.android.model;

import java.io.Serializable;

public class EpinHistory implements Serializable {

      private String DistributorID,TransfereTO,EPIN,Date,Product;
/**
 * The row index stays 0 unless setRow assigns it.
 */
private int row;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getDistributorID() {
        return DistributorID;
    }

    public void setDistributorID(String distributorID) {
        DistributorID = distributorID;
    }

    public String getTransfereTO() {
        return TransfereTO;
    }

    public void setTransfereTO(String transfereTO) {
        TransfereTO = transfereTO;
    }

    public String getEPIN() {
        return EPIN;
    }

    public void setEPIN(String ePIN) {
        EPIN = ePIN;
    }

    /**
     * The date is kept as the text it was given, with no parsing or format check.
     */
    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String product) {
        Product = product;
    }
}
