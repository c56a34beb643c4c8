/*
 * Fetches video details through a Retrofit service built once in the constructor. The injected
 * AuthInterceptor adds credentials to each request.
 */
package com.syvolio.android.weye.data.api.streamingsumary;

import com.syvolio.android.weye.data.api.common.retrofit.AuthInterceptor;
import com.syvolio.android.weye.data.api.streye.model.datavideo.InfoVideo;

import retrofit.RestAdapter;

public class RetrofitStreamingSummaryApi implements StreamingSummaryApi {

    private String endpoint;
    private AuthInterceptor interceptor;

    private StreamingSummaryService service;


    public RetrofitStreamingSummaryApi(String endpoint, AuthInterceptor interceptor) {
        this.endpoint = endpoint;
        this.interceptor = interceptor;
        // Runs after both fields are set, because the builder reads endpoint and interceptor.
        initService();
    }

    private void initService() {
        RestAdapter retrofit = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setRequestInterceptor(interceptor)
                .build();

        service = retrofit.create(StreamingSummaryService.class);
    }

    @Override
    public InfoVideo getVideoInfo(String id) {
        // Requests several parts in one call by sending them as a single comma-separated value for
        // the part query.
        InfoVideo videoInfo = service.getVideo("snippet,contentDetails,statistics,status,recordingDetails", id);

        // A null result is replaced with an empty InfoVideo, so callers never receive null from
        // this method. Request failures still propagate as exceptions.
        if (videoInfo == null) {
            videoInfo = new InfoVideo();
        }
        return videoInfo;
    }
}
