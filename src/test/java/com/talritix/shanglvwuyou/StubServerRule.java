package com.talritix.shanglvwuyou;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The backend stand-in (stubs/stubserver) for tests and the start command. The first use in a
 * JVM starts it as a child process (java -cp ... stubserver.StubServer PORT, log in
 * target/stubserver.log, stopped by a shutdown hook) and points the JVM's proxy settings at it
 * (http/https.proxyHost/Port; javax.net.ssl.trustStore = its certificate), so every host the app
 * names is answered by it. As a rule it resets the store to the seed data before each test:
 * {@code @Rule public StubServerRule server = new StubServerRule();}
 */
public class StubServerRule extends ExternalResource {
    private static final String PORT_PROPERTY = "stubserver.port";

    @Override
    protected void before() throws Exception {
        start();
        reset();
        awaitSignatureChecks();
        enableClicks();
        forgetCachedPreferences();
        forgetToast();
    }

    /**
     * ToastUtil keeps one Toast for the process; a toast made in an earlier test's application is
     * not seen by this test's ShadowToast.
     */
    static void forgetToast() throws ReflectiveOperationException {
        java.lang.reflect.Field toast = com.talritix.basiclib.util.ToastUtil.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
    }

    /**
     * SharedUtil keeps the preferences it first opened for the rest of the process: in this JVM an
     * earlier test's (with its sign-in). Each test reads and writes its own application's.
     */
    private static void forgetCachedPreferences() throws ReflectiveOperationException {
        java.lang.reflect.Field prefs = com.talritix.basiclib.util.SharedUtil.class.getDeclaredField("sharedPreferences");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    /**
     * ButterKnife ignores taps until a runnable posted on the main looper after the last tap turns
     * its static switch back on; a test that ends before that runnable ran would leave it off for
     * every later test of this JVM.
     */
    private static void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * MyApplicationLike checks the app's signature 2 s after the application starts, on a
     * background thread, and on a mismatch (always under Robolectric, which has no signature)
     * finishes every activity of the process-wide ActivityStack. Each test runs after that check
     * of its own application (and of earlier tests' applications in this JVM) has run, so a late
     * check cannot finish the screens the test opens.
     */
    public static void awaitSignatureChecks() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : t.getValue()) {
                if (frame.getClassName().startsWith("com.talritix.shanglvwuyou.common.global.MyApplicationLike$")) {
                    try {
                        t.getKey().join(30000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    break;
                }
            }
        }
    }

    /** Starts the server once per JVM (guarded by a system property); returns its port. */
    public static synchronized int start() throws IOException {
        String running = System.getProperty(PORT_PROPERTY);
        if (running != null) return Integer.parseInt(running);
        File base = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (base != null && !new File(base, "stubs/stubserver/seed").isDirectory()) base = base.getParentFile();
        if (base == null) throw new IOException("stubs/stubserver not found above " + System.getProperty("user.dir"));
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        File log = new File(base, "target/stubserver.log");
        log.getParentFile().mkdirs();
        ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Xmx256m", "-Djava.awt.headless=true", "-cp", classPath(), "stubserver.StubServer", String.valueOf(port))
                .directory(base).redirectErrorStream(true).redirectOutput(log);
        final Process p = pb.start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            try {
                call(port, "GET", "/__stub/ping", null);
                break;
            } catch (IOException e) {
                if (!p.isAlive() || System.currentTimeMillis() > end) {
                    throw new IOException("stub server did not start: " + new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8), e);
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                    throw new IOException(ie);
                }
            }
        }
        String host = "127.0.0.1";
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", String.valueOf(port));
        System.setProperty("javax.net.ssl.trustStore", new File(base, "stubs/stubserver/stubserver.p12").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stubserver");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty(PORT_PROPERTY, String.valueOf(port));
        return port;
    }

    /** Drops everything the server stored and reloads its seed data. */
    public static void reset() throws IOException {
        call(start(), "POST", "/__stub/reset", "");
    }

    /** A copy of one collection of the server's store (e.g. "sessions", "users"). */
    public static JsonArray collection(String name) throws IOException {
        return new JsonParser().parse(call(start(), "GET", "/__stub/store/" + name, null)).getAsJsonArray();
    }

    /** The stored record of a collection whose field has this value (null when none). */
    public static JsonObject stored(String collection, String field, String value) throws IOException {
        for (JsonElement e : collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /** Logs in over HTTP (password kind); returns the answer's data (accessToken, keyID ...) or throws. */
    public static JsonObject login(String loginName, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("loginName", loginName);
        body.addProperty("password", password);
        body.addProperty("loginType", 1000);
        JsonObject answer = new JsonParser().parse(call(start(), "POST", "/api/login", body.toString())).getAsJsonObject();
        JsonElement data = answer.get("data");
        if (answer.get("code").getAsInt() != 1 || !data.isJsonObject()) throw new IOException("login refused: " + answer);
        return data.getAsJsonObject();
    }

    /** A request straight to the server (not through the proxy); returns the body text. */
    private static String call(int port, String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(method);
        c.setConnectTimeout(2000);
        c.setReadTimeout(10000);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; in != null && (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** The server's classes and Gson, from where this JVM loads them (else this JVM's class path). */
    private static String classPath() throws IOException {
        URL server = ClassLoader.getSystemResource("stubserver/StubServer.class");
        URL gson = ClassLoader.getSystemResource("com/google/gson/Gson.class");
        if (server == null || gson == null || !"file".equals(server.getProtocol()) || !"jar".equals(gson.getProtocol())) {
            return System.getProperty("java.class.path");
        }
        String s = URLDecoder.decode(server.getPath(), "UTF-8");
        String g = URLDecoder.decode(gson.getPath(), "UTF-8");
        return s.substring(0, s.length() - "stubserver/StubServer.class".length())
                + File.pathSeparator + g.substring("file:".length(), g.indexOf("!/"));
    }
}
