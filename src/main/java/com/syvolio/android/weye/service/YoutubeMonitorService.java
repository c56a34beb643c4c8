/*
 * Runs as a started, unbound service that follows a YouTube live stream and then its broadcast,
 * and reports progress as events on the Otto bus. onStartCommand reads the two ids and polls the
 * stream until it reports active. It then asks for the broadcast to go live and switches to
 * polling the broadcast, moving streamingState from LOADING to RECORDING to LIVE, or to COMPLETE,
 * and posting one event per move. Retry counters bound each polling phase; running out posts a
 * reset event, and after three resets an error event.
 */
package com.syvolio.android.weye.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.syvolio.android.weye.data.api.youtube.model.YoutubeResponse;
import com.syvolio.android.weye.domain.event.streaming.ResetStreamingEvent;
import com.syvolio.android.weye.domain.event.streaming.StreamingCompleteEvent;
import com.syvolio.android.weye.domain.event.streaming.StreamingErrorEvent;
import com.syvolio.android.weye.domain.event.streaming.StreamingLiveEvent;
import com.syvolio.android.weye.domain.event.streaming.StreamingRecordingEvent;
import com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeLiveStatus;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorInteractor;
import com.syvolio.android.weye.ui.streaming.StreamingState;
import com.syvolio.mvpcore.app.base.CoreApplication;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class YoutubeMonitorService extends Service {

    public static final String TAG = YoutubeMonitorService.class.getSimpleName();

    /**
     * Filled in by the application's inject call in onCreate, so these are null until then.
     */
    @Inject protected YoutubeLiveStreamMonitorInteractor streamMonitorInteractor;
    @Inject protected YoutubeLiveBroadcastMonitorInteractor broadcastMonitorInteractor;
    @Inject protected SetYoutubeLiveStatus setLiveStatusInteractor;
    @Inject protected Bus bus;

    private String broadcastId;
    private String streamId;

    /**
     * Starts as LOADING in onCreate and changes only through the mark methods, each of which posts
     * its event only when it moves the state.
     */
    private StreamingState streamingState;

    /**
     * broadcastRetries grows only on liveStarting answers and streamRetries on non-active stream
     * answers; resetStreaming clears both. resetCount is never cleared here, so it caps resets at
     * three for the life of the service.
     */
    private int broadcastRetries = 0;
    private int streamRetries = 0;
    private int resetCount = 0;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; clients start the service with an intent and hear back
        // through the bus.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        streamingState = StreamingState.LOADING;
        ((CoreApplication) getApplication()).inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        streamMonitorInteractor.stop();
        broadcastMonitorInteractor.stop();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart after the process was killed brings no intent, so no ids to watch: the
        // streaming screen that asked for them is gone too.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        Bundle extras = intent.getExtras();
        // The start intent must carry extras holding both ids under these keys; a missing key
        // reads as null.
        broadcastId = extras.getString("LIVE_BROADCAST_ID");
        streamId = extras.getString("LIVE_STREAM_ID");
        // Only the stream monitor starts here; the broadcast monitor starts once the stream
        // reports active.
        startStreamMonitor();
        // The default result is sticky, so the system may restart the service with a null intent,
        // which the check above handles.
        return super.onStartCommand(intent, flags, startId);
    }

    // Events are posted on the main thread
    private void postEvent (final Object event) {
        // Posting through a main-looper Handler lets monitor callbacks arrive on any thread; the
        // event is delivered once the main thread reaches it, not during this call.
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                bus.post(event);
            }
        });
    }

    private void startStreamMonitor () {
        streamMonitorInteractor.startMonitoring(streamId, 2000, new YoutubeLiveStreamMonitorCallback());
    }

    public class YoutubeLiveStreamMonitorCallback implements YoutubeLiveStreamMonitorInteractor.YoutubeLiveStreamMonitorCallback {

        @Override
        public void onComplete() {
            // The stream monitor finishing is treated as a failure and posts an error event.
            Log.e(TAG, "Error obtaining live stream status");
            reportStreamingError();
        }

        @Override
        public void onResponse(YoutubeResponse youtubeResponse) {
            // Only the first item is read, so the response must list at least one item.
            String streamStatus = youtubeResponse.getItems().get(0).getStatus().getStreamStatus();
            // Responses are ignored once the state has left LOADING, so late stream polls after
            // the switch to the broadcast monitor do nothing.
            if (streamingState == StreamingState.LOADING) {
                Log.v(TAG, "Checking youtube stream status, retries " + streamRetries + "/19");
                Log.v(TAG, "Youtube stream status: " + streamStatus);
                // Nineteen non-active answers raise streamRetries to 19. The twentieth answer then
                // calls retryStreaming, which sets it back to 0 while resets remain.
                if (streamRetries < 19) {
                    if (streamStatus.equals("active")) {
                        // Going live is requested and the broadcast monitor started without
                        // waiting for the request; a failed request only posts an error event.
                        setBroadcastLive();
                        streamRetries = 0;
                        streamMonitorInteractor.stop();
                        startBroadcastMonitor();
                    } else {
                        streamRetries++;
                    }
                } else {
                    retryStreaming();
                }
            }
        }
    }

    private void setBroadcastLive () {
        setLiveStatusInteractor.updateLiveStatus(broadcastId, new SetYoutubeLiveStatusCallback());
    }

    public class SetYoutubeLiveStatusCallback implements SetYoutubeLiveStatus.Callback {

        /**
         * Nothing to do here; the broadcast monitor started at the same time sees the status
         * change.
         */
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Throwable throwable) {
            Log.e(TAG, "Error changing broadcast status to live", throwable);
            reportStreamingError();
        }
    }

    private void startBroadcastMonitor () {
        broadcastMonitorInteractor.startMonitoring(broadcastId, 2000,
                new PoolingYoutubeLiveBroadcastCallback());
    }

    public class PoolingYoutubeLiveBroadcastCallback implements YoutubeLiveBroadcastMonitorInteractor.PoolingYoutubeLiveBroadcastCallback {

        @Override
        public void onComplete() {
            reportStreamingError();
        }

        @Override
        public void onResponse(YoutubeResponse youtubeResponse) {
            // A deleted broadcast (an exit before LIVE deletes it) is listed without items.
            if (youtubeResponse.getItems().isEmpty()) {
                return;
            }
            String status = youtubeResponse.getItems().get(0).getStatus().getLifeCycleStatus();
            // Only liveStarting answers count toward the limit of 12, so a broadcast reporting
            // live or any other status is polled with no limit.
            if (broadcastRetries < 12) {
                if (streamingState != StreamingState.LIVE) {
                    Log.v(TAG, "Checking youtube broadcast status, retries " + broadcastRetries + "/12");
                }
                Log.v(TAG, "Youtube broadcast status: " + status);
                // Any status other than these three is logged and otherwise ignored.
                switch (status) {
                    case "liveStarting":
                        markRecording();
                        broadcastRetries++;
                        break;
                    case "live":
                        // Has effect only after liveStarting was seen, because markLive needs
                        // RECORDING.
                        markLive();
                        break;
                    case "complete":
                        markComplete();
                        break;
                }
            } else {
                retryStreaming();
            }
        }
    }

    private void markRecording () {
        if (streamingState == StreamingState.LOADING) {
            Log.v(TAG, "Broadcast status changed to recording!");
            postEvent(new StreamingRecordingEvent());
            streamingState = StreamingState.RECORDING;
        }
    }

    private void markLive () {
        if (streamingState == StreamingState.RECORDING) {
            Log.v(TAG, "Broadcast status changed to live!");
            postEvent(new StreamingLiveEvent());
            streamingState = StreamingState.LIVE;
        }
    }

    private void markComplete () {
        // Accepts any earlier state, LOADING included, and posts the complete event once however
        // many complete answers arrive.
        if (streamingState != StreamingState.COMPLETE) {
            streamingState = StreamingState.COMPLETE;
            postEvent(new StreamingCompleteEvent());
        }
    }

    private void resetStreaming () {
        // Only the counters are cleared and a reset event posted; the monitors and streamingState
        // are left as they are.
        streamRetries = 0;
        broadcastRetries = 0;
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                bus.post(new ResetStreamingEvent());
            }
        });
    }

    private void reportStreamingError () {
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                bus.post(new StreamingErrorEvent());
            }
        });
    }

    public void retryStreaming () {
        // resetCount goes 0, 1, 2, giving three resets logged as 1/3, 2/3 and 3/3. The fourth call
        // finds 3 and posts an error instead, as does every call after it.
        if (resetCount < 3) {
            resetStreaming();
            resetCount++;
            Log.v(TAG, "Resetting streaming, retries " + resetCount + "/3");
        } else {
            reportStreamingError();
        }
    }
}
