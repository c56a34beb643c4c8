/*
 * Public entry point; measure blocks the caller for up to timeoutMs while one upload is timed.
 */
package com.syvolio.android.uploadspeedtest;

public class UploadSpeedTest {

    private UploadSpeedCalculator calculator;

    public UploadSpeedTest(String url, int fileSizeMb, int timeoutMs) {
        calculator = new UploadSpeedCalculator(url, fileSizeMb, timeoutMs);
    }

    public float measure() {
        return calculator.getSpeed();
    }
}
