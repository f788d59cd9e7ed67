/*
 * Adapter that meets the zzkn interface by passing each call, with its arguments unchanged, to the
 * zzds object given at construction and returning that object's result. Most methods forward to
 * the same name and parameter list. The no-argument getters zzf, zzg, zzh, zzi and zzj instead
 * call the delegate's zza, zzf, zzg, zzh and zzi, each shifted by one name.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzds;
import com.google.android.gms.measurement.internal.zziu;
import com.google.android.gms.measurement.internal.zzix;
import com.google.android.gms.measurement.internal.zzkn;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceDelegate implements zzkn {
    /**
     * Set once in the constructor and used for every call; the class keeps no other state.
     */
    public final zzds delegate;

    @Override
    public final int zza(String name) {
        return delegate.zza(name);
    }

    @Override
    public final void zzb(String name) {
        delegate.zzb(name);
    }

    @Nullable
    @Override
    public final Object zza(int index) {
        return delegate.zza(index);
    }

    @Override
    public final void zzb(String name, String parameters, Bundle event) {
        delegate.zzb(name, parameters, event);
    }

    @Override
    public final List<Bundle> zza(@Nullable String origin, @Nullable String name) {
        return delegate.zza(origin, name);
    }

    @Override
    public final void zzb(zzix listener) {
        delegate.zzb(listener);
    }

    @Override
    public final Map<String, Object> zza(@Nullable String scope, @Nullable String name, boolean includeParams) {
        return delegate.zza(scope, name, includeParams);
    }

    @Override
    public final void zza(String origin, @Nullable String name, @Nullable Bundle params) {
        delegate.zza(origin, name, params);
    }

    @Override
    public final void zza(String origin, String name, Bundle params, long timestamp) {
        delegate.zza(origin, name, params, timestamp);
    }

    @Override
    public final void zza(zzix listener) {
        delegate.zza(listener);
    }

    @Override
    public final void zza(Bundle bundle) {
        delegate.zza(bundle);
    }

    @Override
    public final void zza(zziu handler) {
        delegate.zza(handler);
    }

    public MeasurementServiceDelegate(zzds delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zzc(String name) {
        delegate.zzc(name);
    }

    /**
     * Name shift: zzf is answered by the delegate's no-argument zza, not by its zzf.
     */
    @Override
    public final long zzf() {
        return delegate.zza();
    }

    /**
     * The shift continues: zzg here maps to zzf there, and so on through zzj.
     */
    @Nullable
    @Override
    public final String zzg() {
        return delegate.zzf();
    }

    @Nullable
    @Override
    public final String zzh() {
        return delegate.zzg();
    }

    @Nullable
    @Override
    public final String zzi() {
        return delegate.zzh();
    }

    @Nullable
    @Override
    public final String zzj() {
        return delegate.zzi();
    }
}
