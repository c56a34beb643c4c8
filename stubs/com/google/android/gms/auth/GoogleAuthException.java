// Stand-in for Google Play Services' GoogleAuthException (not served by any registry).
package com.google.android.gms.auth;

/**
 * The sign-in service refused to give a token.
 */
public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
