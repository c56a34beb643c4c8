package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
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
 * The YouTube Data and Live API part of the stand-in server: liveBroadcasts (insert, list, bind,
 * transition), liveStreams (insert, list) and videos (list, update, delete), answered with
 * YouTube's JSON field names. A broadcast is also its video. A stream is active while the RTSP
 * ingest records its stream name. A broadcast moved to live is liveStarting until it has been
 * answered once as liveStarting, then live while its stream is active. Called under the server's
 * lock.
 */
final class YouTube {

    private static final Set<String> PRIVACY = new HashSet<>(Arrays.asList("public", "private", "unlisted"));
    private static final Set<String> BROADCAST_PARTS = new HashSet<>(Arrays.asList(
            "id", "snippet", "status", "contentDetails"));
    private static final Set<String> STREAM_PARTS = new HashSet<>(Arrays.asList(
            "id", "snippet", "cdn", "status", "contentDetails"));
    private static final Set<String> VIDEO_PARTS = new HashSet<>(Arrays.asList(
            "id", "snippet", "contentDetails", "statistics", "status", "recordingDetails",
            "liveStreamingDetails"));
    private static final Set<String> FORMATS = new HashSet<>(Arrays.asList(
            "240p", "360p", "480p", "720p", "1080p", "1440p", "2160p"));
    private static final Set<String> INGESTION_TYPES = new HashSet<>(Arrays.asList(
            "rtmp", "dash", "hls", "webrtc"));
    private static final DateTimeFormatter BASIC_OFFSET =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]Z");

    private static final class Broadcast {
        String id;
        Account owner;
        String title;
        String description = "";
        String privacy;
        String lifeCycle = "created";
        String boundStreamId;
        boolean monitorStream = true;
        boolean startingAnswered;
        Instant published;
        Instant scheduledStart;
        Instant scheduledEnd;
        Instant actualStart;
        Instant actualEnd;
    }

    private static final class Stream {
        String id;
        Account owner;
        String title;
        String description = "";
        String ingestionType;
        String format;
        String resolution;
        String frameRate;
        String streamName;
        Instant published;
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
            return Reply.googleError(403, "liveStreamingNotEnabled", "youtube.liveBroadcast",
                    "The user is not enabled for live streaming.");
        }
        String key = req.method + " " + path;
        switch (key) {
            case "POST /liveBroadcasts":
                return insertBroadcast(req, account);
            case "GET /liveBroadcasts":
                return listBroadcasts(req, account);
            case "POST /liveBroadcasts/bind":
                return bind(req, account);
            case "POST /liveBroadcasts/transition":
                return transition(req, account);
            case "POST /liveStreams":
                return insertStream(req, account);
            case "GET /liveStreams":
                return listStreams(req, account);
            case "GET /videos":
                return listVideos(req, account);
            case "PUT /videos":
                return updateVideo(req, account);
            case "DELETE /videos":
                return deleteVideo(req, account);
            default:
                return Reply.text(404, "Not Found");
        }
    }

    /*
    LIVE BROADCASTS
     */

    private Reply insertBroadcast(Req req, Account account) {
        Set<String> parts = parts(req, BROADCAST_PARTS);
        if (parts == null) {
            return badPart(req);
        }
        JsonObject body = body(req);
        if (body == null) {
            return parseError();
        }
        Reply unexpected = unexpectedParts(body, parts);
        if (unexpected != null) {
            return unexpected;
        }
        JsonObject snippet = object(body, "snippet");
        JsonObject status = object(body, "status");
        JsonObject details = object(body, "contentDetails");
        String title = string(snippet, "title");
        if (title == null || title.isEmpty()) {
            return invalid("titleRequired", "youtube.liveBroadcast", "The broadcast title is required.");
        }
        String start = string(snippet, "scheduledStartTime");
        if (start == null) {
            return invalid("scheduledStartTimeRequired", "youtube.liveBroadcast",
                    "The scheduled start time is required.");
        }
        Broadcast b = new Broadcast();
        b.scheduledStart = parseTime(start);
        if (b.scheduledStart == null) {
            return invalid("invalidScheduledStartTime", "youtube.liveBroadcast",
                    "Invalid scheduled start time: " + start);
        }
        String end = string(snippet, "scheduledEndTime");
        if (end != null) {
            b.scheduledEnd = parseTime(end);
            if (b.scheduledEnd == null) {
                return invalid("invalidScheduledEndTime", "youtube.liveBroadcast",
                        "Invalid scheduled end time: " + end);
            }
        }
        b.privacy = string(status, "privacyStatus");
        if (b.privacy == null || !PRIVACY.contains(b.privacy)) {
            return invalid("invalidPrivacyStatus", "youtube.liveBroadcast",
                    "Invalid privacy status: " + b.privacy);
        }
        JsonObject monitor = object(details, "monitorStream");
        if (monitor != null && monitor.has("enableMonitorStream")) {
            b.monitorStream = monitor.get("enableMonitorStream").getAsBoolean();
        }
        b.id = StandInServer.randomId(11);
        b.owner = account;
        b.title = title;
        if (string(snippet, "description") != null) {
            b.description = string(snippet, "description");
        }
        b.published = now();
        broadcasts.put(b.id, b);
        return Reply.json(200, broadcastJson(b, parts));
    }

    private Reply listBroadcasts(Req req, Account account) {
        Set<String> parts = parts(req, BROADCAST_PARTS);
        if (parts == null) {
            return badPart(req);
        }
        List<Broadcast> found = new ArrayList<>();
        String ids = req.query.get("id");
        if (ids != null) {
            for (String id : ids.split(",")) {
                Broadcast b = broadcasts.get(id.trim());
                if (b != null && b.owner == account) {
                    found.add(b);
                }
            }
        } else if ("true".equals(req.query.get("mine"))) {
            for (Broadcast b : broadcasts.values()) {
                if (b.owner == account) {
                    found.add(b);
                }
            }
        } else {
            return Reply.googleError(400, "missingRequiredParameter", "youtube.parameter",
                    "No filter selected. Expected one of: id, mine");
        }
        int max = maxResults(req, ids != null ? found.size() : 5);
        JsonArray items = new JsonArray();
        for (Broadcast b : found.subList(0, Math.min(max, found.size()))) {
            advance(b);
            items.add(broadcastJson(b, parts));
        }
        return Reply.json(200, list("youtube#liveBroadcastListResponse", items, found.size()));
    }

    private Reply bind(Req req, Account account) {
        Set<String> parts = parts(req, BROADCAST_PARTS);
        if (parts == null) {
            return badPart(req);
        }
        Broadcast b = ownBroadcast(req.query.get("id"), account);
        if (b == null) {
            return broadcastNotFound();
        }
        String streamId = req.query.get("streamId");
        if (streamId != null) {
            Stream s = streams.get(streamId);
            if (s == null || s.owner != account) {
                return Reply.googleError(404, "liveStreamNotFound", "youtube.liveStream",
                        "Stream not found");
            }
        }
        if (!b.lifeCycle.equals("created") && !b.lifeCycle.equals("ready")) {
            return Reply.googleError(403, "invalidTransition", "youtube.liveBroadcast",
                    "The broadcast can no longer be bound: it is " + b.lifeCycle);
        }
        b.boundStreamId = streamId;
        b.lifeCycle = streamId == null ? "created" : "ready";
        return Reply.json(200, broadcastJson(b, parts));
    }

    private Reply transition(Req req, Account account) {
        Set<String> parts = parts(req, BROADCAST_PARTS);
        if (parts == null) {
            return badPart(req);
        }
        String to = req.query.get("broadcastStatus");
        if (to == null || !Arrays.asList("testing", "live", "complete").contains(to)) {
            return invalid("invalidValue", "youtube.parameter", "Invalid broadcastStatus: " + to);
        }
        Broadcast b = ownBroadcast(req.query.get("id"), account);
        if (b == null) {
            return broadcastNotFound();
        }
        if (to.equals(b.lifeCycle) || (to.equals("live") && b.lifeCycle.equals("liveStarting"))) {
            return Reply.googleError(403, "redundantTransition", "youtube.liveBroadcast",
                    "The broadcast is already in the requested state.");
        }
        boolean allowed;
        if (to.equals("live")) {
            allowed = b.lifeCycle.equals("testing") || (b.lifeCycle.equals("ready") && !b.monitorStream);
        } else if (to.equals("complete")) {
            allowed = Arrays.asList("testing", "liveStarting", "live").contains(b.lifeCycle);
        } else {
            // testing needs the monitor stream; this stand-in does not run a test phase
            allowed = false;
        }
        if (!allowed) {
            return Reply.googleError(403, "invalidTransition", "youtube.liveBroadcast",
                    "Invalid transition from " + b.lifeCycle + " to " + to);
        }
        if (to.equals("live")) {
            Stream s = streams.get(b.boundStreamId);
            if (s == null || !server.ingest.isRecording(s.streamName)) {
                return Reply.googleError(403, "errorStreamInactive", "youtube.liveBroadcast",
                        "The bound stream is inactive.");
            }
            b.lifeCycle = "liveStarting";
            b.startingAnswered = false;
            b.actualStart = now();
        } else {
            b.lifeCycle = "complete";
            b.actualEnd = now();
        }
        return Reply.json(200, broadcastJson(b, parts));
    }

    /** A liveStarting broadcast already answered as such goes live while its stream is active. */
    private void advance(Broadcast b) {
        if (b.lifeCycle.equals("liveStarting") && b.startingAnswered && streamActive(b.boundStreamId)) {
            b.lifeCycle = "live";
        }
    }

    private JsonObject broadcastJson(Broadcast b, Set<String> parts) {
        JsonObject json = resource("youtube#liveBroadcast", b.id);
        if (parts.contains("snippet")) {
            json.add("snippet", obj("publishedAt", time(b.published), "channelId", b.owner.channelId,
                    "title", b.title, "description", b.description,
                    "scheduledStartTime", time(b.scheduledStart), "scheduledEndTime", time(b.scheduledEnd),
                    "actualStartTime", time(b.actualStart), "actualEndTime", time(b.actualEnd),
                    "isDefaultBroadcast", false));
        }
        if (parts.contains("status")) {
            json.add("status", obj("lifeCycleStatus", b.lifeCycle, "privacyStatus", b.privacy,
                    "recordingStatus", recordingStatus(b), "madeForKids", false,
                    "selfDeclaredMadeForKids", false));
            if (b.lifeCycle.equals("liveStarting")) {
                b.startingAnswered = true;
            }
        }
        if (parts.contains("contentDetails")) {
            json.add("contentDetails", obj("boundStreamId", b.boundStreamId,
                    "monitorStream", obj("enableMonitorStream", b.monitorStream, "broadcastStreamDelayMs", 0),
                    "enableEmbed", true, "enableDvr", true, "enableContentEncryption", false,
                    "startWithSlate", false, "recordFromStart", true, "enableClosedCaptions", false,
                    "closedCaptionsType", "closedCaptionsDisabled", "enableLowLatency", false,
                    "latencyPreference", "normal", "projection", "rectangular",
                    "enableAutoStart", false, "enableAutoStop", false));
        }
        return etag(json);
    }

    private static String recordingStatus(Broadcast b) {
        switch (b.lifeCycle) {
            case "liveStarting":
            case "live":
                return "recording";
            case "complete":
                return "recorded";
            default:
                return "notRecording";
        }
    }

    /*
    LIVE STREAMS
     */

    private Reply insertStream(Req req, Account account) {
        Set<String> parts = parts(req, STREAM_PARTS);
        if (parts == null) {
            return badPart(req);
        }
        JsonObject body = body(req);
        if (body == null) {
            return parseError();
        }
        Reply unexpected = unexpectedParts(body, parts);
        if (unexpected != null) {
            return unexpected;
        }
        JsonObject snippet = object(body, "snippet");
        JsonObject cdn = object(body, "cdn");
        Stream s = new Stream();
        s.title = string(snippet, "title");
        if (s.title == null || s.title.isEmpty()) {
            return invalid("titleRequired", "youtube.liveStream", "The stream title is required.");
        }
        s.ingestionType = string(cdn, "ingestionType");
        if (s.ingestionType == null || !INGESTION_TYPES.contains(s.ingestionType)) {
            return invalid("ingestionTypeRequired", "youtube.liveStream",
                    "Invalid or missing cdn.ingestionType: " + s.ingestionType);
        }
        s.format = string(cdn, "format");
        s.resolution = string(cdn, "resolution");
        s.frameRate = string(cdn, "frameRate");
        if (s.format != null) {
            if (!FORMATS.contains(s.format)) {
                return invalid("invalidFormat", "youtube.liveStream", "Invalid cdn.format: " + s.format);
            }
            s.resolution = s.format;
            s.frameRate = "30fps";
        } else if (s.resolution == null || s.frameRate == null) {
            return invalid("resolutionRequired", "youtube.liveStream",
                    "cdn.format, or cdn.resolution and cdn.frameRate, are required.");
        }
        if (string(snippet, "description") != null) {
            s.description = string(snippet, "description");
        }
        s.id = account.channelId.substring(2) + StandInServer.randomId(16);
        s.owner = account;
        s.streamName = streamName();
        s.published = now();
        streams.put(s.id, s);
        return Reply.json(200, streamJson(s, parts));
    }

    private Reply listStreams(Req req, Account account) {
        Set<String> parts = parts(req, STREAM_PARTS);
        if (parts == null) {
            return badPart(req);
        }
        List<Stream> found = new ArrayList<>();
        String ids = req.query.get("id");
        if (ids != null) {
            for (String id : ids.split(",")) {
                Stream s = streams.get(id.trim());
                if (s != null && s.owner == account) {
                    found.add(s);
                }
            }
        } else if ("true".equals(req.query.get("mine"))) {
            for (Stream s : streams.values()) {
                if (s.owner == account) {
                    found.add(s);
                }
            }
        } else {
            return Reply.googleError(400, "missingRequiredParameter", "youtube.parameter",
                    "No filter selected. Expected one of: id, mine");
        }
        int max = maxResults(req, ids != null ? found.size() : 5);
        JsonArray items = new JsonArray();
        for (Stream s : found.subList(0, Math.min(max, found.size()))) {
            items.add(streamJson(s, parts));
        }
        return Reply.json(200, list("youtube#liveStreamListResponse", items, found.size()));
    }

    private JsonObject streamJson(Stream s, Set<String> parts) {
        JsonObject json = resource("youtube#liveStream", s.id);
        if (parts.contains("snippet")) {
            json.add("snippet", obj("publishedAt", time(s.published), "channelId", s.owner.channelId,
                    "title", s.title, "description", s.description, "isDefaultStream", false));
        }
        if (parts.contains("cdn")) {
            String address = server.rtspIngest();
            address = address.substring(0, address.length() - 1);
            json.add("cdn", obj("format", s.format, "ingestionType", s.ingestionType,
                    "ingestionInfo", obj("streamName", s.streamName, "ingestionAddress", address,
                            "backupIngestionAddress", address),
                    "resolution", s.resolution, "frameRate", s.frameRate));
        }
        if (parts.contains("status")) {
            String status = streamStatus(s);
            json.add("status", obj("streamStatus", status, "healthStatus",
                    obj("status", status.equals("active") ? "good" : "noData",
                            "configurationIssues", new JsonArray())));
        }
        if (parts.contains("contentDetails")) {
            json.add("contentDetails", obj("isReusable", true));
        }
        return etag(json);
    }

    private String streamStatus(Stream s) {
        if (server.ingest.isRecording(s.streamName)) {
            return "active";
        }
        return server.ingest.hasRecorded(s.streamName) ? "inactive" : "ready";
    }

    private boolean streamActive(String streamId) {
        Stream s = streamId == null ? null : streams.get(streamId);
        return s != null && server.ingest.isRecording(s.streamName);
    }

    private static String streamName() {
        String key = StandInServer.randomId(16).toLowerCase();
        return key.substring(0, 4) + "-" + key.substring(4, 8) + "-" + key.substring(8, 12) + "-"
                + key.substring(12);
    }

    /*
    VIDEOS (a broadcast is its video)
     */

    private Reply listVideos(Req req, Account account) {
        Set<String> parts = parts(req, VIDEO_PARTS);
        if (parts == null) {
            return badPart(req);
        }
        String ids = req.query.get("id");
        if (ids == null) {
            return Reply.googleError(400, "missingRequiredParameter", "youtube.parameter",
                    "No filter selected. Expected one of: id");
        }
        JsonArray items = new JsonArray();
        for (String id : ids.split(",")) {
            Broadcast b = broadcasts.get(id.trim());
            if (b != null && (b.owner == account || !b.privacy.equals("private"))) {
                items.add(videoJson(b, parts));
            }
        }
        return Reply.json(200, list("youtube#videoListResponse", items, items.size()));
    }

    private Reply updateVideo(Req req, Account account) {
        Set<String> parts = parts(req, VIDEO_PARTS);
        if (parts == null) {
            return badPart(req);
        }
        JsonObject body = body(req);
        if (body == null) {
            return parseError();
        }
        Reply unexpected = unexpectedParts(body, parts);
        if (unexpected != null) {
            return unexpected;
        }
        String id = string(body, "id");
        if (id == null) {
            return invalid("videoRequired", "youtube.video", "The video id is required.");
        }
        Broadcast b = broadcasts.get(id);
        if (b == null) {
            return videoNotFound();
        }
        if (b.owner != account) {
            return Reply.googleError(403, "forbidden", "youtube.video", "The video cannot be updated.");
        }
        if (parts.contains("status")) {
            String privacy = string(object(body, "status"), "privacyStatus");
            if (privacy == null || !PRIVACY.contains(privacy)) {
                return invalid("invalidVideoMetadata", "youtube.video", "Invalid privacy status: " + privacy);
            }
            b.privacy = privacy;
        }
        if (parts.contains("snippet")) {
            String title = string(object(body, "snippet"), "title");
            if (title == null || title.isEmpty()) {
                return invalid("invalidTitle", "youtube.video", "The video title is required.");
            }
            b.title = title;
        }
        return Reply.json(200, videoJson(b, parts));
    }

    private Reply deleteVideo(Req req, Account account) {
        Broadcast b = broadcasts.get(String.valueOf(req.query.get("id")));
        if (b == null) {
            return videoNotFound();
        }
        if (b.owner != account) {
            return Reply.googleError(403, "forbidden", "youtube.video", "The video cannot be deleted.");
        }
        broadcasts.remove(b.id);
        return Reply.empty(204);
    }

    private JsonObject videoJson(Broadcast b, Set<String> parts) {
        JsonObject json = resource("youtube#video", b.id);
        String content = b.lifeCycle.equals("complete") ? "none"
                : b.lifeCycle.startsWith("live") ? "live" : "upcoming";
        if (parts.contains("snippet")) {
            json.add("snippet", obj("publishedAt", time(b.published), "channelId", b.owner.channelId,
                    "title", b.title, "description", b.description, "channelTitle", b.owner.fullName(),
                    "categoryId", "22", "liveBroadcastContent", content));
        }
        if (parts.contains("contentDetails")) {
            json.add("contentDetails", obj("duration", duration(b), "dimension", "2d",
                    "definition", "sd", "caption", "false", "licensedContent", false,
                    "contentRating", new JsonObject(), "projection", "rectangular"));
        }
        if (parts.contains("statistics")) {
            json.add("statistics", obj("viewCount", "0", "likeCount", "0", "favoriteCount", "0",
                    "commentCount", "0"));
        }
        if (parts.contains("status")) {
            json.add("status", obj("uploadStatus", content.equals("none") ? "processed" : "uploaded",
                    "privacyStatus", b.privacy, "license", "youtube", "embeddable", true,
                    "publicStatsViewable", true, "madeForKids", false));
        }
        if (parts.contains("recordingDetails")) {
            json.add("recordingDetails", new JsonObject());
        }
        if (parts.contains("liveStreamingDetails")) {
            json.add("liveStreamingDetails", obj("actualStartTime", time(b.actualStart),
                    "actualEndTime", time(b.actualEnd), "scheduledStartTime", time(b.scheduledStart)));
        }
        return etag(json);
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
        if (!PRIVACY.contains(privacy)) {
            throw new IllegalArgumentException("privacy: " + privacy);
        }
        Broadcast b = new Broadcast();
        b.id = StandInServer.randomId(11);
        b.owner = account;
        b.title = title;
        b.privacy = privacy;
        b.monitorStream = false;
        b.lifeCycle = "complete";
        b.actualEnd = now();
        b.actualStart = b.actualEnd.minusSeconds(seconds);
        b.published = b.actualStart;
        b.scheduledStart = b.actualStart;
        broadcasts.put(b.id, b);
        return b.id;
    }

    List<StandInServer.BroadcastInfo> broadcastInfos() {
        List<StandInServer.BroadcastInfo> list = new ArrayList<>();
        for (Broadcast b : broadcasts.values()) {
            list.add(new StandInServer.BroadcastInfo(b.id, b.owner.email, b.title, b.privacy,
                    b.lifeCycle, b.boundStreamId, duration(b)));
        }
        return list;
    }

    List<StandInServer.StreamInfo> streamInfos() {
        List<StandInServer.StreamInfo> list = new ArrayList<>();
        for (Stream s : streams.values()) {
            list.add(new StandInServer.StreamInfo(s.id, s.owner.email, s.title, s.streamName,
                    streamStatus(s)));
        }
        return list;
    }

    /*
    HELPERS
     */

    private Broadcast ownBroadcast(String id, Account account) {
        Broadcast b = id == null ? null : broadcasts.get(id);
        return b != null && b.owner == account ? b : null;
    }

    /** The "part" parameter as a set, or null when it is missing or names an unknown part. */
    private static Set<String> parts(Req req, Set<String> known) {
        String part = req.query.get("part");
        if (part == null || part.trim().isEmpty()) {
            return null;
        }
        Set<String> parts = new HashSet<>();
        for (String p : part.split(",")) {
            if (!known.contains(p.trim())) {
                return null;
            }
            parts.add(p.trim());
        }
        return parts;
    }

    private static Reply badPart(Req req) {
        String part = req.query.get("part");
        if (part == null || part.trim().isEmpty()) {
            return Reply.googleError(400, "required", "global", "Required parameter: part");
        }
        return Reply.googleError(400, "unknownPart", "youtube.part", "Unknown part in: " + part);
    }

    /** A body may only carry the parts the request names (and id, kind, etag). */
    private static Reply unexpectedParts(JsonObject body, Set<String> parts) {
        for (String key : body.keySet()) {
            if (!key.equals("id") && !key.equals("kind") && !key.equals("etag") && !parts.contains(key)) {
                return Reply.googleError(400, "unexpectedPart", "youtube.part",
                        "The body has a part the part parameter does not name: " + key);
            }
        }
        return null;
    }

    private static int maxResults(Req req, int fallback) {
        try {
            String max = req.query.get("maxResults");
            return max == null ? fallback : Integer.parseInt(max);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject body(Req req) {
        try {
            JsonElement json = JsonParser.parseString(req.text());
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Reply parseError() {
        return Reply.googleError(400, "parseError", "global", "Parse Error");
    }

    private static Reply invalid(String reason, String domain, String message) {
        return Reply.googleError(400, reason, domain, message);
    }

    private static Reply broadcastNotFound() {
        return Reply.googleError(404, "liveBroadcastNotFound", "youtube.liveBroadcast", "Broadcast not found");
    }

    private static Reply videoNotFound() {
        return Reply.googleError(404, "videoNotFound", "youtube.video", "Video not found");
    }

    private static JsonObject object(JsonObject parent, String name) {
        if (parent == null || !parent.has(name) || !parent.get(name).isJsonObject()) {
            return null;
        }
        return parent.getAsJsonObject(name);
    }

    private static String string(JsonObject parent, String name) {
        if (parent == null || !parent.has(name) || !parent.get(name).isJsonPrimitive()) {
            return null;
        }
        return parent.get(name).getAsString();
    }

    private static JsonObject resource(String kind, String id) {
        return obj("kind", kind, "etag", "", "id", id);
    }

    private static JsonObject etag(JsonObject json) {
        json.addProperty("etag", Integer.toHexString(json.toString().hashCode()));
        return json;
    }

    private static JsonObject list(String kind, JsonArray items, int total) {
        JsonObject json = obj("kind", kind, "etag", "",
                "pageInfo", obj("totalResults", total, "resultsPerPage", items.size()));
        json.add("items", items);
        return etag(json);
    }

    /** Builds an object from name, value pairs; null values are left out. */
    private static JsonObject obj(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String name = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                json.add(name, (JsonElement) value);
            } else if (value instanceof String) {
                json.addProperty(name, (String) value);
            } else if (value instanceof Number) {
                json.addProperty(name, (Number) value);
            } else if (value instanceof Boolean) {
                json.addProperty(name, (Boolean) value);
            }
        }
        return json;
    }

    private static Instant now() {
        return Instant.now();
    }

    /** Written to the second, e.g. 2024-05-01T08:00:00Z. */
    private static String time(Instant instant) {
        return instant == null ? null : instant.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Accepts ISO 8601 with an offset written +01:00, Z or +0100 (as the app writes it). */
    private static Instant parseTime(String text) {
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (DateTimeParseException e) {
            try {
                return OffsetDateTime.parse(text, BASIC_OFFSET).toInstant();
            } catch (DateTimeParseException e2) {
                return null;
            }
        }
    }
}
