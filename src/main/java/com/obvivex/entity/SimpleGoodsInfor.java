package com.obvivex.entity;

/**
 * One offer_item entry of reseller/place_order; Gson writes its two fields.
 */
public class SimpleGoodsInfor {

    private int offer_id;
    private int num;

    public SimpleGoodsInfor(int offer_id, int num) {
        this.offer_id = offer_id;
        this.num = num;
    }
}
