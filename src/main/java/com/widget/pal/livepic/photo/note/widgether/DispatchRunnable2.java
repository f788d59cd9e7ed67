/*
 * Stores three arguments and a kind number, and when run calls the static method selected by kind
 * with those arguments cast to its parameter types. Kinds 0 to 3 reach media-player and ad library
 * methods. Every other kind, negatives included, goes to AdCallbackHandler.dispatch. The fields
 * are final, so each run of one instance makes the same call with the same arguments.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is passed last but decides how first, second and third are cast; a mismatch surfaces
     * only as a ClassCastException when run executes.
     */
    public DispatchRunnable2(
            Object first,
            Object second,
            Object third,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) first,
                        (Format) second,
                        (DecoderReuseEvaluation) third);
                break;
            case 1:
                com.applovin.impl.sdk.utils.m.O((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third);
                break;
            case 2:
                com.inmobi.media.g6.b((com.inmobi.media.g6) first, (String) second, (String) third);
                break;
            case 3:
                LoadOperationState.b((LoadOperationState) first, (UnityAds.UnityAdsLoadError) second, (String) third);
                break;
            default:
                // The String comes first and the handler second.
                AdCallbackHandler.dispatch((String) first, (AdCallbackHandler) second, (AdRequest) third);
                break;
        }
    }
}
