package com.obvivex.entity;

import java.util.List;

/**
 * One page of the credits ledger (fund/app_reseller/list).
 */
public class ResellerListEntity {

    private int total;
    private List<SonBean> son;

    public int getTotal() {
        return total;
    }

    public List<SonBean> getSon() {
        return son;
    }

    /**
     * One ledger entry. fund_status 0 is shown green; a negative pay_amount is a debit.
     */
    public static class SonBean {

        private int fund_status;
        private double pay_amount;
        private String img;
        private String order_number;
        private String order_time;

        public int getFund_status() {
            return fund_status;
        }

        public double getPay_amount() {
            return pay_amount;
        }

        public String getImg() {
            return img;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getOrder_time() {
            return order_time;
        }
    }
}
