/*
 * Declares the Retrofit interface for live broadcasts and live streams, and Retrofit generates the
 * implementation from the annotations. Each annotation maps an argument to a path, query
 * parameter, header or JSON body. Calls are synchronous: each blocks until its response arrives
 * and throws RetrofitError on a failed or non-success request. Methods that return Response leave
 * the body unparsed. The adapter's interceptor supplies authentication, except for
 * listMyBroadcasts, which takes its Authorization header as an argument.
 */
package com.syvolio.android.weye.data.api.youtube.retrofit;

import com.syvolio.android.weye.data.api.youtube.model.LiveBroadcastResponse;
import com.syvolio.android.weye.data.api.youtube.model.LiveStreamResponse;
import com.syvolio.android.weye.data.api.youtube.model.YoutubeResponse;
import com.syvolio.android.weye.domain.model.LiveBroadcast;
import com.syvolio.android.weye.domain.model.LiveStream;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface YoutubeLiveApiService {
    @POST("/liveBroadcasts")
    LiveBroadcastResponse insertBroadcast(
    		@Query("part") String parts,
    		@Body LiveBroadcast broadcast
    		);

    @POST("/liveStreams")
    LiveStreamResponse insertStream(
    		@Query("part") String parts,
    		@Body LiveStream stream
    		);

    @GET("/liveBroadcasts")
    YoutubeResponse fetchBroadcast(
    		@Query("part") String part,
    		@Query("id") String id
    		);
    
    @POST("/liveBroadcasts/bind")
    Response bindBroadcast(
    		@Query("id") String id,
    		@Query("streamId") String idStream,
    		@Query("part") String part
    		);
    
    /**
     * The header value must already contain its scheme, the word Bearer followed by the token.
     */
    @GET("/liveBroadcasts")
    Response listMyBroadcasts(@Query("part") String part, 
                    			@Query("mine") boolean mine,
                    			@Header("Authorization") String auth);
    
    @GET("/liveStreams")
    YoutubeResponse fetchStream(
    		@Query("part") String part,
    		@Query("id") String id
    		);
    
    @POST("/liveBroadcasts/transition")
    Response transitionBroadcast(
    		@Query("broadcastStatus") String status,
    		@Query("id") String id,
    		@Query("part") String part
    		);

}
