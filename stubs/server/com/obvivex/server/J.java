package com.obvivex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers: answers are built as maps and lists (Gson writes them), request bodies are read
 * from a JsonObject leniently (numbers sent as text and text sent as numbers both read).
 */
final class J {

    private J() {
    }

    /** A map from key, value pairs; null values are left out of the JSON by Gson. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The page of a list that limit and offset ask for. */
    static <T> List<T> page(List<T> list, JsonObject body, int defaultLimit) {
        int limit = integer(body, "limit", defaultLimit);
        int offset = Math.max(0, integer(body, "offset", 0));
        if (limit <= 0) limit = defaultLimit;
        if (offset >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(offset, Math.min(list.size(), offset + limit)));
    }

    static JsonElement get(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        return o.get(key);
    }

    /** The value as text, or null when absent. */
    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int integer(JsonObject o, String key, int def) {
        double d = num(o, key, Double.NaN);
        return Double.isNaN(d) ? def : (int) d;
    }

    static double num(JsonObject o, String key, double def) {
        JsonElement e = get(o, key);
        if (e == null || !e.isJsonPrimitive()) return def;
        try {
            return Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    /** true, "true" or a non-zero number. */
    static boolean bool(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null || !e.isJsonPrimitive()) return false;
        String s = e.getAsString().trim();
        if (s.equalsIgnoreCase("true")) return true;
        try {
            return Double.parseDouble(s) != 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            try {
                list.add((int) Double.parseDouble(e.getAsString()));
            } catch (RuntimeException ex) {
                // not a number: skipped
            }
        }
        return list;
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            if (e.isJsonPrimitive()) list.add(e.getAsString());
        }
        return list;
    }
}
