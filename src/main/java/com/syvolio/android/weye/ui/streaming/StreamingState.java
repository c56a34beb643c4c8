package com.syvolio.android.weye.ui.streaming;

/**
 * States that define transitions in the streaming screen.
 */
public enum StreamingState {
    /**
     * The presenter sets LOADING, STARTING, RECORDING, LIVE in that order while starting.
     */
    LOADING,
    STARTING,
    RECORDING,
    LIVE,
    COMPLETE,
    ERROR
}
