package com.obvivex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the shop's server: a small HTTP server on a loopback port answering every
 * endpoint the app calls (ResellerApi, SmsApi, LoginApi) from its state in {@link Store}, seeded
 * from shop-data.json. Answers use the app's envelope {"code", "message", "result"}: code 10000
 * ok, 1000 token missing or invalid (on endpoints that need a user), 1002 wrong SMS code, 1004 not
 * found, 1005 request refused (bad field or state), 1001 cancel refused, 1008 firebase token
 * unknown, 1010 bank details missing, 1012 out of stock, 10015 pincode not served.
 * <p>
 * Besides the API under /api/v1.0/ it serves /img/&lt;name&gt;.png (a generated one-colour PNG)
 * and /upload/&lt;file&gt; (images sent to operation/img_upload).
 * <p>
 * Public API for the run and the tests:
 * <ul>
 * <li>{@link #start(int)} (0 = a free port), {@link #baseUrl()}, {@link #root()}, {@link #stop()},
 * {@link #reset()} (back to the seed state),
 * {@link #main(String[])} (port from args[0] or 8123; runs until killed).</li>
 * <li>{@link #smsCode(String)}: the code last issued by reseller/sms for a phone.</li>
 * <li>{@link #issueToken(String)}: logs a user in directly, returns the token for SP "token";
 * {@link #userOfToken(String)} the user a token signs in.</li>
 * <li>{@link #user(String)}: the user's live record (profile map, addresses, cart, wish, orders,
 * notifications, subscriptions, firebase token, feedback); {@link #order(int)} one order.</li>
 * <li>{@link #setOrderStatus(int, String)}: moves an order on (ship, deliver, ...), as the shop would.</li>
 * <li>{@link #downloads(int)}, {@link #shares(int)}: product/download and product/share(+_other_app)
 * counts per catalog id.</li>
 * <li>{@link #store()}: the whole state; lock on it while reading it from another thread.</li>
 * </ul>
 * Seed users: 9876543210 (Asha, complete profile and bank details, logged in as "token-asha",
 * cart, wishlist, five orders, notifications), 9123456780 (Ravi, profile without bank details),
 * 9000000001 (no profile).
 */
public class ShopServer {

    static final String API = "/api/v1.0/";

    /** An endpoint: answers the result object, or throws {@link ApiError}. */
    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: its code and the message the app shows. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One API request: body (JSON, or form fields), uploaded parts, the user of the token. */
    static class Req {
        String method;
        String path;
        JsonObject body = new JsonObject();
        List<Part> parts = new ArrayList<>();
        Store.User user;
        /** The envelope's message; handlers set it to answer a text the app shows. */
        String message = "success";

        String str(String key) {
            return J.str(body, key);
        }

        int integer(String key, int def) {
            return J.integer(body, key, def);
        }

        double num(String key, double def) {
            return J.num(body, key, def);
        }

        /** A required text field: 1005 when missing or blank. */
        String need(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw new ApiError(1005, key + " is required");
            return v.trim();
        }
    }

    static class Part {
        String name;
        String filename;
        String contentType;
        byte[] bytes;
    }

    private static class Route {
        boolean needsUser;
        Handler handler;
    }

    private volatile Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new java.util.concurrent.ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    boolean verbose;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        load("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
    }

    /** Loads the seed state and registers the endpoints on it. */
    private synchronized void load(String root) {
        store = Store.load(root);
        routes.clear();
        AccountRoutes.register(this, store);
        CatalogRoutes.register(this, store);
        OrderRoutes.register(this, store);
    }

    /** Drops every change and goes back to the seed state (the tests start each job from it). */
    public void reset() {
        load(store.root);
    }

    /** Starts a server with the seed state on a loopback port (0 = a free port). */
    public static ShopServer start(int port) {
        try {
            ShopServer server = new ShopServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("shop server: " + e, e);
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/api/v1.0/", the app's server address setting. */
    public String baseUrl() {
        return store.root + API.substring(1);
    }

    /** "http://127.0.0.1:&lt;port&gt;/": image urls start with it. */
    public String root() {
        return store.root;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        server.verbose = true;
        System.out.println(server.baseUrl());
    }

    // ---- accessors ----

    public Store store() {
        return store;
    }

    /** The SMS code last issued for a phone (10 digits, as the app sends it), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Logs a seeded (or signed-up) user in: a fresh token for SP "token"; null for an unknown phone. */
    public String issueToken(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            return u == null ? null : store.issueToken(u);
        }
    }

    /** The user a token signs in, or null when the server doesn't know the token. */
    public Store.User userOfToken(String token) {
        synchronized (store) {
            return token == null ? null : store.tokens.get(token);
        }
    }

    /** The live record of a user, or null. */
    public Store.User user(String phone) {
        synchronized (store) {
            return store.userByPhone(phone);
        }
    }

    /** An order of any user, or null. */
    public Store.Order order(int orderId) {
        synchronized (store) {
            for (Store.User u : store.users) {
                for (Store.Order o : u.orders) if (o.id == orderId) return o;
            }
            return null;
        }
    }

    /** Moves an order to a state (e.g. "InTransit", "Delivered"), with tracking scans and a notification. */
    public void setOrderStatus(int orderId, String status) {
        synchronized (store) {
            Store.Order o = order(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            store.setStatus(o, status);
        }
    }

    /** product/download calls for a catalog. */
    public int downloads(int catalogId) {
        synchronized (store) {
            return store.downloads.getOrDefault(catalogId, 0);
        }
    }

    /** product/share and product/share_other_app calls for a catalog. */
    public int shares(int catalogId) {
        synchronized (store) {
            return store.shares.getOrDefault(catalogId, 0);
        }
    }

    // ---- routing ----

    /** Adds an endpoint; path is relative to /api/v1.0/ (no query). */
    void on(String method, String path, boolean needsUser, Handler handler) {
        Route r = new Route();
        r.needsUser = needsUser;
        r.handler = handler;
        routes.put(method + " " + path, r);
    }

    private void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API)) {
                api(ex, path.substring(API.length()));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                String name = path.substring(5, path.length() - 4);
                send(ex, 200, "image/png", png(colour(name), 160, 160));
            } else if (path.startsWith("/upload/")) {
                Store.Upload up;
                synchronized (store) {
                    up = store.uploads.get(path.substring(8));
                }
                if (up == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, up.contentType, up.bytes);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        Route route = routes.get(method + " " + path);
        if (route == null) {
            reply(ex, 404, envelope(1004, "No such endpoint: " + method + " " + path, null));
            return;
        }
        Req req = new Req();
        req.method = method;
        req.path = path;
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            req.parts = multipart(raw, type);
        } else {
            req.body = parseBody(new String(raw, StandardCharsets.UTF_8));
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, req.body);
        Map<String, Object> answer;
        synchronized (store) {
            String token = ex.getRequestHeaders().getFirst("token");
            req.user = token == null ? null : store.tokens.get(token);
            if (route.needsUser && req.user == null) {
                answer = envelope(1000, "Your login has expired, please log in again.", null);
            } else {
                try {
                    Object result = route.handler.handle(req);
                    answer = envelope(10000, req.message, result);
                } catch (ApiError e) {
                    answer = envelope(e.code, e.getMessage(), null);
                }
            }
        }
        if (verbose) {
            System.out.println(method + " " + path + " " + req.body + " -> " + answer.get("code") + " " + answer.get("message"));
        }
        reply(ex, 200, answer);
    }

    private static Map<String, Object> envelope(int code, String message, Object result) {
        return J.map("code", code, "message", message, "result", result);
    }

    private void reply(HttpExchange ex, int status, Map<String, Object> answer) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** JSON whatever the content type; a form-encoded body (k=v&amp;...) is read into fields too. */
    private static JsonObject parseBody(String text) {
        String t = text.trim();
        if (t.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(t);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not JSON: read as a form
        }
        JsonObject o = new JsonObject();
        form(t, o);
        return o;
    }

    private static void form(String text, JsonObject into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!into.has(k)) into.addProperty(k, v);
        }
    }

    /** The parts of a multipart body. */
    private static List<Part> multipart(byte[] raw, String type) {
        List<Part> parts = new ArrayList<>();
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(raw, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int bodyStart = headerEnd + 4;
            int bodyEnd = Math.max(bodyStart, next - 2); // CRLF before the delimiter
            p.bytes = java.util.Arrays.copyOfRange(raw, bodyStart, bodyEnd);
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String s = piece.trim();
            if (s.startsWith(name + "=")) return s.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- generated images ----

    private static final String[][] COLOURS = {
            {"red", "d32f2f"}, {"maroon", "800000"}, {"pink", "ec6fa3"}, {"orange", "f57c00"},
            {"yellow", "f2c12e"}, {"green", "2e7d32"}, {"navy", "1a237e"}, {"blue", "1e88e5"},
            {"purple", "7b1fa2"}, {"brown", "795548"}, {"beige", "e0cda9"}, {"grey", "9e9e9e"},
            {"black", "212121"}, {"white", "f5f5f5"}};

    /** The colour an image name asks for (a colour word in it), else one taken from its hash. */
    static int colour(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String[] c : COLOURS) {
            if (lower.contains(c[0])) return Integer.parseInt(c[1], 16);
        }
        int h = name.hashCode();
        return ((h & 0x7f) + 64) << 16 | (((h >> 8) & 0x7f) + 64) << 8 | (((h >> 16) & 0x7f) + 64);
    }

    /** A PNG of one colour. */
    static byte[] png(int rgb, int width, int height) {
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) pixels.write(row, 0, row.length);
        Deflater deflater = new Deflater();
        deflater.setInput(pixels.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) zipped.write(buf, 0, deflater.deflate(buf));
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = new byte[13];
        putInt(header, 0, width);
        putInt(header, 4, height);
        header[8] = 8; // bit depth
        header[9] = 2; // truecolour
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
