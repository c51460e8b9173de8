/*
 * Accepts loopback connections on a cached thread pool, parses HTTP/1.1 requests by hand, and
 * passes each to dispatch, which picks a handler from the Router by req.name and lets it read or
 * change the shared Store. dispatch runs under the store's monitor, so handler calls are
 * serialized; it maps the Authorization token, with any "Bearer " prefix removed, through the
 * sessions collection to a user and answers 401 for a method not registered as open when no user
 * is found. Paths under /__stub/ skip that check and go to control. A CONNECT request gets a 200
 * reply, after which the same socket is wrapped in server-side TLS with the PKCS12 keystore beside
 * the seed folder and served again with the tunnel host. start must run before port() or stop(),
 * which use the socket it creates.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import stubserver.handlers.AccountHandlers;
import stubserver.handlers.AssuranceHandlers;
import stubserver.handlers.CarHandlers;
import stubserver.handlers.HotelHandlers;
import stubserver.handlers.MineHandlers;
import stubserver.handlers.OldHandlers;
import stubserver.handlers.PlaneHandlers;
import stubserver.handlers.SharedHandlers;
import stubserver.handlers.TrainHandlers;
import stubserver.handlers.VipHandlers;
import stubserver.handlers.WorkHandlers;

/**
 * The backend stand-in: a small HTTP/1.1 server on loopback that answers every API method the
 * app calls from its own data ({@link Store}). The app reaches it as its HTTP proxy (JVM
 * properties http.proxyHost/http.proxyPort, and https.* for https hosts): requests arrive in
 * absolute form ("POST http://api.bizapp.example/api/login HTTP/1.1") and are dispatched on the
 * last path segment, whatever the host. "CONNECT host:443" opens a TLS tunnel answered with the
 * certificate in stubs/stubserver/stubserver.p12 (trusted by the test JVM through
 * javax.net.ssl.trustStore). Paths under /__stub/ control the server: /__stub/reset reloads the
 * seed data, /__stub/store/NAME returns a collection, /__stub/ping answers "ok".
 *
 * Run: java -cp CLASSPATH stubserver.StubServer [port]   (port 0 or none: any free port)
 */
public final class StubServer {
    public static final String KEYSTORE_PASSWORD = "stubserver";

    private final Store store;
    private final Router router = new Router();
    private final File seedDir;
    private ServerSocket serverSocket;
    private ExecutorService pool;
    private SSLContext ssl;

    public StubServer(File seedDir) {
        this.seedDir = seedDir;
        this.store = new Store(seedDir);
        AccountHandlers.register(router);
        MineHandlers.register(router);
        SharedHandlers.register(router);
        PlaneHandlers.register(router);
        HotelHandlers.register(router);
        TrainHandlers.register(router);
        CarHandlers.register(router);
        AssuranceHandlers.register(router);
        VipHandlers.register(router);
        WorkHandlers.register(router);
        OldHandlers.register(router);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File seed = Store.findSeedDir();
        if (seed == null) throw new IllegalStateException("stubs/stubserver/seed not found");
        StubServer server = new StubServer(seed);
        server.start(port);
        System.out.println("stubserver listening on 127.0.0.1:" + server.port() + " seed " + seed);
        System.out.flush();
    }

    public Store store() {
        return store;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public synchronized void start(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(false);
            return t;
        });
        pool.execute(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket s = serverSocket.accept();
                    pool.execute(() -> serve(s, null));
                } catch (IOException e) {
                    if (!serverSocket.isClosed()) e.printStackTrace();
                }
            }
        });
    }

    public synchronized void stop() throws IOException {
        serverSocket.close();
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(Socket socket, String tunnelHost) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                String line = readLine(in);
                if (line == null) return;
                if (line.isEmpty()) continue;
                String[] parts = line.split(" ");
                if (parts.length < 3) return;
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int c = h.indexOf(':');
                    if (c > 0) headers.put(h.substring(0, c).trim(), h.substring(c + 1).trim());
                }
                if ("CONNECT".equalsIgnoreCase(parts[0])) {
                    String host = parts[1].contains(":") ? parts[1].substring(0, parts[1].lastIndexOf(':')) : parts[1];
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    SSLSocket tls = (SSLSocket) ssl().getSocketFactory().createSocket(s, host, s.getPort(), false);
                    tls.setUseClientMode(false);
                    serve(tls, host);
                    return;
                }
                byte[] body = readBody(in, headers);
                String host = tunnelHost != null ? tunnelHost : headers.getOrDefault("Host", "");
                String target = parts[1];
                if (target.startsWith("http://") || target.startsWith("https://")) {
                    URI uri = URI.create(target);
                    host = uri.getHost();
                    target = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
                }
                Reply reply = dispatch(parts[0], host, target, headers, body);
                boolean close = "close".equalsIgnoreCase(headers.get("Connection"));
                String head = "HTTP/1.1 " + reply.status + " " + reason(reply.status) + "\r\n"
                        + "Content-Type: " + reply.contentType + "\r\n"
                        + "Content-Length: " + reply.body.length + "\r\n"
                        + (close ? "Connection: close\r\n" : "") + "\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                if (!"HEAD".equalsIgnoreCase(parts[0])) out.write(reply.body);
                out.flush();
                if (close) return;
            }
        } catch (IOException e) {
            // the client went away
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Reply dispatch(String method, String host, String target, Map<String, String> headers, byte[] body) {
        if (target.startsWith("/__stub/")) return control(target.substring("/__stub/".length()));
        Reply reply;
        Request req;
        synchronized (store) {
            req = new Request(method, host, target, headers, body, store);
            String auth = req.header("Authorization").replaceFirst("^Bearer\\s+", "");
            JsonObject session = auth.isEmpty() ? null : store.find("sessions", "token", auth);
            if (session != null) {
                req.token = auth;
                req.user = store.find("users", "keyID", Store.str(session, "userId"));
            }
            Handler h = router.get(req.name);
            try {
                if (h == null) {
                    reply = json(200, Resp.fail("没有这个接口：" + req.name));
                } else if (req.user == null && !router.isOpen(req.name)) {
                    reply = json(401, Resp.fail(401, "登录已失效，请重新登录"));
                } else {
                    Object result = h.handle(req);
                    reply = result instanceof Reply ? (Reply) result
                            : json(200, result == null ? new JsonObject() : result);
                }
            } catch (Exception e) {
                e.printStackTrace();
                reply = json(500, Resp.fail(500, "服务器错误：" + e));
            }
        }
        System.out.println(method + " " + host + target + " -> " + reply.status);
        return reply;
    }

    private Reply control(String cmd) {
        synchronized (store) {
            if (cmd.equals("reset")) {
                store.reset();
                return Reply.json(200, "{\"ok\":true}");
            }
            if (cmd.startsWith("store/")) return json(200, store.dump(cmd.substring("store/".length())));
            if (cmd.equals("ping")) return Reply.json(200, "\"ok\"");
        }
        return Reply.json(404, "{\"error\":\"unknown control " + cmd + "\"}");
    }

    private static Reply json(int status, Object value) {
        return Reply.json(status, Resp.GSON.toJson(Resp.json(value)));
    }

    private synchronized SSLContext ssl() throws Exception {
        if (ssl == null) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(seedDir.getParentFile(), "stubserver.p12"))) {
                ks.load(in, KEYSTORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
            ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
        }
        return ssl;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            while (true) {
                String size = readLine(in);
                if (size == null) break;
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while (true) {
                        String trailer = readLine(in);
                        if (trailer == null || trailer.isEmpty()) break;
                    }
                    break;
                }
                copy(in, buf, n);
                readLine(in);
            }
        } else if (headers.containsKey("Content-Length")) {
            copy(in, buf, Integer.parseInt(headers.get("Content-Length").trim()));
        }
        return buf.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream buf, int n) throws IOException {
        byte[] b = new byte[8192];
        while (n > 0) {
            int r = in.read(b, 0, Math.min(b.length, n));
            if (r < 0) throw new IOException("body cut short");
            buf.write(b, 0, r);
            n -= r;
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') line.write(c);
        }
        if (c == -1 && line.size() == 0) return null;
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            default: return "Error";
        }
    }
}
