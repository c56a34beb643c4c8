package com.syvolio.android.weye.ui.twitterauth;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.interactor.twitter.GetAuthTokenTwitterInteractor;
import com.syvolio.mvpcore.app.base.CoreApplication;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Opened with the Twitter callback address: hands its verifier to the access token exchange and
 * shows the main screen.
 */
public class TwitterAuth extends Activity {

    @Inject @Named("twitter_callback_url") String callbackUrl;

    /**
     * Name of the callback address parameter that carries the verifier.
     */
    @Inject @Named("url_parameter_twitter_oauth_verifier") String verifierParameter;

    @Inject Navigator navigator;

    @Inject GetAuthTokenTwitterInteractor authTokenInteractor;

    /**
     * The exchange runs on the interactor executor, so the main screen may show before the token
     * is stored.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CoreApplication) getApplication()).inject(this);
        navigator.setActivity(this);
        Uri uri = getIntent().getData();
        if (uri != null && uri.toString().startsWith(callbackUrl)) {
            authTokenInteractor.setVerifier(uri.getQueryParameter(verifierParameter));
        }
        navigator.openMain();
        finish();
    }
}
