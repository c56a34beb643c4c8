/*
 * Builds the executors and the interactors of the app. Each method takes its collaborators as
 * parameters and wraps them in a concrete class, and the generated adapter supplies those
 * parameters from the graph by key. Every interactor receives a MainThreadExecutor and an
 * InteractorExecutor. Methods marked @Singleton give one shared instance per graph, and the rest
 * give a new instance on each injection. Because both executor methods are @Singleton, every
 * interactor built from the injected executors shares the same pair.
 */
package com.syvolio.android.weye.app.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.data.api.google.UserInfoApi;
import com.syvolio.android.weye.data.api.streamingsumary.StreamingSummaryApi;
import com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi;
import com.syvolio.android.weye.data.api.youtubedata.YoutubeDataApi;
import com.syvolio.android.weye.domain.interactor.GetAuthTokenInteractor;
import com.syvolio.android.weye.domain.interactor.GoogleGetAuthTokenInteractor;
import com.syvolio.android.weye.domain.interactor.common.TimeImp;
import com.syvolio.android.weye.domain.interactor.common.TimerInteractor;
import com.syvolio.android.weye.domain.interactor.google.GetUserProfileInfo;
import com.syvolio.android.weye.domain.interactor.google.GetUserProfileInfoImp;
import com.syvolio.android.weye.domain.interactor.streamingquality.GetStreamingQuality;
import com.syvolio.android.weye.domain.interactor.streamingquality.GetStreamingQualityImp;
import com.syvolio.android.weye.domain.interactor.streamingsummary.DeleteVideoSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.streamingsummary.DeleteVideoSummaryInteractorImp;
import com.syvolio.android.weye.domain.interactor.streamingsummary.GetStreamingSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.streamingsummary.GetStreamingSummaryInteractorImp;
import com.syvolio.android.weye.domain.interactor.streamingsummary.UnlistedVideoSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.streamingsummary.UnlistedVideoSummaryInteractorImp;
import com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterImp;
import com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterImp;
import com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.GetAuthTokenTwitterImp;
import com.syvolio.android.weye.domain.interactor.twitter.GetAuthTokenTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.LogoutTwitterImp;
import com.syvolio.android.weye.domain.interactor.twitter.LogoutTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.SendTwitImp;
import com.syvolio.android.weye.domain.interactor.twitter.SendTwitInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.CheckYoutubeLiveEnable;
import com.syvolio.android.weye.domain.interactor.youtube.CheckYoutubeLiveImp;
import com.syvolio.android.weye.domain.interactor.youtube.CreateYoutubeLiveEvent;
import com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeCompleteStatus;
import com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeLiveStatus;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorImp;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorImp;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorInteractor;
import com.syvolio.android.weye.domain.repository.UserRepository;
import com.syvolio.mvpcore.app.executor.DefaultInteractorExecutor;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutorImp;

import javax.inject.Singleton;

import twitter4j.TwitterFactory;

/**
 * Providers for the interactors.
 */
public class InteractorModule {

    @Singleton
    MainThreadExecutor provideMainThreadExecutor()  {
        return new MainThreadExecutorImp();
    }

    @Singleton
    InteractorExecutor provideInteractorExecutor() {
        return new DefaultInteractorExecutor();
    }

   GetAuthTokenInteractor provideGetGetAuthTokenInteractorGoogle(MainThreadExecutor mainThreadExecutor,
                                                                 InteractorExecutor interactorExecutor,
                                                                 Context context,
                                                                 String[] scopes,
                                                                 UserRepository userRepository) {
        // The constructor takes userRepository before scopes, the reverse of this method's
        // parameters. Since the types differ, swapping them would not compile.
        return new GoogleGetAuthTokenInteractor(mainThreadExecutor, interactorExecutor, context, userRepository, scopes);
    }

    CheckYoutubeLiveEnable provideCheckYoutubeLiveEnable(MainThreadExecutor mainThreadExecutor,
                                                         InteractorExecutor interactorExecutor,
                                                         YoutubeLiveApi youtubeLiveApi) {
        return new CheckYoutubeLiveImp(mainThreadExecutor, interactorExecutor, youtubeLiveApi);
    }

    CheckAuthTwitterInteractor provideCheckAuthTwitterInteractor(MainThreadExecutor mainThreadExecutor,
                                                                 InteractorExecutor interactorExecutor, SharedPreferences sharedPreferences) {
        // Runs on its own executor rather than the shared one
        return new CheckAuthTwitterImp(mainThreadExecutor, new DefaultInteractorExecutor(), sharedPreferences);
    }

    @Singleton
    AuthWithTwitterInteractor provideAuthWithTwitterInteractor(MainThreadExecutor mainThreadExecutor,
                                                               InteractorExecutor interactorExecutor,
                                                               Navigator navigator, TwitterFactory twitterFactory, String callbackUrl) {
        // Passes twitterFactory before navigator, the reverse of the parameter order above.
        return new AuthWithTwitterImp(mainThreadExecutor, interactorExecutor, twitterFactory, navigator, callbackUrl);
    }

    @Singleton
    GetAuthTokenTwitterInteractor provideGetAuthTokenTwitterInteractor(MainThreadExecutor mainThreadExecutor,
                                                                       InteractorExecutor interactorExecutor,
                                                                       SharedPreferences sharedPreferences, TwitterFactory twitterFactory, String callBackUrl) {
        // Arguments are forwarded in the same order as the parameters.
        return new GetAuthTokenTwitterImp(mainThreadExecutor, interactorExecutor, sharedPreferences, twitterFactory, callBackUrl);
    }

    @Singleton
    SendTwitInteractor provideSendTwitInteractor(MainThreadExecutor mainThreadExecutor,
                                                 InteractorExecutor interactorExecutor,
                                                 SharedPreferences sharedPreferences, TwitterFactory twitterFactory) {
        // Passes twitterFactory before sharedPreferences, the reverse of this method's parameters.
        return new SendTwitImp(mainThreadExecutor, interactorExecutor, twitterFactory, sharedPreferences);
    }

    @Singleton
    LogoutTwitterInteractor provideLogoutTwitterInteractor(MainThreadExecutor mainThreadExecutor,
                                                           InteractorExecutor interactorExecutor,
                                                           SharedPreferences sharedPreferences) {
        return new LogoutTwitterImp(mainThreadExecutor, interactorExecutor, sharedPreferences);
    }

    @Singleton
    GetStreamingSummaryInteractor provideGetStreamingSummaryInteractor(
            MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor
            , StreamingSummaryApi streamingSummaryApi) {
      return new GetStreamingSummaryInteractorImp(mainThreadExecutor, interactorExecutor, streamingSummaryApi);
    }

    @Singleton
    DeleteVideoSummaryInteractor provideDeleteVideoSummaryInteractor(MainThreadExecutor mainThreadExecutor,
                                                                     InteractorExecutor interactorExecutor,
                                                                     YoutubeDataApi youtubeDataApi) {
        return new DeleteVideoSummaryInteractorImp(mainThreadExecutor, interactorExecutor, youtubeDataApi);
    }

    @Singleton
    UnlistedVideoSummaryInteractor provideUnlistedVideoSummaryInteractor(MainThreadExecutor mainThreadExecutor,
                                                                     InteractorExecutor interactorExecutor,
                                                                     YoutubeDataApi youtubeDataApi) {
        return new UnlistedVideoSummaryInteractorImp(mainThreadExecutor, interactorExecutor, youtubeDataApi);
    }

    YoutubeLiveBroadcastMonitorInteractor providePoolingYoutubeLiveBroadcastInteractor(MainThreadExecutor mainThreadExecutor,
                                                                                       InteractorExecutor interactorExecutor,
                                                                                       YoutubeLiveApi youtubeLiveApi) {
        return new YoutubeLiveBroadcastMonitorImp(mainThreadExecutor, interactorExecutor, youtubeLiveApi);
    }

    TimerInteractor provideTimerInteractor(MainThreadExecutor mainThreadExecutor,
                                           InteractorExecutor interactorExecutor) {
        return new TimeImp(mainThreadExecutor, interactorExecutor);
    }

    YoutubeLiveStreamMonitorInteractor provideYoutubeLiveStreamMonitorInteractor(MainThreadExecutor mainThreadExecutor,
                                                                                 InteractorExecutor interactorExecutor,
                                                                                 YoutubeLiveApi youtubeLiveApi) {
        return new YoutubeLiveStreamMonitorImp(mainThreadExecutor, interactorExecutor, youtubeLiveApi);
    }

    GetUserProfileInfo provideGetUserProfileInfo(MainThreadExecutor mainThreadExecutor,
                                                 InteractorExecutor interactorExecutor,
                                                 UserInfoApi userInfoApi) {
        return new GetUserProfileInfoImp(mainThreadExecutor, interactorExecutor, userInfoApi);
    }

    @Singleton
    GetStreamingQuality provideGetStreamingQuality(MainThreadExecutor mainThreadExecutor,
                                                   InteractorExecutor interactorExecutor) {
        return new GetStreamingQualityImp(mainThreadExecutor, interactorExecutor);
    }

    @Singleton
    CreateYoutubeLiveEvent provideCreateYoutubeLiveEvent(MainThreadExecutor mainThreadExecutor,
                                                         InteractorExecutor interactorExecutor,
                                                         YoutubeLiveApi youtubeLiveApi) {
        return new CreateYoutubeLiveEvent(mainThreadExecutor, interactorExecutor, youtubeLiveApi);
    }

    @Singleton
    SetYoutubeLiveStatus provideSetYoutubeLiveStatus(MainThreadExecutor mainThreadExecutor,
                                                     InteractorExecutor interactorExecutor,
                                                     YoutubeLiveApi youtubeLiveApi) {
        return new SetYoutubeLiveStatus(mainThreadExecutor, interactorExecutor, youtubeLiveApi);
    }


    @Singleton
    SetYoutubeCompleteStatus provideSetYoutubeCompleteStatus(MainThreadExecutor mainThreadExecutor,
                                                     InteractorExecutor interactorExecutor,
                                                     YoutubeLiveApi youtubeLiveApi) {
        return new SetYoutubeCompleteStatus(mainThreadExecutor, interactorExecutor, youtubeLiveApi);
    }

}
