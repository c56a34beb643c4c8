/*
 * Covers the summary screen's failure path against the test server: an unknown video id, a refused
 * delete and a refused privacy change, the latter two on a video another account owns. Each case
 * waits for the one error text in a dialog. The first two then leave through OK to the main
 * screen, and the third checks that the button and the server both still say public.
 */
package com.syvolio.android.weye.ui.streamingsummary;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.ui.main.view.MainActivity;
import com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syvolio.android.weye.ui.streamingsummary.SummaryScreen.clickInDialog;
import static com.syvolio.android.weye.ui.streamingsummary.SummaryScreen.open;
import static com.syvolio.android.weye.ui.streamingsummary.SummaryScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * What the summary screen does when YouTube has no such video or refuses a change: the error
 * dialog, whose OK opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingSummaryFailureTest {

    private static final String ERROR = "The video could not be found or changed.";

    @Test
    public void unknownVideoShowsTheErrorDialog() {
        Stage.storeUser("summary-unknown@example.com");
        // No video with this id was added to the server.
        open("NoSuchVideo");
        Stage.waitFor(() -> SummaryScreen.dialogShows(ERROR));
        clickInDialog("OK");
        assertNotNull(Stage.follow(MainActivity.class));
    }

    /** A video of another channel can be seen but not deleted. */
    @Test
    public void refusedDeleteShowsTheErrorDialog() {
        Stage.storeUser("summary-nodelete@example.com");
        // The video's owner differs from the stored user, and that mismatch is what makes the
        // server refuse the delete.
        Stage.server().addAccount("summary-owner1@example.com", "Other", "Owner", "http://127.0.0.1/o.png");
        String id = Stage.server().addCompletedVideo("summary-owner1@example.com", "Theirs", "public", 30);
        open(id).findViewById(R.id.bt_delete).performClick();
        // The first OK confirms the delete question; the second, after the error, dismisses it.
        clickInDialog("OK");
        Stage.waitFor(() -> SummaryScreen.dialogShows(ERROR));
        clickInDialog("OK");
        assertNotNull(Stage.follow(MainActivity.class));
        // The refused delete left the video on the server.
        assertNotNull(Stage.server().broadcast(id));
    }

    /** A video of another channel can be seen but not changed. */
    @Test
    public void refusedVisibilityChangeShowsTheErrorDialog() {
        Stage.storeUser("summary-noupdate@example.com");
        Stage.server().addAccount("summary-owner2@example.com", "Other", "Owner", "http://127.0.0.1/o.png");
        String id = Stage.server().addCompletedVideo("summary-owner2@example.com", "Theirs", "public", 30);
        StreamingSummaryViewActivity screen = open(id);
        screen.findViewById(R.id.privacy_button).performClick();
        clickInDialog("Private");
        clickInDialog("OK");
        Stage.waitFor(() -> SummaryScreen.dialogShows(ERROR));
        // After the refusal the button still shows the old value.
        assertEquals("Public", text(screen, R.id.privacy_button));
        assertEquals("public", Stage.server().broadcast(id).privacyStatus);
    }
}
