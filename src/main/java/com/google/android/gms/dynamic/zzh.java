/*
 * Lets code that holds only the zzc.zza interface read and drive a support-library Fragment. Each
 * override forwards to one Fragment call. The activity, resources and view cross the boundary
 * wrapped as zzd by zze.a, and the parent and target fragments come back as new wrappers from the
 * static factory.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public final class zzh extends zzc.zza {
    /**
     * Never null here, because the private constructor is only reached through the factory after
     * its null check.
     */
    private Fragment a;

    private zzh(Fragment a) {
        this.a = a;
    }

    /**
     * Gives null instead of a wrapper around null, so d() and h() return null when the fragment
     * has no parent or target.
     */
    public static zzh a(Fragment fragment) {
        return fragment != null ? new zzh(fragment) : null;
    }

    @Override
    public void a(Intent intent) {
        this.a.startActivity(intent);
    }

    @Override
    public void a(Intent intent, int i) {
        this.a.startActivityForResult(intent, i);
    }

    @Override
    public void a(zzd zzd) {
        // The zzd is unwrapped with zze.a and cast to View, so a wrapped object that is not a View
        // throws ClassCastException.
        this.a.registerForContextMenu((View) zze.a(zzd));
    }

    @Override
    public void a(boolean z) {
        this.a.setHasOptionsMenu(z);
    }

    @Override
    public zzd a() {
        return zze.a(this.a.getActivity());
    }

    @Override
    public Bundle b() {
        return this.a.getArguments();
    }

    @Override
    public void b(zzd zzd) {
        // Unwraps the zzd the same way as registration, so the same wrapped View should be passed
        // to undo it.
        this.a.unregisterForContextMenu((View) zze.a(zzd));
    }

    @Override
    public void b(boolean z) {
        this.a.setMenuVisibility(z);
    }

    @Override
    public int c() {
        return this.a.getId();
    }

    @Override
    public void c(boolean z) {
        this.a.setRetainInstance(z);
    }

    @Override
    public zzc d() {
        return a(this.a.getParentFragment());
    }

    @Override
    public void d(boolean z) {
        this.a.setUserVisibleHint(z);
    }

    @Override
    public zzd e() {
        return zze.a(this.a.getResources());
    }

    @Override
    public boolean f() {
        return this.a.getRetainInstance();
    }

    @Override
    public String g() {
        return this.a.getTag();
    }

    @Override
    public zzc h() {
        return a(this.a.getTargetFragment());
    }

    @Override
    public int i() {
        return this.a.getTargetRequestCode();
    }

    @Override
    public boolean j() {
        return this.a.getUserVisibleHint();
    }

    @Override
    public zzd k() {
        return zze.a(this.a.getView());
    }

    @Override
    public boolean l() {
        return this.a.isAdded();
    }

    @Override
    public boolean m() {
        return this.a.isDetached();
    }

    @Override
    public boolean n() {
        return this.a.isHidden();
    }

    @Override
    public boolean o() {
        return this.a.isInLayout();
    }

    @Override
    public boolean p() {
        return this.a.isRemoving();
    }

    @Override
    public boolean q() {
        return this.a.isResumed();
    }

    @Override
    public boolean r() {
        return this.a.isVisible();
    }
}
