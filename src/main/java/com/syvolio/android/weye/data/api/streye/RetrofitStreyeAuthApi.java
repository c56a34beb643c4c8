/*
 * Builds a Retrofit StreyeAuthService for the given endpoint once, at construction, with no
 * request interceptor attached.
 */
package com.syvolio.android.weye.data.api.streye;

import retrofit.RestAdapter;

public class RetrofitStreyeAuthApi implements StreyeAuthApi {

    private String endpoint;
    private String credential;

    private StreyeAuthService authService;


    public RetrofitStreyeAuthApi(String endpoint, String credential) {
        this.endpoint = endpoint;
        this.credential = credential;
        // Runs last, so the endpoint field is already set when the builder reads it.
        initService();
    }

    private void initService() {
        RestAdapter retrofit = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .build();

        authService = retrofit.create(StreyeAuthService.class);
    }
}
