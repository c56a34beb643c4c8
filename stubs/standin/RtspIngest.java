package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The RTSP ingest of the stand-in server (RFC 2326, recording side): OPTIONS, ANNOUNCE (SDP body),
 * SETUP (UDP client ports get two server ports; TCP interleaved is echoed), RECORD and TEARDOWN,
 * each answer echoing the request's CSeq. The stream named by the path after /live/ records from
 * RECORD until TEARDOWN or the connection closes. Media is read and dropped.
 */
final class RtspIngest {

    private static final String PUBLIC = "OPTIONS, ANNOUNCE, SETUP, RECORD, TEARDOWN";
    private static final Pattern CLIENT_PORT = Pattern.compile("client_port=(\\d+)(-(\\d+))?");

    private final ServerSocket listener;
    private final Set<Socket> open = new HashSet<>();
    private final List<String> methods = new ArrayList<>();
    /** Stream name -> sessions recording it now. */
    private final Map<String, Integer> recording = new HashMap<>();
    private final Set<String> recorded = new HashSet<>();
    private final Map<String, String> sdps = new HashMap<>();
    private long nextSession = 10_000_000L + StandInServer.RANDOM.nextInt(80_000_000);

    RtspIngest(InetAddress address) throws IOException {
        listener = new ServerSocket(0, 50, address);
        Thread thread = new Thread(this::accept, "standin-rtsp");
        thread.setDaemon(true);
        thread.start();
    }

    int port() {
        return listener.getLocalPort();
    }

    /** Closes the listener and every open connection (their streams stop recording). */
    void close() {
        List<Socket> sockets;
        synchronized (this) {
            sockets = new ArrayList<>(open);
        }
        try {
            listener.close();
        } catch (IOException ignored) {
        }
        for (Socket socket : sockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    synchronized List<String> methods() {
        return new ArrayList<>(methods);
    }

    synchronized boolean isRecording(String streamName) {
        return recording.getOrDefault(streamName, 0) > 0;
    }

    synchronized boolean hasRecorded(String streamName) {
        return recorded.contains(streamName);
    }

    synchronized String sdp(String streamName) {
        return sdps.get(streamName);
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket socket = listener.accept();
                synchronized (this) {
                    open.add(socket);
                }
                Thread thread = new Thread(() -> serve(socket), "standin-rtsp-session");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** One client connection: its announced stream, its session and its UDP ports. */
    private void serve(Socket socket) {
        String stream = null;
        String session = null;
        boolean recordingNow = false;
        List<DatagramSocket> udp = new ArrayList<>();
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                int first = in.read();
                if (first < 0) {
                    break;
                }
                if (first == '$') {
                    // interleaved media: $, channel, 16-bit length, data
                    in.read();
                    int length = (in.read() << 8) | in.read();
                    in.skipNBytes(length);
                    continue;
                }
                String line = ((char) first + readLine(in)).trim();
                if (line.isEmpty()) {
                    continue;
                }
                Map<String, String> headers = new HashMap<>();
                for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    if (colon > 0) {
                        headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT),
                                h.substring(colon + 1).trim());
                    }
                }
                int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
                byte[] body = in.readNBytes(length);
                if (body.length < length) {
                    throw new EOFException();
                }
                String[] request = line.split(" ");
                String method = request[0];
                synchronized (this) {
                    methods.add(method);
                }
                String cseq = headers.get("cseq");
                String given = headers.containsKey("session") ? headers.get("session").split(";")[0].trim() : null;
                String reply;
                if (request.length != 3 || !request[2].equals("RTSP/1.0") || cseq == null) {
                    reply = answer(400, "Bad Request", cseq);
                } else if (method.equals("OPTIONS")) {
                    reply = answer(200, "OK", cseq, "Public: " + PUBLIC);
                } else if (method.equals("ANNOUNCE")) {
                    String name = streamName(request[1]);
                    String type = headers.get("content-type");
                    if (name == null) {
                        reply = answer(404, "Not Found", cseq);
                    } else if (type == null || !type.startsWith("application/sdp")) {
                        reply = answer(415, "Unsupported Media Type", cseq);
                    } else if (body.length == 0) {
                        reply = answer(400, "Bad Request", cseq);
                    } else {
                        stream = name;
                        synchronized (this) {
                            sdps.put(name, new String(body, StandardCharsets.UTF_8));
                        }
                        reply = answer(200, "OK", cseq);
                    }
                } else if (method.equals("SETUP")) {
                    String transport = headers.get("transport");
                    Matcher ports = CLIENT_PORT.matcher(String.valueOf(transport));
                    boolean tcp = transport != null && (transport.contains("/TCP") || transport.contains("interleaved="));
                    if (stream == null) {
                        reply = answer(455, "Method Not Valid in This State", cseq);
                    } else if (given != null && !given.equals(session)) {
                        reply = answer(454, "Session Not Found", cseq);
                    } else if (transport == null || !transport.startsWith("RTP/AVP") || (!tcp && !ports.find())) {
                        reply = answer(461, "Unsupported Transport", cseq);
                    } else {
                        if (!tcp) {
                            InetSocketAddress local = new InetSocketAddress(socket.getLocalAddress(), 0);
                            DatagramSocket rtp = new DatagramSocket(local);
                            DatagramSocket rtcp = new DatagramSocket(local);
                            udp.add(rtp);
                            udp.add(rtcp);
                            transport = transport + ";server_port=" + rtp.getLocalPort() + "-" + rtcp.getLocalPort();
                        }
                        if (session == null) {
                            synchronized (this) {
                                session = String.valueOf(nextSession++);
                            }
                        }
                        reply = answer(200, "OK", cseq, "Transport: " + transport,
                                "Session: " + session + ";timeout=60");
                    }
                } else if (method.equals("RECORD")) {
                    if (session == null) {
                        reply = answer(455, "Method Not Valid in This State", cseq);
                    } else if (!session.equals(given)) {
                        reply = answer(454, "Session Not Found", cseq);
                    } else {
                        if (!recordingNow) {
                            recordingNow = true;
                            startRecording(stream);
                        }
                        reply = answer(200, "OK", cseq, "Session: " + session);
                    }
                } else if (method.equals("TEARDOWN")) {
                    if (session == null || !session.equals(given)) {
                        reply = answer(454, "Session Not Found", cseq);
                    } else {
                        if (recordingNow) {
                            recordingNow = false;
                            stopRecording(stream);
                        }
                        session = null;
                        closeAll(udp);
                        reply = answer(200, "OK", cseq);
                    }
                } else {
                    reply = answer(501, "Not Implemented", cseq, "Public: " + PUBLIC);
                }
                out.write(reply.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or spoke no RTSP: the session ends
        } finally {
            if (recordingNow) {
                stopRecording(stream);
            }
            closeAll(udp);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            synchronized (this) {
                open.remove(socket);
            }
        }
    }

    private synchronized void startRecording(String stream) {
        recording.merge(stream, 1, Integer::sum);
        recorded.add(stream);
    }

    private synchronized void stopRecording(String stream) {
        recording.merge(stream, -1, Integer::sum);
    }

    private static void closeAll(List<DatagramSocket> sockets) {
        for (DatagramSocket s : sockets) {
            s.close();
        }
        sockets.clear();
    }

    /** The stream name in rtsp://host:port/live/NAME[/track], or null. */
    private static String streamName(String uri) {
        String path = uri;
        int scheme = uri.indexOf("://");
        if (scheme >= 0) {
            int slash = uri.indexOf('/', scheme + 3);
            path = slash < 0 ? "/" : uri.substring(slash);
        }
        if (!path.startsWith("/live/")) {
            return null;
        }
        String name = path.substring("/live/".length()).split("/")[0];
        return name.isEmpty() ? null : name;
    }

    private static String answer(int code, String reason, String cseq, String... headers) {
        StringBuilder sb = new StringBuilder("RTSP/1.0 ").append(code).append(' ').append(reason).append("\r\n");
        if (cseq != null) {
            sb.append("CSeq: ").append(cseq).append("\r\n");
        }
        sb.append("Date: ").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)))
                .append("\r\n");
        sb.append("Server: StandIn RTSP ingest\r\n");
        for (String header : headers) {
            sb.append(header).append("\r\n");
        }
        return sb.append("\r\n").toString();
    }

    /** One line without its CR LF; EOF before the end of the line throws. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new EOFException();
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }
}
