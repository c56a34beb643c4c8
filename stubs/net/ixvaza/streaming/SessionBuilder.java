// Stand-in for the streaming engine's SessionBuilder (the engine is not served by any registry).
package net.ixvaza.streaming;

import android.content.Context;

import net.ixvaza.streaming.audio.AudioQuality;
import net.ixvaza.streaming.gl.SurfaceView;
import net.ixvaza.streaming.video.VideoQuality;

/**
 * Collects a session's settings; build() makes a new Session from them. One builder is shared
 * and keeps its settings between builds.
 */
public class SessionBuilder {

    private static final SessionBuilder INSTANCE = new SessionBuilder();

    private Context context;
    private AudioQuality audioQuality;
    private VideoQuality videoQuality;
    private Session.Callback callback;
    private SurfaceView surfaceView;
    private int audioEncoder;
    private int videoEncoder;
    private int camera;

    private SessionBuilder() {
    }

    public static SessionBuilder getInstance() {
        return INSTANCE;
    }

    public SessionBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * The audio encoder. The device has one, so the value is only kept.
     */
    public SessionBuilder a(int audioEncoder) {
        this.audioEncoder = audioEncoder;
        return this;
    }

    public SessionBuilder setAudioQuality(AudioQuality audioQuality) {
        this.audioQuality = audioQuality;
        return this;
    }

    /**
     * The video encoder. The device has one, so the value is only kept.
     */
    public SessionBuilder b(int videoEncoder) {
        this.videoEncoder = videoEncoder;
        return this;
    }

    /**
     * The view for the camera preview. The camera is a device that shows nothing, so the view is
     * only kept.
     */
    public SessionBuilder a(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        return this;
    }

    /**
     * The camera. The device has one, so the value is only kept.
     */
    public SessionBuilder e(int camera) {
        this.camera = camera;
        return this;
    }

    public SessionBuilder setCallback(Session.Callback callback) {
        this.callback = callback;
        return this;
    }

    public SessionBuilder setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
        return this;
    }

    public Session build() {
        return new Session(audioQuality, videoQuality, callback);
    }
}
