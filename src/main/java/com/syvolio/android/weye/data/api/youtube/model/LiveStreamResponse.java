package com.syvolio.android.weye.data.api.youtube.model;

/**
 * The liveStream YouTube returns on insert: its id and the stream name the encoder sends to
 * (cdn.ingestionInfo.streamName).
 */
public class LiveStreamResponse {
    private String id;
    private Cdn cdn;

    public Cdn getCdn() {
        return cdn;
    }

    public String getId() {
        return id;
    }

    public static class Cdn {
        private IngestionInfo ingestionInfo;

        public IngestionInfo getIngestionInfo() {
            return ingestionInfo;
        }
    }

    public static class IngestionInfo {
        private String streamName;

        public String getStreamName() {
            return streamName;
        }
    }
}
