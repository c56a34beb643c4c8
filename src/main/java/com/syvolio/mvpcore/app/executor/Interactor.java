/*
 * A unit of background work, run directly as a Runnable.
 */
package com.syvolio.mvpcore.app.executor;

public interface Interactor extends Runnable {

}
