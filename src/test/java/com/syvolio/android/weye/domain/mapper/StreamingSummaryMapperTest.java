package com.syvolio.android.weye.domain.mapper;

import com.google.gson.Gson;
import com.syvolio.android.weye.data.api.streye.model.datavideo.InfoVideo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The duration forms YouTube writes in a video's contentDetails.
 */
public class StreamingSummaryMapperTest {

    @Test
    public void readsHoursMinutesSecondsAndNotYetCompleteVideos() {
        assertEquals("1:2:3", duration("PT1H2M3S"));
        assertEquals("4:5", duration("PT4M5S"));
        assertEquals("45", duration("PT45S"));
        // A live or just stopped video has no time part yet.
        assertEquals("", duration("P0D"));
    }

    private static String duration(String iso) {
        InfoVideo video = new Gson().fromJson("{\"items\":[{\"snippet\":{\"title\":\"t\"},"
                + "\"status\":{\"privacyStatus\":\"public\"},\"contentDetails\":{\"duration\":\""
                + iso + "\"}}]}", InfoVideo.class);
        return new StreamingSummaryMapper().mapToSummary(video).getDuration();
    }
}
