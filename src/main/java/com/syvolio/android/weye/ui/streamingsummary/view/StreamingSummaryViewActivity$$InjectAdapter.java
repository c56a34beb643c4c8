/*
 * Lets Dagger build and fill a StreamingSummaryViewActivity. attach looks up the bindings for the
 * presenter and for the members of CoreActionBarActivity, and get and injectMembers then use them.
 * attach has to run first, since both other methods read the two binding fields it sets. Injection
 * sets the activity's presenter field, then hands the same object to the base-class binding so the
 * fields declared there are filled too.
 */
package com.syvolio.android.weye.ui.streamingsummary.view;

import com.syvolio.android.weye.ui.streamingsummary.presenter.StreamingSummaryPresenter;
import com.syvolio.mvpcore.app.base.CoreActionBarActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A binder of the dependencies of StreamingSummaryViewActivity
 */
public final class StreamingSummaryViewActivity$$InjectAdapter
        extends Binding<StreamingSummaryViewActivity>
        implements MembersInjector<StreamingSummaryViewActivity>, Provider<StreamingSummaryViewActivity> {
    /**
     * Supplies the value for the presenter field; stays null until attach runs.
     */
    private Binding<StreamingSummaryPresenter> presenterBinding;
    private Binding<CoreActionBarActivity> supertypeBinding;

    public StreamingSummaryViewActivity$$InjectAdapter() {
        // The first key is the one used to provide the type and the second the one used to inject
        // its members; false marks it as not a singleton, so get builds a fresh activity on each
        // call.
        super("com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryViewActivity", "members/com.syvolio.android.weye.ui.streamingsummary.view.StreamingSummaryViewActivity", false,
                StreamingSummaryViewActivity.class);
    }

    /**
     * Used internally to link bindings/providers together.
     */
    @Override public void attach(Linker linker) {
        presenterBinding = (Binding<StreamingSummaryPresenter>) linker
                .requestBinding(
                        "com.syvolio.android.weye.ui.streamingsummary.presenter.StreamingSummaryPresenter",
                        StreamingSummaryViewActivity.class, getClass().getClassLoader());
        supertypeBinding = (Binding<CoreActionBarActivity>) linker
                .requestBinding("members/com.syvolio.mvpcore.app.base.CoreActionBarActivity",
                        StreamingSummaryViewActivity.class, getClass().getClassLoader(),
                        false, true);
    }

    /**
     * Used to retrieve instances of StreamingSummaryViewActivity.
     */
    @Override public StreamingSummaryViewActivity get() {
        StreamingSummaryViewActivity result = new StreamingSummaryViewActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any member fields on the given object.
     */
    public void injectMembers(StreamingSummaryViewActivity object) {
        object.presenter = presenterBinding.get();
        // The presenter field is set first, then the base-class members are injected on the same
        // object.
        supertypeBinding.injectMembers(object);
    }
}
