/*
 * Builds TwitterAuth objects for a Dagger 1 graph and fills four of their fields. The Linker first
 * calls attach, which looks up two @Named Strings, a Navigator and a GetAuthTokenTwitterInteractor
 * by their string keys. get then calls the no-argument constructor and hands the new object to
 * injectMembers, which copies each binding's current value into the matching field. Both get and
 * injectMembers read the bindings that attach stores, so attach must run first.
 */
package com.syvolio.android.weye.ui.twitterauth;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.interactor.twitter.GetAuthTokenTwitterInteractor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * Provides {@link TwitterAuth} instances and injects their members.
 */
public final class TwitterAuth$$InjectAdapter extends Binding<TwitterAuth> implements MembersInjector<TwitterAuth>, Provider<TwitterAuth> {
  private Binding<String> twitterCallbackUrl;
  private Binding<String> oauthVerifierParameter;
  private Binding<Navigator> navigator;
  private Binding<GetAuthTokenTwitterInteractor> getAuthTokenInteractor;

  public TwitterAuth$$InjectAdapter() {
    // Arguments are the provide key, the members-injection key, the singleton flag and the
    // requiring class; false means every get() builds a new TwitterAuth.
    super("com.syvolio.android.weye.ui.twitterauth.TwitterAuth", "members/com.syvolio.android.weye.ui.twitterauth.TwitterAuth", false, TwitterAuth.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key must match, character for character, the key a module provides, including the
    // @Named qualifier; TwitterAuth.class names the class that needs the binding.
    twitterCallbackUrl = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=twitter_callback_url)/java.lang.String", TwitterAuth.class, getClass().getClassLoader());
    oauthVerifierParameter = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=url_parameter_twitter_oauth_verifier)/java.lang.String", TwitterAuth.class, getClass().getClassLoader());
    navigator = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", TwitterAuth.class, getClass().getClassLoader());
    getAuthTokenInteractor = (Binding<GetAuthTokenTwitterInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.twitter.GetAuthTokenTwitterInteractor", TwitterAuth.class, getClass().getClassLoader());
  }

  @Override
  public TwitterAuth get() {
    TwitterAuth result = new TwitterAuth();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TwitterAuth object) {
    // Each field takes whatever its binding supplies at the time of injection, not at attach time.
    object.callbackUrl = twitterCallbackUrl.get();
    object.verifierParameter = oauthVerifierParameter.get();
    object.navigator = navigator.get();
    object.authTokenInteractor = getAuthTokenInteractor.get();
  }

}
