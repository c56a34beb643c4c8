/*
 * Retrofit declaration of GET /videos that sends part and id as query parameters, for example
 * /videos?part=snippet&id=abc.
 */
package com.syvolio.android.weye.data.api.streamingsumary;

import com.syvolio.android.weye.data.api.streye.model.datavideo.InfoVideo;

import retrofit.http.GET;
import retrofit.http.Query;

public interface StreamingSummaryService {
    @GET("/videos")
    InfoVideo getVideo(@Query("part")String part,@Query("id") String id);
}
