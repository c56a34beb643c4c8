/*
 * Holds raw upload and download rates and divides them on read by 1024 for Kbps, or by 1024 twice
 * for Mbps, as chosen by measurement.
 */
package com.syvolio.android.bandwidthstats.entity;

import com.syvolio.android.bandwidthstats.measurement.KbpsConverter;
import com.syvolio.android.bandwidthstats.measurement.MbpsConverter;

public class Bandwidth {

    private double txRate;
    private double rxRate;
    private Measurement measurement;

    public enum Measurement {
        Mbps, Kbps
    }

    public Bandwidth(double txRate, double rxRate, Measurement measurement) {
        this.txRate = txRate;
        this.rxRate = rxRate;
        this.measurement = measurement;
    }

    /**
     * Stored rates stay raw and each getter converts afresh, so 2097152 reads as 2048 in Kbps or 2
     * in Mbps.
     */
    private double convertRate(double value) {
        double convertedValue = 0;
        switch (measurement) {
            case Mbps:
                convertedValue = new MbpsConverter().toMbps(value);
                break;
            case Kbps:
                convertedValue = new KbpsConverter().toKbps(value);
                break;
        }
        return convertedValue;
    }

    public double getTxRate() {
        return convertRate(txRate);
    }

    public double getRxRate() {
        return convertRate(rxRate);
    }

}
