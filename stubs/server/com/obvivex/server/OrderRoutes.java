/*
 * Serves the app's cart, checkout, order and credits endpoints from the in-memory Store; Razorpay
 * payments are only imitated here, with no call made to Razorpay itself.
 */
package com.obvivex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvivex.server.ShopServer.ApiError;
import com.obvivex.server.ShopServer.Req;
import com.obvivex.server.Store.Address;
import com.obvivex.server.Store.CartLine;
import com.obvivex.server.Store.Offer;
import com.obvivex.server.Store.Order;
import com.obvivex.server.Store.OrderItem;
import com.obvivex.server.Store.Payment;
import com.obvivex.server.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Cart, checkout (margin page, Razorpay order, placing, payment check, conversion to cash on
 * delivery), orders and their states (cancel, return, confirm, delete, tracking, review),
 * delivered payments and the credits ledger. Every endpoint needs a user.
 */
final class OrderRoutes {

    private final Store s;

    private OrderRoutes(Store s) {
        this.s = s;
    }

    static void register(ShopServer server, Store store) {
        OrderRoutes o = new OrderRoutes(store);
        server.on("POST", "reseller/cart_pop", true, o::cartPop);
        server.on("POST", "reseller/cart", true, o::addToCart);
        server.on("PUT", "reseller/cart", true, o::updateCart);
        server.on("DELETE", "reseller/cart", true, o::deleteFromCart);
        server.on("POST", "reseller/cart/list", true, o::cartList);
        server.on("POST", "reseller/margin_cart", true, o::marginCart);
        server.on("POST", "reseller/pay", true, o::pay);
        server.on("POST", "reseller/place_order", true, o::placeOrder);
        server.on("POST", "reseller/pay_check", true, o::payCheck);
        server.on("POST", "reseller/pay_failed", true, r -> {
            o.order(r, r.integer("order_id", 0));
            r.message = "Payment failed, the order waits for payment";
            return null;
        });
        server.on("POST", "reseller/change_cod", true, o::changeCod);
        server.on("POST", "reseller/order_placed", true, o::orderPlaced);
        server.on("POST", "order/app/list", true, o::orderList);
        server.on("POST", "order/app/info", true, o::orderInfo);
        server.on("DELETE", "order/app/del", true, o::deleteOrders);
        server.on("POST", "order/confirm", true, o::confirm);
        server.on("POST", "order/cancel_reason", true, r -> J.map("cancel_reason", store.cancelReasons));
        server.on("POST", "order/app/cancel", true, o::cancel);
        server.on("POST", "order/cancel/info", true, o::cancelInfo);
        server.on("POST", "order/return_reason", true, o::returnReasons);
        server.on("POST", "order/app/return", true, o::returnOrder);
        server.on("POST", "order/app/return/info", true, o::returnInfo);
        server.on("POST", "order/app/track/info", true, o::track);
        server.on("POST", "reviews/reseller/new", true, o::review);
        server.on("POST", "reviews/reseller", true, o::reviewInfo);
        server.on("POST", "order/app/delivered/list", true, o::deliveredList);
        server.on("GET", "fund/app_reseller/count", true, o::fundCount);
        server.on("POST", "fund/app_reseller/list", true, o::fundList);
    }

    /** The app's grouping of order states (OrderStatusUtils.getState): tabs and buttons follow it. */
    static int state(String status) {
        if (status == null) return 1;
        switch (status) {
            case "InTransit": return 2;
            case "FailedDelivery": return 3;
            case "Delivered": return 4;
            case "Returning": case "DisagreeToReturn": case "ReturnInitiated": case "ReturnInTransit":
            case "ReturnDelivered": case "ReturnFailedDelivery": case "Return": return 5;
            case "Cancel": return 6;
            case "PaidFailure": return 7;
            case "RTO": return 8;
            case "RTOInTransit": return 9;
            case "CancelPending": return 106;
            case "Expired": return 101;
            default: return 1;
        }
    }

    Offer offer(int id) {
        Offer o = s.offer(id);
        if (o == null) throw new ApiError(1004, "Product not found");
        return o;
    }

    Order order(Req r, int id) {
        Order o = r.user.order(id);
        if (o == null) throw new ApiError(1004, "Order not found");
        return o;
    }

    // ---- cart ----

    /** CartPopEntity: mark "1" asks the reseller to confirm first (no cash on delivery for it). */
    Object cartPop(Req r) {
        Offer of = offer(r.integer("offer_id", 0));
        if (!of.sku.catalog.cod) {
            return J.map("mark", "1", "pop_msg", "Cash on Delivery is not available for " + of.sku.name
                    + ". Orders with it must be paid online. Add it to the cart?");
        }
        return J.map("mark", "0", "pop_msg", "");
    }

    Object addToCart(Req r) {
        Offer of = offer(r.integer("offer_id", 0));
        int num = r.integer("num", 1);
        if (num <= 0) throw new ApiError(1005, "Quantity must be at least 1");
        CartLine line = r.user.cartLine(of.id);
        int wanted = num + (line == null ? 0 : line.num);
        checkStock(of, wanted);
        if (line == null) r.user.cart.add(new CartLine(of.id, num));
        else line.num = wanted;
        r.message = "Added to cart";
        return null;
    }

    /** PUT reseller/cart: sets the quantity of a line, or moves it to another size (offer). */
    Object updateCart(Req r) {
        int origin = r.integer("offer_origin_id", r.integer("offer_id", 0));
        CartLine line = r.user.cartLine(origin);
        if (line == null) throw new ApiError(1004, "This product is not in your cart");
        Offer of = offer(r.integer("offer_id", origin));
        if (of.sku != offer(origin).sku) throw new ApiError(1005, "Only a size of the same product can be chosen");
        int num = r.integer("num", line.num);
        if (num <= 0) throw new ApiError(1005, "Quantity must be at least 1");
        CartLine other = of.id == origin ? null : r.user.cartLine(of.id);
        int wanted = num + (other == null ? 0 : other.num);
        checkStock(of, wanted);
        if (other != null) {
            other.num = wanted;
            r.user.cart.remove(line);
        } else {
            line.offerId = of.id;
            line.num = num;
        }
        return null;
    }

    Object deleteFromCart(Req r) {
        CartLine line = r.user.cartLine(r.integer("offer_id", 0));
        if (line == null) throw new ApiError(1004, "This product is not in your cart");
        r.user.cart.remove(line);
        r.message = "Removed from cart";
        return null;
    }

    private static void checkStock(Offer of, int wanted) {
        if (of.stock <= 0) {
            throw new ApiError(1012, of.sku.name + " (" + of.size + ") is out of stock.");
        }
        if (wanted > of.stock) {
            throw new ApiError(1012, "Only " + of.stock + " left of " + of.sku.name + " (" + of.size + ").");
        }
    }

    /** Cuts cart lines down to the stock left; true when something changed. */
    private boolean fitStock(User u) {
        boolean changed = false;
        for (Iterator<CartLine> it = u.cart.iterator(); it.hasNext(); ) {
            CartLine line = it.next();
            Offer of = s.offer(line.offerId);
            if (of == null || of.stock <= 0) {
                it.remove();
                changed = true;
            } else if (line.num > of.stock) {
                line.num = of.stock;
                changed = true;
            }
        }
        return changed;
    }

    /** Charges of some cart lines: products, shipping (per unit) and, for cash on delivery, the COD charge. */
    private double[] charges(List<CartLine> lines, boolean cod) {
        double product = 0;
        double ship = 0;
        for (CartLine l : lines) {
            Offer of = s.offer(l.offerId);
            product += of.sku.price * l.num;
            ship += of.sku.catalog.shipCharge * l.num;
        }
        double codCharge = cod && !lines.isEmpty() ? s.settings.codCharge : 0;
        return new double[]{product, ship, codCharge, product + ship + codCharge};
    }

    /** new_mark: 2 when the lines may be paid on delivery (every catalog allows it, within the limit), else 1. */
    private int codMark(List<CartLine> lines) {
        if (lines.isEmpty()) return 1;
        for (CartLine l : lines) if (!s.offer(l.offerId).sku.catalog.cod) return 1;
        return charges(lines, true)[3] <= s.settings.codLimit ? 2 : 1;
    }

    /** CartEntity, priced for select_id (0 online, 1 cash on delivery, 2 none yet). 1012 when lines had to shrink. */
    Object cartList(Req r) {
        User u = r.user;
        if (fitStock(u)) {
            throw new ApiError(1012, "Some products in your cart ran out of stock; your cart was updated.");
        }
        boolean cod = r.integer("select_id", 2) == 1;
        double[] c = charges(u.cart, cod);
        List<Map<String, Object>> items = new ArrayList<>();
        for (CartLine l : u.cart) {
            Offer of = s.offer(l.offerId);
            List<Map<String, Object>> sizes = new ArrayList<>();
            for (Offer other : of.sku.offers) sizes.add(J.map("size", other.size, "offer_id", other.id));
            items.add(J.map("offer_id", of.id, "title", of.sku.name, "supplier", of.sku.catalog.supplier,
                    "price", Store.money(of.sku.price), "image", s.img(of.sku.images.get(0)), "num", l.num,
                    "stock", of.stock, "attr_info", sizes));
        }
        return J.map("mark", u.cart.isEmpty() ? 0 : 1, "new_mark", codMark(u.cart), "items", items,
                "product_charges", c[0], "ship_charges", c[1], "cod_charge", cod ? s.settings.codCharge : 0,
                "total_price", c[3]);
    }

    // ---- checkout ----

    /** MarginPageEntity: the cart priced for the pay mode, the margin over final_price, the address. */
    Object marginCart(Req r) {
        User u = r.user;
        if (u.cart.isEmpty()) throw new ApiError(1004, "Your cart is empty");
        boolean cod = r.integer("select_id", 0) == 1;
        double[] c = charges(u.cart, cod);
        double finalPrice = r.num("final_price", 0);
        Address address = null;
        int addressId = r.integer("address_id", 0);
        if (addressId > 0) {
            address = s.address(u, addressId);
            if (address == null) throw new ApiError(1004, "Address not found");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (CartLine l : u.cart) {
            Offer of = s.offer(l.offerId);
            items.add(J.map("offer_id", of.id, "title", of.sku.name, "supplier", of.sku.catalog.supplier,
                    "price", Store.money(of.sku.price), "currency", s.settings.currency,
                    "image", s.img(of.sku.images.get(0)), "num", l.num, "attr_info", J.map("size", of.size)));
        }
        return J.map("product_charges", c[0], "ship_charges", c[1], "cod_charge", c[2],
                "margin_price", finalPrice > 0 ? Store.round2(Math.max(0, finalPrice - c[3])) : 0,
                "total_price", c[3], "items", items,
                "address", address == null ? null : AccountRoutes.address(address));
    }

    /**
     * reseller/pay: makes a Razorpay order for an amount (new checkout) or for an unpaid order
     * (order_number). Answers PayResultEntity and RazpayEntity keys.
     */
    Object pay(Req r) {
        User u = r.user;
        String number = r.str("order_number");
        double amount = r.num("amount", 0);
        if (number != null && !number.isEmpty()) {
            Order o = s.orderByNumber(u, number);
            if (o == null) throw new ApiError(1004, "Order not found");
            if (!"PaidFailure".equals(o.status)) throw new ApiError(1005, "This order is not waiting for payment");
            amount = o.totalCost();
        } else {
            number = s.newOrderNumber();
        }
        if (amount <= 0) throw new ApiError(1005, "The amount must be above zero");
        Payment p = new Payment();
        // The Razorpay order id is made up locally from random hex. Razorpay issues its order ids
        // through its Orders API when an order is created, and this stub never calls that API.
        p.rzpOrderId = "order_" + s.hex(7);
        p.orderNumber = number;
        p.amount = amount;
        p.currency = r.str("currency") == null ? s.settings.currency : r.str("currency");
        p.userId = u.id;
        s.payments.put(p.rzpOrderId, p);
        Order o = s.orderByNumber(u, number);
        if (o != null) o.rzpOrderId = p.rzpOrderId;
        // rzp_key_id is a fixed text, not a key id issued by Razorpay. The amount is passed on
        // exactly as the request gave it, and nothing here registers it with Razorpay.
        return J.map("order_number", number, "rzp_key_id", "rzp_test_standin", "rzp_order_id", p.rzpOrderId,
                "order_id", p.rzpOrderId, "currency", p.currency, "phone", u.phone, "totalPrice", amount);
    }

    /**
     * reseller/place_order: the order from offer_item (else the whole cart). select_id 1 = cash
     * on delivery (adds the COD charge, state Ordered); 0 = online (state PaidFailure, waiting for
     * reseller/pay_check). Takes the stock and the ordered quantities out of the cart.
     */
    Object placeOrder(Req r) {
        User u = r.user;
        boolean cod = r.integer("select_id", 0) == 1;
        Address address = s.address(u, r.integer("consumer_id", 0));
        if (address == null) throw new ApiError(1004, "Please choose a delivery address");
        List<CartLine> lines = new ArrayList<>();
        for (JsonElement e : J.arr(r.body, "offer_item")) {
            if (!e.isJsonObject()) continue;
            JsonObject item = e.getAsJsonObject();
            int num = J.integer(item, "num", 0);
            if (num > 0) lines.add(new CartLine(J.integer(item, "offer_id", 0), num));
        }
        if (lines.isEmpty()) {
            for (CartLine l : u.cart) lines.add(new CartLine(l.offerId, l.num));
        }
        if (lines.isEmpty()) throw new ApiError(1004, "Your cart is empty");
        List<OrderItem> items = new ArrayList<>();
        for (CartLine l : lines) {
            checkStock(offer(l.offerId), l.num);
            OrderItem it = new OrderItem();
            it.offerId = l.offerId;
            it.num = l.num;
            items.add(it);
        }
        Order o = new Order();
        o.cod = cod;
        s.fillItems(o, items);
        if (cod && !s.codAvailable(o)) {
            throw new ApiError(1005, "Cash on Delivery is not available for some products of this order");
        }
        double finalPrice = r.num("final_customer_price", o.totalCost());
        if (finalPrice + 0.001 < o.totalCost()) {
            throw new ApiError(1005, "The customer price must be at least ₹" + Store.money(o.totalCost()));
        }
        if (cod && finalPrice > s.settings.codLimit) {
            throw new ApiError(1005, "Cash on Delivery orders are limited to ₹" + Store.money(s.settings.codLimit));
        }
        o.finalPrice = finalPrice;
        if (o.margin() > 0 && !s.bankComplete(u)) {
            throw new ApiError(1010, "Please fill in your bank details to receive your margin.");
        }
        String rzp = r.str("rzy_order_number");
        String number = r.str("order_number");
        if (cod || number == null || number.isEmpty()) number = s.newOrderNumber();
        o.id = ++s.nextOrderId;
        o.orderNumber = number;
        o.userId = u.id;
        o.address = address.copy();
        o.addressId = address.id;
        o.createdAt = System.currentTimeMillis();
        o.status = cod ? "Ordered" : "PaidFailure";
        if (!cod && rzp != null && !rzp.isEmpty()) {
            o.rzpOrderId = rzp;
            Payment p = s.payments.get(rzp);
            if (p != null) p.orderNumber = number;
        }
        for (OrderItem it : items) {
            s.offer(it.offerId).stock -= it.num;
            CartLine line = u.cartLine(it.offerId);
            if (line != null) {
                line.num -= it.num;
                if (line.num <= 0) u.cart.remove(line);
            }
        }
        u.orders.add(o);
        s.notify(u, "Order placed", cod ? "Order #" + number + " has been placed (Cash on Delivery)."
                : "Order #" + number + " is waiting for payment.", "2", String.valueOf(o.id));
        return J.map("order_id", o.id, "rzy_order_number", rzp == null ? "" : rzp);
    }

    /** reseller/pay_check: the Razorpay payment of an order; marks it paid (state Ordered). */
    Object payCheck(Req r) {
        User u = r.user;
        Order o = s.orderByNumber(u, String.valueOf(r.str("order_number")));
        if (o == null) throw new ApiError(1004, "Order not found");
        Payment p = s.payments.get(String.valueOf(r.str("razorpay_order_id")));
        String paymentId = r.str("razorpay_payment_id");
        String signature = r.str("razorpay_signature");
        // The stub accepts any non-empty razorpay_signature. Razorpay's checkout verification
        // computes an HMAC-SHA256 of "order_id|payment_id" with the key secret and compares it to
        // that signature, and this stub does not do that. The payment id is never checked with
        // Razorpay either.
        if (p == null || p.userId != u.id || !o.orderNumber.equals(p.orderNumber)
                || paymentId == null || paymentId.isEmpty() || signature == null || signature.isEmpty()) {
            throw new ApiError(1005, "The payment could not be verified");
        }
        if ("PaidFailure".equals(o.status)) {
            p.captured = true;
            o.paid = true;
            o.rzpOrderId = p.rzpOrderId;
            s.setStatus(o, "Ordered");
        }
        r.message = "Payment successful";
        return null;
    }

    /** reseller/change_cod: an order waiting for payment becomes cash on delivery. */
    Object changeCod(Req r) {
        Order o = order(r, r.integer("order_id", 0));
        if (!"PaidFailure".equals(o.status)) throw new ApiError(1005, "Only orders waiting for payment can change to Cash on Delivery");
        if (!s.codAvailable(o)) throw new ApiError(1005, "Cash on Delivery is not available for this order");
        double total = o.productCharge + o.shipCharge + s.settings.codCharge;
        double finalPrice = r.num("final_customer_price", total);
        if (finalPrice + 0.001 < total) throw new ApiError(1005, "The customer price must be at least ₹" + Store.money(total));
        if (finalPrice > s.settings.codLimit) {
            throw new ApiError(1005, "Cash on Delivery orders are limited to ₹" + Store.money(s.settings.codLimit));
        }
        if (finalPrice - total > 0 && !s.bankComplete(r.user)) {
            throw new ApiError(1010, "Please fill in your bank details to receive your margin.");
        }
        o.cod = true;
        o.codCharge = s.settings.codCharge;
        o.finalPrice = finalPrice;
        s.setStatus(o, "Ordered");
        r.message = "The order is now Cash on Delivery";
        return null;
    }

    /** OrderPlacedEntity. */
    Object orderPlaced(Req r) {
        Order o = order(r, r.integer("order_id", 0));
        return J.map("cod_charge", o.codCharge, "final_customer_price", o.finalPrice, "margin_earned", Store.round2(o.margin()),
                "order_number", o.orderNumber, "payment_method", o.cod ? "Cash on Delivery" : "Online Payment",
                "ship_charge", o.shipCharge, "total_price", o.totalCost(), "product_charge", o.productCharge,
                "supplier", s.suppliers(o.items), "mark", r.user.rated ? 1 : 0);
    }

    // ---- orders ----

    private List<Order> orders(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : u.orders) if (!o.deleted) list.add(o);
        list.sort(Comparator.comparingLong((Order o) -> o.createdAt).reversed());
        return list;
    }

    /** OrderAppListEntity: filter.order_status by the app's state groups, filter.keywords in number, products, customer. */
    Object orderList(Req r) {
        JsonObject f = J.obj(r.body, "filter");
        String status = J.str(f, "order_status");
        String keywords = J.str(f, "keywords");
        List<Order> list = new ArrayList<>();
        for (Order o : orders(r.user)) {
            if (status != null && !status.isEmpty() && state(status) != state(o.status)) continue;
            if (keywords != null && !keywords.trim().isEmpty() && !matches(o, keywords.trim())) continue;
            list.add(o);
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (Order o : J.page(list, r.body, 20)) {
            OrderItem first = o.items.get(0);
            res.add(J.map("id", o.id, "order_number", o.orderNumber, "create_time", Store.gmt(o.createdAt),
                    "en_name", first.name + (o.items.size() > 1 ? " +" + (o.items.size() - 1) + " more" : ""),
                    "image", s.img(first.image), "price", Store.money(o.totalCost()), "consumer_name", o.address.name));
        }
        return J.map("total", list.size(), "res", res);
    }

    private static boolean matches(Order o, String text) {
        String t = text.toLowerCase(Locale.ROOT);
        if (o.orderNumber.toLowerCase(Locale.ROOT).contains(t) || o.address.name.toLowerCase(Locale.ROOT).contains(t)
                || o.address.phone.contains(t)) return true;
        for (OrderItem it : o.items) if (it.name.toLowerCase(Locale.ROOT).contains(t)) return true;
        return false;
    }

    /** OrderAppInfoEntity of filter.order_id. */
    Object orderInfo(Req r) {
        User u = r.user;
        Order o = order(r, J.integer(J.obj(r.body, "filter"), "order_id", r.integer("order_id", 0)));
        Address a = o.address;
        int count = 0;
        List<Map<String, Object>> products = new ArrayList<>();
        for (OrderItem it : o.items) {
            count += it.num;
            products.add(J.map("price", Store.money(it.price), "brand", it.supplier, "quantity", String.valueOf(it.num),
                    "image", s.img(it.image), "en_name", it.name, "is_received", o.deliveredAt > 0 ? "1" : "0",
                    "attr_info", J.map("Size", it.size)));
        }
        String address = String.join(";", nonEmpty(a.flat, a.street, a.landmark, a.city, a.state, a.pinCode));
        Map<String, Object> information = J.map("consumer_name", a.name, "consumer_address", address,
                "reseller_name", u.profile("full_name"), "supplier_name", s.suppliers(o.items),
                "consumer_phone", a.phone, "consumer_id", a.id, "reseller_phone", u.phone,
                "is_cod", o.cod, "in_seven_days", "Delivered".equals(o.status) && Store.inSevenDays(o),
                "ship_at", Store.gmt(o.shippedAt > 0 ? o.shippedAt : o.createdAt));
        Map<String, Object> info = J.map("id", o.id, "order_number", o.orderNumber,
                "payment", o.cod ? "COD" : "Online", "order_status", o.status, "create_time", Store.gmt(o.createdAt),
                "actual_ship_charge", (int) Math.round(o.shipCharge), "actual_total_cost", (int) Math.round(o.finalPrice),
                "supplier_code", s.suppliers(o.items), "currency", s.settings.currency, "products", products);
        Map<String, Object> charge = J.map("order_number", o.orderNumber, "product_charge", o.productCharge,
                "total_cost", o.totalCost(), "actual_ship_charge", (int) Math.round(o.shipCharge),
                "actual_total_cost", (int) Math.round(o.finalPrice), "cod_charge", (int) Math.round(o.codCharge), "count", count);
        Map<String, Object> res = J.map("order_charge", charge, "order_information", information, "order_info", info,
                "review_count", o.reviewScore > 0 ? 1 : 0);
        if ("PaidFailure".equals(o.status)) {
            double codCharge = s.settings.codCharge;
            res.put("online_to_cod", J.map("cod_charge", codCharge, "product_charge", o.productCharge,
                    "ship_charge", o.shipCharge, "total_cost", o.productCharge + o.shipCharge + codCharge, "is_cod", o.cod));
        }
        return J.map("res", res, "total", o.items.size(), "mark", u.rated ? 1 : 0, "new_mark", s.codAvailable(o) ? 2 : 1);
    }

    private static List<String> nonEmpty(String... parts) {
        List<String> list = new ArrayList<>();
        for (String p : parts) if (p != null && !p.trim().isEmpty()) list.add(p.trim());
        return list;
    }

    /** DELETE order/app/del: hides finished orders (delivered, returned, cancelled, RTO, failed delivery). */
    Object deleteOrders(Req r) {
        List<Order> orders = new ArrayList<>();
        for (int id : J.ints(r.body, "order_ids")) {
            Order o = order(r, id);
            int st = state(o.status);
            if (st != 3 && st != 4 && st != 5 && st != 6 && st != 8 && st != 9) {
                throw new ApiError(1005, "Only finished orders can be deleted");
            }
            orders.add(o);
        }
        if (orders.isEmpty()) throw new ApiError(1005, "order_ids is required");
        for (Order o : orders) o.deleted = true;
        r.message = "Deleted";
        // An empty object, not null: the app takes a null result of this call as a failure.
        return J.map();
    }

    /** order/confirm: the reseller confirms an order in transit as delivered. */
    Object confirm(Req r) {
        Order o = order(r, r.integer("order_id", 0));
        int st = state(o.status);
        if (st != 2 && st != 3) throw new ApiError(1005, "Only orders on their way can be confirmed");
        s.setStatus(o, "Delivered");
        return null;
    }

    /** order/app/cancel: at once while not packed; a packed order waits (CancelPending); later 1001. */
    Object cancel(Req r) {
        Order o = order(r, r.integer("order_id", 0));
        String reason = r.str("cancel_reason");
        if (reason == null || reason.trim().isEmpty()) throw new ApiError(1005, "Please select a reason for cancellation");
        if (Store.CANCELLABLE.contains(o.status)) {
            for (OrderItem it : o.items) s.offer(it.offerId).stock += it.num;
            o.cancelReason = reason;
            o.cancelNote = r.str("cancel_note");
            o.canceller = "Reseller";
            s.setStatus(o, "Cancel");
        } else if ("Packed".equals(o.status)) {
            o.cancelReason = reason;
            o.cancelNote = r.str("cancel_note");
            o.canceller = "Reseller";
            s.setStatus(o, "CancelPending");
        } else {
            throw new ApiError(1001, "This order has been shipped and can no longer be cancelled.");
        }
        r.message = "Cancellation submitted";
        return J.map();
    }

    Object cancelInfo(Req r) {
        Order o = order(r, r.integer("order_id", 0));
        return J.map("canceller", o.canceller == null ? "" : o.canceller,
                "cancel_reason", o.cancelReason == null ? "" : o.cancelReason,
                "order_uncomment", o.cancelNote == null ? "" : o.cancelNote);
    }

    Object returnReasons(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Reason reason : s.returnReasons) {
            list.add(J.map("desc", reason.desc, "id", reason.id, "img_require", reason.imgRequire));
        }
        return J.map("return_reason", list);
    }

    /** order/app/return: a delivered order within seven days; reasons that need photos need photos. */
    Object returnOrder(Req r) {
        Order o = order(r, r.integer("order_id", 0));
        if (!"Delivered".equals(o.status) || !Store.inSevenDays(o)) {
            throw new ApiError(1005, "This order can no longer be returned");
        }
        String reason = r.str("return_reason");
        if (reason == null || reason.trim().isEmpty()) throw new ApiError(1005, "Please select a reason for the return");
        List<String> imgs = J.strs(r.body, "return_imgs");
        for (Store.Reason known : s.returnReasons) {
            if (known.desc.equals(reason) && known.imgRequire && imgs.isEmpty()) {
                throw new ApiError(1005, "Please add photos of the product for this reason");
            }
        }
        o.returnReason = reason;
        o.returnDesc = r.str("return_desc") == null ? "" : r.str("return_desc");
        o.returnImgs = imgs;
        s.setStatus(o, "Returning");
        r.message = "Return request submitted";
        return J.map();
    }

    /** OrderAppReturnInfoEntity. */
    Object returnInfo(Req r) {
        Order o = order(r, r.integer("order_id", 0));
        if (o.returnReason == null) throw new ApiError(1004, "This order has no return");
        boolean approved = state(o.status) == 5 && !"Returning".equals(o.status) && !"DisagreeToReturn".equals(o.status);
        return J.map("order_status", o.status, "return_desc", o.returnDesc, "return_reason", o.returnReason,
                "is_approved", approved, "is_received", "ReturnDelivered".equals(o.status),
                "disagree_reason", o.disagreeReason == null ? "" : o.disagreeReason, "disagree_desc", "",
                "return_imgs", s.imgs(o.returnImgs), "disagree_imgs", new ArrayList<String>());
    }

    /** TimelinerEntity: the shipment (awb, courier) and its scans, newest first, as the JSON text the app parses. */
    Object track(Req r) {
        Order o = order(r, r.integer("order_id", 0));
        List<Map<String, Object>> shipments = new ArrayList<>();
        if (o.awb != null) {
            List<Store.Scan> scans = new ArrayList<>(o.scans);
            scans.sort(Comparator.comparingLong((Store.Scan sc) -> sc.time).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Scan sc : scans) {
                list.add(J.map("ScanDetail", J.map("Scan", sc.scan, "ScanType", sc.type, "StatusCode", sc.type,
                        "Instructions", sc.instructions, "ScanDateTime", Store.iso(sc.time),
                        "StatusDateTime", Store.iso(sc.time), "ScannedLocation", sc.location)));
            }
            shipments.add(J.map("shipment_data_seq", 1, "pickup_date", Store.iso(o.shippedAt),
                    "update_at", Store.iso(scans.isEmpty() ? o.shippedAt : scans.get(0).time), "id", o.id,
                    "order_type", "forward", "awb", o.awb, "logistics", o.logistics, "order_id", o.id,
                    "scans", new com.google.gson.Gson().toJson(list)));
        }
        return J.map("logistics_info_list", shipments);
    }

    /** reviews/reseller/new: one review per delivered order; it shows on each product of the order. */
    Object review(Req r) {
        User u = r.user;
        Order o = order(r, r.integer("order_id", 0));
        if (o.deliveredAt == 0) throw new ApiError(1005, "Only delivered orders can be reviewed");
        if (o.reviewScore > 0) throw new ApiError(1005, "You have already reviewed this order");
        int score = r.integer("score", 0);
        if (score < 1 || score > 5) throw new ApiError(1005, "Please give 1 to 5 stars");
        String content = r.str("content") == null ? "" : r.str("content").trim();
        o.reviewScore = score;
        o.reviewContent = content;
        o.reviewImages = J.strs(r.body, "image_all");
        List<Integer> skus = new ArrayList<>();
        for (OrderItem it : o.items) {
            if (skus.contains(it.skuId)) continue;
            skus.add(it.skuId);
            Store.Review rv = new Store.Review();
            rv.skuId = it.skuId;
            rv.name = u.profile("full_name").isEmpty() ? "Reseller" : u.profile("full_name");
            rv.score = score;
            rv.content = content;
            rv.images = new ArrayList<>(o.reviewImages);
            rv.orderId = o.id;
            rv.time = System.currentTimeMillis();
            s.reviews.add(rv);
        }
        r.message = "Thank you for your review";
        return null;
    }

    /** OrderAppReviewInfoEntity. */
    Object reviewInfo(Req r) {
        Order o = order(r, r.integer("order_id", 0));
        if (o.reviewScore == 0) throw new ApiError(1004, "This order has no review yet");
        return J.map("score", o.reviewScore, "content", o.reviewContent, "images", s.imgs(o.reviewImages));
    }

    // ---- payments and credits ----

    /** MyPayMentEntity: delivered orders, newest delivery first (deliveried_date in seconds). */
    Object deliveredList(Req r) {
        List<Order> list = new ArrayList<>();
        for (Order o : r.user.orders) if (o.deliveredAt > 0) list.add(o);
        list.sort(Comparator.comparingLong((Order o) -> o.deliveredAt).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : J.page(list, r.body, 20)) {
            rows.add(J.map("order_id", o.id, "deliveried_date", o.deliveredAt / 1000,
                    "deliveried_msg", "Order #" + o.orderNumber + " delivered to " + o.address.name
                            + (o.margin() > 0 ? ", margin ₹" + Store.money(Store.round2(o.margin())) + " credited" : "")));
        }
        return J.map("total", list.size(), "deliveried_orders", rows);
    }

    /**
     * The credits ledger, computed from the orders: the margin of each delivered order is credited
     * (fund_status 0) at delivery and debited again (fund_status 1) when the order is returned.
     */
    private List<Map<String, Object>> ledger(User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : u.orders) {
            double margin = Store.round2(o.margin());
            if (o.deliveredAt == 0 || margin <= 0) continue;
            String image = s.img(o.items.get(0).image);
            rows.add(J.map("fund_status", 0, "pay_amount", margin, "img", image, "order_number", o.orderNumber,
                    "order_time", Store.dayTime(o.deliveredAt), "t", o.deliveredAt));
            if (state(o.status) == 5 && !"DisagreeToReturn".equals(o.status)) {
                long t = o.returnAt > 0 ? o.returnAt : o.deliveredAt;
                rows.add(J.map("fund_status", 1, "pay_amount", -margin, "img", image, "order_number", o.orderNumber,
                        "order_time", Store.dayTime(t), "t", t));
            }
        }
        return rows;
    }

    /** ResellerCountEntity: total_amount = the ledger's balance; total_margin = margins of live orders. */
    Object fundCount(Req r) {
        double amount = 0;
        for (Map<String, Object> row : ledger(r.user)) amount += (Double) row.get("pay_amount");
        double margin = 0;
        for (Order o : r.user.orders) {
            int st = state(o.status);
            boolean returned = st == 5 && !"DisagreeToReturn".equals(o.status);
            if (st == 6 || st == 7 || st == 101 || st == 106 || returned) continue;
            margin += o.margin();
        }
        return J.map("total_amount", Store.round2(amount), "total_margin", Store.round2(margin));
    }

    /** ResellerListEntity: select_id "0" credits, "1" debits, absent all; sort "asc"/"desc" by time (default newest first). */
    Object fundList(Req r) {
        String select = r.str("select_id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : ledger(r.user)) {
            if (select == null || select.equals(String.valueOf(row.get("fund_status")))) rows.add(row);
        }
        Comparator<Map<String, Object>> byTime = Comparator.comparingLong(m -> (Long) m.get("t"));
        rows.sort("asc".equals(r.str("sort")) ? byTime : byTime.reversed());
        List<Map<String, Object>> page = J.page(rows, r.body, 20);
        for (Map<String, Object> row : page) row.remove("t");
        return J.map("total", rows.size(), "son", page);
    }
}
