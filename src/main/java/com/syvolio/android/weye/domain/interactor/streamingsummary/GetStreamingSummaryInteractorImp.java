/*
 * Looks up video details for a streaming summary by passing the video id unchanged to the
 * streaming summary API.
 */
package com.syvolio.android.weye.domain.interactor.streamingsummary;

import com.syvolio.android.weye.data.api.streamingsumary.StreamingSummaryApi;
import com.syvolio.android.weye.data.api.streye.model.datavideo.InfoVideo;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

public class GetStreamingSummaryInteractorImp extends GetStreamingSummaryInteractor {


    private StreamingSummaryApi streamingSummaryApi;
    public GetStreamingSummaryInteractorImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor, StreamingSummaryApi streamingSummaryApi) {
        super(mainThreadExecutor, interactorExecutor);
        this.streamingSummaryApi = streamingSummaryApi;
    }


    @Override
    public InfoVideo process(String videoId) {

        // Returns whatever getVideoInfo gives, null included, with no conversion or check here.
        return  streamingSummaryApi.getVideoInfo(videoId);

    }
}
