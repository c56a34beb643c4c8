/*
 * Implements UserInfoApi over Retrofit. The constructor wraps the repository in a
 * GoogleAuthInterceptor and builds the service once. Each fetch is then a blocking GET to
 * /userinfo, relative to the endpoint, carrying a Bearer header.
 */
package com.syvolio.android.weye.data.api.google.retrofit;

import com.syvolio.android.weye.data.api.common.retrofit.AuthInterceptor;
import com.syvolio.android.weye.data.api.common.retrofit.GoogleAuthInterceptor;
import com.syvolio.android.weye.data.api.google.UserInfoApi;
import com.syvolio.android.weye.data.api.google.model.UserResponse;
import com.syvolio.android.weye.domain.repository.UserRepository;

import retrofit.RestAdapter;

public class RetrofitUserInfoApi implements UserInfoApi {

    private String endpoint;
    private AuthInterceptor interceptor;

    private UserInfoService service;


    public RetrofitUserInfoApi(String endpoint, UserRepository userRepository) {
        this.endpoint = endpoint;
        interceptor = new GoogleAuthInterceptor(userRepository);
        // Must run after endpoint and interceptor are assigned, because the builder reads both
        // fields.
        initService();
    }

        private void initService() {
        RestAdapter retrofit = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setRequestInterceptor(interceptor)
                .build();

        service = retrofit.create(UserInfoService.class);
    }

    @Override
    public UserResponse fetchUserInfo() {
        // This is a synchronous call that runs on the calling thread, so it must not be made from
        // the main thread. Network and HTTP failures surface as RetrofitError.
        return service.getUserInfo();
    }
}
