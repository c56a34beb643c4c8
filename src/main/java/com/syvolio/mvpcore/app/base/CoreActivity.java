package com.syvolio.mvpcore.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.syvolio.android.weye.app.navigator.Navigator;
import com.syvolio.mvpcore.app.View;
import com.syvolio.mvpcore.app.presenter.Presenter;

import javax.inject.Inject;

/**
 * Base for the full-screen screens: sets the content view, injects the activity, binds its views,
 * hands the navigator the activity and passes its lifecycle on to the presenter.
 */
public abstract class CoreActivity extends Activity implements View {

    @Inject Navigator navigator;

    private Presenter presenter;

    public abstract int getLayoutId();

    /**
     * Called after injection, so it can return an injected presenter.
     */
    public abstract Presenter getPresenter();

    protected void injectSelf() {
        ((CoreApplication) getApplication()).inject(this);
    }

    /**
     * Runs once the views are bound.
     */
    protected void initialize() {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        injectSelf();
        ButterKnife.inject(this);
        navigator.setActivity(this);
        initialize();
        presenter = getPresenter();
        presenter.attachView(this);
        presenter.onCreate();
    }

    @Override protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    /**
     * The navigator is handed this activity again, since another screen may have taken it.
     */
    @Override protected void onResume() {
        super.onResume();
        navigator.setActivity(this);
        presenter.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
