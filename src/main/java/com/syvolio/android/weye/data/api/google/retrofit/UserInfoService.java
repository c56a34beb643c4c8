/*
 * Retrofit declaration of a synchronous GET to /userinfo, with the response decoded into
 * UserResponse.
 */
package com.syvolio.android.weye.data.api.google.retrofit;

import com.syvolio.android.weye.data.api.google.model.UserResponse;

import retrofit.http.GET;

public interface UserInfoService {
    @GET("/userinfo")
    UserResponse getUserInfo();
}
