/*
 * Declares an empty public model class that holds no state.
 */
package com.syvolio.android.weye.domain.interactor.twitter.model;

public class AuthInfo {
}
