package com.syvolio.android.weye.service;

import android.content.Intent;
import android.os.Looper;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity;
import com.syvolio.android.weye.ui.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.syvolio.android.weye.service.RefreshGoogleTokenTest.runStartedService;
import static com.syvolio.android.weye.service.RefreshGoogleTokenTest.storedUser;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The refresh signs the user out and opens the intro when no token can be had, or when the user
 * is gone by the time the token arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshGoogleTokenSignOutTest {

    @Test
    public void refusedTokenSignsOutAndOpensTheIntroOnce() throws InterruptedException {
        String email = "refresh-refused@example.com";
        Stage.storeUser(email);
        Stage.server().setRefuseTokens(email, true);
        Stage.launch();
        Stage.follow(MainActivity.class);

        runStartedService();
        Stage.follow(IntroViewActivity.class);
        assertNull(storedUser());
        // The failed request answers onError and then onResult(null): nothing more may open.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void userLoggedOutWhileRefreshingIsNotStoredAgain() throws InterruptedException {
        String email = "refresh-gone@example.com";
        String oldToken = Stage.storeUser(email).getAuthToken();
        Stage.launch();
        MainActivity main = Stage.follow(MainActivity.class);

        runStartedService();
        // The new token is issued; its answer waits for the main thread, where the user logs out.
        long end = System.nanoTime() + 15_000_000_000L;
        while (Stage.server().isTokenValid(oldToken) || Stage.server().tokensOf(email).isEmpty()) {
            assertTrue("no refresh", System.nanoTime() < end);
            Thread.sleep(20);
        }
        shadowOf(main).clickMenuItem(R.id.action_close);

        List<String> opened = new ArrayList<>();
        Stage.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                opened.add(next.getComponent().getClassName());
            }
            return opened.contains(IntroViewActivity.class.getName());
        });
        assertNull(storedUser());
    }
}
