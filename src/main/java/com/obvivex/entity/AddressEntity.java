/*
 * Data holder for a list of SingleAddressEntity items in the son field, with a plain getter and
 * setter.
 */
package com.obvivex.entity;

import java.util.List;

public class AddressEntity {

    private List<SingleAddressEntity> son;

    public List<SingleAddressEntity> getSon() {
        return son;
    }

    public void setSon(List<SingleAddressEntity> son) {
        this.son = son;
    }
}
