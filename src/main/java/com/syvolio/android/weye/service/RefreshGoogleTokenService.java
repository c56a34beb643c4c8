package com.syvolio.android.weye.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.interactor.GetAuthTokenInteractor;
import com.syvolio.android.weye.domain.model.User;
import com.syvolio.android.weye.domain.repository.UserRepository;
import com.syvolio.mvpcore.app.base.CoreApplication;
import com.syvolio.mvpcore.app.interactor.InteractorTypedCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Service in charge of refresh the User's Google Access Token periodically.
 * It uses the Java Executors to periodically refresh the token.
 */
public class RefreshGoogleTokenService extends Service {

    static final String TAG = RefreshGoogleTokenService.class.getSimpleName();

    @Inject()
    protected UserRepository userRepository;

    @Inject()
    @Named(value = "google")
    protected GetAuthTokenInteractor tokenInteractor;

    @Inject()
    protected Navigator navigator;

    private ScheduledExecutorService executor;

    @Override
    public IBinder onBind(Intent intent) {
        //we don't support binding, only starting and stopping.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((CoreApplication) getApplication()).inject(this);
        //schedule a refresh
        startTokenRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the refreshes; a service created again later starts a pool of its own.
        executor.shutdownNow();
    }

    private void startTokenRefresh() {
        scheduleRefresh();
    }

    /**
     * Runs on a pool thread, not the main thread. Under scheduleAtFixedRate, an exception thrown
     * from run() cancels every later refresh.
     */
    private void scheduleRefresh() {
        // refreshes right away, then every 20 minutes
        executor = Executors.newScheduledThreadPool(5);
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Log.v(TAG, "Refreshing Google access token");
                User user = userRepository.getUser();
                // With no stored user (signed out) this round is skipped; later rounds still run.
                if (user != null) {
                    refreshToken(user);
                }
            }
        }, 0, 20, TimeUnit.MINUTES);
    }

    /**
     * Needs a non-null user. The token is requested by the user's email, and the result goes to
     * GoogleAuthInteractorCallback.
     */
    final void refreshToken(User user) {
        tokenInteractor.execute(user.getEmail(), new GoogleAuthInteractorCallback());
    }

    class GoogleAuthInteractorCallback implements InteractorTypedCallback<String> {

        @Override
        public void onResult(String token) {
            // A failed request posts onError, then onResult(null): onError has signed out already.
            if (token == null) {
                return;
            }
            Log.v(TAG, "Google access token refreshed");
            // Re-reads the repository instead of reusing the requesting user, so a sign-out in the
            // meantime leads to signOut rather than saving again.
            if (userRepository.hasUser()) {
                User user = userRepository.getUser();
                user.setAuthToken(token);
                // setUser commits to preferences, so the new token outlives the process.
                userRepository.setUser(user);
            } else {
                //if we don't have an user at this point, it means there is a problem with the app.
                //we'll sign out the user.
                signOut();
            }
        }

        /**
         * Clears the stored user before opening the intro screen, so that screen finds no user.
         */
        private void signOut() {
            userRepository.clearUser();
            navigator.openIntro();
        }

        @Override
        public void onError(Throwable e) {
            // Any failure to get a token signs the user out.
            signOut();
        }
    }
}
