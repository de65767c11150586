package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

/**
 * Stands in for every server the app talks to, on 127.0.0.1: one HTTP server answers, by path, the
 * platform REST API (HostUrl; also the sampling API), the server-key lookup host
 * ({@code ZTVersion/key/{key}}), the update-check host ({@code api/apps/latest/{pkg}}), the vibration
 * calc server ({@code api/Matlab/Calc}, {@code CalcFFT}) and the OTA form server and download host
 * ({@code admin/ota/api/*}); a TCP server stands in for the live-monitor socket. All answers are
 * computed from {@link Store}.
 * <p>Seeded accounts (password {@code 123456} each): app users {@code admin} (id 1, every authority
 * code), {@code worker} (id 2, maintenance worker), {@code owner} (id 3); OTA users {@code admin}
 * (approver) and {@code worker}. Server key {@code DEMO}. Elevators 1 and 2 share DTU0001 (nodes 1, 2;
 * REG0001/REG0002), 3 is a gateway-type-3 lift with an open fault (DTU0003/REG0003), 4 is offline
 * (DTU0004/REG0004). Verification codes are printed to stdout and kept in table {@code codes}.
 */
public class StubServers {
    public final Store store = new Store();
    private HttpServer http;
    private Monitor monitor;
    private final Rest rest = new Rest(this);
    private final Ota ota = new Ota(this);

    public static StubServers start() {
        StubServers s = new StubServers();
        s.store.seed();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.http.createContext("/", s::handle);
            s.http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-http"); t.setDaemon(true); return t; }));
            s.http.start();
            s.monitor = new Monitor(s.store);
            s.monitor.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return s;
    }

    public String restBaseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public String monitorHost() { return "127.0.0.1"; }
    public int monitorPort() { return monitor.port(); }

    /** Where the camera cloud stand-in listens: what {@code tpLink/videoConfig} hands out from then on. */
    public void videoCloud(String host, int port) {
        synchronized (store) {
            JsonObject c = store.get("tpLinkConfig", 1);
            c.addProperty("orIp", host);
            c.addProperty("port", String.valueOf(port));
        }
    }

    Monitor monitor() { return monitor; }

    public void stop() {
        http.stop(0);
        monitor.stop();
    }

    /** Logs a user in as {@code GET account/login} would; returns the token (null on a bad account). */
    public String login(String username, String password) {
        JsonObject u = rest.checkAccount(username, password);
        return u == null ? null : rest.newToken(u);
    }

    /** Runs the standalone server until killed; prints its addresses. */
    public static void main(String[] args) throws Exception {
        StubServers s = start();
        System.out.println("REST " + s.restBaseUrl() + "  monitor " + s.monitorHost() + ":" + s.monitorPort());
        Thread.currentThread().join();
    }

    /** An HTTP error with the app's error body {@code {message}}. */
    static class HttpErr extends RuntimeException {
        final int code;
        HttpErr(int code, String message) { super(message); this.code = code; }
    }

    /** A parsed request. */
    static class Req {
        String method, path, contentType;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, List<String>> queryAll = new LinkedHashMap<>();
        byte[] body;
        JsonObject user;            // set for authorised requests
        String token;
        List<Part> parts = new ArrayList<>();
        Map<String, String> form = new LinkedHashMap<>();

        String q(String k) { return query.get(k); }
        String q(String k, String def) { String v = query.get(k); return v == null || v.isEmpty() ? def : v; }
        int qi(String k, int def) { try { return Integer.parseInt(query.get(k)); } catch (Exception e) { return def; } }
        String text() { return new String(body, StandardCharsets.UTF_8); }
        JsonElement json() {
            try { return JsonParser.parseString(text()); } catch (JsonParseException e) { throw new HttpErr(400, "Bad JSON body"); }
        }
        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new HttpErr(400, "JSON object expected");
            return e.getAsJsonObject();
        }
    }

    /** One multipart part. */
    static class Part {
        String name, filename, contentType;
        byte[] data;
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        Map<String, String> extraHeaders = new HashMap<>();
        try {
            Req r = parse(ex);
            Object res;
            if (r.path.startsWith("admin/ota/api/")) res = ota.handle(r, extraHeaders);
            else if (r.path.equals("api/Matlab/Calc")) res = Calc.calc(r.obj());
            else if (r.path.equals("api/Matlab/CalcFFT")) res = Calc.fft(r.obj());
            else res = rest.handle(r);
            if (res == null) out = new byte[0];
            else if (res instanceof byte[]) { out = (byte[]) res; type = extraHeaders.getOrDefault("Content-Type", "application/octet-stream"); }
            else if (res instanceof String) {
                out = ((String) res).getBytes(StandardCharsets.UTF_8);
                type = ((String) res).startsWith("<!DOCTYPE html>") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
            }
            else out = res.toString().getBytes(StandardCharsets.UTF_8);
        } catch (HttpErr e) {
            code = e.code;
            JsonObject err = new JsonObject();
            err.addProperty("message", e.getMessage());
            out = err.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            JsonObject err = new JsonObject();
            err.addProperty("message", String.valueOf(e));
            out = err.toString().getBytes(StandardCharsets.UTF_8);
        }
        extraHeaders.remove("Content-Type");
        extraHeaders.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath();
        while (p.startsWith("/")) p = p.substring(1);
        r.path = p;
        parseQuery(ex.getRequestURI().getRawQuery(), r.query, r.queryAll);
        r.body = ex.getRequestBody().readAllBytes();
        r.contentType = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        String auth = ex.getRequestHeaders().getFirst("authorization");
        if (auth != null) {
            auth = auth.trim();
            if (auth.toLowerCase(Locale.ROOT).startsWith("bearer ")) auth = auth.substring(7).trim();
            r.token = auth;
            Integer uid = store.tokens.get(auth);
            if (uid != null) r.user = store.user(uid);
        }
        if (r.contentType.startsWith("multipart/")) r.parts = multipart(r.contentType, r.body);
        else if (r.contentType.startsWith("application/x-www-form-urlencoded")) parseQuery(r.text(), r.form, new HashMap<>());
        return r;
    }

    static void parseQuery(String raw, Map<String, String> into, Map<String, List<String>> all) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
            all.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static List<Part> multipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return parts;
        String b = contentType.substring(bi + 9).split(";")[0].replace("\"", "");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (l.startsWith("content-type")) part.contentType = line.substring(line.indexOf(':') + 1).trim();
            }
            part.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String name) {
        int i = line.indexOf(" " + name + "=\"");
        if (i < 0) i = line.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3;
        return line.substring(s, line.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }
}
