/*
 * Dagger adapter that creates IntroViewActivity instances and fills their injected fields. attach
 * resolves the presenter binding and the superclass members binding from the linker, and get and
 * injectMembers then read them. attach must therefore run before either of those two calls.
 */
package com.syvolio.android.weye.ui.intro.base.view;

import com.syvolio.android.weye.ui.intro.base.presenter.IntroViewPresenter;
import com.syvolio.mvpcore.app.base.CoreActionBarActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class IntroViewActivity$$InjectAdapter extends Binding<IntroViewActivity> implements Provider<IntroViewActivity>, MembersInjector<IntroViewActivity> {
  private Binding<IntroViewPresenter> presenter;
  private Binding<CoreActionBarActivity> supertype;

  public IntroViewActivity$$InjectAdapter() {
    // The first key is the activity's class name, used for provision; the "members/" key is used
    // for field injection. false marks the binding as not a singleton, so each get() builds a new
    // activity.
    super("com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity", "members/com.syvolio.android.weye.ui.intro.base.view.IntroViewActivity", false, IntroViewActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<IntroViewPresenter>) linker.requestBinding("com.syvolio.android.weye.ui.intro.base.presenter.IntroViewPresenter", IntroViewActivity.class, getClass().getClassLoader());
    supertype = (Binding<CoreActionBarActivity>) linker.requestBinding("members/com.syvolio.mvpcore.app.base.CoreActionBarActivity", IntroViewActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public IntroViewActivity get() {
    IntroViewActivity result = new IntroViewActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(IntroViewActivity object) {
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
