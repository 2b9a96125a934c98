package com.obvivex.entity;

import java.util.List;

/**
 * One page of subscription/list: the collections a reseller can subscribe to.
 */
public class SubscriptionListEntity {

    private int total;
    private List<CollectionDataListBean> collection_data_list;

    public int getTotal() {
        return total;
    }

    public List<CollectionDataListBean> getCollection_data_list() {
        return collection_data_list;
    }

    /**
     * A collection and whether notifications for it are on.
     */
    public static class CollectionDataListBean {

        private int collection_id;
        private String collection_name;
        private boolean check;

        public int getCollection_id() {
            return collection_id;
        }

        public String getCollection_name() {
            return collection_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
