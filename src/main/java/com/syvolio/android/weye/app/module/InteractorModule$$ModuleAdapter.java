/*
 * Registers each provider method of InteractorModule with a Dagger 1 object graph so the graph can
 * call it without reflection. getBindings files one ProvidesBinding per method under a string key;
 * the linker then calls each adapter's attach, which looks up the bindings for that method's
 * parameters by key, and each get pulls values from those bindings and calls the matching module
 * method. All adapters share the module instance handed to getBindings. The singleton flag given
 * to each constructor decides whether the graph keeps the first result or calls the provider on
 * every request.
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
import com.syvolio.android.weye.domain.interactor.common.TimerInteractor;
import com.syvolio.android.weye.domain.interactor.google.GetUserProfileInfo;
import com.syvolio.android.weye.domain.interactor.streamingquality.GetStreamingQuality;
import com.syvolio.android.weye.domain.interactor.streamingsummary.DeleteVideoSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.streamingsummary.GetStreamingSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.streamingsummary.UnlistedVideoSummaryInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.GetAuthTokenTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.LogoutTwitterInteractor;
import com.syvolio.android.weye.domain.interactor.twitter.SendTwitInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.CheckYoutubeLiveEnable;
import com.syvolio.android.weye.domain.interactor.youtube.CreateYoutubeLiveEvent;
import com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeCompleteStatus;
import com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeLiveStatus;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorInteractor;
import com.syvolio.android.weye.domain.repository.UserRepository;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import twitter4j.TwitterFactory;

/**
 * A manifest of the provider methods of {@link InteractorModule}.
 */
public final class InteractorModule$$ModuleAdapter extends ModuleAdapter<InteractorModule> {
  /**
   * Empty, so the module declares no entry-point types. It adds no roots to the graph, and its
   * bindings are reached only when other bindings or modules request their keys.
   */
  private static final String[] INJECTS = {

  };

  /**
   * Empty, so no class gets static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * Empty, so this module pulls in no other modules. Every key its adapters request but do not
   * provide (Context, SharedPreferences, the API clients, Navigator, TwitterFactory and the named
   * String and String[] values) must come from some other module in the same graph.
   */
  private static final Class<?>[] INCLUDES = {

  };

  public InteractorModule$$ModuleAdapter() {
    // Arguments in order: the module class, the three empty arrays above, overrides=false,
    // complete=false and library=true. overrides=false means these bindings may not replace others
    // with the same key. complete=false is needed because the provider parameters rely on bindings
    // from other modules. library=true means bindings that no one requests are not flagged as
    // unused.
    super(com.syvolio.android.weye.app.module.InteractorModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Used when the graph must create the module itself rather than receive an instance.
   * InteractorModule has a no-argument constructor and holds no fields, so any instance behaves
   * the same.
   */
  public InteractorModule newModule() {
    return new InteractorModule();
  }

  /**
   * Registers one adapter per provider method, twenty in all. Each key is the fully qualified name
   * of the provided type. It must match, character for character, the key string other adapters
   * pass to linker.requestBinding, or the request and the registration never meet.
   */
  public void getBindings(BindingsGroup map, InteractorModule module) {
    // Registration order carries no dependency meaning. Adapters that need the executors reach
    // them by key through the linker, not by their position in this list.
    map.contributeProvidesBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", new ProvideMainThreadExecutorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", new ProvideInteractorExecutorProvidesAdapter(module));
    // The key puts the @Named qualifier before the type name. Only a request for
    // GetAuthTokenInteractor qualified with @Named("google") reaches this binding, and an
    // unqualified GetAuthTokenInteractor request does not match it.
    map.contributeProvidesBinding("@javax.inject.Named(value=google)/com.syvolio.android.weye.domain.interactor.GetAuthTokenInteractor", new ProvideGetGetAuthTokenInteractorGoogleProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.youtube.CheckYoutubeLiveEnable", new ProvideCheckYoutubeLiveEnableProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterInteractor", new ProvideCheckAuthTwitterInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterInteractor", new ProvideAuthWithTwitterInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.twitter.GetAuthTokenTwitterInteractor", new ProvideGetAuthTokenTwitterInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.twitter.SendTwitInteractor", new ProvideSendTwitInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.twitter.LogoutTwitterInteractor", new ProvideLogoutTwitterInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.streamingsummary.GetStreamingSummaryInteractor", new ProvideGetStreamingSummaryInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.streamingsummary.DeleteVideoSummaryInteractor", new ProvideDeleteVideoSummaryInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.streamingsummary.UnlistedVideoSummaryInteractor", new ProvideUnlistedVideoSummaryInteractorProvidesAdapter(module));
    // Bound under the interface type YoutubeLiveBroadcastMonitorInteractor even though the adapter
    // and provider method carry the Pooling name. Consumers request the type, so renaming the
    // method would not change what they get.
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorInteractor", new ProvidePoolingYoutubeLiveBroadcastInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.common.TimerInteractor", new ProvideTimerInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorInteractor", new ProvideYoutubeLiveStreamMonitorInteractorProvidesAdapter(module));
    // Keys are bare class names unless a qualifier prefix is present, as on the Google auth token
    // key above.
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.google.GetUserProfileInfo", new ProvideGetUserProfileInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.streamingquality.GetStreamingQuality", new ProvideGetStreamingQualityProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.youtube.CreateYoutubeLiveEvent", new ProvideCreateYoutubeLiveEventProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeLiveStatus", new ProvideSetYoutubeLiveStatusProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeCompleteStatus", new ProvideSetYoutubeCompleteStatusProvidesAdapter(module));
  }

  /**
   * The provider method takes no parameters, so this adapter has no attach(Linker) override and no
   * binding fields.
   */
  public static final class ProvideInteractorExecutorProvidesAdapter extends ProvidesBinding<InteractorExecutor> implements Provider<InteractorExecutor> {
    /**
     * The module instance passed to getBindings. Every adapter stores the same one, so all
     * provider calls run on a single InteractorModule object.
     */
    private final InteractorModule module;

    public ProvideInteractorExecutorProvidesAdapter(InteractorModule module) {
      // singleton=true mirrors @Singleton on provideInteractorExecutor. The graph keeps the first
      // DefaultInteractorExecutor, and every interactor that asks for InteractorExecutor gets that
      // same object.
      super("com.syvolio.mvpcore.app.executor.InteractorExecutor", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideInteractorExecutor");
      this.module = module;
      // Marks this binding as library, so graph validation does not report it when nothing
      // requests it.
      setLibrary(true);
    }

    public InteractorExecutor get() {
      // Each call builds a new executor inside the module. Sharing one executor comes only from
      // the graph caching the result of a singleton binding.
      return module.provideInteractorExecutor();
    }
  }

  /**
   * Has the same shape as the InteractorExecutor adapter: there is nothing to link, it is a
   * singleton, and it yields the main-thread executor that every interactor adapter below passes
   * first.
   */
  public static final class ProvideMainThreadExecutorProvidesAdapter extends ProvidesBinding<MainThreadExecutor> implements Provider<MainThreadExecutor> {
    private final InteractorModule module;

    public ProvideMainThreadExecutorProvidesAdapter(InteractorModule module) {
      // singleton=true matches @Singleton on provideMainThreadExecutor, so one
      // MainThreadExecutorImp serves the whole graph.
      super("com.syvolio.mvpcore.app.executor.MainThreadExecutor", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideMainThreadExecutor");
      this.module = module;
      setLibrary(true);
    }

    public MainThreadExecutor get() {
      // Called with no arguments because the provider method takes none, which is why this adapter
      // needs no attach.
      return module.provideMainThreadExecutor();
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideGetGetAuthTokenInteractorGoogleProvidesAdapter extends ProvidesBinding<GetAuthTokenInteractor> implements Provider<GetAuthTokenInteractor> {
    /**
     * These fields stay null until attach(Linker) runs. get dereferences all of them, so
     * calling it earlier throws NullPointerException. The same holds for every adapter below that
     * overrides attach(Linker).
     */
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<Context> context;
    private Binding<String[]> scopes;
    private Binding<UserRepository> userRepository;
    private final InteractorModule module;

    public ProvideGetGetAuthTokenInteractorGoogleProvidesAdapter(InteractorModule module) {
      // singleton=false because provideGetGetAuthTokenInteractorGoogle lacks @Singleton. Each
      // injection point gets its own GoogleGetAuthTokenInteractor, while the executors it receives
      // stay shared.
      super("@javax.inject.Named(value=google)/com.syvolio.android.weye.domain.interactor.GetAuthTokenInteractor", false, "com.syvolio.android.weye.app.module.InteractorModule", "provideGetGetAuthTokenInteractorGoogle");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Every requestBinding passes InteractorModule.class as the requiring class and this
      // adapter's class loader. The linker uses the requiring class when it reports a key that has
      // no binding.
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      // No binding for android.content.Context exists in this module, so another module in the
      // graph must supply it.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", InteractorModule.class, getClass().getClassLoader());
      // Requests the String[] qualified with @Named("scopes"). A plain String[] binding would not
      // match this key.
      scopes = (Binding<String[]>) linker.requestBinding("@javax.inject.Named(value=scopes)/java.lang.String[]", InteractorModule.class, getClass().getClassLoader());
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.syvolio.android.weye.domain.repository.UserRepository", InteractorModule.class, getClass().getClassLoader());
    }

    public GetAuthTokenInteractor get() {
      // Values are passed in the provider's parameter order: executors, context, scopes,
      // repository. The provider then reorders them for GoogleGetAuthTokenInteractor.
      return module.provideGetGetAuthTokenInteractorGoogle(mainThreadExecutor.get(), interactorExecutor.get(), context.get(), scopes.get(), userRepository.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideCheckYoutubeLiveEnableProvidesAdapter extends ProvidesBinding<CheckYoutubeLiveEnable> implements Provider<CheckYoutubeLiveEnable> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<YoutubeLiveApi> youtubeLiveApi;
    private final InteractorModule module;

    public ProvideCheckYoutubeLiveEnableProvidesAdapter(InteractorModule module) {
      // singleton=false matches the unannotated provider, so each request builds a new
      // CheckYoutubeLiveImp around the shared executors and whatever YoutubeLiveApi its own
      // binding returns.
      super("com.syvolio.android.weye.domain.interactor.youtube.CheckYoutubeLiveEnable", false, "com.syvolio.android.weye.app.module.InteractorModule", "provideCheckYoutubeLiveEnable");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      // YoutubeLiveApi is requested by six adapters in this file under this same key. All of them
      // receive whatever instance or instances that binding's scope gives out.
      youtubeLiveApi = (Binding<YoutubeLiveApi>) linker.requestBinding("com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi", InteractorModule.class, getClass().getClassLoader());
    }

    public CheckYoutubeLiveEnable get() {
      // get is called once per injection because the binding is not a singleton, so the three
      // dependency getters also run every time.
      return module.provideCheckYoutubeLiveEnable(mainThreadExecutor.get(), interactorExecutor.get(), youtubeLiveApi.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideCheckAuthTwitterInteractorProvidesAdapter extends ProvidesBinding<CheckAuthTwitterInteractor> implements Provider<CheckAuthTwitterInteractor> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<SharedPreferences> sharedPreferences;
    private final InteractorModule module;

    public ProvideCheckAuthTwitterInteractorProvidesAdapter(InteractorModule module) {
      // singleton=false, so each injection gets a separate CheckAuthTwitterImp.
      super("com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterInteractor", false, "com.syvolio.android.weye.app.module.InteractorModule", "provideCheckAuthTwitterInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      // SharedPreferences is a bare, unqualified key. The check, token, send and logout Twitter
      // adapters all resolve it to the same binding from another module.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", InteractorModule.class, getClass().getClassLoader());
    }

    public CheckAuthTwitterInteractor get() {
      // Arguments follow the provider's parameter list. The provider alone decides which of them
      // reach CheckAuthTwitterImp.
      return module.provideCheckAuthTwitterInteractor(mainThreadExecutor.get(), interactorExecutor.get(), sharedPreferences.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideAuthWithTwitterInteractorProvidesAdapter extends ProvidesBinding<AuthWithTwitterInteractor> implements Provider<AuthWithTwitterInteractor> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<Navigator> navigator;
    private Binding<TwitterFactory> twitterFactory;
    private Binding<String> callbackUrl;
    private final InteractorModule module;

    public ProvideAuthWithTwitterInteractorProvidesAdapter(InteractorModule module) {
      // singleton=true, matching @Singleton on provideAuthWithTwitterInteractor. One
      // AuthWithTwitterImp, with its navigator and callback URL, lives for the whole graph.
      super("com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterInteractor", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideAuthWithTwitterInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      navigator = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", InteractorModule.class, getClass().getClassLoader());
      // twitter4j.TwitterFactory is keyed by its library class name. The auth, token and send
      // adapters all resolve this same key.
      twitterFactory = (Binding<TwitterFactory>) linker.requestBinding("twitter4j.TwitterFactory", InteractorModule.class, getClass().getClassLoader());
      // This qualified key must be spelled the same as in the GetAuthTokenTwitter adapter. That
      // way both interactors read one callback URL, and a typo in either would leave that adapter
      // with no binding.
      callbackUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=twitter_callback_url)/java.lang.String", InteractorModule.class, getClass().getClassLoader());
    }

    public AuthWithTwitterInteractor get() {
      // Passes navigator before twitterFactory, as the provider's parameters are declared. The
      // provider swaps them when it calls the AuthWithTwitterImp constructor.
      return module.provideAuthWithTwitterInteractor(mainThreadExecutor.get(), interactorExecutor.get(), navigator.get(), twitterFactory.get(), callbackUrl.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideGetAuthTokenTwitterInteractorProvidesAdapter extends ProvidesBinding<GetAuthTokenTwitterInteractor> implements Provider<GetAuthTokenTwitterInteractor> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<TwitterFactory> twitterFactory;
    private Binding<String> callBackUrl;
    private final InteractorModule module;

    public ProvideGetAuthTokenTwitterInteractorProvidesAdapter(InteractorModule module) {
      // singleton=true, so the graph keeps one GetAuthTokenTwitterImp.
      super("com.syvolio.android.weye.domain.interactor.twitter.GetAuthTokenTwitterInteractor", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideGetAuthTokenTwitterInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", InteractorModule.class, getClass().getClassLoader());
      twitterFactory = (Binding<TwitterFactory>) linker.requestBinding("twitter4j.TwitterFactory", InteractorModule.class, getClass().getClassLoader());
      // Same @Named("twitter_callback_url") String key as the auth adapter, so both Twitter
      // interactors receive the same URL value.
      callBackUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=twitter_callback_url)/java.lang.String", InteractorModule.class, getClass().getClassLoader());
    }

    public GetAuthTokenTwitterInteractor get() {
      // Five values are passed in the provider's order: executors, preferences, factory, URL. The
      // provider forwards them to GetAuthTokenTwitterImp in that same order.
      return module.provideGetAuthTokenTwitterInteractor(mainThreadExecutor.get(), interactorExecutor.get(), sharedPreferences.get(), twitterFactory.get(), callBackUrl.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideSendTwitInteractorProvidesAdapter extends ProvidesBinding<SendTwitInteractor> implements Provider<SendTwitInteractor> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<TwitterFactory> twitterFactory;
    private final InteractorModule module;

    public ProvideSendTwitInteractorProvidesAdapter(InteractorModule module) {
      // singleton=true, matching @Singleton on provideSendTwitInteractor. One SendTwitImp is
      // shared across the graph.
      super("com.syvolio.android.weye.domain.interactor.twitter.SendTwitInteractor", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideSendTwitInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", InteractorModule.class, getClass().getClassLoader());
      // Needs no callback URL, unlike the auth and token adapters. Only preferences and the
      // factory are linked beyond the executors.
      twitterFactory = (Binding<TwitterFactory>) linker.requestBinding("twitter4j.TwitterFactory", InteractorModule.class, getClass().getClassLoader());
    }

    public SendTwitInteractor get() {
      // sharedPreferences comes before twitterFactory here. The provider passes them the other way
      // round to SendTwitImp, and since the types differ a mix-up would not compile.
      return module.provideSendTwitInteractor(mainThreadExecutor.get(), interactorExecutor.get(), sharedPreferences.get(), twitterFactory.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideLogoutTwitterInteractorProvidesAdapter extends ProvidesBinding<LogoutTwitterInteractor> implements Provider<LogoutTwitterInteractor> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<SharedPreferences> sharedPreferences;
    private final InteractorModule module;

    public ProvideLogoutTwitterInteractorProvidesAdapter(InteractorModule module) {
      // singleton=true, so logout uses one shared LogoutTwitterImp.
      super("com.syvolio.android.weye.domain.interactor.twitter.LogoutTwitterInteractor", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideLogoutTwitterInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", InteractorModule.class, getClass().getClassLoader());
    }

    public LogoutTwitterInteractor get() {
      // Needs only the executors and SharedPreferences, matching the provider's three parameters.
      return module.provideLogoutTwitterInteractor(mainThreadExecutor.get(), interactorExecutor.get(), sharedPreferences.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideGetStreamingSummaryInteractorProvidesAdapter extends ProvidesBinding<GetStreamingSummaryInteractor> implements Provider<GetStreamingSummaryInteractor> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<StreamingSummaryApi> streamingSummaryApi;
    private final InteractorModule module;

    public ProvideGetStreamingSummaryInteractorProvidesAdapter(InteractorModule module) {
      // singleton=true, matching @Singleton on provideGetStreamingSummaryInteractor.
      super("com.syvolio.android.weye.domain.interactor.streamingsummary.GetStreamingSummaryInteractor", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideGetStreamingSummaryInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      // The key uses the package name streamingsumary exactly as the imported class declares it. A
      // key spelled any other way would find no binding.
      streamingSummaryApi = (Binding<StreamingSummaryApi>) linker.requestBinding("com.syvolio.android.weye.data.api.streamingsumary.StreamingSummaryApi", InteractorModule.class, getClass().getClassLoader());
    }

    public GetStreamingSummaryInteractor get() {
      // Reached only through the singleton cache after the first request, so later injections
      // share the first GetStreamingSummaryInteractorImp.
      return module.provideGetStreamingSummaryInteractor(mainThreadExecutor.get(), interactorExecutor.get(), streamingSummaryApi.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideDeleteVideoSummaryInteractorProvidesAdapter extends ProvidesBinding<DeleteVideoSummaryInteractor> implements Provider<DeleteVideoSummaryInteractor> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<YoutubeDataApi> youtubeDataApi;
    private final InteractorModule module;

    public ProvideDeleteVideoSummaryInteractorProvidesAdapter(InteractorModule module) {
      // singleton=true, so one DeleteVideoSummaryInteractorImp is shared.
      super("com.syvolio.android.weye.domain.interactor.streamingsummary.DeleteVideoSummaryInteractor", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideDeleteVideoSummaryInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      // YoutubeDataApi is requested here and by the unlisted-video adapter. Both summary
      // interactors resolve this one key.
      youtubeDataApi = (Binding<YoutubeDataApi>) linker.requestBinding("com.syvolio.android.weye.data.api.youtubedata.YoutubeDataApi", InteractorModule.class, getClass().getClassLoader());
    }

    public DeleteVideoSummaryInteractor get() {
      // Builds the deletion interactor from the shared executors and the YoutubeDataApi binding.
      return module.provideDeleteVideoSummaryInteractor(mainThreadExecutor.get(), interactorExecutor.get(), youtubeDataApi.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideUnlistedVideoSummaryInteractorProvidesAdapter extends ProvidesBinding<UnlistedVideoSummaryInteractor> implements Provider<UnlistedVideoSummaryInteractor> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<YoutubeDataApi> youtubeDataApi;
    private final InteractorModule module;

    public ProvideUnlistedVideoSummaryInteractorProvidesAdapter(InteractorModule module) {
      // singleton=true, matching @Singleton on provideUnlistedVideoSummaryInteractor.
      super("com.syvolio.android.weye.domain.interactor.streamingsummary.UnlistedVideoSummaryInteractor", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideUnlistedVideoSummaryInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      youtubeDataApi = (Binding<YoutubeDataApi>) linker.requestBinding("com.syvolio.android.weye.data.api.youtubedata.YoutubeDataApi", InteractorModule.class, getClass().getClassLoader());
    }

    public UnlistedVideoSummaryInteractor get() {
      // Uses the same three dependencies as the delete adapter, but calls a different provider.
      return module.provideUnlistedVideoSummaryInteractor(mainThreadExecutor.get(), interactorExecutor.get(), youtubeDataApi.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvidePoolingYoutubeLiveBroadcastInteractorProvidesAdapter extends ProvidesBinding<YoutubeLiveBroadcastMonitorInteractor> implements Provider<YoutubeLiveBroadcastMonitorInteractor> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<YoutubeLiveApi> youtubeLiveApi;
    private final InteractorModule module;

    public ProvidePoolingYoutubeLiveBroadcastInteractorProvidesAdapter(InteractorModule module) {
      // singleton=false, so each injection of YoutubeLiveBroadcastMonitorInteractor gets a new
      // YoutubeLiveBroadcastMonitorImp. Consumers never share one monitor instance through this
      // binding.
      super("com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorInteractor", false, "com.syvolio.android.weye.app.module.InteractorModule", "providePoolingYoutubeLiveBroadcastInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      youtubeLiveApi = (Binding<YoutubeLiveApi>) linker.requestBinding("com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi", InteractorModule.class, getClass().getClassLoader());
    }

    public YoutubeLiveBroadcastMonitorInteractor get() {
      // Delegates to providePoolingYoutubeLiveBroadcastInteractor, the method name recorded in the
      // constructor above.
      return module.providePoolingYoutubeLiveBroadcastInteractor(mainThreadExecutor.get(), interactorExecutor.get(), youtubeLiveApi.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideTimerInteractorProvidesAdapter extends ProvidesBinding<TimerInteractor> implements Provider<TimerInteractor> {
    /**
     * Only the two executors are needed, so attach(Linker) links two bindings.
     */
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private final InteractorModule module;

    public ProvideTimerInteractorProvidesAdapter(InteractorModule module) {
      // singleton=false, so each consumer of TimerInteractor gets its own TimeImp rather than one
      // shared instance.
      super("com.syvolio.android.weye.domain.interactor.common.TimerInteractor", false, "com.syvolio.android.weye.app.module.InteractorModule", "provideTimerInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
    }

    public TimerInteractor get() {
      // The provider takes exactly two parameters, so exactly two values are read here.
      return module.provideTimerInteractor(mainThreadExecutor.get(), interactorExecutor.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideYoutubeLiveStreamMonitorInteractorProvidesAdapter extends ProvidesBinding<YoutubeLiveStreamMonitorInteractor> implements Provider<YoutubeLiveStreamMonitorInteractor> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<YoutubeLiveApi> youtubeLiveApi;
    private final InteractorModule module;

    public ProvideYoutubeLiveStreamMonitorInteractorProvidesAdapter(InteractorModule module) {
      // singleton=false, like the broadcast monitor, so each request builds a new
      // YoutubeLiveStreamMonitorImp.
      super("com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorInteractor", false, "com.syvolio.android.weye.app.module.InteractorModule", "provideYoutubeLiveStreamMonitorInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      youtubeLiveApi = (Binding<YoutubeLiveApi>) linker.requestBinding("com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi", InteractorModule.class, getClass().getClassLoader());
    }

    public YoutubeLiveStreamMonitorInteractor get() {
      // Same dependencies as the broadcast monitor adapter, but this one calls a different
      // provider method.
      return module.provideYoutubeLiveStreamMonitorInteractor(mainThreadExecutor.get(), interactorExecutor.get(), youtubeLiveApi.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideGetUserProfileInfoProvidesAdapter extends ProvidesBinding<GetUserProfileInfo> implements Provider<GetUserProfileInfo> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<UserInfoApi> userInfoApi;
    private final InteractorModule module;

    public ProvideGetUserProfileInfoProvidesAdapter(InteractorModule module) {
      // singleton=false, so each injection gets a new GetUserProfileInfoImp.
      super("com.syvolio.android.weye.domain.interactor.google.GetUserProfileInfo", false, "com.syvolio.android.weye.app.module.InteractorModule", "provideGetUserProfileInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      // UserInfoApi is requested only by this adapter in this file, and another module must
      // provide it.
      userInfoApi = (Binding<UserInfoApi>) linker.requestBinding("com.syvolio.android.weye.data.api.google.UserInfoApi", InteractorModule.class, getClass().getClassLoader());
    }

    public GetUserProfileInfo get() {
      // Each call reads all three bindings and builds a new interactor around them.
      return module.provideGetUserProfileInfo(mainThreadExecutor.get(), interactorExecutor.get(), userInfoApi.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideGetStreamingQualityProvidesAdapter extends ProvidesBinding<GetStreamingQuality> implements Provider<GetStreamingQuality> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private final InteractorModule module;

    public ProvideGetStreamingQualityProvidesAdapter(InteractorModule module) {
      // true, because provideGetStreamingQuality is @Singleton. The key names GetStreamingQuality,
      // the return type, not the method name.
      super("com.syvolio.android.weye.domain.interactor.streamingquality.GetStreamingQuality", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideGetStreamingQuality");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      // Only the executors are linked, matching the two parameters of provideGetStreamingQuality.
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
    }

    public GetStreamingQuality get() {
      // The graph caches the first GetStreamingQualityImp, so later injections share it.
      return module.provideGetStreamingQuality(mainThreadExecutor.get(), interactorExecutor.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideCreateYoutubeLiveEventProvidesAdapter extends ProvidesBinding<CreateYoutubeLiveEvent> implements Provider<CreateYoutubeLiveEvent> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<YoutubeLiveApi> youtubeLiveApi;
    private final InteractorModule module;

    public ProvideCreateYoutubeLiveEventProvidesAdapter(InteractorModule module) {
      // singleton=true, matching @Singleton on provideCreateYoutubeLiveEvent.
      super("com.syvolio.android.weye.domain.interactor.youtube.CreateYoutubeLiveEvent", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideCreateYoutubeLiveEvent");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      youtubeLiveApi = (Binding<YoutubeLiveApi>) linker.requestBinding("com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi", InteractorModule.class, getClass().getClassLoader());
    }

    public CreateYoutubeLiveEvent get() {
      // The provider constructs CreateYoutubeLiveEvent itself rather than a separate
      // implementation class, so the bound type and the created class are the same.
      return module.provideCreateYoutubeLiveEvent(mainThreadExecutor.get(), interactorExecutor.get(), youtubeLiveApi.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideSetYoutubeLiveStatusProvidesAdapter extends ProvidesBinding<SetYoutubeLiveStatus> implements Provider<SetYoutubeLiveStatus> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<YoutubeLiveApi> youtubeLiveApi;
    private final InteractorModule module;

    public ProvideSetYoutubeLiveStatusProvidesAdapter(InteractorModule module) {
      // singleton=true, so one SetYoutubeLiveStatus is shared across the graph.
      super("com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeLiveStatus", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideSetYoutubeLiveStatus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      youtubeLiveApi = (Binding<YoutubeLiveApi>) linker.requestBinding("com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi", InteractorModule.class, getClass().getClassLoader());
    }

    public SetYoutubeLiveStatus get() {
      // Gets the same executors and YoutubeLiveApi as the other YouTube adapters.
      return module.provideSetYoutubeLiveStatus(mainThreadExecutor.get(), interactorExecutor.get(), youtubeLiveApi.get());
    }
  }

  /**
   * Providers for the interactors.
   */
  public static final class ProvideSetYoutubeCompleteStatusProvidesAdapter extends ProvidesBinding<SetYoutubeCompleteStatus> implements Provider<SetYoutubeCompleteStatus> {
    private Binding<MainThreadExecutor> mainThreadExecutor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<YoutubeLiveApi> youtubeLiveApi;
    private final InteractorModule module;

    public ProvideSetYoutubeCompleteStatusProvidesAdapter(InteractorModule module) {
      // singleton=true, matching @Singleton on provideSetYoutubeCompleteStatus.
      super("com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeCompleteStatus", true, "com.syvolio.android.weye.app.module.InteractorModule", "provideSetYoutubeCompleteStatus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mainThreadExecutor = (Binding<MainThreadExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.MainThreadExecutor", InteractorModule.class, getClass().getClassLoader());
      interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.syvolio.mvpcore.app.executor.InteractorExecutor", InteractorModule.class, getClass().getClassLoader());
      youtubeLiveApi = (Binding<YoutubeLiveApi>) linker.requestBinding("com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi", InteractorModule.class, getClass().getClassLoader());
    }

    public SetYoutubeCompleteStatus get() {
      // The last of the twenty adapters that getBindings registers. Its key, the
      // SetYoutubeCompleteStatus class name, must match what consumers request.
      return module.provideSetYoutubeCompleteStatus(mainThreadExecutor.get(), interactorExecutor.get(), youtubeLiveApi.get());
    }
  }
}
