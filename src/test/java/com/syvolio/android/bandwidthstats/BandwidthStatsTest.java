/*
 * Drives the traffic counters through Robolectric's ShadowTrafficStats and records, in order, each
 * rate or failure the listener reports. It checks the unit conversion, the failure on a sample
 * where nothing moved, and that stop ends reporting.
 */
package com.syvolio.android.bandwidthstats;

import android.os.Looper;

import com.syvolio.android.bandwidthstats.entity.Bandwidth;
import com.syvolio.android.weye.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BandwidthStatsTest {

    /**
     * 1 MiB sent during a 1 s sample reads as about 1024 in the Kbps unit (KiB/s); the next
     * sample, with nothing moved, fails; after stop nothing more is reported.
     */
    @Test
    public void reportsEachRateInTheUnitThenFailsWhenNothingMovedUntilStopped() throws Exception {
        final List<Object> reports = new ArrayList<>();
        BandwidthStats stats = new BandwidthStats(RuntimeEnvironment.getApplication(), Bandwidth.Measurement.Kbps);
        stats.setListener(new BandwidthStats.Listener() {
            @Override public void onFailure() {
                reports.add("failure");
            }

            @Override public void onBandwidth(Bandwidth bandwidth) {
                reports.add(bandwidth.getTxRate());
            }
        });
        // Both counters are set before start, so the 1 MiB added later is the only change the
        // first sample can see.
        ShadowTrafficStats.setTotalTxBytes(1000);
        ShadowTrafficStats.setTotalRxBytes(1000);
        stats.start(1000);
        // The jump lands partway through the first 1000 ms period, so the first report covers it
        // and the next one sees no change in the counters.
        Thread.sleep(400);
        ShadowTrafficStats.setTotalTxBytes(1000 + 1024 * 1024);
        ShadowTrafficStats.setTotalRxBytes(2000);

        Stage.waitFor(() -> reports.size() >= 2);
        double rate = (Double) reports.get(0);
        // 1,048,576 bytes over 1 s is 1024 KiB/s; the range leaves room below 1024 for timing
        // slack.
        assertTrue("rate " + rate, rate > 850 && rate <= 1024.5);
        assertEquals("failure", reports.get(1));

        stats.stop();
        int reported = reports.size();
        // Waits past another 1000 ms period and runs the main looper, so any report still queued
        // would show up here.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reported, reports.size());
    }
}
