/*
 * Signs the user out of Twitter by deleting the stored token and secret and setting the login flag
 * to false in shared preferences.
 */
package com.syvolio.android.weye.domain.interactor.twitter;

import android.content.SharedPreferences;

import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

public class LogoutTwitterImp extends LogoutTwitterInteractor {

    private SharedPreferences preferences;

    public LogoutTwitterImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor, SharedPreferences preferences) {
        super(mainThreadExecutor, interactorExecutor);
        this.preferences = preferences;
    }

    @Override
    public void doWork() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("twitter_secret");
        editor.remove("twitter_token");
        // The flag is written as false rather than removed; CheckAuthTwitterImp also reads a
        // missing key as false, so either way gives not authenticated.
        editor.putBoolean("shared_twitter_is_login", false);
        editor.apply();
    }
}
