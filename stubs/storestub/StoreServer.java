// Stand-in for the store's backend server, which can't be had here: serves the app's API paths from store.json on this machine.
package storestub;

import static storestub.StoreRoutes.obj;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP side of the stand-in: binds the loopback address, strips the "/store/v1/" (or "/api/v1/",
 * the force-update client's base) prefix and hands each request to the matching route of
 * {@link StoreRoutes}. Answers are JSON in the app's envelopes: {"data": …} and, for lists,
 * {"data": […], "pagination": {…}}; failures are {"status", "success": false, "error": {"code",
 * "message", "fields"}} with a 4xx status.
 */
public final class StoreServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] PREFIXES = {"/store/v1/", "/api/v1/"};
    private static final String MEDIA = "/store/v1/media/";

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private StoreRoutes store;
    private String baseUrl;
    private final Map<String, String> scopeSeen = new java.util.concurrent.ConcurrentHashMap<>();

    /** Starts on the given port of the loopback address (0 = a free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        int bound = server.getAddress().getPort();
        baseUrl = "http://" + loopback.getHostAddress() + ":" + bound + "/store/v1/";
        store = new StoreRoutes(loadData(baseUrl), baseUrl);
        routes.clear();
        store.register(this);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.createContext(MEDIA, StoreServer::media);
        server.start();
        return bound;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The base URL the app's Retrofit client is pointed at, with its trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    /** Test control: the store's settings answer maintenance on (or off) from now on. */
    public void setMaintenance(boolean on) {
        store.setMaintenance(on);
    }

    /** Test control: the lowest app version the store accepts from now on, e.g. "99.0.0". */
    public void setMinimumVersion(String version) {
        store.setMinimumVersion(version);
    }

    /** The last one-time code issued to this phone number or e-mail (null when none is pending). */
    public String issuedCode(String who) {
        return store.issuedCode(who);
    }

    /** The branch (scope id) the last request to this path named in its s-scope-id header ("null" when none). */
    public String lastScope(String path) {
        return scopeSeen.get(path);
    }

    public static void main(String[] args) throws Exception {
        // Run by hand, the issued one-time codes are printed so that someone can sign in.
        System.setProperty("storestub.echoCodes", "true");
        StoreServer s = new StoreServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    /** Reads the class-path resource /storestub/store.json (or stubs/storestub/store.json under the working directory). */
    private static JsonObject loadData(String base) throws IOException {
        String text;
        try (InputStream in = StoreServer.class.getResourceAsStream("/storestub/store.json")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of("stubs", "storestub", "store.json"));
        }
        // Links in the data are written relative to "{base}" so that they point back at this server.
        return JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
    }

    // ---- routing ----------------------------------------------------------------------------

    /** A route answers JSON (a JsonElement) or a web page (a {@link Page}). */
    interface Handler {
        Object handle(Req r);
    }

    /** A web page the app shows in its web view (HTML), or a redirect to another (location). */
    record Page(int status, String html, String location) {
        Page(String html) {
            this(200, html, null);
        }
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    /** Path templates use {name} for one segment; routes are tried in the order they were added. */
    void route(String method, String template, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        JsonElement body;
        try {
            Object answer = dispatch(parse(ex));
            if (answer instanceof Page page) {
                if (page.location() != null) ex.getResponseHeaders().set("Location", page.location());
                send(ex, page.status(), "text/html; charset=utf-8", page.html().getBytes(StandardCharsets.UTF_8));
                return;
            }
            body = (JsonElement) answer;
            status = 200;
        } catch (ApiError e) {
            status = e.status;
            body = error(e.status, e.getMessage(), e.field);
            if (e.data != null) body.getAsJsonObject().add("data", e.data);
        } catch (RuntimeException e) {
            status = 500;
            body = error(500, String.valueOf(e), null);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The images store.json names ({base}media/<file>): the class-path resource /storestub/media/<file> (or stubs/storestub/media/<file> under the working directory). */
    private static void media(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring(MEDIA.length());
        byte[] bytes = null;
        if (file.matches("[\\w-]+\\.png")) {
            try (InputStream in = StoreServer.class.getResourceAsStream("/storestub/media/" + file)) {
                Path local = Path.of("stubs", "storestub", "media", file);
                bytes = in != null ? in.readAllBytes() : Files.isRegularFile(local) ? Files.readAllBytes(local) : null;
            }
        }
        if (bytes != null) send(ex, 200, "image/png", bytes);
        else send(ex, 404, "application/json; charset=utf-8", GSON.toJson(error(404, "Not found: media/" + file, null)).getBytes(StandardCharsets.UTF_8));
    }

    private Object dispatch(Req r) {
        scopeSeen.put(r.path, String.valueOf(r.scope));
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                r.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            // One request at a time touches the store's state.
            synchronized (store) {
                return route.handler.handle(r);
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found: " + r.path);
    }

    // ---- requests ---------------------------------------------------------------------------

    /** One parsed request: relative path, path and query parameters, body fields and uploaded file names. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        final List<String> files = new ArrayList<>();
        String token = "";
        String scope;

        String p(String name) {
            return params.get(name);
        }

        long id(String name) {
            if (!params.get(name).matches("\\d+")) throw new ApiError(404, "Not found: " + params.get(name));
            return Long.parseLong(params.get(name));
        }

        /** First query value among the given names, else null. */
        String q(String... names) {
            for (String n : names) {
                String v = query.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        int qInt(int fallback, String... names) {
            String v = String.valueOf(q(names));
            return v.matches("\\d{1,9}") ? Integer.parseInt(v) : fallback;
        }

        /** Values of indexed keys such as source_value[0], source_value[1] (or source_value[] / source_value), in order. */
        List<String> indexed(String key) {
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, String> e : query.entrySet()) {
                String k = e.getKey();
                if (k.equals(key) || (k.startsWith(key + "[") && k.indexOf(']') == k.length() - 1)) {
                    for (String v : e.getValue().split(",")) if (!v.isBlank()) out.add(v.trim());
                }
            }
            return out;
        }

        String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String full = ex.getRequestURI().getRawPath();
        String rel = null;
        for (String prefix : PREFIXES) {
            if (full.startsWith(prefix)) rel = full.substring(prefix.length());
        }
        if (rel == null) throw new ApiError(404, "Not found: " + full);
        r.path = rel.endsWith("/") ? rel.substring(0, rel.length() - 1) : rel;
        form(ex.getRequestURI().getRawQuery(), r.query);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.token = auth.substring(7).trim();
        r.scope = ex.getRequestHeaders().getFirst("s-scope-id");

        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (raw.length == 0) return r;
        if (type.startsWith("multipart/")) {
            multipart(raw, type, r);
        } else if (type.contains("x-www-form-urlencoded")) {
            Map<String, String> fields = new LinkedHashMap<>();
            form(new String(raw, StandardCharsets.UTF_8), fields);
            fields.forEach(r.body::addProperty);
        } else {
            JsonElement json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (json.isJsonObject()) r.body = json.getAsJsonObject();
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    /** Text parts become body fields; file parts are recorded by file name. */
    private static void multipart(byte[] raw, String type, Req r) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                r.files.add(file.group(1));
                r.body.addProperty(name.group(1), file.group(1));
            } else {
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                r.body.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- answers ----------------------------------------------------------------------------

    /** A failure that becomes an error body with this status. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String field;
        /** What the answer carries under "data" beside its error, or null (a 303's cart_id: the cart the buyer is moved to). */
        final JsonElement data;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, String field) {
            this(status, message, field, null);
        }

        ApiError(int status, String message, String field, JsonElement data) {
            super(message);
            this.status = status;
            this.field = field;
            this.data = data;
        }
    }

    static JsonObject ok(JsonElement data) {
        return obj("status", 200, "success", true, "data", data);
    }

    static JsonObject message(String text) {
        return obj("status", 200, "success", true, "data", new JsonObject(), "message", text);
    }

    /** One page of a list, with the pagination block the app reads (next is null on the last page). */
    static JsonObject page(List<? extends JsonElement> all, Req r, int defaultPerPage) {
        int perPage = Math.max(1, r.qInt(defaultPerPage, "per_page", "limit"));
        int current = Math.max(1, r.qInt(1, "page"));
        int from = Math.min(all.size(), (current - 1) * perPage);
        JsonArray data = new JsonArray();
        all.subList(from, Math.min(all.size(), from + perPage)).forEach(data::add);
        int totalPages = Math.max(1, (all.size() + perPage - 1) / perPage);
        String next = current < totalPages ? r.path + "?page=" + (current + 1) + "&per_page=" + perPage : null;
        String previous = current > 1 ? r.path + "?page=" + (current - 1) + "&per_page=" + perPage : null;
        JsonObject o = ok(data);
        o.add("pagination", obj("count", data.size(), "total", all.size(), "perPage", perPage, "currentPage", current,
                "totalPages", totalPages, "next", next, "links", obj("next", next, "previous", previous)));
        return o;
    }

    private static JsonObject error(int status, String message, String field) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject fields = obj(field == null ? "message" : field, messages);
        return obj("status", status, "success", false, "error", obj("code", status, "message", message, "fields", fields));
    }
}
