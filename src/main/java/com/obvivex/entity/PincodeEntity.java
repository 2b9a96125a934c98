package com.obvivex.entity;

import java.io.Serializable;

public class PincodeEntity implements Serializable {

    /**
     * Pincode is an int, so leading zeros are lost: "012345" becomes 12345.
     */
    private int Pincode;
    private int mark;

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getPincode() {
        return Pincode;
    }

    public void setPincode(int pincode) {
        Pincode = pincode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * select is declared last but is an ordinary field, so it is included when the object is
     * serialized.
     */
    private boolean select;

}
