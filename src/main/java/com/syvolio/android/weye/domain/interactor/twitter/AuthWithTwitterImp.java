/*
 * Starts the Twitter sign-in by getting a request token for the callback URL and opening its
 * authentication URL in a web view through the navigator. On a Twitter failure it falls back to
 * the navigator's openMain.
 */
package com.syvolio.android.weye.domain.interactor.twitter;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.interactor.twitter.model.RequestUtils;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.RequestToken;

public class AuthWithTwitterImp extends AuthWithTwitterInteractor {

    private Navigator navigator;
    private TwitterFactory twitterFactory;
    private RequestToken requestToken;
    private String callbackUrl;

    public AuthWithTwitterImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor,
                              TwitterFactory twitterFactory, Navigator navigator,
                              String callbackUrl) {
        super(mainThreadExecutor, interactorExecutor);
        this.twitterFactory = twitterFactory;
        this.navigator = navigator;
        this.callbackUrl = callbackUrl;
    }

    @Override
    public void run() {
        try {
            // The token is kept on this instance, and every outcome of run goes through the
            // navigator rather than a callback.
            requestToken = RequestUtils.newRequestToken(callbackUrl, twitterFactory);
            String url = requestToken.getAuthenticationURL();
            this.navigator.openWebView(url);
        } catch (TwitterException e) {
            this.navigator.openMain();
        }
    }
}
