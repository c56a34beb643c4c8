/*
 * Posts a status update to Twitter using the access token stored in shared preferences, then
 * reports sent or failed to the callback on the main thread.
 */
package com.syvolio.android.weye.domain.interactor.twitter;

import android.content.SharedPreferences;

import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;

public class SendTwitImp extends SendTwitInteractor {

    private TwitterFactory twitterFactory;
    private SharedPreferences preferences;

    public SendTwitImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor,
                       TwitterFactory twitterFactory, SharedPreferences preferences) {
        super(mainThreadExecutor, interactorExecutor);
        this.twitterFactory = twitterFactory;
        this.preferences = preferences;
    }

    @Override
    public void run() {
        // If no login is stored, both values fall back to the literal string void, and those
        // values are still used to build the token.
        String token = preferences.getString("twitter_token", "void");
        String secret = preferences.getString("twitter_secret", "void");
        AccessToken accessToken = new AccessToken(token, secret);
        Twitter twitter = twitterFactory.getInstance(accessToken);

        try {
            // notifySent is reached only if updateStatus returns without throwing.
            twitter.updateStatus(message);
            notifySent();
        } catch (TwitterException e) {
            notifyFailed(e);
        }
    }
}
