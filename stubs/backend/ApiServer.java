// Stand-in for the app's REST back-end server (ApiService.BASE_URL and the uikit Api.BASE_API),
// which cannot be had: a small in-memory HTTP server on 127.0.0.1 (JDK HttpServer + Gson) that
// answers the endpoints the app calls, computed from its stored state and the request. SMS codes
// are written to its log and kept in an outbox instead of sent; payment orders are created and
// stay unpaid (no payment is ever confirmed here). Its data (countries, cities, labels, VIP plans,
// coin packages, gifts, tasks, settings) ships as the JSON files beside it (/backend/*.json).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    // ---- state (package-private: a test in package backend may read it, e.g. to mark an order paid)

    static class Member {
        String idz;
        String mobile;
        String countryCode = "";
        String languageCode = "";
        String yxToken;
        String nickname = "";
        String avatar = "";
        String birthday = "";
        int sex;
        List<Integer> labels = new ArrayList<>();
        String education = "";
        String sign = "";
        String intro = "";
        int countryId;
        String cityId = "";
        List<String> photoList = new ArrayList<>();
        Double lat;
        Double lon;
        long lastActive;
        long lastLogin;
        String faceAuthPic = "";
        /** 0 not submitted, 1 in review, 2 passed, 3 refused. */
        int faceStatus;
        Map<String, JsonElement> inform = new LinkedHashMap<>();
        long createTime;
    }

    static class Follow {
        String from;
        String to;
        long time;
    }

    static class View {
        String viewer;
        String viewed;
        int count;
        long lastTime;
    }

    /** A change of a member's YUE coin balance other than a paid order (gifts, matches, withdrawals). */
    static class Entry {
        String memberId;
        int amount;
        String desc;
        long time;
    }

    static class Order {
        String orderNo;
        String memberId;
        /** "coin" or "vip". */
        String kind;
        String goodsId;
        int coins;
        int days;
        String price;
        String tradeType;
        String prepayId;
        long createTime;
        boolean paid;
        long paidTime;
    }

    static class Withdrawal {
        String memberId;
        int amount;
        String account;
        String name;
        /** 1 Alipay. */
        int payAccountType;
        /** 0 in review, 1 passed, 3 refused. */
        int reviewStatus;
        long createTime;
    }

    static class MatchRecord {
        String memberId;
        String otherId;
        int type;
        long time;
    }

    static class GiftRecord {
        String from;
        String to;
        String giftId;
        int price;
        long time;
    }

    static class Feedback {
        String memberId;
        String content;
        String link;
        long time;
    }

    static class Sms {
        String mobile;
        String scene;
        String code;
        long time;
    }

    static class Upload {
        byte[] bytes;
        String contentType;
    }

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final List<Sms> outbox = new ArrayList<>();
    /** mobile + "|" + scene -> code not yet used. */
    final Map<String, String> pendingCodes = new HashMap<>();
    final List<Follow> follows = new ArrayList<>();
    final Map<String, View> views = new LinkedHashMap<>();
    final List<Entry> ledger = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<MatchRecord> matches = new ArrayList<>();
    final List<GiftRecord> gifts = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();

    // ---- data files and settings
    final JsonArray countries = loadArray("countries.json");
    final JsonArray cities = loadArray("cities.json");
    final JsonArray labelGroups = loadArray("labels.json");
    final JsonArray vipPlans = loadArray("vip_plans.json");
    final JsonArray coinPackages = loadArray("coin_packages.json");
    final JsonArray giftList = loadArray("gifts.json");
    final JsonObject tasks = loadObject("tasks.json");
    final JsonObject settings = loadObject("settings.json");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Random picker = new Random();
    private HttpServer http;
    private ExecutorService executor;
    private int nextMemberId = 100001;
    private int nextUpload = 1;
    private int nextOrder = 1;

    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.executor = Executors.newCachedThreadPool();
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last code sent to that mobile for that scene (from the outbox), or null. */
    public synchronized String smsCode(String mobile, String scene) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Sms s = outbox.get(i);
            if (s.mobile.equals(mobile) && s.scene.equals(scene)) {
                return s.code;
            }
        }
        return null;
    }

    /** Configures the version common/getEdition announces. */
    public synchronized void setEdition(int versionCode, String versionName, String updateUrl, String desc) {
        settings.addProperty("versionCode", versionCode);
        settings.addProperty("versionName", versionName);
        settings.addProperty("updateUrl", updateUrl);
        settings.addProperty("desc", desc);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer s = start(port);
        System.out.println("ApiServer (back-end stand-in) listening on " + s.url());
    }

    // ---- HTTP plumbing

    static class Req {
        String method;
        String path;
        JsonObject params = new JsonObject();
        Map<String, Upload> files = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        String token;
        Member me;
    }

    /** A refusal: answered as {"code":code,"message":message}. */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Object answer;
            int status = 200;
            try {
                Req req;
                try {
                    req = read(ex);
                } catch (Refused r) {
                    throw r;
                } catch (RuntimeException e) {
                    throw new Refused(400, "请求格式不正确: " + e.getMessage());
                }
                if (req.path.startsWith("files/") && "GET".equals(req.method)) {
                    serveFile(ex, req.path);
                    return;
                }
                synchronized (this) {
                    answer = dispatch(req);
                }
            } catch (Refused r) {
                answer = fail(r.code, r.getMessage());
                if (r.code == 404 && r.getMessage().startsWith("no such endpoint")) {
                    status = 404;
                }
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(fail(500, "server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String p = ex.getRequestURI().getPath();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        req.path = p;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        req.token = auth == null ? "" : auth.trim();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, req.params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (lower.startsWith("multipart/form-data")) {
                parseMultipart(body, type, req);
            } else if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    JsonObject o = new JsonParser().parse(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        req.params.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return req;
    }

    private static void parseForm(String s, JsonObject into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.addProperty(k, v);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void parseMultipart(byte[] body, String type, Req req) {
        int bi = type.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (bi < 0) {
            throw new Refused(400, "multipart without boundary");
        }
        String boundary = type.substring(bi + 9).split(";")[0].trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    Upload u = new Upload();
                    u.bytes = data;
                    u.contentType = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                            u.contentType = line.substring(13).trim();
                        }
                    }
                    req.files.put(name, u);
                    req.fileNames.put(name, fileName);
                } else {
                    req.params.addProperty(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                continue;
            }
            for (String part : line.split(";")) {
                String t = part.trim();
                if (t.startsWith(key + "=")) {
                    String v = t.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                        v = v.substring(1, v.length() - 1);
                    }
                    return v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        Upload u;
        synchronized (this) {
            u = parts.length >= 2 ? uploads.get(parts[1]) : null;
        }
        if (u == null) {
            send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, u.contentType, u.bytes);
        }
    }

    // ---- answers

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("message", message);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private static String str(Req r, String key) {
        JsonElement e = r.params.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static boolean has(Req r, String key) {
        JsonElement e = r.params.get(key);
        return e != null && !e.isJsonNull();
    }

    private static int num(Req r, String key, int def) {
        String s = str(r, key);
        if (s.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Refused(400, "参数" + key + "不是数字: " + s);
        }
    }

    private static Double coord(Req r, String key) {
        String s = str(r, key);
        try {
            return s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A list parameter: a JSON array, or a comma-separated text (form fields). */
    private static List<String> list(Req r, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.params.get(key);
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
            }
        } else {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) {
                for (JsonElement x : new JsonParser().parse(s).getAsJsonArray()) {
                    out.add(x.getAsString());
                }
            } else if (!s.isEmpty()) {
                for (String x : s.split(",")) {
                    if (!x.trim().isEmpty()) {
                        out.add(x.trim());
                    }
                }
            }
        }
        return out;
    }

    private Member auth(Req r) {
        String id = r.token.isEmpty() ? null : tokens.get(r.token);
        if (id == null) {
            throw new Refused(401, r.token.isEmpty() ? "请先登录 (missing token)" : "登录已失效，请重新登录 (unknown token)");
        }
        Member m = members.get(id);
        m.lastActive = System.currentTimeMillis();
        return m;
    }

    private Member member(String id, String what) {
        Member m = id == null ? null : members.get(id);
        if (m == null) {
            throw new Refused(404, "用户不存在: " + (id == null || id.isEmpty() ? what : id));
        }
        return m;
    }

    private Object dispatch(Req r) {
        switch (r.path) {
            case "common/sms":
                return sms(r);
            case "common/getEdition":
                return edition();
            case "common/upload":
                return upload(r);
            case "common/countrys":
                return countryList(r);
            case "common/citys":
                return cityList();
            case "user/login_mobile":
                return loginMobile(r);
            default:
                break;
        }
        r.me = auth(r);
        switch (r.path) {
            case "user/bind_mobile":
                return bindMobile(r);
            case "user/info":
                return ok("success", profile(r.me, null));
            case "user/update":
                return update(r);
            case "user/other_info":
                return otherInfo(r);
            case "my/follow":
                return follow(r);
            case "my/follow_cancel":
                return followCancel(r);
            case "my/follow_list":
                return followPage(r, "follow");
            case "my/fans_list":
                return followPage(r, "fans");
            case "my/friend_list":
                return followPage(r, "friend");
            case "my/friend_count":
                return ok("success", counts(r.me));
            case "my/looked_me":
                return viewPage(r, true);
            case "my/i_looked":
                return viewPage(r, false);
            case "my/info":
                return myInfo(r.me);
            case "chat/match/list":
                return matchList(r);
            case "chat/match":
                return match(r);
            case "chat/match_member_balance":
                return matchBalance(r);
            case "chat/gift_list":
                return ok("success", giftList);
            case "chat/send_gift":
                return sendGift(r);
            case "goods_coin/list":
                return coinList();
            case "vip/centre":
                return vipCentre(r.me);
            case "pay/pay_coin":
                return pay(r, "coin", str(r, "goodsCoinId"));
            case "pay/pay_vip":
                return pay(r, "vip", str(r, "goodsId"));
            case "my/wallet/wallet":
                return wallet(r.me);
            case "my/wallet/page_income":
                return incomePage(r);
            case "my/wallet/page_draw_money":
                return drawPage(r);
            case "my/wallet/draw_money_alipay":
                return drawMoney(r);
            case "my/face_auth":
                return faceAuth(r);
            case "my/face_status":
                return ok(faceStatusText(r.me.faceStatus), r.me.faceStatus);
            case "app/inform_set":
                return inform(r);
            case "app/feedback/add":
                return feedback(r);
            default:
                throw new Refused(404, "no such endpoint: " + r.path);
        }
    }

    // ---- common

    private Object sms(Req r) {
        String mobile = str(r, "mobile");
        String scene = str(r, "scene");
        if (!mobile.matches("\\+?[0-9]{5,20}")) {
            throw new Refused(400, "手机号码格式不正确");
        }
        if (scene.isEmpty()) {
            throw new Refused(400, "scene不能为空");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        Sms s = new Sms();
        s.mobile = mobile;
        s.scene = scene;
        s.code = code;
        s.time = System.currentTimeMillis();
        outbox.add(s);
        pendingCodes.put(mobile + "|" + scene, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return ok("验证码已发送", null);
    }

    private Object edition() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("versionCode", settings.get("versionCode").getAsInt());
        d.put("versionName", settings.get("versionName").getAsString());
        d.put("updateUrl", settings.get("updateUrl").getAsString());
        d.put("desc", settings.get("desc").getAsString());
        return ok("success", d);
    }

    private Object upload(Req r) {
        Upload u = r.files.get("file");
        if (u == null || u.bytes.length == 0) {
            throw new Refused(400, "没有上传文件 (multipart part \"file\" missing)");
        }
        String name = r.fileNames.get("file").replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty()) {
            name = "file";
        }
        if ("application/octet-stream".equals(u.contentType)) {
            u.contentType = guessType(name);
        }
        String id = String.valueOf(nextUpload++);
        uploads.put(id, u);
        return ok("上传成功", url() + "files/" + id + "/" + name);
    }

    private static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".gif")) {
            return "image/gif";
        } else if (n.endsWith(".webp")) {
            return "image/webp";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private Object countryList(Req r) {
        boolean english = !str(r, "languageCode").toLowerCase(Locale.ROOT).startsWith("zh")
                && !str(r, "languageCode").isEmpty();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : countries) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("idz", c.get("idz").getAsInt());
            d.put("name", c.get(english ? "en" : "zh").getAsString());
            d.put("phoneCode", c.get("phoneCode").getAsString());
            out.add(d);
        }
        return ok("success", out);
    }

    private Object cityList() {
        Map<String, List<Map<String, Object>>> byInitial = new TreeMap<>();
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("idz", c.get("idz").getAsString());
            d.put("city", c.get("city").getAsString());
            d.put("state", c.get("state").getAsString());
            d.put("country", c.get("country").getAsString());
            String initial = c.get("initial").getAsString();
            if (!byInitial.containsKey(initial)) {
                byInitial.put(initial, new ArrayList<Map<String, Object>>());
            }
            byInitial.get(initial).add(d);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> g : byInitial.entrySet()) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("initial", g.getKey());
            d.put("cityVOList", g.getValue());
            out.add(d);
        }
        return ok("success", out);
    }

    // ---- login

    private void checkCode(String mobile, String smscode, String... scenes) {
        if (mobile.isEmpty()) {
            throw new Refused(400, "手机号码不能为空");
        }
        if (smscode.isEmpty()) {
            throw new Refused(400, "验证码不能为空");
        }
        for (String scene : scenes) {
            if (smscode.equals(pendingCodes.get(mobile + "|" + scene))) {
                pendingCodes.remove(mobile + "|" + scene);
                return;
            }
        }
        throw new Refused(400, "验证码错误");
    }

    private Object loginMobile(Req r) {
        String mobile = str(r, "mobile");
        checkCode(mobile, str(r, "smscode"), "LOGIN");
        Member m = null;
        for (Member x : members.values()) {
            if (mobile.equals(x.mobile)) {
                m = x;
            }
        }
        long now = System.currentTimeMillis();
        if (m == null) {
            m = new Member();
            m.idz = String.valueOf(nextMemberId++);
            m.mobile = mobile;
            m.yxToken = newToken();
            m.createTime = now;
            members.put(m.idz, m);
        }
        if (!str(r, "countryCode").isEmpty()) {
            m.countryCode = str(r, "countryCode");
        }
        if (!str(r, "languageCode").isEmpty()) {
            m.languageCode = str(r, "languageCode");
        }
        m.lastLogin = now;
        m.lastActive = now;
        String token = newToken();
        tokens.put(token, m.idz);
        return ok("登录成功", loginData(m, token));
    }

    private Object bindMobile(Req r) {
        String mobile = str(r, "mobile");
        checkCode(mobile, str(r, "smscode"), "BIND", "LOGIN");
        for (Member x : members.values()) {
            if (mobile.equals(x.mobile) && x != r.me) {
                throw new Refused(409, "该手机号已绑定其他账号");
            }
        }
        r.me.mobile = mobile;
        if (!str(r, "countryCode").isEmpty()) {
            r.me.countryCode = str(r, "countryCode");
        }
        if (!str(r, "languageCode").isEmpty()) {
            r.me.languageCode = str(r, "languageCode");
        }
        return ok("绑定成功", loginData(r.me, r.token));
    }

    private Map<String, Object> loginData(Member m, String token) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", token);
        d.put("idz", m.idz);
        d.put("yxToken", m.yxToken);
        d.put("nickname", m.nickname);
        d.put("avatar", m.avatar);
        d.put("isInfoDone", infoDone(m) ? 1 : 0);
        return d;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(Locale.ROOT, "%02x", x));
        }
        return sb.toString();
    }

    // ---- profile

    private static boolean infoDone(Member m) {
        return !m.nickname.isEmpty() && !m.avatar.isEmpty() && !m.birthday.isEmpty() && (m.sex == 1 || m.sex == 2);
    }

    private Object update(Req r) {
        Member m = r.me;
        // Every check runs before anything is stored, so a refused save changes nothing.
        String birthday = null;
        if (has(r, "birthday")) {
            try {
                birthday = LocalDate.parse(str(r, "birthday"), DateTimeFormatter.ofPattern("yyyy-M-d")).toString();
            } catch (RuntimeException e) {
                throw new Refused(400, "生日格式不正确: " + str(r, "birthday"));
            }
        }
        if (has(r, "nickname") && str(r, "nickname").isEmpty()) {
            throw new Refused(400, "昵称不能为空");
        }
        int sex = num(r, "sex", m.sex);
        if (sex < 0 || sex > 2) {
            throw new Refused(400, "性别不正确: " + sex);
        }
        List<Integer> labels = null;
        if (has(r, "labels")) {
            labels = new ArrayList<>();
            for (String s : new LinkedHashSet<>(list(r, "labels"))) {
                Integer id = null;
                try {
                    id = Integer.valueOf(s.trim());
                } catch (NumberFormatException ignored) {
                    // refused below
                }
                if (id == null || labelName(id) == null) {
                    throw new Refused(400, "标签不存在: " + s);
                }
                labels.add(id);
            }
        }
        int countryId = num(r, "countryId", 0);
        if (countryId != 0 && country(countryId) == null) {
            throw new Refused(400, "国家不存在: " + countryId);
        }
        String cityId = str(r, "cityId");
        if (!cityId.isEmpty() && city(cityId) == null) {
            throw new Refused(400, "城市不存在: " + cityId);
        }
        if (has(r, "nickname")) {
            m.nickname = str(r, "nickname");
        }
        if (birthday != null) {
            m.birthday = birthday;
        }
        if (has(r, "avatar")) {
            m.avatar = str(r, "avatar");
        }
        m.sex = sex;
        if (labels != null) {
            m.labels = labels;
        }
        if (has(r, "education")) {
            m.education = str(r, "education");
        }
        if (has(r, "sign")) {
            m.sign = str(r, "sign");
        }
        if (has(r, "intro")) {
            m.intro = str(r, "intro");
        }
        if (countryId != 0) {
            m.countryId = countryId;
        }
        if (!cityId.isEmpty()) {
            m.cityId = cityId;
        }
        if (has(r, "photoList")) {
            m.photoList = list(r, "photoList");
        }
        // The IM cloud shows the member by this name and avatar.
        com.netease.nimlib.cloud.ImCloud.updateUser(m.idz, m.nickname, m.avatar);
        return ok("保存成功", null);
    }

    /** The profile of m as seen by viewer (null: by m itself). */
    private Map<String, Object> profile(Member m, Member viewer) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("idz", m.idz);
        d.put("nickname", m.nickname);
        d.put("avatar", m.avatar);
        d.put("sex", m.sex);
        d.put("birthday", m.birthday);
        d.put("age", age(m));
        d.put("constellation", constellation(m.birthday));
        d.put("sign", m.sign);
        d.put("intro", m.intro);
        d.put("education", m.education);
        JsonObject c = country(m.countryId);
        d.put("countryId", m.countryId);
        d.put("country", c == null ? "" : c.get(m.languageCode.toLowerCase(Locale.ROOT).startsWith("en") ? "en" : "zh").getAsString());
        d.put("cityId", m.cityId);
        JsonObject city = city(m.cityId);
        if (city != null) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("country", city.get("country").getAsString());
            vo.put("state", city.get("state").getAsString());
            vo.put("city", city.get("city").getAsString());
            d.put("cityVO", vo);
        }
        d.put("photoList", new ArrayList<>(m.photoList));
        d.put("labelList", labelList(m));
        int level = vipEnd(m) > System.currentTimeMillis() ? 1 : 0;
        if (viewer == null) {
            d.put("mobile", m.mobile);
            d.put("memberLevelId", level);
            d.put("isInfoDone", infoDone(m) ? 1 : 0);
            d.put("yueCoin", balance(m));
        } else {
            d.put("vipLevel", level);
            d.put("followStatus", follows(viewer, m) ? 1 : 0);
        }
        return d;
    }

    private static Integer age(Member m) {
        if (m.birthday.isEmpty()) {
            return null;
        }
        return Period.between(LocalDate.parse(m.birthday), LocalDate.now()).getYears();
    }

    private static String constellation(String birthday) {
        if (birthday.isEmpty()) {
            return "";
        }
        LocalDate d = LocalDate.parse(birthday);
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] firstDay = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int month = d.getMonthValue();
        return d.getDayOfMonth() < firstDay[month - 1] ? names[month - 1] : names[month];
    }

    private List<List<Map<String, Object>>> labelList(Member m) {
        List<List<Map<String, Object>>> groups = new ArrayList<>();
        for (JsonElement g : labelGroups) {
            List<Map<String, Object>> group = new ArrayList<>();
            for (JsonElement l : g.getAsJsonObject().getAsJsonArray("labels")) {
                int id = l.getAsJsonObject().get("idz").getAsInt();
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("idz", id);
                d.put("labelName", l.getAsJsonObject().get("labelName").getAsString());
                d.put("groupName", g.getAsJsonObject().get("group").getAsString());
                d.put("isSelected", m.labels.contains(id) ? 1 : 0);
                group.add(d);
            }
            groups.add(group);
        }
        return groups;
    }

    private String labelName(int id) {
        for (JsonElement g : labelGroups) {
            for (JsonElement l : g.getAsJsonObject().getAsJsonArray("labels")) {
                if (l.getAsJsonObject().get("idz").getAsInt() == id) {
                    return l.getAsJsonObject().get("labelName").getAsString();
                }
            }
        }
        return null;
    }

    private JsonObject country(int id) {
        for (JsonElement e : countries) {
            if (e.getAsJsonObject().get("idz").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject city(String id) {
        for (JsonElement e : cities) {
            if (e.getAsJsonObject().get("idz").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object otherInfo(Req r) {
        Member other = member(str(r, "memberId"), "memberId");
        if (other != r.me) {
            String key = r.me.idz + "|" + other.idz;
            View v = views.get(key);
            if (v == null) {
                v = new View();
                v.viewer = r.me.idz;
                v.viewed = other.idz;
                views.put(key, v);
            }
            v.count++;
            v.lastTime = System.currentTimeMillis();
        }
        return ok("success", profile(other, r.me));
    }

    // ---- follows and views

    boolean follows(Member a, Member b) {
        for (Follow f : follows) {
            if (f.from.equals(a.idz) && f.to.equals(b.idz)) {
                return true;
            }
        }
        return false;
    }

    /** 0: a does not follow b; 1: a follows b; 2: both follow each other. */
    private int followStatus(Member a, Member b) {
        if (!follows(a, b)) {
            return 0;
        }
        return follows(b, a) ? 2 : 1;
    }

    private Object follow(Req r) {
        Member other = member(str(r, "memberId"), "memberId");
        if (other == r.me) {
            throw new Refused(400, "不能关注自己");
        }
        if (!follows(r.me, other)) {
            Follow f = new Follow();
            f.from = r.me.idz;
            f.to = other.idz;
            f.time = System.currentTimeMillis();
            follows.add(f);
        }
        return ok("关注成功", null);
    }

    private Object followCancel(Req r) {
        Member other = member(str(r, "memberId"), "memberId");
        if (!follows(r.me, other)) {
            throw new Refused(400, "尚未关注该用户");
        }
        for (int i = follows.size() - 1; i >= 0; i--) {
            if (follows.get(i).from.equals(r.me.idz) && follows.get(i).to.equals(other.idz)) {
                follows.remove(i);
            }
        }
        return ok("已取消关注", null);
    }

    private List<Member> following(Member m) {
        List<Member> out = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            if (follows.get(i).from.equals(m.idz)) {
                out.add(members.get(follows.get(i).to));
            }
        }
        return out;
    }

    private List<Member> fans(Member m) {
        List<Member> out = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            if (follows.get(i).to.equals(m.idz)) {
                out.add(members.get(follows.get(i).from));
            }
        }
        return out;
    }

    private List<Member> friends(Member m) {
        List<Member> out = new ArrayList<>();
        for (Member x : following(m)) {
            if (follows(x, m)) {
                out.add(x);
            }
        }
        return out;
    }

    private Map<String, Object> counts(Member m) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("concernCount", following(m).size());
        d.put("fansCount", fans(m).size());
        d.put("friendCount", friends(m).size());
        return d;
    }

    private Object followPage(Req r, String which) {
        List<Member> people = "follow".equals(which) ? following(r.me) : "fans".equals(which) ? fans(r.me) : friends(r.me);
        List<Object> rows = new ArrayList<>();
        for (Member x : people) {
            Map<String, Object> d = brief(x);
            d.put("sign", x.sign);
            d.put("followStatus", followStatus(r.me, x));
            rows.add(d);
        }
        return ok("success", page(r, rows));
    }

    private Map<String, Object> brief(Member x) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("idz", x.idz);
        d.put("avatar", x.avatar);
        d.put("nickname", x.nickname);
        d.put("sex", x.sex);
        Integer age = age(x);
        d.put("age", age == null ? 0 : age);
        return d;
    }

    private Map<String, Object> page(Req r, List<?> rows) {
        int pageNum = Math.max(1, num(r, "pageNum", 1));
        int pageSize = Math.max(1, num(r, "pageSize", 10));
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", new ArrayList<>(rows.subList(from, to)));
        d.put("total", rows.size());
        d.put("pageNum", pageNum);
        d.put("pageSize", pageSize);
        d.put("pages", (rows.size() + pageSize - 1) / pageSize);
        return d;
    }

    private Object viewPage(Req r, boolean lookedAtMe) {
        List<View> vs = new ArrayList<>();
        for (View v : views.values()) {
            if ((lookedAtMe ? v.viewed : v.viewer).equals(r.me.idz)) {
                vs.add(v);
            }
        }
        Collections.sort(vs, new Comparator<View>() {
            @Override
            public int compare(View a, View b) {
                return Long.compare(b.lastTime, a.lastTime);
            }
        });
        List<Object> rows = new ArrayList<>();
        for (View v : vs) {
            Member x = members.get(lookedAtMe ? v.viewer : v.viewed);
            Map<String, Object> d = brief(x);
            d.put("lookCount", v.count);
            d.put("lastTime", time(v.lastTime));
            if (lookedAtMe) {
                d.put("title", (x.nickname.isEmpty() ? "ID:" + x.idz : x.nickname) + " 看过你" + v.count + "次");
            }
            rows.add(d);
        }
        return ok("success", page(r, rows));
    }

    // ---- my page and tasks

    private Object myInfo(Member m) {
        Map<String, Object> d = counts(m);
        List<Object> newTasks = new ArrayList<>();
        for (JsonElement e : tasks.getAsJsonArray("newTasks")) {
            JsonObject t = e.getAsJsonObject();
            Map<String, Object> row = taskRow(t);
            row.put("idz", t.get("idz").getAsString());
            row.put("taskStatus", newTaskDone(m, t.get("idz").getAsString()) ? 3 : 0);
            newTasks.add(row);
        }
        List<Object> daily = new ArrayList<>();
        for (JsonElement e : tasks.getAsJsonArray("everydayTasks")) {
            JsonObject t = e.getAsJsonObject();
            Map<String, Object> row = taskRow(t);
            int max = t.get("maxCount").getAsInt();
            int done = Math.min(max, doneToday(m, t.get("kind").getAsString()));
            row.put("doneCount", done);
            row.put("maxCount", max);
            row.put("taskStatus", done >= max ? 3 : 0);
            daily.add(row);
        }
        d.put("appTaskNewList", newTasks);
        d.put("appTaskEverydayList", daily);
        return ok("success", d);
    }

    private static Map<String, Object> taskRow(JsonObject t) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("iconUrl", "");
        row.put("taskName", t.get("taskName").getAsString());
        row.put("taskDesc", t.get("taskDesc").getAsString());
        row.put("yueCoin", t.get("yueCoin").getAsInt());
        return row;
    }

    private boolean newTaskDone(Member m, String idz) {
        switch (idz) {
            case "1":
                return !m.sign.isEmpty() && !m.intro.isEmpty() && !m.photoList.isEmpty();
            case "2":
                return m.faceStatus != 0;
            case "3":
                return !following(m).isEmpty();
            case "4":
                return m.mobile != null && !m.mobile.isEmpty();
            case "5":
                for (MatchRecord x : matches) {
                    if (x.memberId.equals(m.idz) && x.type == 2) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    private int doneToday(Member m, String kind) {
        int n = 0;
        switch (kind) {
            case "login":
                return today(m.lastLogin) ? 1 : 0;
            case "follow":
                for (Follow f : follows) {
                    n += f.from.equals(m.idz) && today(f.time) ? 1 : 0;
                }
                return n;
            case "match":
                for (MatchRecord x : matches) {
                    n += x.memberId.equals(m.idz) && today(x.time) ? 1 : 0;
                }
                return n;
            case "gift":
                for (GiftRecord g : gifts) {
                    n += g.from.equals(m.idz) && today(g.time) ? 1 : 0;
                }
                return n;
            default:
                return 0;
        }
    }

    private static boolean today(long t) {
        return t > 0 && new Date(t).toInstant().atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now());
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(t));
    }

    // ---- matching

    private void locate(Req r) {
        Double lat = coord(r, "lat");
        Double lon = coord(r, "lon");
        if (lat != null && lon != null) {
            r.me.lat = lat;
            r.me.lon = lon;
        }
    }

    private static String dist(Member a, Member b) {
        if (a.lat == null || b.lat == null) {
            return "未知";
        }
        double p1 = Math.toRadians(a.lat);
        double p2 = Math.toRadians(b.lat);
        double dp = p2 - p1;
        double dl = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        double km = 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    private static String timeLag(long t) {
        long minutes = (System.currentTimeMillis() - t) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        }
        return minutes / (60 * 24) + "天前";
    }

    private List<Member> others(Member me) {
        List<Member> out = new ArrayList<>();
        for (Member x : members.values()) {
            if (x != me) {
                out.add(x);
            }
        }
        return out;
    }

    private Object matchList(Req r) {
        locate(r);
        final Member me = r.me;
        List<Member> people = others(me);
        // Nearest first (members without a known place last), then the most recently active.
        Collections.sort(people, new Comparator<Member>() {
            @Override
            public int compare(Member a, Member b) {
                double da = a.lat == null || me.lat == null ? Double.MAX_VALUE : Math.hypot(a.lat - me.lat, a.lon - me.lon);
                double db = b.lat == null || me.lat == null ? Double.MAX_VALUE : Math.hypot(b.lat - me.lat, b.lon - me.lon);
                int c = Double.compare(da, db);
                return c != 0 ? c : Long.compare(b.lastActive, a.lastActive);
            }
        });
        List<Object> rows = new ArrayList<>();
        for (Member x : people) {
            Map<String, Object> d = brief(x);
            d.put("dist", dist(me, x));
            d.put("timeLag", timeLag(x.lastActive));
            d.put("intro", x.intro);
            d.put("sign", x.sign);
            d.put("photoList", new ArrayList<>(x.photoList));
            rows.add(d);
        }
        return ok("success", page(r, rows));
    }

    private int matchType(Req r) {
        int type = num(r, "type", 0);
        if (type < 0 || type > 2) {
            throw new Refused(400, "匹配类型不正确: " + type);
        }
        return type;
    }

    private int speedLeft(Member m) {
        int used = 0;
        for (MatchRecord x : matches) {
            used += x.memberId.equals(m.idz) && x.type == 0 && today(x.time) ? 1 : 0;
        }
        return Math.max(0, settings.get("freeSpeedMatchesPerDay").getAsInt() - used);
    }

    private int matchPrice(int type) {
        return settings.get(type == 1 ? "voiceMatchCoins" : "videoMatchCoins").getAsInt();
    }

    private Object matchBalance(Req r) {
        int type = matchType(r);
        Member m = r.me;
        int coins = balance(m);
        Map<String, Object> d = new LinkedHashMap<>();
        if (type == 0) {
            d.put("lastCount", vipEnd(m) > System.currentTimeMillis() ? "不限" : String.valueOf(speedLeft(m)));
        } else {
            d.put("lastCount", String.valueOf(coins / matchPrice(type)));
        }
        d.put("yueCoin", String.valueOf(coins));
        return ok("success", d);
    }

    private Object match(Req r) {
        int type = matchType(r);
        locate(r);
        Member me = r.me;
        List<Member> candidates = others(me);
        if (candidates.isEmpty()) {
            throw new Refused(404, "暂时没有可匹配的用户，请稍后再试");
        }
        long now = System.currentTimeMillis();
        if (type == 0) {
            if (vipEnd(me) <= now && speedLeft(me) == 0) {
                throw new Refused(120, "今日免费极速匹配次数已用完，开通VIP可无限匹配");
            }
        } else {
            int price = matchPrice(type);
            if (balance(me) < price) {
                throw new Refused(type == 1 ? 121 : 130, "YUE币不足，" + (type == 1 ? "语音" : "视频") + "匹配需要" + price + "YUE币，请充值");
            }
            addEntry(me, -price, type == 1 ? "语音匹配" : "视频匹配", now);
        }
        Member other = candidates.get(picker.nextInt(candidates.size()));
        MatchRecord rec = new MatchRecord();
        rec.memberId = me.idz;
        rec.otherId = other.idz;
        rec.type = type;
        rec.time = now;
        matches.add(rec);
        // The wheel shows nine pictures of members drawn at random, then the matched member's.
        List<String> photos = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            photos.add(picture(candidates.get(picker.nextInt(candidates.size()))));
        }
        photos.add(picture(other));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("photoShowList", photos);
        d.put("avatar", other.avatar);
        d.put("memberId", other.idz);
        d.put("nickname", other.nickname);
        return ok("匹配成功", d);
    }

    private static String picture(Member m) {
        return !m.avatar.isEmpty() || m.photoList.isEmpty() ? m.avatar : m.photoList.get(0);
    }

    // ---- wallet, orders, VIP

    private void addEntry(Member m, int amount, String desc, long time) {
        Entry e = new Entry();
        e.memberId = m.idz;
        e.amount = amount;
        e.desc = desc;
        e.time = time;
        ledger.add(e);
    }

    /** YUE coins: those of paid coin orders plus the ledger (gifts, matches, withdrawals). */
    int balance(Member m) {
        int sum = 0;
        for (Order o : orders) {
            if (o.paid && "coin".equals(o.kind) && o.memberId.equals(m.idz)) {
                sum += o.coins;
            }
        }
        for (Entry e : ledger) {
            if (e.memberId.equals(m.idz)) {
                sum += e.amount;
            }
        }
        return sum;
    }

    /** End of the VIP time that paid VIP orders give (0: never VIP). */
    long vipEnd(Member m) {
        List<Order> paid = new ArrayList<>();
        for (Order o : orders) {
            if (o.paid && "vip".equals(o.kind) && o.memberId.equals(m.idz)) {
                paid.add(o);
            }
        }
        Collections.sort(paid, new Comparator<Order>() {
            @Override
            public int compare(Order a, Order b) {
                return Long.compare(paidAt(a), paidAt(b));
            }
        });
        long end = 0;
        for (Order o : paid) {
            end = Math.max(end, paidAt(o)) + o.days * 24L * 3600 * 1000;
        }
        return end;
    }

    private static long paidAt(Order o) {
        return o.paidTime > 0 ? o.paidTime : o.createTime;
    }

    private Object coinList() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : coinPackages) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("idz", c.get("idz").getAsString());
            d.put("coinCount", c.get("coinCount").getAsInt());
            d.put("coinGivenCount", c.get("coinGivenCount").getAsInt());
            d.put("price", c.get("price").getAsString());
            out.add(d);
        }
        return ok("success", out);
    }

    private Object vipCentre(Member m) {
        List<Object> plans = new ArrayList<>();
        for (JsonElement e : vipPlans) {
            JsonObject p = e.getAsJsonObject();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("idz", p.get("idz").getAsString());
            d.put("name", p.get("name").getAsString());
            d.put("originalPrice", p.get("originalPrice").getAsString());
            d.put("price", p.get("price").getAsString());
            d.put("dailyPrice", String.format(Locale.ROOT, "%.2f", p.get("price").getAsDouble() / p.get("days").getAsInt()));
            d.put("days", p.get("days").getAsInt());
            plans.add(d);
        }
        long end = vipEnd(m);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("nickname", m.nickname);
        d.put("avatar", m.avatar);
        d.put("vipEndTime", end > System.currentTimeMillis() ? time(end) : "");
        d.put("vipList", plans);
        return ok("success", d);
    }

    private static JsonObject find(JsonArray items, String idz) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("idz").getAsString().equals(idz)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object pay(Req r, String kind, String goodsId) {
        JsonObject goods = find("coin".equals(kind) ? coinPackages : vipPlans, goodsId);
        if (goods == null) {
            throw new Refused(404, "商品不存在: " + goodsId);
        }
        String tradeType = str(r, "tradeType");
        if (!"APP".equals(tradeType)) {
            throw new Refused(400, "不支持的支付方式: " + tradeType);
        }
        long now = System.currentTimeMillis();
        Order o = new Order();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date(now))
                + String.format(Locale.ROOT, "%06d", nextOrder++);
        o.memberId = r.me.idz;
        o.kind = kind;
        o.goodsId = goodsId;
        if ("coin".equals(kind)) {
            o.coins = goods.get("coinCount").getAsInt() + goods.get("coinGivenCount").getAsInt();
        } else {
            o.days = goods.get("days").getAsInt();
        }
        o.price = goods.get("price").getAsString();
        o.tradeType = tradeType;
        // The prepay id is built here from the order number and random hex, while WeChat Pay
        // issues a real prepay id from its own order API, so WeChat Pay does not know this one.
        o.prepayId = "wx" + o.orderNo + newToken().substring(0, 8);
        o.createTime = now;
        orders.add(o);
        // The fields of a WeChat APP pay request (PayReq), signed as WeChat pay signs them.
        Map<String, String> signed = new TreeMap<>();
        signed.put("appid", settings.get("wxAppId").getAsString());
        signed.put("partnerid", settings.get("wxPartnerId").getAsString());
        signed.put("prepayid", o.prepayId);
        signed.put("package", "Sign=WXPay");
        signed.put("noncestr", newToken());
        signed.put("timestamp", String.valueOf(now / 1000));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(settings.get("wxApiKey").getAsString());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("appId", signed.get("appid"));
        d.put("partnerId", signed.get("partnerid"));
        d.put("prepayId", signed.get("prepayid"));
        d.put("packageValue", signed.get("package"));
        d.put("nonceStr", signed.get("noncestr"));
        d.put("timeStamp", signed.get("timestamp"));
        d.put("sign", md5(sb.toString()).toUpperCase(Locale.ROOT));
        d.put("orderNo", o.orderNo);
        return ok("下单成功，等待支付", d);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format(Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object wallet(Member m) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("yueCoin", balance(m));
        return ok("success", d);
    }

    private Object incomePage(Req r) {
        final List<Object[]> items = new ArrayList<>();
        for (Order o : orders) {
            if (o.paid && "coin".equals(o.kind) && o.memberId.equals(r.me.idz)) {
                items.add(new Object[]{paidAt(o), "充值", o.coins});
            }
        }
        for (Entry e : ledger) {
            if (e.memberId.equals(r.me.idz)) {
                items.add(new Object[]{e.time, e.desc, e.amount});
            }
        }
        Collections.sort(items, new Comparator<Object[]>() {
            @Override
            public int compare(Object[] a, Object[] b) {
                return Long.compare((Long) b[0], (Long) a[0]);
            }
        });
        List<Object> rows = new ArrayList<>();
        for (Object[] it : items) {
            int amount = (Integer) it[2];
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("itemDesc", it[1]);
            d.put("createTime", time((Long) it[0]));
            d.put("price", (amount > 0 ? "+" : "") + amount);
            rows.add(d);
        }
        return ok("success", page(r, rows));
    }

    private Object drawPage(Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = withdrawals.get(i);
            if (w.memberId.equals(r.me.idz)) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("payAccountType", w.payAccountType);
                d.put("reviewStatus", w.reviewStatus);
                d.put("createTime", time(w.createTime));
                d.put("price", String.valueOf(w.amount));
                d.put("account", w.account);
                d.put("name", w.name);
                rows.add(d);
            }
        }
        return ok("success", page(r, rows));
    }

    private Object drawMoney(Req r) {
        String amountText = str(r, "amount");
        int amount;
        try {
            amount = Integer.parseInt(amountText);
        } catch (NumberFormatException e) {
            throw new Refused(400, "请输入正确的提现金额");
        }
        if (amount <= 0) {
            throw new Refused(400, "请输入正确的提现金额");
        }
        if (str(r, "account").isEmpty()) {
            throw new Refused(400, "支付宝账号不能为空");
        }
        if (str(r, "name").isEmpty()) {
            throw new Refused(400, "姓名不能为空");
        }
        int balance = balance(r.me);
        if (amount > balance) {
            throw new Refused(400, "余额不足，当前可提现" + balance + "YUE币");
        }
        long now = System.currentTimeMillis();
        Withdrawal w = new Withdrawal();
        w.memberId = r.me.idz;
        w.amount = amount;
        w.account = str(r, "account");
        w.name = str(r, "name");
        w.payAccountType = 1;
        w.reviewStatus = 0;
        w.createTime = now;
        withdrawals.add(w);
        addEntry(r.me, -amount, "提现到支付宝", now);
        return ok("提现申请已提交，等待审核", null);
    }

    // ---- gifts

    private Object sendGift(Req r) {
        JsonObject gift = find(giftList, str(r, "goodsGiftId"));
        if (gift == null) {
            throw new Refused(404, "礼物不存在: " + str(r, "goodsGiftId"));
        }
        Member to = member(str(r, "toUmsMemberId"), "toUmsMemberId");
        if (to == r.me) {
            throw new Refused(400, "不能给自己送礼物");
        }
        int price = gift.get("price").getAsInt();
        int balance = balance(r.me);
        if (balance < price) {
            throw new Refused(121, "YUE币不足，该礼物需要" + price + "YUE币，当前余额" + balance);
        }
        long now = System.currentTimeMillis();
        String name = gift.get("name").getAsString();
        addEntry(r.me, -price, "赠送" + name, now);
        addEntry(to, price, "收到" + name, now);
        GiftRecord g = new GiftRecord();
        g.from = r.me.idz;
        g.to = to.idz;
        g.giftId = gift.get("idz").getAsString();
        g.price = price;
        g.time = now;
        gifts.add(g);
        // The gift reaches both sides of the chat as a lotus message, sent through the IM cloud.
        com.netease.nimlib.cloud.ImCloud.sendCustomMessage(g.from, g.to, "{\"type\":\"lotus\",\"data\":{\"number\":\""
                + gift.get("number").getAsString() + "\",\"money\":\"" + price + "\"}}");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("goodsGiftId", g.giftId);
        d.put("toUmsMemberId", to.idz);
        d.put("number", gift.get("number").getAsString());
        d.put("money", String.valueOf(price));
        d.put("yueCoin", balance(r.me));
        return ok("赠送成功", d);
    }

    // ---- settings, feedback, face authentication

    private Object inform(Req r) {
        Member m = r.me;
        JsonObject defaults = settings.getAsJsonObject("inform");
        if ("POST".equals(r.method)) {
            if (r.params.entrySet().isEmpty()) {
                throw new Refused(400, "没有要保存的通知设置");
            }
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                m.inform.put(e.getKey(), e.getValue());
            }
            return ok("保存成功", null);
        }
        Map<String, JsonElement> d = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : defaults.entrySet()) {
            d.put(e.getKey(), e.getValue());
        }
        d.putAll(m.inform);
        return ok("success", d);
    }

    private Object feedback(Req r) {
        String content = str(r, "content");
        if (content.isEmpty()) {
            throw new Refused(400, "反馈内容不能为空");
        }
        Feedback f = new Feedback();
        f.memberId = r.me.idz;
        f.content = content;
        f.link = str(r, "link");
        f.time = System.currentTimeMillis();
        feedbacks.add(f);
        return ok("感谢您的反馈", null);
    }

    private Object faceAuth(Req r) {
        String pic = str(r, "faceAuthPic");
        if (pic.isEmpty()) {
            throw new Refused(400, "请上传刷脸认证照片");
        }
        r.me.faceAuthPic = pic;
        r.me.faceStatus = 1;
        return ok("已提交，审核中", null);
    }

    private static String faceStatusText(int status) {
        switch (status) {
            case 1:
                return "审核中";
            case 2:
                return "认证通过";
            case 3:
                return "认证未通过";
            default:
                return "未认证";
        }
    }

    // ---- data files

    private static Reader resource(String name) {
        InputStream in = ApiServer.class.getResourceAsStream("/backend/" + name);
        if (in == null) {
            throw new IllegalStateException("missing data file /backend/" + name);
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    private static JsonArray loadArray(String name) {
        return new JsonParser().parse(resource(name)).getAsJsonArray();
    }

    private static JsonObject loadObject(String name) {
        return new JsonParser().parse(resource(name)).getAsJsonObject();
    }
}
