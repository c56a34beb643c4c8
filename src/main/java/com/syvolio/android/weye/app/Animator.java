/*
 * Base for enum-driven view animation: the constructor copies the view's context and id-keyed view
 * map once, and setState stores the outgoing state in previousState before calling onStateChanged,
 * which subclasses implement to animate views looked up with findView.
 */
package com.syvolio.android.weye.app;

import android.content.Context;
import android.util.Log;

import com.syvolio.mvpcore.app.View;

import java.util.HashMap;

public abstract class Animator<TState extends Enum, TView extends View & AnimatedView> {

    protected HashMap<Integer, android.view.View> views;
    protected TState state;
    protected TState previousState;
    private boolean initialized = false;

    public Context context;

    /**
     * previousState starts equal to state, so before any setState both report the initial state.
     */
    public Animator(TView view, TState state) {
        this.state = state;
        this.previousState = state;
        context = view.getContext();
        views = view.getViews();
        this.initialized = true;
    }

    /**
     * Returns the view stored under the given id.
     *
     * @param id key of the view
     * @return The view if found or null otherwise.
     */
    public android.view.View findView(final int id) {
        return views.get(id);
    }

    public TState getState() {
        return this.state;
    }

    public void setState(TState state) {
        if (initialized) {
            this.previousState = this.state;
            this.state = state;
            onStateChanged(state);
        } else {
            Log.e("Animator", "Cannot change state without views attached");
        }
    }

    public abstract void onStateChanged(TState state);
}
