/*
 * Adds a Bearer Authorization header to every request on the adapter where it is installed,
 * reading the token from the repository.
 */
package com.syvolio.android.weye.data.api.common.retrofit;

import com.syvolio.android.weye.domain.repository.UserRepository;

import retrofit.RequestInterceptor;

public class GoogleAuthInterceptor implements AuthInterceptor {

    private UserRepository userRepository;

    public GoogleAuthInterceptor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void intercept(RequestInterceptor.RequestFacade request) {
        // The token is read on each request, so a refreshed token is used without rebuilding the
        // adapter. A null token produces the text "Bearer null".
        String token = "Bearer " + userRepository.getUser().getAuthToken();
        request.addHeader("Authorization", token);
    }
}
