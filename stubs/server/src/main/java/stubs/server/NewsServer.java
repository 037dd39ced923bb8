// Stand-in for the app's news server (not the real service): serves the app's API from data.json on this machine.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Small HTTP server answering {@code /api/<methodName>} from an in-memory copy of data.json. */
public final class NewsServer {

    /** One API method: turns a request into the {@code data} part of the answer, or throws {@link ApiError}. */
    interface Handler {
        JsonElement handle(Request req) throws ApiError;
    }

    /** Merged query + form params, the request headers and the files of a multipart form (by part name). */
    record Request(String method, Map<String, String> params, com.sun.net.httpserver.Headers headers, Map<String, Upload> files) {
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

    /** A file part of a multipart form: its file name, its Content-Type (null when the part gives none), its bytes. */
    record Upload(String filename, String type, byte[] bytes) {}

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
    /** "my channels" uploaded by updateColumn: key (token of a signed-in user, else "") + "/" + modelid. */
    private final Map<String, List<Integer>> myColumns = new HashMap<>();
    /** Comments posted per contentid, newest first (replies sit in their parent's "reply"). */
    private final Map<Integer, List<JsonObject>> posted = new HashMap<>();
    /** Likes added to news (contentid) and to comments (comment id). */
    private final Map<Integer, Integer> diggs = new HashMap<>(), commentDiggs = new HashMap<>();
    /** Who liked what: token + "/" + id, for news ("n") and comments ("c"). */
    private final Set<String> liked = new HashSet<>();
    /** Collections: token + "/" + type + "/" + targetId. */
    private final Set<String> collections = new LinkedHashSet<>();
    /** Image codes per deviceId, SMS codes per phone (the last one sent). */
    private final Map<String, String> imageCodes = new HashMap<>(), smsCodes = new HashMap<>();
    private final java.util.Random random = new java.util.Random();
    /** Feedback per user id, and the news readers sent (publishNews), as received. */
    private final Map<Integer, List<Map<String, String>>> feedbacks = new HashMap<>();
    private final List<JsonObject> published = new ArrayList<>();
    /** Reports received, as sent. */
    private final List<Map<String, String>> reports = new ArrayList<>();
    /** The JSON a web page handed to the app's bridge (postData), as uploaded (uploadVData). */
    private final List<JsonElement> pageData = new ArrayList<>();
    /** Messages a user has been shown (getMessageList): user id -> type + "/" + index. */
    private final Map<Integer, Set<String>> readMessages = new HashMap<>();
    /** Files uploaded (profile pictures), served at /upload/<name>. */
    private final Map<String, Upload> uploads = new HashMap<>();
    /** Volunteer signed in per app session (token, else deviceid), and the open sign-in per volunteer: pid, start. */
    private final Map<String, Integer> volunteerSessions = new HashMap<>();
    private final Map<Integer, String[]> punches = new HashMap<>();
    /** Reading history per token of a signed-in reader: type + "/" + contentid, the latest first (1 news, 2 video, 3 topic). */
    private final Map<String, List<String>> readRecords = new HashMap<>();

    private NewsServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        route("GET", "getSystemConfig", this::getSystemConfig);
        route("GET", "getStartUp", this::getStartUp);
        route("GET", "getUpdateApp", this::getUpdateApp);
        route("POST", "addNewsHit", req -> count(req, hits, "hits"));
        route("POST", "addEndBroadcasting", req -> count(req, plays, "plays"));
        route("GET", "getVideoPage", this::getVideoPage);
        route("POST", "uploadAuthCode", this::uploadAuthCode);
        route("GET", "getUserConfig", req -> pick("regionList", "no user config", "regionList"));
        route("POST", "addIntegral", this::addIntegral);
        route("GET", "getColumnList", this::getColumnList);
        route("POST", "updateColumn", this::updateColumn);
        route("GET", "getNewsList", this::getNewsList);
        route("GET", "getHours24List", this::getHours24List);
        route("GET", "getNewsDetails", req -> details(req, false));
        route("GET", "getVideoDetails", req -> details(req, true));
        route("GET", "getAtlas", this::getAtlas);
        route("GET", "getComment", this::getComment);
        route("POST", "sendComment", this::sendComment);
        route("POST", "addDigg", this::addDigg);
        route("POST", "addCommentDigg", this::addCommentDigg);
        route("POST", "addCollection", req -> collect(req, true));
        route("POST", "delCollection", req -> collect(req, false));
        route("GET", "isCollection", this::isCollection);
        route("POST", "addReport", this::addReport);
        route("POST", "getCode", req -> sendSms(decrypt(req, "username"), req));
        route("POST", "login", this::login);
        route("POST", "authLogin", this::authLogin);
        route("GET", "getUserInfo", req -> profile(signedIn(req)));
        route("POST", "getBindPhoneCode", req -> {
            signedIn(req);
            return sendSms(decrypt(req, "phone"), req);
        });
        route("POST", "updateUserPhone", this::updateUserPhone);
        route("POST", "updateUserInfo", this::updateUserInfo);
        route("GET", "getUserCode", req -> {
            signedIn(req);
            return array(data, "userCodes");
        });
        route("POST", "updateCode", this::updateCode);
        route("POST", "logoff", this::logoff);
        route("POST", "addUserFeedback", this::addUserFeedback);
        route("GET", "getMessageList", this::getMessageList);
        route("GET", "getMessageCount", this::getMessageCount);
        route("GET", "getIntegral", req -> {
            JsonObject user = signedIn(req);
            return new JsonPrimitive(user.has("integral") ? user.get("integral").getAsInt() : 0);
        });
        route("GET", "getNewActivity", req -> obj(data, "newActivity"));
        route("POST", "publishNews", this::publishNews);
        route("POST", "getRobotAnswer", this::getRobotAnswer);
        route("GET", "getSpecialDetails", this::getSpecialDetails);
        route("GET", "getSpecialList", this::getSpecialList);
        route("POST", "volunteerLogin", this::volunteerLogin);
        route("GET", "getVolunteerProject", this::getVolunteerProject);
        route("GET", "getVolunteerProjectDetails", req -> volunteerProject(volunteerProjectById(requiredInt(req, "pid"), true)));
        route("GET", "getVolunteerInfo", this::getVolunteerInfo);
        route("GET", "getVolunteerUserList", this::getVolunteerUserList);
        route("POST", "volunteerPunch", this::volunteerPunch);
        route("GET", "getHeaderChannel", this::getHeaderChannel);
        route("GET", "getMyHeader", this::getMyHeader);
        route("GET", "searchHeader", this::searchHeader);
        route("POST", "addHeader", req -> subscribe(req, true));
        route("POST", "disHeader", req -> subscribe(req, false));
        route("GET", "getHeaderNews", this::getHeaderNews);
        route("GET", "getOfficePersonList", this::getOfficePersonList);
        route("GET", "getOfficePersonInfo", this::getOfficePersonInfo);
        route("GET", "getPersonInfo", req -> leaderInfo(leader(requiredInt(req, "id"))));
        route("GET", "getMediaMenu", req -> menuOfMedia());
        route("GET", "getMediaList", this::getMediaList);
        route("GET", "getMediaTvList", this::getMediaTvList);
        route("GET", "getPaperList", req -> paper(requiredInt(req, "channelId")).getAsJsonArray("editions").deepCopy());
        route("GET", "getPaperPages", this::getPaperPages);
        route("GET", "getPaperDetails", this::getPaperDetails);
        route("GET", "getSearchHots", req -> array(data, "searchHots").deepCopy());
        route("GET", "getSearchNews", this::getSearchNews);
        route("GET", "getSearchPoster", this::getSearchPoster);
        route("GET", "getCollectionNews", this::getCollectionNews);
        route("GET", "getCollectionPoster", this::getCollectionPoster);
        route("POST", "clearNewsCollection", this::clearNewsCollection);
        route("GET", "getNewsRecord", req -> records(req, false));
        route("GET", "getTopicRecord", req -> records(req, true));
        route("POST", "clearNewsRecord", req -> clearRecords(req, false));
        route("POST", "clearTopicRecord", req -> clearRecords(req, true));
        route("POST", "uploadVData", this::uploadVData);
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
        myColumns.clear();
        posted.clear();
        diggs.clear();
        commentDiggs.clear();
        liked.clear();
        collections.clear();
        reports.clear();
        feedbacks.clear();
        published.clear();
        imageCodes.clear();
        smsCodes.clear();
        uploads.clear();
        readMessages.clear();
        volunteerSessions.clear();
        punches.clear();
        headerSubs.clear();
        readRecords.clear();
        pageData.clear();
    }

    /** The SMS code last "sent" to this phone (the stand-in sends none: it prints it). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The image code last drawn for this device. */
    public synchronized String imageCode(String deviceId) {
        return imageCodes.get(deviceId);
    }

    /** The reports received since the start or the last reset. */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    /** The page data uploaded (uploadVData) since the start or the last reset. */
    public synchronized List<JsonElement> pageData() {
        return new ArrayList<>(pageData);
    }

    /** The feedback the user sent since the start or the last reset. */
    public synchronized List<Map<String, String>> feedbacks(int userId) {
        return new ArrayList<>(feedbacks.getOrDefault(userId, List.of()));
    }

    /** The news readers sent (title, detail, name, phone, address, type, uid, files [{field, name, type, size}]). */
    /** How often the app reported that video {@code contentid} started (addNewsHit) and played to its end (addEndBroadcasting). */
    public synchronized int[] videoCounts(int contentid) {
        String id = String.valueOf(contentid);
        return new int[]{hits.getOrDefault(id, 0), plays.getOrDefault(id, 0)};
    }

    /** The auth code the user uploaded (uploadAuthCode), or null. */
    public synchronized String authCode(int userId) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("id").getAsInt() == userId) return u.has("auth") ? u.get("auth").getAsString() : null;
        }
        return null;
    }

    public synchronized List<JsonObject> published() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : published) out.add(p.deepCopy());
        return out;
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

    /**
     * The short-video page of news item {@code id} (it must have a video): its play count (the starts the app
     * reported), comment count and likes, as the page shows them under the video.
     */
    private JsonElement getVideoPage(Request req) throws ApiError {
        int id = requiredInt(req, "id");
        JsonObject n = newsById(id);
        if (!n.has("videoUrl")) throw new ApiError(1, "news " + id + " has no video");
        JsonObject out = new JsonObject();
        out.addProperty("contentid", id);
        out.addProperty("playNum", hits.getOrDefault(String.valueOf(id), 0));
        out.addProperty("commentNum", commentCount(id));
        JsonObject digg = n.getAsJsonObject("diggEntity").deepCopy();
        digg.addProperty("isDigg", liked.contains(req.header("token") + "/n" + id));
        out.add("diggEntity", digg);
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

    // ---------------------------------------------------------------- columns and news lists
    //
    // data.json "columns" holds, per modelid, "cats" (a cat with "cities" is the city list, columnGroup 2) and
    // "channels" ("mine": among the default "my channels"; "news": the template its news are made from;
    // "subColumns"). The type-5 channel is the city column; its news, like every city's, come from "cityNews".

    /** A column of the data, with what the data leaves out filled in. */
    private record Col(JsonObject entry, int id, int catId, int type, int parentId) {
        String name() {
            return str(entry, "channelName");
        }

        boolean city() {
            return type == CITY;
        }
    }

    private static final int CITY = 5, WEB = 7, NEWS_LIST = 8, VIDEO_LIST = 13;
    private static final int PAGE_SIZE = 10;
    /** The i-th newest item of a channel is i * NEWS_STEP + (the channel's ordinal) minutes older than "newsClock". */
    private static final int NEWS_STEP = 97;
    /** contentid = CONTENT_ID_BASE - (minutes before "newsClock"): unique, and the newest is the highest. */
    private static final int CONTENT_ID_BASE = 100000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Row styles showing one news item; the rows that list other news (topicList) take theirs from these. */
    private static final Set<Integer> PLAIN_STYLES = Set.of(1, 2, 3, 4, 5, 7, 8, 31);
    private static final Set<Integer> VIDEO_TOPIC_STYLES = Set.of(14, 26, 27);

    /** Column categories with their columns, as this caller sees them (see updateColumn). */
    private JsonElement getColumnList(Request req) throws ApiError {
        String modelid = req.required("modelid");
        JsonObject model = model(modelid);
        List<Col> mine = mine(model, myColumns.get(columnsKey(req, modelid)));
        JsonArray out = new JsonArray();
        int others = 0;
        for (JsonObject cat : objects(model, "cats")) {
            int catId = cat.get("catId").getAsInt();
            JsonArray items = new JsonArray();
            for (int i = 0; i < mine.size(); i++) {
                if (mine.get(i).catId() == catId) items.add(column(mine.get(i), 1, i));
            }
            for (Col c : channels(model)) {
                if (c.catId() == catId && !c.city() && find(mine, c.id()) == null) items.add(column(c, 3, others++));
            }
            List<Col> cities = cities(cat);
            for (int i = 0; i < cities.size(); i++) items.add(column(cities.get(i), 2, i));
            JsonObject o = new JsonObject();
            o.addProperty("catId", catId);
            o.addProperty("catName", str(cat, "catName"));
            o.add("chanelItems", items);
            out.add(o);
        }
        return out;
    }

    /** Stores the caller's channels in their order ({@code columns}: [{catId, channelId, type}]); answers them. */
    private JsonElement updateColumn(Request req) throws ApiError {
        String modelid = req.required("modelid");
        String columns = req.required("columns");
        JsonObject model = model(modelid);
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(columns);
        } catch (RuntimeException e) {
            parsed = null;
        }
        if (parsed == null || !parsed.isJsonArray()) throw new ApiError(400, "bad param columns: not a JSON array");
        List<Integer> ids = new ArrayList<>();
        boolean city = false;
        for (JsonElement e : parsed.getAsJsonArray()) {
            Integer id = e.isJsonObject() ? intOrNull(e.getAsJsonObject().get("channelId")) : null;
            if (id == null) throw new ApiError(400, "bad param columns: an item has no channelId");
            Col c = subscribable(model, id);
            if (c == null) throw new ApiError(1, "no channel " + id + " in modelid " + modelid);
            if (ids.contains(id)) throw new ApiError(1, "channel " + id + " is listed twice");
            if (c.city() && city) throw new ApiError(1, "more than one city column");
            city |= c.city();
            ids.add(id);
        }
        myColumns.put(columnsKey(req, modelid), ids);
        List<Col> mine = mine(model, ids);
        JsonArray out = new JsonArray();
        for (int i = 0; i < mine.size(); i++) out.add(column(mine.get(i), 1, i));
        return out;
    }

    /**
     * A page of a channel's (or its sub column's) news, newest first. From page 2 on the app sends maxId = the first
     * contentid of the page it has just shown: the next page is the one after it, counted among contentid <= maxId.
     */
    private JsonElement getNewsList(Request req) throws ApiError {
        String modelid = req.required("modelid");
        int channelId = requiredInt(req, "categoryId");
        int page = intParam(req, "page", 1);
        Integer maxId = intParam(req, "maxId", null);
        Integer subId = intParam(req, "subId", null);
        if (page < 1) throw new ApiError(400, "bad param page");
        JsonObject model = model(modelid);
        Col ch = newsChannel(model, channelId);
        if (ch == null) throw new ApiError(1, "no channel " + channelId + " in modelid " + modelid);
        if (subId != null) {
            Col sub = find(subColumns(ch), subId);
            if (sub == null) throw new ApiError(1, "channel " + channelId + " has no sub column " + subId);
            ch = sub;
        }
        if (ch.type() == WEB) throw new ApiError(1, "channel " + ch.id() + " is a web page, not a news list");
        List<JsonObject> news = news(model, modelid, ch);
        if (maxId != null) {
            news.removeIf(n -> contentid(n) > maxId);
            return withTopics(page(news, 2, PAGE_SIZE), model, modelid);
        }
        return withTopics(page(news, page, PAGE_SIZE), model, modelid);
    }

    /** The newest news of "hours24".modelid's channels from the 24 hours before "newsClock" (at most "limit"). */
    private JsonElement getHours24List(Request req) throws ApiError {
        int page = intParam(req, "page", 1);
        int pageSize = intParam(req, "pageSize", PAGE_SIZE);
        if (page < 1) throw new ApiError(400, "bad param page");
        if (pageSize < 1) throw new ApiError(400, "bad param pageSize");
        JsonObject config = obj(data, "hours24");
        if (config == null) throw new ApiError(1, "no 24 hours list");
        String modelid = str(config, "modelid");
        JsonObject model = model(modelid);
        LocalDateTime since = clock().minusHours(24);
        List<JsonObject> latest = plainNews(model, modelid);
        latest.removeIf(n -> !LocalDateTime.parse(str(n, "verifyTime"), TIME).isAfter(since));
        int limit = config.has("limit") ? config.get("limit").getAsInt() : latest.size();
        JsonArray out = new JsonArray();
        page(latest.subList(0, Math.min(limit, latest.size())), page, pageSize).forEach(out::add);
        return out;
    }

    // ---------------------------------------------------------------- accounts
    //
    // Phones and codes arrive encrypted as the app's Encryptor writes them: AES/ECB/PKCS5 with the MD5 of
    // data.json "cryptKey", Base64. SMS codes are printed, not sent; image codes are drawn at /captcha.png?deviceId=.

    private String decrypt(Request req, String name) throws ApiError {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = java.security.MessageDigest.getInstance("MD5").digest(str(data, "cryptKey").getBytes(StandardCharsets.UTF_8));
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(req.required(name))), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError(400, "bad param " + name + ": not encrypted with the app's key");
        }
    }

    /** A 6-digit code for the phone; an image code, when sent (verCode), must be the one drawn for the device. */
    private JsonElement sendSms(String phone, Request req) throws ApiError {
        if (!phone.matches("1\\d{10}")) throw new ApiError(1, "手机号格式不正确 Not a phone number");
        String verCode = req.param("verCode");
        if (verCode != null && !verCode.equalsIgnoreCase(imageCodes.remove(String.valueOf(req.header("deviceId"))))) {
            throw new ApiError(1, "图形验证码错误 Wrong image code");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return null;
    }

    private void checkSms(String phone, String code) throws ApiError {
        if (!code.equals(smsCodes.get(phone))) throw new ApiError(1, "验证码错误 Wrong code");
        smsCodes.remove(phone);
    }

    /** Phone and SMS code: the user with that phone, or a new one (auth_flag 1: asked to fill in the profile). */
    private JsonElement login(Request req) throws ApiError {
        String phone = decrypt(req, "username");
        checkSms(phone, decrypt(req, "password"));
        JsonObject user = find("phone", phone);
        boolean isNew = user == null;
        if (isNew) user = newUser("phone", phone, "用户" + phone.substring(7), null);
        return loginEntity(user, isNew);
    }

    /** A third-party account (source + uid), signed in by its platform: its user, or a new one. */
    private JsonElement authLogin(Request req) throws ApiError {
        String account = req.required("source") + ":" + req.required("uid");
        JsonObject user = find("thirdUid", account);
        boolean isNew = user == null;
        if (isNew) user = newUser("thirdUid", account, req.required("name"), req.param("iconurl"));
        return loginEntity(user, isNew);
    }

    private JsonObject find(String key, String value) {
        for (JsonElement e : array(data, "users")) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject newUser(String key, String value, String nickname, String face) {
        JsonArray users = array(data, "users");
        int id = 1001;
        for (JsonElement e : users) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty(key, value);
        user.addProperty("nickname", nickname);
        if (face != null) user.addProperty("face", face);
        users.add(user);
        return user;
    }

    /** A new token for each sign-in. */
    private JsonElement loginEntity(JsonObject user, boolean isNew) {
        user.addProperty("token", "token-" + user.get("id").getAsInt() + "-" + Integer.toHexString(random.nextInt()));
        JsonObject out = new JsonObject();
        out.add("id", user.get("id").deepCopy());
        out.add("token", user.get("token").deepCopy());
        out.addProperty("username", str(user, "nickname"));
        out.addProperty("auth_flag", isNew ? 1 : 0);
        out.addProperty("thirdUid", str(user, "thirdUid"));
        return out;
    }

    private JsonObject signedIn(Request req) throws ApiError {
        JsonObject user = userByToken(req.header("token"));
        if (user == null) throw new ApiError(401, "not logged in");
        return user;
    }

    /** The app's UserEntity. */
    private JsonElement profile(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("userId", user.get("id").deepCopy());
        out.addProperty("name", str(user, "nickname"));
        out.addProperty("img", str(user, "face"));
        out.addProperty("phone", str(user, "phone"));
        out.add("sex", user.has("sex") ? user.get("sex").deepCopy() : null);
        out.addProperty("birthday", str(user, "birthday"));
        out.addProperty("city", str(user, "cityName"));
        out.addProperty("sbm", str(user, "sbm"));
        return out;
    }

    /** The signed-in user's identification code (识别码), or the unit picked from data.json "userCodes". */
    private JsonElement updateCode(Request req) throws ApiError {
        JsonObject user = signedIn(req);
        String sbm = req.required("sbm").trim();
        if (sbm.isEmpty()) throw new ApiError(1, "识别码不能为空 The code is empty");
        user.addProperty("sbm", sbm);
        return null;
    }

    /** Deletes the signed-in user: its token stops working. */
    private JsonElement logoff(Request req) throws ApiError {
        JsonObject user = signedIn(req);
        array(data, "users").remove(user);
        return null;
    }

    /**
     * The profile form (multipart/form-data), each part optional: name, sex (1 male, 2 female), brith (sic,
     * yyyy-MM-dd), city, city1, city2... (the adcodes of the picked region, level by level), and with isfile=1 the
     * picture in the file part img, kept and served at {base}/upload/<name>. Answers a message.
     */
    private JsonElement updateUserInfo(Request req) throws ApiError {
        JsonObject user = signedIn(req);
        String sex = req.param("sex");
        if (sex != null && !sex.matches("[12]")) throw new ApiError(400, "bad param sex: 1 or 2");
        String birth = req.param("brith");
        if (birth != null) {
            try {
                if (LocalDate.parse(birth).isAfter(clock().toLocalDate())) throw new ApiError(1, "生日不能晚于今天 Birthday in the future");
            } catch (java.time.format.DateTimeParseException e) {
                throw new ApiError(400, "bad param brith: yyyy-MM-dd");
            }
        }
        List<String> names = new ArrayList<>();
        JsonArray level = array(data, "regionList");
        for (int i = 0; req.param(i == 0 ? "city" : "city" + i) != null; i++) {
            String code = req.param(i == 0 ? "city" : "city" + i);
            JsonObject region = null;
            for (JsonElement r : level) if (code.equals(str(r.getAsJsonObject(), "adcode"))) region = r.getAsJsonObject();
            if (region == null) throw new ApiError(1, "no such region " + code);
            names.add(str(region, "name"));
            level = array(region, "area");
        }
        Upload img = null;
        if ("1".equals(req.param("isfile"))) {
            img = req.files().get("img");
            if (img == null || img.bytes().length == 0) throw new ApiError(400, "missing file img");
        }
        if (req.param("name") != null) user.addProperty("nickname", req.param("name"));
        if (req.param("identiCode") != null) user.addProperty("sbm", req.param("identiCode"));
        if (sex != null) user.addProperty("sex", Integer.parseInt(sex));
        if (birth != null) user.addProperty("birthday", birth);
        if (!names.isEmpty()) user.addProperty("cityName", String.join(" ", names));
        if (img != null) {
            String ext = img.filename() != null && img.filename().contains(".") ? img.filename().substring(img.filename().lastIndexOf('.')) : "";
            String stored = "face" + user.get("id").getAsInt() + "-" + (uploads.size() + 1) + ext.replaceAll("[^A-Za-z0-9.]", "");
            uploads.put(stored, img);
            user.addProperty("face", "{base}/upload/" + stored);
        }
        return new JsonPrimitive("资料已保存 Profile saved");
    }

    /** Binds (or changes) the signed-in user's phone with the SMS code sent to it. */
    private JsonElement updateUserPhone(Request req) throws ApiError {
        JsonObject user = signedIn(req);
        String phone = decrypt(req, "phone");
        checkSms(phone, decrypt(req, "code"));
        JsonObject other = find("phone", phone);
        if (other != null && other != user) throw new ApiError(1, "该手机号已绑定其他账号 Phone used by another account");
        user.addProperty("phone", phone);
        return null;
    }

    // ---------------------------------------------------------------- mine: feedback, messages, publishing, robot

    /** Feedback of a signed-in user: content required, phone optional. */
    private JsonElement addUserFeedback(Request req) throws ApiError {
        JsonObject user = signedIn(req);
        String content = req.required("content");
        Map<String, String> f = new LinkedHashMap<>();
        f.put("content", content);
        f.put("phone", req.param("phone"));
        feedbacks.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>()).add(f);
        return null;
    }

    /**
     * The signed-in user's messages of one kind (type: 1 push, 2 comments, 3 replies, 4 system), paged by 10, from
     * data.json "messages"; an item's "contentid" becomes its newsEntity (the news item itself).
     */
    private JsonElement getMessageList(Request req) throws ApiError {
        JsonObject user = signedIn(req);
        String type = req.required("type");
        int page = intParam(req, "page", 1);
        if (page < 1) throw new ApiError(400, "bad param page");
        JsonObject all = obj(data, "messages");
        if (all == null || !all.has(type)) throw new ApiError(400, "no such message type " + type);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : all.getAsJsonArray(type)) items.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        Set<String> read = readMessages.computeIfAbsent(user.get("id").getAsInt(), k -> new HashSet<>());
        for (JsonObject m : page(items, page, PAGE_SIZE)) {
            read.add(type + "/" + items.indexOf(m));
            JsonObject item = m.deepCopy();
            if (item.has("contentid")) {
                JsonObject news = newsById(item.remove("contentid").getAsInt());
                item.add("newsEntity", news.deepCopy());
                if (!item.has("newsTitle") && !type.equals("1")) item.add("newsTitle", news.get("title").deepCopy());
            }
            out.add(item);
        }
        return out;
    }

    /** How many of data.json "messages" (all kinds) the signed-in user has not been shown yet. */
    private JsonElement getMessageCount(Request req) throws ApiError {
        JsonObject user = signedIn(req);
        Set<String> read = readMessages.getOrDefault(user.get("id").getAsInt(), Set.of());
        int count = 0;
        JsonObject all = obj(data, "messages");
        for (String type : all.keySet()) {
            if (!all.get(type).isJsonArray()) continue;
            for (int i = 0; i < all.getAsJsonArray(type).size(); i++) if (!read.contains(type + "/" + i)) count++;
        }
        return new JsonPrimitive(count);
    }

    /** A reader's news (multipart): title and detail required, contact optional, type 1 pictures / 2 video. */
    private JsonElement publishNews(Request req) throws ApiError {
        JsonObject user = signedIn(req);
        JsonObject p = new JsonObject();
        p.add("uid", user.get("id").deepCopy());
        p.addProperty("title", req.required("title"));
        p.addProperty("detail", req.required("detail"));
        for (String key : List.of("name", "phone", "address", "type")) p.addProperty(key, req.param(key));
        JsonArray files = new JsonArray();
        for (Map.Entry<String, Upload> f : req.files().entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("field", f.getKey().replaceAll("#\\d+$", ""));
            o.addProperty("name", f.getValue().filename());
            o.addProperty("type", f.getValue().type());
            o.addProperty("size", f.getValue().bytes().length);
            files.add(o);
        }
        p.add("files", files);
        published.add(p);
        return null;
    }

    /** The robot's answer: the first data.json "robot".answers entry one of whose keywords the question holds. */
    private JsonElement getRobotAnswer(Request req) throws ApiError {
        signedIn(req);
        String question = req.required("question");
        JsonObject robot = obj(data, "robot");
        if (robot == null) throw new ApiError(1, "no robot");
        String answer = str(robot, "default");
        for (JsonElement e : robot.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            boolean hit = false;
            for (JsonElement k : a.getAsJsonArray("keywords")) hit |= question.contains(k.getAsString());
            if (hit) {
                answer = str(a, "answer");
                break;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("time", System.currentTimeMillis());
        out.addProperty("answer", answer);
        out.addProperty("itemType", 1);
        return out;
    }

    /** A picture of a new 4-digit image code for the device. */
    private synchronized byte[] captcha(String deviceId) throws IOException {
        String code = String.format("%04d", random.nextInt(10_000));
        imageCodes.put(String.valueOf(deviceId), code);
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(g.getFont().deriveFont(26f));
        g.drawString(code, 18, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- search, collections, reading history
    //
    // Searching looks through the news of every column (titles) and data.json "posters" (reporters: names).
    // Collections are the set filled by addCollection; reading history is what getNewsDetails, getVideoDetails and
    // getSpecialDetails served to a signed-in token.

    /** Every news item of every model's columns, once each, newest first. */
    private List<JsonObject> allNews() {
        Map<Integer, JsonObject> byId = new LinkedHashMap<>();
        JsonObject all = obj(data, "columns");
        for (String modelid : all == null ? Set.<String>of() : all.keySet()) {
            JsonObject model = all.getAsJsonObject(modelid);
            for (Col c : newsColumns(model)) {
                for (JsonObject n : news(model, modelid, c)) byId.putIfAbsent(contentid(n), n);
            }
        }
        List<JsonObject> out = new ArrayList<>(byId.values());
        out.sort(Comparator.comparingInt(NewsServer::contentid).reversed());
        return out;
    }

    /** The kind of a news item as search and history count it: 3 a special, 2 a video, 1 any other news. */
    private static int kind(JsonObject n) {
        return intOr(n, "type", 0) == 2 ? 3 : n.has("videoUrl") ? 2 : 1;
    }

    private static int pageParam(Request req) throws ApiError {
        int page = intParam(req, "page", 1);
        if (page < 1 || intParam(req, "pageSize", PAGE_SIZE) < 1) throw new ApiError(400, "bad param page");
        return page;
    }

    private static JsonArray pageOf(List<JsonObject> all, Request req) throws ApiError {
        JsonArray out = new JsonArray();
        page(all, pageParam(req), intParam(req, "pageSize", PAGE_SIZE)).forEach(n -> out.add(n.deepCopy()));
        return out;
    }

    private static String keyword(Request req) throws ApiError {
        String keyword = req.required("keyword").trim();
        if (keyword.isEmpty()) throw new ApiError(400, "missing param keyword");
        return keyword.toLowerCase();
    }

    /** News (type 1), videos (2) or specials (3) whose title holds the keyword. */
    private JsonElement getSearchNews(Request req) throws ApiError {
        String keyword = keyword(req);
        int type = requiredInt(req, "type");
        if (type < 1 || type > 3) throw new ApiError(400, "bad param type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : allNews()) {
            if (kind(n) == type && strOr(n, "title", "").toLowerCase().contains(keyword)) found.add(n);
        }
        return pageOf(found, req);
    }

    /** A reporter as the caller sees it: iscollect 1 when the signed-in caller collected it. */
    private JsonObject poster(JsonObject p, String token) {
        JsonObject out = p.deepCopy();
        out.addProperty("iscollect", collections.contains(token + "/4/" + p.get("id").getAsInt()) ? 1 : 0);
        return out;
    }

    /** Reporters whose name holds the keyword. */
    private JsonElement getSearchPoster(Request req) throws ApiError {
        String keyword = keyword(req);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : objects(data, "posters")) {
            if (strOr(p, "name", "").toLowerCase().contains(keyword)) found.add(poster(p, req.header("token")));
        }
        return pageOf(found, req);
    }

    private String signedInToken(Request req) throws ApiError {
        if (userByToken(req.header("token")) == null) throw new ApiError(401, "not logged in");
        return req.header("token");
    }

    /** The targetIds the caller collected of this type, the latest first. */
    private List<Integer> collected(String token, int type) {
        List<Integer> ids = new ArrayList<>();
        String prefix = token + "/" + type + "/";
        for (String key : collections) {
            if (key.startsWith(prefix)) ids.add(0, Integer.parseInt(key.substring(prefix.length())));
        }
        return ids;
    }

    /** The caller's collected news (type 1) or videos (type 2). */
    private JsonElement getCollectionNews(Request req) throws ApiError {
        String token = signedInToken(req);
        int type = requiredInt(req, "type");
        if (type != 1 && type != 2) throw new ApiError(400, "bad param type");
        List<JsonObject> found = new ArrayList<>();
        for (int id : collected(token, type)) found.add(row(newsById(id)));
        return pageOf(found, req);
    }

    /** A collected or read news as its own row: one whose style lists other news (a banner, 24 hours) is a plain row. */
    private static JsonObject row(JsonObject n) {
        if (!PLAIN_STYLES.contains(n.get("style").getAsInt())) n.addProperty("style", 1);
        return n;
    }

    /** The caller's collected reporters (type 4). */
    private JsonElement getCollectionPoster(Request req) throws ApiError {
        String token = signedInToken(req);
        if (intParam(req, "type", 4) != 4) throw new ApiError(400, "bad param type");
        List<JsonObject> found = new ArrayList<>();
        for (int id : collected(token, 4)) {
            for (JsonObject p : objects(data, "posters")) {
                if (p.get("id").getAsInt() == id) found.add(poster(p, token));
            }
        }
        return pageOf(found, req);
    }

    /** Clears the caller's collections of a tab: 1 news, 2 videos, 3 reporters (the app's tab order; stored as type 4). */
    private JsonElement clearNewsCollection(Request req) throws ApiError {
        String token = signedInToken(req);
        int type = requiredInt(req, "type");
        if (type < 1 || type > 3) throw new ApiError(400, "bad param type");
        String prefix = token + "/" + (type == 3 ? 4 : type) + "/";
        collections.removeIf(key -> key.startsWith(prefix));
        return null;
    }

    /** Notes that a signed-in reader opened a news item (1), video (2) or topic (3); nothing for others. */
    private void read(Request req, int type, int contentid) {
        String token = req.header("token");
        if (userByToken(token) == null) return;
        List<String> list = readRecords.computeIfAbsent(token, k -> new ArrayList<>());
        list.remove(type + "/" + contentid);
        list.add(0, type + "/" + contentid);
    }

    /** The caller's reading history of a type: news 1 or videos 2 (getNewsRecord), topics 3 (getTopicRecord). */
    private JsonElement records(Request req, boolean topics) throws ApiError {
        String token = signedInToken(req);
        int type = requiredInt(req, "type");
        if (topics ? type != 3 : type != 1 && type != 2) throw new ApiError(400, "bad param type");
        List<JsonObject> found = new ArrayList<>();
        for (String r : readRecords.getOrDefault(token, List.of())) {
            if (r.startsWith(type + "/")) found.add(row(newsById(Integer.parseInt(r.substring(2)))));
        }
        return pageOf(found, req);
    }

    private JsonElement clearRecords(Request req, boolean topics) throws ApiError {
        String token = signedInToken(req);
        int type = requiredInt(req, "type");
        if (topics ? type != 3 : type != 1 && type != 2) throw new ApiError(400, "bad param type");
        readRecords.getOrDefault(token, new ArrayList<>()).removeIf(r -> r.startsWith(type + "/"));
        return null;
    }

    // ---------------------------------------------------------------- news details, comments, likes, collections
    //
    // A news item's page is {base}/h5/news<contentid>.html (article and comments). Its first comments come from
    // data.json "comments" (seedCount(contentid) of them); comments posted by signed-in users come first.

    /** An article (type 1) or, for getVideoDetails, a news item with a video: what the details screen shows. */
    private JsonElement details(Request req, boolean video) throws ApiError {
        int id = requiredInt(req, "contentid");
        JsonObject n = newsById(id);
        if (video ? !n.has("videoUrl") : n.get("type").getAsInt() != 1) {
            throw new ApiError(1, "news " + id + (video ? " has no video" : " is not an article"));
        }
        JsonObject out = new JsonObject();
        for (String key : List.of("contentid", "channelId", "title", "verifyTime", "videoUrl", "shareEntity")) {
            if (n.has(key)) out.add(key, n.get(key).deepCopy());
        }
        out.add("titleImage", n.getAsJsonArray("titlePics").get(0).deepCopy());
        out.addProperty("url", "{base}/h5/news" + id + ".html");
        out.addProperty("commentNum", commentCount(id));
        read(req, video ? 2 : 1, id);
        JsonObject digg = n.getAsJsonObject("diggEntity").deepCopy();
        digg.addProperty("isDigg", liked.contains(req.header("token") + "/n" + id));
        out.add("diggEntity", digg);
        return out;
    }

    /**
     * An atlas (type 3): its picNum pictures {base}/img/atlas<contentid>_<k>.png, each titled and captioned from
     * data.json "atlas" (taken in turn from the contentid on), with the channel (for comments) and what sharing needs.
     */
    private JsonElement getAtlas(Request req) throws ApiError {
        int id = requiredInt(req, "contentid");
        JsonObject n = newsById(id);
        if (n.get("type").getAsInt() != 3) throw new ApiError(1, "news " + id + " is not an atlas");
        List<JsonObject> captions = objects(data, "atlas");
        JsonArray gallery = new JsonArray();
        for (int k = 1; k <= n.get("picNum").getAsInt(); k++) {
            JsonObject caption = captions.isEmpty() ? new JsonObject() : captions.get((id + k - 1) % captions.size());
            JsonObject g = new JsonObject();
            g.addProperty("title", strOr(caption, "title", str(n, "title")));
            g.addProperty("content", strOr(caption, "content", ""));
            g.addProperty("imageURL", "{base}/img/atlas" + id + "_" + k + ".png");
            gallery.add(g);
        }
        JsonObject out = new JsonObject();
        out.add("channelId", n.get("channelId").deepCopy());
        out.add("shareEntity", n.get("shareEntity").deepCopy());
        out.add("gallery", gallery);
        return out;
    }

    private JsonElement getComment(Request req) throws ApiError {
        int id = requiredInt(req, "contentid");
        int page = intParam(req, "page", 1);
        int pageSize = intParam(req, "pageSize", PAGE_SIZE);
        if (page < 1 || pageSize < 1) throw new ApiError(400, "bad param page");
        newsById(id);
        String token = req.header("token");
        JsonArray list = new JsonArray();
        for (JsonObject c : page(comments(id), page, pageSize)) list.add(forReader(c, token));
        JsonObject out = new JsonObject();
        out.add("commentsList", list);
        return out;
    }

    /** A comment as the caller sees it: its likes counted, ispraise set, its replies likewise. */
    private JsonObject forReader(JsonObject c, String token) {
        JsonObject out = c.deepCopy();
        int id = out.get("id").getAsInt();
        out.addProperty("praise", out.get("praise").getAsInt() + commentDiggs.getOrDefault(id, 0));
        out.addProperty("ispraise", token != null && liked.contains(token + "/c" + id));
        JsonArray replies = new JsonArray();
        for (JsonElement r : out.getAsJsonArray("reply")) replies.add(forReader(r.getAsJsonObject(), token));
        out.add("reply", replies);
        return out;
    }

    /** A signed-in user comments on a news item, or (parentId) replies to one of its top-level comments. */
    private JsonElement sendComment(Request req) throws ApiError {
        JsonObject user = userByToken(req.header("token"));
        if (user == null) throw new ApiError(401, "not logged in");
        int id = requiredInt(req, "contentid");
        String content = req.required("content").trim();
        if (content.isEmpty()) throw new ApiError(400, "missing param content");
        int parentId = intParam(req, "parentId", 0);
        newsById(id);
        JsonObject parent = null;
        if (parentId != 0) {
            for (JsonObject c : comments(id)) {
                if (c.get("id").getAsInt() == parentId) parent = c;
            }
            if (parent == null) throw new ApiError(1, "no comment " + parentId + " on news " + id);
        }
        List<JsonObject> mine = posted.computeIfAbsent(id, k -> new ArrayList<>());
        int count = mine.size();
        for (JsonObject c : mine) count += c.getAsJsonArray("reply").size();
        String city = req.param("userCity");
        JsonObject c = comment(id, id * 100 + 99 - count, str(user, "nickname"), "刚刚", city == null ? "" : city, content, 0);
        if (parent == null) {
            mine.add(0, c);
        } else {
            if (!mine.contains(parent)) { // a seeded comment: keep a posted copy that carries the new reply
                parent = parent.deepCopy();
                mine.add(parent);
            }
            parent.getAsJsonArray("reply").add(c);
        }
        return null;
    }

    private JsonElement addDigg(Request req) throws ApiError {
        int id = requiredInt(req, "targetId");
        newsById(id);
        diggs.merge(id, 1, Integer::sum);
        if (userByToken(req.header("token")) != null) liked.add(req.header("token") + "/n" + id);
        return null;
    }

    private JsonElement addCommentDigg(Request req) throws ApiError {
        int commentId = requiredInt(req, "commentId");
        int newsId = requiredInt(req, "newsId");
        if (!commentIds(comments(newsId)).contains(commentId)) {
            throw new ApiError(1, "no comment " + commentId + " on news " + newsId);
        }
        commentDiggs.merge(commentId, 1, Integer::sum);
        if (userByToken(req.header("token")) != null) liked.add(req.header("token") + "/c" + commentId);
        return null;
    }

    /** Adds (or removes) a collection of the signed-in user: targetId and type (1 news, 2 video, 3 paper, 4 poster). */
    private JsonElement collect(Request req, boolean add) throws ApiError {
        String key = collectionKey(req);
        if (add ? !collections.add(key) : !collections.remove(key)) {
            throw new ApiError(1, add ? "already collected" : "not collected");
        }
        return null;
    }

    private JsonElement isCollection(Request req) throws ApiError {
        return new JsonPrimitive(collections.contains(collectionKey(req)));
    }

    private String collectionKey(Request req) throws ApiError {
        if (userByToken(req.header("token")) == null) throw new ApiError(401, "not logged in");
        String type = req.required("type");
        if (!Set.of("1", "2", "3", "4").contains(type)) throw new ApiError(400, "bad param type");
        return req.header("token") + "/" + type + "/" + requiredInt(req, "targetId");
    }

    /** A report with its reason, about a web page (url), a comment (tagId, commentId) or news (contentid, type). */
    private JsonElement addReport(Request req) throws ApiError {
        req.required("reason");
        if (req.param("url") == null && req.param("commentId") == null && req.param("contentid") == null) {
            throw new ApiError(400, "missing param url, commentId or contentid");
        }
        reports.add(new LinkedHashMap<>(req.params()));
        return null;
    }

    /** A web page's data (the bridge's postData): "data" must be JSON. */
    private JsonElement uploadVData(Request req) throws ApiError {
        try {
            pageData.add(JsonParser.parseString(req.required("data")));
        } catch (JsonSyntaxException e) {
            throw new ApiError(400, "data is not JSON");
        }
        return null;
    }

    /** The news item's comments, newest first: those posted, then those of the data. */
    private List<JsonObject> comments(int contentid) {
        List<JsonObject> out = new ArrayList<>(posted.getOrDefault(contentid, List.of()));
        JsonObject seed = obj(data, "comments");
        JsonArray names = array(seed, "names"), texts = array(seed, "texts"), places = array(seed, "places");
        for (int i = 0; i < seedCount(contentid); i++) {
            int id = contentid * 100 + i;
            if (commentIds(out).contains(id)) continue; // replaced by its posted copy
            JsonObject c = comment(contentid, id, names.get(i % names.size()).getAsString(), (i + 1) + "小时前",
                    places.get(i % places.size()).getAsString(), texts.get((contentid + i) % texts.size()).getAsString(), id % 7);
            if (i % 3 == 1) {
                int r = contentid * 100 + 50 + i;
                c.getAsJsonArray("reply").add(comment(contentid, r, names.get((i + 1) % names.size()).getAsString(),
                        i + "小时前", places.get((i + 1) % places.size()).getAsString(),
                        texts.get((contentid + i + 1) % texts.size()).getAsString(), r % 5));
            }
            out.add(c);
        }
        return out;
    }

    private static JsonObject comment(int newsId, int id, String name, String ago, String place, String text, int praise) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("newsId", newsId);
        c.addProperty("face", "{base}/img/face" + (id % 6) + ".png");
        c.addProperty("username", name);
        c.addProperty("hoursAgo", ago);
        c.addProperty("location", place);
        c.addProperty("content", text);
        c.addProperty("praise", praise);
        c.add("reply", new JsonArray());
        return c;
    }

    private static List<Integer> commentIds(List<JsonObject> comments) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject c : comments) {
            out.add(c.get("id").getAsInt());
            for (JsonElement r : c.getAsJsonArray("reply")) out.add(r.getAsJsonObject().get("id").getAsInt());
        }
        return out;
    }

    /** Comments the data gives a news item: 0 to 22, from its contentid. */
    private static int seedCount(int contentid) {
        return contentid % 23;
    }

    /** Top-level comments and replies of a news item. */
    private int commentCount(int contentid) {
        return data.has("comments") ? commentIds(comments(contentid)).size() : 0;
    }

    /**
     * A special topic (a news item of type 2, {@code topicId} = its contentid): head picture, title, abstract, the
     * "specials" columns (classify) and a page of its news, of all columns or of column {@code classfiyId} (sic).
     */
    private JsonElement getSpecialDetails(Request req) throws ApiError {
        int topicId = requiredInt(req, "topicId");
        int page = intParam(req, "page", 1);
        Integer classifyId = intParam(req, "classfiyId", null);
        if (page < 1) throw new ApiError(400, "bad param page");
        Found found = newsEntry(topicId);
        JsonObject special = found.news();
        if (intOr(special, "type", 0) != 2) throw new ApiError(1, "news " + topicId + " is not a special");
        read(req, 3, topicId);
        JsonObject config = obj(data, "specials");
        if (config == null) throw new ApiError(1, "no specials");
        List<JsonObject> columns = objects(config, "columns");
        List<JsonObject> news = specialNews(found.model(), found.modelid(), special);
        if (classifyId != null) {
            int k = 0;
            while (k < columns.size() && intOr(columns.get(k), "classifyId", 0) != classifyId) k++;
            if (k == columns.size()) throw new ApiError(1, "special " + topicId + " has no column " + classifyId);
            List<JsonObject> ofColumn = new ArrayList<>();
            for (int i = k; i < news.size(); i += columns.size()) ofColumn.add(news.get(i));
            news = ofColumn;
        }
        JsonObject out = new JsonObject();
        out.addProperty("contentid", topicId);
        out.addProperty("title", str(special, "title"));
        out.addProperty("titlePic", array(special, "titlePics").get(0).getAsString());
        out.addProperty("description", strOr(config, "abstract", "").replace("{title}", str(special, "title")));
        JsonArray classify = new JsonArray();
        columns.forEach(c -> classify.add(c.deepCopy()));
        out.add("classify", classify);
        JsonArray list = new JsonArray();
        page(news, page, PAGE_SIZE).forEach(n -> list.add(n.deepCopy()));
        out.add("newsList", list);
        return out;
    }

    /** The specials (type 2 items) of channel {@code categoryId} of any model, or of all channels when 0 or absent. */
    private JsonElement getSpecialList(Request req) throws ApiError {
        int page = intParam(req, "page", 1);
        int channelId = intParam(req, "categoryId", 0);
        if (page < 1) throw new ApiError(400, "bad param page");
        JsonObject all = obj(data, "columns");
        List<JsonObject> specials = new ArrayList<>();
        boolean known = channelId == 0;
        for (String modelid : all == null ? Set.<String>of() : all.keySet()) {
            JsonObject model = all.getAsJsonObject(modelid);
            List<JsonObject> ofModel = new ArrayList<>();
            for (Col c : newsColumns(model)) {
                if (channelId != 0 && c.id() != channelId) continue;
                known = true;
                for (JsonObject n : news(model, modelid, c)) {
                    if (intOr(n, "type", 0) == 2) ofModel.add(n);
                }
            }
            withTopics(ofModel, model, modelid).forEach(e -> specials.add(e.getAsJsonObject()));
        }
        if (!known) throw new ApiError(1, "no channel " + channelId);
        specials.sort(Comparator.comparingInt(NewsServer::contentid).reversed());
        JsonArray out = new JsonArray();
        page(specials, page, PAGE_SIZE).forEach(out::add);
        return out;
    }

    /**
     * A special's news: "specials".count of the model's plain news from a place its contentid picks; column k of
     * "specials".columns has every k-th of them.
     */
    private List<JsonObject> specialNews(JsonObject model, String modelid, JsonObject special) {
        List<JsonObject> latest = plainNews(model, modelid);
        JsonObject config = obj(data, "specials");
        int count = config == null ? 0 : Math.min(intOr(config, "count", 0), latest.size());
        List<JsonObject> out = new ArrayList<>();
        int start = latest.isEmpty() ? 0 : contentid(special) % latest.size();
        for (int k = 0; k < count; k++) out.add(latest.get((start + k) % latest.size()));
        return out;
    }

    /** A news item with the model it is in. */
    private record Found(String modelid, JsonObject model, JsonObject news) {}

    /** The news item with this contentid, from any model's channel, sub column or city; a code-1 error if none. */
    private JsonObject newsById(int contentid) throws ApiError {
        return newsEntry(contentid).news();
    }

    private Found newsEntry(int contentid) throws ApiError {
        JsonObject all = obj(data, "columns");
        for (String modelid : all == null ? Set.<String>of() : all.keySet()) {
            JsonObject model = all.getAsJsonObject(modelid);
            for (Col c : newsColumns(model)) {
                for (JsonObject n : news(model, modelid, c)) {
                    if (contentid(n) == contentid) return new Found(modelid, model, n);
                }
            }
        }
        throw new ApiError(1, "no news " + contentid);
    }

    /** Every column of the model that has news: channels, their sub columns, cities. */
    private static List<Col> newsColumns(JsonObject model) {
        List<Col> cols = new ArrayList<>();
        for (Col c : channels(model)) {
            cols.add(c);
            cols.addAll(subColumns(c));
        }
        cols.addAll(allCities(model));
        return cols;
    }

    private JsonObject model(String modelid) throws ApiError {
        JsonObject all = obj(data, "columns");
        JsonObject model = all == null ? null : obj(all, modelid);
        if (model == null) throw new ApiError(1, "no columns for modelid " + modelid);
        return model;
    }

    /** Uploaded channels are kept per signed-in user ("" for everyone else) and modelid. */
    private String columnsKey(Request req, String modelid) {
        String token = req.header("token");
        return (userByToken(token) != null ? token : "") + "/" + modelid;
    }

    /** The caller's channels in order: the uploaded ids, else the data's "mine" channels. */
    private List<Col> mine(JsonObject model, List<Integer> uploaded) {
        List<Col> out = new ArrayList<>();
        if (uploaded == null) {
            for (Col c : channels(model)) {
                if (bool(c.entry(), "mine")) out.add(c);
            }
        } else {
            for (int id : uploaded) {
                Col c = subscribable(model, id);
                if (c != null) out.add(c);
            }
        }
        return out;
    }

    /** One of "channels", or a city of the city list standing in for the city column (in that column's cat). */
    private Col subscribable(JsonObject model, int id) {
        Col c = find(channels(model), id);
        if (c != null) return c;
        List<Col> cities = allCities(model);
        c = find(cities, id);
        if (c == null) return null;
        Col column = channels(model).stream().filter(Col::city).findFirst().orElse(cities.get(0));
        return new Col(c.entry(), id, column.catId(), CITY, c.parentId());
    }

    /** Any column with news: a channel, a channel's sub column, or a city. */
    private Col newsChannel(JsonObject model, int id) {
        Col c = find(channels(model), id);
        for (Col parent : channels(model)) {
            if (c == null) c = find(subColumns(parent), id);
        }
        return c != null ? c : find(allCities(model), id);
    }

    private static List<Col> channels(JsonObject model) {
        List<Col> out = new ArrayList<>();
        for (JsonObject e : objects(model, "channels")) {
            out.add(new Col(e, e.get("channelId").getAsInt(), intOr(e, "catId", 0), intOr(e, "type", NEWS_LIST),
                    intOr(e, "parentId", 0)));
        }
        return out;
    }

    private static List<Col> subColumns(Col parent) {
        List<Col> out = new ArrayList<>();
        for (JsonObject e : objects(parent.entry(), "subColumns")) {
            out.add(new Col(e, e.get("channelId").getAsInt(), parent.catId(), intOr(e, "type", NEWS_LIST), parent.id()));
        }
        return out;
    }

    private static List<Col> cities(JsonObject cat) {
        List<Col> out = new ArrayList<>();
        for (JsonObject e : objects(cat, "cities")) {
            out.add(new Col(e, e.get("channelId").getAsInt(), cat.get("catId").getAsInt(), intOr(e, "type", CITY),
                    intOr(e, "parentId", 0)));
        }
        return out;
    }

    private static List<Col> allCities(JsonObject model) {
        List<Col> out = new ArrayList<>();
        for (JsonObject cat : objects(model, "cats")) out.addAll(cities(cat));
        return out;
    }

    private static Col find(List<Col> cols, int id) {
        for (Col c : cols) {
            if (c.id() == id) return c;
        }
        return null;
    }

    /** The app's ColumnEntity. */
    private static JsonObject column(Col c, Integer group, Integer position) {
        JsonObject o = new JsonObject();
        o.addProperty("channelId", c.id());
        o.addProperty("channelName", c.name());
        o.addProperty("channelIcon", strOr(c.entry(), "channelIcon", ""));
        o.addProperty("type", c.type());
        o.addProperty("url", strOr(c.entry(), "url", ""));
        o.addProperty("parentId", c.parentId());
        o.addProperty("catId", c.catId());
        o.addProperty("top", intOr(c.entry(), "top", 0));
        o.addProperty("newAdded", bool(c.entry(), "newAdded"));
        o.addProperty("columnGroup", group);
        o.addProperty("position", position);
        return o;
    }

    /** Plain news of the model's channels, newest first: what banners, specials and the 24 hours list show. */
    private List<JsonObject> plainNews(JsonObject model, String modelid) {
        List<JsonObject> out = new ArrayList<>();
        for (Col c : channels(model)) {
            for (JsonObject n : news(model, modelid, c)) {
                if (PLAIN_STYLES.contains(n.get("style").getAsInt())) out.add(n);
            }
        }
        out.sort(Comparator.comparingInt(NewsServer::contentid).reversed());
        return out;
    }

    /** The channel's news made from its template, newest first; topicList is added per page (withTopics). */
    private List<JsonObject> news(JsonObject model, String modelid, Col ch) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject template = ch.city() ? obj(model, "cityNews") : obj(ch.entry(), "news");
        if (template == null || ch.type() == WEB) return out;
        int count = intOr(template, "count", 0);
        List<String> titles = new ArrayList<>();
        for (JsonElement t : array(template, "titles")) titles.add(t.getAsString());
        JsonArray styles = template.has("styles") ? array(template, "styles")
                : array(obj(data, "newsStyles"), String.valueOf(ch.type()));
        int ordinal = ordinal(ch.id());
        LocalDateTime clock = clock();
        for (int i = 0; i < count; i++) {
            int minutes = i * NEWS_STEP + ordinal;
            int style = styles.isEmpty() ? 1 : styles.get(i % styles.size()).getAsInt();
            String title = titles.isEmpty() ? ch.name() : titles.get(i % titles.size()).replace("{city}", ch.name());
            out.add(newsItem(model, modelid, ch, i, style, title + " · " + (count - i), clock.minusMinutes(minutes),
                    CONTENT_ID_BASE - minutes));
            JsonObject link = obj(obj(template, "links"), String.valueOf(i));
            if (link != null) { // a row that opens one of the app's screens by its route
                out.get(i).addProperty("type", 4);
                out.get(i).addProperty("title", str(link, "title"));
                out.get(i).addProperty("webLink", str(link, "route"));
            }
        }
        return out;
    }

    /** The app's NewsEntity: the jump type and the fields its row style reads follow from the style. */
    private JsonObject newsItem(JsonObject model, String modelid, Col ch, int index, int style, String title,
                                LocalDateTime time, int contentid) {
        String page = "{base}/h5/news" + contentid + ".html";
        String pic = "{base}/img/news" + contentid + ".png";
        JsonObject n = new JsonObject();
        n.addProperty("contentid", contentid);
        n.addProperty("channelId", ch.id());
        n.addProperty("type", 1);
        n.addProperty("style", style);
        n.addProperty("title", title);
        JsonArray pics = new JsonArray();
        pics.add(pic);
        for (int k = 2; k <= (style == 3 ? 2 : style == 4 ? 3 : 1); k++) {
            pics.add("{base}/img/news" + contentid + "_" + k + ".png");
        }
        n.add("titlePics", pics);
        n.addProperty("verifyTime", time.format(TIME));
        n.addProperty("commentNum", commentCount(contentid));
        String tag = index == 0 ? "top" : index % 4 == 2 ? "hot" : null;
        if (ch.type() == VIDEO_LIST || style == 7 || style == 8) {
            n.addProperty("videoUrl", "{base}/video/sample.mp4");
            n.addProperty("videoTime", String.format("%02d:%02d", 1 + contentid % 5, contentid % 60));
            n.add("imgTip", imgTip("{base}/img/tip_video.png"));
            if (tag == null) tag = "video";
        }
        switch (style) {
            case 5 -> {
                n.addProperty("type", 5);
                n.addProperty("webLink", "{base}/h5/live" + contentid + ".html");
                n.add("imgTip", imgTip("{base}/img/tip_live.png"));
                tag = "live";
            }
            case 6, 18 -> {
                n.addProperty("type", 2);
                tag = "special";
            }
            case 4 -> {
                n.addProperty("type", 3);
                n.addProperty("picNum", 4 + contentid % 5);
            }
            case 13, 41 -> {
                JsonArray subs = new JsonArray();
                List<Col> subColumns = subColumns(ch);
                for (Col sub : subColumns) subs.add(column(sub, null, null));
                n.add("subCategory", subs);
                if (!subColumns.isEmpty()) { // the row opens its first sub column's list
                    n.addProperty("type", 18);
                    n.addProperty("channelId", subColumns.get(0).id());
                    n.addProperty("channelType", subColumns.get(0).type());
                    n.addProperty("modelId", modelid);
                }
            }
            case 17, 29 -> n.add("falshList", media(style == 17 ? 2 : 3, contentid));
            case 21 -> n.add("subNav", subNav());
            default -> {
                if (index % 6 == 5 && PLAIN_STYLES.contains(style)) {
                    n.addProperty("type", 4);
                    n.addProperty("webLink", page);
                } else if (index % 6 == 1 && PLAIN_STYLES.contains(style) && !subColumns(ch).isEmpty()) {
                    Col sub = subColumns(ch).get(0); // "more from" a sub column: opens its list
                    n.addProperty("type", 18);
                    n.addProperty("channelId", sub.id());
                    n.addProperty("channelType", sub.type());
                    n.addProperty("modelId", modelid);
                }
            }
        }
        int mediaCount = switch (style) {
            case 12, 19 -> 8;
            case 25 -> 5;
            case 23, 24, 32, 33, 34 -> 4;
            case 40 -> 3;
            default -> 0;
        };
        if (mediaCount > 0) { // a row of media: it opens the first of them
            JsonArray all = media(mediaCount, contentid);
            n.add("allmedia", all);
            n.addProperty("type", 19);
            n.add("media", all.get(0).deepCopy());
            if (style == 40) n.addProperty("picNum", 3);
        }
        JsonArray tags = new JsonArray();
        JsonObject tagEntity = tag == null ? null : obj(obj(data, "tags"), tag);
        if (tagEntity != null) tags.add(tagEntity.deepCopy());
        n.add("tips", tags);
        n.add("tagTitle", tags.deepCopy());
        JsonObject share = new JsonObject();
        share.addProperty("title", title);
        share.addProperty("content", ch.name());
        share.addProperty("titleImageUrl", pic);
        share.addProperty("url", page);
        share.addProperty("webLink", page);
        share.addProperty("shareImg", pic);
        share.addProperty("publishTime", time.format(TIME));
        n.add("shareEntity", share);
        JsonObject digg = new JsonObject();
        digg.addProperty("digg", 0);
        digg.addProperty("diggNum", contentid % 500 + diggs.getOrDefault(contentid, 0));
        digg.addProperty("diggType", 1);
        digg.addProperty("isDigg", false);
        n.add("diggEntity", digg);
        return n;
    }

    /** Rows listing other news get their topicList: the model's news, or its videos for video rows. */
    private JsonArray withTopics(List<JsonObject> rows, JsonObject model, String modelid) {
        JsonArray out = new JsonArray();
        List<JsonObject> latest = null, videos = null;
        for (JsonObject row : rows) {
            int style = row.get("style").getAsInt();
            int size = switch (style) {
                case 15 -> 6;
                case 9, 18, 22, 14, 26, 27 -> 4;
                case 6, 10, 11, 16, 23 -> 3;
                default -> 0;
            };
            if (size > 0) {
                if (latest == null) {
                    latest = plainNews(model, modelid);
                    videos = new ArrayList<>(latest);
                    videos.removeIf(n -> !n.has("videoUrl"));
                }
                List<JsonObject> from = VIDEO_TOPIC_STYLES.contains(style) ? videos : latest;
                // banner and 24 hours show the newest, the others a slice further down
                int start = style == 9 || style == 15 || from.isEmpty() ? 0 : contentid(row) % from.size();
                JsonArray topics = new JsonArray();
                for (int k = 0; k < Math.min(size, from.size()); k++) {
                    topics.add(from.get((start + k) % from.size()).deepCopy());
                }
                row.add("topicList", topics);
            }
            out.add(row);
        }
        return out;
    }

    /** {@code count} of data.json "media" (NewsMediaEntity), starting at {@code from} and wrapping round. */
    private JsonArray media(int count, int from) {
        JsonArray all = array(data, "media");
        JsonArray out = new JsonArray();
        for (int k = 0; k < Math.min(count, all.size()); k++) out.add(all.get((from + k) % all.size()).deepCopy());
        return out;
    }

    /** One SubNav per data.json "subNav" title, the first selected, each listing four media. */
    private JsonArray subNav() {
        JsonArray out = new JsonArray();
        JsonArray titles = array(data, "subNav");
        for (int k = 0; k < titles.size(); k++) {
            JsonObject nav = new JsonObject();
            nav.addProperty("title", titles.get(k).getAsString());
            nav.addProperty("icon", "{base}/img/subnav" + (k + 1) + ".png");
            nav.addProperty("selected", k == 0);
            nav.add("newsList", media(4, 2 * k));
            out.add(nav);
        }
        return out;
    }

    private static JsonObject imgTip(String image) {
        JsonObject tip = new JsonObject();
        tip.addProperty("titleImage", image);
        return tip;
    }

    /** Channels with news numbered in data order: a minute offset that keeps their contentids apart. */
    private int ordinal(int channelId) {
        List<Integer> ids = new ArrayList<>();
        JsonObject all = obj(data, "columns");
        for (String modelid : all == null ? Set.<String>of() : all.keySet()) {
            JsonObject model = all.getAsJsonObject(modelid);
            List<Col> cols = new ArrayList<>();
            for (Col c : channels(model)) {
                cols.add(c);
                cols.addAll(subColumns(c));
            }
            cols.addAll(allCities(model));
            for (Col c : cols) {
                if (!ids.contains(c.id())) ids.add(c.id());
            }
        }
        if (ids.size() > NEWS_STEP) throw new IllegalStateException("over " + NEWS_STEP + " channels: contentids clash");
        return ids.indexOf(channelId);
    }

    private LocalDateTime clock() {
        String clock = str(data, "newsClock");
        return clock == null ? LocalDateTime.now().withSecond(0).withNano(0) : LocalDateTime.parse(clock, TIME);
    }

    private static List<JsonObject> page(List<JsonObject> all, int page, int size) {
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return List.of();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static int contentid(JsonObject news) {
        return news.get("contentid").getAsInt();
    }

    private static int requiredInt(Request req, String name) throws ApiError {
        req.required(name);
        return intParam(req, name, null);
    }

    /** An integer param: {@code missing} when absent, a 400 when not a whole number. */
    private static Integer intParam(Request req, String name, Integer missing) throws ApiError {
        String v = req.param(name);
        if (v == null) return missing;
        Integer i = intOrNull(new JsonPrimitive(v));
        if (i == null) throw new ApiError(400, "bad param " + name);
        return i;
    }

    // ---------------------------------------------------------------- volunteers
    //
    // data.json "volunteers" (account, password, organization, serviceMinutes, ...) and "volunteerProjects". A
    // volunteer signs in (volunteerLogin) for the app session that sends the request (its token, else its deviceid);
    // volunteerPunch signs that volunteer in (bj 1) or out (bj 2) of a project. Refusals are answered as the app
    // reads them: code 0 with data.error "error：<reason>"; a sign-out adds the minutes served.

    private static final DateTimeFormatter PUNCH_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static String session(Request req) {
        String token = req.header("token");
        if (token != null) return token;
        String deviceId = req.header("deviceid");
        return deviceId == null ? "" : deviceId;
    }

    private JsonElement volunteerLogin(Request req) throws ApiError {
        String account = decrypt(req, "username");
        String password = decrypt(req, "password");
        for (JsonObject v : objects(data, "volunteers")) {
            if (account.equals(str(v, "account")) && password.equals(str(v, "password"))) {
                volunteerSessions.put(session(req), v.get("id").getAsInt());
                JsonObject out = new JsonObject();
                out.add("id", v.get("id").deepCopy());
                out.addProperty("username", str(v, "name"));
                return out;
            }
        }
        throw new ApiError(1, "账号或密码错误 Wrong account or password");
    }

    private JsonObject volunteerById(int id) throws ApiError {
        for (JsonObject v : objects(data, "volunteers")) {
            if (v.get("id").getAsInt() == id) return v;
        }
        throw new ApiError(1, "志愿者不存在 No such volunteer");
    }

    private JsonObject volunteerProjectById(int id, boolean read) throws ApiError {
        for (JsonObject p : objects(data, "volunteerProjects")) {
            if (p.get("id").getAsInt() == id) {
                if (read) p.addProperty("hits", intOr(p, "hits", 0) + 1);
                return p;
            }
        }
        throw new ApiError(1, "项目不存在 No such project");
    }

    /** The app's VolunteerProjectEntity. */
    private static JsonObject volunteerProject(JsonObject p) {
        JsonObject out = new JsonObject();
        out.add("id", p.get("id").deepCopy());
        for (String key : List.of("name", "introduction", "starttime", "endtime", "stime", "type", "release", "contacts", "service")) {
            out.addProperty("project_" + key, str(p, key));
        }
        out.addProperty("project_hits", intOr(p, "hits", 0));
        return out;
    }

    private JsonElement getVolunteerProject(Request req) throws ApiError {
        int page = intParam(req, "page", 1);
        int pageSize = intParam(req, "pageSize", PAGE_SIZE);
        if (page < 1) throw new ApiError(400, "bad param page");
        if (pageSize < 1) throw new ApiError(400, "bad param pageSize");
        JsonArray out = new JsonArray();
        page(objects(data, "volunteerProjects"), page, pageSize).forEach(p -> out.add(volunteerProject(p)));
        return out;
    }

    private static String serviceTime(JsonObject v) {
        int minutes = intOr(v, "serviceMinutes", 0);
        return minutes / 60 + "小时" + minutes % 60 + "分";
    }

    private JsonElement getVolunteerInfo(Request req) throws ApiError {
        JsonObject v = volunteerById(requiredInt(req, "uid"));
        JsonObject out = new JsonObject();
        out.addProperty("uid", String.valueOf(v.get("id").getAsInt()));
        out.addProperty("usernames", str(v, "name"));
        out.addProperty("pic", str(v, "pic"));
        out.addProperty("sex", str(v, "sex"));
        out.addProperty("address", str(v, "address"));
        out.addProperty("serve_address", str(v, "serveAddress"));
        out.addProperty("service_time", serviceTime(v));
        out.addProperty("type", str(v, "type"));
        out.addProperty("organization", str(v, "organization"));
        return out;
    }

    /** The volunteers of the uid's organization, most minutes served first. */
    private JsonElement getVolunteerUserList(Request req) throws ApiError {
        String organization = str(volunteerById(requiredInt(req, "uid")), "organization");
        List<JsonObject> list = new ArrayList<>(objects(data, "volunteers"));
        list.removeIf(v -> !java.util.Objects.equals(organization, str(v, "organization")));
        list.sort(Comparator.comparingInt((JsonObject v) -> intOr(v, "serviceMinutes", 0)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject v : list) {
            JsonObject item = new JsonObject();
            item.add("uid", v.get("id").deepCopy());
            item.addProperty("pic", str(v, "pic"));
            item.addProperty("usernames", str(v, "name"));
            out.add(item);
        }
        return out;
    }

    private static JsonObject punchRefused(String reason) {
        JsonObject out = new JsonObject();
        out.addProperty("error", "error：" + reason);
        return out;
    }

    private JsonElement volunteerPunch(Request req) throws ApiError {
        String bj = req.required("bj");
        if (!bj.equals("1") && !bj.equals("2")) throw new ApiError(400, "bad param bj");
        Integer volunteer = volunteerSessions.get(session(req));
        if (volunteer == null) return punchRefused("请先登录志愿者账号");
        Integer pid = intOrNull(new JsonPrimitive(String.valueOf(req.param("pid"))));
        JsonObject project;
        try {
            project = volunteerProjectById(pid == null ? -1 : pid, false);
        } catch (ApiError e) {
            return punchRefused("二维码无效，未找到该志愿项目");
        }
        String[] open = punches.get(volunteer);
        String now = LocalDateTime.now().format(PUNCH_TIME);
        JsonObject out = new JsonObject();
        out.addProperty("error", "0");
        out.addProperty("project_name", str(project, "name"));
        if (bj.equals("1")) {
            if (open != null) return punchRefused("您已在「" + str(volunteerProjectById(Integer.parseInt(open[0]), false), "name") + "」签到，请先签退");
            punches.put(volunteer, new String[] {String.valueOf(pid), now});
            out.addProperty("time_start", now);
            out.addProperty("message", str(project, "message"));
            return out;
        }
        if (open == null) return punchRefused("您还未签到，请先签到");
        if (!open[0].equals(String.valueOf(pid))) {
            return punchRefused("您签到的项目是「" + str(volunteerProjectById(Integer.parseInt(open[0]), false), "name") + "」，请扫描该项目的二维码签退");
        }
        punches.remove(volunteer);
        JsonObject v = volunteerById(volunteer);
        long minutes = java.time.Duration.between(LocalDateTime.parse(open[1], PUNCH_TIME), LocalDateTime.parse(now, PUNCH_TIME)).toMinutes();
        v.addProperty("serviceMinutes", intOr(v, "serviceMinutes", 0) + minutes);
        out.addProperty("time_start", open[1]);
        out.addProperty("time_end", now);
        return out;
    }

    // ---------------------------------------------------------------- media tab
    //
    // data.json "mediaMenu" is the media tab's menu (MediaEntity: type 1 paper, 2 TV, 3 FM, 4 WeChat, 5 Weibo);
    // "mediaLists" holds per channelId the stations (FM) or accounts (4/5) and the TV channels ("live_name").
    // "papers": per channelId the editions (paper_id, name) and the pages of an edition (news_name, articles
    // with their areas on the page picture). An article's contentid is paper_id * 1000 + page * 10 + k.

    private JsonElement menuOfMedia() throws ApiError {
        JsonArray menu = array(data, "mediaMenu");
        JsonArray out = menu.deepCopy();
        for (JsonElement e : out) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("pic")) m.addProperty("pic", "{base}/img/media" + m.get("channelId").getAsInt() + ".png");
        }
        return out;
    }

    /** The menu entry of a channelId, which must be of one of the given types. */
    private JsonObject mediaEntry(int channelId, Set<Integer> types) throws ApiError {
        for (JsonObject m : objects(data, "mediaMenu")) {
            if (m.get("channelId").getAsInt() == channelId && types.contains(m.get("type").getAsInt())) return m;
        }
        throw new ApiError(1, "no media " + channelId);
    }

    /** The stations (type 3) or accounts (4, 5) of a channel: logo {base}/img/, accounts open {base}/h5/ pages. */
    private JsonElement getMediaList(Request req) throws ApiError {
        int type = requiredInt(req, "type");
        if (type < 3 || type > 5) throw new ApiError(400, "bad param type");
        int channelId = requiredInt(req, "channelId");
        if (mediaEntry(channelId, Set.of(3, 4, 5)).get("type").getAsInt() != type) {
            throw new ApiError(1, "media " + channelId + " is not of type " + type);
        }
        JsonArray out = new JsonArray();
        int k = 0;
        for (JsonObject item : objects(obj(data, "mediaLists"), String.valueOf(channelId))) {
            JsonObject o = item.deepCopy();
            k++;
            o.addProperty("logo", "{base}/img/media" + channelId + "_" + k + ".png");
            if (!o.has("url")) o.addProperty("url", "{base}/h5/media" + channelId + "_" + k + ".html");
            out.add(o);
        }
        return out;
    }

    private JsonElement getMediaTvList(Request req) throws ApiError {
        int channelId = requiredInt(req, "channelId");
        mediaEntry(channelId, Set.of(2));
        JsonArray out = new JsonArray();
        objects(obj(data, "mediaLists"), String.valueOf(channelId)).forEach(o -> out.add(o.deepCopy()));
        return out;
    }

    /** A newspaper by channelId; -1 (the paper column of the news tab) is the first one. */
    private JsonObject paper(int channelId) throws ApiError {
        List<JsonObject> papers = objects(data, "papers");
        for (JsonObject p : papers) {
            if (channelId == -1 || p.get("channelId").getAsInt() == channelId) return p;
        }
        throw new ApiError(1, "no paper " + channelId);
    }

    /** The index of an edition in its paper's "editions". */
    private static int edition(JsonObject paper, int paperId) throws ApiError {
        JsonArray editions = paper.getAsJsonArray("editions");
        for (int e = 0; e < editions.size(); e++) {
            if (editions.get(e).getAsJsonObject().get("paper_id").getAsInt() == paperId) return e;
        }
        throw new ApiError(1, "no edition " + paperId);
    }

    /** The pages of an edition: picture {base}/img/paper<paper_id>_<page>.png, articles titled in turn per edition. */
    private JsonElement getPaperPages(Request req) throws ApiError {
        JsonObject paper = paper(requiredInt(req, "channelId"));
        int paperId = requiredInt(req, "paperId");
        int e = edition(paper, paperId);
        JsonArray out = new JsonArray();
        List<JsonObject> pages = objects(paper, "pages");
        for (int p = 0; p < pages.size(); p++) {
            out.add(paperPage(pages.get(p), paperId, e, p + 1));
        }
        return out;
    }

    private static JsonObject paperPage(JsonObject template, int paperId, int edition, int pageNum) {
        JsonObject page = new JsonObject();
        page.addProperty("news_name", str(template, "news_name"));
        page.addProperty("page_num", pageNum);
        page.addProperty("page_img", "{base}/img/paper" + paperId + "_" + pageNum + ".png");
        JsonArray titles = new JsonArray();
        List<JsonObject> articles = objects(template, "articles");
        for (int k = 0; k < articles.size(); k++) {
            JsonObject t = articles.get(k).deepCopy();
            t.addProperty("news_title", str(articles.get((k + edition) % articles.size()), "title"));
            t.remove("title");
            t.addProperty("contentid", paperId * 1000 + pageNum * 10 + k);
            t.addProperty("paper_id", paperId);
            titles.add(t);
        }
        page.add("newstitle", titles);
        return page;
    }

    /** An article of an edition (paperId) as HTML, with what sharing needs. */
    private JsonElement getPaperDetails(Request req) throws ApiError {
        int contentid = requiredInt(req, "contentid");
        int paperId = requiredInt(req, "paperId");
        if (contentid / 1000 != paperId) throw new ApiError(1, "no article " + contentid + " in edition " + paperId);
        for (JsonObject paper : objects(data, "papers")) {
            JsonArray editions = paper.getAsJsonArray("editions");
            for (int e = 0; e < editions.size(); e++) {
                JsonObject edition = editions.get(e).getAsJsonObject();
                if (edition.get("paper_id").getAsInt() != paperId) continue;
                List<JsonObject> pages = objects(paper, "pages");
                int pageNum = contentid % 1000 / 10, k = contentid % 10;
                if (pageNum < 1 || pageNum > pages.size()) break;
                JsonArray titles = paperPage(pages.get(pageNum - 1), paperId, e, pageNum).getAsJsonArray("newstitle");
                if (k >= titles.size()) break;
                String title = str(titles.get(k).getAsJsonObject(), "news_title");
                String where = str(paper, "name") + " " + str(edition, "name") + " 第" + pageNum + "版 "
                        + str(pages.get(pageNum - 1), "news_name");
                JsonObject share = new JsonObject();
                share.addProperty("title", title);
                share.addProperty("content", where);
                share.addProperty("url", "{base}/h5/paper" + contentid + ".html");
                share.addProperty("webLink", "{base}/h5/paper" + contentid + ".html");
                share.addProperty("titleImageUrl", "{base}/img/paper" + paperId + "_" + pageNum + ".png");
                JsonObject out = new JsonObject();
                out.add("share", share);
                out.addProperty("result", "<html><body><h2>" + title + "</h2><p>" + where + "</p><p>"
                        + strOr(paper, "text", "") + "</p></body></html>");
                return out;
            }
        }
        throw new ApiError(1, "no article " + contentid + " in edition " + paperId);
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String strOr(JsonObject o, String key, String missing) {
        String v = str(o, key);
        return v == null ? missing : v;
    }

    private static int intOr(JsonObject o, String key, int missing) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? missing : e.getAsInt();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(o, key)) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A whole number given as a JSON number or as text, else null. */
    private static Integer intOrNull(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            return Integer.parseInt(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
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
            } else if (path.equals("/captcha.png")) {
                Map<String, String> q = parseParams(ex.getRequestURI().getRawQuery(), new LinkedHashMap<>());
                send(ex, 200, "image/png", captcha(q.get("deviceId")));
            } else if (path.startsWith("/upload/") && upload(path.substring(8)) != null) {
                Upload file = upload(path.substring(8));
                String type = file.type() != null ? file.type() : java.net.URLConnection.guessContentTypeFromName(file.filename());
                send(ex, 200, type != null ? type : "application/octet-stream", file.bytes());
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
        Map<String, Upload> files = new LinkedHashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (type != null && type.toLowerCase().contains("application/x-www-form-urlencoded")) {
            parseParams(new String(raw, StandardCharsets.UTF_8), params);
        } else if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            java.util.regex.Matcher b = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (b.find()) parseMultipart(raw, b.group(1), params, files);
        }
        Request req = new Request(ex.getRequestMethod(), params, ex.getRequestHeaders(), files);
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

    /**
     * Splits a multipart/form-data body at "--boundary" lines: each part is headers, an empty line, the content.
     * Parts with a filename go to files, the others (UTF-8 text) to params.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, Upload> files) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // "at" points at a "--boundary" (the first one has no line break before it)
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (at >= 0) {
            int start = at + delimiter.length - 2;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') return; // "--boundary--": the end
            start += 2; // the line break after the delimiter
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, blank, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) return;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + blank.length, next);
            String name = headerParam(headers, "name"), filename = headerParam(headers, "filename");
            java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?im)^Content-Type:\\s*(\\S+)").matcher(headers);
            if (name != null && filename != null) {
                files.put(files.containsKey(name) ? name + "#" + files.size() : name, new Upload(filename, type.find() ? type.group(1) : null, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    /** A quoted parameter of the part's Content-Disposition, e.g. name="img" or filename="a.png". */
    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(";\\s*" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized String h5Page(String name) {
        String safe = name.replaceAll("[^A-Za-z0-9_.-]", "_");
        if (safe.matches("news\\d+")) {
            try {
                return articlePage(newsById(Integer.parseInt(safe.substring(4))));
            } catch (ApiError | NumberFormatException e) {
                // not a news item: the plain stand-in page
            }
        }
        if (safe.matches("live\\d+")) {
            try {
                return livePage(newsById(Integer.parseInt(safe.substring(4))));
            } catch (ApiError | NumberFormatException e) {
                // not a news item: the plain stand-in page
            }
        }
        // a page kept as a resource (h5/bridge.html: a button for each method of the app's bridge)
        try (InputStream page = NewsServer.class.getResourceAsStream("/h5/" + safe + ".html")) {
            if (page != null) return new String(page.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // unreadable: the plain stand-in page
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + safe + "</title></head>"
                + "<body><h1>" + safe + "</h1><p>Stand-in page \"" + safe + "\" from the local news server.</p>"
                + "</body></html>";
    }

    /** A news item's page: title, time, the article's paragraphs (data.json "article"), then its comments. */
    private String articlePage(JsonObject n) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(str(n, "title"))).append("</title></head><body><h1>").append(escape(str(n, "title")))
                .append("</h1><p>").append(str(n, "verifyTime")).append("</p>");
        for (JsonElement p : array(data, "article")) html.append("<p>").append(escape(p.getAsString())).append("</p>");
        html.append("<h2 id=\"comments\">评论 Comments</h2>");
        for (JsonObject c : comments(contentid(n))) {
            html.append("<p id=\"comment").append(c.get("id").getAsInt()).append("\"><b>").append(escape(str(c, "username")))
                    .append("</b>: ").append(escape(str(c, "content"))).append("</p>");
        }
        // the app's bridge ("pellavia"): the reader's font size, and scrolling to the comments or to one comment
        return html.append("<script>function setFont(r){document.body.style.fontSize=JSON.parse(r).data+'px';}")
                .append("function callScroll(r){var to=JSON.parse(r).data=='1'?document.getElementById('comments'):document.body;")
                .append("to.scrollIntoView();}function callScrollCommentItem(r){var c=document.getElementById('comment'+JSON.parse(r).data);")
                .append("if(c)c.scrollIntoView();}if(window.pellavia)pellavia.getSystemFont('setFont');</script></body></html>").toString();
    }

    /** A live item's page: title, the live text feed (data.json "live"); it hands the stream and cover to the app. */
    private String livePage(JsonObject n) {
        int id = contentid(n);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(str(n, "title"))).append("</title></head><body><h1>").append(escape(str(n, "title")))
                .append("</h1><h2>直播 Live</h2>");
        for (JsonElement p : array(data, "live")) html.append("<p>").append(escape(p.getAsString())).append("</p>");
        // the app's bridge ("pellavia"): setLiveVideo(type, url, image); type 2 = on air, the app starts the player
        return html.append("<script>if(window.pellavia)pellavia.setLiveVideo(2,location.origin+'/video/live").append(id)
                .append(".mp4',location.origin+'/img/news").append(id).append(".png');</script></body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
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
    // ---------------------------------------------------------------- header accounts and leaders

    /** Header accounts followed, per token, in the order followed. */
    private final Map<String, Set<Integer>> headerSubs = new HashMap<>();

    /** The account ids the caller (by token) follows; empty when not signed in. */
    private Set<Integer> followed(Request req) {
        JsonObject user = userByToken(req.header("token"));
        if (user == null) return new LinkedHashSet<>();
        return headerSubs.computeIfAbsent(str(user, "token"), k -> new LinkedHashSet<>());
    }

    /** Every account of "headers" (categories with their accounts), in order. */
    private List<JsonObject> headerAccounts() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : array(data, "headers")) {
            for (JsonElement a : array(c.getAsJsonObject(), "list")) out.add(a.getAsJsonObject());
        }
        return out;
    }

    /** The app's HeaderEntity for an account: isding 1 when the caller follows it; img is the link its QR code holds. */
    private static JsonObject headerItem(JsonObject a, Set<Integer> subs) {
        int id = a.get("siteid").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("siteid", id);
        o.addProperty("title", str(a, "title"));
        o.addProperty("produce", str(a, "produce"));
        o.addProperty("titleimg", "{base}/img/header" + id + ".png");
        o.addProperty("img", "{base}/h5/header" + id + ".html");
        o.addProperty("incolde", "扫码关注 Scan to follow: " + str(a, "title"));
        o.addProperty("isding", subs.contains(id) ? 1 : 0);
        return o;
    }

    /** Categories of accounts; first "我的订阅" (my subscriptions) with the accounts the caller follows. */
    private JsonElement getHeaderChannel(Request req) throws ApiError {
        Set<Integer> subs = followed(req);
        JsonArray out = new JsonArray();
        JsonObject mine = new JsonObject();
        mine.addProperty("catid", 0);
        mine.addProperty("cateName", "我的订阅");
        JsonArray mineList = new JsonArray();
        for (int id : subs) mineList.add(headerItem(headerAccount(id), subs));
        mine.add("list", mineList);
        out.add(mine);
        for (JsonElement e : array(data, "headers")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("catid", c.get("catid").getAsInt());
            o.addProperty("cateName", str(c, "cateName"));
            JsonArray list = new JsonArray();
            for (JsonElement a : array(c, "list")) list.add(headerItem(a.getAsJsonObject(), subs));
            o.add("list", list);
            out.add(o);
        }
        return out;
    }

    private JsonObject headerAccount(int id) throws ApiError {
        for (JsonObject a : headerAccounts()) if (a.get("siteid").getAsInt() == id) return a;
        throw new ApiError(1, "没有这个号 No such account " + id);
    }

    /** A page of the accounts the signed-in caller follows. */
    private JsonElement getMyHeader(Request req) throws ApiError {
        signedIn(req);
        Set<Integer> subs = followed(req);
        List<JsonObject> list = new ArrayList<>();
        for (int id : subs) list.add(headerItem(headerAccount(id), subs));
        return pageOf(req, list);
    }

    /** A page of the accounts whose title or intro holds the keyword (all accounts without one). */
    private JsonElement searchHeader(Request req) throws ApiError {
        Set<Integer> subs = followed(req);
        String keyword = req.param("keyword");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : headerAccounts()) {
            String text = (str(a, "title") + " " + str(a, "produce")).toLowerCase();
            if (keyword == null || text.contains(keyword.toLowerCase())) list.add(headerItem(a, subs));
        }
        return pageOf(req, list);
    }

    /** Follows (or stops following) account dingid for the signed-in caller. */
    private JsonElement subscribe(Request req, boolean add) throws ApiError {
        signedIn(req);
        int id = requiredInt(req, "dingid");
        headerAccount(id);
        Set<Integer> subs = followed(req);
        if (add && !subs.add(id)) throw new ApiError(1, "已订阅 Already followed");
        if (!add && !subs.remove(id)) throw new ApiError(1, "未订阅 Not followed");
        return com.google.gson.JsonNull.INSTANCE;
    }

    /** An account's (or a leader's) news: the plain news of model "163" from a place its id picks, "count" of them. */
    private List<JsonObject> ownNews(int id, int count) throws ApiError {
        List<JsonObject> latest = plainNews(model("163"), "163");
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < Math.min(count, latest.size()); i++) out.add(latest.get((id * 7 + i) % latest.size()));
        out.sort(Comparator.comparingInt(NewsServer::contentid).reversed());
        return out;
    }

    /** A page of account ddhId's news ("headerNewsCount" of them). */
    private JsonElement getHeaderNews(Request req) throws ApiError {
        int id = requiredInt(req, "ddhId");
        headerAccount(id);
        return pageOf(req, ownNews(id, intOr(data, "headerNewsCount", 0)));
    }

    /** page and pageSize of a list, as a JsonArray. */
    private static JsonArray pageOf(Request req, List<JsonObject> all) throws ApiError {
        int page = intParam(req, "page", 1);
        int size = intParam(req, "pageSize", PAGE_SIZE);
        if (page < 1) throw new ApiError(400, "bad param page");
        if (size < 1) throw new ApiError(400, "bad param pageSize");
        JsonArray out = new JsonArray();
        page(all, page, size).forEach(o -> out.add(o.deepCopy()));
        return out;
    }

    private JsonObject leader(int id) throws ApiError {
        for (JsonElement e : array(data, "leaders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new ApiError(1, "没有这位领导 No such leader " + id);
    }

    /** A page of leaders (LeaderEntity), each with its two newest news. */
    private JsonElement getOfficePersonList(Request req) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(data, "leaders")) {
            JsonObject l = e.getAsJsonObject(), o = new JsonObject();
            int id = l.get("id").getAsInt();
            o.addProperty("id", id);
            o.addProperty("name", str(l, "name"));
            o.addProperty("logo", "{base}/img/leader" + id + ".png");
            o.addProperty("current_job", str(l, "current_job"));
            JsonArray news = new JsonArray();
            ownNews(id, 2).forEach(news::add);
            o.add("newList", news);
            list.add(o);
        }
        return pageOf(req, list);
    }

    /** A leader's page (LeaderDetailsEntity): a page of its news and its resume. */
    private JsonElement getOfficePersonInfo(Request req) throws ApiError {
        JsonObject l = leader(requiredInt(req, "id"));
        JsonObject o = leaderInfo(l);
        o.addProperty("id", l.get("id").getAsInt());
        o.add("newList", pageOf(req, ownNews(l.get("id").getAsInt(), intOr(data, "leaderNewsCount", 0))));
        o.add("resumesList", array(l, "resumes").deepCopy());
        return o;
    }

    /** A leader's personal information. */
    private static JsonObject leaderInfo(JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("logo", "{base}/img/leader" + l.get("id").getAsInt() + ".png");
        for (String k : List.of("name", "description", "hometown", "nation", "birth", "join_c_c_p_date",
                "university", "edu_degree", "start_work_date")) o.addProperty(k, str(l, k));
        return o;
    }
}
