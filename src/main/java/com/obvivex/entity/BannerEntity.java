package com.obvivex.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home banners from for_you/app_banner.
 */
public class BannerEntity {

    private List<BannersBean> banners;

    public List<BannersBean> getBanners() {
        return banners;
    }

    /**
     * One banner. type 2 opens url, type 1 opens the SPU list of value, type 0 opens the
     * product whose code is the first entry of value.
     */
    public static class BannersBean {

        private int id;
        private String image;
        private String name;
        private int type;
        private String url;
        private ArrayList<Integer> value;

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

        @Override
        public String toString() {
            return "BannersBean{" +
                    "id=" + id +
                    ", image='" + image + '\'' +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    ", url='" + url + '\'' +
                    ", value=" + value +
                    '}';
        }
    }
}
