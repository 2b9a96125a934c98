/*
 * Wraps the data list of managed pages, each giving only its id and name.
 */
package com.obvivex.entity;

import java.util.List;

/**
 * Pages the Facebook user manages (Graph API /me/accounts).
 */
public class MeAccountsEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike FacebookPageDate, this carries no access token or cover.
     */
    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
