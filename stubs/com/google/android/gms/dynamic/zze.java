// Stand-in for Google Play Services' dynamic-layer wrapper zze (not served by any registry).
package com.google.android.gms.dynamic;

/**
 * Wraps any object as a zzd and gets it back.
 */
public final class zze implements zzd {

    private final Object wrapped;

    private zze(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Wraps the object (null included).
     */
    public static zzd a(Object object) {
        return new zze(object);
    }

    /**
     * Gives back the wrapped object; a null wrapper gives null.
     */
    public static Object a(zzd wrapper) {
        return wrapper == null ? null : ((zze) wrapper).wrapped;
    }
}
