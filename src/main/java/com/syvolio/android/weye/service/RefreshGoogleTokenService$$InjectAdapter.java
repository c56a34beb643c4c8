/*
 * Dagger binding that builds a RefreshGoogleTokenService and fills its three injected fields. The
 * linker first calls attach, which resolves bindings for the user repository, the auth-token
 * interactor qualified by the "google" name, and the navigator. get or injectMembers then pulls an
 * instance from each binding and assigns it straight to the service's protected fields, so attach
 * has to run before either.
 */
package com.syvolio.android.weye.service;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.interactor.GetAuthTokenInteractor;
import com.syvolio.android.weye.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class RefreshGoogleTokenService$$InjectAdapter extends Binding<RefreshGoogleTokenService>
    implements MembersInjector<RefreshGoogleTokenService>, Provider<RefreshGoogleTokenService> {
  private Binding<UserRepository> userRepositoryBinding;
  private Binding<GetAuthTokenInteractor> tokenInteractorBinding;
  private Binding<Navigator> navigatorBinding;

  public RefreshGoogleTokenService$$InjectAdapter() {
    // The first key provides the service itself, the second is for members injection, and false
    // marks the binding as not a singleton.
    super("com.syvolio.android.weye.service.RefreshGoogleTokenService", "members/com.syvolio.android.weye.service.RefreshGoogleTokenService", false, RefreshGoogleTokenService.class);
  }

  @Override 
  public void attach(Linker linker) {
    userRepositoryBinding = (Binding<UserRepository>) linker.requestBinding("com.syvolio.android.weye.domain.repository.UserRepository", RefreshGoogleTokenService.class, getClass().getClassLoader());
    // The key carries the Named qualifier, so only the interactor bound under "google" satisfies
    // this field.
    tokenInteractorBinding = (Binding<GetAuthTokenInteractor>) linker.requestBinding("@javax.inject.Named(value=google)/com.syvolio.android.weye.domain.interactor.GetAuthTokenInteractor", RefreshGoogleTokenService.class, getClass().getClassLoader());
    navigatorBinding = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", RefreshGoogleTokenService.class, getClass().getClassLoader());
  }

  @Override 
  public RefreshGoogleTokenService get() {
    RefreshGoogleTokenService result = new RefreshGoogleTokenService();
    injectMembers(result);
    return result;
  }

  @Override 
  public void injectMembers(RefreshGoogleTokenService object) {
    object.userRepository = userRepositoryBinding.get();
    object.tokenInteractor = tokenInteractorBinding.get();
    object.navigator = navigatorBinding.get();
  }
}
