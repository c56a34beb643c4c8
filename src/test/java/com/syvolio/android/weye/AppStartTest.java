/*
 * Launches the app from LandingActivity with and without a stored user. Each test checks that the
 * screen started next is the intro or the main screen, found by a view that screen's layout holds.
 */
package com.syvolio.android.weye;

import com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity;
import com.syvolio.android.weye.ui.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void withoutStoredUserTheLauncherOpensTheIntro() {
        Stage.launch();
        assertNotNull(Stage.follow(IntroViewActivity.class).findViewById(R.id.slides_pager));
    }

    @Test
    public void withStoredUserTheLauncherOpensTheMainScreen() {
        Stage.storeUser("start@example.com");
        Stage.launch();
        assertNotNull(Stage.follow(MainActivity.class).findViewById(R.id.toolbar));
    }
}
