/*
 * Divides by 1024 twice via KbpsConverter, so 1048576 becomes 1.
 */
package com.syvolio.android.bandwidthstats.measurement;

public class MbpsConverter {

    public double toMbps(double value) {
        return new KbpsConverter().toKbps(value) / 1024;
    }
}
