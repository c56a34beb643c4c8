/*
 * Changes a video's visibility through the YouTube data API wrapper, taking an UnlistedData value
 * that the wrapper reads.
 */
package com.syvolio.android.weye.domain.interactor.streamingsummary;

import com.syvolio.android.weye.data.api.streamingsumary.model.UnlistedData;
import com.syvolio.android.weye.data.api.youtubedata.YoutubeDataApi;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

public class UnlistedVideoSummaryInteractorImp extends UnlistedVideoSummaryInteractor {

    private YoutubeDataApi youtubeDataApi;

    public UnlistedVideoSummaryInteractorImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor, YoutubeDataApi youtubeDataApi) {
        super(mainThreadExecutor, interactorExecutor);
        this.youtubeDataApi = youtubeDataApi;
    }

    @Override
    public Boolean process(UnlistedData unlistedData) {
        // The whole UnlistedData object goes to updateVisibility, and its Boolean result is
        // returned unchanged; no field is checked here.
        return youtubeDataApi.updateVisibility(unlistedData);
    }
}
