/*
 * Mutable profile holder that is filled through setters and then read field by field. Only the
 * eleven fields with setters can change after the object is built: name, email, phone code, phone,
 * gender, birthday, the three birthday parts, occupation and state. The other ten fields, note
 * through referr_id, have getters only, so they keep whatever value the object was created with.
 */
package com.obvivex.entity;

/**
 * The reseller's profile as kept on the device and sent to reseller/info. Field names are the
 * request keys, except phoneCode (sent as telephone_code), state (sent as province) and the
 * three birthday parts, which are stored locally only.
 */
public class PersonalInfor {

    private String full_name;
    private String email;
    /**
     * A String here, while UserInforEntity.ResellerInfoBean holds telephone_code as an int, so
     * copying between the two needs a conversion, for example int 44 to "44".
     */
    private String phoneCode;
    private String phone;
    private String gender;
    /**
     * The birthday string and the three int parts below are independent fields, and setting one
     * never updates the others, so whoever sets them must keep them consistent.
     */
    private String birthday;
    /**
     * Zero until set, since an int field cannot be null.
     */
    private int birthYear;
    private int birthMonth;
    private int birthDayOfMonth;
    private String occupation;
    private String state;
    private String note;
    private String country;
    /**
     * Kept as a string, not as a number.
     */
    private String total_spent;
    private String language;
    private String marital;
    private String kids_number;
    private String business_name;
    private String education;
    private String monthly_income;
    private String referr_id;

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public int getBirthDayOfMonth() {
        return birthDayOfMonth;
    }

    public void setBirthDayOfMonth(int birthDayOfMonth) {
        this.birthDayOfMonth = birthDayOfMonth;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNote() {
        return note;
    }

    public String getCountry() {
        return country;
    }

    public String getTotal_spent() {
        return total_spent;
    }

    public String getLanguage() {
        return language;
    }

    public String getMarital() {
        return marital;
    }

    public String getKids_number() {
        return kids_number;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public String getEducation() {
        return education;
    }

    public String getMonthly_income() {
        return monthly_income;
    }

    public String getReferr_id() {
        return referr_id;
    }
}
