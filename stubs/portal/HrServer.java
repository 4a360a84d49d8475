// Stand-in for the HR server the app talks to (https://portal.example/): HTTP, routing, sessions,
// uploads and downloads on 127.0.0.1, answering from the state in HrState.
package portal;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class HrServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String COOKIE = "HRSESSION";

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: errorCode 0 answers {"ok":false,"message":...}, others {"errorCode":n,...}. */
    static final class Fail extends RuntimeException {
        final int errorCode;

        Fail(String message) {
            this(0, message);
        }

        Fail(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    /** One request: its fields (JSON body, form fields, query), session and uploaded file. */
    static final class Req {
        final HrServer srv;
        final HrState st;
        final String path;
        final JsonObject body;
        String cookieToken;
        HrState.Blob upload;
        String setCookie;

        Req(HrServer srv, String path, JsonObject body) {
            this.srv = srv;
            this.st = srv.st;
            this.path = path;
            this.body = body;
        }

        boolean has(String key) {
            JsonElement e = body.get(key);
            return e != null && !e.isJsonNull();
        }

        String s(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int i(String key, int def) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String key, double def) {
            try {
                return Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        HrState.Session session() {
            HrState.Session s = st.sessions.get(s("token"));
            if (s == null && cookieToken != null) s = st.sessions.get(cookieToken);
            return s;
        }

        HrState.Employee me() {
            HrState.Session s = session();
            HrState.Employee e = s == null || s.employeeId == null ? null : st.employees.get(s.employeeId);
            if (e == null || "离职".equals(e.perStatus)) throw new Fail(1, "登录已失效，请重新登录");
            return e;
        }

        HrState.Company company() {
            return st.companies.get(me().companyCode);
        }
    }

    final HrState st = new HrState();
    final Map<String, Handler> routes = new HashMap<>();
    /** Upload handlers by the sign path that issued the ticket. */
    final Map<String, Handler> uploads = new HashMap<>();
    private final byte[] secret = new byte[16];
    private HttpServer http;
    private ExecutorService pool;

    private HrServer() {
        st.random.nextBytes(secret);
        st.seed();
        AccountRoutes.register(this);
        AttendanceRoutes.register(this);
        ApplyRoutes.register(this);
        PayRoutes.register(this);
        for (String sign : new String[]{"app/apply/applyOssSign", "app/feedback/ossSign", "app/attendanceField/ossSign",
                "app/attendance/signRecordOssSign", "app/perInfo/uploadHeadPicOssSign"}) {
            routes.put("/" + sign, r -> sign(r, sign));
        }
        routes.put("/oss/upload", this::upload);
        routes.put("/app/employee/download", this::downloadLink);
    }

    // ---------------------------------------------------------------- public API

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static HrServer start(int port) throws IOException {
        HrServer s = new HrServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "hr-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to the phone (for type salary: the phone of the token's user), or null. */
    public String lastSmsCode(String phone) {
        synchronized (st) {
            return st.lastSms.get(phone);
        }
    }

    /** Fixes the server's clock at the given time (null = the system clock again). */
    public void setTime(LocalDateTime time) {
        synchronized (st) {
            st.clock = time == null ? Clock.systemDefaultZone()
                    : Clock.fixed(time.atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        }
    }

    /** Whether clocking in at the company needs a photo (isSignPhoto.IS_PHOTO). */
    public void setSignPhoto(String companyCode, boolean required) {
        synchronized (st) {
            st.companies.get(companyCode).isSignPhoto = required ? "Y" : "N";
        }
    }

    /** Ends the employee's sessions, as when they expire: his next request answers errorCode 1. */
    public void expireSessions(String employeeId) {
        synchronized (st) {
            st.sessions.values().removeIf(s -> employeeId.equals(s.employeeId));
        }
    }

    /** The ids of the IM group's members, its creator first, or null for no such group. */
    public List<String> groupMembers(String groupId) {
        synchronized (st) {
            HrState.Group g = st.groups.get(groupId);
            return g == null ? null : new java.util.ArrayList<>(g.members);
        }
    }

    /** The company code of the seed company. */
    public String seedCompanyCode() {
        synchronized (st) {
            return st.companies.keySet().iterator().next();
        }
    }

    /** The employee id of the given phone in the given company, or null. */
    public String employeeId(String phone, String companyCode) {
        synchronized (st) {
            for (HrState.Employee e : st.employees.values()) {
                if (e.phone.equals(phone) && e.companyCode.equals(companyCode)) return e.id;
            }
            return null;
        }
    }

    /** Adds an employee to the company's top department, as its admin does: the phone has no app account yet. */
    public String addEmployee(String companyCode, String name, String phone) {
        synchronized (st) {
            HrState.Company c = st.companies.get(companyCode);
            return st.addEmployee(st.addAccount(phone, null, name), c, name, "A099", c.rootDeptId, "员工", HrState.STAFF_ROLE, "男").id;
        }
    }

    /** Adds a clock-in for the employee at the given time, as if made at the first clock place. */
    public void addPunch(String employeeId, LocalDateTime time) {
        synchronized (st) {
            HrState.Employee e = st.employees.get(employeeId);
            st.addPunch(e, time, "2", AttendanceRoutes.firstPlace(st, e.companyCode), "");
        }
    }

    /** Publishes a notice in the company; returns its id. */
    public String addNotice(String companyCode, String title, String publisher, String html) {
        synchronized (st) {
            return st.addNotice(companyCode, title, publisher, html).id;
        }
    }

    /** Makes a payroll batch of the company for the month and sends it; returns its id. */
    public String addPayroll(String companyCode, int year, int month) {
        synchronized (st) {
            return st.addPayroll(companyCode, year, month).id;
        }
    }

    /** Deletes the company's payroll batches with their payslips, as its admin can. */
    public void removePayrolls(String companyCode) {
        synchronized (st) {
            java.util.Set<String> ids = new java.util.HashSet<>();
            for (HrState.Batch b : st.batches) {
                if (b.companyCode.equals(companyCode)) ids.add(b.id);
            }
            st.batches.removeIf(b -> ids.contains(b.id));
            st.payslips.removeIf(p -> ids.contains(p.batchId));
        }
    }

    /** The push device type and token the employee's app last uploaded ("" before any). */
    public String[] deviceToken(String employeeId) {
        synchronized (st) {
            HrState.Employee e = st.employees.get(employeeId);
            return new String[] {e.deviceType, e.deviceToken};
        }
    }

    /** Credits the employee's bonus account. */
    public void addBonus(String employeeId, double amount, String description) {
        synchronized (st) {
            st.addBonus(st.employees.get(employeeId), "IN", amount, description);
        }
    }

    /** The bytes of an uploaded file by its object key (the "key" form field), or null. */
    public byte[] uploadedFile(String key) {
        synchronized (st) {
            for (HrState.Blob b : st.blobs.values()) {
                if (b.key.equals(key)) return b.data;
            }
            return null;
        }
    }

    /** The names of the company's departments (its top node too). */
    public List<String> departmentNames(String companyCode) {
        synchronized (st) {
            List<String> names = new java.util.ArrayList<>();
            for (HrState.Dept d : st.depts.values()) {
                if (d.companyCode.equals(companyCode)) names.add(d.name);
            }
            return names;
        }
    }

    /**
     * The applications made by the employee, oldest first: id, bizId, type (BusinessType id), status, form
     * (the saved JSON), approvers (user ids by flow step) and file (its object key, or null).
     */
    public List<Map<String, Object>> applications(String employeeId) {
        synchronized (st) {
            List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (HrState.Apply a : st.applies) {
                if (!a.applicantId.equals(employeeId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", a.id);
                m.put("bizId", a.bizId);
                m.put("type", a.type);
                m.put("status", a.status);
                m.put("form", a.form.toString());
                List<String> approvers = new java.util.ArrayList<>();
                for (HrState.Step step : a.steps) approvers.add(step.userId);
                m.put("approvers", approvers);
                m.put("file", a.file == null ? null : a.file.key);
                list.add(m);
            }
            return list;
        }
    }

    /** The publisher's welcome image for the app's splash screen. */
    public void setWelcomeImage(String name, byte[] image) {
        synchronized (st) {
            st.welcomeUrl = publish(name, image);
        }
    }

    /** The publisher's hot patch for the apps (FILE_PATH of findPatchConfig). */
    public void setPatch(String name, byte[] patch) {
        synchronized (st) {
            st.patchUrl = publish(name, patch);
        }
    }

    /** The publisher's newest app version and its APK. */
    public void setNewVersion(int versionCode, String versionName, String description, String name, byte[] apk) {
        synchronized (st) {
            st.versionCode = versionCode;
            st.versionName = versionName;
            st.versionDesc = description;
            st.apkUrl = publish(name, apk);
        }
    }

    /** Keeps a published file; its download URL ends in its name. */
    private String publish(String name, byte[] data) {
        HrState.Blob b = new HrState.Blob();
        b.id = st.next("F");
        b.key = "pub/" + b.id + "/" + name;
        b.name = name;
        b.data = data;
        st.blobs.put(b.id, b);
        return baseUrl() + "files/" + b.id + "/" + name;
    }

    /** The feedback the employee sent, oldest first: content, device remark and images (the URLs of the uploaded files). */
    public List<Map<String, Object>> feedbacks(String employeeId) {
        synchronized (st) {
            List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (HrState.Feedback f : st.feedbacks) {
                if (f.empId.equals(employeeId)) list.add(m("content", f.content, "remark", f.remark,
                        "images", new java.util.ArrayList<>(f.images)));
            }
            return list;
        }
    }

    public static void main(String[] args) throws IOException {
        HrServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("HR stand-in server at " + s.baseUrl());
        System.out.println("seed accounts: 13800000001 (王芳, 超级管理员), 13800000002 (李明, 部门经理), "
                + "13800000003 (张伟, 普通员工), password 123456");
    }

    // ---------------------------------------------------------------- helpers for the routes

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return map;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> map = m("ok", true);
        map.putAll(m(kv));
        return map;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    String fileUrl(HrState.Blob b) {
        return baseUrl() + "files/" + b.id + "/" + URLEncoder.encode(b.name, StandardCharsets.UTF_8).replace("+", "%20")
                + "?key=" + URLEncoder.encode(b.key, StandardCharsets.UTF_8);
    }

    HrState.Blob blobByUrl(String url) {
        for (HrState.Blob b : st.blobs.values()) {
            if (fileUrl(b).equals(url) || b.key.equals(url)) return b;
        }
        return null;
    }

    /** Paging: rows [start, start+limit) of the list plus the total. */
    static <T> List<T> page(List<T> all, Req r) {
        int start = Math.max(0, r.i("start", 0));
        int limit = r.i("limit", 10);
        if (limit <= 0) limit = 10;
        return all.subList(Math.min(start, all.size()), Math.min(all.size(), start + limit));
    }

    // ---------------------------------------------------------------- uploads and downloads

    private String hmac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The sign answer of an OSS-style upload: a ticket whose host is this server. */
    private Object sign(Req r, String purpose) throws Exception {
        HrState.Session s = r.session();
        if (s == null) throw new Fail(1, "登录已失效，请重新登录");
        HrState.Ticket t = new HrState.Ticket();
        t.id = r.st.next("T");
        t.purpose = purpose;
        t.bizType = r.s("bizType");
        t.token = s.token;
        t.created = r.st.now();
        r.st.tickets.put(t.id, t);
        long expire = System.currentTimeMillis() / 1000 + 3600;
        String key = "up/" + t.id + "/";
        // The policy's expiration is written as epoch seconds in text, where OSS reads a
        // PostObject policy's expiration as an ISO 8601 UTC time; here nothing reads it back, so
        // the format is never tested.
        String policy = Base64.getEncoder().encodeToString(GSON.toJson(m("expiration", String.valueOf(expire),
                "conditions", List.of(List.of("starts-with", "$key", key)))).getBytes(StandardCharsets.UTF_8));
        String callback = Base64.getEncoder().encodeToString(GSON.toJson(m("callbackUrl", baseUrl() + "oss/upload",
                "callbackBody", "key=${object}&size=${size}")).getBytes(StandardCharsets.UTF_8));
        return m("host", baseUrl() + "oss/upload", "accessKeyId", "stand-in", "policy", policy,
                "signature", hmac(policy), "callback", callback, "key", key, "expire", String.valueOf(expire), "dir", key);
    }

    /** The upload itself: checks the ticket and signature, keeps the file, then runs the business call. */
    private Object upload(Req r) throws Exception {
        String key = r.s("key");
        String[] parts = key.split("/");
        HrState.Ticket t = parts.length > 1 && "up".equals(parts[0]) ? r.st.tickets.get(parts[1]) : null;
        if (t == null) throw new Fail("上传凭证无效");
        // The signature is compared only when a policy field comes with the upload, and the
        // policy's expiration and its starts-with key condition are never checked. OSS PostObject,
        // by contrast, turns away an upload whose policy has expired or whose form fields break
        // the policy's conditions.
        if (r.has("policy") && !hmac(r.s("policy")).equals(r.s("signature"))) throw new Fail("上传签名无效");
        if (!r.has("token") || !r.st.sessions.containsKey(r.s("token"))) r.body.addProperty("token", t.token);
        if (!t.bizType.isEmpty() && !r.has("bizType")) r.body.addProperty("bizType", t.bizType);
        if (r.upload != null) {
            r.upload.id = r.st.next("F");
            r.upload.key = key;
            if (r.upload.name == null || r.upload.name.isEmpty()) r.upload.name = key.substring(key.lastIndexOf('/') + 1);
            if (r.upload.name.isEmpty()) r.upload.name = r.upload.id;
            r.st.blobs.put(r.upload.id, r.upload);
        }
        // The business handler runs within the upload request itself, and its answer is the
        // upload's answer. OSS would instead POST callbackBody to callbackUrl and pass that
        // server's reply back to the client. The callback field sent with the upload is never
        // decoded here.
        return uploads.get(t.purpose).handle(r);
    }

    private Object downloadLink(Req r) {
        r.me();
        HrState.Blob b = r.st.blobs.get(r.s("FILE_KEY"));
        if (b == null) b = blobByUrl(r.s("FILE_KEY"));
        if (b == null) throw new Fail("文件不存在");
        return ok("url", fileUrl(b));
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("\\s+$", "");
            if (path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            Req r = new Req(this, path, new JsonObject());
            parseInto(r, ex, raw);
            Handler h = routes.get(path);
            if (h == null) {
                if ("GET".equals(ex.getRequestMethod())) {
                    servePage(ex, path);
                } else {
                    send(ex, 404, "application/json; charset=utf-8", GSON.toJson(m("errorCode", 404, "message", "没有这个接口: " + path)));
                }
                return;
            }
            Object answer;
            try {
                synchronized (st) {
                    answer = h.handle(r);
                }
            } catch (Fail f) {
                answer = f.errorCode == 0 ? m("ok", false, "message", nz(f.getMessage()))
                        : m("errorCode", f.errorCode, "message", nz(f.getMessage()));
            }
            if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + r.setCookie + "; Path=/");
            send(ex, 200, "application/json; charset=utf-8", answer instanceof String ? (String) answer : GSON.toJson(answer));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(m("errorCode", 500, "message", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        HrState.Blob b;
        synchronized (st) {
            b = parts.length > 2 ? st.blobs.get(parts[2]) : null;
        }
        if (b == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found");
        } else {
            send(ex, 200, b.contentType == null ? "application/octet-stream" : b.contentType, b.data);
        }
    }

    /** The web pages the app opens (about pages, help pages) come from here too. */
    private void servePage(HttpExchange ex, String path) throws IOException {
        String title = ex.getRequestHeaders().getFirst("Host");
        String body = "<p>" + path + "</p>";
        synchronized (st) {
            for (HrState.Notice n : st.notices) {
                if (path.equals("/publish/" + n.id)) {
                    title = n.title;
                    body = "<p>" + n.publisher + " " + n.published.format(HrState.DT) + "</p>" + n.content;
                }
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", html);
    }

    // ---------------------------------------------------------------- request parsing

    private static void parseInto(Req r, HttpExchange ex, byte[] raw) throws IOException {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && COOKIE.equals(kv[0])) r.cookieToken = kv[1];
            }
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) putForm(r.body, query);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") && !type.startsWith("multipart/")) {
            mergeJson(r.body, text);
            return;
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(r, ex.getRequestHeaders().getFirst("Content-Type"), raw);
        } else if (!text.isEmpty()) {
            putForm(r.body, text);
        }
        // Fields that hold a JSON object are merged; x: prefixes (OSS custom variables) are dropped.
        for (Map.Entry<String, JsonElement> e : List.copyOf(r.body.entrySet())) {
            String k = e.getKey();
            if (k.startsWith("x:")) {
                r.body.remove(k);
                if (!r.body.has(k.substring(2))) r.body.add(k.substring(2), e.getValue());
            }
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().trim().startsWith("{")
                    && !"policy".equals(k) && !"callback".equals(k)) {
                mergeJson(r.body, e.getValue().getAsString());
            }
        }
    }

    private static void mergeJson(JsonObject into, String text) {
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) into.add(f.getKey(), f.getValue());
            }
        } catch (RuntimeException ignored) {
            // not JSON: stays a plain field
        }
    }

    private static void putForm(JsonObject into, String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            into.add(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    new JsonPrimitive(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : ""));
        }
    }

    private static void parseMultipart(Req r, String contentType, byte[] raw) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int end = indexOf(raw, delim, start);
            if (end < 0) break;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) break;
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = end - 2; // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(raw, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            String ct = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim().toLowerCase();
            }
            // A part is the file unless it is text or JSON; a JSON part is merged into the fields.
            boolean textual = ct == null ? fileName == null : ct.startsWith("text/") && fileName == null || ct.contains("json");
            if (!textual && r.upload == null) {
                HrState.Blob b = new HrState.Blob();
                b.name = fileName == null ? "" : fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
                b.data = data;
                b.contentType = ct;
                r.upload = b;
            } else if (textual && ct != null && ct.contains("json")) {
                mergeJson(r.body, new String(data, StandardCharsets.UTF_8));
            } else if (textual && name != null) {
                r.body.addProperty(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = end;
        }
    }

    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
