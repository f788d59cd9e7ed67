/*
 * Stores a call target, three arguments and a type code, so that one Runnable can carry any of
 * three deferred callbacks. run casts the stored objects and passes them to the static method that
 * the type code selects.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class EventRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public EventRunnable(Object target, Object first, Object second, Object third, int type) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Type 0 goes to the media3 event dispatcher and type 1 to the static b of the AppLovin
        // class q.a. Any other value takes the default branch. If the stored objects do not fit
        // the chosen branch, the casts throw ClassCastException.
        switch (type) {
            case 0:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) target,
                        (MediaSourceEventListener) first, (MediaSource.MediaPeriodId) second, (MediaLoadData) third);
                return;
            case 1:
                com.applovin.exoplayer2.h.q.a.b((com.applovin.exoplayer2.h.q.a) target, (com.applovin.exoplayer2.h.q) first,
                        (com.applovin.exoplayer2.h.j) second, (com.applovin.exoplayer2.h.m) third);
                return;
            default:
                com.applovin.impl.mediation.g.m((com.applovin.impl.mediation.g) target, (ViewGroup) first, (Lifecycle) second,
                        (Activity) third);
                return;
        }
    }
}
