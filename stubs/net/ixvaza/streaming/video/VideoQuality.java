// Stand-in for the streaming engine's VideoQuality (the engine is not served by any registry).
package net.ixvaza.streaming.video;

/**
 * Size in pixels, frame rate and bit rate in bit/s of the video stream.
 */
public class VideoQuality {

    public final int width;
    public final int height;
    public final int framerate;
    public final int bitrate;

    public VideoQuality(int width, int height, int framerate, int bitrate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        this.bitrate = bitrate;
    }
}
