// Stand-in for the company gateway and API server: HTTPS on 127.0.0.1, every route the app's ApiService calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    /** An answer with a non-1 code: 0 for refused requests, 401 for a bad or missing token. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Route { Object handle(Req r) throws IOException; }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern UPLOAD_NAME = Pattern.compile("[0-9a-f]{24}(\\.[A-Za-z0-9]{1,8})?");

    final class Req {
        final HttpExchange ex;
        final byte[] body;
        private JsonObject json;
        private String token;

        Req(HttpExchange ex, byte[] body) { this.ex = ex; this.body = body; }

        /** A JSON body field as text ("" when absent). */
        String s(String key) {
            if (json == null) {
                JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            JsonElement v = json.get(key);
            return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }

        String required(String key, String what) {
            String v = s(key).trim();
            if (v.isEmpty()) throw new Fail(0, what + "不能为空");
            return v;
        }

        Store.Account user() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            token = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
            Store.Account a = token.isEmpty() ? null : store.byToken(token);
            if (a == null) throw new Fail(401, "登录已失效，请重新登录");
            return a;
        }
    }

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    BackendServer(Store store) {
        this.store = store;
        routes.put("GET /api/index/check", r -> { throw new Fail(0, "ok"); });
        routes.put("POST /api/user/login", this::login);
        routes.put("POST /api/user/register", this::register);
        routes.put("GET /api/user/info", r -> { Store.Account a = r.user(); return map("userInfo", userInfo(a, r.token)); });
        routes.put("POST /api/user/profile", this::profile);
        routes.put("POST /api/user/password", this::password);
        routes.put("POST /api/user/delete", this::delete);
        routes.put("POST /api/report", this::report);
        routes.put("POST /api/user/check", r -> {
            Store.Account a = r.user();
            return map("isTrue", store.imUserExists(a.enterprise_id, r.required("tim_id", "用户ID")));
        });
        routes.put("POST /api/curfew/check", this::curfew);
        routes.put("POST /api/common/upload", this::upload);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    Store.Company company(String id) {
        Store.Company c = store.companies.get(id.trim());
        if (c == null) throw new Fail(0, "企业ID不存在");
        return c;
    }

    Map<String, Object> userInfo(Store.Account a, String token) {
        return map("enterprise_id", a.enterprise_id, "id", a.id, "avatar", a.avatar, "motto", a.motto,
                "nickname", a.nickname, "token", token, "user_id", a.im_user_id, "username", a.username);
    }

    Map<String, Object> loginBean(Store.Account a) throws IOException {
        return map("userInfo", userInfo(a, store.newToken(a)), "imInfo", map("im_user_id", a.im_user_id,
                "im_user_sig", a.im_user_sig, "sdk_app_id", company(a.enterprise_id).sdk_app_id));
    }

    Object login(Req r) throws IOException {
        Store.Company c = company(r.required("enterprise_id", "企业ID"));
        String name = r.required("username", "用户名"), pwd = r.required("password", "密码");
        Store.Account a = store.find(c.enterprise_id, name);
        if (a == null || !store.checkPassword(a, pwd)) throw new Fail(0, "账号或密码错误");
        return loginBean(a);
    }

    Object register(Req r) throws IOException {
        Store.Company c = company(r.required("enterprise_id", "企业ID"));
        String name = r.required("username", "用户名"), pwd = r.required("password", "密码");
        if (name.length() > 32) throw new Fail(0, "用户名不能超过32个字符");
        if (store.find(c.enterprise_id, name) != null) throw new Fail(0, "用户名已存在");
        return loginBean(store.create(c.enterprise_id, name, pwd));
    }

    Object profile(Req r) throws IOException {
        Store.Account a = r.user();
        a.nickname = r.required("nickname", "昵称");
        a.motto = r.s("motto").trim();
        a.avatar = r.s("avatar").trim();
        store.save();
        return null;
    }

    Object password(Req r) throws IOException {
        Store.Account a = r.user();
        String old = r.required("old_password", "原密码"), pwd = r.required("new_password", "新密码");
        if (!pwd.equals(r.s("confirm_password").trim())) throw new Fail(0, "两次输入的新密码不一致");
        if (!store.checkPassword(a, old)) throw new Fail(0, "原密码错误");
        store.setPassword(a, pwd);
        store.save();
        return null;
    }

    Object delete(Req r) throws IOException {
        Store.Account a = r.user();
        String pwd = r.required("password", "密码");
        if (!"DELETE".equals(r.s("confirm"))) throw new Fail(0, "请确认注销（DELETE）");
        if (!store.checkPassword(a, pwd)) throw new Fail(0, "密码错误，注销失败");
        store.delete(a);
        return null;
    }

    Object report(Req r) throws IOException {
        Store.Account a = r.user();
        store.report(map("time", java.time.LocalDateTime.now().toString(), "account_id", a.id,
                "enterprise_id", r.s("enterprise_id"), "username", r.s("username"), "email", r.s("email"),
                "content", r.required("content", "举报内容")));
        return null;
    }

    Object curfew(Req r) {
        Store.Company c = company(r.user().enterprise_id);
        boolean in = c.inCurfew(LocalTime.now());
        String window = c.curfew_start + "-" + c.curfew_end;
        String msg = !c.hasCurfew() ? "未设置宵禁时段" : in ? "当前为宵禁时段（" + window + "），暂停使用该功能" : "当前不在宵禁时段（" + window + "）";
        return map("action", r.s("action"), "allowed", !in, "end_time", c.curfew_end, "in_curfew", in,
                "message", msg, "start_time", c.curfew_start);
    }

    /** Multipart body: the part named "file" is stored under a random name, its extension kept. */
    Object upload(Req r) throws IOException {
        r.user();
        String type = String.valueOf(r.ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.startsWith("multipart/") || !bm.find()) throw new Fail(0, "请使用multipart上传文件");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1), b = r.body;
        for (int pos = indexOf(b, delim, 0); pos >= 0; ) {
            int hs = pos + delim.length;
            if (hs + 2 > b.length || (b[hs] == '-' && b[hs + 1] == '-')) break;
            int he = indexOf(b, "\r\n\r\n".getBytes(), hs);
            int end = he < 0 ? -1 : indexOf(b, ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1), he + 4);
            if (end < 0) break;
            String headers = new String(b, hs, he - hs, StandardCharsets.UTF_8);
            if (Pattern.compile("(?i)content-disposition:[^\r\n]*\\bname=\"file\"").matcher(headers).find()) {
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher em = Pattern.compile("\\.([A-Za-z0-9]{1,8})$").matcher(fm.find() ? fm.group(1) : "");
                String name = store.hex(12) + (em.find() ? "." + em.group(1).toLowerCase() : "");
                Files.write(store.uploads.resolve(name), Arrays.copyOfRange(b, he + 4, end));
                return map("file", map("url", "/uploads/" + name));
            }
            pos = end + 2;
        }
        throw new Fail(0, "未收到上传的文件");
    }

    static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    void handle(HttpExchange ex) throws IOException {
        try (ex; InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = ex.getRequestURI().getPath(), key = ex.getRequestMethod() + " " + path;
            if (key.startsWith("GET /uploads/")) {
                String name = path.substring(9);
                Path f = store.uploads.resolve(name);
                if (UPLOAD_NAME.matcher(name).matches() && Files.isRegularFile(f)) {
                    byte[] bytes = Files.readAllBytes(f);
                    String ct = URLConnection.guessContentTypeFromName(name);
                    ex.getResponseHeaders().set("Content-Type", ct != null ? ct : "application/octet-stream");
                    ex.sendResponseHeaders(200, bytes.length);
                    ex.getResponseBody().write(bytes);
                    return;
                }
            }
            int status = 200, code = 1;
            String msg = "ok";
            Object data = null;
            try {
                if (key.startsWith("GET /im/enterprise/sdk/id/")) {
                    Store.Company c = company(path.substring(22));
                    data = map("enterprise_name", c.enterprise_name, "enterprise_id", c.enterprise_id, "host", c.host, "hosts", c.hosts);
                } else {
                    Route route = routes.get(key);
                    if (route == null) { status = 404; throw new Fail(0, "接口不存在：" + key); }
                    synchronized (store) { data = route.handle(new Req(ex, body)); }
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            } catch (RuntimeException e) {
                code = 0;
                msg = e instanceof com.google.gson.JsonParseException ? "请求格式错误" : "服务器错误：" + e;
            }
            byte[] out = GSON.toJson(map("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        }
    }

    /** Args: data dir [port=443] [keystore=target/tls/server.p12] [keystore password=changeit]. Seed: -Dbackend.companies. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: backend.BackendServer <data dir> [port=443] [keystore] [keystore password]");
            System.exit(2);
        }
        Path data = Paths.get(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        String keystore = args.length > 2 ? args[2] : "target/tls/server.p12";
        char[] pass = (args.length > 3 ? args[3] : "changeit").toCharArray();
        Store store = new Store(data, Paths.get(System.getProperty("backend.companies", "stubs/server/companies.json")));

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        BackendServer backend = new BackendServer(store);
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("backend stand-in listening on https://127.0.0.1:" + port + " (data " + data.toAbsolutePath() + ")");
    }
}
