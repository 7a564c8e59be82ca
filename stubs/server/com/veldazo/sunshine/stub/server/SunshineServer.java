/*
 * Stand-in for the Sunshine app's backend server (every endpoint of MainApi and ServiceApi) and for
 * WeChat's OAuth endpoints (WeChatApi), which can't be reached here. This class is the HTTP
 * plumbing: the JDK's HTTP server on a loopback port, request decoding (signed query, form fields,
 * AES bodies, multipart upload), the answer envelope, sessions' 401, image upload and serving, and
 * the WeChat sign-in stand-in. The member/social endpoints are in MemberService, the catalogue and
 * order endpoints in CatalogueService.
 */
package com.veldazo.sunshine.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.veldazo.sunshine.util.crypto.AesUtil;
import com.veldazo.sunshine.util.crypto.Md5Util;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.imageio.ImageIO;

/**
 * The replacement backend. {@link #start(int)} serves it on 127.0.0.1; {@link #main(String[])} runs
 * it on its own.
 */
public final class SunshineServer {

    /** The salt of every signed query (ApiClient.signRequest, SignInterceptor2) and form body key. */
    static final String SIGN_SALT = "YOUR_SIGN_SALT";
    /** The salt of Article/answerQuestions' own skey and body key (RemoteTaskApi). */
    static final String ANSWER_SALT = "SIGN_SALT_PLACEHOLDER";
    /** The salt of Member/loginBySNS' own skey and body key (RemoteUserRepository). */
    static final String SNS_SALT = "SIGN_SECRET_PLACEHOLDER";

    /** An endpoint: computes the answer's data (an object, an array or null) from the request. */
    interface Handler {
        Object handle(Request request);
    }

    /** An answer with a code other than 0. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        ApiError(String msg) {
            this(1, msg);
        }
    }

    private static final class Route {
        final boolean memberOnly;
        final String bodySalt;
        final Handler handler;

        Route(boolean memberOnly, String bodySalt, Handler handler) {
            this.memberOnly = memberOnly;
            this.bodySalt = bodySalt;
            this.handler = handler;
        }
    }

    /** An uploaded image: its bytes, their type and the member who sent them. */
    static final class Photo {
        final long id;
        final long ownerId;
        final byte[] bytes;
        final String contentType;

        Photo(long id, long ownerId, byte[] bytes, String contentType) {
            this.id = id;
            this.ownerId = ownerId;
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final HttpServer http;
    private final String baseUrl;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Long, Photo> photos = new HashMap<>();
    private long nextPhotoId = 1;
    private final Properties config;
    /** WeChat stand-in: access token → openid, and openid → the WeChat user it stands for. */
    private final Map<String, String> weChatTokens = new HashMap<>();
    private final Map<String, JSONObject> weChatUsers = new HashMap<>();
    final MemberService members;
    final CatalogueService catalogue;

    private SunshineServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        config = readConfig();
        members = new MemberService(this);
        catalogue = new CatalogueService(this, readSeed());
        route("FileUpload/uploadImg", true, this::uploadImage);
        members.register();
        catalogue.register();
        http.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1:port (0 for any free port). */
    public static SunshineServer start(int port) {
        try {
            SunshineServer server = new SunshineServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        SunshineServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Sunshine stand-in server at " + server.baseUrl() + " (WeChat at " + server.weChatUrl() + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's base server URL, ending in "/": paths such as "Member/login" are relative to it. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The WeChat API base, for "oauth2/access_token" and "userinfo". */
    public String weChatUrl() {
        return baseUrl + "sns/";
    }

    /** The last verification code sent to this mobile (also printed when sent), or null. */
    public String lastCode(String mobile) {
        return members.lastCode(mobile);
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, boolean memberOnly, Handler handler) {
        routes.put(path, new Route(memberOnly, null, handler));
    }

    /** A MainApi call whose body is AES bytes of JSON, keyed by its own skey/ts pair and salt. */
    void routeEncrypted(String path, String salt, boolean memberOnly, Handler handler) {
        routes.put(path, new Route(memberOnly, salt, handler));
    }

    /** A seed image path ("img/…") as a URL on this server; full URLs stay as they are. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        return baseUrl + path;
    }

    Photo photo(long id) {
        return photos.get(id);
    }

    String photoUrl(long id) {
        return baseUrl + "photo/" + id + ".jpg";
    }

    boolean knownOpenid(String openid) {
        return weChatUsers.containsKey(openid);
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            List<String[]> query = parsePairs(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("sns/")) {
                send(exchange, 200, "application/json; charset=UTF-8", weChat(path.substring(4), first(query)).toJSONString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("photo/") && photos.containsKey(photoId(path))) {
                Photo photo = photos.get(photoId(path));
                send(exchange, 200, photo.contentType, photo.bytes);
            } else if (path.startsWith("img/")) {
                send(exchange, 200, "image/png", placeholder(path));
            } else {
                Route route = routes.get(path);
                JSONObject answer = route == null ? envelope(404, "没有这个接口: " + path, null) : call(route, path, query, exchange);
                send(exchange, route == null ? 404 : 200, "application/json; charset=UTF-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=UTF-8", envelope(500, String.valueOf(e), null).toJSONString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject call(Route route, String path, List<String[]> query, HttpExchange exchange) throws IOException {
        Map<String, String> params = first(query);
        String utoken = last(query, "utoken");
        String ts = last(query, "ts");
        String skey = last(query, "skey");
        if (utoken == null || ts == null || skey == null || !skey.equals(Md5Util.md5Short(utoken + ts + SIGN_SALT))) {
            return envelope(403, "签名错误", null);
        }
        Request request = new Request(this, path, params, utoken);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        try {
            if (route.bodySalt != null) {
                // The caller's own pair comes first in the query, SignInterceptor's after it.
                String ownTs = params.get("ts");
                if (!params.get("skey").equals(Md5Util.md5Short(utoken + ownTs + route.bodySalt))) {
                    return envelope(403, "签名错误", null);
                }
                request.body = JSON.parseObject(AesUtil.aesDecrypt(body, AesUtil.sortedMd5Sign(utoken, ownTs, route.bodySalt)));
            } else if (contentType.startsWith("multipart/form-data")) {
                readMultipart(request, body, contentType);
            } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
                for (String[] pair : parsePairs(new String(body, StandardCharsets.UTF_8))) {
                    params.put(pair[0], pair[1]);
                }
            } else if (body.length > 0) {
                // SignInterceptor2: the form fields as AES(JSON object), keyed by the query's pair.
                JSONObject fields = JSON.parseObject(AesUtil.aesDecrypt(body, AesUtil.sortedMd5Sign(utoken, ts, SIGN_SALT)));
                for (String key : fields.keySet()) {
                    params.put(key, fields.getString(key));
                }
            }
        } catch (RuntimeException e) {
            return envelope(400, "请求体无法解密或解析", null);
        }
        request.member = members.memberBySession(utoken);
        if (route.memberOnly && request.member == null) {
            return envelope(401, "请先登录", null);
        }
        try {
            Object data = route.handler.handle(request);
            return envelope(0, request.msg, data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (NumberFormatException e) {
            return envelope(1, "参数格式错误", null);
        }
    }

    private static JSONObject envelope(int code, String msg, Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("msg", msg);
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Query or form pairs in their order; a key may come twice (answerQuestions, loginBySNS). */
    private static List<String[]> parsePairs(String raw) {
        List<String[]> pairs = new ArrayList<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            pairs.add(new String[]{URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8)});
        }
        return pairs;
    }

    /** Each key's first value. */
    private static Map<String, String> first(List<String[]> pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String[] pair : pairs) {
            map.putIfAbsent(pair[0], pair[1]);
        }
        return map;
    }

    private static String last(List<String[]> pairs, String key) {
        String value = null;
        for (String[] pair : pairs) {
            if (pair[0].equals(key)) {
                value = pair[1];
            }
        }
        return value;
    }

    /** Finds the part named "file" of a multipart body: its bytes, file name and type. */
    private static void readMultipart(Request request, byte[] body, String contentType) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                request.file = Arrays.copyOfRange(body, headersEnd + 4, next);
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        request.fileType = line.substring(13).trim();
                    }
                }
                return;
            }
            start = next + 2;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- image upload and images ----

    /** FileUpload/uploadImg: stores the bytes of part "file"; answers {photoId, path}. */
    private Object uploadImage(Request request) {
        if (request.file == null || request.file.length == 0) {
            throw new ApiError("没有收到图片");
        }
        Photo photo = new Photo(nextPhotoId++, request.member.id, request.file, request.fileType == null ? "image/jpeg" : request.fileType);
        photos.put(photo.id, photo);
        request.msg = "上传成功";
        JSONObject data = new JSONObject(true);
        data.put("photoId", photo.id);
        data.put("path", photoUrl(photo.id));
        return data;
    }

    private static long photoId(String path) {
        try {
            return Long.parseLong(path.substring(6).replace(".jpg", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The seed catalogue has no pictures: each img/ path gets a plain square of its own colour. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- WeChat stand-in ----

    /** oauth2/access_token and userinfo, answered in WeChat's own plain JSON (no envelope). */
    private JSONObject weChat(String path, Map<String, String> query) {
        JSONObject answer = new JSONObject(true);
        if (path.equals("oauth2/access_token")) {
            String code = query.get("code");
            if (!setting("wechat_app_id").equals(query.get("appid"))) {
                return weChatError(40013, "invalid appid");
            } else if (!setting("wechat_secret").equals(query.get("secret"))) {
                return weChatError(40125, "invalid appsecret");
            } else if (!"authorization_code".equals(query.get("grant_type"))) {
                return weChatError(40002, "invalid grant_type");
            } else if (code == null || code.isEmpty()) {
                return weChatError(40029, "invalid code");
            }
            // The same code always stands for the same WeChat user.
            String openid = "o" + Md5Util.md5Short("openid" + code);
            weChatUsers.computeIfAbsent(openid, id -> weChatUser(id, code));
            String token = Md5Util.randomString(32);
            weChatTokens.put(token, openid);
            answer.put("access_token", token);
            answer.put("expires_in", 7200);
            answer.put("refresh_token", Md5Util.randomString(32));
            answer.put("openid", openid);
            answer.put("scope", "snsapi_userinfo");
            return answer;
        } else if (path.equals("userinfo")) {
            String openid = weChatTokens.get(String.valueOf(query.get("access_token")));
            if (openid == null) {
                return weChatError(40001, "invalid credential, access_token is invalid or not latest");
            } else if (!openid.equals(query.get("openid"))) {
                return weChatError(40003, "invalid openid");
            }
            return weChatUsers.get(openid);
        }
        return weChatError(40066, "invalid url");
    }

    private static JSONObject weChatUser(String openid, String code) {
        JSONObject user = new JSONObject(true);
        user.put("openid", openid);
        user.put("nickname", "微信用户" + openid.substring(openid.length() - 4));
        user.put("sex", 0);
        user.put("province", "");
        user.put("city", "");
        user.put("country", "CN");
        user.put("headimgurl", "");
        user.put("privilege", new JSONArray());
        user.put("unionid", "u" + Md5Util.md5Short("unionid" + code));
        return user;
    }

    private static JSONObject weChatError(int code, String msg) {
        JSONObject error = new JSONObject(true);
        error.put("errcode", code);
        error.put("errmsg", msg);
        return error;
    }

    // ---- settings and seed ----

    /** A value of the app's settings file; a system property of the same key wins, as in the app. */
    private String setting(String key) {
        return System.getProperty(key, config.getProperty(key, ""));
    }

    private static Properties readConfig() throws IOException {
        Properties properties = new Properties();
        Path file = Paths.get("src/main/assets/config.properties");
        try (InputStream in = Files.exists(file) ? Files.newInputStream(file) : SunshineServer.class.getResourceAsStream("/assets/config.properties")) {
            if (in != null) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        }
        return properties;
    }

    private static JSONObject readSeed() throws IOException {
        try (InputStream in = SunshineServer.class.getResourceAsStream("/sunshine-seed.json")) {
            if (in == null) {
                throw new IOException("sunshine-seed.json is not on the class path (stubs/server-data)");
            }
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** One decoded app request: its parameters (query and form), body, file and member. */
    static final class Request {
        final SunshineServer server;
        final String path;
        final Map<String, String> params;
        final String utoken;
        MemberService.Member member;
        /** answerQuestions and loginBySNS: the decrypted JSON body. */
        JSONObject body;
        byte[] file;
        String fileType;
        /** The answer's msg on success. */
        String msg = "成功";

        Request(SunshineServer server, String path, Map<String, String> params, String utoken) {
            this.server = server;
            this.path = path;
            this.params = params;
            this.utoken = utoken;
        }

        /** The value sent, or null. */
        String text(String key) {
            return params.get(key);
        }

        /** The value sent, trimmed; an error answer when it is missing or blank. */
        String required(String key) {
            String value = params.get(key);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(key + " 不能为空");
            }
            return value.trim();
        }

        long id(String key) {
            return Long.parseLong(required(key));
        }

        long number(String key, long otherwise) {
            String value = params.get(key);
            return value == null || value.trim().isEmpty() ? otherwise : Long.parseLong(value.trim());
        }

        int integer(String key, int otherwise) {
            return (int) number(key, otherwise);
        }

        /** The page asked for: pageNo from 1, pageSize 10 unless sent. */
        <T> List<T> page(List<T> all) {
            int pageNo = Math.max(1, integer("pageNo", 1));
            int pageSize = Math.max(1, integer("pageSize", 10));
            int from = Math.min(all.size(), (pageNo - 1) * pageSize);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        }
    }
}
