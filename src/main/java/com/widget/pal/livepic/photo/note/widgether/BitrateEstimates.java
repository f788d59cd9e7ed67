/*
 * Returns one constant estimate, Long.MIN_VALUE + 1, whatever meter is passed.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class BitrateEstimates {
    public static long getInitialBitrateEstimate(BandwidthMeter meter) {
        return -9223372036854775807L;
    }

}
