/*
 * Mutable description of one video encoding setting: a descriptor label, frame width and height,
 * frame rate and bitrate.
 */
package com.syvolio.android.weye.domain.model;

public class StreamingQuality {
    private String descriptor;
    /**
     * Spelled heigth in the field and its accessors, so callers must use getHeigth and setHeigth.
     */
    private int heigth;
    private int width;
    private int framerate;
    private int bitrate;

    /**
     * Width comes before height here, although the fields list height first; for example, ("480p",
     * 640, 480, 30, 819_200) means 640 wide and 480 high.
     */
    public StreamingQuality(String descriptor, int width, int heigth, int framerate, int bitrate) {
        this.descriptor = descriptor;
        this.heigth = heigth;
        this.width = width;
        this.framerate = framerate;
        this.bitrate = bitrate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public int getFramerate() {
        return framerate;
    }

    public int getHeigth() {
        return heigth;
    }

    public int getWidth() {
        return width;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public void setHeigth(int heigth) {
        this.heigth = heigth;
    }

    public void setWidth(int width) {
        this.width = width;
    }


}
