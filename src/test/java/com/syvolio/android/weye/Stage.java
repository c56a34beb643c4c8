package com.syvolio.android.weye;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.syvolio.android.weye.domain.model.User;
import com.syvolio.android.weye.domain.repository.UserRepositoryImp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server (started once, before the app reads its settings),
 * a stored user, and following the app from screen to screen on its main looper.
 */
public final class Stage {

    private static StandInServer server;

    private Stage() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start();
        }
        return server;
    }

    /**
     * Adds a live-streaming account to the server and stores it as the signed-in user.
     */
    public static User storeUser(String email) {
        server().addAccount(email, "Test", "User", "http://127.0.0.1/" + email + ".png");
        server().setLiveStreaming(email, true);
        User user = new User();
        user.setEmail(email);
        user.setAuthToken(server().issueToken(email, "test"));
        new UserRepositoryImp(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()),
                new Gson()).setUser(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds; the app's interactors answer from their
     * own threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /**
     * Starts the screen the app asked for last, as Android would.
     */
    public static <T extends Activity> T follow(Class<T> screen) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The app from its launcher: the Application is Robolectric's, then LandingActivity.
     */
    public static void launch() {
        server();
        Robolectric.buildActivity(com.syvolio.android.weye.ui.landing.LandingActivity.class).setup();
    }
}
