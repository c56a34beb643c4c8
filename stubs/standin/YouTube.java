/*
 * Keeps broadcasts and streams in memory and answers the app's YouTube calls with only the id and
 * the parts named, far fewer fields than YouTube sends.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.StandInServer.Account;
import standin.StandInServer.Reply;
import standin.StandInServer.Req;

/**
 * The YouTube Data and Live API part of the stand-in server: liveBroadcasts (insert, list by id
 * or mine, bind, transition), liveStreams (insert, list by id) and videos (list, update of the
 * status, delete), answered with YouTube's JSON field names and only the parts the request names.
 * A broadcast is also its video. A stream is active while the RTSP ingest records its stream name.
 * A broadcast moved to live is liveStarting until it has been answered once as liveStarting, then
 * live while its stream is active. Called under the server's lock.
 */
final class YouTube {

    private static final class Broadcast {
        String id;
        Account owner;
        String title;
        String privacy;
        String lifeCycle = "created";
        String boundStreamId;
        boolean startingAnswered;
        Instant actualStart;
        Instant actualEnd;
    }

    private static final class Stream {
        String id;
        String streamName;
    }

    private final StandInServer server;
    private final Map<String, Broadcast> broadcasts = new LinkedHashMap<>();
    private final Map<String, Stream> streams = new LinkedHashMap<>();

    YouTube(StandInServer server) {
        this.server = server;
    }

    Reply handle(Req req, Account account, String path) {
        boolean live = path.startsWith("/liveBroadcasts") || path.startsWith("/liveStreams");
        if (live && !account.liveStreaming) {
            return Reply.googleError(403, "liveStreamingNotEnabled",
                    "The user is not enabled for live streaming.");
        }
        Set<String> parts = new HashSet<>(Arrays.asList(String.valueOf(req.query.get("part")).split(",")));
        switch (req.method + " " + path) {
            case "POST /liveBroadcasts":
                return insertBroadcast(req, account, parts);
            case "GET /liveBroadcasts":
                return listBroadcasts(req, account, parts);
            case "POST /liveBroadcasts/bind":
                return bind(req, parts);
            case "POST /liveBroadcasts/transition":
                return transition(req, parts);
            case "POST /liveStreams":
                return insertStream(parts);
            case "GET /liveStreams":
                return listStreams(req, parts);
            case "GET /videos":
                return listVideos(req, account, parts);
            case "PUT /videos":
                return updateVideo(req, account, parts);
            case "DELETE /videos":
                return deleteVideo(req, account);
            default:
                return Reply.text(404, "Not Found");
        }
    }

    /*
    LIVE BROADCASTS
     */

    private Reply insertBroadcast(Req req, Account account, Set<String> parts) {
        JsonObject body = JsonParser.parseString(req.text()).getAsJsonObject();
        Broadcast b = new Broadcast();
        b.id = StandInServer.randomId(11);
        b.owner = account;
        // Only title and privacy are read; scheduledStartTime, which YouTube requires on insert,
        // is not checked here.
        b.title = body.getAsJsonObject("snippet").get("title").getAsString();
        b.privacy = body.getAsJsonObject("status").get("privacyStatus").getAsString();
        broadcasts.put(b.id, b);
        return Reply.json(200, broadcastJson(b, parts));
    }

    /** By id (an unknown or deleted id lists nothing), or mine=true: the account's broadcasts. */
    private Reply listBroadcasts(Req req, Account account, Set<String> parts) {
        boolean mine = "true".equals(req.query.get("mine"));
        JsonArray items = new JsonArray();
        for (Broadcast b : broadcasts.values()) {
            if (mine ? b.owner == account : b.id.equals(req.query.get("id"))) {
                advance(b);
                items.add(broadcastJson(b, parts));
            }
        }
        return list(items);
    }

    private Reply bind(Req req, Set<String> parts) {
        Broadcast b = broadcasts.get(req.query.get("id"));
        b.boundStreamId = req.query.get("streamId");
        b.lifeCycle = "ready";
        return Reply.json(200, broadcastJson(b, parts));
    }

    /**
     * To live from ready, while the bound stream is active; to complete from liveStarting or live.
     */
    private Reply transition(Req req, Set<String> parts) {
        String to = req.query.get("broadcastStatus");
        Broadcast b = broadcasts.get(req.query.get("id"));
        if (b == null) {
            return Reply.googleError(404, "liveBroadcastNotFound", "Broadcast not found");
        }
        // Only live and complete are accepted, so a transition to testing, which YouTube allows,
        // answers 403 here.
        boolean allowed = to.equals("live") ? b.lifeCycle.equals("ready")
                : to.equals("complete") && b.lifeCycle.startsWith("live");
        if (!allowed) {
            return Reply.googleError(403, "invalidTransition",
                    "Invalid transition from " + b.lifeCycle + " to " + to);
        }
        if (to.equals("live")) {
            if (!streamActive(b.boundStreamId)) {
                return Reply.googleError(403, "errorStreamInactive", "The bound stream is inactive.");
            }
            b.lifeCycle = "liveStarting";
            b.startingAnswered = false;
            b.actualStart = Instant.now();
        } else {
            b.lifeCycle = "complete";
            b.actualEnd = Instant.now();
        }
        return Reply.json(200, broadcastJson(b, parts));
    }

    /** A liveStarting broadcast already answered as such goes live while its stream is active. */
    private void advance(Broadcast b) {
        // Goes live on the first list after one liveStarting answer, whereas YouTube keeps a
        // broadcast liveStarting for as long as its own start takes.
        if (b.lifeCycle.equals("liveStarting") && b.startingAnswered && streamActive(b.boundStreamId)) {
            b.lifeCycle = "live";
        }
    }

    private JsonObject broadcastJson(Broadcast b, Set<String> parts) {
        // A broadcast answers only its id and status; asking for snippet or contentDetails adds
        // nothing here, unlike YouTube.
        JsonObject json = obj("id", b.id);
        if (parts.contains("status")) {
            json.add("status", obj("lifeCycleStatus", b.lifeCycle, "privacyStatus", b.privacy));
            if (b.lifeCycle.equals("liveStarting")) {
                b.startingAnswered = true;
            }
        }
        return json;
    }

    /*
    LIVE STREAMS
     */

    private Reply insertStream(Set<String> parts) {
        // The request body is ignored, whereas YouTube requires a snippet title and cdn settings
        // for a new stream.
        Stream s = new Stream();
        s.id = StandInServer.randomId(16);
        s.streamName = StandInServer.randomId(16).toLowerCase();
        streams.put(s.id, s);
        return Reply.json(200, streamJson(s, parts));
    }

    /** By id; an unknown id lists nothing. */
    private Reply listStreams(Req req, Set<String> parts) {
        JsonArray items = new JsonArray();
        Stream s = streams.get(req.query.get("id"));
        if (s != null) {
            items.add(streamJson(s, parts));
        }
        return list(items);
    }

    private JsonObject streamJson(Stream s, Set<String> parts) {
        JsonObject json = obj("id", s.id);
        if (parts.contains("cdn")) {
            json.add("cdn", obj("ingestionInfo", obj("streamName", s.streamName)));
        }
        if (parts.contains("status")) {
            // Only active or ready is reported; YouTube also reports states such as created,
            // inactive and error.
            json.add("status", obj("streamStatus",
                    server.ingest.isRecording(s.streamName) ? "active" : "ready"));
        }
        return json;
    }

    private boolean streamActive(String streamId) {
        Stream s = streamId == null ? null : streams.get(streamId);
        return s != null && server.ingest.isRecording(s.streamName);
    }

    /*
    VIDEOS (a broadcast is its video)
     */

    /** The video by id, if it exists and is the account's own or not private. */
    private Reply listVideos(Req req, Account account, Set<String> parts) {
        JsonArray items = new JsonArray();
        Broadcast b = broadcasts.get(req.query.get("id"));
        if (b != null && (b.owner == account || !b.privacy.equals("private"))) {
            items.add(videoJson(b, parts));
        }
        return list(items);
    }

    /** Sets the privacy status of the account's own video. */
    private Reply updateVideo(Req req, Account account, Set<String> parts) {
        JsonObject body = JsonParser.parseString(req.text()).getAsJsonObject();
        Broadcast b = broadcasts.get(body.get("id").getAsString());
        Reply refused = refused(b, account, "updated");
        if (refused != null) {
            return refused;
        }
        b.privacy = body.getAsJsonObject("status").get("privacyStatus").getAsString();
        return Reply.json(200, videoJson(b, parts));
    }

    private Reply deleteVideo(Req req, Account account) {
        Broadcast b = broadcasts.get(req.query.get("id"));
        Reply refused = refused(b, account, "deleted");
        if (refused != null) {
            return refused;
        }
        broadcasts.remove(b.id);
        return Reply.empty(204);
    }

    /** 404 for an unknown video, 403 for another account's; null when the change may go ahead. */
    private static Reply refused(Broadcast b, Account account, String change) {
        if (b == null) {
            return Reply.googleError(404, "videoNotFound", "Video not found");
        }
        if (b.owner != account) {
            return Reply.googleError(403, "forbidden", "The video cannot be " + change + ".");
        }
        return null;
    }

    private JsonObject videoJson(Broadcast b, Set<String> parts) {
        JsonObject json = obj("id", b.id);
        if (parts.contains("snippet")) {
            json.add("snippet", obj("title", b.title));
        }
        if (parts.contains("contentDetails")) {
            json.add("contentDetails", obj("duration", duration(b)));
        }
        if (parts.contains("status")) {
            json.add("status", obj("privacyStatus", b.privacy));
        }
        return json;
    }

    /** ISO 8601 like YouTube: PT1M5S, PT5M, PT1H0M3S is written PT1H3S; P0D until complete. */
    private static String duration(Broadcast b) {
        if (b.actualStart == null || b.actualEnd == null) {
            return "P0D";
        }
        long seconds = Duration.between(b.actualStart, b.actualEnd).getSeconds();
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        StringBuilder sb = new StringBuilder("PT");
        if (h > 0) {
            sb.append(h).append('H');
        }
        if (m > 0) {
            sb.append(m).append('M');
        }
        if (s > 0 || seconds == 0) {
            sb.append(s).append('S');
        }
        return sb.toString();
    }

    /*
    STATE FOR THE SERVER'S JAVA METHODS
     */

    String addCompleted(Account account, String title, String privacy, int seconds) {
        Broadcast b = new Broadcast();
        b.id = StandInServer.randomId(11);
        b.owner = account;
        b.title = title;
        b.privacy = privacy;
        b.lifeCycle = "complete";
        b.actualEnd = Instant.now();
        b.actualStart = b.actualEnd.minusSeconds(seconds);
        broadcasts.put(b.id, b);
        return b.id;
    }

    List<StandInServer.BroadcastInfo> broadcastInfos() {
        List<StandInServer.BroadcastInfo> list = new ArrayList<>();
        for (Broadcast b : broadcasts.values()) {
            list.add(new StandInServer.BroadcastInfo(b.id, b.owner.email, b.privacy, b.lifeCycle,
                    b.boundStreamId));
        }
        return list;
    }

    StandInServer.StreamInfo streamInfo(String id) {
        Stream s = streams.get(id);
        return s == null ? null : new StandInServer.StreamInfo(s.streamName);
    }

    /*
    HELPERS
     */

    private static Reply list(JsonArray items) {
        // Lists carry items only, with no kind, etag, pageInfo or page tokens, so every match
        // comes back in one page.
        JsonObject json = new JsonObject();
        json.add("items", items);
        return Reply.json(200, json);
    }

    /** Builds an object from name, value pairs. */
    private static JsonObject obj(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                json.add((String) pairs[i], (JsonElement) value);
            } else {
                json.addProperty((String) pairs[i], (String) value);
            }
        }
        return json;
    }
}
