package com.syvolio.android.weye.ui.streaming;

import com.google.gson.Gson;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.data.api.youtube.model.YoutubeResponse;
import com.syvolio.android.weye.service.YoutubeMonitorService;
import com.syvolio.android.weye.ui.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How the streaming screen ends before LIVE: stopped by the user, or on an error.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingBranchesTest {

    /**
     * Back asks first; yes deletes the video and opens the main screen once, and the monitor
     * polling the deleted broadcast before the screen pauses does not stop the app.
     */
    @Test
    public void stopBeforeLiveDeletesTheVideoAndOpensTheMainScreen() {
        StreamingScreen screen = StreamingScreen.open("streaming-early@example.com", true, false);
        screen.waitFor(StreamingState.STARTING);
        screen.followService();
        screen.waitFor(StreamingState.RECORDING);
        String id = screen.broadcast().id;
        String stream = Stage.server().stream(screen.broadcast().boundStreamId).streamName;

        screen.activity.onBackPressed();
        assertTrue(screen.shows("Stop streaming?"));
        screen.confirm();
        Stage.waitFor(() -> Stage.server().broadcast(id) == null);
        StreamingScreen.runFor(2500);
        assertEquals(MainActivity.class.getName(), screen.leave().getComponent().getClassName());
        assertNull(shadowOf(StreamingScreen.app()).getNextStartedActivity());
        Stage.waitFor(() -> !Stage.server().isRecording(stream));
    }

    /**
     * An account YouTube refuses live events for: the error dialog, whose button exits.
     */
    @Test
    public void eventCreationErrorShowsTheErrorDialogWhoseButtonExits() {
        StreamingScreen screen = StreamingScreen.open("streaming-refused@example.com", false, false);
        Stage.waitFor(() -> screen.shows("YouTube could not create the live stream."));
        assertEquals(StreamingState.LOADING, screen.activity.getState());
        screen.confirm();
        assertEquals(MainActivity.class.getName(), screen.leave().getComponent().getClassName());
        assertNull(screen.broadcast());
    }

    /**
     * A stream YouTube never reports active: every 20th answer of the stream monitor resets the
     * RTSP session, three times, then the error dialog shows. The answers are handed to the
     * service's monitor callback at once rather than every two seconds.
     */
    @Test
    public void monitorResetsTheSessionThreeTimesThenShowsTheError() {
        int before = Stage.server().rtspMethods().size();
        StreamingScreen screen = StreamingScreen.open("streaming-unseen@example.com", true, false);
        screen.waitFor(StreamingState.STARTING);
        YoutubeMonitorService service = Robolectric.buildService(YoutubeMonitorService.class).create().get();
        YoutubeResponse ready = new Gson().fromJson("{\"items\":[{\"status\":{\"streamStatus\":\"ready\"}}]}",
                YoutubeResponse.class);
        for (int i = 0; i < 4 * 20; i++) {
            service.new YoutubeLiveStreamMonitorCallback().onResponse(ready);
        }
        Stage.waitFor(() -> screen.shows("The connection to the streaming server failed."));
        Stage.waitFor(() -> count(before, "RECORD") == 4 && count(before, "TEARDOWN") == 3);
        screen.confirm();
        assertEquals(MainActivity.class.getName(), screen.leave().getComponent().getClassName());
    }

    private static long count(int from, String method) {
        List<String> methods = Stage.server().rtspMethods();
        return methods.subList(from, methods.size()).stream().filter(method::equals).count();
    }
}
