// Stand-in for Google Play Services' UserRecoverableAuthException (not served by any registry).
package com.google.android.gms.auth;

import android.content.Intent;

/**
 * The account must first do something (give consent) before it gets a token; the intent opens
 * the page where it does so.
 */
public class UserRecoverableAuthException extends GoogleAuthException {

    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    /**
     * The intent to start for a result; it carries the account name as
     * AccountManager.KEY_ACCOUNT_NAME.
     */
    public Intent getIntent() {
        return intent;
    }
}
