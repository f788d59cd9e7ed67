/*
 * Holds an event time and an untyped payload for a ListenerSet. On invoke it casts both to the
 * types the chosen DefaultAnalyticsCollector helper takes and calls that helper with the listener.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;
    /**
     * Stored as Object: kind 0 expects an Exception payload and any other kind expects
     * AudioAttributes, so a mismatch only fails with ClassCastException when invoke runs.
     */
    public final Object eventTime;
    public final Object payload;

    public AnalyticsEventInvoker(int kind, Object eventTime, Object payload) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int kind = this.kind;
        Object payload = this.payload;
        Object eventTime = this.eventTime;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.K((AnalyticsListener.EventTime) eventTime, (Exception) payload, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime) eventTime, (AudioAttributes) payload, (AnalyticsListener) listener);
                return;
        }
    }
}
