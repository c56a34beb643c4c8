package com.syvolio.android.weye.app.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.syvolio.android.weye.app.navigator.DefaultNavigator;
import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.data.api.common.retrofit.GoogleAuthInterceptor;
import com.syvolio.android.weye.data.api.google.UserInfoApi;
import com.syvolio.android.weye.data.api.google.retrofit.RetrofitUserInfoApi;
import com.syvolio.android.weye.data.api.streamingsumary.RetrofitStreamingSummaryApi;
import com.syvolio.android.weye.data.api.streamingsumary.StreamingSummaryApi;
import com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi;
import com.syvolio.android.weye.data.api.youtube.retrofit.RetrofitYoutubeLiveApi;
import com.syvolio.android.weye.data.api.youtubedata.RetrofitYoutubeDataApi;
import com.syvolio.android.weye.data.api.youtubedata.YoutubeDataApi;
import com.syvolio.android.weye.domain.mapper.StreamingSummaryMapper;
import com.syvolio.android.weye.domain.repository.UserRepository;
import com.syvolio.android.weye.domain.repository.UserRepositoryImp;
import com.syvolio.android.weye.domain.repository.streaming.QualityRepository;
import com.syvolio.android.weye.domain.repository.streaming.QualityRepositoryProvider;
import com.syvolio.android.weye.ui.webview.WebView;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import javax.inject.Singleton;

import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Supplies what the interactor and presenter modules and the injected classes need from the app
 * itself: the application context and preferences, the navigator, the user and quality stores,
 * the two buses, the named settings, the Twitter factory and the API clients. Its adapter also
 * lists every class the program injects.
 */
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Context provideContext() {
        return application;
    }

    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * One navigator for the whole app; each screen hands it the current activity.
     */
    @Singleton
    Navigator provideNavigator() {
        return new DefaultNavigator();
    }

    /**
     * Scoped, because UserRepositoryImp keeps the loaded user in memory: every holder must see the
     * same copy.
     */
    @Singleton
    UserRepository provideUserRepository(SharedPreferences sharedPreferences) {
        return new UserRepositoryImp(sharedPreferences, new Gson());
    }

    QualityRepository provideQualityRepository() {
        return QualityRepositoryProvider.getInstance();
    }

    StreamingSummaryMapper provideStreamingSummaryMapper() {
        return new StreamingSummaryMapper();
    }

    /**
     * The consumer key and secret come from weye.twitter.consumer.key and
     * weye.twitter.consumer.secret. ConfigurationBuilder starts from twitter4j's
     * PropertyConfiguration, which reads the twitter4j.* system properties, so
     * twitter4j.restBaseURL and the twitter4j.oauth.* addresses apply as well.
     */
    @Singleton
    TwitterFactory provideTwitterFactory() {
        ConfigurationBuilder builder = new ConfigurationBuilder()
                .setOAuthConsumerKey(System.getProperty("weye.twitter.consumer.key",
                        "placeholder-consumer-key"))
                .setOAuthConsumerSecret(System.getProperty("weye.twitter.consumer.secret",
                        "placeholder-consumer-secret"));
        return new TwitterFactory(builder.build());
    }

    /**
     * Bound as bus_main. Otto's main-thread enforcer stays on: the main screen, the setup and
     * streaming presenters and the monitor service (through a main-looper Handler) all use it on
     * the main thread.
     */
    @Singleton
    Bus provideMainBus() {
        return new Bus(ThreadEnforcer.MAIN, "bus_main");
    }

    /**
     * Bound as bus_intro, shared by the intro screen and its slides, all on the main thread.
     */
    @Singleton
    Bus provideIntroBus() {
        return new Bus(ThreadEnforcer.MAIN, "bus_intro");
    }

    /**
     * Bound as scopes. GoogleGetAuthTokenInteractor puts "oauth2:" before them.
     */
    String[] provideScopes() {
        return new String[]{"https://www.googleapis.com/auth/youtube",
                "https://www.googleapis.com/auth/userinfo.profile"};
    }

    /**
     * Bound as twitter_callback_url; the manifest sends this address to TwitterAuth.
     */
    String provideTwitterCallbackUrl() {
        return WebView.TWITTER_CALLBACK_URL;
    }

    /**
     * Bound as url_parameter_twitter_oauth_verifier, the callback parameter holding the verifier.
     */
    String provideTwitterOauthVerifierParameter() {
        return "oauth_verifier";
    }

    @Singleton
    YoutubeLiveApi provideYoutubeLiveApi(UserRepository userRepository) {
        return new RetrofitYoutubeLiveApi(youtubeEndpoint(), userRepository);
    }

    @Singleton
    YoutubeDataApi provideYoutubeDataApi(UserRepository userRepository) {
        return new RetrofitYoutubeDataApi(youtubeEndpoint(), userRepository);
    }

    @Singleton
    StreamingSummaryApi provideStreamingSummaryApi(UserRepository userRepository) {
        return new RetrofitStreamingSummaryApi(youtubeEndpoint(),
                new GoogleAuthInterceptor(userRepository));
    }

    /**
     * The endpoint is weye.userinfo.endpoint; the service adds /userinfo.
     */
    @Singleton
    UserInfoApi provideUserInfoApi(UserRepository userRepository) {
        return new RetrofitUserInfoApi(System.getProperty("weye.userinfo.endpoint",
                "https://www.googleapis.com/oauth2/v2"), userRepository);
    }

    /**
     * The YouTube Data and Live API base, weye.youtube.endpoint.
     */
    private String youtubeEndpoint() {
        return System.getProperty("weye.youtube.endpoint", "https://www.googleapis.com/youtube/v3");
    }
}
