/*
 * Holds the home screen's ad reply: a show flag and the ad's content, read through getters only.
 */
package com.obvivex.entity;

/**
 * Interstitial ad for the home screen; shown only when is_show is true.
 */
public class EventAdsInfoEntity {

    private boolean is_show;
    private AdvertisingDataBean advertising_data;

    public boolean isIs_show() {
        return is_show;
    }

    public AdvertisingDataBean getAdvertising_data() {
        return advertising_data;
    }

    /**
     * This is the ad itself: the address of its image and the link address it points to.
     */
    public static class AdvertisingDataBean {

        private String image_url;
        private String link_address;

        public String getImage_url() {
            return image_url;
        }

        public String getLink_address() {
            return link_address;
        }
    }
}
