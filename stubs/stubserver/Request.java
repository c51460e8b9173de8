package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * One request as handlers see it: the method name (last path segment), query values, form
 * fields, the JSON body, headers, and the caller's account when its token is known.
 * {@link #param(String)} looks a name up everywhere the app may put it.
 */
public final class Request {
    public final String method;   // GET, POST ...
    public final String host;     // host the app addressed (through the proxy)
    public final String path;     // path without query, e.g. /api/login
    public final String name;     // last path segment: the API method
    public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    public final byte[] rawBody;
    public final Store store;
    private JsonElement json;
    /** The account (a "users" record) of the Authorization token, or null. Set by the server. */
    JsonObject user;
    String token;

    Request(String method, String host, String target, Map<String, String> headers, byte[] body, Store store) {
        this.method = method;
        this.host = host;
        this.headers.putAll(headers);
        this.rawBody = body == null ? new byte[0] : body;
        this.store = store;
        int q = target.indexOf('?');
        String p = q >= 0 ? target.substring(0, q) : target;
        if (q >= 0) parsePairs(target.substring(q + 1), query);
        this.path = p;
        String trimmed = p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        this.name = decode(trimmed.substring(trimmed.lastIndexOf('/') + 1));
        String ct = header("Content-Type");
        String text = bodyText();
        if (ct.contains("x-www-form-urlencoded")) {
            parsePairs(text, form);
        } else if (ct.contains("json") || text.trim().startsWith("{") || text.trim().startsWith("[")) {
            try {
                json = new JsonParser().parse(text);
            } catch (RuntimeException e) {
                json = null;
            }
        }
    }

    public String header(String name) {
        String v = headers.get(name);
        return v == null ? "" : v;
    }

    public String bodyText() {
        return new String(rawBody, StandardCharsets.UTF_8);
    }

    /** The JSON body (object or array), or null when the body is not JSON. */
    public JsonElement json() {
        return json;
    }

    /** The JSON body as an object (empty object when the body is no JSON object). */
    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The caller's account record (live, from the store) or null when no known token came. */
    public JsonObject user() {
        return user;
    }

    public String token() {
        return token;
    }

    /**
     * A value by name from the query, the form, the JSON body, or the JSON body's "data"/"Data"
     * object, in that order; an exact name first, then ignoring case. Objects and arrays come as
     * JSON text. Null when absent.
     */
    public String param(String name) {
        JsonElement e = element(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Like {@link #param(String)} with a default for absent or empty values. */
    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The first of several names that is present and non-empty (aliases of one value). */
    public String first(String... names) {
        for (String n : names) {
            String v = param(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    /** A value by name as JSON (see {@link #param(String)} for the lookup order), or null. */
    public JsonElement element(String name) {
        for (int pass = 0; pass < 2; pass++) {
            boolean ic = pass == 1;
            String v = lookup(query, name, ic);
            if (v != null) return Resp.json(v);
            v = lookup(form, name, ic);
            if (v != null) return Resp.json(v);
            JsonObject b = body();
            JsonElement e = member(b, name, ic);
            if (e != null) return e;
            for (String d : new String[]{"data", "Data"}) {
                JsonElement inner = b.get(d);
                if (inner != null && inner.isJsonObject()) {
                    e = member(inner.getAsJsonObject(), name, ic);
                    if (e != null) return e;
                }
            }
        }
        return null;
    }

    /** A list value by name as a JSON array (empty when absent). */
    public JsonArray array(String name) {
        JsonElement e = element(name);
        if (e != null && e.isJsonPrimitive()) {
            try {
                e = new JsonParser().parse(e.getAsString());
            } catch (RuntimeException ignored) {
                e = null;
            }
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String lookup(Map<String, String> m, String name, boolean ignoreCase) {
        if (!ignoreCase) return m.get(name);
        for (Map.Entry<String, String> en : m.entrySet()) {
            if (en.getKey().equalsIgnoreCase(name)) return en.getValue();
        }
        return null;
    }

    private static JsonElement member(JsonObject o, String name, boolean ignoreCase) {
        if (!ignoreCase) return o.get(name);
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            if (en.getKey().equalsIgnoreCase(name)) return en.getValue();
        }
        return null;
    }

    private static void parsePairs(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq >= 0 ? pair.substring(0, eq) : pair);
            String v = eq >= 0 ? decode(pair.substring(eq + 1)) : "";
            into.put(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    @Override
    public String toString() {
        return method + " " + host + path + " query=" + query + " form=" + form + " json=" + json;
    }
}
