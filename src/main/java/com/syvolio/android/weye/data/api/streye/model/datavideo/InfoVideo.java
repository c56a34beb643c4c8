package com.syvolio.android.weye.data.api.streye.model.datavideo;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the YouTube videos list. items starts empty, so an id that matched no video, or an
 * empty InfoVideo, gives an empty list rather than null.
 */
public class InfoVideo {
    private List<Item> items = new ArrayList<>();

    public List<Item> getItems() {
        return items;
    }
}
