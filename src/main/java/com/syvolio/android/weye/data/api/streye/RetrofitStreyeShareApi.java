/*
 * Builds a Retrofit StreyeShareService for the endpoint given at construction. Its requests carry
 * no interceptor headers.
 */
package com.syvolio.android.weye.data.api.streye;

import retrofit.RestAdapter;

public class RetrofitStreyeShareApi implements StreyeShareApi {

    private String endpoint;

    private StreyeShareService shareService;


    public RetrofitStreyeShareApi(String endpoint) {
        this.endpoint = endpoint;
        // Called after endpoint is assigned, because the builder reads that field.
        initService();
    }

    private void initService() {
        RestAdapter retrofit = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .build();

        shareService = retrofit.create(StreyeShareService.class);
    }

}
