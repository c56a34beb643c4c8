// Stand-in for Google Play Services' GoogleAuthUtil (not served by any registry): asks the token
// source at the weye.google.auth.endpoint setting instead of Play Services.
package com.google.android.gms.auth;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Gets and drops OAuth tokens for an account through the sign-in token source.
 */
public final class GoogleAuthUtil {

    private static final String DEFAULT_ENDPOINT = "https://accounts.google.com/o/oauth2";

    private GoogleAuthUtil() {
    }

    /**
     * Returns a new token of the account for the scope. An account that must first give consent
     * raises UserRecoverableAuthException whose intent views the consent page; a refused or
     * unknown account raises GoogleAuthException; no answer raises IOException.
     */
    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        HttpURLConnection connection = post("/token",
                "account=" + encode(accountName) + "&scope=" + encode(scope));
        try {
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                return read(connection.getInputStream()).trim();
            }
            String body = read(connection.getErrorStream()).trim();
            if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(body));
                intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, accountName);
                throw new UserRecoverableAuthException("Consent needed", intent);
            }
            throw new GoogleAuthException("Token refused: " + status + " " + body);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Clears the token: the token source forgets it. A token it no longer knows is gone already,
     * so only a failed connection raises IOException.
     */
    public static void clearToken(Context context, String token) throws IOException {
        if (token == null) {
            return;
        }
        HttpURLConnection connection = post("/revoke", "token=" + encode(token));
        try {
            connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection post(String path, String form) throws IOException {
        String endpoint = System.getProperty("weye.google.auth.endpoint", DEFAULT_ENDPOINT);
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = connection.getOutputStream();
        try {
            out.write(form.getBytes("UTF-8"));
        } finally {
            out.close();
        }
        return connection;
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    /**
     * Reads the whole stream as UTF-8; a missing stream reads as "".
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
