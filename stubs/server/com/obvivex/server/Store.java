package com.obvivex.server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * State of the shop server stand-in: the seed read from shop-data.json (by Gson, into the plain
 * classes below) and everything the app changes afterwards. Not thread-safe by itself: the server
 * runs every request under a lock on the store.
 */
public class Store {

    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;

    /** Order states that can still be cancelled at once; "Packed" becomes "CancelPending". */
    static final List<String> CANCELLABLE = List.of("Ordered", "Pending", "Unpack", "PaidFailure");

    // ---- seed (field names are the keys of shop-data.json) ----

    public Settings settings;
    public List<Named> departments = new ArrayList<>();
    public List<Named> categories = new ArrayList<>();
    public List<Level> priceRanges = new ArrayList<>();
    public List<Level> ratingLevels = new ArrayList<>();
    public List<Level> discountLevels = new ArrayList<>();
    public List<Catalog> catalogs = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<Collection> collections = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Banner> widgets = new ArrayList<>();
    public List<String> cancelReasons = new ArrayList<>();
    public List<Reason> returnReasons = new ArrayList<>();
    public List<User> users = new ArrayList<>();

    // ---- run-time state ----

    /** "http://127.0.0.1:port/": image and upload urls start with it. */
    transient String root;
    transient Map<String, User> tokens;
    transient Map<String, String> smsCodes;
    transient Map<String, Integer> smsTelephoneCodes;
    transient Map<String, Payment> payments;
    transient Map<String, Upload> uploads;
    transient Map<Integer, Integer> downloads;
    transient Map<Integer, Integer> shares;
    transient int nextUserId;
    transient int nextAddressId;
    transient int nextOrderId;
    transient int orderNumberSeq;
    transient int nextNotificationId;
    transient int nextUploadId;
    transient SecureRandom random;

    public static class Settings {
        public double codCharge;
        public double codLimit;
        public String currency;
        public String logistics;
        public String latestVersion;
        public String minVersion;
        public List<String> servedPincodePrefixes;
        public EventAd eventAd;
    }

    public static class EventAd {
        public boolean enabled;
        public String image;
        public String link;
    }

    /** A department, or a category with its group (the filter sheet's parent row). */
    public static class Named {
        public int id;
        public String name;
        public int groupId;
        public String group;
    }

    /** A price range, rating level or discount level of the filter sheet. */
    public static class Level {
        public String id;
        public String name;
        public double min;
        public double max;
    }

    /** A catalog (SPU): its SKUs, each selling one offer per size. */
    public static class Catalog {
        public int id;
        public String code;
        public String title;
        public String desc;
        public int departmentId;
        public int categoryId;
        public String supplier;
        public double shipCharge;
        public double totalShipCharge;
        public boolean cod;
        public int international;
        public int daysOld;
        public List<Sku> skus = new ArrayList<>();
        transient int rank;
    }

    public static class Sku {
        public int id;
        public String code;
        public String name;
        public String desc;
        public double price;
        public double mrp;
        public String dispatch;
        public List<String> images = new ArrayList<>();
        public List<Offer> offers = new ArrayList<>();
        transient Catalog catalog;
    }

    /** One size of a SKU: the unit the cart and the orders hold. */
    public static class Offer {
        public int id;
        public String size;
        public int stock;
        transient Sku sku;
    }

    public static class Review {
        public int skuId;
        public String name;
        public int score;
        public String content;
        public int daysAgo;
        public List<String> images = new ArrayList<>();
        public int orderId;
        public long time;
    }

    public static class Collection {
        public int id;
        public String name;
        public String image;
        public List<Integer> catalogIds = new ArrayList<>();
    }

    /** A home banner or traffic widget: type 0 catalog, 1 collections, 2 web page. */
    public static class Banner {
        public int id;
        public String name;
        public String image;
        public int type;
        public String url;
        public List<Integer> value = new ArrayList<>();
        public boolean invalid;
    }

    public static class Reason {
        public int id;
        public String desc;
        public boolean imgRequire;
    }

    public static class User {
        public int id;
        public String phone;
        public int telephoneCode = 91;
        /** Seed only: a token the user is logged in with from the start. */
        public String token;
        /** Whether the user has rated the app (reseller/review); mark 0 asks for a rating. */
        public boolean rated;
        /** reseller/info keys: full_name, email, gender, birthday, occupation, province, bank keys, ... */
        public Map<String, String> profile = new LinkedHashMap<>();
        public List<Address> addresses = new ArrayList<>();
        public List<CartLine> cart = new ArrayList<>();
        /** Catalog ids in the wishlist, newest last. */
        public List<Integer> wish = new ArrayList<>();
        /** Catalog ids the user shared or downloaded, newest last. */
        public List<Integer> shared = new ArrayList<>();
        /** Collection ids the user subscribed to. */
        public List<Integer> subscriptions = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        public List<Notification> notifications = new ArrayList<>();
        public String firebaseToken = "";
        /** App ratings and feedback sent with reseller/review: score and content. */
        public List<Map<String, Object>> feedback = new ArrayList<>();
        public boolean adShown;

        public String profile(String key) {
            String v = profile.get(key);
            return v == null ? "" : v;
        }

        public CartLine cartLine(int offerId) {
            for (CartLine line : cart) {
                if (line.offerId == offerId) return line;
            }
            return null;
        }

        public Order order(int orderId) {
            for (Order o : orders) {
                if (o.id == orderId && !o.deleted) return o;
            }
            return null;
        }
    }

    public static class Address {
        public int id;
        public String name;
        public String phone;
        public String flat;
        public String street;
        public String city;
        public String landmark;
        public String state;
        public String pinCode;

        Address copy() {
            Address a = new Address();
            a.id = id; a.name = name; a.phone = phone; a.flat = flat; a.street = street;
            a.city = city; a.landmark = landmark; a.state = state; a.pinCode = pinCode;
            return a;
        }
    }

    public static class CartLine {
        public int offerId;
        public int num;

        public CartLine() {
        }

        CartLine(int offerId, int num) {
            this.offerId = offerId;
            this.num = num;
        }
    }

    /** An order line: offer and quantity, with the product as it was when ordered. */
    public static class OrderItem {
        public int offerId;
        public int num;
        public int skuId;
        public int catalogId;
        public String name;
        public String image;
        public String size;
        public String supplier;
        public double price;
        public double shipCharge;
    }

    public static class Order {
        public int id;
        public String orderNumber;
        /** Ordered, Pending, Unpack, Packed, InTransit, FailedDelivery, Delivered, PaidFailure (pending
         *  payment), Cancel, CancelPending, Returning, DisagreeToReturn, ReturnInitiated, ... */
        public String status;
        public boolean cod;
        public boolean paid;
        public int addressId;
        public List<OrderItem> items = new ArrayList<>();
        public double finalPrice;
        public double productCharge;
        public double shipCharge;
        public double codCharge;
        public Integer daysAgo;
        public Integer shippedDaysAgo;
        public Integer deliveredDaysAgo;
        public String cancelReason;
        public String cancelNote;
        public String canceller;
        public String returnReason;
        public String returnDesc;
        public List<String> returnImgs = new ArrayList<>();
        public String disagreeReason;
        public int reviewScore;
        public String reviewContent;
        public List<String> reviewImages = new ArrayList<>();
        public String rzpOrderId;
        public String awb;
        public String logistics;
        public boolean deleted;
        public int userId;
        public Address address;
        public long createdAt;
        public long shippedAt;
        public long deliveredAt;
        /** When the return was asked for. */
        public long returnAt;
        public List<Scan> scans = new ArrayList<>();

        /** What the reseller owes: products, shipping and the cash-on-delivery charge. */
        public double totalCost() {
            return productCharge + shipCharge + codCharge;
        }

        /** The reseller's margin: the customer's price above the total cost. */
        public double margin() {
            return Math.max(0, finalPrice - totalCost());
        }
    }

    /** A tracking scan of a shipped order. */
    public static class Scan {
        public String scan;
        public String type;
        public String instructions;
        public String location;
        public long time;
    }

    public static class Notification {
        public int id;
        public String title;
        public String content;
        /** "0"/"1" open the catalog jumpId, "2" the order jumpId. */
        public String type;
        public String jumpId;
        public int daysAgo;
        public boolean read;
        public long time;
    }

    /** A Razorpay order made by reseller/pay. */
    public static class Payment {
        public String rzpOrderId;
        public String orderNumber;
        public double amount;
        public String currency;
        public int userId;
        public boolean captured;
    }

    public static class Upload {
        public String contentType;
        public byte[] bytes;
    }

    // ---- loading ----

    static Store load(String root) {
        InputStream in = Store.class.getResourceAsStream("shop-data.json");
        if (in == null) throw new IllegalStateException("shop-data.json not on the class path");
        Store s = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
        s.init(root);
        return s;
    }

    private void init(String root) {
        this.root = root;
        tokens = new HashMap<>();
        smsCodes = new HashMap<>();
        smsTelephoneCodes = new HashMap<>();
        payments = new HashMap<>();
        uploads = new HashMap<>();
        downloads = new HashMap<>();
        shares = new HashMap<>();
        random = new SecureRandom();
        long now = System.currentTimeMillis();
        int rank = 0;
        for (Catalog c : catalogs) {
            c.rank = rank++;
            for (Sku k : c.skus) {
                k.catalog = c;
                for (Offer o : k.offers) o.sku = k;
            }
        }
        for (Review r : reviews) r.time = now - r.daysAgo * DAY - 3 * HOUR;
        for (User u : users) {
            nextUserId = Math.max(nextUserId, u.id);
            if (u.token != null) tokens.put(u.token, u);
            for (Address a : u.addresses) nextAddressId = Math.max(nextAddressId, a.id);
            for (Notification n : u.notifications) {
                n.id = ++nextNotificationId;
                n.time = now - n.daysAgo * DAY - 2 * HOUR;
            }
            for (Order o : u.orders) {
                nextOrderId = Math.max(nextOrderId, o.id);
                orderNumberSeq++;
                o.userId = u.id;
                o.address = address(u, o.addressId).copy();
                o.createdAt = now - o.daysAgo * DAY - 5 * HOUR;
                fillItems(o, o.items);
                o.paid = !"PaidFailure".equals(o.status);
                if (o.cancelReason != null) o.canceller = "Reseller";
                if (o.shippedDaysAgo != null) ship(o, now - o.shippedDaysAgo * DAY - 4 * HOUR);
                if (o.deliveredDaysAgo != null) deliver(o, now - o.deliveredDaysAgo * DAY - 6 * HOUR);
            }
        }
    }

    // ---- look-ups ----

    Catalog catalog(int id) {
        for (Catalog c : catalogs) if (c.id == id) return c;
        return null;
    }

    /** A catalog by its code, its id as text, or the code of one of its SKUs. */
    Catalog catalogByCode(String code) {
        if (code == null || code.isEmpty()) return null;
        for (Catalog c : catalogs) {
            if (code.equalsIgnoreCase(c.code) || code.equals(String.valueOf(c.id))) return c;
            for (Sku k : c.skus) if (code.equalsIgnoreCase(k.code)) return c;
        }
        return null;
    }

    Sku sku(int id) {
        for (Catalog c : catalogs) for (Sku k : c.skus) if (k.id == id) return k;
        return null;
    }

    Sku skuByCode(String code) {
        for (Catalog c : catalogs) for (Sku k : c.skus) if (k.code.equalsIgnoreCase(code)) return k;
        return null;
    }

    Offer offer(int id) {
        for (Catalog c : catalogs) for (Sku k : c.skus) for (Offer o : k.offers) if (o.id == id) return o;
        return null;
    }

    Collection collection(int id) {
        for (Collection c : collections) if (c.id == id) return c;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    Address address(User u, int id) {
        for (Address a : u.addresses) if (a.id == id) return a;
        return null;
    }

    Order orderByNumber(User u, String number) {
        for (Order o : u.orders) if (o.orderNumber.equals(number) && !o.deleted) return o;
        return null;
    }

    // ---- tokens and codes ----

    String issueToken(User u) {
        String token = hex(16);
        tokens.put(token, u);
        return token;
    }

    String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", random.nextInt(256)));
        return b.toString();
    }

    User newUser(String phone, int telephoneCode) {
        User u = new User();
        u.id = ++nextUserId;
        u.phone = phone;
        u.telephoneCode = telephoneCode;
        users.add(u);
        return u;
    }

    // ---- catalog figures ----

    /** The SKU a catalog's card shows: the cheapest. */
    Sku leadSku(Catalog c) {
        Sku best = c.skus.get(0);
        for (Sku k : c.skus) if (k.price < best.price) best = k;
        return best;
    }

    static int discount(double price, double mrp) {
        return mrp > price ? (int) Math.round((mrp - price) * 100 / mrp) : 0;
    }

    boolean outOfStock(Catalog c) {
        for (Sku k : c.skus) if (!outOfStock(k)) return false;
        return true;
    }

    boolean outOfStock(Sku k) {
        for (Offer o : k.offers) if (o.stock > 0) return false;
        return true;
    }

    List<Review> reviewsOf(Catalog c) {
        List<Review> list = new ArrayList<>();
        for (Review r : reviews) if (c.id == sku(r.skuId).catalog.id) list.add(r);
        return newestFirst(list);
    }

    List<Review> reviewsOf(Sku k) {
        List<Review> list = new ArrayList<>();
        for (Review r : reviews) if (r.skuId == k.id) list.add(r);
        return newestFirst(list);
    }

    List<Review> reviewsOfSupplier(String supplier) {
        List<Review> list = new ArrayList<>();
        for (Review r : reviews) if (supplier.equals(sku(r.skuId).catalog.supplier)) list.add(r);
        return newestFirst(list);
    }

    private static List<Review> newestFirst(List<Review> list) {
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    static double average(List<Review> list) {
        if (list.isEmpty()) return 0;
        double sum = 0;
        for (Review r : list) sum += r.score;
        return Math.round(sum * 10 / list.size()) / 10.0;
    }

    /** RatingEntity: total_score, total, star1..star5. */
    static Map<String, Object> rating(List<Review> list) {
        int[] stars = new int[6];
        for (Review r : list) stars[Math.max(1, Math.min(5, r.score))]++;
        Map<String, Object> m = J.map("total_score", average(list), "total", list.size());
        for (int i = 1; i <= 5; i++) m.put("star" + i, stars[i]);
        return m;
    }

    /** A review row (ProductSkusEntity.Comment / WcatereviewEntity.CommentBean). */
    Map<String, Object> comment(Review r) {
        return J.map("name", r.name, "create_time", day(r.time), "score", r.score,
                "content", r.content, "images", imgs(r.images));
    }

    // ---- money, images, time ----

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** An image name of the seed as a url on this server; uploads and full urls stay as they are. */
    String img(String name) {
        if (name == null || name.isEmpty()) return "";
        if (name.startsWith("http")) return name;
        return root + "img/" + name + ".png";
    }

    List<String> imgs(List<String> names) {
        List<String> list = new ArrayList<>();
        if (names != null) for (String n : names) list.add(img(n));
        return list;
    }

    /** "d MMM yyyy HH:mm:ss GMT": what the app's new Date(String) reads. */
    static String gmt(long t) {
        return format("d MMM yyyy HH:mm:ss 'GMT'", t, true);
    }

    /** ISO date-time, what the tracking screen's joda DateTime reads. */
    static String iso(long t) {
        return format("yyyy-MM-dd'T'HH:mm:ss", t, false);
    }

    static String day(long t) {
        return format("dd MMM yyyy", t, false);
    }

    static String dayTime(long t) {
        return format("dd MMM yyyy, hh:mm a", t, false);
    }

    private static String format(String pattern, long t, boolean utc) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        if (utc) f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(t));
    }

    // ---- cart and orders ----

    int cartCount(User u) {
        int n = 0;
        for (CartLine l : u.cart) n += l.num;
        return n;
    }

    boolean bankComplete(User u) {
        return !u.profile("account_number").isEmpty() && !u.profile("account_holders_name").isEmpty()
                && !u.profile("IFSC_code").isEmpty() && !u.profile("account_photo").isEmpty();
    }

    boolean served(String pincode) {
        if (pincode == null || !pincode.matches("\\d{6}")) return false;
        for (String p : settings.servedPincodePrefixes) if (pincode.startsWith(p)) return true;
        return false;
    }

    /** Fills each line's product snapshot and the order's charges (no COD charge yet). */
    void fillItems(Order o, List<OrderItem> items) {
        o.items = items;
        o.productCharge = 0;
        o.shipCharge = 0;
        for (OrderItem it : items) {
            Offer of = offer(it.offerId);
            Sku k = of.sku;
            it.skuId = k.id;
            it.catalogId = k.catalog.id;
            it.name = k.name;
            it.image = k.images.get(0);
            it.size = of.size;
            it.supplier = k.catalog.supplier;
            it.price = k.price;
            it.shipCharge = k.catalog.shipCharge;
            o.productCharge += it.price * it.num;
            o.shipCharge += it.shipCharge * it.num;
        }
        o.codCharge = o.cod ? settings.codCharge : 0;
    }

    boolean codAvailable(Order o) {
        for (OrderItem it : o.items) if (!catalog(it.catalogId).cod) return false;
        return true;
    }

    String suppliers(List<OrderItem> items) {
        List<String> names = new ArrayList<>();
        for (OrderItem it : items) if (!names.contains(it.supplier)) names.add(it.supplier);
        return String.join(", ", names);
    }

    String newOrderNumber() {
        return "WM" + format("yyMMdd", System.currentTimeMillis(), false) + String.format("%04d", ++orderNumberSeq);
    }

    /** Moves an order to a state, stamping times, tracking scans and a notification. */
    void setStatus(Order o, String status) {
        long now = System.currentTimeMillis();
        o.status = status;
        switch (status) {
            case "InTransit":
                if (o.shippedAt == 0) ship(o, now);
                break;
            case "FailedDelivery":
                addScan(o, now, "Delivery attempted", "UD", "Customer not available", o.address.city);
                break;
            case "Delivered":
                if (o.shippedAt == 0) ship(o, now - HOUR);
                deliver(o, now);
                break;
            case "Returning":
                if (o.returnAt == 0) o.returnAt = now;
                break;
            case "DisagreeToReturn":
                if (o.disagreeReason == null) o.disagreeReason = "The supplier found the product used or without its tags";
                break;
            case "ReturnInTransit":
                addScan(o, now, "Return picked up", "RT", "Return shipment picked up from customer", o.address.city);
                break;
            case "ReturnDelivered":
                addScan(o, now, "Return delivered", "RT", "Return delivered to supplier", "Surat");
                break;
            default:
                break;
        }
        notify(userById(o.userId), "Order " + o.orderNumber, "Your order #" + o.orderNumber + " is now: " + status + ".",
                "2", String.valueOf(o.id));
    }

    private void ship(Order o, long time) {
        o.shippedAt = time;
        if (o.awb == null) o.awb = "DLV" + (4700000000L + o.id * 7919L);
        if (o.logistics == null) o.logistics = settings.logistics;
        addScan(o, time, "Picked up", "PU", "Shipment picked up from the supplier", "Surat");
        long hub = time + 12 * HOUR;
        if (hub < System.currentTimeMillis()) {
            addScan(o, hub, "In transit", "UD", "Shipment arrived at the hub", "Ahmedabad");
        }
    }

    private void deliver(Order o, long time) {
        o.deliveredAt = time;
        addScan(o, time, "Delivered", "DL", "Delivered to " + o.address.name, o.address.city);
    }

    private void addScan(Order o, long time, String scan, String type, String instructions, String location) {
        Scan s = new Scan();
        s.scan = scan;
        s.type = type;
        s.instructions = instructions;
        s.location = location;
        s.time = time;
        o.scans.add(s);
    }

    User userById(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    void notify(User u, String title, String content, String type, String jumpId) {
        Notification n = new Notification();
        n.id = ++nextNotificationId;
        n.title = title;
        n.content = content;
        n.type = type;
        n.jumpId = jumpId;
        n.time = System.currentTimeMillis();
        u.notifications.add(n);
    }

    /** Whether a delivered order is still inside its seven-day return window. */
    static boolean inSevenDays(Order o) {
        return o.deliveredAt > 0 && System.currentTimeMillis() - o.deliveredAt <= 7 * DAY;
    }
}
