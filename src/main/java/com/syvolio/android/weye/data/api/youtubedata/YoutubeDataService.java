/*
 * Retrofit declarations for the videos resource: a PUT that sends a prebuilt body as-is, and a
 * DELETE by id query.
 */
package com.syvolio.android.weye.data.api.youtubedata;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.PUT;
import retrofit.http.Query;
import retrofit.mime.TypedInput;

public interface YoutubeDataService {
	@PUT("/videos")
	Response updateVideo(@Query("part") String parte, @Body TypedInput body);

    @DELETE("/videos")
    Response deleteVideo(@Query("id") String id);
}
