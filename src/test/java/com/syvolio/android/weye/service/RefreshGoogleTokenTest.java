/*
 * Checks that when a stored, signed-in user reaches MainActivity, RefreshGoogleTokenService is
 * started and replaces the stored auth token with a new one. The staged server must report the new
 * token as owned by the same email and the old one as no longer valid. The test stores the user,
 * launches the app and follows it to the main screen. runStartedService then takes the recorded
 * start intent and runs the service by hand, since Robolectric only records startService calls.
 * storedUser reads the result back through the app's own repository, so the test sees exactly what
 * the app persisted.
 */
package com.syvolio.android.weye.service;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.domain.model.User;
import com.syvolio.android.weye.domain.repository.UserRepositoryImp;
import com.syvolio.android.weye.ui.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in user opens the app: the main screen starts the token refresh, which runs at once.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshGoogleTokenTest {

    @Test
    public void mainScreenStartsTheServiceWhichReplacesTheStoredTokenAtOnce() {
        String email = "refresh@example.com";
        // The token from before launch is kept so the wait below can tell when the service has
        // written a different one.
        String oldToken = Stage.storeUser(email).getAuthToken();
        Stage.launch();
        Stage.follow(MainActivity.class);

        runStartedService();
        // The refresh finishes asynchronously, so the test polls until the stored token differs
        // from the old one instead of asserting straight away.
        Stage.waitFor(() -> !oldToken.equals(storedUser().getAuthToken()));
        assertEquals(email, Stage.server().tokenOwner(storedUser().getAuthToken()));
        // Replacing the token locally is not enough: the server must also have revoked the
        // previous one.
        assertFalse(Stage.server().isTokenValid(oldToken));
    }

    /**
     * Runs the service the app asked for last, as Android would: it must be in the manifest.
     */
    static void runStartedService() {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService hands back a recorded start intent and removes it from
        // Robolectric's list, so a second call would not see the same intent.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(RefreshGoogleTokenService.class.getName(), intent.getComponent().getClassName());
        // resolveService finds the service only if the manifest declares it, so a non-null result
        // shows that Android itself could start it.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        // create() runs onCreate, then startCommand passes flags 0 and start id 1 to
        // onStartCommand, in the same order the platform uses.
        Robolectric.buildService(RefreshGoogleTokenService.class, intent).create().startCommand(0, 1);
    }

    /** The user the app stored, or null. */
    static User storedUser() {
        // A new repository is built for each read over the default preferences the app writes, so
        // no cached state carries over between reads.
        return new UserRepositoryImp(PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()), new Gson()).getUser();
    }
}
