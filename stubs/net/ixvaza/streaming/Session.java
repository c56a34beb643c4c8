// Stand-in for the streaming engine's Session (the engine is not served by any registry). The
// camera and encoders are a device that captures nothing; the session describes its streams and
// tells its callback, on the main thread, when it starts, stops or fails.
package net.ixvaza.streaming;

import android.os.Handler;
import android.os.Looper;

import net.ixvaza.streaming.audio.AudioQuality;
import net.ixvaza.streaming.video.VideoQuality;

/**
 * One audio and one video stream, sent through an RtspClient. The client starts the session once
 * the server records and reports its errors here.
 */
public class Session {

    /** The audio stream's payload type in the description; its track is trackID=0. */
    private static final int AUDIO_PAYLOAD = 96;
    /** The video stream's payload type in the description; its track is trackID=1. */
    private static final int VIDEO_PAYLOAD = 97;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AudioQuality audioQuality;
    private final VideoQuality videoQuality;
    private Callback callback;
    private boolean started;

    Session(AudioQuality audioQuality, VideoQuality videoQuality, Callback callback) {
        this.audioQuality = audioQuality;
        this.videoQuality = videoQuality;
        this.callback = callback;
    }

    /**
     * Makes the session description (SDP) of both streams for a connection from origin to
     * destination (IP addresses), and tells the callback onSessionConfigured() that the session is
     * configured.
     */
    public synchronized String configure(String origin, String destination) {
        long id = System.currentTimeMillis();
        String sdp = "v=0\r\n"
                + "o=- " + id + " " + id + " IN " + addressType(origin) + " " + origin + "\r\n"
                + "s=Unnamed\r\n"
                + "c=IN " + addressType(destination) + " " + destination + "\r\n"
                + "t=0 0\r\n"
                + "m=audio 0 RTP/AVP " + AUDIO_PAYLOAD + "\r\n"
                + "b=AS:" + audioQuality.bitRate / 1000 + "\r\n"
                + "a=rtpmap:" + AUDIO_PAYLOAD + " mpeg4-generic/" + audioQuality.samplingRate + "\r\n"
                + "a=control:trackID=0\r\n"
                + "m=video 0 RTP/AVP " + VIDEO_PAYLOAD + "\r\n"
                + "b=AS:" + videoQuality.bitrate / 1000 + "\r\n"
                + "a=rtpmap:" + VIDEO_PAYLOAD + " H264/90000\r\n"
                + "a=framerate:" + videoQuality.framerate + "\r\n"
                + "a=framesize:" + VIDEO_PAYLOAD + " " + videoQuality.width + "-" + videoQuality.height + "\r\n"
                + "a=control:trackID=1\r\n";
        final Callback target = callback;
        if (target != null) {
            mainHandler.post(new Runnable() {
                @Override public void run() {
                    target.onSessionConfigured();
                }
            });
        }
        return sdp;
    }

    /**
     * The server records: the session has started, and the callback hears onSessionStarted().
     */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        final Callback target = callback;
        if (target != null) {
            mainHandler.post(new Runnable() {
                @Override public void run() {
                    target.onSessionStarted();
                }
            });
        }
    }

    /**
     * Stops a started session; the callback hears onSessionStopped(). Stopping a stopped session
     * does nothing.
     */
    public synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        final Callback target = callback;
        if (target != null) {
            mainHandler.post(new Runnable() {
                @Override public void run() {
                    target.onSessionStopped();
                }
            });
        }
    }

    /**
     * Stops the session and drops its callback: nothing is reported after this.
     */
    public synchronized void release() {
        stop();
        callback = null;
    }

    /**
     * Reports an error of the connection that carries the session: the callback hears
     * onSessionError with the message and stream type -1 (no single stream).
     */
    public synchronized void postError(final int message, final Exception exception) {
        final Callback target = callback;
        if (target != null) {
            mainHandler.post(new Runnable() {
                @Override public void run() {
                    target.onSessionError(message, -1, exception);
                }
            });
        }
    }

    private static String addressType(String address) {
        return address.contains(":") ? "IP6" : "IP4";
    }

    /**
     * Told on the main thread what the session does.
     */
    public interface Callback {

        /** The session is configured: its description is made. */
        void onSessionConfigured();

        /** The session has started: the server records it. */
        void onSessionStarted();

        void onSessionError(int message, int streamType, Exception exception);

        /** The session has stopped. */
        void onSessionStopped();

        /** The device encodes nothing, so the stand-in never reports a bit rate. */
        void onBitrateUpdate(long bitrate);
    }
}
