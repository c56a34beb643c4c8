/*
 * Plain mutable model of a live stream: a Cdn part with a format and an ingestion type, and a
 * Snippet with a title. Unlike the outer class, the nested setters return this, so a part can be
 * built in one chain such as new Cdn().setFormat(f).setIngestionType(t).
 */
package com.syvolio.android.weye.domain.model;

public class LiveStream {
    /**
     * Both parts start null, and the outer getters return them as stored.
     */
    private Cdn cdn;
    private Snippet snippet;

    public Cdn getCdn() {
        return cdn;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public void setCdn(Cdn cdn) {
        this.cdn = cdn;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }

    public static class Cdn {
        private String format;
        private String ingestionType;

        public String getFormat() {
            return format;
        }

        public String getIngestionType() {
            return ingestionType;
        }

        public Cdn setFormat(String format) {
            this.format = format;
            return this;
        }

        public Cdn setIngestionType(String ingestionType) {
            this.ingestionType = ingestionType;
            return this;
        }
    }

    public static class Snippet {
        private String title;

        public String getTitle() {
            return title;
        }

        public Snippet setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
