// Stand-in for Google Play Services' dynamic-layer fragment interface zzc (not served by any
// registry), with the members zzh implements.
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;

/**
 * A fragment seen through the dynamic layer. Objects come and go wrapped as zzd, fragments as zzc.
 */
public interface zzc {

    void a(Intent intent);

    void a(Intent intent, int requestCode);

    /** Registers the wrapped view for the context menu. */
    void a(zzd view);

    /** Sets whether the fragment has an options menu. */
    void a(boolean hasMenu);

    /** The activity, wrapped. */
    zzd a();

    /** The arguments. */
    Bundle b();

    /** Unregisters the wrapped view from the context menu. */
    void b(zzd view);

    /** Sets whether the menu is visible. */
    void b(boolean menuVisible);

    /** The id. */
    int c();

    /** Sets whether the instance is retained. */
    void c(boolean retain);

    /** The parent fragment. */
    zzc d();

    /** Sets the user visible hint. */
    void d(boolean isVisibleToUser);

    /** The resources, wrapped. */
    zzd e();

    /** Whether the instance is retained. */
    boolean f();

    /** The tag. */
    String g();

    /** The target fragment. */
    zzc h();

    /** The target request code. */
    int i();

    /** The user visible hint. */
    boolean j();

    /** The view, wrapped. */
    zzd k();

    /** Whether it is added. */
    boolean l();

    /** Whether it is detached. */
    boolean m();

    /** Whether it is hidden. */
    boolean n();

    /** Whether it is in a layout. */
    boolean o();

    /** Whether it is being removed. */
    boolean p();

    /** Whether it is resumed. */
    boolean q();

    /** Whether it is visible. */
    boolean r();

    /**
     * Base of the classes that implement zzc.
     */
    abstract class zza implements zzc {
    }
}
