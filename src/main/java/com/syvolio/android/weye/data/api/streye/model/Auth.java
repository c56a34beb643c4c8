/*
 * Mutable pair holding a token string and its expiry Date.
 */
package com.syvolio.android.weye.data.api.streye.model;

import java.util.Date;

public class Auth {

    private String token;
    /**
     * The Date is stored and returned by reference, so a caller that mutates it also changes this
     * object's expiry.
     */
    private Date expireDate;

    public Auth(String token, Date expireDate) {
        this.token = token;
        this.expireDate = expireDate;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public String getToken() {
        return token;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
