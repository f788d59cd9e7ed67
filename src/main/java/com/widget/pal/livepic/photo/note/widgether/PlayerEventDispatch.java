/*
 * Static notify methods, each taking a player listener plus event data. Every body is empty, so
 * calling any of them has no effect and the listener receives nothing. Deprecated variants sit
 * beside current ones with matching or narrower parameters.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.h.ad;

public final class PlayerEventDispatch {

    /**
     * Deprecated counterpart of notifyIntState with the same parameters; neither one does
     * anything.
     */
    @Deprecated
    public static void notifyLegacyIntEvent(com.applovin.exoplayer2.an.b listener, int mode) {
    }

    @Deprecated
    public static void notifyLegacyEvent(com.applovin.exoplayer2.an.b listener) {
    }

    /**
     * Same signature as notifyLoadingChanged, only marked deprecated.
     */
    @Deprecated
    public static void notifyLegacyLoadingChanged(com.applovin.exoplayer2.an.b listener, boolean isLoading) {
    }

    public static void notifyIntState(com.applovin.exoplayer2.an.b listener, int state) {
    }

    public static void notifyLoadingChanged(com.applovin.exoplayer2.an.b listener, boolean isLoading) {
    }

    /**
     * The error argument is neither checked nor forwarded, so a null error causes no failure.
     */
    public static void notifyPlayerErrorObject(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ac error) {
    }

    public static void notifyShuffleModeChanged(com.applovin.exoplayer2.an.b listener, int shuffleMode) {
    }

    public static void notifyRepeatModeChanged(com.applovin.exoplayer2.an.b listener, int repeatMode) {
    }

    /**
     * mediaItem may be null by annotation; since the body is empty, null and non-null behave
     * alike.
     */
    public static void notifyMediaItemChanged(com.applovin.exoplayer2.an.b listener,
                                              @Nullable com.applovin.exoplayer2.ab mediaItem, int reason) {
    }

    public static void notifyMetadataChanged(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ak mediaMetadata) {
    }

    public static void notifyNullableMetadata(com.applovin.exoplayer2.an.b listener, @Nullable com.applovin.exoplayer2.ak mediaMetadata) {
    }

    public static void notifyTimelineChanged(com.applovin.exoplayer2.an.b listener,
                                             com.applovin.exoplayer2.ba timeline, int timelineChangeReason) {
    }

    public static void notifyTracksSelected(com.applovin.exoplayer2.an.b listener,
                                            ad trackGroups, com.applovin.exoplayer2.j.h trackSelections) {
    }

    /**
     * None of the listener, player or flags is touched, so any combination, including nulls,
     * returns at once.
     */
    public static void notifyPlayerStateChanged(com.applovin.exoplayer2.an.b listener,
                                                com.applovin.exoplayer2.an player, com.applovin.exoplayer2.an.c eventFlags) {
    }

    /**
     * Neither position object nor the reason is read.
     */
    public static void notifyPositionDiscontinuity(com.applovin.exoplayer2.an.b listener,
                                                   com.applovin.exoplayer2.an.e oldPosition, com.applovin.exoplayer2.an.e newPosition,
                                                   int discontinuityReason) {
    }

    public static void notifyPlaybackParams(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.am playbackParameters) {
    }

    public static void notifySkipSilenceChanged(com.applovin.exoplayer2.an.b listener, boolean skipSilenceEnabled) {
    }

    public static void notifyVolumeMuted(com.applovin.exoplayer2.an.b listener, boolean muted) {
    }

    /**
     * Deprecated twin of notifyPlayWhenReadyChanged with identical parameters.
     */
    @Deprecated
    public static void notifyLegacyPlayWhenReady(com.applovin.exoplayer2.an.b listener,
                                                 boolean playWhenReady, int reason) {
    }

    public static void notifyPlayWhenReadyChanged(com.applovin.exoplayer2.an.b listener,
                                                  boolean playWhenReady, int reason) {
    }

    /**
     * Like every method here it returns immediately, and the cues go nowhere.
     */
    public static void notifyCuesChanged(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.an.a cues) {
    }
}
