// Stand-in replacement of the app's backend, written for this project (README, "Stand-ins and
// replacements"): a small HTTP server (JDK com.sun.net.httpserver) doing the work of the app's
// POST /api/widget/... calls with the data kept in memory, and serving stored files by GET.
// A field is read wherever the app puts it: HTTP headers, a flat JSON body or multipart text parts.
// Replies are {code, message, data}, code 1 = success. sign, random and randomEncry are not checked.
package stubs.backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every request whose path starts with /api/widget/ by merging its headers with its body
 * fields (flat JSON pairs or multipart text parts, which override headers of the same name) into
 * one case-insensitive map. It runs route under the server's lock and wraps the result as {code,
 * message, data}. A thrown Reply carries an error code; the HTTP status stays 200 except for 404
 * and 500. Other paths serve bytes kept in blobs, else 404. Users, friendships, share codes and
 * files live only in memory and are shared by the pool's threads.
 */
public class BackendServer {
    static final int MAX_FRIENDS = 5;
    static final String CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * Group 1 is the key, group 3 a quoted value and group 2 the whole value; a bare value such as
     * 5 or true is taken as written, and a bare null is skipped.
     */
    static final Pattern PAIR = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}\\s]+)");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\""), FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Seconds a new share code stays valid (0: expired at once). */
    public volatile long shareCodeTtl = 24 * 3600;
    /** The server's clock: the calendar day that a streak counts (a test may set another). */
    public volatile Clock clock = Clock.systemDefaultZone();
    /** An endpoint (e.g. "friend/getFriendList") whose next call fails with code 500, once. */
    public volatile String failOnce;
    /** An endpoint whose next call gets a gateway's error page (502, not JSON) instead, once. */
    public volatile String gatewayErrorOnce;
    final HttpServer server;
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    final List<String> imAddresses;
    final Random random = new SecureRandom();
    final Map<Integer, Map<String, Object>> users = new HashMap<>();
    final List<Link> links = new ArrayList<>();
    final Map<String, long[]> codes = new HashMap<>(); // share code -> {owner id, expiry millis}
    final Map<Integer, Stored> files = new HashMap<>();
    final Map<String, byte[]> blobs = new HashMap<>(); // served path -> bytes
    int lastUser, lastFile;

    static class Link {
        int a, b, days;
        long lastDay;
        String createTime;
    }

    static class Stored {
        int owner;
        String path;
        final Set<Integer> pending = new HashSet<>(); // receivers that have not deleted it yet
    }

    static class Reply extends RuntimeException {
        final int code;

        Reply(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    BackendServer(int port, String imAddress) throws IOException {
        imAddresses = Arrays.asList(imAddress.split(","));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0: a free port); imAddress is the IM server's "ip:port" list, comma-separated. */
    public static BackendServer start(int port, String imAddress) throws IOException {
        return new BackendServer(port, imAddress);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Arguments: [port, default 8080] [IM address, default 127.0.0.1:9529]. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "127.0.0.1:9529");
        System.out.println("Backend replacement on " + s.baseUrl() + ", IM address " + s.imAddresses);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes(), out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (path.equals("/api/widget/" + gatewayErrorOnce)) {
            gatewayErrorOnce = null;
            status = 502;
            type = "text/html";
            out = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(UTF_8);
        } else if (path.startsWith("/api/widget/")) {
            Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            // Header bytes are read back from ISO-8859-1 and decoded as UTF-8, so UTF-8 text in a
            // header arrives intact; only the first value of a repeated header is kept.
            ex.getRequestHeaders().forEach((k, v) -> p.put(k, new String(v.get(0).getBytes(ISO_8859_1), UTF_8)));
            String ct = p.getOrDefault("Content-Type", ""), host = p.get("Host");
            Object[] file = null;
            if (ct.contains("boundary=")) {
                file = multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").trim(), p);
            } else {
                Matcher m = PAIR.matcher(new String(body, UTF_8));
                while (m.find()) {
                    if (!m.group(2).equals("null")) p.put(unescape(m.group(1)), m.group(3) != null ? unescape(m.group(3)) : m.group(2));
                }
            }
            if (host == null) host = ex.getLocalAddress().getHostString() + ":" + port();
            Map<String, Object> reply;
            synchronized (this) {
                try {
                    reply = map("code", 1, "message", "success", "data", route(path.substring(12), p, file, "http://" + host));
                } catch (RuntimeException e) {
                    int code = e instanceof Reply ? ((Reply) e).code : 500;
                    status = code == 404 || code == 500 ? code : 200;
                    reply = map("code", code, "message", String.valueOf(e.getMessage()), "data", null);
                }
            }
            out = json(reply).getBytes(UTF_8);
        } else {
            synchronized (this) {
                out = blobs.get(path);
            }
            type = URLConnection.guessContentTypeFromName(path);
            if (type == null) type = "application/octet-stream";
            if (out == null) {
                status = 404;
                out = "not found".getBytes(UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    Object route(String endpoint, Map<String, String> p, Object[] file, String base) {
        if (endpoint.equals(failOnce)) {
            failOnce = null;
            throw new Reply(500, "failed once (failOnce)");
        }
        switch (endpoint) {
            case "user/login": {
                Map<String, Object> u = byName(p.get("userName"), p.get("accountType"));
                if (u == null) throw new Reply(5201, "user not registered");
                u.put("fcmToken", str(p.get("token"))); // login's token field is the FCM token
                u.put("serverToken", token());
                return u;
            }
            case "user/register": {
                String name = str(p.get("userName"));
                if (name.isEmpty()) throw new Reply(5202, "userName required");
                Map<String, Object> u = byName(name, p.get("accountType"));
                if (u != null) return u;
                u = map("userId", ++lastUser, "userName", name, "accountType", id(p.get("accountType")));
                for (String k : new String[]{"nickName", "filePath", "fcmToken", "email", "country"}) u.put(k, str(p.get(k)));
                u.putAll(map("salt", token(), "serverToken", token(), "createTime", now(), "updateTime", now()));
                users.put(lastUser, u);
                return u;
            }
            case "user/upUser": {
                Map<String, Object> u = user(p);
                for (String k : new String[]{"filePath", "nickName"}) if (!str(p.get(k)).isEmpty()) u.put(k, p.get(k));
                u.put("updateTime", now());
                return u;
            }
            case "user/uploadAvatar":
                user(p);
                return map("filePath", base + store("/avatars/" + ++lastFile, file));
            case "user/signout":
                user(p).putAll(map("fcmToken", "", "serverToken", ""));
                return null;
            case "user/logout": {
                int me = (int) user(p).get("userId");
                users.remove(me);
                links.removeIf(l -> l.a == me || l.b == me);
                codes.values().removeIf(c -> c[0] == me);
                return null;
            }
            case "user/getIMAddress":
                return imAddresses;
            case "friend/shareCode": {
                int me = (int) user(p).get("userId");
                long now = System.currentTimeMillis();
                String code = null;
                // An unexpired code of this user is handed out again; otherwise the loop draws 6
                // random characters until it finds one not yet in codes.
                for (Map.Entry<String, long[]> e : codes.entrySet()) if (e.getValue()[0] == me && e.getValue()[1] > now) code = e.getKey();
                while (code == null) {
                    StringBuilder b = new StringBuilder();
                    for (int i = 0; i < 6; i++) b.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
                    if (!codes.containsKey(b.toString())) codes.put(code = b.toString(), new long[]{me, now + shareCodeTtl * 1000});
                }
                // The remaining time is rounded up to whole seconds, so 1500 ms left gives (1500 +
                // 999) / 1000 = 2; max keeps an expired code at 0.
                return map("shareCode", code, "ttl", Math.max(0, (codes.get(code)[1] - now + 999) / 1000));
            }
            case "friend/addFriend": {
                int me = (int) user(p).get("userId");
                long[] c = codes.get(str(p.get("shareCode")));
                if (c == null) throw new Reply(5304, "wrong share code");
                if (c[1] <= System.currentTimeMillis()) throw new Reply(5305, "share code expired");
                int owner = (int) c[0];
                if (owner == me) throw new Reply(5315, "own share code");
                if (link(me, owner) != null) throw new Reply(5318, "already friends");
                if (count(owner) >= MAX_FRIENDS) throw new Reply(5316, "the code's owner has " + MAX_FRIENDS + " friends");
                if (count(me) >= MAX_FRIENDS) throw new Reply(5317, "you have " + MAX_FRIENDS + " friends");
                Link l = new Link();
                l.a = me;
                l.b = owner;
                l.createTime = now();
                links.add(l);
                return bean(me, l);
            }
            case "friend/getFriendList": {
                int me = (int) user(p).get("userId");
                List<Object> list = new ArrayList<>();
                for (Link l : links) if (l.a == me || l.b == me) list.add(bean(me, l));
                return list;
            }
            case "friend/delFriend":
                links.remove(friendship(p));
                return null;
            case "friend/upInteractionDays": {
                // One call a day per friend (FireOfFriendshipManager): the streak grows on
                // consecutive days and starts again at 1 after a missed day.
                Link l = friendship(p);
                long today = LocalDate.now(clock).toEpochDay();
                // With lastDay 100: on day 101 the streak grows by 1, on day 103 it restarts at 1,
                // and a second call on day 100 leaves it unchanged.
                if (l.lastDay != today) l.days = l.lastDay == today - 1 ? l.days + 1 : 1;
                l.lastDay = today;
                return map("contInteractDays", l.days);
            }
            case "file/upload": {
                Stored s = new Stored();
                s.owner = (int) user(p).get("userId");
                for (String u : str(p.get("users")).split("\\D+")) if (!u.isEmpty()) s.pending.add(id(u));
                int fileId = ++lastFile;
                s.path = store("/files/" + fileId, file);
                files.put(fileId, s);
                return map("fileId", fileId);
            }
            case "file/getUrlById":
                user(p);
                return map("openUrl", base + stored(p).path);
            case "file/delFile": {
                int me = (int) user(p).get("userId");
                Stored s = stored(p);
                s.pending.remove(me);
                // Gone when the sender deletes it or when every receiver has deleted its copy.
                if (me == s.owner || s.pending.isEmpty()) {
                    files.values().remove(s);
                    blobs.remove(s.path);
                }
                return null;
            }
            default:
                throw new Reply(404, "no endpoint " + endpoint);
        }
    }

    /** A copy of the user record with this id, or null: for tests. */
    public synchronized Map<String, Object> userById(int userId) {
        Map<String, Object> u = users.get(userId);
        return u == null ? null : new HashMap<>(u);
    }

    Map<String, Object> user(Map<String, String> p) {
        Map<String, Object> u = users.get(id(p.get("userId")));
        if (u == null) throw new Reply(5201, "unknown user");
        return u;
    }

    Map<String, Object> byName(String userName, String accountType) {
        for (Map<String, Object> u : users.values()) {
            if (u.get("userName").equals(userName) && u.get("accountType").equals(id(accountType))) return u;
        }
        return null;
    }

    Link link(int a, int b) {
        for (Link l : links) if (l.a == a && l.b == b || l.a == b && l.b == a) return l;
        return null;
    }

    Link friendship(Map<String, String> p) {
        Link l = link((int) user(p).get("userId"), id(p.get("friendUserId")));
        if (l == null) throw new Reply(5319, "not friends");
        return l;
    }

    int count(int userId) {
        int n = 0;
        for (Link l : links) if (l.a == userId || l.b == userId) n++;
        return n;
    }

    /** The FriendBean of l as user me sees it. */
    Map<String, Object> bean(int me, Link l) {
        Map<String, Object> f = users.get(l.a == me ? l.b : l.a);
        return map("userId", String.valueOf(me), "friendUserId", String.valueOf(f.get("userId")),
                "friendNickName", f.get("nickName"), "friendFcmToken", f.get("fcmToken"),
                "friendFilePath", f.get("filePath"), "friendFriendCount", count((int) f.get("userId")),
                "contInteractDays", l.lastDay >= LocalDate.now(clock).toEpochDay() - 1 ? l.days : 0, "createTime", l.createTime);
    }

    Stored stored(Map<String, String> p) {
        Stored s = files.get(id(p.get("fileId")));
        if (s == null) throw new Reply(5105, "no such file");
        return s;
    }

    /** Keeps the uploaded part's bytes under path plus its file name's extension; returns that path. */
    String store(String path, Object[] file) {
        if (file == null) throw new Reply(5106, "no file part");
        String name = ((String) file[0]).substring(((String) file[0]).lastIndexOf('/') + 1);
        if (name.contains(".")) path += "." + name.substring(name.lastIndexOf('.') + 1).toLowerCase().replaceAll("[^a-z0-9]", "");
        blobs.put(path, (byte[]) file[1]);
        return path;
    }

    /** Puts the text parts into p; returns the file part as {file name, bytes}, or null. */
    static Object[] multipart(byte[] body, String boundary, Map<String, String> p) {
        byte[] delimiter = ("--" + boundary).getBytes(ISO_8859_1), gap = "\r\n\r\n".getBytes(ISO_8859_1);
        Object[] file = null;
        // Each part lies between two delimiters; its headers end at the first blank line, and e -
        // 2 drops the CRLF that comes before the next delimiter.
        for (int s = find(body, delimiter, 0), e; s >= 0 && (e = find(body, delimiter, s + delimiter.length)) >= 0; s = e) {
            int h = find(body, gap, s);
            if (h < 0 || h > e) continue;
            String head = new String(body, s, h - s, UTF_8);
            byte[] content = Arrays.copyOfRange(body, h + 4, Math.max(h + 4, e - 2));
            Matcher name = NAME.matcher(head), fileName = FILENAME.matcher(head);
            if (fileName.find()) {
                file = new Object[]{fileName.group(1), content};
            } else if (name.find()) {
                p.put(name.group(1), new String(content, UTF_8));
            }
        }
        return file;
    }

    static int find(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && ++i < s.length()) {
                c = s.charAt(i);
                if (c == 'u') {
                    c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                    i += 4;
                } else if ("bfnrt".indexOf(c) >= 0) {
                    c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                }
            }
            b.append(c);
        }
        return b.toString();
    }

    static String json(Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) return String.valueOf(o);
        if (o instanceof Map || o instanceof Collection) {
            boolean isMap = o instanceof Map;
            StringJoiner j = new StringJoiner(",", isMap ? "{" : "[", isMap ? "}" : "]");
            for (Object e : isMap ? ((Map<?, ?>) o).entrySet() : (Collection<?>) o) {
                j.add(isMap ? json(((Map.Entry<?, ?>) e).getKey()) + ":" + json(((Map.Entry<?, ?>) e).getValue()) : json(e));
            }
            return j.toString();
        }
        StringBuilder b = new StringBuilder("\"");
        for (char c : o.toString().toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static int id(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
