/*
 * Stand-in for the app's backend, for tests and the start command; it is not the real server.
 * Every host the app names is mapped to 127.0.0.1 in stubs/hosts; this serves them all from one
 * handler on http :80 and https :443, and the path picks the endpoint. Answers come from
 * stubs/data.json (or the file named by -Dstandin.data), loaded at the first request and again
 * after reset(); what the app sends changes that data in memory only.
 * Replies: paths under /Repair/ answer {"code":"1"|"0","msg":..,"data":..}, the other APIs (/api/)
 * answer {"status":1|0,"msg":..,"data":..}. Failures use HTTP 200 too, as the app reads the body.
 * Start: standin.StandIn.start() from a test, or `java -cp <classes>:<gson.jar> standin.StandIn`
 * from the project directory (ports 80 and 443 need root).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandIn {
    static final String KEYSTORE = "target/standin.p12";
    static final String HOSTS = "stubs/hosts";
    static final String PASS = "standin";
    static final Random RANDOM = new SecureRandom();
    static final Object LOCK = new Object();
    /** Seven-segment digits (bit 0 = top, clockwise, bit 6 = middle) and each segment's rectangle. */
    static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    static final int[][] SEGMENTS = {{2, 0, 10, 3}, {12, 2, 3, 12}, {12, 15, 3, 12}, {2, 26, 10, 3},
            {0, 15, 3, 12}, {0, 2, 3, 12}, {2, 13, 10, 3}};

    static JsonObject data;
    /** The reset count this copy's data was loaded at. */
    static String loaded;
    /** Picture codes by key, SMS codes by "type:phone", uploaded images by file name. */
    static final Map<String, String> captchas = new HashMap<>();
    static final Map<String, String> sms = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();

    private StandIn() {
    }

    public static void main(String[] args) {
        start();
        System.out.println("[standin] serving http://127.0.0.1:80 and https://127.0.0.1:443");
    }

    /** Starts both servers once per JVM, also when another class loader already started a copy. */
    public static synchronized void start() {
        if (System.getProperty("standin.started") != null) return;
        try {
            System.setProperty("java.awt.headless", "true");
            String ip = System.getProperty("standin.ip", "127.0.0.1");
            HttpServer http = HttpServer.create(new InetSocketAddress(ip, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            for (HttpServer server : new HttpServer[] {http, https}) {
                server.createContext("/", StandIn::handle);
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
            }
            System.setProperty("standin.started", "true");
        } catch (Exception e) {
            throw new IllegalStateException("stand-in did not start", e);
        }
    }

    /** Starts from the data file again before the next request (each test starts from the same data). */
    public static void reset() {
        System.setProperty("standin.reset", String.valueOf(System.nanoTime()));
    }

    /** The SMS code last sent to this phone, as its owner reads it; null if none was sent. */
    public static String lastSms(String phone) {
        return System.getProperty("standin.sms." + phone);
    }

    /** The digits shown on the picture code with this key; null if the key was never issued. */
    public static String captcha(String key) {
        return System.getProperty("standin.captcha." + key);
    }

    // What a user sees is also kept in system properties, so a test whose copy of this class comes
    // from another class loader (Robolectric's sandbox) reads what the running copy wrote.
    static void show(String what, String key, String code) {
        System.setProperty("standin." + what + "." + key, code);
    }

    static JsonObject load(String file) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(file), UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }

    /** Makes the certificate for every host in stubs/hosts if needed, and trusts it in this JVM. */
    static SSLContext tls() throws Exception {
        File keystore = new File(KEYSTORE);
        File hosts = new File(HOSTS);
        if (!keystore.exists() || keystore.lastModified() < hosts.lastModified()) {
            keystore.delete();
            keystore.getAbsoluteFile().getParentFile().mkdirs();
            StringBuilder san = new StringBuilder();
            for (String line : Files.readAllLines(hosts.toPath(), UTF_8)) {
                String[] fields = line.replaceAll("#.*", "").trim().split("\\s+");
                for (int i = 1; i < fields.length; i++) san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(fields[i]);
            }
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keyalg", "RSA", "-keystore", KEYSTORE, "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS,
                    "-alias", "standin", "-dname", "CN=standin", "-validity", "3650", "-ext", san.toString())
                    .inheritIO().start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        }
        System.setProperty("javax.net.ssl.trustStore", keystore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, PASS.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASS.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            boolean captcha = path.contains("/captcha/");
            boolean upload = path.startsWith("/uploads/");
            Request request = captcha || upload ? null : new Request(exchange);
            String type = captcha ? "image/png" : upload ? URLConnection.guessContentTypeFromName(name) : "application/json; charset=utf-8";
            byte[] body;
            synchronized (LOCK) {
                String reset = System.getProperty("standin.reset", "");
                if (!reset.equals(loaded)) {
                    data = load(System.getProperty("standin.data", "stubs/data.json"));
                    loaded = reset;
                }
                if (captcha) body = captchas.containsKey(name) ? png(captchas.get(name)) : null;
                else if (upload) body = files.get(name);
                else body = dispatch(request).toString().getBytes(UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    static JsonObject dispatch(Request r) throws IOException {
        String route = route(r.path);
        switch (route) {
            case "merchant_app/getCodeKey": return codeKey(r);
            case "merchant_app/sendVerify": return sendVerify(r);
            case "merchant_app/forgotRestPass": return forgotPassword(r);
            case "merchant/member_info": return memberInfo(r);
            case "merchant/member_info_modify": return modifyMember(r);
            case "merchant/merchant_cancellation_merchants": return deleteAccount(r);
            case "Repair/Login/login": return login(r);
            case "Repair/Login/loginOut": return logout(r);
            case "Repair/Login/verification": return verification(r);
            case "Repair/Login/resetPwd": return resetPassword(r);
            case "Repair/ReportForm/setting": return setting(r);
            case "Repair/ReportForm/changeSf": return changeIdentity(r);
            case "Repair/PlatformService/forceUpdate":
            case "Repair/PlatformService/recentVer": return repair(true, "ok", data.get("app_version"));
            case "Repair/Article/aboutUs": return repair(true, "ok", data.get("about_us"));
            default:
                JsonObject answer = MerchantApi.handle(route, r);
                if (answer == null) answer = LogisticsApi.handle(route, r);
                if (answer == null) answer = ServerApi.handle(route, r);
                if (answer == null) answer = MarketApi.handle(route, r);
                if (answer != null) return answer;
                System.err.println("[standin] unknown endpoint " + r.path);
                return reply(route.startsWith("Repair/"), false, "unknown endpoint", null);
        }
    }

    /** "Repair/Login/login" for any path holding /Repair/, the part after /api/ for the other APIs. */
    static String route(String path) {
        int at = path.indexOf("/Repair/");
        if (at >= 0) return path.substring(at + 1);
        at = path.indexOf("/api/");
        return at >= 0 ? path.substring(at + 5) : path;
    }

    // ---- merchant_app: picture code, SMS code, forgotten password

    static JsonObject codeKey(Request r) {
        String key = token();
        String code = digits(4);
        captchas.put(key, code);
        show("captcha", key, code);
        JsonObject d = new JsonObject();
        d.addProperty("url", r.base + r.path.substring(0, r.path.lastIndexOf('/') + 1) + "captcha/" + key);
        return api(true, "ok", d);
    }

    /** type 1 = login code, 2 = forgotten-password code; needs the picture code shown for smskey. */
    static JsonObject sendVerify(Request r) {
        String phone = r.get("account");
        String type = r.get("type");
        if (!r.get("code").equals(captchas.get(r.get("smskey")))) return api(false, "wrong picture code", null);
        if (!type.equals("1") && !type.equals("2")) return api(false, "unknown code type", null);
        if (account(phone) == null) return api(false, "no account with this phone", null);
        captchas.remove(r.get("smskey"));
        String code = digits(6);
        sms.put(type + ":" + phone, code);
        show("sms", phone, code);
        System.out.println("[standin] sms " + phone + " " + code);
        return api(true, "code sent", null);
    }

    static JsonObject forgotPassword(Request r) {
        JsonObject account = account(r.get("account"));
        String key = "2:" + r.get("account");
        String password = r.get("password");
        if (account == null) return api(false, "no account with this phone", null);
        if (!r.get("verify").equals(sms.get(key))) return api(false, "wrong SMS code", null);
        if (password.isEmpty()) return api(false, "enter a new password", null);
        if (!password.equals(r.get("repassrord"))) return api(false, "the two passwords differ", null);
        sms.remove(key);
        account.addProperty("password", password);
        newSession(account);
        return api(true, "password changed, please log in", null);
    }

    // ---- Repair Login: login, logout, session check, password change

    /** By SMS code (vercode) or password; role and p_s_id narrow the identities to one. */
    static JsonObject login(Request r) {
        JsonObject account = account(r.get("account"));
        String code = r.get("vercode");
        String key = "1:" + r.get("account");
        if (account == null) return repair(false, "no account with this phone", null);
        if (!code.isEmpty() && !code.equals(sms.get(key))) return repair(false, "wrong SMS code", null);
        if (code.isEmpty() && (r.get("password").isEmpty() || !r.get("password").equals(text(account, "password"))))
            return repair(false, "wrong phone or password", null);
        List<JsonObject> roles = new ArrayList<>();
        for (JsonElement e : account.getAsJsonArray("roles")) {
            JsonObject role = e.getAsJsonObject();
            if (fits(r, "role", role) && fits(r, "p_s_id", role)) roles.add(role);
        }
        if (roles.isEmpty()) return repair(false, "no such identity", null);
        if (roles.size() == 1) {
            newSession(account);
            sms.remove(key);
        }
        JsonObject d = identity(account, roles.size() == 1 ? roles.get(0) : null);
        JsonArray list = new JsonArray();
        for (JsonObject role : roles) {
            JsonObject item = new JsonObject();
            item.addProperty("roles", text(role, "role"));
            item.addProperty("rname", roleName(role));
            item.addProperty("name", text(role, "name"));
            item.addProperty("p_s_id", text(role, "p_s_id"));
            list.add(item);
        }
        d.add("list", list);
        return repair(true, "login ok", d);
    }

    static JsonObject logout(Request r) {
        JsonObject account = session(r);
        if (account == null) return repair(false, "not logged in", null);
        newSession(account);
        return repair(true, "logged out", null);
    }

    /** code "0" tells the app its session is gone (logged in elsewhere or logged out). */
    static JsonObject verification(Request r) {
        if (session(r) == null) return repair(false, "this account has logged in on another device", null);
        return repair(true, "ok", null);
    }

    static JsonObject resetPassword(Request r) {
        JsonObject account = byPsId(r.get("p_s_id"));
        if (account == null) return repair(false, "unknown user", null);
        if (!r.get("old_password").equals(text(account, "password"))) return repair(false, "old password is wrong", null);
        if (r.get("new_password").isEmpty()) return repair(false, "enter a new password", null);
        account.addProperty("password", r.get("new_password"));
        newSession(account);
        return repair(true, "password changed, please log in again", null);
    }

    // ---- Repair ReportForm: identities of the account, switching identity

    static JsonObject setting(Request r) {
        String psId = r.get("p_s_id");
        JsonObject account = byPsId(psId);
        if (account == null) return repair(false, "unknown user", null);
        JsonObject current = role(account, psId);
        JsonArray list = new JsonArray();
        for (JsonElement e : account.getAsJsonArray("roles")) {
            JsonObject role = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("p_s_id", text(role, "p_s_id"));
            item.addProperty("role", text(role, "role"));
            item.addProperty("name_sf", roleName(role));
            item.addProperty("active_sf", role == current ? "1" : "0");
            item.addProperty("nickname", text(account, "nickname"));
            item.addProperty("name", text(role, "name"));
            list.add(item);
        }
        JsonObject d = new JsonObject();
        d.addProperty("rname", roleName(current));
        d.addProperty("cur_name", text(current, "name"));
        d.add("list_sf", list);
        return repair(true, "ok", d);
    }

    /** p_s_id = the current identity, psid and role = the one to switch to (same account). */
    static JsonObject changeIdentity(Request r) {
        JsonObject account = byPsId(r.get("p_s_id"));
        JsonObject target = account == null ? null : role(account, r.get("psid"));
        if (target == null || !r.get("role").equals(text(target, "role"))) return repair(false, "no such identity", null);
        return repair(true, "identity changed", identity(account, target));
    }

    // ---- api merchant: profile, profile change with avatar, account deletion

    static JsonObject memberInfo(Request r) {
        JsonObject account = session(r);
        if (account == null) return api(false, "login expired, please log in again", null);
        return api(true, "ok", profile(account, r.get("p_s_id")));
    }

    /** Multipart: text fields change the profile, a file part becomes the avatar served by /uploads/. */
    static JsonObject modifyMember(Request r) {
        JsonObject account = session(r);
        if (account == null) return api(false, "login expired, please log in again", null);
        for (String key : new String[] {"nickname", "tel", "gender", "birth"}) {
            if (r.params.containsKey(key)) account.addProperty(key, r.get(key));
        }
        for (Request.Part part : r.files("file[]")) {
            String name = "avatar-" + text(account, "id") + "-" + (files.size() + 1) + extension(part.fileName);
            files.put(name, part.bytes);
            account.addProperty("img", r.base + "/uploads/" + name);
        }
        account.addProperty("update_time", System.currentTimeMillis() / 1000);
        return api(true, "saved", profile(account, r.get("p_s_id")));
    }

    static JsonObject deleteAccount(Request r) {
        JsonObject account = session(r);
        if (account == null) return api(false, "login expired, please log in again", null);
        data.getAsJsonArray("accounts").remove(account);
        return api(true, "account deleted", null);
    }

    // ---- data helpers

    static JsonObject account(String phone) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            if (phone.equals(text(e.getAsJsonObject(), "phone"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The account with this p_s_id; some screens send the session token in its place. */
    static JsonObject byPsId(String psId) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (role(account, psId) != null || !psId.isEmpty()
                    && (psId.equals(text(account, "token")) || psId.equals(text(account, "login_token")))) return account;
        }
        return null;
    }

    static JsonObject role(JsonObject account, String psId) {
        for (JsonElement e : account.getAsJsonArray("roles")) {
            if (psId.equals(text(e.getAsJsonObject(), "p_s_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The account of p_s_id if tk or token is its current token or login_token. */
    static JsonObject session(Request r) {
        JsonObject account = byPsId(r.get("p_s_id"));
        if (account == null) return null;
        for (String sent : new String[] {r.get("tk"), r.get("token")}) {
            if (!sent.isEmpty() && (sent.equals(text(account, "token")) || sent.equals(text(account, "login_token")))) return account;
        }
        return null;
    }

    /** A login, logout or password change ends every earlier session of the account. */
    static void newSession(JsonObject account) {
        account.addProperty("token", token());
        account.addProperty("login_token", token());
    }

    /** Login and identity-switch data; without a role only the account part (several identities). */
    static JsonObject identity(JsonObject account, JsonObject role) {
        JsonObject d = new JsonObject();
        d.addProperty("account", text(account, "phone"));
        d.addProperty("mobile", text(account, "phone"));
        d.addProperty("head_pic", text(account, "img"));
        d.addProperty("name", role == null ? text(account, "nickname") : text(role, "name"));
        if (role == null) return d;
        d.addProperty("p_s_id", text(role, "p_s_id"));
        d.addProperty("role", text(role, "role"));
        d.addProperty("token", text(account, "token"));
        d.addProperty("login_token", text(account, "login_token"));
        return d;
    }

    static JsonObject profile(JsonObject account, String psId) {
        JsonObject d = new JsonObject();
        for (String key : new String[] {"id", "nickname", "tel", "gender", "birth", "img", "create_time", "update_time"}) {
            if (account.has(key)) d.add(key, account.get(key));
        }
        d.addProperty("p_s_id", psId);
        return d;
    }

    static String roleName(JsonObject role) {
        return text(data.getAsJsonObject("role_names"), text(role, "role"));
    }

    static boolean fits(Request r, String key, JsonObject role) {
        return r.get(key).isEmpty() || r.get(key).equals(text(role, key));
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- replies, codes, pictures

    static JsonObject repair(boolean ok, String msg, JsonElement d) {
        return reply(true, ok, msg, d);
    }

    static JsonObject api(boolean ok, String msg, JsonElement d) {
        return reply(false, ok, msg, d);
    }

    static JsonObject reply(boolean repair, boolean ok, String msg, JsonElement d) {
        JsonObject o = new JsonObject();
        if (repair) o.addProperty("code", ok ? "1" : "0");
        else o.addProperty("status", ok ? 1 : 0);
        o.addProperty("msg", msg);
        if (d != null) o.add("data", d);
        return o;
    }

    static String token() {
        return String.format("%032x", new BigInteger(128, RANDOM));
    }

    static String digits(int count) {
        StringBuilder b = new StringBuilder();
        while (b.length() < count) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? ".png" : fileName.substring(dot).toLowerCase();
    }

    /** The code's digits drawn as seven-segment figures, so no font is needed. */
    static byte[] png(String code) throws IOException {
        BufferedImage image = new BufferedImage(16 + 24 * code.length(), 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x1F4E99));
        for (int i = 0; i < code.length(); i++) {
            int segments = DIGITS[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                int[] box = SEGMENTS[s];
                if ((segments >> s & 1) != 0) g.fillRect(12 + 24 * i + box[0], 6 + box[1], box[2], box[3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A request's fields: query, form-urlencoded body, or multipart text fields and file parts. */
    static final class Request {
        final Map<String, String> params = new HashMap<>();
        final List<Part> parts = new ArrayList<>();
        final String path;
        final String base;

        Request(HttpExchange exchange) throws IOException {
            String host = exchange.getRequestHeaders().getFirst("Host");
            path = exchange.getRequestURI().getPath();
            base = (exchange instanceof HttpsExchange ? "https://" : "http://") + (host == null ? "127.0.0.1" : host);
            form(exchange.getRequestURI().getRawQuery());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) body.write(buffer, 0, n);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(new String(body.toByteArray(), ISO_8859_1), "--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            } else {
                form(new String(body.toByteArray(), UTF_8));
            }
        }

        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        /** The file parts sent under this field ("name[]" fields repeat), in request order. */
        List<Part> files(String field) {
            List<Part> found = new ArrayList<>();
            for (Part part : parts) if (part.field.equals(field)) found.add(part);
            return found;
        }

        private void form(String text) throws UnsupportedEncodingException {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        /** The body is read as ISO-8859-1, one char per byte, so file bytes survive the split. */
        private void multipart(String body, String boundary) {
            Pattern namePattern = Pattern.compile(";\\s*name=\"([^\"]*)\"");
            Pattern filePattern = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
            for (String part : body.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                Matcher name = namePattern.matcher(head);
                Matcher fileName = filePattern.matcher(head);
                if (!name.find()) continue;
                if (fileName.find()) {
                    parts.add(new Part(name.group(1), fileName.group(1), value.getBytes(ISO_8859_1)));
                } else {
                    params.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
                }
            }
        }

        /** A file part: the field it came under, the file name sent and its bytes. */
        static final class Part {
            final String field;
            final String fileName;
            final byte[] bytes;

            Part(String field, String fileName, byte[] bytes) {
                this.field = field;
                this.fileName = fileName;
                this.bytes = bytes;
            }
        }
    }
}
