package com.syvolio.android.weye.ui.streaming.view;

import com.syvolio.android.weye.ui.streaming.presenter.StreamingPresenter;
import com.syvolio.mvpcore.app.base.CoreActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A {@code Binding<StreamingViewActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Injecting the fields defined on the super class.
 * </ul>
 */
public final class StreamingViewActivity$$InjectAdapter extends Binding<StreamingViewActivity> implements MembersInjector<StreamingViewActivity>, Provider<StreamingViewActivity> {
  private Binding<StreamingPresenter> presenter;
  private Binding<CoreActivity> supertype;

  public StreamingViewActivity$$InjectAdapter() {
    // The third argument is false, so this binding is not a singleton and get() builds a new
    // activity each call.
    super("com.syvolio.android.weye.ui.streaming.view.StreamingViewActivity", "members/com.syvolio.android.weye.ui.streaming.view.StreamingViewActivity", false, StreamingViewActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    presenter = (Binding<StreamingPresenter>) linker.requestBinding("com.syvolio.android.weye.ui.streaming.presenter.StreamingPresenter", StreamingViewActivity.class, getClass().getClassLoader());
    // Members-only key: only CoreActivity's injected fields are filled in; no CoreActivity
    // instance is ever constructed.
    supertype = (Binding<CoreActivity>) linker.requestBinding("members/com.syvolio.mvpcore.app.base.CoreActivity", StreamingViewActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Creates a new instance and injects its members.
   */
  @Override public StreamingViewActivity get() {
    StreamingViewActivity result = new StreamingViewActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   * Descends the inheritance hierarchy in the following order:
   *  <ol>
   *    <li>this class's declared members</li>
   *    <li>superclass declared members</li>
   *  </ol>
   */
  @Override public void injectMembers(StreamingViewActivity object) {
    // Needs attach() to have run first; otherwise both bindings are still null and this throws
    // NullPointerException.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }
}
