/*
 * Holds two lists: return reasons as ReturnReasonBean items and cancel reasons as plain strings.
 * Each list has a getter only.
 */
package com.obvivex.entity;

import java.io.Serializable;
import java.util.List;

public class OrderAppCancelReasonListEntity {

    private List<ReturnReasonBean> return_reason;
    private List<String> cancel_reason;


    public List<ReturnReasonBean> getReturn_reason() {
        return return_reason;
    }

    public List<String> getCancel_reason() {
        return cancel_reason;
    }

    /**
     * Each return reason has a description, an int id and a flag for whether an image is required.
     * This class is Serializable, but the outer class is not.
     */
    public static class ReturnReasonBean implements Serializable {

        private String desc;
        private int id;
        private boolean img_require;

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public boolean isImg_require() {
            return img_require;
        }
    }
}
