package com.syvolio.android.weye.data.api.youtube.model;

/**
 * The liveBroadcast YouTube returns on insert; only its id is read.
 */
public class LiveBroadcastResponse {
    private String id;

    public String getId() {
        return id;
    }
}
