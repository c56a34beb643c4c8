/*
 * Reports whether a Twitter login is recorded by reading the shared_twitter_is_login flag from
 * preferences and posting the matching callback.
 */
package com.syvolio.android.weye.domain.interactor.twitter;

import android.content.SharedPreferences;

import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

public class CheckAuthTwitterImp extends CheckAuthTwitterInteractor {

    private SharedPreferences preferences;

    public CheckAuthTwitterImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor, SharedPreferences preferences) {
        super(mainThreadExecutor, interactorExecutor);
        this.preferences = preferences;
    }

    @Override
    public void run() {
        // A missing key reads as false, so preferences without the key are reported as not
        // authenticated; the token exchange writes the flag as true and logout writes it as false.
        boolean isAuth = preferences.getBoolean("shared_twitter_is_login", false);
        if (isAuth){
            notifyAuthenticated();
        }else{
            notifyNotAuthenticated();
        }

    }
}
