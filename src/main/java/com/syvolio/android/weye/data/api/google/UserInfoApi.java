/*
 * Abstraction for fetching user info as a UserResponse, keeping the HTTP layer out of view.
 */
package com.syvolio.android.weye.data.api.google;

import com.syvolio.android.weye.data.api.google.model.UserResponse;

public interface UserInfoApi {
    UserResponse fetchUserInfo();
}
