/*
 * Turns a video-details response into a StreamingSummary, reading only the first item for its
 * title, privacy status, a listed flag and a display duration. The duration comes from a string
 * such as "PT4M13S": the "PT" prefix is split off, the rest is matched against seconds-only,
 * minutes-and-seconds and hours-minutes-seconds shapes, and the matching formatter strips the unit
 * letters into colon-separated parts.
 */
package com.syvolio.android.weye.domain.mapper;

import com.syvolio.android.weye.data.api.streye.model.datavideo.InfoVideo;
import com.syvolio.android.weye.data.api.streye.model.datavideo.Item;
import com.syvolio.android.weye.domain.model.StreamingSummary;

import java.util.regex.Pattern;

public class StreamingSummaryMapper {
    public StreamingSummary mapToSummary(InfoVideo video) {
        Item item = video.getItems().get(0);
        StreamingSummary streamingSummary = new StreamingSummary();
        streamingSummary.setTitle(item.getSnippet().getTitle());
        streamingSummary.setListed(isListed(item));
        streamingSummary.setDuration(parseDuration(item));
        streamingSummary.setPrivacyStatus(item.getStatus().getPrivacyStatus());
        return streamingSummary;
    }

    private boolean isListed(Item item) {
        // Only "unlisted" counts as not listed, so "private" and "public" both give true; a null
        // status throws.
        return !item.getStatus().getPrivacyStatus().equals("unlisted");
    }

    private String parseDuration(Item item) {
        String youtubeDuration = item.getContentDetails().getDuration();
        String[] splitString = youtubeDuration.split("(PT)");
        // A video not complete yet has no time part ("P0D").
        if (splitString.length < 2) {
            return "";
        }
        Pattern secondsPattern = Pattern.compile("^[0-9]+S");
        Pattern minutesPattern = Pattern.compile("^[0-9]+M[0-9]+S");
        Pattern hoursPattern = Pattern.compile("^[0-9]+H[0-9]+M[0-9]+S");
        // Each shape needs every smaller unit present, so "5M" or "1H3S" match none and the method
        // returns an empty string.
        Boolean isSecond = secondsPattern.matcher(splitString[1]).matches();
        Boolean isMinute = minutesPattern.matcher(splitString[1]).matches();
        Boolean isHour = hoursPattern.matcher(splitString[1]).matches();
        String formatedDuration = "";
        if (isSecond) {
            formatedDuration = formatSeconds(splitString[1]);
        } else if (isMinute) {
            formatedDuration = formatMinutes(splitString[1]);

        } else if (isHour) {
            formatedDuration = formatHours(splitString[1]);
        }
        return formatedDuration;
    }

    /**
     * Each formatter peels off one unit and passes the rest down, so "1H2M3S" gives "1:2:3"; parts
     * are not zero-padded, so "4M5S" gives "4:5".
     */
    public String formatHours(String youtubeDuration) {
        String[] splitString = youtubeDuration.split("H");
        return splitString[0] + ":" + formatMinutes(splitString[1]);
    }

    public String formatMinutes(String youtubeDuration) {
        String[] splitString = youtubeDuration.split("M");
        return splitString[0] + ":" + formatSeconds(formatSeconds(splitString[1]));
    }

    public String formatSeconds(String youtubeDuration) {
        return youtubeDuration.split("S")[0];
    }
}
