/*
 * Loads an adaptive banner into a given container and ties the banner's pause, resume and destroy
 * to the host activity's lifecycle. The request combines the configured banner unit, the caller's
 * placement string, the container and a fixed banner size, and the listener receives the load
 * result, or null when no activity is available. The lifecycle observer is registered whether or
 * not a load was started.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.widget.pal.livepic.photo.note.widgether.ad.AdConfig;
import com.widget.pal.livepic.photo.note.widgether.AdUnit;
import com.widget.pal.livepic.photo.note.widgether.AdListener2;
import com.widget.pal.livepic.photo.note.widgether.AdLoadRequest;
import com.widget.pal.livepic.photo.note.widgether.AdManager2;
import com.widget.pal.livepic.photo.note.widgether.AdPosition;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class AdHelperKt {

    /**
     * The activity and container must be non-null or checkNotNullParameter throws; the placement
     * and listener are passed through unchecked.
     */
    public static final void initAdaptiveBanner(ComponentActivity componentActivity, final ConstraintLayout constraintLayout, String placement, AdListener2 adListener) {
        Intrinsics.checkNotNullParameter(componentActivity, "aty");
        Intrinsics.checkNotNullParameter(constraintLayout, "adContainer");

        AdManager2 adManager2 = AdManager2.instance;
        final AdUnit adUnit = AdConfig.bannerUnitId;
        // Throws NullPointerException here if AdManager2.instance is null, before anything is
        // loaded.
        adManager2.getClass();
        WeakReference reference = new WeakReference(componentActivity);
        if (reference.get() == null) {
            adListener.onResult(null);
        } else {
            adManager2.loadBanner((Context) reference.get(), new AdLoadRequest(adUnit, placement, constraintLayout, AdPosition.bannerSize), adListener);
        }
        // Behaves like BannerLifecycleObserver for the same container, destroying, pausing and
        // resuming the banner as the activity does.
        componentActivity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onDestroy(LifecycleOwner lifecycleOwner) {
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                AdManager2.instance.destroyBanner(constraintLayout);
                DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
            }

            @Override
            public final void onPause(LifecycleOwner lifecycleOwner) {
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                DefaultLifecycleObserver.super.onPause(lifecycleOwner);
                AdManager2.instance.pauseBanner(constraintLayout);
            }

            @Override
            public final void onResume(LifecycleOwner lifecycleOwner) {
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                DefaultLifecycleObserver.super.onResume(lifecycleOwner);
                AdManager2.instance.resumeBanner(constraintLayout);
            }
        });
    }
}
