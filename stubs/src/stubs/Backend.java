/*
 * Stand-in for the app's own backend server, which can't be had here. It answers the app's form
 * POSTs at BASE_URL + name (path /api/name) and serves files at URL + path, with data kept in
 * memory and seeded from stubs/data.json. SMS messages it "sends" are kept in an outbox and printed.
 * Start it with: mvn -q test-compile exec:java (see README).
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class Backend {
    /** The port that the app's settings BASE_URL and URL name. */
    public static final int PORT = 8085;
    static final Path DATA = Path.of(System.getProperty("stubs.data", "stubs/data.json"));

    static JsonObject db;
    /** Every SMS sent: {mobile, text}. */
    public static final List<String[]> outbox = new ArrayList<>();
    private static final Map<String, Function<Map<String, String>, Object>> api = new HashMap<>();
    private static final Map<String, Function<String, byte[]>> files = new HashMap<>();
    private static final Map<String, Function<Map<String, byte[]>, String>> uploads = new HashMap<>();
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + PORT + "/ (Ctrl-C stops it)");
    }

    /** Starts the server once per JVM and (re)seeds its data. */
    public static synchronized void start() throws IOException {
        reset();
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", Backend::handle);
        Members.register();
        Info.register();
        Account.register();
        Team.register();
        Wallet.register();
        Epins.register();
        Shop.register();
        Gateway.register();
        Sales.register();
        Support.register();
        server.start();
    }

    /** Drops every change and reloads the seed data. */
    public static synchronized void reset() throws IOException {
        try (Reader r = Files.newBufferedReader(DATA)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        outbox.clear();
        Account.images.clear();
    }

    static void on(String name, Function<Map<String, String>, Object> handler) {
        api.put(name, handler);
    }

    /** Serves GET URL + prefix + name with the bytes that the function makes, or 404 for null. */
    static void file(String prefix, Function<String, byte[]> maker) {
        files.put(prefix, maker);
    }

    /** Takes multipart POSTs at URL + path: the parts by name (a file part also as name + ".filename"). */
    static void upload(String path, Function<Map<String, byte[]>, String> handler) {
        uploads.put(path, handler);
    }

    /** Serves path with a handler of its own, for what isn't a JSON reply. */
    static void raw(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(path, handler);
    }

    static void sms(String mobile, String text) {
        outbox.add(new String[]{mobile, text});
        System.out.println("SMS to " + mobile + ": " + text);
    }

    /** The text of the last SMS sent to this mobile number, or null. */
    public static synchronized String lastSms(String mobile) {
        for (int i = outbox.size() - 1; i >= 0; i--)
            if (outbox.get(i)[0].equals(mobile)) return outbox.get(i)[1];
        return null;
    }

    static JsonObject reply(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, new Gson().toJsonTree(value));
        return o;
    }

    static JsonObject data(Object value) {
        return reply("Data", value);
    }

    static JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    static List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        return stream(table(table)).map(JsonElement::getAsJsonObject)
                .filter(filter).collect(Collectors.toList());
    }

    static java.util.stream.Stream<JsonElement> stream(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false);
    }

    static JsonArray toArray(JsonElement... e) {
        JsonArray a = new JsonArray();
        for (JsonElement x : e) a.add(x);
        return a;
    }

    /** The rows of the 1-based page of ten, each numbered under snoKey. */
    static List<JsonObject> page(List<JsonObject> all, String pageIndex, String snoKey) {
        int from = (Math.max(1, Integer.parseInt(pageIndex == null ? "1" : pageIndex)) - 1) * 10;
        List<JsonObject> rows = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + 10); i++) {
            JsonObject r = all.get(i).deepCopy();
            r.addProperty(snoKey, i + 1);
            rows.add(r);
        }
        return rows;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        synchronized (Backend.class) {
            if (path.startsWith("/api/")) {
                Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                Function<Map<String, String>, Object> h = api.get(path.substring(5));
                Object out = h == null ? null
                        : !str(db, "passwd").equals(p.get("passwd")) ? data("Invalid Request") : h.apply(p);
                body = out == null ? null : new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
            } else if (uploads.containsKey(path)) {
                String type0 = ex.getRequestHeaders().getFirst("Content-Type");
                body = uploads.get(path).apply(multipart(ex.getRequestBody().readAllBytes(),
                        type0.substring(type0.indexOf("boundary=") + 9))).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                body = null;
                for (Map.Entry<String, Function<String, byte[]>> f : files.entrySet())
                    if (path.startsWith(f.getKey())) {
                        body = f.getValue().apply(path.substring(f.getKey().length()));
                        type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png" : "application/octet-stream";
                    }
            }
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        }
        ex.close();
    }

    static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (head < 0 || !name.find()) continue;
            String content = part.substring(head + 4, part.length() - 2);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            if (name.group(3) != null) parts.put(name.group(1) + ".filename", name.group(3).getBytes(StandardCharsets.UTF_8));
        }
        return parts;
    }

    static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0)
                p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return p;
    }
}
