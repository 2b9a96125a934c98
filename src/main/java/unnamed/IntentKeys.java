/*
 * Names under which values are put into and read back from Intent extras, plus a request code; the
 * sender and the receiver must use the same field for a lookup to match.
 */
package unnamed;

public class IntentKeys {
    /**
     * These fields are static but not final, so they are not compile-time constants and cannot be
     * used as switch case labels.
     */
    public static int requestCode = 100;
    //Url设置
    public static String urlKey = "url";
    //电话区号
    public static String phoneCodeKey = "PhoneCode";
    //电话号码
    public static String phoneNumberKey = "PhoneNumber";
    //翻页
    public static String pageIndexKey = "PageIndex";
    public static String collectionItemKey = "CollectionItem";
    //SPUID
    public static String spuIdKey = "SPUID";
    public static String fromBannerKey = "FromBanner";
    public static String bannerItemKey = "BannerItem";
    public static String trafficItemKey = "TrafficItem";
    public static String titleKey = "Title";
    public static String sonBeanKey = "SonBean";
    /**
     * These are two distinct keys, so a banner collection and a banner product can travel in one
     * Intent without overwriting each other.
     */
    public static String bannerCollectionKey = "Banner_Collection";
    public static String bannerProductKey = "Banner_Product";
    public static String homeProductIdKey = "HomeProductID";
    /**
     * Extras are matched by exact, case-sensitive string, so editing a value here breaks any
     * reader that still uses the old string.
     */
    public static String wcateIdKey = "wcate_id";
    public static String productCodeKey = "product_code";
    public static String cartEntityKey = "CartEntity";
    public static String finalPriceKey = "FinalPrice";
    public static String currencyKey = "Currency";
    public static String addressIdKey = "AddressID";
    public static String singleAddressEntityKey = "SingleAddressEntity";
    public static String searchKeyKey = "SearchKey";
    public static String orderIdKey = "OrderID";
    public static String imageUrlKey = "ImageUrl";
    public static String payModeKey = "PayMode";
    public static String sharedCatalogsKey = "SharedCatalogs";
    public static String toSpuListFromTypeKey = "ToSpuListFromType";
    public static String fromSmsLoginKey = "FromSMSLogin";
    // Index of the tab MyCatalogActivity opens on
    public static String SELECT_INDEX_KEY = "SelectIndex";
}
