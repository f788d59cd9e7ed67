/*
 * Static handlers for the four ads-loader listener callbacks, one per callback. Each takes the
 * listener plus that callback's own arguments, ignores all of them and returns at once, so calling
 * any of them has no effect.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public final class AdsLoaderListenerStubs {

    public static void onAdClicked(AdsLoader.EventListener listener) {
    }

    public static void onAdLoadError(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
    }

    public static void onAdPlaybackStateUpdated(AdsLoader.EventListener listener, AdPlaybackState state) {
    }

    public static void onAdTapped(AdsLoader.EventListener listener) {
    }

}
