/*
 * Read-only account answer in two nested parts: cart_info with the cart item count, and
 * reseller_info with profile and bank fields. Neither part has an initializer, so each one is null
 * unless the response fills it. Check the parent before reading cart_num or a profile field.
 */
package com.obvivex.entity;

/**
 * The reseller's account from GET reseller/info.
 */
public class UserInforEntity {

    private CartInfoBean cart_info;
    private ResellerInfoBean reseller_info;

    public CartInfoBean getCart_info() {
        return cart_info;
    }

    public ResellerInfoBean getReseller_info() {
        return reseller_info;
    }

    public static class CartInfoBean {

        /**
         * An int, so it reads 0 when the response gives no value.
         */
        private int cart_num;

        public int getCart_num() {
            return cart_num;
        }
    }

    /**
     * Profile and bank details. province is the state.
     */
    public static class ResellerInfoBean {

        private String full_name;
        private String email;
        /**
         * An int here, while PersonalInfor keeps phoneCode as a String, so moving the value
         * between them needs a conversion such as 44 to "44".
         */
        private int telephone_code;
        private String phone;
        private String gender;
        private String birthday;
        private String occupation;
        private String province;
        private String account_photo;
        /**
         * A String, so leading zeros of the number are kept.
         */
        private String account_number;
        private String account_holders_name;
        private String IFSC_code;

        public String getFull_name() {
            return full_name;
        }

        public String getEmail() {
            return email;
        }

        public int getTelephone_code() {
            return telephone_code;
        }

        public String getPhone() {
            return phone;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getProvince() {
            return province;
        }

        public String getAccount_photo() {
            return account_photo;
        }

        public String getAccount_number() {
            return account_number;
        }

        public String getAccount_holders_name() {
            return account_holders_name;
        }

        public String getIFSC_code() {
            return IFSC_code;
        }
    }
}
