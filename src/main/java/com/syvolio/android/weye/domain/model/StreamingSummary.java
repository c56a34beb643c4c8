/*
 * Result of mapping a video response for display: the title, the raw privacy status, a listed flag
 * and a preformatted duration string. The mapper sets listed to false only for the status
 * "unlisted", and nothing here keeps the two fields in step if either is set alone.
 */
package com.syvolio.android.weye.domain.model;

public class StreamingSummary {
    private String title;
    private String privacyStatus;
    private boolean listed;
    private String duration;

    public String getDuration() {
        return duration;
    }

    public String getPrivacyStatus() {
        return privacyStatus;
    }

    public String getTitle() {
        return title;
    }

    public boolean isListed() {
        return listed;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setListed(boolean listed) {
        this.listed = listed;
    }

    public void setPrivacyStatus(String privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
