package com.syvolio.android.weye.domain.interactor.twitter.model;

import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.RequestToken;

public class RequestUtils {

    // The token of the sign-in in progress, kept from its start until the verifier is exchanged
    private static RequestToken requestToken = null;

    /**
     * Fetches a new request token for a new sign-in; a kept one is dead once exchanged.
     */
    static public RequestToken newRequestToken(String callBackUrl, TwitterFactory twitterFactory) throws TwitterException {
        requestToken = null;
        return getRequestToken(callBackUrl, twitterFactory);
    }

    /**
     * Arguments are used only when no token is kept; otherwise the kept token is returned even
     * for another callBackUrl.
     */
    static public RequestToken getRequestToken(String callBackUrl, TwitterFactory twitterFactory) throws TwitterException {
        if (requestToken == null){
            requestToken = twitterFactory.getInstance().getOAuthRequestToken(callBackUrl);
        }
        return  requestToken;
    }

}
