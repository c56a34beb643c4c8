/*
 * Samples device-wide traffic counters on a background scheduler and reports upload and download
 * rates to a listener on the main thread. start repeats a task every samplingTime ms that calls
 * measure and passes the result, or null, to notifyListener. stop shuts the executor down, after
 * which queued main-thread posts report nothing; since the executor is created only in the
 * constructor, start after stop is rejected.
 */
package com.syvolio.android.bandwidthstats;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;

import com.syvolio.android.bandwidthstats.entity.Bandwidth;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BandwidthStats {

    private final Context context;
    private Bandwidth.Measurement measurement;
    private ScheduledExecutorService executor;
    Listener listener;

    public interface Listener {
        void onFailure();

        void onBandwidth(Bandwidth bandwidth);
    }

    public BandwidthStats(Context context, Bandwidth.Measurement measurement) {
        this.context = context;
        this.measurement = measurement;
        init();
    }

    /**
     * With no listener set the sample is dropped; otherwise the Handler on the main looper
     * delivers it on the UI thread.
     */
    private void notifyListener(final Bandwidth bandwidth) {
        if (listener != null)
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Once stopped, nothing more is reported, not even the sample stop cut short.
                    if (executor.isShutdown())
                        return;
                    if (bandwidth != null)
                        listener.onBandwidth(bandwidth);
                    else
                        listener.onFailure();
                }
            });
    }

    /**
     * Sleeps time ms between two counter reads and divides each byte delta by the elapsed seconds:
     * 500000 bytes over 2000 ms gives 250000 per second. Returns null if either direction moved no
     * bytes or the sleep was interrupted.
     */
    final Bandwidth measure(int time) {
        try {
            long startTime = System.currentTimeMillis();
            long txStart = TrafficStats.getTotalTxBytes();
            long rxStart = TrafficStats.getTotalRxBytes();
            Thread.sleep(time);
            long txFinish = TrafficStats.getTotalTxBytes();
            long rxFinish = TrafficStats.getTotalRxBytes();
            double totalTime = System.currentTimeMillis() - startTime;
            double txBytes = txFinish - txStart;
            double rxBytes = rxFinish - rxStart;
            if (txBytes != 0 && rxBytes != 0)
                return new Bandwidth(txBytes / (totalTime / 1000), rxBytes / (totalTime / 1000), measurement);
        } catch (InterruptedException e) {
            stop();
        }
        return null;
    }

    private void init() {
        createExecutor();
    }

    private void createExecutor() {
        executor = Executors.newScheduledThreadPool(5);
    }

    public void stop() {
        executor.shutdownNow();
    }

    public void start(final int samplingTime) {
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Bandwidth bandwidth = measure(samplingTime);
                notifyListener(bandwidth);
            }
        }, 0, samplingTime, TimeUnit.MILLISECONDS);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
