/*
 * Abstraction for looking up the details of a video by its id.
 */
package com.syvolio.android.weye.data.api.streamingsumary;

import com.syvolio.android.weye.data.api.streye.model.datavideo.InfoVideo;

public interface StreamingSummaryApi {
    InfoVideo getVideoInfo(String id);
}
