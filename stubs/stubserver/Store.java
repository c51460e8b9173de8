package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The in-memory data of the backend stand-in: named collections of JSON objects, seeded from
 * every stubs/stubserver/seed/*.json file (each a JSON object {"collection": [records...]};
 * files adding to the same collection are joined; keys starting with "_" are comments).
 * A seed string "$date+N" (or "$date-N", optionally followed by a time, e.g. "$date+2 08:30")
 * becomes today's date plus N days (yyyy-MM-dd), so seeded flights and stays never go stale.
 * Records are live: handlers change a record's fields in place to update it. All handler calls
 * run one at a time (the server holds the store's lock), so handlers need no locking.
 */
public final class Store {
    private static final Pattern DATE = Pattern.compile("^\\$date([+-]\\d+)?(.*)$");

    private final Map<String, List<JsonObject>> data = new TreeMap<>();
    private final Map<String, Long> ids = new HashMap<>();
    private final File seedDir;

    public Store(File seedDir) {
        this.seedDir = seedDir;
        reset();
    }

    /** Drops all changes and reloads the seed files. */
    public synchronized void reset() {
        data.clear();
        ids.clear();
        File[] files = seedDir == null ? null : seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        Arrays.sort(files);
        for (File f : files) {
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                JsonObject root = new JsonParser().parse(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                    if (e.getKey().startsWith("_") || !e.getValue().isJsonArray()) continue;
                    for (JsonElement item : e.getValue().getAsJsonArray()) {
                        if (item.isJsonObject()) all(e.getKey()).add(resolve(item).getAsJsonObject());
                    }
                }
            } catch (IOException | RuntimeException ex) {
                throw new IllegalStateException("bad seed file " + f + ": " + ex, ex);
            }
        }
    }

    /** The live list of a collection (created empty when unknown). */
    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> l = data.get(collection);
        if (l == null) {
            l = new ArrayList<>();
            data.put(collection, l);
        }
        return l;
    }

    /** The records of a collection that match. */
    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) if (p.test(o)) out.add(o);
        return out;
    }

    /** The first record whose field, as text, equals value (null when none or value is null). */
    public synchronized JsonObject find(String collection, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : all(collection)) if (value.equals(str(o, field))) return o;
        return null;
    }

    /** Adds a record; gives it "id" = nextId(collection) when it has none. Returns it. */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        if (!record.has("id")) record.addProperty("id", nextId(collection));
        all(collection).add(record);
        return record;
    }

    /** Copies the fields of changes into the record (an update of a stored record). */
    public static JsonObject update(JsonObject record, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) record.add(e.getKey(), e.getValue());
        return record;
    }

    public synchronized boolean remove(String collection, Predicate<JsonObject> p) {
        boolean any = false;
        for (Iterator<JsonObject> it = all(collection).iterator(); it.hasNext(); ) {
            if (p.test(it.next())) {
                it.remove();
                any = true;
            }
        }
        return any;
    }

    /** A new number for the collection: above every numeric "id" it holds. */
    public synchronized long nextId(String collection) {
        Long last = ids.get(collection);
        if (last == null) {
            last = 1000L;
            for (JsonObject o : all(collection)) {
                try {
                    last = Math.max(last, Long.parseLong(str(o, "id")));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers don't count
                }
            }
        }
        ids.put(collection, last + 1);
        return last + 1;
    }

    /** The whole collection as a JSON array copy (used by the test harness). */
    public synchronized JsonArray dump(String collection) {
        return Resp.arr(all(collection));
    }

    // ---------------------------------------------------------------- field helpers

    /** A field as text ("" when absent or null). */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int intOf(JsonObject o, String field, int def) {
        try {
            String s = str(o, field);
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double dbl(JsonObject o, String field, double def) {
        try {
            String s = str(o, field);
            return s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Today plus offset days as yyyy-MM-dd. */
    public static String date(int offsetDays) {
        return LocalDate.now().plusDays(offsetDays).toString();
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                out.add(m.getKey(), resolve(m.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement i : e.getAsJsonArray()) out.add(resolve(i));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DATE.matcher(e.getAsString());
            if (m.matches()) {
                int off = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
                return new JsonPrimitive(date(off) + m.group(2));
            }
        }
        return e;
    }

    // ---------------------------------------------------------------- seed folder

    /**
     * Finds stubs/stubserver/seed: the system property stubserver.seed, else the classpath folder
     * stubserver/seed, else the first such folder above the working directory or the class files.
     */
    public static File findSeedDir() {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null && new File(prop).isDirectory()) return new File(prop);
        URL url = Store.class.getClassLoader() == null ? null : Store.class.getClassLoader().getResource("stubserver/seed");
        if (url != null && "file".equals(url.getProtocol())) {
            File f = new File(url.getPath());
            if (f.isDirectory()) return f;
        }
        List<File> starts = new ArrayList<>();
        starts.add(new File(System.getProperty("user.dir")).getAbsoluteFile());
        URL self = Store.class.getResource("Store.class");
        if (self != null && "file".equals(self.getProtocol())) starts.add(new File(self.getPath()).getParentFile());
        for (File dir : starts) {
            for (File d = dir; d != null; d = d.getParentFile()) {
                File seed = new File(d, "stubs/stubserver/seed");
                if (seed.isDirectory()) return seed;
            }
        }
        return null;
    }
}
