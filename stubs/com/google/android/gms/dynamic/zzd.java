// Stand-in for Google Play Services' dynamic-layer object wrapper zzd (not served by any registry).
package com.google.android.gms.dynamic;

/**
 * An object handed across the dynamic layer in a wrapper; zze wraps and unwraps it.
 */
public interface zzd {
}
