package com.syvolio.mvpcore.app.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.syvolio.mvpcore.app.View;
import com.syvolio.mvpcore.app.presenter.Presenter;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class CoreFragment extends Fragment implements View, TraceFieldInterface {

    private Presenter presenter;

    private void injectSelf(){
        //noinspection ConstantConditions
        CoreApplication application = (CoreApplication) getActivity().getApplication();
        application.inject(this);
    }

    private void bindViews(android.view.View view){
        ButterKnife.a(this, view);
    }

    public abstract int getLayoutId();

    public abstract Presenter createPresenter();

    @Override public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override public void a(Bundle savedInstanceState) {
        // onBeforeCreate runs before super; injection precedes createPresenter, so the presenter
        // can use injected fields.
        onBeforeCreate();
        super.a(savedInstanceState);
        injectSelf();
        this.presenter = createPresenter();
        presenter.onCreate();
    }

    @Override public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the presenter gets the view, so its onViewCreated can use them.
        bindViews(view);
        presenter.setView(this);
        presenter.onViewCreated();
    }

    @Override public void B() {
        super.B();
        // presenter is set in a(Bundle), which must have run before this.
        this.presenter.onResume();
    }

    @Override public void D() {
        super.D();
        this.presenter.onPause();
    }

    protected void onBeforeCreate(){

    }

    protected void onStart() {
        super.onStart();
        // Reports fragment start and stop to the monitor as activity start and stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
