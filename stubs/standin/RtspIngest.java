/*
 * Listens on a free port of the given address and serves each accepted connection on its own
 * daemon thread, answering RTSP requests in a loop until the client leaves or sends something
 * unreadable. Connection threads write the shared method log, the announced SDPs and the set of
 * recording streams under the object's lock, which the query methods also take.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The RTSP ingest of the stand-in server (RFC 2326, recording side), for the app's client, which
 * sets up its tracks TCP interleaved and sends no media: OPTIONS, ANNOUNCE (SDP body), SETUP (the
 * transport is echoed, with the session), RECORD and TEARDOWN, each answer echoing the request's
 * CSeq. The stream named by the path after /live/ records from RECORD until TEARDOWN or the
 * connection closes.
 */
final class RtspIngest {

    private final ServerSocket listener;
    private final List<String> methods = new ArrayList<>();
    /** Stream names recorded by a session now. */
    private final Set<String> recording = new HashSet<>();
    private final Map<String, String> sdps = new HashMap<>();

    RtspIngest(InetAddress address) throws IOException {
        listener = new ServerSocket(0, 50, address);
        Thread thread = new Thread(this::accept, "standin-rtsp");
        thread.setDaemon(true);
        thread.start();
    }

    int port() {
        return listener.getLocalPort();
    }

    synchronized List<String> methods() {
        return new ArrayList<>(methods);
    }

    synchronized boolean isRecording(String streamName) {
        return recording.contains(streamName);
    }

    synchronized String sdp(String streamName) {
        return sdps.get(streamName);
    }

    private void accept() {
        while (true) {
            try {
                Socket socket = listener.accept();
                Thread thread = new Thread(() -> serve(socket), "standin-rtsp-session");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // this connection failed; keep listening
            }
        }
    }

    /** One client connection: its announced stream and its session. */
    private void serve(Socket socket) {
        String stream = null;
        String session = null;
        boolean recordingNow = false;
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                String[] request = readLine(in).split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT),
                            h.substring(colon + 1).trim());
                }
                byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                String method = request[0];
                synchronized (this) {
                    methods.add(method);
                }
                String cseq = headers.get("cseq");
                String reply;
                if (method.equals("ANNOUNCE")) {
                    // rtsp://host:port/live/NAME
                    stream = request[1].substring(request[1].indexOf("/live/") + "/live/".length());
                    synchronized (this) {
                        sdps.put(stream, new String(body, StandardCharsets.UTF_8));
                    }
                    reply = answer(200, "OK", cseq);
                } else if (method.equals("SETUP")) {
                    if (session == null) {
                        session = StandInServer.randomId(12);
                    }
                    reply = answer(200, "OK", cseq, "Transport: " + headers.get("transport"),
                            "Session: " + session);
                } else if (method.equals("RECORD")) {
                    if (!recordingNow) {
                        recordingNow = true;
                        setRecording(stream, true);
                    }
                    reply = answer(200, "OK", cseq, "Session: " + session);
                } else if (method.equals("TEARDOWN")) {
                    if (session == null || !session.equals(headers.get("session"))) {
                        reply = answer(454, "Session Not Found", cseq);
                    } else {
                        if (recordingNow) {
                            recordingNow = false;
                            setRecording(stream, false);
                        }
                        session = null;
                        reply = answer(200, "OK", cseq);
                    }
                } else {
                    // OPTIONS
                    reply = answer(200, "OK", cseq, "Public: OPTIONS, ANNOUNCE, SETUP, RECORD, TEARDOWN");
                }
                out.write(reply.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            // the client went away: the session ends
        } finally {
            if (recordingNow) {
                setRecording(stream, false);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private synchronized void setRecording(String stream, boolean on) {
        if (on) {
            recording.add(stream);
        } else {
            recording.remove(stream);
        }
    }

    private static String answer(int code, String reason, String cseq, String... headers) {
        StringBuilder sb = new StringBuilder("RTSP/1.0 ").append(code).append(' ').append(reason).append("\r\n");
        sb.append("CSeq: ").append(cseq).append("\r\n");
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
