package com.syvolio.android.weye.ui.main.view;

import butterknife.ButterKnife;

import com.syvolio.android.weye.R;

/**
 * ButterKnife injector that binds MainActivity's toolbar field to the view with id toolbar, found
 * through the finder from source. reset clears the field to null.
 */
public class MainActivity$$ViewInjector<T extends com.syvolio.android.weye.ui.main.view.MainActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    }

    @Override public void reset(T target) {
        target.toolbar = null;
    }
}
