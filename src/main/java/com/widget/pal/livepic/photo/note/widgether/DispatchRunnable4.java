/*
 * Defers one of two calls until run time. The constructor stores four untyped slots plus a type
 * tag, and run casts the slots to the types that tag implies before forwarding them to a static
 * method. Type 0 goes to a media source event dispatch; every other value goes to an AppLovin
 * mediation call.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class DispatchRunnable4 implements Runnable {
    public final int type;
    public final Object source;
    public final Object listener;
    public final Object info;
    public final Object extra;

    /**
     * The tag comes last in the argument list, and the four objects must already match the casts
     * run will apply for that tag, or run throws ClassCastException.
     */
    public DispatchRunnable4(Object source, Object listener, Object info, Object extra, int type) {
        this.type = type;
        this.source = source;
        this.listener = listener;
        this.info = info;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MediaSourceEventListener.EventDispatcher.c(
                        (MediaSourceEventListener.EventDispatcher) this.source,
                        (MediaSourceEventListener) this.listener,
                        (LoadEventInfo) this.info,
                        (MediaLoadData) this.extra);
                return;
            default:
                com.applovin.impl.mediation.g.b(
                        (com.applovin.impl.mediation.g) this.source,
                        (MaxAdapterResponseParameters) this.listener,
                        (MaxAdFormat) this.info,
                        (Activity) this.extra);
                return;
        }
    }
}
