/*
 * Times one HTTP upload of sizeMb megabytes of random bytes to url and turns it into megabytes per
 * second. getSpeed runs measureSpeed on a fresh thread, waits at most timeoutMs, then reads the
 * shared speed field that the worker writes. upload streams the payload and then opens the
 * response, so the timing covers the whole exchange.
 */
package com.syvolio.android.uploadspeedtest;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

class UploadSpeedCalculator {

    private static final String TAG = UploadSpeedCalculator.class.getSimpleName();
    private final String url;
    private final int sizeMb;
    private final int timeoutMs;
    float speed;

    public UploadSpeedCalculator(String url, int sizeMb, int timeoutMs) {
        this.url = url;
        this.sizeMb = sizeMb;
        this.timeoutMs = timeoutMs;
    }

    /**
     * Copies the payload in 4096-byte chunks; opening and closing the response stream afterwards
     * waits for the server's reply, so that wait is inside the timed span.
     */
    private void upload(String url, byte[] data)
            throws IOException {
        URLConnection connection = HttpInstrumentation.openConnection(new URL(url).openConnection());
        connection.setDoOutput(true);
        connection.setConnectTimeout(timeoutMs);
        OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
        InputStream in = new ByteArrayInputStream(data);
        OutputStream out = connection.getOutputStream();
        byte[] buf = new byte[4096];
        int bytesRead;
        while ((bytesRead = in.read(buf)) > 0) {
            out.write(buf, 0, bytesRead);
        }
        out.flush();
        writer.flush();
        connection.getInputStream().close();
        writer.close();
    }

    /**
     * Measures upload bandwidth by sending random data of the configured size.
     *
     * @return result in megabytes per second, or 0 on failure
     */
    final float measureSpeed() {
        // Stays 0 when any exception is caught, so a failed upload and a zero result look the same
        // to callers.
        float speed = 0;
        try {
            byte data[] = Utils.randomBytes(1024 * 1024 * sizeMb);
            double startTime = System.currentTimeMillis();
            upload(url, data);
            double endTime = System.currentTimeMillis();
            double elapsedTime = (endTime - startTime) / 1000;
            // Megabytes over seconds: 4 MB sent in 2500 ms gives 1.6.
            speed = (float) (sizeMb / elapsedTime);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return speed;
    }

    public float getSpeed() {
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                speed = measureSpeed();
            }
        });
        executor.shutdown();
        try {
            // If the worker is not done within timeoutMs, the field still holds its earlier value,
            // 0 on a first call, and the upload thread keeps running.
            executor.awaitTermination(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.i(TAG, "Timeout");
        }
        return speed;
    }
}
