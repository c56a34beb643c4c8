/*
 * Divides a value by 1024, so 2048 becomes 2.
 */
package com.syvolio.android.bandwidthstats.measurement;

public class KbpsConverter {

    public double toKbps(double value) {
        return value / 1024;
    }
}
