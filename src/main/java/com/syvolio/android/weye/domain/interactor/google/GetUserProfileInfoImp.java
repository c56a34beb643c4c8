/*
 * Fills a given User with profile data fetched from the user info API: the picture becomes the
 * avatar URL, and the name and family name become name and surname.
 */
package com.syvolio.android.weye.domain.interactor.google;

import com.syvolio.android.weye.data.api.google.UserInfoApi;
import com.syvolio.android.weye.data.api.google.model.UserResponse;
import com.syvolio.android.weye.domain.model.User;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

public class GetUserProfileInfoImp extends GetUserProfileInfo {
    private UserInfoApi userInfoApi;
    public GetUserProfileInfoImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor, UserInfoApi userInfoApi) {
        super(mainThreadExecutor, interactorExecutor);
        this.userInfoApi = userInfoApi;
    }

    @Override
    public User process(User user) {

        // The fetch takes no argument, so the incoming user only receives the result, and that
        // same instance is changed in place and returned.
        UserResponse response = userInfoApi.fetchUserInfo();
        user.setAvatarUrl(response.getPicture());
        user.setName(response.getName());
        user.setSurname(response.getFamilyName());

        return user;
    }
}
