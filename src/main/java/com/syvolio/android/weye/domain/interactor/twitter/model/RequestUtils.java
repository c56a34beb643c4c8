package com.syvolio.android.weye.domain.interactor.twitter.model;

import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.RequestToken;

public class RequestUtils {

    // Fetched once and reused for every later call
    private static RequestToken requestToken = null;

    /**
     * Arguments are used only on the first call; later calls return that token even for another
     * callBackUrl.
     */
    static public RequestToken getRequestToken(String callBackUrl, TwitterFactory twitterFactory) throws TwitterException {
        if (requestToken == null){
            requestToken = twitterFactory.getInstance().getOAuthRequestToken(callBackUrl);
        }
        return  requestToken;
    }

}
