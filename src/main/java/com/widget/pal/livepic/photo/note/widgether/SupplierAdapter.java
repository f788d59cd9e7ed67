/*
 * Supplier whose kind picks what get returns. Kind 0 passes the source, a bandwidth meter, through
 * an ExoPlayer builder helper; any other kind returns the current value of an AtomicBoolean
 * source, boxed.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SupplierAdapter implements ValueSupplier {
    public final int kind;
    public final Object source;

    public SupplierAdapter(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.g((BandwidthMeter) source);
            default:
                // The source must match the kind, or the cast throws ClassCastException.
                return Boolean.valueOf(((AtomicBoolean) source).get());
        }
    }
}
