/*
 * Dagger adapter that creates GoogleSlideFragment instances and injects them. attach fetches the
 * GoogleSlidePresenter binding and the CoreFragment members binding. get builds a fragment and
 * hands it to injectMembers, which sets the presenter and then lets the superclass binding fill
 * the inherited fields.
 */
package com.syvolio.android.weye.ui.intro.googleslide.view;

import com.syvolio.android.weye.ui.intro.googleslide.presenter.GoogleSlidePresenter;
import com.syvolio.mvpcore.app.base.CoreFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class GoogleSlideFragment$$InjectAdapter extends Binding<GoogleSlideFragment> implements Provider<GoogleSlideFragment>, MembersInjector<GoogleSlideFragment> {
  private Binding<GoogleSlidePresenter> presenter;
  private Binding<CoreFragment> supertype;

  public GoogleSlideFragment$$InjectAdapter() {
    super("com.syvolio.android.weye.ui.intro.googleslide.view.GoogleSlideFragment", "members/com.syvolio.android.weye.ui.intro.googleslide.view.GoogleSlideFragment", false, GoogleSlideFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<GoogleSlidePresenter>) linker.requestBinding("com.syvolio.android.weye.ui.intro.googleslide.presenter.GoogleSlidePresenter", GoogleSlideFragment.class, getClass().getClassLoader());
    // Requested with mustHaveInjections set to false, so CoreFragment need not have injected
    // fields of its own.
    supertype = (Binding<CoreFragment>) linker.requestBinding("members/com.syvolio.mvpcore.app.base.CoreFragment", GoogleSlideFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public GoogleSlideFragment get() {
    GoogleSlideFragment result = new GoogleSlideFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GoogleSlideFragment object) {
    // attach must have run first; otherwise the presenter binding is still null here.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
