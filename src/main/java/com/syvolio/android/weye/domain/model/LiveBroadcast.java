/*
 * Plain mutable model of a live broadcast. It groups a snippet (a title plus scheduled start and
 * end times kept as strings), a privacy status, and content details holding a monitor-stream
 * switch. Each nested type is a static holder with getters and setters and no checks, so every
 * field starts null or false until it is set. The nesting lets the object be built and read level
 * by level, as in getContentDetails().getMonitorStream().isEnableMonitorStream().
 */
package com.syvolio.android.weye.domain.model;

public class LiveBroadcast {
    private Snippet snippet;
    private Status status;
    private ContentDetails contentDetails;

    public ContentDetails getContentDetails() {
        return contentDetails;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public Status getStatus() {
        return status;
    }

    public void setContentDetails(ContentDetails contentDetails) {
        this.contentDetails = contentDetails;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public static class ContentDetails {
        private MonitorStream monitorStream;

        public MonitorStream getMonitorStream() {
            return monitorStream;
        }

        public void setMonitorStream(MonitorStream monitorStream) {
            this.monitorStream = monitorStream;
        }
    }

    public static class MonitorStream {
        /**
         * Defaults to false, so a MonitorStream built without calling the setter leaves monitoring
         * off.
         */
        private boolean enableMonitorStream;

        public boolean isEnableMonitorStream() {
            return enableMonitorStream;
        }

        public void setEnableMonitorStream(boolean enableMonitorStream) {
            this.enableMonitorStream = enableMonitorStream;
        }
    }

    public static class Status {
        private String privacyStatus;

        public String getPrivacyStatus() {
            return privacyStatus;
        }

        public void setPrivacyStatus(String privacyStatus) {
            this.privacyStatus = privacyStatus;
        }
    }

    public static class Snippet {
        private String title;
        /**
         * Times are held as raw strings: nothing here parses them, checks their format or checks
         * that the end follows the start.
         */
        private String scheduledStartTime;
        private String scheduledEndTime;

        public String getScheduledEndTime() {
            return scheduledEndTime;
        }

        public String getScheduledStartTime() {
            return scheduledStartTime;
        }

        public String getTitle() {
            return title;
        }

        public void setScheduledEndTime(String scheduledEndTime) {
            this.scheduledEndTime = scheduledEndTime;
        }

        public void setScheduledStartTime(String scheduledStartTime) {
            this.scheduledStartTime = scheduledStartTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
