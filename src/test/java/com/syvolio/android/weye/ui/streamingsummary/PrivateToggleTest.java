package com.syvolio.android.weye.ui.streamingsummary;

import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syvolio.android.weye.ui.streamingsummary.SummaryScreen.open;
import static org.junit.Assert.assertEquals;

/**
 * The switch of a private video to unlisted while the player plays it, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateToggleTest {

    /**
     * After a private video was switched and back, the next summary of the same run (a public
     * video) is neither unlisted nor made private when its player plays.
     */
    @Test
    public void onlyThePrivateVideoIsSwitchedAndOnlyOnce() throws InterruptedException {
        Stage.storeUser("summary-toggle@example.com");
        String secret = Stage.server().addCompletedVideo("summary-toggle@example.com", "Secret", "private", 60);
        String open = Stage.server().addCompletedVideo("summary-toggle@example.com", "Open", "public", 60);
        StreamingSummaryViewActivity first = open(secret);
        Stage.waitFor(() -> first.getSupportFragmentManager().getFragments().size() == 2);
        Stage.waitFor(() -> Stage.server().broadcast(secret).privacyStatus.equals("private"));

        StreamingSummaryViewActivity second = open(open);
        for (int i = 0; i < 20; i++) {
            Stage.waitFor(() -> true);
            Thread.sleep(50);
        }
        assertEquals("public", Stage.server().broadcast(open).privacyStatus);
        assertEquals(1, second.getSupportFragmentManager().getFragments().size());
    }
}
