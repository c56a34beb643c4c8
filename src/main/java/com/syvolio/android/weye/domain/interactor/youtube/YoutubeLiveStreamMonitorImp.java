/*
 * Polls one live stream by id until stopped. Each pass calls listStreams, posts the response, and
 * sleeps pollIntervalMillis inside the same try. Any failure, including an interrupt during the
 * sleep, is logged and posted as onComplete, and the loop continues while running stays true.
 */
package com.syvolio.android.weye.domain.interactor.youtube;

import android.util.Log;

import com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi;
import com.syvolio.android.weye.data.api.youtube.model.YoutubeResponse;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

public class YoutubeLiveStreamMonitorImp extends YoutubeLiveStreamMonitorInteractor {

    /**
     * volatile so that a stop call from another thread ends the loop at its next check.
     */
    private volatile boolean running = true;
    private YoutubeLiveApi youtubeLiveApi;

    public YoutubeLiveStreamMonitorImp(MainThreadExecutor mainThreadExecutor,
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
        while (running) {
            try {
                YoutubeResponse youtubeResponse = youtubeLiveApi.listStreams(streamId);
                this.notifyResponse(youtubeResponse);
                // The sleep shares the try block with the call, so a failed listStreams skips the
                // sleep and the next pass starts at once.
                Thread.sleep(pollIntervalMillis);

            } catch (Exception ex) {
                Log.e("YoutubeLiveStreamMonitorImp", "Error", ex);
                this.notifyComplete();
            }
        }
    }
}
