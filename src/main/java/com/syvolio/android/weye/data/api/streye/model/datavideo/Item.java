package com.syvolio.android.weye.data.api.streye.model.datavideo;

/**
 * One video of the videos list, with the parts the summary reads. A part left out of the request
 * stays null.
 */
public class Item {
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

    public static class Snippet {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * privacyStatus is "public", "private" or "unlisted".
     */
    public static class Status {
        private String privacyStatus;

        public String getPrivacyStatus() {
            return privacyStatus;
        }
    }

    /**
     * duration is ISO 8601, e.g. "PT1M30S".
     */
    public static class ContentDetails {
        private String duration;

        public String getDuration() {
            return duration;
        }
    }
}
