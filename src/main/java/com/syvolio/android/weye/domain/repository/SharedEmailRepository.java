/*
 * Implements the method-less email interface and keeps the SharedPreferences passed to its
 * constructor.
 */
package com.syvolio.android.weye.domain.repository;

import android.content.SharedPreferences;

public class SharedEmailRepository implements EmailRepository {

    private SharedPreferences preferences;

    public SharedEmailRepository(final SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
