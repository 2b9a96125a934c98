/*
 * Holds the state of one return request: the order status, the return reason, description and
 * image list, an approved flag and a received flag, and the disagree reason, description and
 * images. The order status and the return fields have setters. The two flags and the disagree
 * fields are exposed through getters only.
 */
package com.obvivex.entity;

import java.util.List;

public class OrderAppReturnInfoEntity {

    private String order_status;
    private String return_desc;
    private String return_reason;
    private boolean is_approved;
    private boolean is_received;
    private String disagree_reason;
    private String disagree_desc;
    /**
     * Both image lists start null, and their getters return the stored reference, so changes made
     * through a returned list show up in this object.
     */
    private List<String> return_imgs;
    private List<String> disagree_imgs;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getReturn_desc() {
        return return_desc;
    }

    public void setReturn_desc(String return_desc) {
        this.return_desc = return_desc;
    }

    public String getReturn_reason() {
        return return_reason;
    }

    public void setReturn_reason(String return_reason) {
        this.return_reason = return_reason;
    }

    public List<String> getReturn_imgs() {
        return return_imgs;
    }

    public void setReturn_imgs(List<String> return_imgs) {
        this.return_imgs = return_imgs;
    }

    /**
     * Defaults to false; no method in this class assigns is_approved or is_received.
     */
    public boolean isIs_approved() {
        return is_approved;
    }

    public boolean isIs_received() {
        return is_received;
    }

    /**
     * The disagree fields have getters only, so within this class they stay null on a new
     * instance.
     */
    public String getDisagree_reason() {
        return disagree_reason;
    }

    public String getDisagree_desc() {
        return disagree_desc;
    }

    public List<String> getDisagree_imgs() {
        return disagree_imgs;
    }
}
