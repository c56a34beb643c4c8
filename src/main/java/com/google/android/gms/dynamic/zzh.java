package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Wraps a support Fragment and forwards each interface method to it. Fragments and views it
 * returns are wrapped again before being handed back.
 */
public final class zzh extends zzc.zza {
    private Fragment a;

    private zzh(Fragment a) {
        this.a = a;
    }

    public static zzh a(Fragment fragment) {
        // A null fragment gives null rather than a wrapper, so d() and h() return null whenever
        // the fragment they fetch is null.
        return fragment != null ? new zzh(fragment) : null;
    }

    @Override
    public void a(Intent intent) {
        this.a.startActivity(intent);
    }

    @Override
    public void a(Intent intent, int i) {
        // The request code i is passed to the fragment unchanged.
        this.a.startActivityForResult(intent, i);
    }

    @Override
    public void a(zzd zzd) {
        // The value zze.a returns is cast to View. A non-null result that is not a View throws
        // ClassCastException here.
        this.a.a((View) zze.a(zzd));
    }

    @Override
    public void a(boolean z) {
        this.a.e(z);
    }

    @Override
    public zzd a() {
        return zze.a(this.a.l());
    }

    @Override
    public Bundle b() {
        return this.a.i();
    }

    @Override
    public void b(zzd zzd) {
        this.a.b((View) zze.a(zzd));
    }

    @Override
    public void b(boolean z) {
        this.a.f(z);
    }

    @Override
    public int c() {
        return this.a.g();
    }

    @Override
    public void c(boolean z) {
        this.a.d(z);
    }

    @Override
    public zzc d() {
        return a(this.a.p());
    }

    @Override
    public void d(boolean z) {
        this.a.g(z);
    }

    @Override
    public zzd e() {
        return zze.a(this.a.m());
    }

    @Override
    public boolean f() {
        return this.a.x();
    }

    @Override
    public String g() {
        return this.a.h();
    }

    @Override
    public zzc h() {
        return a(this.a.j());
    }

    @Override
    public int i() {
        return this.a.k();
    }

    @Override
    public boolean j() {
        return this.a.y();
    }

    @Override
    public zzd k() {
        return zze.a(this.a.A());
    }

    @Override
    public boolean l() {
        return this.a.q();
    }

    @Override
    public boolean m() {
        return this.a.r();
    }

    @Override
    public boolean n() {
        return this.a.w();
    }

    @Override
    public boolean o() {
        return this.a.t();
    }

    @Override
    public boolean p() {
        return this.a.s();
    }

    @Override
    public boolean q() {
        return this.a.u();
    }

    @Override
    public boolean r() {
        return this.a.v();
    }
}
