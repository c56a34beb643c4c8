/*
 * Declares how each presenter of the app is built: every method takes its collaborators as
 * parameters and returns a concrete object typed as the presenter. Each object is created with
 * new, the arguments are passed through, and the module keeps no state. Every method except
 * provideStreamingPresenter is marked @Singleton, so the graph shares one instance of each of
 * those presenters. The MainPresenter from provideMainPresenter is also an input to
 * provideHomePresenter and provideSetupStreamingPresenter. Parameter order matters, because the
 * module adapter calls these methods positionally.
 */
package com.syvolio.android.weye.app.module;

import android.content.Context;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.interactor.GetAuthTokenInteractor;
import com.syvolio.android.weye.domain.interactor.common.TimerInteractor;
import com.syvolio.android.weye.domain.interactor.streamingquality.GetStreamingQuality;
import com.syvolio.android.weye.domain.interactor.streamingsummary.DeleteVideoSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.streamingsummary.GetStreamingSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.streamingsummary.UnlistedVideoSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.LogoutTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.SendTwitInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.CheckYoutubeLiveEnable;
import com.syvolio.android.weye.domain.interactor.youtube.CreateYoutubeLiveEvent;
import com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeCompleteStatus;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorInteractor;
import com.syvolio.android.weye.domain.mapper.StreamingSummaryMapper;
import com.syvolio.android.weye.domain.repository.UserRepository;
import com.syvolio.android.weye.domain.repository.streaming.QualityRepository;
import com.syvolio.android.weye.ui.home.presenter.HomePresenter;
import com.syvolio.android.weye.ui.home.presenter.HomePresenterImp;
import com.syvolio.android.weye.ui.intro.base.presenter.IntroViewPresenter;
import com.syvolio.android.weye.ui.intro.base.presenter.IntroViewPresenterImp;
import com.syvolio.android.weye.ui.intro.googleslide.presenter.GoogleSlidePresenter;
import com.syvolio.android.weye.ui.intro.googleslide.presenter.GoogleSlidePresenterImp;
import com.syvolio.android.weye.ui.intro.streyeslide.presenter.StreyeSlidePresenter;
import com.syvolio.android.weye.ui.intro.streyeslide.presenter.StreyeSlidePresenterImp;
import com.syvolio.android.weye.ui.intro.twitterslide.presenter.TwitterSlidePresenter;
import com.syvolio.android.weye.ui.intro.twitterslide.presenter.TwitterSlidePresenterImp;
import com.syvolio.android.weye.ui.main.presenter.MainPresenter;
import com.syvolio.android.weye.ui.main.presenter.MainPresenterImp;
import com.syvolio.android.weye.ui.setupstreaming.presenter.SetupStreamingPresenter;
import com.syvolio.android.weye.ui.setupstreaming.presenter.SetupStreamingPresenterImp;
import com.syvolio.android.weye.ui.streaming.presenter.StreamingPresenter;
import com.syvolio.android.weye.ui.streamingsummary.presenter.StreamingSummaryPresenter;
import com.syvolio.android.weye.ui.streamingsummary.presenter.StreamingSummaryPresenterImp;
import com.squareup.otto.Bus;

import javax.inject.Singleton;

/**
 * Has no fields, so building a new instance of this module changes nothing about what the provide
 * methods return.
 */
public class PresenterModule {

    /**
     * HomePresenter receives the singleton MainPresenter, so it shares the instance that
     * SetupStreamingPresenter also gets.
     */
    @Singleton
    HomePresenter provideHomePresenter(MainPresenter mainPresenter, Context context) {
        return new HomePresenterImp(mainPresenter, context);
    }

    /**
     * The bus and auth-token interactor arrive here already chosen by their qualifiers, bus_intro
     * and google; this method sees only the plain types.
     */
    @Singleton
    IntroViewPresenter provideIntroViewPresenter(Bus bus,
                                                 GetAuthTokenInteractor getAuthTokenInteractor,
                                                 CheckYoutubeLiveEnable checkYoutubeLiveEnable,
                                                 Navigator navigator, UserRepository userRepository) {
        return new IntroViewPresenterImp(bus, getAuthTokenInteractor, checkYoutubeLiveEnable,
                navigator, userRepository);
    }

    /**
     * Receives the intro bus, the Navigator and the Context; parameter order must match the
     * adapter's call.
     */
    @Singleton
    GoogleSlidePresenter provideGoogleSlidePresenter(Bus bus, Navigator navigator,
                                                     Context context) {
        return new GoogleSlidePresenterImp(bus, navigator, context);
    }

    /**
     * Needs only the intro bus; returns a new StreyeSlidePresenterImp typed as
     * StreyeSlidePresenter.
     */
    @Singleton
    StreyeSlidePresenter provideStreyeSlidePresenter(Bus bus) {
        return new StreyeSlidePresenterImp(bus);
    }

    /**
     * Receives the Twitter auth interactor and the Navigator, and builds a
     * TwitterSlidePresenterImp from them.
     */
    @Singleton
    TwitterSlidePresenter provideTwitterSlidePresenter(AuthWithTwitterInteractor authWithTwitterInteractor,
                                                       Navigator navigator) {
        return new TwitterSlidePresenterImp(authWithTwitterInteractor, navigator);
    }

    @Singleton
    MainPresenter provideMainPresenter(UserRepository userRepository,
                                       LogoutTwitterInteractor logoutTwitterInteractor,
                                       Navigator navigator, Context context) {
        return new MainPresenterImp(userRepository, logoutTwitterInteractor, navigator,
                context);
    }

    /**
     * The bus arriving here is the bus_main one, the same key StreamingPresenter uses, and
     * mainPresenter is the shared singleton.
     */
    @Singleton
    SetupStreamingPresenter provideSetupStreamingPresenter(Navigator navigator,
                                                           MainPresenter mainPresenter,
                                                           GetStreamingQuality getStreamingQuality,
                                                           CheckAuthTwitterInteractor checkAuthTwitterInteractor,
                                                           AuthWithTwitterInteractor authWithTwitterInteractor,
                                                           Bus bus) {
        return new SetupStreamingPresenterImp(navigator, mainPresenter, getStreamingQuality,
                checkAuthTwitterInteractor, authWithTwitterInteractor, bus);
    }

    StreamingPresenter provideStreamingPresenter(CreateYoutubeLiveEvent event,
                                                 QualityRepository qualityRepository, Context context,
                                                 TimerInteractor timerInteractor,
                                                 YoutubeLiveStreamMonitorInteractor streamMonitorInteractor,
                                                 YoutubeLiveBroadcastMonitorInteractor broadcastMonitorInteractor,
                                                 CheckAuthTwitterInteractor checkAuthTwitterInteractor,
                                                 Navigator navigator,
                                                 DeleteVideoSummaryInteractor deleteVideoSummaryInteractor,
                                                 SendTwitInteractor sendTwitInteractor,
                                                 Bus bus,
                                                 SetYoutubeCompleteStatus setYoutubeCompleteStatus) {
        // The constructor takes the same twelve values in a different order from this method's
        // parameters, for example broadcastMonitorInteractor comes second here but sixth above.
        return new StreamingPresenter(event, broadcastMonitorInteractor, streamMonitorInteractor,
                checkAuthTwitterInteractor, timerInteractor, deleteVideoSummaryInteractor,
                qualityRepository, context, navigator, sendTwitInteractor, bus,
                setYoutubeCompleteStatus);
    }

    /**
     * StreamingSummaryPresenter is shared as a singleton; its DeleteVideoSummaryInteractor comes
     * from the same binding that StreamingPresenter uses.
     */
    @Singleton
    StreamingSummaryPresenter provideStreamingSummaryPresenter(
            GetStreamingSummaryInteractor getStreamingSummaryInteractor,
            DeleteVideoSummaryInteractor deleteVideoSummaryInteractor,
            StreamingSummaryMapper streamingSummaryMapper,
            UnlistedVideoSummaryInteractor unlistedVideoSummaryInteractor,
            Navigator navigator) {
        // The five collaborators are passed through in the same order they are received.
        return new StreamingSummaryPresenterImp(getStreamingSummaryInteractor,
                deleteVideoSummaryInteractor, streamingSummaryMapper, unlistedVideoSummaryInteractor,
                navigator);
    }

}
