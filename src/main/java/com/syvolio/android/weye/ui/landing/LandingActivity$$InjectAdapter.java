/*
 * Dagger binding for LandingActivity that builds an instance with its no-argument constructor and
 * fills its userRepository and navigator fields from bindings looked up by key. attach must run
 * first because it is what sets both binding fields. After that, get creates the activity and
 * hands it to injectMembers.
 */
package com.syvolio.android.weye.ui.landing;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.android.weye.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A Dagger binding that creates {@link LandingActivity} instances and injects their members.
 */
@SuppressWarnings("unchecked")
public final class LandingActivity$$InjectAdapter extends Binding<LandingActivity> implements MembersInjector<LandingActivity>, Provider<LandingActivity> {
  private Binding<UserRepository> userRepositoryBinding;
  private Binding<Navigator> navigatorBinding;

  public LandingActivity$$InjectAdapter() {
    // The arguments are the provide key, the members key used for field-only injection, false so
    // that each get returns a new activity rather than a shared one, and the class.
    super("com.syvolio.android.weye.ui.landing.LandingActivity", "members/com.syvolio.android.weye.ui.landing.LandingActivity", false, LandingActivity.class);
  }

  @Override public LandingActivity get() {
    LandingActivity landingActivity = new LandingActivity();
    injectMembers(landingActivity);
    return landingActivity;
  }

  @Override public void injectMembers(LandingActivity object) {
    object.userRepository = userRepositoryBinding.get();
    object.navigator = navigatorBinding.get();
  }

  @Override public void attach(Linker linker) {
    userRepositoryBinding = (Binding<UserRepository>) linker.requestBinding("com.syvolio.android.weye.domain.repository.UserRepository", LandingActivity.class, getClass().getClassLoader());
    navigatorBinding = (Binding<Navigator>) linker.requestBinding("com.syvolio.android.weye.app.navigator.Navigator", LandingActivity.class, getClass().getClassLoader());
  }
}
