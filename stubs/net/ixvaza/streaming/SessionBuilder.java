// Stand-in for the streaming engine's SessionBuilder (the engine is not served by any registry).
package net.ixvaza.streaming;

import android.content.Context;

import net.ixvaza.streaming.audio.AudioQuality;
import net.ixvaza.streaming.gl.SurfaceView;
import net.ixvaza.streaming.video.VideoQuality;

/**
 * Collects a session's settings; build() makes a new Session from the qualities and callback.
 * One builder is shared and keeps its settings between builds.
 */
public class SessionBuilder {

    private static final SessionBuilder INSTANCE = new SessionBuilder();

    private AudioQuality audioQuality;
    private VideoQuality videoQuality;
    private Session.Callback callback;

    private SessionBuilder() {
    }

    public static SessionBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * The context the camera and encoders would run in; the device needs none.
     */
    public SessionBuilder setContext(Context context) {
        return this;
    }

    /**
     * The audio encoder. The device has one, so the value is not used.
     */
    public SessionBuilder setAudioEncoder(int audioEncoder) {
        return this;
    }

    public SessionBuilder setAudioQuality(AudioQuality audioQuality) {
        this.audioQuality = audioQuality;
        return this;
    }

    /**
     * The video encoder. The device has one, so the value is not used.
     */
    public SessionBuilder setVideoEncoder(int videoEncoder) {
        return this;
    }

    /**
     * The view for the camera preview. The camera is a device that shows nothing, so the view is
     * not used.
     */
    public SessionBuilder setSurfaceView(SurfaceView surfaceView) {
        return this;
    }

    /**
     * The camera. The device has one, so the value is not used.
     */
    public SessionBuilder setCamera(int camera) {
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
