/*
 * Forwards the lifecycle events of its owner to the banner held in one container: onPause pauses
 * it, onResume resumes it and onDestroy destroys it, each through the shared AdManager2 instance.
 * The owner must be non-null in every callback.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.widget.pal.livepic.photo.note.widgether.AdManager2;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLifecycleObserver implements DefaultLifecycleObserver {
    public final ViewGroup $adContainer;

    /**
     * Stores the container that identifies the banner for all three AdManager2 calls for the
     * observer's whole life.
     */
    public BannerLifecycleObserver(ConstraintLayout constraintLayout) {
        this.$adContainer = constraintLayout;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        AdManager2.instance.destroyBanner(this.$adContainer);
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
        AdManager2.instance.pauseBanner(this.$adContainer);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
        AdManager2.instance.resumeBanner(this.$adContainer);
    }
}
