// Stand-in IPTV provider (outside server stand-in): an HTTP server on 127.0.0.1 serving the Xtream-style
// player_api.php, xmltv.php, live/movie/series streams, images and DNS-over-HTTPS, all computed from
// standin/catalogue.json and files under standin/media/, and the maker's portal under /api/ (Portal.java). Tests start it in-process; people start it with
// mvn -q -pl stubs/server compile exec:java -Dexec.args="8080"
package standin;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes every request through one handler on a cached pool of daemon threads. The handler logs
 * the request under the server's lock and decodes the raw query, keeping the first value of a
 * repeated key. It then dispatches by path to the player API, the XMLTV guide, stream or image
 * files, DNS-over-HTTPS or the portal. In playerApi the test controls apply in a fixed order:
 * challenge, then forced status, then credentials, then truncation, so a challenged or failed
 * action answers without any login check. A second loopback socket accepts each connection and
 * closes it at once, and TXT answers name its port as the mirror. The request log and DNS counts
 * share the server's monitor with reset and their copying getters, while the control sets are
 * concurrent and the stream failure code is volatile.
 */
public final class StandInServer {

    /**
     * One logged request: method, path with query, User-Agent, Referer and X-Conn-Diag (null when absent), and
     * the body of portal calls (null for others).
     */
    public record Request(String method, String uri, String userAgent, String referer, String connDiag, String body) {}

    private static final Pattern STREAM = Pattern.compile("/(live|movie|series)/([^/]+)/([^/]+)/(\\d+)(?:/(\\d+))?\\.(\\w+)");
    private static final Pattern IMAGE = Pattern.compile("/images/(\\w[\\w.-]*)");

    private final Xtream xtream = new Xtream();
    private final Portal portal = new Portal();
    private final HttpServer http;
    private final ServerSocket mirror; // the discovered mirror that is down: it closes every connection
    private final ExecutorService pool;
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, Integer> dnsQueries = new LinkedHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final Set<String> truncated = ConcurrentHashMap.newKeySet();
    private final Set<String> challenged = ConcurrentHashMap.newKeySet();
    private volatile int streamFailure;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        mirror = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pool.execute(() -> {
            while (!mirror.isClosed()) {
                try (Socket s = mirror.accept()) { /* closed at once */ } catch (IOException e) { /* stopped */ }
            }
        });
    }

    /** Binds 127.0.0.1:port (0 = a free port) and starts serving. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        try { mirror.close(); } catch (IOException e) { /* already closed */ }
        pool.shutdownNow();
    }

    // ---- controls for tests; "action" is the player_api.php action ("" for the call without action) ----

    /** That action answers with this HTTP status and a small body. */
    public void failAction(String action, int httpCode) { failures.put(action, httpCode); }

    /** That action's JSON is cut off halfway, then the exchange is closed. */
    public void truncateAction(String action) { truncated.add(action); }

    /** That action answers 403 with a Cloudflare-style browser challenge page. */
    public void challengeAction(String action) { challenged.add(action); }

    /** Every live, movie and series stream answers with this HTTP status (0: served again). */
    public void failStreams(int httpCode) { streamFailure = httpCode; }

    /** Clears the controls above, the request log and the DNS query counts. */
    public synchronized void reset() {
        streamFailure = 0;
        failures.clear();
        truncated.clear();
        challenged.clear();
        requests.clear();
        dnsQueries.clear();
    }

    public synchronized List<Request> requests() { return new ArrayList<>(requests); }

    /** Names asked through /dns-query, with how many times each was asked. */
    public synchronized Map<String, Integer> dnsQueries() { return new LinkedHashMap<>(dnsQueries); }

    // ---- serving ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String body = null;
            if (path.startsWith("/api/")) {
                try (InputStream in = ex.getRequestBody()) { body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            }
            synchronized (this) {
                requests.add(new Request(ex.getRequestMethod(), ex.getRequestURI().toString(),
                        ex.getRequestHeaders().getFirst("User-Agent"), ex.getRequestHeaders().getFirst("Referer"),
                        ex.getRequestHeaders().getFirst("X-Conn-Diag"), body));
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Matcher stream = STREAM.matcher(path);
            Matcher image = IMAGE.matcher(path);
            if (path.equals("/player_api.php")) playerApi(ex, q);
            else if (path.equals("/xmltv.php")) {
                if (!xtream.authorized(q.get("username"), q.get("password"))) send(ex, 401, "text/plain", "Unauthorized");
                else send(ex, 200, "application/xml; charset=utf-8", xtream.xmltv(baseUrl(), System.currentTimeMillis() / 1000));
            } else if (stream.matches()) stream(ex, stream);
            else if (image.matches()) sendFile(ex, xtream.media(image.group(1)), false);
            else if (path.equals("/dns-query")) dnsQuery(ex, q);
            else if (path.startsWith("/api/")) {
                Portal.Reply reply = portal.api(ex.getRequestMethod(), path, body,
                        ex.getRequestHeaders().getFirst("X-Device-Id"), System.currentTimeMillis());
                if (reply == null) send(ex, 404, "application/json", "{\"success\":false}");
                else sendBytes(ex, reply.status(), reply.type(), reply.body());
            } else send(ex, 404, "text/plain", "Not found");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "Server error");
        }
    }

    private void playerApi(HttpExchange ex, Map<String, String> q) throws IOException {
        String action = q.getOrDefault("action", "");
        if (challenged.contains(action)) {
            ex.getResponseHeaders().set("cf-mitigated", "challenge");
            ex.getResponseHeaders().set("Server", "cloudflare");
            send(ex, 403, "text/html; charset=UTF-8", "<!DOCTYPE html><html><head><title>Just a moment...</title></head>"
                    + "<body><h1>Checking your browser before accessing the site.</h1>"
                    + "<script src=\"/cdn-cgi/challenge-platform/h/b/orchestrate/chl_page/v1\"></script></body></html>");
            return;
        }
        Integer failure = failures.get(action);
        if (failure != null) {
            send(ex, failure, "application/json", "{\"error\":\"stand-in failure " + failure + "\"}");
            return;
        }
        if (!xtream.authorized(q.get("username"), q.get("password"))) {
            send(ex, 401, "application/json", "{\"user_info\":{\"auth\":0}}");
            return;
        }
        Object body = xtream.api(action, q, baseUrl(), port(), System.currentTimeMillis() / 1000);
        if (body == null) {
            send(ex, 200, "application/json", "[]");
            return;
        }
        byte[] json = new GsonBuilder().disableHtmlEscaping().create().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (truncated.contains(action)) {
            ex.sendResponseHeaders(200, 0); // chunked: the body ends wherever the writing stops
            ex.getResponseBody().write(json, 0, json.length / 2);
            return; // closing the exchange ends the body mid-array
        }
        ex.sendResponseHeaders(200, json.length);
        ex.getResponseBody().write(json);
    }

    private void stream(HttpExchange ex, Matcher m) throws IOException {
        String kind = m.group(1), ext = m.group(6);
        int id = Integer.parseInt(m.group(4));
        if (!xtream.authorized(m.group(2), m.group(3))) {
            send(ex, 401, "text/plain", "Unauthorized");
            return;
        }
        if (streamFailure != 0) {
            send(ex, streamFailure, "text/plain", "stand-in failure " + streamFailure);
            return;
        }
        if (kind.equals("live") && m.group(5) == null && ext.equals("m3u8")) {
            String playlist = xtream.livePlaylist(id, m.group(2), m.group(3), System.currentTimeMillis() / 1000);
            if (playlist == null) send(ex, 404, "text/plain", "Not found");
            else send(ex, 200, "application/vnd.apple.mpegurl", playlist);
            return;
        }
        if (m.group(5) != null && !kind.equals("live")) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        sendFile(ex, xtream.mediaFile(kind, id, ext), !kind.equals("live"));
    }

    /** Sends file bytes (null = missing: 404); with ranges, answers a Range header with 206. */
    private void sendFile(HttpExchange ex, Xtream.Media file, boolean ranges) throws IOException {
        if (file == null) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        byte[] data = file.bytes();
        ex.getResponseHeaders().set("Content-Type", file.contentType());
        String range = ranges ? ex.getRequestHeaders().getFirst("Range") : null;
        if (ranges) ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null) {
            ex.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
            ex.getResponseBody().write(data);
            return;
        }
        // A Range header in a unit other than bytes fails this pattern and ends in 416 here,
        // whereas HTTP's range rules have a server ignore a range unit it does not understand and
        // answer 200 with the whole body.
        Matcher r = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        long from = -1, to = data.length - 1;
        if (r.matches() && !r.group(1).isEmpty()) {
            from = Long.parseLong(r.group(1));
            if (!r.group(2).isEmpty()) to = Math.min(to, Long.parseLong(r.group(2)));
        } else if (r.matches() && !r.group(2).isEmpty()) {
            from = Math.max(0, data.length - Long.parseLong(r.group(2)));
        }
        if (from < 0 || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            ex.sendResponseHeaders(416, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        ex.sendResponseHeaders(206, to - from + 1);
        ex.getResponseBody().write(data, (int) from, (int) (to - from + 1));
    }

    private void dnsQuery(HttpExchange ex, Map<String, String> q) throws IOException {
        if (q.containsKey("name")) { // the JSON form discovery uses: ?name=...&type=TXT
            synchronized (this) { dnsQueries.merge(q.get("name"), 1, Integer::sum); }
            Portal.Reply reply = portal.txt(q.get("name"), "127.0.0.1:" + mirror.getLocalPort());
            sendBytes(ex, reply.status(), "application/dns-json", reply.body());
            return;
        }
        byte[] message;
        if (ex.getRequestMethod().equals("POST")) {
            try (InputStream in = ex.getRequestBody()) { message = in.readAllBytes(); }
        } else {
            try {
                message = q.containsKey("dns") ? Base64.getUrlDecoder().decode(q.get("dns")) : null;
            } catch (IllegalArgumentException e) {
                message = null;
            }
        }
        Dns.Answer answer = message == null ? null : Dns.answer(message);
        if (answer == null) {
            send(ex, 400, "text/plain", "Bad DNS query");
            return;
        }
        synchronized (this) { dnsQueries.merge(answer.name(), 1, Integer::sum); }
        ex.getResponseHeaders().set("Content-Type", "application/dns-message");
        ex.sendResponseHeaders(200, answer.bytes().length);
        ex.getResponseBody().write(answer.bytes());
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        sendBytes(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Starts the server on the port given as the first argument (default 8080) and serves until stopped. */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in IPTV provider: " + server.baseUrl());
        System.out.println("Demo account: username " + server.xtream.username() + ", password " + server.xtream.password());
        Thread.currentThread().join();
    }
}
