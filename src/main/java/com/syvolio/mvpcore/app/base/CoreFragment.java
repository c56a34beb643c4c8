/*
 * Fragment base that ties a presenter to the fragment lifecycle. onCreate injects fields from the
 * application's graph, then creates the presenter and calls its onCreate. onViewCreated binds
 * views with ButterKnife and attaches and starts the presenter; onResume and onPause forward to
 * it. onStart and onStop report to New Relic's ApplicationStateMonitor.
 */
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
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class CoreFragment extends Fragment implements View, TraceFieldInterface {

    private Presenter presenter;

    public Trace _nr_trace;

    /**
     * This requires an attached activity whose Application is a CoreApplication.
     */
    private void injectSelf(){
        //noinspection ConstantConditions
        ((CoreApplication) getActivity().getApplication()).inject(this);
    }

    private void bindViews(android.view.View view){
        ButterKnife.inject(this, view);
    }

    public abstract int getLayoutId();

    public abstract Presenter createPresenter();

    @Override public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves the inflated view unattached, since the fragment manager adds it to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // This hook runs before super.onCreate and does nothing by default.
        onBeforeCreate();
        super.onCreate(savedInstanceState);
        // Injection comes before createPresenter, so a subclass can build its presenter from
        // injected fields.
        injectSelf();
        this.presenter = createPresenter();
        presenter.onCreate();
    }

    @Override public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the presenter gets the view, so its onStart can use them.
        bindViews(view);
        presenter.attachView(this);
        presenter.onStart();
    }

    @Override public void onResume() {
        super.onResume();
        // presenter is set in onCreate(Bundle), which must have run before this.
        this.presenter.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        this.presenter.onPause();
    }

    protected void onBeforeCreate(){

    }

    @Override public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    /**
     * New Relic hands the fragment the trace its lifecycle calls are recorded under.
     */
    @Override public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

}
