/*
 * Answers whether live broadcasting is usable for an access token by forwarding the token to
 * YoutubeLiveApi.hasLiveBroadcast and returning its Boolean unchanged.
 */
package com.syvolio.android.weye.domain.interactor.youtube;

import com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

public class CheckYoutubeLiveImp extends CheckYoutubeLiveEnable {

    private YoutubeLiveApi youtubeLiveApi;

    public CheckYoutubeLiveImp(MainThreadExecutor mainThreadExecutor,
                               InteractorExecutor interactorExecutor, YoutubeLiveApi youtubeLiveApi) {
        super(mainThreadExecutor, interactorExecutor);
        this.youtubeLiveApi = youtubeLiveApi;
    }

    @Override
    public Boolean process(String accessToken) {
        // Nothing here catches an exception, so an API failure leaves process by throwing rather
        // than by returning a value.
        return youtubeLiveApi.hasLiveBroadcast(accessToken);
    }
}
