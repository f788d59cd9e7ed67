package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.webkit.ValueCallback;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.unity3d.services.core.webview.WebView;

/**
 * A runnable that stores a branch selector and three objects, and when run casts them for the
 * chosen branch and passes them to one static method. One constructor accepts any kind. The other
 * fixes kind 1 and types its parameters to exactly what that branch casts, so no mismatch can
 * arise through it.
 */
public final class SwitchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameters come as second, first, third, then kind. Every branch except kind 1 passes them
     * on in that same order.
     */
    public SwitchRunnable2(Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Branch 1 calls with third, first, second, which matches the order of these parameters.
     */
    public SwitchRunnable2(DrmSession third, OfflineLicenseHelper first, SettableResult second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // A kind that disagrees with the stored objects fails with ClassCastException at run time,
        // not at construction.
        switch (this.kind) {
            case 0:
                // third is passed without a cast, so this branch accepts any object for it.
                Util.a(
                        (SettableResult) this.second,
                        (Runnable) this.first,
                        this.third
                );
                break;
            case 1:
                OfflineLicenseHelper.a(
                        (DrmSession) this.third,
                        (OfflineLicenseHelper) this.first,
                        (SettableResult) this.second
                );
                break;
            case 2:
                com.applovin.impl.mediation.d.b.c(
                        (com.applovin.impl.mediation.d.b) this.second,
                        (com.applovin.impl.mediation.b.h) this.first,
                        (com.applovin.impl.mediation.b.g.a) this.third
                );
                break;
            case 3:
                com.applovin.impl.mediation.g.t(
                        (com.applovin.impl.mediation.g) this.second,
                        (MaxAdapterResponseParameters) this.first,
                        (Activity) this.third
                );
                break;
            case 4:
                com.applovin.impl.sdk.utils.m.y(
                        (AppLovinAdViewEventListener) this.second,
                        (AppLovinAd) this.first,
                        (AppLovinAdView) this.third
                );
                break;
            case 5:
                WebView.a(
                        (WebView) this.second,
                        (String) this.first,
                        (ValueCallback) this.third
                );
                break;
            // Reached for 6 and any other unmatched value, including negatives.
            default:
                com.vungle.ads.internal.downloader.b.a(
                        (com.vungle.ads.internal.downloader.b) this.second,
                        (com.vungle.ads.internal.downloader.c) this.first,
                        (com.vungle.ads.internal.downloader.a) this.third
                );
        }
    }
}
