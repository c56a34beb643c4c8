/*
 * Rates streaming quality by measuring upload speed once and mapping the result to one of three
 * levels.
 */
package com.syvolio.android.weye.domain.interactor.streamingquality;

import com.syvolio.android.uploadspeedtest.UploadSpeedTest;
import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

public class GetStreamingQualityImp extends GetStreamingQuality
{
    public GetStreamingQualityImp(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor) {
        super(mainThreadExecutor, interactorExecutor);
    }

    @Override
    public Quality process(Void input) {
        // The test target is read from a system property, with a built-in default when the
        // property is unset.
        UploadSpeedTest speedTest = new UploadSpeedTest(System.getProperty("weye.speedtest.url", "http://203.0.113.10"),3,5000);
        float uploadSpeed = speedTest.measure();
        Quality quality;
        // The thresholds are checked from the top down: a measured 0.7 fails 0.8, passes 0.6 and
        // gives MEDIUM, and any value below 0.6 gives LOW.
        if(uploadSpeed>=0.8f){
            quality = Quality.HIGH;
        }else if(uploadSpeed>=0.6f){
            quality = Quality.MEDIUM;
        }else{
            quality = Quality.LOW;
        }
        return quality;
    }
}
