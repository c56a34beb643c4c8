/*
 * Adds an Authorization header to every request, carrying the repository's auth token exactly as
 * stored.
 */
package com.syvolio.android.weye.data.api.streye.interceptor;

import com.syvolio.android.weye.data.api.common.retrofit.AuthInterceptor;
import com.syvolio.android.weye.domain.repository.UserRepository;

import retrofit.RequestInterceptor;

public class UserAuthInterceptor implements AuthInterceptor {
    private UserRepository userRepository;

    public UserAuthInterceptor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void intercept(RequestInterceptor.RequestFacade request) {
        // The token is read on each request, so the current token is used. Unlike
        // GoogleAuthInterceptor, it adds no Bearer prefix.
        String token = userRepository.getUser().getAuthToken();
        request.addHeader("Authorization", token);
    }


}
