/*
 * Dagger binding for MainActivity. attach looks up bindings for the presenter, for the bus named
 * bus_main and for the members of CoreActionBarActivity. injectMembers fills the two fields and
 * then hands the same object to the superclass's members binding. attach has to run before get or
 * injectMembers, since the binding fields are null until then.
 */
package com.syvolio.android.weye.ui.main.view;

import com.syvolio.android.weye.ui.main.presenter.MainPresenter;
import com.syvolio.mvpcore.app.base.CoreActionBarActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A Dagger binding that creates {@link MainActivity} instances and injects their members.
 */
@SuppressWarnings("unchecked")
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements MembersInjector<MainActivity>, Provider<MainActivity> {
  private Binding<MainPresenter> presenterBinding;
  private Binding<Bus> busBinding;
  private Binding<CoreActionBarActivity> activityBinding;

  public MainActivity$$InjectAdapter() {
    super("com.syvolio.android.weye.ui.main.view.MainActivity", "members/com.syvolio.android.weye.ui.main.view.MainActivity", false, MainActivity.class);
  }

  @Override public MainActivity get() {
    MainActivity mainActivity = new MainActivity();
    injectMembers(mainActivity);
    return mainActivity;
  }

  @Override public void injectMembers(MainActivity object) {
    object.presenter = presenterBinding.get();
    object.bus = busBinding.get();
    // Superclass fields are injected through their own members binding, after this class's fields
    // are set.
    activityBinding.injectMembers(object);
  }

  @Override public void attach(Linker linker) {
    presenterBinding = (Binding<MainPresenter>) linker.requestBinding("com.syvolio.android.weye.ui.main.presenter.MainPresenter", MainActivity.class, getClass().getClassLoader());
    busBinding = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=bus_main)/com.squareup.otto.Bus", MainActivity.class, getClass().getClassLoader());
    // The trailing false means the superclass binding is not required to have injectable members
    // of its own.
    activityBinding = (Binding<CoreActionBarActivity>) linker.requestBinding("members/com.syvolio.mvpcore.app.base.CoreActionBarActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }
}
