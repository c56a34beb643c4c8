/*
 * Polls the broadcast list for one broadcast id until stopped. Each pass calls listBroadcasts,
 * posts the response through notifyResponse, then sleeps pollIntervalMillis. On an API error it
 * logs, posts onComplete, and keeps looping, so onComplete can arrive more than once. The loop
 * ends when stop clears the flag or the sleep is interrupted.
 */
package com.syvolio.android.weye.domain.interactor.youtube;

import android.util.Log;

import com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi;
import com.syvolio.android.weye.data.api.youtube.model.YoutubeResponse;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

public class YoutubeLiveBroadcastMonitorImp extends
        YoutubeLiveBroadcastMonitorInteractor {
    private YoutubeLiveApi youtubeLiveApi;
    /**
     * volatile so that a stop call from another thread is seen by the loop. Nothing sets the flag
     * back to true, so after stop a later startMonitoring exits at once.
     */
    private volatile boolean running = true;

    public YoutubeLiveBroadcastMonitorImp(MainThreadExecutor mainThreadExecutor,
                                          InteractorExecutor interactorExecutor, YoutubeLiveApi youtubeLiveApi) {
        super(mainThreadExecutor, interactorExecutor);
        this.youtubeLiveApi = youtubeLiveApi;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        // The flag is checked once per pass, so after stop the current call and sleep still finish
        // before the loop exits.
        while (running) {
            try {
                YoutubeResponse youtubeResponse = youtubeLiveApi
                        .listBroadcasts(broadcastId);
                this.notifyResponse(youtubeResponse);
            } catch (Exception ex) {
                Log.e("YoutubeLiveBroadcastmMonitorImp", "Error", ex);
                this.notifyComplete();
            }
            try {
                // Every poll, successful or not, waits here; an interrupt ends the loop.
                Thread.sleep(pollIntervalMillis);
            } catch (InterruptedException ie) {
                running = false;
            }
        }
    }
}
