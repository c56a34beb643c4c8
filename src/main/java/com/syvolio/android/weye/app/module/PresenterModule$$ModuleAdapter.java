/*
 * Builds the nine presenters of the app for a dependency-injection object graph by wiring string
 * keys to the provide methods of PresenterModule. getBindings registers one adapter per presenter
 * under its type's fully qualified name, and each adapter keeps the shared module instance. When
 * the graph links, each adapter's attach asks the Linker for one Binding per provide-method
 * parameter. Each later get() pulls a value from every Binding and hands them to the module
 * method. attach must therefore run before get, because the Binding fields stay null until then.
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
import com.syvolio.android.weye.ui.intro.base.presenter.IntroViewPresenter;
import com.syvolio.android.weye.ui.intro.googleslide.presenter.GoogleSlidePresenter;
import com.syvolio.android.weye.ui.intro.streyeslide.presenter.StreyeSlidePresenter;
import com.syvolio.android.weye.ui.intro.twitterslide.presenter.TwitterSlidePresenter;
import com.syvolio.android.weye.ui.main.presenter.MainPresenter;
import com.syvolio.android.weye.ui.setupstreaming.presenter.SetupStreamingPresenter;
import com.syvolio.android.weye.ui.streaming.presenter.StreamingPresenter;
import com.syvolio.android.weye.ui.streamingsummary.presenter.StreamingSummaryPresenter;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Registers the provider bindings of {@link PresenterModule}.
 */
public final class PresenterModule$$ModuleAdapter extends ModuleAdapter<PresenterModule> {
  /**
   * Empty because the module names no entry-point types of its own, so the presenters are reached
   * only through keys that other code requests.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  /**
   * No modules are included, so every dependency the presenters need must come from other modules
   * in the same graph: Context, Navigator, the named buses, the interactors, the repositories and
   * the mapper.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public PresenterModule$$ModuleAdapter() {
    // complete=false tells the graph that keys requested here may be satisfied by other modules,
    // and library=true lets bindings that nothing requests go unreported. overrides=false means
    // these bindings are not meant to replace others under the same key.
    super(PresenterModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  @Override
  public PresenterModule newModule() {
    // PresenterModule declares no fields, so any new instance backs the bindings in exactly the
    // same way.
    return new PresenterModule();
  }

  /**
   * Registers nine bindings under plain class-name keys with no qualifier, so a consumer must
   * request exactly one of these strings to reach them. MainPresenter is registered here as well,
   * which lets the Home and SetupStreaming adapters resolve it from this same module.
   */
  @Override
  public void getBindings(BindingsGroup map, PresenterModule module) {
    map.contributeProvidesBinding("com.syvolio.android.weye.ui.main.presenter.MainPresenter", new ProvideMainPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.ui.setupstreaming.presenter.SetupStreamingPresenter", new ProvideSetupStreamingPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.ui.streamingsummary.presenter.StreamingSummaryPresenter", new ProvideStreamingSummaryPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.ui.intro.base.presenter.IntroViewPresenter", new ProvideIntroViewPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.ui.intro.googleslide.presenter.GoogleSlidePresenter", new ProvideGoogleSlidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.ui.intro.streyeslide.presenter.StreyeSlidePresenter", new ProvideStreyeSlidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.ui.intro.twitterslide.presenter.TwitterSlidePresenter", new ProvideTwitterSlidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.ui.home.presenter.HomePresenter", new ProvideHomePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.ui.streaming.presenter.StreamingPresenter", new ProvideStreamingPresenterProvidesAdapter(module));
  }

  /**
   * Each adapter follows one pattern. It holds the module, keeps one Binding field per parameter
   * of its provide method, fills those fields in attach and combines them in get.
   */
  public static final class ProvideHomePresenterProvidesAdapter extends ProvidesBinding<HomePresenter>
      implements Provider<HomePresenter> {
    private final PresenterModule module;
    /**
     * Stays null until attach runs, so calling get earlier would throw a NullPointerException.
     */
    private Binding<MainPresenter> mainPresenter;
    private Binding<Context> context;

    public ProvideHomePresenterProvidesAdapter(PresenterModule module) {
      // The true flag marks the binding as singleton, matching @Singleton on provideHomePresenter.
      // The last two strings name the module class and the method that back the binding.
      super("com.syvolio.android.weye.ui.home.presenter.HomePresenter", true, "com.syvolio.android.weye.app.module.PresenterModule", "provideHomePresenter");
      this.module = module;
      // Matches the module's library flag, so the graph does not report this binding if nothing
      // requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key is the same MainPresenter key contributed in getBindings. PresenterModule.class
      // names the requester, and the adapter's own class loader is used to look up the key's type.
      mainPresenter = (Binding<MainPresenter>) linker.requestBinding("com.syvolio.android.weye.ui.main.presenter.MainPresenter", PresenterModule.class, getClass().getClassLoader());
      // Context is requested under an unqualified key, so the graph needs a single plain Context
      // binding from some other module.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public HomePresenter get() {
      // MainPresenter is a singleton binding, so the instance passed here is the same one the
      // SetupStreaming adapter receives.
      return module.provideHomePresenter(mainPresenter.get(), context.get());
    }
  }

  /**
   * Declares twelve dependencies, more than any other adapter here, and it is the only adapter in
   * this file not marked singleton.
   */
  public static final class ProvideStreamingPresenterProvidesAdapter extends ProvidesBinding<StreamingPresenter>
      implements Provider<StreamingPresenter> {
    private final PresenterModule module;
    private Binding<CreateYoutubeLiveEvent> event;
    private Binding<QualityRepository> qualityRepository;
    private Binding<Context> context;
    private Binding<TimerInteractor> timerInteractor;
    private Binding<YoutubeLiveStreamMonitorInteractor> streamMonitorInteractor;
    private Binding<YoutubeLiveBroadcastMonitorInteractor> broadcastMonitorInteractor;
    private Binding<CheckAuthTwitterInteractor> checkAuthTwitterInteractor;
    private Binding<Navigator> navigator;
    private Binding<DeleteVideoSummaryInteractor> deleteVideoSummaryInteractor;
    private Binding<SendTwitInteractor> sendTwitInteractor;
    private Binding<Bus> bus;
    private Binding<SetYoutubeCompleteStatus> setYoutubeCompleteStatus;

    public ProvideStreamingPresenterProvidesAdapter(PresenterModule module) {
      // false means the binding is not singleton, so each request runs get again and builds a new
      // StreamingPresenter. This matches the missing @Singleton on provideStreamingPresenter.
      super("com.syvolio.android.weye.ui.streaming.presenter.StreamingPresenter", false, "com.syvolio.android.weye.app.module.PresenterModule", "provideStreamingPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Fields are assigned in the order of the provide method's parameters, which get() follows
      // as well.
      event = (Binding<CreateYoutubeLiveEvent>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.youtube.CreateYoutubeLiveEvent", PresenterModule.class, getClass().getClassLoader());
      qualityRepository = (Binding<QualityRepository>) linker.requestBinding("com.syvolio.android.weye.domain.repository.streaming.QualityRepository", PresenterModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PresenterModule.class, getClass().getClassLoader());
      timerInteractor = (Binding<TimerInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.common.TimerInteractor", PresenterModule.class, getClass().getClassLoader());
      streamMonitorInteractor = (Binding<YoutubeLiveStreamMonitorInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorInteractor", PresenterModule.class, getClass().getClassLoader());
      broadcastMonitorInteractor = (Binding<YoutubeLiveBroadcastMonitorInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorInteractor", PresenterModule.class, getClass().getClassLoader());
      checkAuthTwitterInteractor = (Binding<CheckAuthTwitterInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterInteractor", PresenterModule.class, getClass().getClassLoader());
      navigator = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", PresenterModule.class, getClass().getClassLoader());
      deleteVideoSummaryInteractor = (Binding<DeleteVideoSummaryInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.streamingsummary.DeleteVideoSummaryInteractor", PresenterModule.class, getClass().getClassLoader());
      sendTwitInteractor = (Binding<SendTwitInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.twitter.SendTwitInteractor", PresenterModule.class, getClass().getClassLoader());
      // The bus_main qualifier is part of the key, so this resolves to a different binding from
      // the bus_intro Bus used by the intro presenters; a plain Bus key would match neither.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=bus_main)/com.squareup.otto.Bus", PresenterModule.class, getClass().getClassLoader());
      setYoutubeCompleteStatus = (Binding<SetYoutubeCompleteStatus>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeCompleteStatus", PresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public StreamingPresenter get() {
      // The arguments must follow provideStreamingPresenter's parameter order (event,
      // qualityRepository, context, timerInteractor, and so on). The module method then rearranges
      // them into the order the constructor expects.
      return module.provideStreamingPresenter(event.get(), qualityRepository.get(), context.get(), timerInteractor.get(), streamMonitorInteractor.get(), broadcastMonitorInteractor.get(), checkAuthTwitterInteractor.get(), navigator.get(), deleteVideoSummaryInteractor.get(), sendTwitInteractor.get(), bus.get(), setYoutubeCompleteStatus.get());
    }
  }

  /**
   * Builds the Google slide presenter of the intro from the intro bus, the Navigator and the
   * Context.
   */
  public static final class ProvideGoogleSlidePresenterProvidesAdapter extends ProvidesBinding<GoogleSlidePresenter>
      implements Provider<GoogleSlidePresenter> {
    private final PresenterModule module;
    private Binding<Bus> bus;
    private Binding<Navigator> navigator;
    private Binding<Context> context;

    public ProvideGoogleSlidePresenterProvidesAdapter(PresenterModule module) {
      super("com.syvolio.android.weye.ui.intro.googleslide.presenter.GoogleSlidePresenter", true, "com.syvolio.android.weye.app.module.PresenterModule", "provideGoogleSlidePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the same bus_intro key as the Streye slide and intro view adapters, and not the
      // bus_main key used by the streaming screens.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=bus_intro)/com.squareup.otto.Bus", PresenterModule.class, getClass().getClassLoader());
      navigator = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", PresenterModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public GoogleSlidePresenter get() {
      return module.provideGoogleSlidePresenter(bus.get(), navigator.get(), context.get());
    }
  }

  /**
   * MainPresenter is exposed through getBindings and also consumed by the Home and SetupStreaming
   * adapters in this file.
   */
  public static final class ProvideMainPresenterProvidesAdapter extends ProvidesBinding<MainPresenter>
      implements Provider<MainPresenter> {
    private final PresenterModule module;
    private Binding<UserRepository> userRepository;
    private Binding<LogoutTwitterInteractor> logoutTwitterInteractor;
    private Binding<Navigator> navigator;
    private Binding<Context> context;

    public ProvideMainPresenterProvidesAdapter(PresenterModule module) {
      // Singleton, so the one MainPresenter built here is the instance every dependent binding
      // receives.
      super("com.syvolio.android.weye.ui.main.presenter.MainPresenter", true, "com.syvolio.android.weye.app.module.PresenterModule", "provideMainPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.syvolio.android.weye.domain.repository.UserRepository", PresenterModule.class, getClass().getClassLoader());
      logoutTwitterInteractor = (Binding<LogoutTwitterInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.twitter.LogoutTwitterInteractor", PresenterModule.class, getClass().getClassLoader());
      navigator = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", PresenterModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public MainPresenter get() {
      // The arguments follow provideMainPresenter's parameter order: user repository, Twitter
      // logout interactor, navigator, context.
      return module.provideMainPresenter(userRepository.get(), logoutTwitterInteractor.get(), navigator.get(), context.get());
    }
  }

  /**
   * Has a single dependency, the intro bus, so attach makes only one request.
   */
  public static final class ProvideStreyeSlidePresenterProvidesAdapter extends ProvidesBinding<StreyeSlidePresenter>
      implements Provider<StreyeSlidePresenter> {
    private final PresenterModule module;
    private Binding<Bus> bus;

    public ProvideStreyeSlidePresenterProvidesAdapter(PresenterModule module) {
      super("com.syvolio.android.weye.ui.intro.streyeslide.presenter.StreyeSlidePresenter", true, "com.syvolio.android.weye.app.module.PresenterModule", "provideStreyeSlidePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key must include the bus_intro qualifier for the binding to resolve to the intro bus.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=bus_intro)/com.squareup.otto.Bus", PresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public StreyeSlidePresenter get() {
      return module.provideStreyeSlidePresenter(bus.get());
    }
  }

  /**
   * Builds the base intro view presenter, which combines the intro bus, Google auth-token lookup,
   * the YouTube live check, navigation and the user repository.
   */
  public static final class ProvideIntroViewPresenterProvidesAdapter extends ProvidesBinding<IntroViewPresenter>
      implements Provider<IntroViewPresenter> {
    private final PresenterModule module;
    private Binding<Bus> bus;
    private Binding<GetAuthTokenInteractor> getAuthTokenInteractor;
    private Binding<CheckYoutubeLiveEnable> checkYoutubeLiveEnable;
    private Binding<Navigator> navigator;
    private Binding<UserRepository> userRepository;

    public ProvideIntroViewPresenterProvidesAdapter(PresenterModule module) {
      super("com.syvolio.android.weye.ui.intro.base.presenter.IntroViewPresenter", true, "com.syvolio.android.weye.app.module.PresenterModule", "provideIntroViewPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=bus_intro)/com.squareup.otto.Bus", PresenterModule.class, getClass().getClassLoader());
      // The key carries the google name qualifier, so only a GetAuthTokenInteractor bound under
      // that name satisfies it, not an unqualified one.
      getAuthTokenInteractor = (Binding<GetAuthTokenInteractor>) linker.requestBinding("@javax.inject.Named(value=google)/com.syvolio.android.weye.domain.interactor.GetAuthTokenInteractor", PresenterModule.class, getClass().getClassLoader());
      checkYoutubeLiveEnable = (Binding<CheckYoutubeLiveEnable>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.youtube.CheckYoutubeLiveEnable", PresenterModule.class, getClass().getClassLoader());
      navigator = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", PresenterModule.class, getClass().getClassLoader());
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.syvolio.android.weye.domain.repository.UserRepository", PresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public IntroViewPresenter get() {
      // The arguments follow the parameter order of provideIntroViewPresenter.
      return module.provideIntroViewPresenter(bus.get(), getAuthTokenInteractor.get(), checkYoutubeLiveEnable.get(), navigator.get(), userRepository.get());
    }
  }

  /**
   * Needs only the Twitter auth interactor and the Navigator, and requests no bus.
   */
  public static final class ProvideTwitterSlidePresenterProvidesAdapter extends ProvidesBinding<TwitterSlidePresenter>
      implements Provider<TwitterSlidePresenter> {
    private final PresenterModule module;
    private Binding<AuthWithTwitterInteractor> authWithTwitterInteractor;
    private Binding<Navigator> navigator;

    public ProvideTwitterSlidePresenterProvidesAdapter(PresenterModule module) {
      super("com.syvolio.android.weye.ui.intro.twitterslide.presenter.TwitterSlidePresenter", true, "com.syvolio.android.weye.app.module.PresenterModule", "provideTwitterSlidePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The same unqualified AuthWithTwitterInteractor key is also requested by the SetupStreaming
      // adapter.
      authWithTwitterInteractor = (Binding<AuthWithTwitterInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterInteractor", PresenterModule.class, getClass().getClassLoader());
      navigator = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", PresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public TwitterSlidePresenter get() {
      return module.provideTwitterSlidePresenter(authWithTwitterInteractor.get(), navigator.get());
    }
  }

  /**
   * Builds the streaming summary presenter from three summary interactors, the summary mapper and
   * the Navigator.
   */
  public static final class ProvideStreamingSummaryPresenterProvidesAdapter extends ProvidesBinding<StreamingSummaryPresenter>
      implements Provider<StreamingSummaryPresenter> {
    private final PresenterModule module;
    private Binding<GetStreamingSummaryInteractor> getStreamingSummaryInteractor;
    private Binding<DeleteVideoSummaryInteractor> deleteVideoSummaryInteractor;
    private Binding<StreamingSummaryMapper> streamingSummaryMapper;
    private Binding<UnlistedVideoSummaryInteractor> unlistedVideoSummaryInteractor;
    private Binding<Navigator> navigator;

    public ProvideStreamingSummaryPresenterProvidesAdapter(PresenterModule module) {
      super("com.syvolio.android.weye.ui.streamingsummary.presenter.StreamingSummaryPresenter", true, "com.syvolio.android.weye.app.module.PresenterModule", "provideStreamingSummaryPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      getStreamingSummaryInteractor = (Binding<GetStreamingSummaryInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.streamingsummary.GetStreamingSummaryInteractor", PresenterModule.class, getClass().getClassLoader());
      // The same key is also requested by the StreamingPresenter adapter, so both presenters
      // depend on one DeleteVideoSummaryInteractor binding.
      deleteVideoSummaryInteractor = (Binding<DeleteVideoSummaryInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.streamingsummary.DeleteVideoSummaryInteractor", PresenterModule.class, getClass().getClassLoader());
      streamingSummaryMapper = (Binding<StreamingSummaryMapper>) linker.requestBinding("com.syvolio.android.weye.domain.mapper.StreamingSummaryMapper", PresenterModule.class, getClass().getClassLoader());
      unlistedVideoSummaryInteractor = (Binding<UnlistedVideoSummaryInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.streamingsummary.UnlistedVideoSummaryInteractor", PresenterModule.class, getClass().getClassLoader());
      navigator = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", PresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public StreamingSummaryPresenter get() {
      // The arguments follow provideStreamingSummaryPresenter's order: get, delete, mapper,
      // unlisted, navigator.
      return module.provideStreamingSummaryPresenter(getStreamingSummaryInteractor.get(), deleteVideoSummaryInteractor.get(), streamingSummaryMapper.get(), unlistedVideoSummaryInteractor.get(), navigator.get());
    }
  }

  /**
   * Combines navigation, the shared MainPresenter, the streaming quality lookup, the Twitter auth
   * check and login, and the main bus.
   */
  public static final class ProvideSetupStreamingPresenterProvidesAdapter extends ProvidesBinding<SetupStreamingPresenter>
      implements Provider<SetupStreamingPresenter> {
    private final PresenterModule module;
    private Binding<Navigator> navigator;
    private Binding<MainPresenter> mainPresenter;
    private Binding<GetStreamingQuality> getStreamingQuality;
    private Binding<CheckAuthTwitterInteractor> checkAuthTwitterInteractor;
    private Binding<AuthWithTwitterInteractor> authWithTwitterInteractor;
    private Binding<Bus> bus;

    public ProvideSetupStreamingPresenterProvidesAdapter(PresenterModule module) {
      super("com.syvolio.android.weye.ui.setupstreaming.presenter.SetupStreamingPresenter", true, "com.syvolio.android.weye.app.module.PresenterModule", "provideSetupStreamingPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      navigator = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", PresenterModule.class, getClass().getClassLoader());
      // Requests MainPresenter under the key this module contributes, so it resolves to the
      // singleton built by the Main adapter.
      mainPresenter = (Binding<MainPresenter>) linker.requestBinding("com.syvolio.android.weye.ui.main.presenter.MainPresenter", PresenterModule.class, getClass().getClassLoader());
      getStreamingQuality = (Binding<GetStreamingQuality>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.streamingquality.GetStreamingQuality", PresenterModule.class, getClass().getClassLoader());
      checkAuthTwitterInteractor = (Binding<CheckAuthTwitterInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.twitter.CheckAuthTwitterInteractor", PresenterModule.class, getClass().getClassLoader());
      authWithTwitterInteractor = (Binding<AuthWithTwitterInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.twitter.AuthWithTwitterInteractor", PresenterModule.class, getClass().getClassLoader());
      // Uses bus_main, the same qualified key the StreamingPresenter adapter requests.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=bus_main)/com.squareup.otto.Bus", PresenterModule.class, getClass().getClassLoader());
    }

    @Override
    public SetupStreamingPresenter get() {
      // The arguments follow provideSetupStreamingPresenter's order, from navigator through bus.
      return module.provideSetupStreamingPresenter(navigator.get(), mainPresenter.get(), getStreamingQuality.get(), checkAuthTwitterInteractor.get(), authWithTwitterInteractor.get(), bus.get());
    }
  }
}
