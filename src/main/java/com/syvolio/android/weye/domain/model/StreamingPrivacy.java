/*
 * Three privacy levels whose toString gives lowercase text such as "unlisted" rather than the
 * constant name.
 */
package com.syvolio.android.weye.domain.model;

public enum StreamingPrivacy {
    PUBLIC("public"),
    PRIVATE("private"),
    UNLISTED("unlisted");

    private final String text;

    private StreamingPrivacy(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

}
