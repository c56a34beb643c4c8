/*
 * Answers twitter4j's OAuth 1.0a sign-in and statuses/update calls from in-memory maps that last
 * only as long as the server, with no real Twitter login behind them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

/**
 * The Twitter part of the stand-in server, as twitter4j 4.0.7 calls it: OAuth 1.0a request token,
 * the authentication page (it signs in the server's current Twitter user and answers 302 to the
 * callback with oauth_token and oauth_verifier), access token, and statuses/update kept per user
 * (the same text twice answers 403 with error code 187). Every call is checked as Twitter does:
 * consumer key and HMAC-SHA1 signature against the weye.twitter.consumer.* settings, and tokens.
 * Called under the server's lock.
 */
final class Twitter {

    private static final Pattern HEADER_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private static final class Token {
        final String secret;
        String callback;
        String verifier;
        String user;

        Token(String secret) {
            this.secret = secret;
        }
    }

    private static final class User {
        final long id;
        final String screenName;
        final List<String> tweets = new ArrayList<>();

        User(long id, String screenName) {
            this.id = id;
            this.screenName = screenName;
        }
    }

    private final Map<String, Token> requestTokens = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private long nextUserId = 900_000_001L;
    private long nextTweetId = 1_300_000_000_000_000_000L;
    String signInAs = "weye_tester";
    boolean refuseRequestTokens;

    Reply handle(Req req) {
        switch (req.method + " " + req.path) {
            case "POST /oauth/request_token":
                return requestToken(req);
            case "GET /oauth/authenticate":
            case "GET /oauth/authorize":
                return authenticate(req);
            case "POST /oauth/access_token":
                return accessToken(req);
            case "POST /1.1/statuses/update.json":
                return update(req);
            default:
                return error(404, 34, "Sorry, that page does not exist.");
        }
    }

    private Reply requestToken(Req req) {
        Map<String, String> params = params(req);
        if (refuseRequestTokens || !signed(req, params, "")) {
            return error(401, 32, "Could not authenticate you.");
        }
        String token = StandInServer.randomId(27);
        Token t = new Token(StandInServer.randomId(32));
        t.callback = params.get("oauth_callback");
        requestTokens.put(token, t);
        return Reply.text(200, "oauth_token=" + token + "&oauth_token_secret=" + t.secret
                + "&oauth_callback_confirmed=true");
    }

    /** The user signs in at once: 302 to the callback. */
    private Reply authenticate(Req req) {
        String token = req.query.get("oauth_token");
        Token t = token == null ? null : requestTokens.get(token);
        if (t == null) {
            return new Reply(401, "text/html; charset=UTF-8",
                    "<html><body>This page is no longer valid: unknown request token.</body></html>");
        }
        // Signs in the preset user at once, with no login or approval page, unlike Twitter, which
        // asks the user before redirecting to the callback.
        t.user = signInAs;
        t.verifier = StandInServer.randomId(32);
        String location = t.callback + (t.callback.contains("?") ? "&" : "?") + "oauth_token="
                + StandInServer.encode(token) + "&oauth_verifier=" + StandInServer.encode(t.verifier);
        Reply reply = new Reply(302, "text/html; charset=UTF-8",
                "<html><body>You are being <a href=\"" + location + "\">redirected</a>.</body></html>");
        reply.headers.put("Location", location);
        return reply;
    }

    /** A request token that signed in (and is not spent) and its verifier give an access token. */
    private Reply accessToken(Req req) {
        Map<String, String> params = params(req);
        String token = params.get("oauth_token");
        Token t = token == null ? null : requestTokens.get(token);
        if (t == null || t.verifier == null || !t.verifier.equals(params.get("oauth_verifier"))) {
            return Reply.text(401, "Invalid request token or verifier.");
        }
        if (!signed(req, params, t.secret)) {
            return error(401, 32, "Could not authenticate you.");
        }
        requestTokens.remove(token);
        User user = users.get(t.user);
        if (user == null) {
            user = new User(nextUserId++, t.user);
            users.put(user.screenName, user);
        }
        String access = user.id + "-" + StandInServer.randomId(40);
        Token a = new Token(StandInServer.randomId(45));
        a.user = user.screenName;
        accessTokens.put(access, a);
        return Reply.text(200, "oauth_token=" + access + "&oauth_token_secret=" + a.secret
                + "&user_id=" + user.id + "&screen_name=" + user.screenName);
    }

    private Reply update(Req req) {
        Map<String, String> params = params(req);
        String token = params.get("oauth_token");
        Token a = token == null ? null : accessTokens.get(token);
        if (a == null || !signed(req, params, a.secret)) {
            return error(401, 89, "Invalid or expired token.");
        }
        // The text length is not checked here, unlike Twitter, which refuses a status over 280
        // characters with error 186.
        String text = params.get("status");
        User user = users.get(a.user);
        if (user.tweets.contains(text)) {
            return error(403, 187, "Status is a duplicate.");
        }
        user.tweets.add(text);
        long id = nextTweetId++;
        JsonObject author = new JsonObject();
        author.addProperty("id", user.id);
        author.addProperty("screen_name", user.screenName);
        // The status carries only id, text and user, unlike Twitter's, which also has id_str,
        // created_at and many more fields.
        JsonObject status = new JsonObject();
        status.addProperty("id", id);
        status.addProperty("text", text);
        status.add("user", author);
        return Reply.json(200, status);
    }

    List<String> tweets(String screenName) {
        User user = users.get(screenName);
        return user == null ? new ArrayList<>() : new ArrayList<>(user.tweets);
    }

    String userOf(String accessToken) {
        Token a = accessTokens.get(accessToken);
        return a == null ? null : a.user;
    }

    /*
    OAUTH 1.0a
     */

    /** The OAuth header's parameters, then the query's and the form body's. */
    private static Map<String, String> params(Req req) {
        Map<String, String> params = new LinkedHashMap<>(oauthHeader(req));
        params.putAll(req.query);
        params.putAll(req.form());
        return params;
    }

    private static Map<String, String> oauthHeader(Req req) {
        Map<String, String> params = new LinkedHashMap<>();
        String auth = req.header("Authorization");
        if (auth != null && auth.startsWith("OAuth ")) {
            Matcher m = HEADER_PARAM.matcher(auth);
            while (m.find()) {
                params.put(m.group(1), StandInServer.decode(m.group(2)));
            }
        }
        return params;
    }

    /**
     * Checks the consumer key and the HMAC-SHA1 signature of the request over its parameters
     * (twitter4j sends each name once, so they sort by name).
     */
    private boolean signed(Req req, Map<String, String> params, String tokenSecret) {
        String secret = System.getProperty("weye.twitter.consumer.secret");
        // oauth_timestamp and oauth_nonce are not checked here, unlike Twitter, which refuses a
        // timestamp far from its own clock.
        if (!System.getProperty("weye.twitter.consumer.key").equals(params.get("oauth_consumer_key"))) {
            return false;
        }
        StringBuilder normalized = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("oauth_signature")) {
                normalized.append(normalized.length() == 0 ? "" : "&").append(percent(e.getKey()))
                        .append('=').append(percent(e.getValue()));
            }
        }
        String url = "http://" + req.host.toLowerCase(Locale.ROOT) + req.path;
        String base = req.method + "&" + percent(url) + "&" + percent(normalized.toString());
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((percent(secret) + "&" + percent(tokenSecret))
                    .getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(
                    mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
            return expected.equals(params.get("oauth_signature"));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 3986 percent-encoding, as OAuth 1.0a signs. */
    private static String percent(String s) {
        return StandInServer.encode(s).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static Reply error(int status, int code, String message) {
        JsonObject item = new JsonObject();
        item.addProperty("code", code);
        item.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(item);
        JsonObject json = new JsonObject();
        json.add("errors", errors);
        return Reply.json(status, json);
    }
}
