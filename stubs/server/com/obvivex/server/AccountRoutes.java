/*
 * Answers the app's account calls from the shared Store: register binds each path to one handler,
 * and the routes bound with true are the ones whose handlers read r.user. In this stub a sign-in
 * code never goes out by SMS and an uploaded image is kept as bytes in the Store.
 */
package com.obvivex.server;

import com.google.gson.JsonElement;
import com.obvivex.server.ShopServer.ApiError;
import com.obvivex.server.ShopServer.Req;
import com.obvivex.server.Store.Address;
import com.obvivex.server.Store.Notification;
import com.obvivex.server.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Account endpoints: SMS sign-in, login check, profile and bank details, addresses, app rating,
 * image upload, notifications and subscriptions.
 */
final class AccountRoutes {

    /** The reseller_info keys of GET reseller/info, read from the user's profile map. */
    static final String[] PROFILE_KEYS = {"full_name", "email", "gender", "birthday", "occupation", "province",
            "account_photo", "account_number", "account_holders_name", "IFSC_code"};

    private final Store s;
    private final ShopServer server;

    private AccountRoutes(ShopServer server, Store s) {
        this.server = server;
        this.s = s;
    }

    static void register(ShopServer server, Store store) {
        AccountRoutes a = new AccountRoutes(server, store);
        server.on("POST", "reseller/sms", false, a::sms);
        server.on("POST", "reseller/sms/active", false, a::smsActive);
        server.on("GET", "reseller/login", true, r -> {
            r.message = "Welcome back";
            return J.map();
        });
        server.on("GET", "reseller/test", false, r -> J.map());
        server.on("GET", "reseller/info", true, a::info);
        server.on("POST", "reseller/info", true, a::saveInfo);
        server.on("POST", "reseller/address/list", true, a::addresses);
        server.on("POST", "reseller/address", true, a::saveAddress);
        server.on("POST", "reseller/review", true, a::rateApp);
        server.on("POST", "operation/img_upload", true, a::upload);
        server.on("POST", "subscription/change_firebase_token", true, r -> {
            r.user.firebaseToken = r.str("firebase_token") == null ? "" : r.str("firebase_token");
            return null;
        });
        server.on("POST", "subscription/check_id/list", true, r -> J.map("check_collection_list", r.user.subscriptions));
        server.on("POST", "subscription/change_subscription", true, a::changeSubscription);
        server.on("POST", "subscription/list", true, a::subscriptions);
        server.on("POST", "subscription/notification_count", true, r -> {
            int unread = 0;
            for (Notification n : r.user.notifications) if (!n.read) unread++;
            return J.map("total", unread);
        });
        server.on("POST", "subscription/push_notification", true, a::notifications);
        server.on("PUT", "subscription/push_notification", true, a::readNotification);
    }

    // ---- sign-in ----

    /** reseller/sms: issues a 6-digit code for the phone (kept, not sent). */
    Object sms(Req r) {
        String phone = r.need("phone");
        if (!phone.matches("\\d{10}")) throw new ApiError(1005, "Please enter a valid 10-digit phone number");
        String code = String.format("%06d", s.random.nextInt(1_000_000));
        s.smsCodes.put(phone, code);
        s.smsTelephoneCodes.put(phone, r.integer("telephone_code", 91));
        // Nothing is sent to the phone here: the code sits only in smsCodes and, with verbose on,
        // on standard output, which is where a tester reads it before calling reseller/sms/active.
        if (server.verbose) System.out.println("SMS code for " + phone + ": " + code);
        r.message = "The verification code has been sent";
        return J.map();
    }

    /** reseller/sms/active: checks the code; signs the user in (creating a new one) with a fresh token. */
    Object smsActive(Req r) {
        String phone = r.need("phone");
        String code = s.smsCodes.get(phone);
        if (code == null) throw new ApiError(1002, "Please request a verification code first");
        if (!code.equals(r.str("smscode"))) throw new ApiError(1002, "The verification code is incorrect");
        s.smsCodes.remove(phone);
        User u = s.userByPhone(phone);
        if (u == null) u = s.newUser(phone, s.smsTelephoneCodes.getOrDefault(phone, 91));
        return J.map("token", s.issueToken(u), "reseller_id", String.valueOf(u.id));
    }

    // ---- profile ----

    /** UserInforEntity: cart count and the profile (missing keys as ""). */
    Object info(Req r) {
        User u = r.user;
        Map<String, Object> info = J.map("telephone_code", u.telephoneCode, "phone", u.phone);
        for (String key : PROFILE_KEYS) info.put(key, u.profile(key));
        info.put("account_photo", s.img(u.profile("account_photo")));
        return J.map("cart_info", J.map("cart_num", s.cartCount(u)), "reseller_info", info);
    }

    /** POST reseller/info: merges the keys sent into the profile (phone stays the sign-in phone). */
    Object saveInfo(Req r) {
        User u = r.user;
        String email = r.str("email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(1005, "Invalid email address");
        }
        String number = r.str("account_number");
        if (number != null && !number.matches("\\d{9,18}")) {
            throw new ApiError(1005, "The account number must have 9 to 18 digits");
        }
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            String key = e.getKey();
            if (key.equals("phone") || e.getValue().isJsonNull() || !e.getValue().isJsonPrimitive()) continue;
            String value = e.getValue().getAsString();
            if (key.equals("telephone_code")) {
                if (value.matches("\\d+")) u.telephoneCode = Integer.parseInt(value);
            } else {
                u.profile.put(key, value);
            }
        }
        r.message = "Saved";
        return null;
    }

    /** reseller/review: the app rating (and feedback); afterwards mark answers 1. */
    Object rateApp(Req r) {
        int score = r.integer("score", 0);
        if (score < 1 || score > 5) throw new ApiError(1005, "Please give 1 to 5 stars");
        r.user.feedback.add(J.map("score", score, "content", r.str("content") == null ? "" : r.str("content")));
        r.user.rated = true;
        r.message = "Thank you for your feedback";
        // An empty object, not null: the app takes a null result of this call as a failure.
        return J.map();
    }

    // ---- addresses ----

    /** SingleAddressEntity. */
    static Map<String, Object> address(Address a) {
        return J.map("id", a.id, "name", a.name, "phone", a.phone, "detail_address", a.flat, "street", a.street,
                "city", a.city, "landmark", a.landmark == null ? "" : a.landmark, "state", a.state,
                "post_code", a.pinCode, "country", "India", "checked", false);
    }

    /** AddressEntity: the addresses holding keyword (all when empty), newest first. */
    Object addresses(Req r) {
        String keyword = r.str("keyword") == null ? "" : r.str("keyword").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> son = new ArrayList<>();
        List<Address> list = r.user.addresses;
        for (int i = list.size() - 1; i >= 0; i--) {
            Address a = list.get(i);
            String text = String.join(" ", a.name, a.phone, a.flat, a.street, a.city,
                    a.landmark == null ? "" : a.landmark, a.state, a.pinCode).toLowerCase(Locale.ROOT);
            if (keyword.isEmpty() || text.contains(keyword)) son.add(address(a));
        }
        return J.map("son", son);
    }

    /** reseller/address: adds an address, or edits the one of id; 10015 when the pincode isn't served. */
    Object saveAddress(Req r) {
        User u = r.user;
        Address a = new Address();
        a.name = r.need("name");
        a.phone = r.need("phone");
        a.flat = r.need("flat");
        a.street = r.need("street");
        a.city = r.need("city");
        a.state = r.need("state");
        a.pinCode = r.need("pin_code");
        a.landmark = r.str("landmark") == null ? "" : r.str("landmark").trim();
        if (!a.pinCode.matches("\\d{6}")) throw new ApiError(1005, "The pincode must have 6 digits");
        if (!s.served(a.pinCode)) {
            throw new ApiError(10015, "Sorry, we don't deliver to pincode " + a.pinCode + " yet");
        }
        int id = r.integer("id", 0);
        if (id > 0) {
            Address old = s.address(u, id);
            if (old == null) throw new ApiError(1004, "Address not found");
            a.id = id;
            u.addresses.set(u.addresses.indexOf(old), a);
        } else {
            a.id = ++s.nextAddressId;
            u.addresses.add(a);
        }
        r.message = "Address saved";
        return null;
    }

    // ---- uploads ----

    /** operation/img_upload: keeps each file part and answers its url (LoadFileEntity). */
    Object upload(Req r) {
        List<String> urls = new ArrayList<>();
        for (ShopServer.Part p : r.parts) {
            if (p.filename == null && !"file".equals(p.name)) continue;
            if (p.bytes.length == 0) continue;
            String type = p.contentType == null ? "application/octet-stream" : p.contentType;
            String ext = p.filename != null && p.filename.contains(".")
                    ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase(Locale.ROOT)
                    : type.endsWith("png") ? ".png" : ".jpg";
            // The stub names each upload from a running counter and keeps its bytes in s.uploads,
            // so the url it answers points back at this server's upload/ path.
            String name = "u" + (++s.nextUploadId) + ext;
            Store.Upload up = new Store.Upload();
            up.contentType = type;
            up.bytes = p.bytes;
            s.uploads.put(name, up);
            urls.add(s.root + "upload/" + name);
        }
        if (urls.isEmpty()) throw new ApiError(1005, "No image received");
        return J.map("url_list", urls);
    }

    // ---- notifications and subscriptions ----

    /** SubscriptionListEntity: every collection, checked when subscribed. */
    Object subscriptions(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Collection c : J.page(s.collections, r.body, 20)) {
            rows.add(J.map("collection_id", c.id, "collection_name", c.name, "check", r.user.subscriptions.contains(c.id)));
        }
        return J.map("total", s.collections.size(), "collection_data_list", rows);
    }

    /** subscription/change_subscription: 1008 unless firebase_token is the one the user registered. */
    Object changeSubscription(Req r) {
        User u = r.user;
        String token = r.str("firebase_token");
        if (token == null || token.isEmpty() || !token.equals(u.firebaseToken)) {
            throw new ApiError(1008, "The firebase token is not registered");
        }
        for (int id : J.ints(r.body, "cancel_id_list")) u.subscriptions.remove(Integer.valueOf(id));
        for (int id : J.ints(r.body, "check_id_list")) {
            if (s.collection(id) != null && !u.subscriptions.contains(id)) u.subscriptions.add(id);
        }
        r.message = "Saved";
        // An empty object, not null: the app's push token sync takes a null result as a failure.
        return J.map();
    }

    /** PushNotificationListEntity: newest first. */
    Object notifications(Req r) {
        List<Notification> list = new ArrayList<>(r.user.notifications);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Notification n : J.page(list, r.body, 20)) {
            rows.add(J.map("id", n.id, "title", n.title, "content", n.content, "create_at", Store.day(n.time),
                    "is_read", n.read ? 1 : 0, "subscription_type", n.type, "jump_id", n.jumpId));
        }
        return J.map("total", list.size(), "notification_data", rows);
    }

    /** PUT subscription/push_notification: marks one notification read. */
    Object readNotification(Req r) {
        int id = r.integer("notification_id", 0);
        for (Notification n : r.user.notifications) {
            if (n.id == id) {
                n.read = true;
                // An empty object, not null: the app takes a null result of this call as a failure.
                return J.map();
            }
        }
        throw new ApiError(1004, "Notification not found");
    }
}
