/*
 * Deletes a video through the YouTube data API wrapper, taking the video id as input.
 */
package com.syvolio.android.weye.domain.interactor.streamingsummary;

import com.syvolio.android.weye.data.api.youtubedata.YoutubeDataApi;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

public class DeleteVideoSummaryInteractorImp extends DeleteVideoSummaryInteractor {

    private YoutubeDataApi youtubeDataApi;
    public DeleteVideoSummaryInteractorImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor, YoutubeDataApi youtubeDataApi) {
        super(mainThreadExecutor, interactorExecutor);
        this.youtubeDataApi = youtubeDataApi;
    }

    @Override
    public Boolean process(String id) {
       // The Boolean from deleteVideo is returned as is, so the meaning of true or false is set by
       // that API class.
       return youtubeDataApi.deleteVideo(id);
    }
}
