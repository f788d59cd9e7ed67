/*
 * Each static method takes an audio listener and the arguments of one audio renderer event, and
 * its body is empty, so calls can be made in any order, any number of times, with any arguments
 * and no effect.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;

/** No-op default implementations of the audio renderer callbacks. */
public final class AudioEventListeners {
    public static void onAudioEnabled(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    public static void onAudioDecoderInitialized(com.applovin.exoplayer2.b.g listener, String decoderName,
                                                 long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void onSkipSilenceChanged(com.applovin.exoplayer2.b.g listener, boolean skipSilenceEnabled) {
    }

    public static void onAudioDecoderReleased(com.applovin.exoplayer2.b.g listener, String decoderName) {
    }

    /**
     * decoderReuseEvaluation may be null; the empty body reads neither it nor format, so a null
     * argument causes no error.
     */
    public static void onAudioInputFormatChanged(
            com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.v format,
            @Nullable com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
    }

    /**
     * Older form of the input-format event without the decoder reuse evaluation argument; it is
     * empty too.
     */
    @Deprecated
    public static void onAudioInputFormatChangedLegacy(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.v format) {}

    public static void onAudioPositionAdvancing(com.applovin.exoplayer2.b.g listener, long playoutStartSystemTimeMs) {
    }

    /**
     * All three size and timing values are ignored, so no range is checked and negative or zero
     * values are accepted.
     */
    public static void onAudioUnderrun(
            com.applovin.exoplayer2.b.g listener, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public static void onAudioDisabled(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    /**
     * Errors passed here or to onAudioCodecError are neither rethrown nor logged, so they stop at
     * this call.
     */
    public static void onAudioSinkError(com.applovin.exoplayer2.b.g listener, Exception error) {
    }

    public static void onAudioCodecError(com.applovin.exoplayer2.b.g listener, Exception error) {
    }
}
