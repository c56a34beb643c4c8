/*
 * Application base that builds a Dagger ObjectGraph from the subclass's getModules() in onCreate
 * and injects itself. inject(Object) fills other objects from that graph, so it works only once
 * onCreate has run.
 */
package com.syvolio.mvpcore.app.base;

import android.app.Application;

import dagger.ObjectGraph;

public abstract class CoreApplication extends Application {

    private ObjectGraph graph;

    public void inject(Object o){
        graph.inject(o);
    }

    public abstract Object[] getModules();

    public void initGraph(){
        graph = ObjectGraph.create(getModules());
        graph.inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initGraph();
    }
}
