// Stand-in for the streaming engine's RtspClient (the engine is not served by any registry): it
// speaks RTSP (RFC 2326) over TCP to the server with the in-tree request builders, and sends no
// media, since the camera and encoders are a device that captures nothing.
package net.ixvaza.streaming.rtsp;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import net.ixvaza.streaming.Session;
import net.ixvaza.streaming.request.Announce;
import net.ixvaza.streaming.request.Options;
import net.ixvaza.streaming.request.Teardown;

/**
 * Publishes a Session to an RTSP server: startStream() sends OPTIONS, ANNOUNCE (the session's
 * description), SETUP of both tracks (TCP interleaved) and RECORD, then starts the session;
 * stopStream() sends TEARDOWN and stops it; release() releases the client. The work runs in order
 * on one background thread.
 * Failures reach the callback and the session's onSessionError, both on the main thread.
 */
public class RtspClient {

    /** The server could not be reached or refused a request while starting. */
    public static final int ERROR_CONNECTION_FAILED = 1;
    /** The server closed the connection while recording. */
    public static final int ERROR_CONNECTION_LOST = 2;

    private static final int TIMEOUT_MILLIS = 10000;
    /** Put on a connection's queue when the server closes it. */
    private static final Response CLOSED = new Response(0);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "RtspClient");
            thread.setDaemon(true);
            return thread;
        }
    });

    private Session session;
    private Callback callback;
    private String host;
    private int port;
    private String path;

    // The connection: used on the worker thread only.
    private Socket socket;
    private BlockingQueue<Response> responses;
    private int cseq;
    private String sessionId;
    private boolean recording;

    public void setSession(Session session) {
        this.session = session;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * The path of the stream on the server, starting with "/", e.g. "/live/name".
     */
    public void setStreamPath(String path) {
        this.path = path;
    }

    /**
     * Starts publishing; does nothing while already recording.
     */
    public void startStream() {
        run(new Runnable() {
            @Override public void run() {
                startRecording();
            }
        });
    }

    /**
     * Stops publishing: TEARDOWN, then the connection closes and the session stops.
     */
    public void stopStream() {
        run(new Runnable() {
            @Override public void run() {
                stopRecording();
            }
        });
    }

    /**
     * Releases the client once the work already asked for is done; later calls do nothing.
     */
    public void release() {
        worker.shutdown();
    }

    private void run(Runnable task) {
        try {
            worker.execute(task);
        } catch (RejectedExecutionException released) {
            // Released: nothing more to do.
        }
    }

    private String uri() {
        return "rtsp://" + host + ":" + port + path;
    }

    private void startRecording() {
        if (recording) {
            return;
        }
        try {
            open();
            send(new Options(uri(), new Date(), ++cseq, null).build());
            String sdp = session.configure(socket.getLocalAddress().getHostAddress(),
                    socket.getInetAddress().getHostAddress());
            send(new Announce(uri(), sdp, new Date(), sdp.getBytes("US-ASCII").length, ++cseq).build());
            setup(0);
            setup(1);
            send("RECORD " + uri() + " RTSP/1.0\r\n"
                    + "CSeq: " + (++cseq) + "\r\n"
                    + "Range: npt=0.000-\r\n"
                    + "Session: " + sessionId + "\r\n\r\n");
            recording = true;
            session.start();
        } catch (IOException e) {
            close();
            fail(ERROR_CONNECTION_FAILED, e);
        }
    }

    /**
     * SETUP of one track, sent over this connection as interleaved channels 2n and 2n+1. The
     * first answer gives the session id.
     */
    private void setup(int track) throws IOException {
        Response response = send("SETUP " + uri() + "/trackID=" + track + " RTSP/1.0\r\n"
                + "CSeq: " + (++cseq) + "\r\n"
                + "Transport: RTP/AVP/TCP;unicast;mode=record;interleaved=" + (2 * track) + "-" + (2 * track + 1) + "\r\n"
                + (sessionId != null ? "Session: " + sessionId + "\r\n" : "")
                + "\r\n");
        if (sessionId == null) {
            String value = response.headers.get("session");
            if (value == null) {
                throw new IOException("SETUP answer without Session");
            }
            sessionId = value.split(";")[0].trim();
        }
    }

    private void stopRecording() {
        if (socket == null) {
            return;
        }
        recording = false;
        try {
            if (sessionId != null) {
                send(new Teardown(uri(), new Date(), ++cseq, sessionId).build());
            }
        } catch (IOException e) {
            // The connection ends either way.
        }
        close();
        session.stop();
    }

    private void open() throws IOException {
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), TIMEOUT_MILLIS);
        responses = new LinkedBlockingQueue<Response>();
        cseq = 0;
        sessionId = null;
        startReader(socket, responses);
    }

    private void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Closed anyway.
            }
        }
        socket = null;
        responses = null;
    }

    /**
     * Sends one request and waits for its answer (the one with its CSeq); an answer other than
     * 2xx, no answer or a closed connection raises IOException.
     */
    private Response send(String request) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(request.getBytes("US-ASCII"));
        out.flush();
        String method = request.substring(0, request.indexOf(' '));
        while (true) {
            Response response;
            try {
                response = responses.poll(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new IOException("Interrupted waiting for the " + method + " answer");
            }
            if (response == null) {
                throw new IOException("No answer to " + method);
            }
            if (response == CLOSED) {
                throw new IOException("Connection closed before the " + method + " answer");
            }
            if (String.valueOf(cseq).equals(response.headers.get("cseq"))) {
                if (response.status / 100 != 2) {
                    throw new IOException(method + " refused: " + response.status);
                }
                return response;
            }
        }
    }

    /**
     * Reads the server's answers on a thread of their own and queues them. When the server closes
     * the connection, CLOSED is queued and the worker checks whether a recording was lost.
     */
    private void startReader(final Socket connection, final BlockingQueue<Response> queue) {
        Thread reader = new Thread(new Runnable() {
            @Override public void run() {
                try {
                    InputStream in = new BufferedInputStream(connection.getInputStream());
                    Response response;
                    while ((response = readResponse(in)) != null) {
                        queue.add(response);
                    }
                } catch (IOException e) {
                    // Closed: same as the end of the stream.
                }
                queue.add(CLOSED);
                RtspClient.this.run(new Runnable() {
                    @Override public void run() {
                        onClosed(connection);
                    }
                });
            }
        }, "RtspClient reader");
        reader.setDaemon(true);
        reader.start();
    }

    private void onClosed(Socket connection) {
        if (connection == socket && recording) {
            recording = false;
            close();
            session.stop();
            fail(ERROR_CONNECTION_LOST, new IOException("The server closed the connection"));
        }
    }

    private void fail(final int message, final Exception exception) {
        final Callback target = callback;
        if (target != null) {
            mainHandler.post(new Runnable() {
                @Override public void run() {
                    target.onRtspUpdate(message, exception);
                }
            });
        }
        session.postError(message, exception);
    }

    /**
     * Reads one answer: status line and headers (names in lower case); the ingest's answers carry
     * no body. Gives null at the end of the stream.
     */
    private static Response readResponse(InputStream in) throws IOException {
        int first = in.read();
        if (first == -1) {
            return null;
        }
        String statusLine = (char) first + readLine(in);
        Response response = new Response(parseNumber(statusLine.split(" ")[1]));
        String line;
        while ((line = readLine(in)).length() > 0) {
            int colon = line.indexOf(':');
            response.headers.put(line.substring(0, colon).trim().toLowerCase(),
                    line.substring(colon + 1).trim());
        }
        return response;
    }

    /**
     * One line without its CRLF (or LF).
     */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != '\n') {
            if (c == -1) {
                throw new IOException("Connection closed inside an answer");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static int parseNumber(String text) throws IOException {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new IOException("Not a number in an answer: " + text);
        }
    }

    /**
     * One answer of the server: its status code and headers.
     */
    private static class Response {
        final int status;
        final Map<String, String> headers = new HashMap<String, String>();

        Response(int status) {
            this.status = status;
        }
    }

    /**
     * Told on the main thread of failures: a message (ERROR_...) and the cause.
     */
    public interface Callback {

        void onRtspUpdate(int message, Exception exception);
    }
}
