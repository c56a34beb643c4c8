/*
 * Keeps the current User in memory and mirrors it as JSON under the "user" key in
 * SharedPreferences. Reads go through a lazy cache: the first getUser loads from preferences, and
 * later calls return the cached object until setUser replaces it or clearUser drops both copies.
 */
package com.syvolio.android.weye.domain.repository;

import android.content.SharedPreferences;

import com.syvolio.android.weye.domain.model.User;
import com.google.gson.Gson;

public class UserRepositoryImp implements UserRepository {

    private User user;
    private SharedPreferences preferences;
    private Gson gson;

    public UserRepositoryImp(final SharedPreferences preferences, final Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    private void saveUser(final User user) {
        SharedPreferences.Editor editor = this.preferences.edit();
        String userJson = gson.toJson(user);
        editor.putString("user", userJson);
        // commit writes synchronously, so the JSON is stored before setUser returns; clearUser
        // uses apply instead, which writes in the background.
        editor.commit();
    }

    private User loadUser() {
        String userJson = this.preferences.getString("user", null);
        return userJson != null ? gson.fromJson(userJson, User.class) : null;
    }

    @Override
    public User getUser() {
        if(user == null) {
            user = loadUser();
        }
        return user;
    }

    @Override
    public void setUser(final User user) {
        this.user = user;
        saveUser(user);
    }

    @Override
    public boolean hasUser() {
        return getUser() != null;
    }

    @Override
    public void clearUser() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove("user");
        editor.apply();
        user = null;
    }
}
