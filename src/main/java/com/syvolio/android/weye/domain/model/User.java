/*
 * A plain mutable holder for the signed-in user's email, auth token, avatar, name and surname.
 * Every field starts null, and each getter returns exactly what its setter last stored, with no
 * checks.
 */
package com.syvolio.android.weye.domain.model;

/**
 * The signed-in Google user, stored as JSON by UserRepositoryImp. The profile fields stay null
 * until GetUserProfileInfo fills them.
 */
public class User {
    private String email;
    private String authToken;
    private String avatarUrl;
    private String name;
    private String surname;

    public String getAuthToken() {
        return authToken;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    /**
     * No validation: a null or empty value replaces the stored token as it is.
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }
}
