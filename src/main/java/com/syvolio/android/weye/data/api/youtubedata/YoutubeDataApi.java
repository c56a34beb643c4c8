/*
 * Contract for two video operations, each reporting success as a boolean.
 */
package com.syvolio.android.weye.data.api.youtubedata;

import com.syvolio.android.weye.data.api.streamingsumary.model.UnlistedData;

public interface YoutubeDataApi {
	Boolean updateVisibility(UnlistedData datos);
    boolean deleteVideo(String id);
}
