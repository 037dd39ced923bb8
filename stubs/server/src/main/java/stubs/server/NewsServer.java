// Stand-in for the app's news server (not the real service): serves the app's API from data.json on this machine.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Small HTTP server answering {@code /api/<methodName>} from an in-memory copy of data.json. */
public final class NewsServer {

    /** One API method: turns a request into the {@code data} part of the answer, or throws {@link ApiError}. */
    interface Handler {
        JsonElement handle(Request req) throws ApiError;
    }

    /** Merged query + form params and the request headers. */
    record Request(String method, Map<String, String> params, com.sun.net.httpserver.Headers headers) {
        String param(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String required(String name) throws ApiError {
            String v = param(name);
            if (v == null) throw new ApiError(400, "missing param " + name);
            return v;
        }

        String header(String name) {
            return headers.getFirst(name);
        }
    }

    /** A non-zero {@code code} answer with {@code data: null}. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private record Route(String httpMethod, Handler handler) {}

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private JsonObject data;
    private final Map<String, Integer> hits = new HashMap<>();
    private final Map<String, Integer> plays = new HashMap<>();

    private NewsServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        route("GET", "getSystemConfig", this::getSystemConfig);
        route("GET", "getStartUp", this::getStartUp);
        route("GET", "getUpdateApp", this::getUpdateApp);
        route("POST", "addNewsHit", req -> count(req, hits, "hits"));
        route("POST", "addEndBroadcasting", req -> count(req, plays, "plays"));
        route("POST", "uploadAuthCode", this::uploadAuthCode);
        route("GET", "getUserConfig", req -> pick("regionList", "no user config", "regionList"));
        route("POST", "addIntegral", this::addIntegral);
    }

    /** Registers an API method; other endpoints are added here the same way. */
    void route(String httpMethod, String name, Handler handler) {
        routes.put(name, new Route(httpMethod, handler));
    }

    // ---------------------------------------------------------------- lifecycle

    public static NewsServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            NewsServer server = new NewsServer(http, loadData());
            http.createContext("/", server::dispatch);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start news server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Replaces a top-level key of the in-memory data (for tests, e.g. "appVersion" or "startUps"). */
    public synchronized void put(String key, JsonElement value) {
        data.add(key, value == null ? null : value.deepCopy());
    }

    /** Puts the data back as data.json has it, dropping what requests changed. */
    public synchronized void reset() {
        try {
            data = loadData();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        hits.clear();
        plays.clear();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        NewsServer server = start(port);
        System.out.println("news server on http://127.0.0.1:" + server.port() + "/");
    }

    private static JsonObject loadData() throws IOException {
        String override = System.getProperty("news.data");
        if (override != null && !override.isEmpty()) {
            try (Reader r = Files.newBufferedReader(Path.of(override), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        }
        try (InputStream in = NewsServer.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IOException("data.json not on the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- API methods

    private JsonElement getSystemConfig(Request req) throws ApiError {
        JsonElement config = data.get("systemConfig");
        if (config == null || config.isJsonNull()) throw new ApiError(1, "no system config");
        return config.deepCopy();
    }

    private JsonElement getStartUp(Request req) throws ApiError {
        String site = req.header("siteid");
        String today = LocalDate.now().toString(); // yyyy-MM-dd compares correctly as text
        JsonArray ads = data.has("startUps") && data.get("startUps").isJsonArray()
                ? data.getAsJsonArray("startUps") : new JsonArray();
        for (JsonElement e : ads) {
            JsonObject ad = e.getAsJsonObject();
            String adSite = str(ad, "siteid");
            String from = str(ad, "startDate");
            String to = str(ad, "endDate");
            if (adSite != null && adSite.equals(site)
                    && (from == null || from.compareTo(today) <= 0)
                    && (to == null || to.compareTo(today) >= 0)) {
                return ad.deepCopy();
            }
        }
        throw new ApiError(1, "no start-up ad");
    }

    private JsonElement getUpdateApp(Request req) throws ApiError {
        JsonElement v = data.get("appVersion");
        if (v == null || !v.isJsonObject()) throw new ApiError(1, "no app version");
        JsonObject app = v.getAsJsonObject();
        String current = req.header("version");
        if (current == null || current.isEmpty()) current = "0";
        String latest = str(app, "versionName");
        String force = str(app, "forceVersion");
        JsonObject out = new JsonObject();
        out.addProperty("upgradeFlag", latest != null && compareVersions(latest, current) > 0 ? 1 : 0);
        out.addProperty("upgradePrompt", str(app, "upgradePrompt"));
        out.addProperty("upgradeUrl", str(app, "upgradeUrl"));
        out.addProperty("forceFlag", force != null && compareVersions(current, force) < 0 ? 1 : 0);
        out.addProperty("versionName", latest);
        return out;
    }

    private JsonElement count(Request req, Map<String, Integer> counter, String field) throws ApiError {
        String id = req.required("contentid");
        int n = counter.merge(id, 1, Integer::sum);
        JsonObject out = new JsonObject();
        out.add("contentid", numberOrString(id));
        out.addProperty(field, n);
        return out;
    }

    private JsonElement uploadAuthCode(Request req) throws ApiError {
        JsonObject user = userByToken(req.header("token"));
        if (user == null) throw new ApiError(401, "not logged in");
        String auth = req.required("auth");
        user.addProperty("auth", auth);
        JsonObject out = new JsonObject();
        out.add("uid", user.get("id").deepCopy());
        out.addProperty("auth", auth);
        return out;
    }

    /** The data's top-level key, wrapped as {field: value}. */
    private JsonElement pick(String key, String missing, String field) throws ApiError {
        if (!data.has(key)) throw new ApiError(1, missing);
        JsonObject out = new JsonObject();
        out.add(field, data.get(key).deepCopy());
        return out;
    }

    /** Points for a task (integralRules[type]) are added to the signed-in user; answers the user's total. */
    private JsonElement addIntegral(Request req) throws ApiError {
        JsonObject user = userByToken(req.header("token"));
        if (user == null) throw new ApiError(401, "not logged in");
        String type = req.required("type");
        JsonObject rules = data.getAsJsonObject("integralRules");
        if (rules == null || !rules.has(type)) throw new ApiError(400, "no such task " + type);
        int total = (user.has("integral") ? user.get("integral").getAsInt() : 0) + rules.get(type).getAsInt();
        user.addProperty("integral", total);
        return new JsonPrimitive(total);
    }

    private JsonObject userByToken(String token) {
        if (token == null || token.isEmpty() || !data.has("users") || !data.get("users").isJsonArray()) return null;
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (token.equals(str(e.getAsJsonObject(), "token"))) return e.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonPrimitive numberOrString(String s) {
        try {
            return new JsonPrimitive(Long.parseLong(s));
        } catch (NumberFormatException e) {
            return new JsonPrimitive(s);
        }
    }

    /** Compares dotted version names number by number ("2.0.10" > "2.0.9"); non-digits are ignored. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) return 0;
        String digits = parts[i].replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private static Map<String, String> parseParams(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return into;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return into;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring("/api/".length()));
            } else if (path.startsWith("/h5/") && path.endsWith(".html")) {
                String name = path.substring(4, path.length() - 5);
                send(ex, 200, "text/html; charset=utf-8", h5Page(name).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5, path.length() - 4)));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        Map<String, String> params = parseParams(ex.getRequestURI().getRawQuery(), new LinkedHashMap<>());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (type != null && type.toLowerCase().contains("application/x-www-form-urlencoded")) {
            parseParams(body, params);
        }
        Request req = new Request(ex.getRequestMethod(), params, ex.getRequestHeaders());
        JsonObject answer = new JsonObject();
        Route route = routes.get(name);
        try {
            if (route == null) throw new ApiError(404, "no such method");
            if (!route.httpMethod().equalsIgnoreCase(req.method())) {
                throw new ApiError(405, name + " expects " + route.httpMethod());
            }
            JsonElement result;
            synchronized (this) {
                result = route.handler().handle(req);
            }
            answer.addProperty("code", 0);
            answer.addProperty("msg", "success");
            answer.add("data", result);
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
            answer.add("data", null);
        }
        // links in the data are written as {base}/...: they point at this server, as the client reached it
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String json = GSON.toJson(answer).replace("{base}", base);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String h5Page(String name) {
        String safe = name.replaceAll("[^A-Za-z0-9_.-]", "_");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + safe + "</title></head>"
                + "<body><h1>" + safe + "</h1><p>Stand-in page \"" + safe + "\" from the local news server.</p>"
                + "</body></html>";
    }

    /** A small solid PNG whose colour is derived from the name, with a lighter band. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(180, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = new Color(0x404040 | (name.hashCode() & 0xBFBFBF));
        g.setColor(c);
        g.fillRect(0, 0, 180, 320);
        g.setColor(c.brighter());
        g.fillRect(0, 130, 180, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
