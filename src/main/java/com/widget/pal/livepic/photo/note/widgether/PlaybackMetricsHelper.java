/*
 * Static pass-through that sets the audio underrun count on a platform PlaybackMetrics.Builder,
 * changing the builder in place.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {

    public static void setAudioUnderrunCount(
            PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }
}
