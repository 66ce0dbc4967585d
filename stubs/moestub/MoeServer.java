// Stand-in for the engagement SDK's own server, which can't be had here: answers the SDK copy's
// config and in-app campaign calls from moestub.json on this machine (loopback only).
package moestub;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes (all POST, JSON in and out; the app id comes in the MOE-APPKEY header):
 * <ul>
 *   <li>{@code sdk/config} – the app's config, short keys as the SDK decodes them ("config" of the data);</li>
 *   <li>{@code sdk/inapp/meta} – {"campaigns": [campaign meta …], "sync_interval", "min_delay_btw_inapps"};</li>
 *   <li>{@code sdk/inapp/campaign/{id}} – the display payload of one campaign ("payloads" of the data), 404 when none.</li>
 *   <li>{@code sdk/rtt/campaigns}, {@code sdk/pushamp/messages} – {"campaigns"} / {"messages"} of the data's "rtt_campaigns" /
 *   "pushamp_messages"; {@code sdk/rtt/campaigns/evaluate} – {matched, enabled, payload} of one real-time trigger campaign;</li>
 *   <li>{@code v1/cards/get} – {"data": the data's "cards"} (card_categories, sync_intervals, deleted_card_ids, cards);</li>
 *   <li>{@code sdk/inapp/test/events} – {} for a batch of a test in-app session's events, whose names it notes (TEST_EVENTS);</li>
 *   <li>{@code sdk/device/authorize} – {"token"} for {app_id, unique_id}; {@code sdk/device/validate} – 401 unless the
 *   token was issued for the app id.</li>
 * </ul>
 * The data file is the class-path resource /moestub/moestub.json, stubs/moestub/moestub.json under
 * the working directory, or the file named by the system property moestub.data.
 */
public final class MoeServer {
    /** The port the base-URL setting (R.string.moe_sdk_base_url) names. */
    public static final int DEFAULT_PORT = 18091;

    private HttpServer server;
    private ExecutorService executor;
    private JsonObject data;
    /** The test in-app events sdk/inapp/test/events got, as "campaign id/event name", in order (for tests). */
    public static final java.util.List<String> TEST_EVENTS = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Device tokens issued by sdk/device/authorize, to the app id they were issued for. */
    private final java.util.Map<String, String> tokens = new java.util.concurrent.ConcurrentHashMap<>();

    /** Starts on the loopback address and returns the bound port (0 = a free one). */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        data = loadData();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(2);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public static void main(String[] args) throws Exception {
        MoeServer s = new MoeServer();
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("http://127.0.0.1:" + port + "/");
    }

    private static JsonObject loadData() throws IOException {
        String named = System.getProperty("moestub.data");
        String text;
        if (named != null && !named.isEmpty()) {
            text = Files.readString(Path.of(named));
        } else {
            try (InputStream in = MoeServer.class.getResourceAsStream("/moestub/moestub.json")) {
                text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                        : Files.readString(Path.of("stubs", "moestub", "moestub.json"));
            }
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String request = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        JsonElement body;
        if (path.equals("/sdk/config")) {
            body = data.has("config") ? data.get("config") : new JsonObject();
        } else if (path.equals("/sdk/inapp/meta")) {
            JsonObject meta = new JsonObject();
            JsonArray campaigns = new JsonArray();
            if (data.has("campaigns")) {
                for (JsonElement c : data.getAsJsonArray("campaigns")) campaigns.add(c);
            }
            meta.add("campaigns", campaigns);
            meta.addProperty("sync_interval", data.has("sync_interval") ? data.get("sync_interval").getAsLong() : 900L);
            meta.addProperty("min_delay_btw_inapps", data.has("min_delay_btw_inapps") ? data.get("min_delay_btw_inapps").getAsLong() : 0L);
            body = meta;
        } else if (path.startsWith("/sdk/inapp/campaign/")) {
            String id = path.substring("/sdk/inapp/campaign/".length());
            JsonObject payloads = data.has("payloads") ? data.getAsJsonObject("payloads") : new JsonObject();
            if (payloads.has(id)) {
                body = payloads.get(id);
            } else {
                status = 404;
                body = error("No campaign " + id);
            }
        } else if (path.equals("/sdk/rtt/campaigns") || path.equals("/sdk/pushamp/messages")) {
            String key = path.endsWith("campaigns") ? "campaigns" : "messages";
            JsonObject list = new JsonObject();
            list.add(key, data.has("rtt_" + key) ? data.get("rtt_" + key) : data.has("pushamp_" + key) ? data.get("pushamp_" + key) : new JsonArray());
            body = list;
        } else if (path.equals("/v1/cards/get")) {
            JsonObject answer = new JsonObject();
            answer.add("data", data.has("cards") ? data.get("cards") : new JsonObject());
            body = answer;
        } else if (path.equals("/sdk/device/authorize") || path.equals("/sdk/device/validate")) {
            JsonObject in = request.isEmpty() ? new JsonObject() : JsonParser.parseString(request).getAsJsonObject();
            String app = in.has("app_id") ? in.get("app_id").getAsString() : "";
            JsonObject out = new JsonObject();
            if (path.endsWith("authorize")) {
                String device = in.has("unique_id") ? in.get("unique_id").getAsString() : "";
                String token = java.util.UUID.nameUUIDFromBytes((app + "/" + device).getBytes(StandardCharsets.UTF_8)).toString();
                tokens.put(token, app);
                out.addProperty("token", token);
            } else if (!in.has("token") || !app.equals(tokens.get(in.get("token").getAsString()))) {
                status = 401;
                out = error("The token is not valid");
            }
            body = out;
        } else if (path.equals("/sdk/rtt/campaigns/evaluate")) {
            body = evaluate(request.isEmpty() ? new JsonObject() : JsonParser.parseString(request).getAsJsonObject());
        } else if (path.equals("/sdk/inapp/test/events")) {
            // A batch of a test in-app session's events: their names are noted (TEST_EVENTS), nothing else is kept.
            JsonObject batch = JsonParser.parseString(request).getAsJsonObject().getAsJsonObject("batch");
            for (JsonElement e : batch.getAsJsonArray("events")) {
                TEST_EVENTS.add(batch.get("campaignId").getAsString() + "/" + e.getAsJsonObject().get("name").getAsString());
            }
            body = new JsonObject();
        } else if (path.equals("/sdk/report/add") || path.equals("/sdk/inapp/stats") || path.equals("/sdk/crash/report")) {
            // Tracked events, in-app stats and crash reports are taken and not kept.
            body = new JsonObject();
        } else {
            status = 404;
            body = error("No route " + path);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A real-time trigger campaign's check before it shows: it matches when the data's "rtt_campaigns" hold the
     * campaign and the datapoint's event is its trigger event; it is enabled while the campaign is active.
     */
    private JsonObject evaluate(JsonObject request) {
        String id = request.has("campaign_id") ? request.get("campaign_id").getAsString() : "";
        JsonObject datapoint = request.has("datapoint") && request.get("datapoint").isJsonObject() ? request.getAsJsonObject("datapoint") : new JsonObject();
        JsonObject campaign = null;
        if (data.has("rtt_campaigns")) {
            for (JsonElement c : data.getAsJsonArray("rtt_campaigns")) {
                if (c.getAsJsonObject().has("campaign_id") && c.getAsJsonObject().get("campaign_id").getAsString().equals(id)) campaign = c.getAsJsonObject();
            }
        }
        JsonObject out = new JsonObject();
        String trigger = campaign == null || !campaign.has("trigger_event") ? null : campaign.get("trigger_event").getAsString();
        String event = datapoint.has("event_name") ? datapoint.get("event_name").getAsString() : null;
        out.addProperty("matched", campaign != null && (trigger == null || trigger.equals(event)));
        out.addProperty("enabled", campaign != null && "active".equals(campaign.has("status") ? campaign.get("status").getAsString() : null));
        out.add("payload", campaign != null && campaign.has("payload") ? campaign.get("payload") : new JsonObject());
        return out;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }
}
