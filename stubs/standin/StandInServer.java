package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the outside services the app talks to, for tests and local runs on 127.0.0.1:
 * the YouTube Data and Live API (the calls of the app's Retrofit services), Google's userinfo,
 * the token source behind the Play Services sign-in stand-in, Twitter's OAuth 1.0a and status
 * update (as twitter4j calls them), an upload sink for the speed test and an RTSP ingest.
 * Its state comes only from the requests it gets and from the accounts set up through its Java
 * methods. {@link #start()} points every address setting of the app at it. Time is real time.
 */
public final class StandInServer {

    /** A Google account known to the server. */
    static final class Account {
        final String email;
        String givenName;
        String familyName;
        String picture;
        boolean liveStreaming;
        boolean needsConsent;
        boolean refusesTokens;

        Account(String email) {
            this.email = email;
        }
    }

    /** A broadcast (and its video) as the server holds it. */
    public static final class BroadcastInfo {
        public final String id;
        public final String owner;
        public final String privacyStatus;
        public final String lifeCycleStatus;
        public final String boundStreamId;

        BroadcastInfo(String id, String owner, String privacyStatus, String lifeCycleStatus,
                      String boundStreamId) {
            this.id = id;
            this.owner = owner;
            this.privacyStatus = privacyStatus;
            this.lifeCycleStatus = lifeCycleStatus;
            this.boundStreamId = boundStreamId;
        }
    }

    /** A live stream as the server holds it. */
    public static final class StreamInfo {
        public final String streamName;

        StreamInfo(String streamName) {
            this.streamName = streamName;
        }
    }

    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final HttpServer http;
    final RtspIngest ingest;
    private final YouTube youtube;
    private final Twitter twitter;
    private final String base;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Google access tokens: token -> owner email. */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> tokenScopes = new LinkedHashMap<>();
    private long uploadedBytes;
    private int uploads;

    private StandInServer() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 50);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        ingest = new RtspIngest(loopback);
        youtube = new YouTube(this);
        twitter = new Twitter();
    }

    /**
     * Starts the server on ephemeral ports of 127.0.0.1 and sets the app's address settings
     * (and twitter4j's URL settings) to it. The Twitter consumer key and secret settings are set
     * to stand-in values only when unset; the server checks signatures against them.
     */
    public static StandInServer start() {
        try {
            StandInServer server = new StandInServer();
            server.http.start();
            String b = server.base;
            System.setProperty("weye.youtube.endpoint", b + "/youtube/v3");
            System.setProperty("weye.userinfo.endpoint", b + "/oauth2/v2");
            System.setProperty("weye.speedtest.url", b + "/speedtest/upload");
            System.setProperty("weye.rtsp.ingest", server.rtspIngest());
            System.setProperty("weye.google.auth.endpoint", b + "/o/oauth2");
            System.setProperty("twitter4j.restBaseURL", b + "/1.1/");
            System.setProperty("twitter4j.oauth.requestTokenURL", b + "/oauth/request_token");
            System.setProperty("twitter4j.oauth.authorizationURL", b + "/oauth/authorize");
            System.setProperty("twitter4j.oauth.accessTokenURL", b + "/oauth/access_token");
            System.setProperty("twitter4j.oauth.authenticationURL", b + "/oauth/authenticate");
            if (System.getProperty("weye.twitter.consumer.key") == null) {
                System.setProperty("weye.twitter.consumer.key", "standin-consumer-key");
            }
            if (System.getProperty("weye.twitter.consumer.secret") == null) {
                System.setProperty("weye.twitter.consumer.secret", "standin-consumer-secret");
            }
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** The HTTP base address, e.g. http://127.0.0.1:41234. */
    public String httpBase() {
        return base;
    }

    /** The RTSP ingest address the app streams to, e.g. rtsp://127.0.0.1:41235/live/. */
    public String rtspIngest() {
        return "rtsp://127.0.0.1:" + ingest.port() + "/live/";
    }

    /*
    ACCOUNTS (set-up methods for tests and the start command)
     */

    /** Adds a Google account with its profile; it may not stream live until enabled. */
    public synchronized void addAccount(String email, String givenName, String familyName,
                                        String pictureUrl) {
        Account account = new Account(email);
        account.givenName = givenName;
        account.familyName = familyName;
        account.picture = pictureUrl;
        accounts.put(email, account);
    }

    public synchronized void setLiveStreaming(String email, boolean enabled) {
        account(email).liveStreaming = enabled;
    }

    /** The account's next token request answers 401 with the consent address until it consents. */
    public synchronized void requireConsent(String email) {
        account(email).needsConsent = true;
    }

    public synchronized boolean needsConsent(String email) {
        return account(email).needsConsent;
    }

    /** While set, token requests for the account answer 403; tokens it holds stay valid. */
    public synchronized void setRefuseTokens(String email, boolean refuse) {
        account(email).refusesTokens = refuse;
    }

    /** Grants a token to the account directly (as if the sign-in had asked for it). */
    public synchronized String issueToken(String email, String scope) {
        account(email);
        String token = "ya29." + randomId(40);
        tokens.put(token, email);
        tokenScopes.put(token, scope);
        return token;
    }

    public synchronized boolean isTokenValid(String token) {
        return tokens.containsKey(token);
    }

    /** The email owning the token, or null if the token is unknown or revoked. */
    public synchronized String tokenOwner(String token) {
        return tokens.get(token);
    }

    /** The scope string the token was asked with, or null. */
    public synchronized String tokenScope(String token) {
        return tokenScopes.get(token);
    }

    /** The account's valid tokens, oldest first. */
    public synchronized List<String> tokensOf(String email) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(email)) {
                list.add(e.getKey());
            }
        }
        return list;
    }

    /*
    YOUTUBE STATE
     */

    /** Adds a finished broadcast (a video) of the account, live for the given seconds until now. */
    public synchronized String addCompletedVideo(String email, String title, String privacy,
                                                 int seconds) {
        return youtube.addCompleted(account(email), title, privacy, seconds);
    }

    /** Every broadcast not deleted, oldest first. */
    public synchronized List<BroadcastInfo> broadcasts() {
        return youtube.broadcastInfos();
    }

    /** The broadcast (video) with the id, or null if there is none or it was deleted. */
    public synchronized BroadcastInfo broadcast(String id) {
        for (BroadcastInfo info : youtube.broadcastInfos()) {
            if (info.id.equals(id)) {
                return info;
            }
        }
        return null;
    }

    /** The live stream with the id, or null. */
    public synchronized StreamInfo stream(String id) {
        return youtube.streamInfo(id);
    }

    /*
    TWITTER STATE
     */

    /** The Twitter user who signs in on the authentication page from now on (default weye_tester). */
    public synchronized void setTwitterSignIn(String screenName) {
        twitter.signInAs = screenName;
    }

    /** While set, request token calls answer 401 (code 32), as for an unknown consumer. */
    public synchronized void setTwitterRequestTokensRefused(boolean refused) {
        twitter.refuseRequestTokens = refused;
    }

    /** The user's tweets, oldest first. */
    public synchronized List<String> tweets(String screenName) {
        return twitter.tweets(screenName);
    }

    /** The screen name owning the access token, or null. */
    public synchronized String twitterUser(String accessToken) {
        return twitter.userOf(accessToken);
    }

    /*
    RTSP INGEST AND UPLOAD SINK
     */

    /** The RTSP methods the ingest received, in arrival order. */
    public List<String> rtspMethods() {
        return ingest.methods();
    }

    /** Whether a session is recording the stream name now. */
    public boolean isRecording(String streamName) {
        return ingest.isRecording(streamName);
    }

    /** The last SDP announced for the stream name, or null. */
    public String announcedSdp(String streamName) {
        return ingest.sdp(streamName);
    }

    public synchronized long uploadedBytes() {
        return uploadedBytes;
    }

    public synchronized int uploadCount() {
        return uploads;
    }

    /*
    HTTP
     */

    /** One HTTP request, its body already read. */
    static final class Req {
        String method;
        String path;
        String host;
        Map<String, String> query;
        Map<String, List<String>> headers;
        byte[] body;

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** The body as form fields (the callers that read them send form-encoded bodies). */
        Map<String, String> form() {
            return parseForm(text());
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** The answer to one HTTP request. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=UTF-8", GSON.toJson(json));
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=UTF-8", text);
        }

        static Reply empty(int status) {
            return new Reply(status, null, null);
        }

        /** Google's error format, e.g. 404 videoNotFound. */
        static Reply googleError(int status, String reason, String message) {
            JsonObject item = new JsonObject();
            item.addProperty("reason", reason);
            item.addProperty("message", message);
            JsonArray errors = new JsonArray();
            errors.add(item);
            JsonObject error = new JsonObject();
            error.addProperty("code", status);
            error.addProperty("message", message);
            error.add("errors", errors);
            JsonObject root = new JsonObject();
            root.add("error", error);
            return json(status, root);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req req = new Req();
            req.method = exchange.getRequestMethod();
            req.path = exchange.getRequestURI().getPath();
            req.host = exchange.getRequestHeaders().getFirst("Host");
            req.query = parseForm(exchange.getRequestURI().getRawQuery());
            req.headers = exchange.getRequestHeaders();
            req.body = exchange.getRequestBody().readAllBytes();
            Reply reply;
            try {
                reply = route(req);
            } catch (RuntimeException e) {
                reply = Reply.text(500, "stand-in error: " + e);
            }
            for (Map.Entry<String, String> h : reply.headers.entrySet()) {
                exchange.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            if (reply.body == null) {
                exchange.sendResponseHeaders(reply.status, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", reply.type);
                exchange.sendResponseHeaders(reply.status, reply.body.length);
                exchange.getResponseBody().write(reply.body);
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized Reply route(Req req) {
        String path = req.path;
        if (path.startsWith("/youtube/v3/")) {
            Account account = bearer(req);
            if (account == null) {
                return unauthorized();
            }
            return youtube.handle(req, account, path.substring("/youtube/v3".length()));
        }
        if (path.equals("/oauth2/v2/userinfo")) {
            Account account = bearer(req);
            return account == null ? unauthorized() : userinfo(account);
        }
        if (path.startsWith("/o/oauth2/")) {
            return tokenSource(req, path.substring("/o/oauth2/".length()));
        }
        if (path.startsWith("/oauth/") || path.startsWith("/1.1/")) {
            return twitter.handle(req);
        }
        if (path.equals("/speedtest/upload")) {
            uploadedBytes += req.body.length;
            uploads++;
            return Reply.text(200, "received " + req.body.length + " bytes");
        }
        return Reply.text(404, "Not Found");
    }

    /*
    GOOGLE: token source and userinfo
     */

    /** The account of the request's "Authorization: Bearer" token, or null. */
    private Account bearer(Req req) {
        String auth = req.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String email = tokens.get(auth.substring("Bearer ".length()).trim());
        return email == null ? null : accounts.get(email);
    }

    private static Reply unauthorized() {
        return Reply.googleError(401, "authError", "Invalid Credentials");
    }

    private Reply tokenSource(Req req, String what) {
        Map<String, String> params = new LinkedHashMap<>(req.query);
        params.putAll(req.form());
        switch (what) {
            case "token": {
                Account account = accounts.get(params.get("account"));
                if (account == null) {
                    return Reply.text(403, "BadUsername");
                }
                if (account.refusesTokens) {
                    return Reply.text(403, "BadAuthentication");
                }
                if (account.needsConsent) {
                    return Reply.text(401, base + "/o/oauth2/consent?account=" + encode(account.email));
                }
                return Reply.text(200, issueToken(account.email, params.get("scope")));
            }
            case "consent": {
                Account account = account(params.get("account"));
                account.needsConsent = false;
                return new Reply(200, "text/html; charset=UTF-8",
                        "<html><body>Access granted for " + account.email + "</body></html>");
            }
            case "revoke": {
                tokens.remove(params.get("token"));
                tokenScopes.remove(params.get("token"));
                return Reply.empty(200);
            }
            default:
                return Reply.text(404, "Not Found");
        }
    }

    /** The profile fields the app reads. */
    private Reply userinfo(Account account) {
        JsonObject json = new JsonObject();
        json.addProperty("name", (account.givenName + " " + account.familyName).trim());
        json.addProperty("family_name", account.familyName);
        json.addProperty("picture", account.picture);
        return Reply.json(200, json);
    }

    /*
    HELPERS
     */

    Account account(String email) {
        Account account = accounts.get(email);
        if (account == null) {
            throw new IllegalArgumentException("no such account: " + email);
        }
        return account;
    }

    static String randomId(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        }
        return sb.toString();
    }

    /** Parses "a=1&b=2" (URL-encoded); null gives an empty map. */
    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
