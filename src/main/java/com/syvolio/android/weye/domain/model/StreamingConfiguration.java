/*
 * Holds the title, privacy status and quality format chosen for a stream, all as plain strings
 * with no validation. Each setter returns this, so a configuration can be built in a single chain.
 */
package com.syvolio.android.weye.domain.model;

public class StreamingConfiguration {
    private String title;
    private String privacyStatus;
    private String qualityFormat;

    public String getPrivacyStatus() {
        return privacyStatus;
    }

    public String getQualityFormat() {
        return qualityFormat;
    }

    public String getTitle() {
        return title;
    }

    public StreamingConfiguration setPrivacyStatus(String privacyStatus) {
        this.privacyStatus = privacyStatus;
        return this;
    }

    public StreamingConfiguration setQualityFormat(String qualityFormat) {
        this.qualityFormat = qualityFormat;
        return this;
    }

    public StreamingConfiguration setTitle(String title) {
        this.title = title;
        return this;
    }
}
