// Stand-in for the streaming engine's AudioQuality (the engine is not served by any registry).
package net.ixvaza.streaming.audio;

/**
 * Sampling rate in Hz and bit rate in bit/s of the audio stream.
 */
public class AudioQuality {

    public final int samplingRate;
    public final int bitRate;

    public AudioQuality(int samplingRate, int bitRate) {
        this.samplingRate = samplingRate;
        this.bitRate = bitRate;
    }
}
