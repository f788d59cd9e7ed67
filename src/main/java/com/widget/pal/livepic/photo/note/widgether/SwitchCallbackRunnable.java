package com.widget.pal.livepic.photo.note.widgether;

import android.adservices.topics.GetTopicsRequest;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.AdMetaInfo;

/**
 * A runnable that stores a branch selector and two objects, and when run passes them to one of
 * several static methods. The kind chosen at construction picks the branch. The casts in that
 * branch must match the stored objects, or run throws ClassCastException. Values outside 0 to 12
 * fall through to the default branch.
 */
public final class SwitchCallbackRunnable implements Runnable {
    /**
     * Set once in the constructor. run switches on it every time it executes.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * Arguments arrive as kind, second, first. Every branch except kind 8 passes second as its
     * call's first argument and first as its second.
     */
    public SwitchCallbackRunnable(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Casts happen only here, so a kind that disagrees with the stored objects fails when run
        // rather than when built.
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.d(
                        (VideoRendererEventListener.EventDispatcher) this.second,
                        (Exception) this.first
                );
                break;
            case 1:
                com.applovin.exoplayer2.b.g.a.f(
                        (com.applovin.exoplayer2.b.g.a) this.second,
                        (com.applovin.exoplayer2.c.e) this.first
                );
                break;
            case 2:
                com.applovin.impl.mediation.d.e.c(
                        (com.applovin.impl.mediation.d.e) this.second,
                        (MaxErrorImpl) this.first
                );
                break;
            case 3:
                AppLovinAdServiceImpl.a(
                        (AppLovinAdServiceImpl) this.second,
                        (com.applovin.impl.adview.activity.b.a) this.first
                );
                break;
            case 4:
                com.applovin.impl.sdk.a.b.g(
                        (com.applovin.impl.sdk.a.b) this.second,
                        (String) this.first
                );
                break;
            case 5:
                com.applovin.impl.sdk.aa.d(
                        (com.applovin.impl.sdk.aa) this.second,
                        (GetTopicsRequest) this.first
                );
                break;
            case 6:
                com.applovin.impl.sdk.utils.m.J(
                        (AppLovinNativeAdEventListener) this.second,
                        (AppLovinNativeAd) this.first
                );
                break;
            case 7:
                com.applovin.impl.sdk.utils.m.P(
                        (AppLovinPostbackListener) this.second,
                        (String) this.first
                );
                break;
            // Exceptions from messaging.a() are caught and set on the source, so they fail its
            // task instead of escaping run.
            case 8: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.second;
                TaskCompletionSource source = (TaskCompletionSource) this.first;
                try {
                    source.setResult(messaging.a());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 9:
                com.inmobi.ads.controllers.a.e.a(
                        (com.inmobi.media.i8) this.second,
                        (com.inmobi.ads.controllers.a) this.first
                );
                break;
            case 10:
                com.inmobi.ads.controllers.c.A(
                        (com.inmobi.ads.controllers.c) this.second,
                        (AdMetaInfo) this.first
                );
                break;
            case 11:
                com.inmobi.ads.controllers.e.m(
                        (com.inmobi.ads.controllers.e) this.second,
                        (com.inmobi.ads.banner.a) this.first
                );
                break;
            case 12:
                com.vungle.ads.f.a.a(
                        (com.vungle.ads.f) this.second,
                        (AdEventPayload) this.first
                );
                break;
            // Reached for 13 and any other unmatched value, including negatives. Here second must
            // be an ImageView and first a Bitmap.
            default:
                com.vungle.ads.g.c.a(
                        (ImageView) this.second,
                        (Bitmap) this.first
                );
        }
    }
}
