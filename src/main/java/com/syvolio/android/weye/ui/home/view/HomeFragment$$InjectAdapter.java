package com.syvolio.android.weye.ui.home.view;

import com.syvolio.android.weye.ui.home.presenter.HomePresenter;
import com.syvolio.mvpcore.app.base.CoreFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A {@code dagger.MembersInjector} implementation which
 * injects dependencies into the fields present within
 * {@link HomeFragment}.
 */
public final class HomeFragment$$InjectAdapter extends Binding<HomeFragment>
        implements MembersInjector<HomeFragment>, Provider<HomeFragment> {
    private Binding<HomePresenter> presenterBinding;
    private Binding<CoreFragment> superBinding;

    public HomeFragment$$InjectAdapter() {
        super("com.syvolio.android.weye.ui.home.view.HomeFragment",
                "members/com.syvolio.android.weye.ui.home.view.HomeFragment", false,
                HomeFragment.class);
    }

    /**
     * Every call builds a new fragment, so each request gets a separate, freshly injected
     * instance.
     */
    public HomeFragment get() {
        HomeFragment result = new HomeFragment();
        injectMembers(result);
        return result;
    }

    public void injectMembers(HomeFragment object) {
        // Both bindings are assigned only in attach(Linker); that must run before this method, or
        // the binding fields are still null.
        object.presenter = presenterBinding.get();
        // The presenter field is set before the CoreFragment members are handled.
        superBinding.injectMembers(object);
    }

    /**
     * The casts narrow the linker result to typed bindings without a runtime generic check.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        presenterBinding = (Binding<HomePresenter>)linker.requestBinding("com.syvolio.android.weye.ui.home.presenter.HomePresenter",
                HomeFragment.class, getClass().getClassLoader());
        superBinding = (Binding<CoreFragment>)linker.requestBinding("members/com.syvolio.mvpcore.app.base.CoreFragment",
                HomeFragment.class, getClass().getClassLoader(), false, true);
    }
}
