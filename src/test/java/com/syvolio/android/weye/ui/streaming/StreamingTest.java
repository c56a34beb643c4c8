/*
 * Runs one broadcast end to end on the streaming screen. Twitter credentials are stored, the
 * screen is opened with live enabled and the tweet flag on, the monitor service the screen asks
 * for is started, and the test follows the screen's states to LIVE. It then checks the tweet, the
 * refused second share, the stop to the summary screen and the RTSP requests the server saw.
 */
package com.syvolio.android.weye.ui.streaming;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syvolio.android.weye.R;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StreamingTest {

    /**
     * With Twitter signed in and the tweet flag on: LOADING, STARTING, RECORDING with the timer,
     * LIVE with the tweet sent; share again is a duplicate; stop opens the summary once, the
     * broadcast is complete and the ingest saw the session end.
     */
    @Test
    public void goesLiveTweetsTheLinkAndStopsToTheSummary() throws Exception {
        StreamingScreen.signInTwitter("live_streamer");
        // Requests logged earlier are skipped by slicing the list from this index at the end.
        int before = Stage.server().rtspMethods().size();
        StreamingScreen screen = StreamingScreen.open("streaming-live@example.com", true, true);
        assertTrue(screen.shows("Preparing…"));
        screen.waitFor(StreamingState.STARTING);
        assertEquals(View.VISIBLE, screen.activity.findViewById(R.id.bandwidth_indicator).getVisibility());
        screen.followService();
        screen.waitFor(StreamingState.RECORDING);
        assertTrue(screen.shows("Starting…"));
        TextView elapsed = screen.activity.findViewById(R.id.elapsed_time);
        // The timer has run once its text leaves 00:00:00.
        Stage.waitFor(() -> !"00:00:00".contentEquals(elapsed.getText()));
        screen.waitFor(StreamingState.LIVE);
        String id = screen.broadcast().id;
        Stage.waitFor(() -> screen.shows("Tweet sent"));
        assertTrue(screen.shows("LIVE") && screen.shows("Share"));
        assertEquals("[I am live on YouTube: https://www.youtube.com/watch?v=" + id + "]",
                Stage.server().tweets("live_streamer").toString());

        screen.click(R.id.share);
        Stage.waitFor(() -> screen.shows("This tweet was already sent"));

        screen.click(R.id.stop);
        assertTrue(screen.shows("Stop streaming?"));
        screen.confirm();
        Intent summary = screen.leave();
        assertEquals(StreamingSummaryViewActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(id, summary.getStringExtra("VIDEO_ID"));
        // The duration is formatted hh:mm:ss, e.g. 00:00:07 for a run shorter than a minute.
        assertTrue(summary.getStringExtra("VIDEO_DURATION").matches("00:00:\\d\\d"));
        // Nothing else was started, so the summary opens just once.
        assertNull(shadowOf(StreamingScreen.app()).getNextStartedActivity());
        // The server completes the broadcast after the stop, so the test waits for the status
        // rather than asserting it at once.
        Stage.waitFor(() -> "complete".equals(screen.broadcast().lifeCycleStatus));
        List<String> methods = Stage.server().rtspMethods();
        // One RECORD and one TEARDOWN: the session ran once with no reset.
        assertEquals("[OPTIONS, ANNOUNCE, SETUP, SETUP, RECORD, TEARDOWN]",
                methods.subList(before, methods.size()).toString());
    }
}
