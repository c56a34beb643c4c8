package com.syvolio.android.uploadspeedtest;

import com.syvolio.android.weye.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UploadSpeedTestTest {

    /** 2 MB reach the sink; the timed upload lies within the call, so MB/s is at least 2 over its time. */
    @Test
    public void measuresMegabytesPerSecondOfOneUpload() {
        StandInServer server = Stage.server();
        long before = server.uploadedBytes();
        long start = System.nanoTime();
        float speed = new UploadSpeedTest(System.getProperty("weye.speedtest.url"), 2, 5000).measure();
        double seconds = (System.nanoTime() - start) / 1e9;

        assertEquals(2 * 1024 * 1024, server.uploadedBytes() - before);
        assertTrue(speed >= 2 / seconds);
        // Bytes or bits per second would be far above what loopback carries.
        assertTrue(speed < 10_000);
    }

    @Test
    public void refusedOrUnansweredUploadGivesZero() throws Exception {
        assertEquals(0, new UploadSpeedTest(Stage.server().httpBase() + "/no-sink", 1, 5000).measure(), 0);
        // A server that takes the connection and never answers: the wait ends at the timeout.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            long start = System.nanoTime();
            assertEquals(0, new UploadSpeedTest("http://127.0.0.1:" + silent.getLocalPort() + "/", 1, 500).measure(), 0);
            assertTrue(System.nanoTime() - start < 3_000_000_000L);
        }
    }
}
