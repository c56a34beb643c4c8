/*
 * Contract for running an Interactor; DefaultInteractorExecutor hands it to a pool.
 */
package com.syvolio.mvpcore.app.executor;

public interface InteractorExecutor {

    void execute(Interactor interactor);

}
