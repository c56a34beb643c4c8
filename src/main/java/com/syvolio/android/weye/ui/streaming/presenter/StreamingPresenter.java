/*
 * Runs one live broadcast from the streaming screen. startBroadcast asks for a YouTube live event;
 * its callback builds the camera session and RTSP client, points them at the ingest URL, and
 * starts the monitor service and bandwidth sampling. Progress comes back through the session
 * callback (STARTING) and through bus events (RECORDING, LIVE, reset, error, complete), and each
 * one updates the view state. Every exit path (user exit, error, pause, completion) goes through
 * performExit, which tears everything down at most once and picks the next screen from the last
 * view state. broadcastId, elapsedTime and maxBitrate are filled while streaming and read at exit
 * or on each bandwidth sample.
 */
package com.syvolio.android.weye.ui.streaming.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvolio.android.bandwidthstats.BandwidthStats;
import com.syvolio.android.bandwidthstats.entity.Bandwidth;
import com.syvolio.android.weye.R;
import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.event.streaming.ResetStreamingEvent;
import com.syvolio.android.weye.domain.event.streaming.StreamingCompleteEvent;
import com.syvolio.android.weye.domain.event.streaming.StreamingErrorEvent;
import com.syvolio.android.weye.domain.event.streaming.StreamingLiveEvent;
import com.syvolio.android.weye.domain.event.streaming.StreamingRecordingEvent;
import com.syvolio.android.weye.domain.interactor.common.TimerInteractor;
import com.syvolio.android.weye.domain.interactor.streamingsummary.DeleteVideoSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.SendTwitInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.CreateYoutubeLiveEvent;
import com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeCompleteStatus;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorInteractor;
import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingConfiguration;
import com.syvolio.android.weye.domain.model.StreamingPrivacy;
import com.syvolio.android.weye.domain.model.StreamingQuality;
import com.syvolio.android.weye.domain.repository.streaming.QualityRepository;
import com.syvolio.android.weye.service.YoutubeMonitorService;
import com.syvolio.android.weye.ui.streaming.StreamingState;
import com.syvolio.android.weye.ui.streaming.view.StreamingViewActivity;
import com.syvolio.android.weye.utils.TimeUtils;
import com.syvolio.mvpcore.app.interactor.InteractorTypedCallback;
import com.syvolio.mvpcore.app.presenter.Presenter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.ixvaza.streaming.Session;
import net.ixvaza.streaming.SessionBuilder;
import net.ixvaza.streaming.audio.AudioQuality;
import net.ixvaza.streaming.rtsp.RtspClient;
import net.ixvaza.streaming.video.VideoQuality;

import twitter4j.TwitterException;

public class StreamingPresenter extends Presenter<StreamingViewActivity> {

    private static final String TAG = StreamingPresenter.class.getName();

    private QualityRepository qualityRepository;
    private CreateYoutubeLiveEvent createLiveEvent;
    private YoutubeLiveStreamMonitorInteractor streamMonitor;
    private YoutubeLiveBroadcastMonitorInteractor broadcastMonitor;
    private SetYoutubeCompleteStatus setCompleteStatus;
    private CheckAuthTwitterInteractor checkAuthTwitter;
    private SendTwitInteractor sendTwit;
    private TimerInteractor timer;
    private Navigator navigator;
    private DeleteVideoSummaryInteractor deleteSummary;
    private BandwidthStats bandwidthStats;
    private Bus bus;

    private Context context;
    private Intent serviceIntent;

    /**
     * Only configureSession creates these; they stay null until a live event has been created, and
     * releaseSession checks for that.
     */
    private RtspClient rtspClient;
    private Session session;
    private String broadcastId;
    /**
     * The last formatted tick from TimerCallback, handed to the summary screen at exit.
     */
    private String elapsedTime;
    private Quality quality;
    /**
     * Scaled reference for toPercent, set by setMaxBitrate; it is zero until startStreaming runs.
     */
    private int maxBitrate;
    private boolean autoTwit;
    /**
     * Set by the first performExit and never cleared, so teardown and navigation happen at most
     * once per presenter.
     */
    private boolean exited;

    public StreamingPresenter(CreateYoutubeLiveEvent createLiveEvent,
                              YoutubeLiveBroadcastMonitorInteractor broadcastMonitor,
                              YoutubeLiveStreamMonitorInteractor streamMonitor,
                              CheckAuthTwitterInteractor checkAuthTwitter,
                              TimerInteractor timer,
                              DeleteVideoSummaryInteractor deleteSummary,
                              QualityRepository qualityRepository, Context context,
                              Navigator navigator, SendTwitInteractor sendTwit,
                              Bus bus, SetYoutubeCompleteStatus setCompleteStatus) {

        this.createLiveEvent = createLiveEvent;
        this.timer = timer;
        this.qualityRepository = qualityRepository;
        this.context = context;
        this.broadcastMonitor = broadcastMonitor;
        this.streamMonitor = streamMonitor;
        this.deleteSummary = deleteSummary;
        this.checkAuthTwitter = checkAuthTwitter;
        this.navigator = navigator;
        // Bandwidth sampling is built here in Kbps rather than injected, and it is only started
        // once streaming begins.
        this.bandwidthStats = new BandwidthStats(context, Bandwidth.Measurement.Kbps);
        this.sendTwit = sendTwit;
        this.bus = bus;
        this.setCompleteStatus = setCompleteStatus;
    }

    /**
     * Example: with maxBitrate 100, a tx rate of 50 gives 5000 / 100 = 50. The division runs in
     * double and is truncated at the cast, so rates above the reference give values over 100.
     */
    private int toPercent(double value) {
        return (int) ((value * 100) / maxBitrate);
    }

    private void setMaxBitrate(int maxBitrate) {
       // Integer division truncates at each step: a bitrate of 1,024,000 becomes 1000 and then
       // 100. Any bitrate below 10,240 leaves zero.
       this.maxBitrate = maxBitrate / 1024 / 10; //Reference value used to scale the bandwidth percentage
    }

    private void configureSession(StreamingQuality streamingQuality) {
        // The session draws its preview into the view's surface and reports its lifecycle to
        // StreamingSessionCallback; width, height, framerate and bitrate come from the chosen
        // StreamingQuality.
        session = SessionBuilder.getInstance()
                .setContext(context)
                .setAudioEncoder(5)
                .setAudioQuality(new AudioQuality(16000, 64000))
                .setVideoEncoder(1)
                .setSurfaceView(view.getSurfaceView())
                .setCamera(0)
                .setCallback(new StreamingSessionCallback())
                .setVideoQuality(new VideoQuality(streamingQuality.getWidth(), streamingQuality.getHeigth(),
                        streamingQuality.getFramerate(), streamingQuality.getBitrate())
                ).build();

        // A new client is bound to this session on each call, and prepareRtsp and startRtspClient
        // both depend on it existing.
        rtspClient = new RtspClient();
        rtspClient.setSession(session);
        rtspClient.setCallback(new RtspCallback());
    }

    private void prepareRtsp(String url) {

        Log.i(TAG, "Prepare streaming: " + url);
        Pattern rtspUrl = Pattern.compile("rtsp://(.+):(\\d+)/(.+)");
        Matcher matcher = rtspUrl.matcher(url); matcher.find();

        String host = matcher.group(1);
        String port = matcher.group(2);
        String path = matcher.group(3);

        rtspClient.setServerAddress(host, Integer.parseInt(port));
        // The pattern leaves the slash before the path out of the group, so it is added back here.
        rtspClient.setStreamPath("/" + path);
    }

    /**
     * The broadcastId saved here is later used to complete the broadcast, open the summary, delete
     * the summary and build the tweet link. serviceIntent must already exist from onStart.
     */
    private void startMonitorService(String liveBroadcastId, String liveStreamId) {
        broadcastId = liveBroadcastId;
        // Extras go onto the single intent built in onStart, so a second call overwrites the same
        // keys.
        serviceIntent.putExtra("LIVE_BROADCAST_ID", liveBroadcastId);
        serviceIntent.putExtra("LIVE_STREAM_ID", liveStreamId);
        context.startService(serviceIntent);
    }

    private void startStreaming(String streamName, String liveBroadcastId, String liveStreamId) {

        Log.d(TAG, "Streaming ready to start");

        // quality was stored by startBroadcast, where the same lookup supplied the descriptor sent
        // with the event.
        StreamingQuality streamingQuality = qualityRepository.getQuality(quality);
        configureSession(streamingQuality);
        setMaxBitrate(streamingQuality.getBitrate());

        // The ingest base is read from the weye.rtsp.ingest system property when it is set, and
        // the event's stream name is appended. configureSession must run before this line, because
        // prepareRtsp and startRtspClient use the client it creates.
        prepareRtsp(System.getProperty("weye.rtsp.ingest", "rtsp://stream-host.example:1935/live/") + streamName);
        startRtspClient();
        startMonitorService(liveBroadcastId, liveStreamId);
        startBandwidthStats();
    }

    private void stopMonitorService() {
        // Depends on the intent that onStart builds.
        context.stopService(serviceIntent);
    }

    private void stopYoutubeMonitors() {
        Log.i(TAG, "Stop youtube monitors");
        broadcastMonitor.stop();
        streamMonitor.stop();
    }

    private void restartRtsp() {
        // On a reset event the stream is stopped and started again on the same client and session;
        // nothing is rebuilt.
        rtspClient.stopStream();
        rtspClient.startStream();
    }

    private void showRecordingState() {
        Log.i(TAG, "Recording state");
        view.setState(StreamingState.RECORDING);
        // This only registers TimerCallback; its ticks then update the view and elapsedTime.
        startTimer();
    }

    private void showLiveState() {
        Log.i(TAG, "Live state");
        view.setState(StreamingState.LIVE);
        // Twitter is checked only once the broadcast is live; CheckAuthTwitterCallback reveals
        // sharing and may post automatically.
        checkTwitterAuth();
    }

    private void startTimer() {
        timer.setCallback(new TimerCallback());
    }

    private void stopTimer() {
        timer.stop();
    }

    /**
     * Teardown runs before navigation. The view state picks the destination: LIVE or COMPLETE
     * opens the summary with the last elapsed time, which stays null if no tick arrived. Any
     * earlier state deletes the summary and returns to main. It runs once: the pause that follows
     * an exit, and a completion event, call it again.
     */
    private void performExit() {
        if (exited) {
            return;
        }
        exited = true;
        Log.i(TAG, "perform exit action");
        stopYoutubeMonitors();
        stopTimer();
        stopBandwidthStats();
        // The outgoing stream is released before the broadcast is completed. Completion and
        // summary deletion report through callbacks that ignore the result, so navigation does not
        // depend on their outcome.
        releaseSession();
        completeYoutubeBroadcast();

        if (view.getState().equals(StreamingState.LIVE) ||
                view.getState().equals(StreamingState.COMPLETE)) {

            Log.i(TAG, "Exit to streaming summary");
            navigator.openStreamingSummary(broadcastId, elapsedTime);
        } else {
            Log.i(TAG, "Exit to main without summary");
            deleteVideoSummary();
            navigator.openMain();
        }
    }

    private void completeYoutubeBroadcast() {

        // Both outcomes are ignored, so a failed completion neither blocks nor changes the exit
        // navigation.
        setCompleteStatus.completeBroadcast(broadcastId, new SetYoutubeCompleteStatus.Callback() {
            @Override
            public void onSuccess() {
                //Dont notify view
            }

            @Override
            public void onError(Throwable t) {
                //Dont notify view
            }
        });
    }

    private void checkTwitterAuth() {
        checkAuthTwitter.setCallback(new CheckAuthTwitterCallback());
    }

    private void setStartingState() {
        view.setState(StreamingState.STARTING);
    }

    private void deleteVideoSummary() {
        // Runs only for broadcasts that never reached LIVE or COMPLETE; the result is ignored in
        // the same way as completion.
        deleteSummary.execute(broadcastId, new InteractorTypedCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                //Dont notify view
            }

            @Override
            public void onError(Throwable error) {
                //Dont notify view
            }
        });
    }

    private void startRtspClient() {
        rtspClient.startStream();
    }

    private void releaseSession() {
        // The null check covers an exit before any live event was created, when no client or
        // session exists. The client is stopped before the session. Any exception is logged and
        // swallowed so that performExit still goes on to navigate.
        try {
            if (rtspClient != null) {
                rtspClient.stopStream();
                rtspClient.release();
                session.stop();
                session.release();
            }
        } catch (Exception ignored) {
            Log.e(TAG, "Error on session.release()");
        }
    }

    private void startBandwidthStats() {
        try {
            bandwidthStats.setListener(new BandwidthStatusListener());
            // A failure to start sampling is only logged, and streaming carries on without
            // bandwidth updates.
            bandwidthStats.start(4000);
        } catch (Exception e) {
            Log.e(TAG, "Error starting bandwidth stats", e);
        }
    }


    private void stopBandwidthStats() {
        bandwidthStats.stop();
    }

    /**
     * Public error entry; it tears down and navigates in the same way as a user exit.
     */
    public void onError() {
        Log.i(TAG, "On error");
        performExit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering routes the @Subscribe handlers below. onPause unregisters, so bus events
        // arrive only between onStart and onPause.
        bus.register(this);
        // startMonitorService and stopMonitorService both use this intent, so onStart must run
        // before either of them.
        serviceIntent = new Intent(context, YoutubeMonitorService.class);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Otto throws when an object that is not registered is unregistered, e.g. on a second
            // pause; the error is logged so the pause can finish.
            bus.unregister(this);
        } catch (RuntimeException e) {
            Log.e(TAG, "Error unregistering bus", e);
        }
        // A pause always ends the broadcast: the service is stopped and performExit runs, which
        // does nothing if an exit already happened.
        stopMonitorService();
        performExit();
    }

    public void startBroadcast(Quality quality, String title, StreamingPrivacy privacy,
                               boolean autoTwit) {

        this.quality = quality;
        this.autoTwit = autoTwit;

        StreamingConfiguration configuration = new StreamingConfiguration();
        configuration.setTitle(title);
        // The quality is looked up here only for its descriptor; startStreaming repeats the lookup
        // for the full settings.
        configuration.setQualityFormat(qualityRepository.getQuality(quality).getDescriptor());
        configuration.setPrivacyStatus(privacy.toString());

        createLiveEvent.createEvent(configuration, new CreateYoutubeLiveEventCallback());
        // LOADING is set after the create request is issued; startup then continues in
        // CreateYoutubeLiveEventCallback.
        view.setState(StreamingState.LOADING);
    }

    public void onRetry() {
        // Retry restarts nothing; it only offers the exit dialog.
        view.showExitDialog();
    }

    public void onExit() {
        performExit();
    }

    public void postTwit() {
        // The template receives the YouTube watch URL built from broadcastId, which
        // startMonitorService sets once the event exists.
        String twitMessage = String.format(context.getString(R.string.twitter_template),
                "https://www.youtube.com/watch?v=" + broadcastId);
        sendTwit.send(twitMessage, new SendTwitterCallback());
    }

    /*************************************************************************
     *  Event handlers
     ************************************************************************/

    @Subscribe
    public void onEventCompleted(StreamingCompleteEvent event) {
        // Completion exits the same way as the other paths; from LIVE or COMPLETE the summary
        // opens.
        performExit();
    }

    @Subscribe
    public void onResetStreaming(ResetStreamingEvent event) {
        restartRtsp();
    }

    @Subscribe
    public void onStreamingError(StreamingErrorEvent event) {
        // Only a dialog is shown here; no teardown happens until an exit path runs.
        view.showErrorDialog(context.getString(R.string.rtsp_session_error));
    }

    @Subscribe
    public void onStreamingLiveStatus(StreamingLiveEvent event) {
        showLiveState();
    }

    @Subscribe
    public void onStreamingRecordingStatus(StreamingRecordingEvent event) {
        showRecordingState();
    }

    /*************************************************************************
     *  Inner classes
     ************************************************************************/

    class TimerCallback implements TimerInteractor.TimerInteractorCallback {

        @Override public void onFinished() {
        }

        @Override public void onTick(int hour, int min, int sec) {
            view.setElapsedTime(hour, min, sec);
            // The formatted value is kept for the summary, so the last tick before exit is the one
            // that gets passed on.
            elapsedTime = TimeUtils.formatTime(hour, min, sec);
        }
    }

    class RtspCallback implements RtspClient.Callback {
        /**
         * RTSP updates are ignored; errors reach the presenter through the session callback and
         * bus events instead.
         */
        @Override public void onRtspUpdate(int message, Exception exception) {
        }
    }

    class CreateYoutubeLiveEventCallback implements CreateYoutubeLiveEvent.Callback {
        @Override public void onCreated(String streamName, String broadcastId, String streamId) {
            // Startup resumes here once YouTube returns the stream name and the ids.
            startStreaming(streamName, broadcastId, streamId);
        }

        @Override public void onError(Throwable caught) {
            Log.e(TAG, "Error creating youtube event", caught);
            // A failed creation only shows the dialog; nothing was started, so releaseSession
            // later finds no client.
            view.showErrorDialog(context.getString(R.string.api_error));
        }
    }

    class StreamingSessionCallback implements Session.Callback {
        @Override public void onSessionConfigured() {
            //Not interested
        }

        @Override public void onSessionStarted() {
            // STARTING is the first state set by the media side; RECORDING and LIVE arrive later
            // as bus events.
            setStartingState();
        }

        @Override public void onSessionError(int message, int streamType, Exception exception) {
            Log.e("StreamingPresenter", "Error", exception);
            view.showErrorDialog(context.getString(R.string.rtsp_session_error));
        }

        @Override public void onSessionStopped() {
            //Not interested
        }

        @Override public void onBitrateUpdate(long bitrate) {
            //Not interested
        }
    }

    class BandwidthStatusListener implements BandwidthStats.Listener {

        @Override public void onFailure() {
        }

        @Override public void onBandwidth(Bandwidth bandwidth) {
            // Each sample's transmit rate is scaled against maxBitrate before it reaches the view.
            view.setBandwidthPercent(toPercent(bandwidth.getTxRate()));
        }
    }

    class CheckAuthTwitterCallback implements CheckAuthTwitterInteractor.CheckAuthTwitterInteractorCallback {

        @Override public void onAuthenticated() {
            Log.d(TAG, "Twitter auth available");
            // The share view appears whenever auth exists, but a tweet is sent automatically only
            // if startBroadcast got autoTwit true.
            view.showShareView();

            if (autoTwit) {
                Log.d(TAG, "Auto shouldTwit enable, sending shouldTwit");
                postTwit();
            }
        }

        @Override public void onNotAuthenticated() {
            Log.d(TAG, "Twitter auth not available");
        }
    }

    class SendTwitterCallback implements SendTwitInteractor.SendTwitCallback {
        @Override public void onSent() {
            view.showSnackbar(context.getString(R.string.twitter_msg_send));
        }

        @Override public void onFailed(Exception e) {
            if (e instanceof TwitterException) {
                // Twitter error code 187 is sent to the duplicate-tweet message; other codes and
                // other exception types only reach the log below.
                switch (((TwitterException) e).getErrorCode()) {
                    case 187:
                        view.showTwitterDuplicateError();
                        break;
                }
            }
            Log.e(TAG, "Error sending tweet", e);
        }
    }
}
