package com.syvolio.android.weye.ui.setupstreaming.view;

import com.syvolio.android.weye.ui.setupstreaming.presenter.SetupStreamingPresenter;
import com.syvolio.mvpcore.app.base.CoreFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link SetupStreamingFragment} instances and
 * injects their presenter.
 */
public final class SetupStreamingFragment$$InjectAdapter extends Binding<SetupStreamingFragment>
		implements MembersInjector<SetupStreamingFragment>, Provider<SetupStreamingFragment> {
	/**
	 * Both stay null until attach(Linker) runs, which must precede get or injectMembers.
	 */
	private Binding<SetupStreamingPresenter> presenterBinding;
	private Binding<CoreFragment> superBinding;

	public SetupStreamingFragment$$InjectAdapter() {
		// The provide key is the class name and the members key adds "members/"; false makes it
		// non-singleton, so every get builds a new fragment.
		super("com.syvolio.android.weye.ui.setupstreaming.view.SetupStreamingFragment",
				"members/com.syvolio.android.weye.ui.setupstreaming.view.SetupStreamingFragment",
				false,
				SetupStreamingFragment.class);
	}

	public SetupStreamingFragment get() {
		SetupStreamingFragment result = new SetupStreamingFragment();
		injectMembers(result);
		return result;
	}

	public void injectMembers(SetupStreamingFragment object) {
		object.presenter = presenterBinding.get();
		// Superclass members are injected after the presenter, through CoreFragment's members
		// binding.
		superBinding.injectMembers(object);
	}

	@Override
	public void attach(Linker linker) {
		presenterBinding = (Binding<SetupStreamingPresenter>) linker.requestBinding("com.syvolio.android.weye.ui.setupstreaming.presenter.SetupStreamingPresenter", SetupStreamingFragment.class, getClass().getClassLoader());
		superBinding = (Binding<CoreFragment>) linker.requestBinding("members/com.syvolio.mvpcore.app.base.CoreFragment", SetupStreamingFragment.class, getClass().getClassLoader(), false, true);
	}
}
