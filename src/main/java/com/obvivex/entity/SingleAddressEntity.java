package com.obvivex.entity;

import java.io.Serializable;

/**
 * A saved delivery address. Serializable because it is passed to AddNewAddressActivity in a
 * Bundle. checked is set on the device for the address picked in the list.
 */
public class SingleAddressEntity implements Serializable {

    private int id;
    private String name;
    private String phone;
    private String detail_address;
    private String street;
    private String city;
    private String landmark;
    private String state;
    private String post_code;
    private String country;
    private boolean checked;

    public SingleAddressEntity() {
    }

    public SingleAddressEntity(String name, String phone, String detail_address, String street,
                               String city, String landmark, String state, String post_code) {
        this.name = name;
        this.phone = phone;
        this.detail_address = detail_address;
        this.street = street;
        this.city = city;
        this.landmark = landmark;
        this.state = state;
        this.post_code = post_code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getState() {
        return state;
    }

    public String getPost_code() {
        return post_code;
    }

    public String getCountry() {
        return country;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The flat / house part of the address; sent as "flat" and kept in detail_address.
     */
    public String getFlat() {
        return detail_address;
    }

    /**
     * The address on one line: flat, street, landmark, city, state and pincode, skipping empty
     * parts and joined by ", ".
     */
    public String getCombinAddress() {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{detail_address, street, landmark, city, state, post_code}) {
            if (part != null && part.trim().length() > 0) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part.trim());
            }
        }
        return builder.toString();
    }
}
