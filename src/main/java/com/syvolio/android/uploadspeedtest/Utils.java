/*
 * Builds a byte array of the requested size filled with pseudo-random values.
 */
package com.syvolio.android.uploadspeedtest;

import java.util.Random;

class Utils {

    public static byte[] randomBytes(int size) {
        byte[] b = new byte[size];
        new Random().nextBytes(b);
        return b;
    }
}
