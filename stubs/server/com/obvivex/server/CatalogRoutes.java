/*
 * Answers the app's catalog calls from the shared Store: register binds each path to a handler,
 * and routes bound with false also run without a signed-in user, so their handlers treat r.user as
 * possibly null. Search, filter counts and sorting are worked out here over the whole catalog list
 * on each request.
 */
package com.obvivex.server;

import com.google.gson.JsonObject;
import com.obvivex.server.ShopServer.ApiError;
import com.obvivex.server.ShopServer.Req;
import com.obvivex.server.Store.Catalog;
import com.obvivex.server.Store.Level;
import com.obvivex.server.Store.Named;
import com.obvivex.server.Store.Offer;
import com.obvivex.server.Store.Review;
import com.obvivex.server.Store.Sku;
import com.obvivex.server.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Catalog endpoints: home feed, banners and widgets, search and filters, catalog (SPU) and SKU
 * pages, reviews, collections, wishlist, share/download counts, pincode check, event ad, version.
 * Browsing works without a token (the wish flag then reads 0).
 */
final class CatalogRoutes {

    private final Store s;

    private CatalogRoutes(Store s) {
        this.s = s;
    }

    static void register(ShopServer server, Store store) {
        CatalogRoutes c = new CatalogRoutes(store);
        server.on("POST", "for_you/app_banner", false, r -> J.map("banners", c.banners(store.banners, false)));
        server.on("POST", "for_you/traffic_list", false, r -> J.map("traffics", c.banners(store.widgets, true)));
        server.on("POST", "product/productcate", false, r -> c.page(store.catalogs, r, 20, null));
        server.on("POST", "product/search", false, c::search);
        server.on("POST", "product/filter/search", false, c::filterSearch);
        server.on("POST", "product/filter", false, c::filter);
        server.on("POST", "product/productsku", false, c::productSku);
        server.on("POST", "product/productskuinfo", false, c::productSkuInfo);
        // In this stub product/productinfo reads nothing from the request and always answers an
        // empty object.
        server.on("POST", "product/productinfo", false, r -> J.map());
        server.on("POST", "product/wish", true, c::wish);
        server.on("POST", "product/wishlist", true, r -> c.page(c.catalogs(r.user.wish), r, 10, null));
        server.on("POST", "product/share_list", true, r -> c.page(c.catalogs(r.user.shared), r, 10, null));
        server.on("POST", "product/download", true, r -> c.shared(r, store.downloads));
        server.on("POST", "product/share", true, r -> c.shared(r, store.shares));
        server.on("POST", "product/share_other_app", true, r -> c.shared(r, store.shares));
        server.on("POST", "collections/list", false, c::collections);
        server.on("POST", "collections/info", false, c::collectionInfo);
        server.on("POST", "reviews/skureview", false, r -> c.reviews(store.reviewsOf(c.sku(r.integer("wsku", 0)))));
        server.on("POST", "reviews/wcatereview", false, r -> c.reviews(store.reviewsOf(c.catalog(r.integer("wcate", 0)))));
        server.on("POST", "reviews/sold_review", false, c::soldReview);
        server.on("POST", "waybill/admin/test_pincode", false, r -> {
            String pin = r.str("pincode");
            // Only mark depends on the pincode here; select is always false.
            return J.map("Pincode", r.integer("pincode", 0), "mark", store.served(pin) ? 1 : 0, "select", false);
        });
        server.on("POST", "advertising/event_ads/info", true, c::eventAd);
        server.on("POST", "version/app/version_log_infer", false, c::version);
        // Both banner calls under action/apiv2 read nothing and answer an empty object in this
        // stub.
        server.on("GET", "action/apiv2/banner", false, r -> J.map());
        server.on("POST", "action/apiv2/banner", false, r -> J.map());
    }

    // ---- look-ups that answer 1004 ----

    Catalog catalog(int id) {
        Catalog c = s.catalog(id);
        if (c == null) throw new ApiError(1004, "Catalog not found");
        return c;
    }

    Sku sku(int id) {
        Sku k = s.sku(id);
        if (k == null) throw new ApiError(1004, "Product not found");
        return k;
    }

    List<Catalog> catalogs(List<Integer> ids) {
        List<Catalog> list = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            Catalog c = s.catalog(ids.get(i));
            if (c != null) list.add(c);
        }
        return list;
    }

    // ---- home ----

    List<Map<String, Object>> banners(List<Store.Banner> banners, boolean widgets) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Banner b : banners) {
            Map<String, Object> m = J.map("id", b.id, "image", s.img(b.image), "name", b.name, "type", b.type,
                    "url", b.url == null ? "" : b.url, "value", b.value);
            if (widgets) m.put("invalid", b.invalid);
            list.add(m);
        }
        return list;
    }

    /** ProductCateEntity: a page of catalog cards. */
    Map<String, Object> page(List<Catalog> list, Req r, int defaultLimit, Filters f) {
        List<Map<String, Object>> son = new ArrayList<>();
        for (Catalog c : J.page(list, r.body, defaultLimit)) son.add(card(c, r.user));
        return J.map("total", list.size(),
                "wsort_id", f == null ? "0" : String.valueOf(f.sortId),
                "wu_id", r.user == null ? "0" : String.valueOf(r.user.id),
                "son", son);
    }

    /** ProductCateEntity.SonBean: the card of a catalog. */
    Map<String, Object> card(Catalog c, User u) {
        Sku lead = s.leadSku(c);
        List<String> images = new ArrayList<>();
        for (Sku k : c.skus) images.addAll(s.imgs(k.images));
        // The app strikes "price" through (the MRP) and shows "discount_price" as the selling price.
        return J.map("id", c.id, "title", c.title,
                "price", Store.money(lead.mrp), "discount_price", Store.money(lead.price),
                "discount", Store.discount(lead.price, lead.mrp),
                "ship_charge", Store.money(c.shipCharge), "total_ship_charge", Store.money(c.totalShipCharge),
                "wish", u != null && u.wish.contains(c.id) ? 1 : 0,
                "share_msg", shareMessage(c),
                "score", Store.average(s.reviewsOf(c)),
                "out_stock", s.outOfStock(c) ? 1 : 0,
                "images", images,
                "international", c.international,
                "cod_available", c.cod ? 1 : 0);
    }

    String shareMessage(Catalog c) {
        Sku lead = s.leadSku(c);
        StringBuilder b = new StringBuilder(c.title).append("\n").append(c.desc)
                .append("\nPrice from ₹").append(Store.money(lead.price));
        b.append(c.shipCharge <= 0 ? "\nFree shipping" : "\nShipping ₹" + Store.money(c.shipCharge));
        if (c.cod) b.append("\nCash on delivery available");
        return b.toString();
    }

    /** The text the copy buttons put on the clipboard. */
    String copyText(Sku k) {
        StringBuilder sizes = new StringBuilder();
        for (Offer o : k.offers) {
            if (o.stock > 0) sizes.append(sizes.length() == 0 ? "" : ", ").append(o.size);
        }
        return k.name + "\n" + k.desc + "\nPrice: ₹" + Store.money(k.price)
                + "\nSizes: " + (sizes.length() == 0 ? "sold out" : sizes)
                + "\nDispatch in " + k.dispatch;
    }

    // ---- search and filters ----

    /** FilteResultEntity.FilteResult as sent by the app. */
    static class Filters {
        Set<Integer> categories = new HashSet<>();
        Set<String> prices = new HashSet<>();
        Set<Integer> departments = new HashSet<>();
        Set<Integer> collections = new HashSet<>();
        String rating;
        String discount;
        boolean freeShip;
        String title;
        int sortId;

        static Filters of(JsonObject f) {
            Filters x = new Filters();
            x.categories.addAll(J.ints(f, "category_id"));
            x.prices.addAll(J.strs(f, "price_id"));
            x.departments.addAll(J.ints(f, "department_id"));
            x.collections.addAll(J.ints(f, "collection_id"));
            x.rating = J.str(f, "rating_id");
            x.discount = J.str(f, "discount_id");
            x.freeShip = J.integer(f, "free_ship", 0) != 0;
            x.title = J.str(f, "title");
            x.sortId = J.integer(f, "sort_id", 5);
            return x;
        }
    }

    /** Whether a catalog passes the filters; the group named by skip is not applied (for counts). */
    boolean matches(Catalog c, Filters f, String skip) {
        Sku lead = s.leadSku(c);
        if (f.title != null && !f.title.trim().isEmpty() && !textMatches(c, f.title.trim())) return false;
        if (!f.collections.isEmpty()) {
            boolean in = false;
            for (int id : f.collections) {
                Store.Collection col = s.collection(id);
                if (col != null && col.catalogIds.contains(c.id)) in = true;
            }
            if (!in) return false;
        }
        if (!"department".equals(skip) && !f.departments.isEmpty() && !f.departments.contains(c.departmentId)) return false;
        if (!"category".equals(skip) && !f.categories.isEmpty() && !f.categories.contains(c.categoryId)) return false;
        if (!"price".equals(skip) && !f.prices.isEmpty()) {
            boolean in = false;
            for (Level l : s.priceRanges) {
                if (f.prices.contains(l.id) && lead.price >= l.min && lead.price < l.max) in = true;
            }
            if (!in) return false;
        }
        if (!"rating".equals(skip) && f.rating != null && !f.rating.isEmpty()) {
            Level l = level(s.ratingLevels, f.rating);
            if (l != null && Store.average(s.reviewsOf(c)) < l.min) return false;
        }
        if (!"discount".equals(skip) && f.discount != null && !f.discount.isEmpty()) {
            Level l = level(s.discountLevels, f.discount);
            if (l != null && Store.discount(lead.price, lead.mrp) < l.min) return false;
        }
        return !f.freeShip || "freeShip".equals(skip) || c.shipCharge <= 0;
    }

    private boolean textMatches(Catalog c, String text) {
        String t = text.toLowerCase(Locale.ROOT);
        if (c.title.toLowerCase(Locale.ROOT).contains(t) || c.desc.toLowerCase(Locale.ROOT).contains(t)) return true;
        for (Sku k : c.skus) {
            if (k.name.toLowerCase(Locale.ROOT).contains(t) || k.code.equalsIgnoreCase(text)) return true;
        }
        for (Named n : s.categories) {
            if (n.id == c.categoryId && n.name.toLowerCase(Locale.ROOT).contains(t)) return true;
        }
        return false;
    }

    private static Level level(List<Level> levels, String id) {
        for (Level l : levels) if (l.id.equals(id)) return l;
        return null;
    }

    List<Catalog> filtered(Filters f, String skip) {
        List<Catalog> list = new ArrayList<>();
        for (Catalog c : s.catalogs) if (matches(c, f, skip)) list.add(c);
        return list;
    }

    /** Sort ids of the sort sheet: 1 new arrivals, 2 price low-high, 3 high-low, 4 ratings, else featured. */
    void sort(List<Catalog> list, int sortId) {
        Comparator<Catalog> featured = Comparator.comparingInt(c -> c.rank);
        switch (sortId) {
            case 1:
                list.sort(Comparator.<Catalog>comparingInt(c -> c.daysOld).thenComparing(featured));
                break;
            case 2:
                list.sort(Comparator.<Catalog>comparingDouble(c -> s.leadSku(c).price).thenComparing(featured));
                break;
            case 3:
                list.sort(Comparator.<Catalog>comparingDouble(c -> -s.leadSku(c).price).thenComparing(featured));
                break;
            case 4:
                list.sort(Comparator.<Catalog>comparingDouble(c -> -Store.average(s.reviewsOf(c))).thenComparing(featured));
                break;
            default:
                list.sort(featured);
                break;
        }
    }

    Object filterSearch(Req r) {
        Filters f = Filters.of(J.obj(r.body, "filters"));
        List<Catalog> list = filtered(f, null);
        sort(list, f.sortId);
        return page(list, r, 20, f);
    }

    Object search(Req r) {
        String text = r.str("title") != null ? r.str("title") : r.str("keyword") != null ? r.str("keyword") : r.str("keywords");
        Filters f = new Filters();
        f.title = text;
        return page(filtered(f, null), r, 20, f);
    }

    /** FilterEntity: the filter groups with catalog counts for the filters sent, and their total. */
    Object filter(Req r) {
        Filters f = Filters.of(J.obj(r.body, "filters"));
        List<Map<String, Object>> groups = new ArrayList<>();

        List<Map<String, Object>> departments = new ArrayList<>();
        for (Named d : s.departments) {
            departments.add(choice(String.valueOf(d.id), d.name, count(f, "department", c -> c.departmentId == d.id)));
        }
        groups.add(J.map("display_name", "Department", "enable_free_shipping", 0, "filters", departments));

        Map<Integer, Map<String, Object>> parents = new LinkedHashMap<>();
        for (Named cat : s.categories) {
            Map<String, Object> parent = parents.get(cat.groupId);
            if (parent == null) {
                parent = choice(String.valueOf(cat.groupId), cat.group,
                        count(f, "category", c -> groupOf(c.categoryId) == cat.groupId));
                parent.put("filters", new ArrayList<Map<String, Object>>());
                parents.put(cat.groupId, parent);
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> children = (List<Map<String, Object>>) parent.get("filters");
            children.add(choice(String.valueOf(cat.id), cat.name, count(f, "category", c -> c.categoryId == cat.id)));
        }
        groups.add(J.map("display_name", "Category", "enable_free_shipping", 0, "filters", new ArrayList<>(parents.values())));

        List<Map<String, Object>> prices = new ArrayList<>();
        for (Level l : s.priceRanges) {
            prices.add(choice(l.id, l.name, count(f, "price", c -> s.leadSku(c).price >= l.min && s.leadSku(c).price < l.max)));
        }
        groups.add(J.map("display_name", "Price", "enable_free_shipping", 0, "filters", prices));

        List<Map<String, Object>> ratings = new ArrayList<>();
        for (Level l : s.ratingLevels) {
            ratings.add(choice(l.id, l.name, count(f, "rating", c -> Store.average(s.reviewsOf(c)) >= l.min)));
        }
        groups.add(J.map("display_name", "Rating", "enable_free_shipping", 0, "filters", ratings));

        List<Map<String, Object>> discounts = new ArrayList<>();
        for (Level l : s.discountLevels) {
            discounts.add(choice(l.id, l.name, count(f, "discount", c -> Store.discount(s.leadSku(c).price, s.leadSku(c).mrp) >= l.min)));
        }
        int freeShip = count(f, "freeShip", c -> c.shipCharge <= 0);
        groups.add(J.map("display_name", "Discount", "enable_free_shipping", freeShip > 0 ? 1 : 0, "filters", discounts));

        return J.map("filter", groups, "total", filtered(f, null).size());
    }

    private int groupOf(int categoryId) {
        for (Named n : s.categories) if (n.id == categoryId) return n.groupId;
        return 0;
    }

    private int count(Filters f, String group, java.util.function.Predicate<Catalog> choice) {
        int n = 0;
        for (Catalog c : filtered(f, group)) if (choice.test(c)) n++;
        return n;
    }

    private static Map<String, Object> choice(String id, String name, int count) {
        return J.map("id", id, "display_name", name, "count", count);
    }

    // ---- catalog and SKU pages ----

    /** ProductSkusEntity: a catalog (by id, or by code: its code, its id as text, a SKU code). */
    Object productSku(Req r) {
        Catalog c = s.catalog(r.integer("id", 0));
        if (c == null) c = s.catalogByCode(r.str("code"));
        if (c == null) throw new ApiError(1004, "Catalog not found");
        List<Map<String, Object>> son = new ArrayList<>();
        for (Sku k : c.skus) {
            son.add(J.map("id", k.id, "product_name", k.name, "product_code", k.code, "image", s.img(k.images.get(0)),
                    "price", Store.money(k.mrp), "discount_price", Store.money(k.price), "discount", Store.discount(k.price, k.mrp),
                    "dispatch", k.dispatch, "ship_charge", Store.money(c.shipCharge),
                    "total_ship_charge", Store.money(c.totalShipCharge), "copy_text", copyText(k)));
        }
        List<Review> reviews = s.reviewsOf(c);
        return J.map("wcate_id", c.id, "product_title", c.title, "product_desc", c.desc,
                "wish", r.user != null && r.user.wish.contains(c.id) ? 1 : 0,
                "copy_text", shareMessage(c), "rating", Store.rating(reviews), "son", son,
                "total", reviews.size(), "comment", comments(reviews, 3));
    }

    /**
     * SkuEntity: a SKU (wcate_id = SKU id, or product_code) with its sizes (attr_info id = offer
     * id); a SKU whose sizes were all withdrawn has no attr_info.
     */
    Object productSkuInfo(Req r) {
        Sku k = s.sku(r.integer("wcate_id", 0));
        if (k == null && r.str("product_code") != null) k = s.skuByCode(r.str("product_code"));
        if (k == null) throw new ApiError(1004, "Product not found");
        Catalog c = k.catalog;
        List<Map<String, Object>> sizes = new ArrayList<>();
        for (Offer o : k.offers) sizes.add(J.map("id", o.id, "size", o.size, "price", k.price));
        List<Review> reviews = s.reviewsOf(k);
        return J.map("sku_id", k.id, "product_name", k.name, "image", s.img(k.images.get(0)),
                "image_list", s.imgs(k.images), "desc", copyText(k),
                "select", k.offers.size() == 1 ? k.offers.get(0).size : "",
                "price", Store.money(k.mrp), "discount_price", Store.money(k.price), "discount", Store.discount(k.price, k.mrp),
                "dispatch", k.dispatch, "ship_charge", Store.money(c.shipCharge),
                "total_ship_charge", Store.money(c.totalShipCharge),
                "supplier_name", c.supplier, "supplier_score", Store.average(s.reviewsOfSupplier(c.supplier)),
                "rating", Store.rating(reviews), "comment", comments(reviews, 3), "attr_info", sizes.isEmpty() ? null : sizes);
    }

    List<Map<String, Object>> comments(List<Review> reviews, int max) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Review rv : reviews) {
            if (list.size() == max) break;
            list.add(s.comment(rv));
        }
        return list;
    }

    /** WcatereviewEntity: rating and every review. */
    Object reviews(List<Review> reviews) {
        return J.map("rating", Store.rating(reviews), "comment", comments(reviews, Integer.MAX_VALUE));
    }

    /** SoldReviewEntity: the reviews of every product of the SKU's supplier. */
    Object soldReview(Req r) {
        Sku k = sku(r.integer("wsku_id", 0));
        String supplier = k.catalog.supplier;
        List<Review> reviews = s.reviewsOfSupplier(supplier);
        List<String> suppliers = new ArrayList<>();
        for (Catalog c : s.catalogs) if (!suppliers.contains(c.supplier)) suppliers.add(c.supplier);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Review rv : reviews) {
            rows.add(J.map("content", rv.content, "score", rv.score, "reseller", rv.name,
                    "create_time", Store.day(rv.time), "images", s.imgs(rv.images)));
        }
        return J.map("supplier_id", suppliers.indexOf(supplier) + 1, "name", supplier,
                "score", (int) Math.round(Store.average(reviews)), "rating", Store.rating(reviews), "comment", rows);
    }

    // ---- collections ----

    Object collections(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Collection c : J.page(s.collections, r.body, 10)) {
            list.add(J.map("id", c.id, "name", c.name, "image", s.img(c.image)));
        }
        return J.map("collections", list);
    }

    Object collectionInfo(Req r) {
        int id = r.integer("id", r.integer("collection_id", 0));
        Store.Collection col = s.collection(id);
        if (col == null) throw new ApiError(1004, "Collection not found");
        List<Catalog> list = new ArrayList<>();
        for (int cid : col.catalogIds) list.add(s.catalog(cid));
        return page(list, r, 20, null);
    }

    // ---- wishlist and shares ----

    /** product/wish: is_collection true adds the catalog to the wishlist, false removes it. */
    Object wish(Req r) {
        Catalog c = catalog(r.integer("product_id", 0));
        List<Integer> wish = r.user.wish;
        wish.remove(Integer.valueOf(c.id));
        if (J.bool(r.body, "is_collection")) {
            wish.add(c.id);
            r.message = "Added to My Catalogs";
        } else {
            r.message = "Removed from My Catalogs";
        }
        // An empty object, not null: the app's wish request takes a null result as a failure.
        return J.map();
    }

    /**
     * product/download, product/share, product/share_other_app: counts the catalog (type 3 sends a
     * SKU id) and puts it on the user's shared list.
     */
    Object shared(Req r, Map<Integer, Integer> counts) {
        int id = r.integer("product_id", 0);
        Sku k = s.sku(id);
        Catalog c = r.integer("type", 0) == 3 && k != null ? k.catalog : s.catalog(id);
        if (c == null && k != null) c = k.catalog;
        // An order's tracking is shared under the order's id: nothing to count per catalog.
        if (c == null && r.user.order(id) != null) return null;
        if (c == null) throw new ApiError(1004, "Catalog not found");
        counts.merge(c.id, 1, Integer::sum);
        r.user.shared.remove(Integer.valueOf(c.id));
        r.user.shared.add(c.id);
        return null;
    }

    // ---- event ad and version ----

    /** EventAdsInfoEntity: the ad is shown once per user and server run. */
    Object eventAd(Req r) {
        Store.EventAd ad = s.settings.eventAd;
        boolean show = ad != null && ad.enabled && !r.user.adShown;
        r.user.adShown = true;
        return J.map("is_show", show, "advertising_data",
                ad == null ? null : J.map("image_url", s.img(ad.image), "link_address", ad.link));
    }

    /** VersionCodeEntity: 1 below the minimum version (forced), 2 below the latest, else 0. */
    Object version(Req r) {
        String v = r.str("version_name");
        int force = v == null ? 0
                : compare(v, s.settings.minVersion) < 0 ? 1
                : compare(v, s.settings.latestVersion) < 0 ? 2 : 0;
        return J.map("is_force_update", force);
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
