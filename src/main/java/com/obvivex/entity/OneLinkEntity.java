/*
 * Defines fifteen key names for attribution and link data and a holder whose getters return the
 * matching values. Twelve fields start out equal to their own key names, so getCampaign on a new
 * instance returns "campaign". link_type, url_link and product_id have no initial value and start
 * null.
 */
package com.obvivex.entity;

public class OneLinkEntity {

    /**
     * Each public key string equals the name of the field it labels, so other code can use the
     * same names.
     */
    public static final String ISCACHE="iscache";
    public static final String PRODUCT_ID="product_id";
    public static final String INSTALL_TIME = "install_time";
    public static final String AF_CLICK_LOOKBACK = "af_click_lookback";
    public static final String COST_CENTS_USD = "cost_cents_USD";
    public static final String MEDIA_SOURCE = "media_source";
    public static final String CLICK_TIME = "click_time";
    public static final String ORIG_COST = "orig_cost";
    public static final String ADVERTISING_ID = "advertising_id";
    public static final String CAMPAIGN = "campaign";
    public static final String SHORTLINK = "shortlink";
    public static final String AF_STATUS = "af_status";
    public static final String IS_FIRST_LAUNCH = "is_first_launch";
    public static final String LINK_TYPE = "link_type";
    public static final String URL_LINK = "url_link";
    /**
     * Each default is the key string itself rather than null or empty, so a check for null or
     * empty on these fields sees a value.
     */
    private String install_time = INSTALL_TIME;
    private String af_click_lookback = AF_CLICK_LOOKBACK;
    private String cost_cents_USD = COST_CENTS_USD;
    private String media_source = MEDIA_SOURCE;
    private String iscache = ISCACHE;
    private String click_time = CLICK_TIME;
    private String orig_cost = ORIG_COST;
    private String advertising_id = ADVERTISING_ID;
    private String campaign = CAMPAIGN;
    private String shortlink = SHORTLINK;
    private String af_status = AF_STATUS;
    private String is_first_launch = IS_FIRST_LAUNCH;
    /**
     * These three have no initialiser, so they are null on a new instance.
     */
    private String link_type;
    private String url_link;
    private String product_id;

    /**
     * The class has only getters; no setter changes any field.
     */
    public String getInstall_time() {
        return install_time;
    }

    public String getAf_click_lookback() {
        return af_click_lookback;
    }

    public String getCost_cents_USD() {
        return cost_cents_USD;
    }

    public String getMedia_source() {
        return media_source;
    }

    public String getIscache() {
        return iscache;
    }

    public String getClick_time() {
        return click_time;
    }

    public String getOrig_cost() {
        return orig_cost;
    }

    public String getAdvertising_id() {
        return advertising_id;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getShortlink() {
        return shortlink;
    }

    public String getAf_status() {
        return af_status;
    }

    public String getIs_first_launch() {
        return is_first_launch;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getUrl_link() {
        return url_link;
    }


}
