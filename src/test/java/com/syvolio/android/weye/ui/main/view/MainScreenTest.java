/*
 * Checks MainActivity's back navigation, toolbar visibility and the events it posts on its bus.
 * The test instance registers itself on main.bus, and its @Subscribe methods record the class of
 * each BackActionPressedEvent and MainActivityPauseEvent in events. That lets each test assert the
 * exact sequence of events. One test goes from home to setup and back twice; the other leaves and
 * re-enters the activity while on the setup screen.
 */
package com.syvolio.android.weye.ui.main.view;

import android.os.Looper;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.domain.event.main.BackActionPressedEvent;
import com.syvolio.android.weye.domain.event.main.MainActivityPauseEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Main screen: the toolbar, back across setup and home, and the events it sends on bus_main.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * JUnit creates a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe public void onBack(BackActionPressedEvent event) {
        events.add(event.getClass());
    }

    @Subscribe public void onPause(MainActivityPauseEvent event) {
        events.add(event.getClass());
    }

    @Test
    public void backPopsSetupShowingTheToolbarThenFinishesOnHome() {
        Stage.storeUser("main@example.com");
        Stage.launch();
        MainActivity main = Stage.follow(MainActivity.class);
        // Registration happens after launch, so any events posted while the app starts are not
        // recorded.
        main.bus.register(this);
        View toolbar = main.findViewById(R.id.toolbar);
        assertTrue(main.getSupportActionBar().isShowing());
        assertTrue(toolbar.isShown());

        main.findViewById(R.id.fab_start_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toolbar is made INVISIBLE rather than GONE while setup is open.
        assertEquals(View.INVISIBLE, toolbar.getVisibility());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back pops setup: its title field leaves the hierarchy, the start button and
        // toolbar show again, and the activity keeps running.
        assertNull(main.findViewById(R.id.et_broadcast_title));
        assertTrue(main.findViewById(R.id.fab_start_button).isShown());
        assertTrue(toolbar.isShown());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // A second back on home finishes the activity. Each back posts one event, and nothing else
        // was sent because the activity was never paused.
        assertTrue(main.isFinishing());
        assertEquals(Arrays.asList(BackActionPressedEvent.class, BackActionPressedEvent.class), events);
    }

    @Test
    public void leavingAndComingBackKeepsTheSetupScreenAndSendsThePause() {
        Stage.storeUser("main-back@example.com");
        // The result is unused, so this is called only for its side effects; the activity here is
        // built directly rather than through Stage.launch.
        Stage.server();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.bus.register(this);
        main.findViewById(R.id.fab_start_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        screen.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one pause event is recorded across the whole stop, restart and resume cycle.
        assertEquals(Arrays.<Object>asList(MainActivityPauseEvent.class), events);
        // The back stack still holds two entries after the round trip, and the setup title field
        // is shown again.
        assertEquals(2, main.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(main.findViewById(R.id.et_broadcast_title).isShown());
    }
}
