/*
 * Completes the Twitter sign-in by exchanging a request token and the verifier for an access
 * token. It then saves the token, its secret and a logged-in flag in shared preferences. The
 * verifier comes from setVerifier on the base class, which also queues this run. Nothing is posted
 * back to a caller on either success or failure.
 */
package com.syvolio.android.weye.domain.interactor.twitter;

import android.content.SharedPreferences;
import android.util.Log;

import com.syvolio.android.weye.domain.interactor.twitter.model.RequestUtils;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class GetAuthTokenTwitterImp extends GetAuthTokenTwitterInteractor {

    private TwitterFactory twitterFactory;
    private SharedPreferences preferences;
    private RequestToken requestToken;
    private String callbackUrl;

    public GetAuthTokenTwitterImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor,
                                  SharedPreferences preferences, TwitterFactory twitterFactory, String callbackUrl) {
        super(mainThreadExecutor, interactorExecutor);
        this.preferences = preferences;
        this.twitterFactory = twitterFactory;
        this.callbackUrl = callbackUrl;
    }

    @Override
    public void run() {
        try {
            // The request token comes from RequestUtils, built from the callback URL and the
            // factory passed to the constructor.
            requestToken = RequestUtils.getRequestToken(callbackUrl, twitterFactory);
            AccessToken accessToken = twitterFactory.getInstance().getOAuthAccessToken(requestToken, verifier);
            // The three keys written here are the ones SendTwitImp reads to build its access
            // token, CheckAuthTwitterImp reads for the flag and LogoutTwitterImp clears; apply
            // writes them asynchronously.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("twitter_token", accessToken.getToken());
            editor.putString("twitter_secret", accessToken.getTokenSecret());
            editor.putBoolean("shared_twitter_is_login", true);
            editor.apply();
        } catch (TwitterException exception) {
            // Nothing is stored, so the stored Twitter login stays as it was.
            Log.e("GetAuthTokenTwitterImp", "Access token exchange failed", exception);
        }
    }
}
