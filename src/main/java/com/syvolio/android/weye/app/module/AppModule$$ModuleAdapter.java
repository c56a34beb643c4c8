/*
 * Turns the provider methods of AppModule into Dagger 1 bindings, each keyed by a type name string
 * that may carry a @Named qualifier in front. getBindings gives the graph one adapter per method.
 * The linker then calls attach on the adapters that have inputs, and they look those inputs up by
 * key. Later, get calls the module method with the resolved values. The inputs form a chain:
 * Context feeds SharedPreferences, SharedPreferences feeds UserRepository, and UserRepository
 * feeds the four API clients, so all four share one repository instance.
 */
package com.syvolio.android.weye.app.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.data.api.google.UserInfoApi;
import com.syvolio.android.weye.data.api.streamingsumary.StreamingSummaryApi;
import com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi;
import com.syvolio.android.weye.data.api.youtubedata.YoutubeDataApi;
import com.syvolio.android.weye.domain.mapper.StreamingSummaryMapper;
import com.syvolio.android.weye.domain.repository.UserRepository;
import com.syvolio.android.weye.domain.repository.streaming.QualityRepository;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import twitter4j.TwitterFactory;

/**
 * Registers the provider bindings of {@link AppModule} and names the classes the program injects.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  /**
   * Every class injected through CoreApplication.inject, each under its members key. Dagger
   * refuses to inject a class that no module lists here.
   */
  private static final String[] INJECTS = {
      "members/com.syvolio.android.weye.app.WeyeApplication",
      "members/com.syvolio.android.weye.ui.landing.LandingActivity",
      "members/com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity",
      "members/com.syvolio.android.weye.ui.intro.streyeslide.view.StreyeSlideFragment",
      "members/com.syvolio.android.weye.ui.intro.googleslide.view.GoogleSlideFragment",
      "members/com.syvolio.android.weye.ui.intro.twitterslide.view.TwitterSlideFragment",
      "members/com.syvolio.android.weye.ui.main.view.MainActivity",
      "members/com.syvolio.android.weye.ui.home.view.HomeFragment",
      "members/com.syvolio.android.weye.ui.setupstreaming.view.SetupStreamingFragment",
      "members/com.syvolio.android.weye.ui.streaming.view.StreamingViewActivity",
      "members/com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryViewActivity",
      "members/com.syvolio.android.weye.ui.webview.WebView",
      "members/com.syvolio.android.weye.ui.twitterauth.TwitterAuth",
      "members/com.syvolio.android.weye.service.RefreshGoogleTokenService",
      "members/com.syvolio.android.weye.service.YoutubeMonitorService",
      "members/com.syvolio.android.weye.domain.interactor.google.GetUserProfileInfo"
  };
  /**
   * No static injections and no included modules. The interactor and presenter modules reach the
   * graph through the module list in WeyeApplication.getModules, not through this adapter.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  /**
   * Because overrides is false, a key bound here that another module also binds is a duplicate
   * error when the graph is built, instead of silently replacing the other binding.
   */
  public AppModule$$ModuleAdapter() {
    // complete=false because the injected classes also need the presenters and interactors of
    // PresenterModule and InteractorModule, which the graph holds beside this module.
    // library=true and overrides=false, as in the other two adapters.
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  /**
   * Registers one adapter per provider method. There is no newModule override: AppModule needs the
   * Application, so the graph is always handed an instance.
   */
  @Override
  public void getBindings(BindingsGroup map, AppModule module) {
    // Keys are matched as exact strings. Each key requested in an attach method below must spell
    // the same text as the key contributed here, and a qualified key must include its @Named
    // prefix. The call order does not matter, because dependencies are resolved by key at link
    // time, not by position.
    map.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.app.navigator.Navigator", new ProvideNavigatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.repository.UserRepository", new ProvideUserRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.repository.streaming.QualityRepository", new ProvideQualityRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.domain.mapper.StreamingSummaryMapper", new ProvideStreamingSummaryMapperProvidesAdapter(module));
    map.contributeProvidesBinding("twitter4j.TwitterFactory", new ProvideTwitterFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=bus_main)/com.squareup.otto.Bus", new ProvideMainBusProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=bus_intro)/com.squareup.otto.Bus", new ProvideIntroBusProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=scopes)/java.lang.String[]", new ProvideScopesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=twitter_callback_url)/java.lang.String", new ProvideTwitterCallbackUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=url_parameter_twitter_oauth_verifier)/java.lang.String", new ProvideTwitterOauthVerifierParameterProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi", new ProvideYoutubeLiveApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.data.api.youtubedata.YoutubeDataApi", new ProvideYoutubeDataApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.data.api.streamingsumary.StreamingSummaryApi", new ProvideStreamingSummaryApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.syvolio.android.weye.data.api.google.UserInfoApi", new ProvideUserInfoApiProvidesAdapter(module));
  }

  /**
   * Provider for Context, the application itself.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    /**
     * The AppModule instance passed to getBindings. Each adapter built there holds that same
     * instance, so every provider calls into one module holding one application.
     */
    private final AppModule module;

    /**
     * The super arguments are the key, the singleton flag, and the module class and method that
     * back the binding. Context is left unscoped: each get returns the application itself, so
     * caching would change nothing.
     */
    public ProvideContextProvidesAdapter(AppModule module) {
      // In every adapter in this file the singleton flag is true exactly where the module method
      // is marked @Singleton.
      super("android.content.Context", false, "com.syvolio.android.weye.app.module.AppModule", "provideContext");
      this.module = module;
      // Marks this binding as library, like the module flag, so Dagger's graph checks do not
      // report it if nothing injects it. Each adapter below does the same.
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideContext();
    }
  }

  /**
   * Provider for the default SharedPreferences of the application.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences>
      implements Provider<SharedPreferences> {
    private final AppModule module;
    /**
     * Set only in attach. Until linking has run it is null, and get would throw a
     * NullPointerException.
     */
    private Binding<Context> context;

    public ProvideSharedPreferencesProvidesAdapter(AppModule module) {
      super("android.content.SharedPreferences", true, "com.syvolio.android.weye.app.module.AppModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks the linker for the Context binding contributed in getBindings. The class loader
      // passed is the one used to load classes named by the key.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      // The binding is a singleton, so Dagger calls this only on the first request and caches the
      // result. The preferences object is built once from the application context.
      return module.provideSharedPreferences(context.get());
    }
  }

  /**
   * Provider for the one Navigator every screen shares.
   */
  public static final class ProvideNavigatorProvidesAdapter extends ProvidesBinding<Navigator>
      implements Provider<Navigator> {
    private final AppModule module;

    public ProvideNavigatorProvidesAdapter(AppModule module) {
      super("com.syvolio.android.weye.app.navigator.Navigator", true, "com.syvolio.android.weye.app.module.AppModule", "provideNavigator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Navigator get() {
      // The binding is a singleton, so every class that injects Navigator gets the instance
      // created on the first request.
      return module.provideNavigator();
    }
  }

  /**
   * Provider for UserRepository, stored in the SharedPreferences bound above.
   */
  public static final class ProvideUserRepositoryProvidesAdapter extends ProvidesBinding<UserRepository>
      implements Provider<UserRepository> {
    private final AppModule module;
    /**
     * Resolved through the singleton SharedPreferences binding, so the repository and the
     * preferences it reads are each created once, the preferences first.
     */
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideUserRepositoryProvidesAdapter(AppModule module) {
      super("com.syvolio.android.weye.domain.repository.UserRepository", true, "com.syvolio.android.weye.app.module.AppModule", "provideUserRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public UserRepository get() {
      // Runs once per graph because of the singleton flag. Every later injection of
      // UserRepository, including the four API adapters, receives this same object.
      return module.provideUserRepository(sharedPreferences.get());
    }
  }

  /**
   * Provider for QualityRepository; QualityRepositoryProvider already holds a single instance.
   */
  public static final class ProvideQualityRepositoryProvidesAdapter extends ProvidesBinding<QualityRepository>
      implements Provider<QualityRepository> {
    private final AppModule module;

    public ProvideQualityRepositoryProvidesAdapter(AppModule module) {
      // Unscoped: each injection calls the module again instead of reusing a cached value.
      super("com.syvolio.android.weye.domain.repository.streaming.QualityRepository", false, "com.syvolio.android.weye.app.module.AppModule", "provideQualityRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public QualityRepository get() {
      return module.provideQualityRepository();
    }
  }

  /**
   * Provider for StreamingSummaryMapper.
   */
  public static final class ProvideStreamingSummaryMapperProvidesAdapter extends ProvidesBinding<StreamingSummaryMapper>
      implements Provider<StreamingSummaryMapper> {
    private final AppModule module;

    public ProvideStreamingSummaryMapperProvidesAdapter(AppModule module) {
      // Unscoped, and module.provideStreamingSummaryMapper creates a new mapper each time, so each
      // injection point gets its own instance.
      super("com.syvolio.android.weye.domain.mapper.StreamingSummaryMapper", false, "com.syvolio.android.weye.app.module.AppModule", "provideStreamingSummaryMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public StreamingSummaryMapper get() {
      return module.provideStreamingSummaryMapper();
    }
  }

  /**
   * Provider for TwitterFactory, shared by the Twitter interactors.
   */
  public static final class ProvideTwitterFactoryProvidesAdapter extends ProvidesBinding<TwitterFactory>
      implements Provider<TwitterFactory> {
    private final AppModule module;

    public ProvideTwitterFactoryProvidesAdapter(AppModule module) {
      // A singleton, so the consumer key and secret system properties are read only when the
      // factory is first built. Changing those properties later does not reach the cached factory.
      super("twitter4j.TwitterFactory", true, "com.syvolio.android.weye.app.module.AppModule", "provideTwitterFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TwitterFactory get() {
      return module.provideTwitterFactory();
    }
  }

  /**
   * Provider for the bus named bus_main.
   */
  public static final class ProvideMainBusProvidesAdapter extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    private final AppModule module;

    public ProvideMainBusProvidesAdapter(AppModule module) {
      // The two Bus bindings differ only in their @Named qualifier. An unqualified Bus injection
      // matches neither key, so it needs a binding from elsewhere.
      super("@javax.inject.Named(value=bus_main)/com.squareup.otto.Bus", true, "com.syvolio.android.weye.app.module.AppModule", "provideMainBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Bus get() {
      return module.provideMainBus();
    }
  }

  /**
   * Provider for the bus named bus_intro.
   */
  public static final class ProvideIntroBusProvidesAdapter extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    private final AppModule module;

    public ProvideIntroBusProvidesAdapter(AppModule module) {
      // A separate singleton from bus_main, so events posted on one bus never reach subscribers
      // registered on the other.
      super("@javax.inject.Named(value=bus_intro)/com.squareup.otto.Bus", true, "com.syvolio.android.weye.app.module.AppModule", "provideIntroBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Bus get() {
      return module.provideIntroBus();
    }
  }

  /**
   * Provider for the String[] named scopes.
   */
  public static final class ProvideScopesProvidesAdapter extends ProvidesBinding<String[]>
      implements Provider<String[]> {
    private final AppModule module;

    public ProvideScopesProvidesAdapter(AppModule module) {
      // Unscoped, and provideScopes builds a new array on every call. A holder that changes its
      // own array leaves the copies held by others untouched.
      super("@javax.inject.Named(value=scopes)/java.lang.String[]", false, "com.syvolio.android.weye.app.module.AppModule", "provideScopes");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String[] get() {
      return module.provideScopes();
    }
  }

  /**
   * Provider for the String named twitter_callback_url.
   */
  public static final class ProvideTwitterCallbackUrlProvidesAdapter extends ProvidesBinding<String>
      implements Provider<String> {
    private final AppModule module;

    public ProvideTwitterCallbackUrlProvidesAdapter(AppModule module) {
      // Unscoped. The module returns a constant, so caching would change nothing.
      super("@javax.inject.Named(value=twitter_callback_url)/java.lang.String", false, "com.syvolio.android.weye.app.module.AppModule", "provideTwitterCallbackUrl");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideTwitterCallbackUrl();
    }
  }

  /**
   * Provider for the String named url_parameter_twitter_oauth_verifier.
   */
  public static final class ProvideTwitterOauthVerifierParameterProvidesAdapter extends ProvidesBinding<String>
      implements Provider<String> {
    private final AppModule module;

    public ProvideTwitterOauthVerifierParameterProvidesAdapter(AppModule module) {
      // The injection site must use @Named with exactly url_parameter_twitter_oauth_verifier, or
      // it will not match this key.
      super("@javax.inject.Named(value=url_parameter_twitter_oauth_verifier)/java.lang.String", false, "com.syvolio.android.weye.app.module.AppModule", "provideTwitterOauthVerifierParameter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideTwitterOauthVerifierParameter();
    }
  }

  /**
   * Provider for YoutubeLiveApi, a Retrofit client signing its requests as the stored user.
   */
  public static final class ProvideYoutubeLiveApiProvidesAdapter extends ProvidesBinding<YoutubeLiveApi>
      implements Provider<YoutubeLiveApi> {
    private final AppModule module;
    /**
     * All four API adapters request the same UserRepository key, so they share the one cached
     * repository and see the same user state.
     */
    private Binding<UserRepository> userRepository;

    public ProvideYoutubeLiveApiProvidesAdapter(AppModule module) {
      // A singleton: the Retrofit client is built once, with the endpoint read from
      // weye.youtube.endpoint at that moment.
      super("com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi", true, "com.syvolio.android.weye.app.module.AppModule", "provideYoutubeLiveApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.syvolio.android.weye.domain.repository.UserRepository", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public YoutubeLiveApi get() {
      // The repository passed in is the cached singleton, so if the stored user changes later, the
      // client sees it through this same object.
      return module.provideYoutubeLiveApi(userRepository.get());
    }
  }

  /**
   * Provider for YoutubeDataApi, a Retrofit client signing its requests as the stored user.
   */
  public static final class ProvideYoutubeDataApiProvidesAdapter extends ProvidesBinding<YoutubeDataApi>
      implements Provider<YoutubeDataApi> {
    private final AppModule module;
    private Binding<UserRepository> userRepository;

    public ProvideYoutubeDataApiProvidesAdapter(AppModule module) {
      // A singleton built on first request. It shares the endpoint property, and the repository
      // instance, with the live API client.
      super("com.syvolio.android.weye.data.api.youtubedata.YoutubeDataApi", true, "com.syvolio.android.weye.app.module.AppModule", "provideYoutubeDataApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.syvolio.android.weye.domain.repository.UserRepository", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public YoutubeDataApi get() {
      return module.provideYoutubeDataApi(userRepository.get());
    }
  }

  /**
   * Provider for StreamingSummaryApi, a Retrofit client signing its requests as the stored user.
   */
  public static final class ProvideStreamingSummaryApiProvidesAdapter extends ProvidesBinding<StreamingSummaryApi>
      implements Provider<StreamingSummaryApi> {
    private final AppModule module;
    private Binding<UserRepository> userRepository;

    public ProvideStreamingSummaryApiProvidesAdapter(AppModule module) {
      // A singleton like the other clients, so the GoogleAuthInterceptor created in the module is
      // also created only once.
      super("com.syvolio.android.weye.data.api.streamingsumary.StreamingSummaryApi", true, "com.syvolio.android.weye.app.module.AppModule", "provideStreamingSummaryApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Unlike the other three clients, StreamingSummaryApi does not receive the repository
      // directly. The module wraps it in a GoogleAuthInterceptor.
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.syvolio.android.weye.domain.repository.UserRepository", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public StreamingSummaryApi get() {
      return module.provideStreamingSummaryApi(userRepository.get());
    }
  }

  /**
   * Provider for UserInfoApi, a Retrofit client signing its requests as the stored user.
   */
  public static final class ProvideUserInfoApiProvidesAdapter extends ProvidesBinding<UserInfoApi>
      implements Provider<UserInfoApi> {
    private final AppModule module;
    private Binding<UserRepository> userRepository;

    public ProvideUserInfoApiProvidesAdapter(AppModule module) {
      // A singleton whose base URL comes from weye.userinfo.endpoint. The other three clients use
      // weye.youtube.endpoint instead.
      super("com.syvolio.android.weye.data.api.google.UserInfoApi", true, "com.syvolio.android.weye.app.module.AppModule", "provideUserInfoApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.syvolio.android.weye.domain.repository.UserRepository", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public UserInfoApi get() {
      // Called once per graph. Each client's endpoint property is read only at its own first
      // build, so later property changes have no effect.
      return module.provideUserInfoApi(userRepository.get());
    }
  }
}
