package com.obvivex.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Home widgets from for_you/traffic_list.
 */
public class TrafficsEntity {

    private List<TrafficsBean> traffics;

    public List<TrafficsBean> getTraffics() {
        return traffics;
    }

    /**
     * One widget; type and value work as in BannerEntity.BannersBean. invalid marks a
     * placeholder made on the device before the list arrives. Serializable because it is put
     * in a Bundle.
     */
    public static class TrafficsBean implements Serializable {

        private int id;
        private String image;
        private String name;
        private int type;
        private String url;
        private ArrayList<Integer> value;
        private boolean invalid;

        public TrafficsBean() {
        }

        public TrafficsBean(boolean invalid) {
            this.invalid = invalid;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public ArrayList<Integer> getValue() {
            return value;
        }

        public boolean isInvalid() {
            return invalid;
        }
    }
}
