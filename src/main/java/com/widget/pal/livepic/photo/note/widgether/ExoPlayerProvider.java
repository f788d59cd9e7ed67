/*
 * Defers building an ExoPlayer.Builder component until get is called, with the builder helper
 * chosen by type. Types 0 and 1 treat the stored source as a MediaSource.Factory, and any other
 * type treats it as a Context. A source that does not match its type makes get throw
 * ClassCastException.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

/** Supplies an {@link ExoPlayer.Builder} component chosen by {@code type}. */
public final class ExoPlayerProvider implements ValueSupplier {

    public final int type;
    public final Object source;

    public ExoPlayerProvider(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.type;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ExoPlayer.Builder.b((MediaSource.Factory) obj);
            case 1:
                return ExoPlayer.Builder.h((MediaSource.Factory) obj);
            default:
                return ExoPlayer.Builder.o((Context) obj);
        }
    }
}
