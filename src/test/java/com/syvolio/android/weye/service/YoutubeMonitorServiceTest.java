/*
 * Checks two behaviours of YoutubeMonitorService under Robolectric. One calls onStartCommand
 * directly with a null intent and expects START_NOT_STICKY together with a self-stop. The other
 * fires a live-status update through the service's own interactor and a broadcast-complete call
 * through a SetYoutubeCompleteStatus built by hand. It records the Looper each callback ran on and
 * requires both to be the main looper, whichever of success or error is reported.
 */
package com.syvolio.android.weye.service;

import android.app.Service;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.data.api.youtube.retrofit.RetrofitYoutubeLiveApi;
import com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeCompleteStatus;
import com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeLiveStatus;
import com.syvolio.android.weye.domain.repository.UserRepositoryImp;
import com.syvolio.mvpcore.app.executor.DefaultInteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutorImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the live streaming monitor rests on: a restart that brings no intent, and the broadcast
 * status calls answering on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubeMonitorServiceTest {

    /**
     * After the process was killed, Android restarts a sticky service with no intent.
     */
    @Test
    public void restartWithoutIntentStopsTheService() {
        // create() runs only onCreate, and get() returns the instance without a start command, so
        // the test can call onStartCommand itself with a null intent.
        YoutubeMonitorService service = Robolectric.buildService(YoutubeMonitorService.class).create().get();
        // The null intent comes with flags 0 and start id 1; returning START_NOT_STICKY keeps
        // Android from scheduling yet another restart.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1));
        // isStoppedBySelf turns true only after the service has called stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void liveAndCompleteStatusAnswerOnTheMainThread() {
        // The Retrofit API below reads the user through UserRepositoryImp, so a user is stored
        // before any call is made.
        Stage.storeUser("monitor-status@example.com");
        // The list is copy-on-write because the callbacks may add to it while the wait below reads
        // it from the test thread.
        List<Looper> answered = new CopyOnWriteArrayList<>();
        YoutubeMonitorService service = Robolectric.buildService(YoutubeMonitorService.class).create().get();
        // Both onSuccess and onError record the looper, because the test checks only which thread
        // answers and not whether the unknown broadcast id succeeds.
        service.setLiveStatusInteractor.updateLiveStatus("unknown", new SetYoutubeLiveStatus.Callback() {
            @Override
            public void onSuccess() {
                answered.add(Looper.myLooper());
            }

            @Override
            public void onError(Throwable error) {
                answered.add(Looper.myLooper());
            }
        });
        // Built from a main-thread executor, a default interactor executor and an API pointed at
        // the endpoint in the weye.youtube.endpoint system property.
        new SetYoutubeCompleteStatus(new MainThreadExecutorImp(), new DefaultInteractorExecutor(),
                new RetrofitYoutubeLiveApi(System.getProperty("weye.youtube.endpoint"), new UserRepositoryImp(
                        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), new Gson())))
                .completeBroadcast("unknown", new SetYoutubeCompleteStatus.Callback() {
                    @Override
                    public void onSuccess() {
                        answered.add(Looper.myLooper());
                    }

                    @Override
                    public void onError(Throwable error) {
                        answered.add(Looper.myLooper());
                    }
                });
        // Waits for both answers, which may arrive in either order.
        Stage.waitFor(() -> answered.size() == 2);
        // Looper.myLooper() is null on a thread without a looper, so an answer delivered on a
        // worker thread would fail these identity checks.
        assertSame(Looper.getMainLooper(), answered.get(0));
        assertSame(Looper.getMainLooper(), answered.get(1));
    }
}
