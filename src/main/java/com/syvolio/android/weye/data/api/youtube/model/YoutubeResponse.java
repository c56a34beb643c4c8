package com.syvolio.android.weye.data.api.youtube.model;

import java.util.List;

/**
 * A liveBroadcasts or liveStreams list answer with part=status. A broadcast item has
 * lifeCycleStatus (e.g. "liveStarting", "live", "complete"); a stream item has streamStatus
 * (e.g. "active").
 */
public class YoutubeResponse {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        private Status status;

        public Status getStatus() {
            return status;
        }
    }

    public static class Status {
        private String lifeCycleStatus;
        private String streamStatus;

        public String getLifeCycleStatus() {
            return lifeCycleStatus;
        }

        public String getStreamStatus() {
            return streamStatus;
        }
    }
}
