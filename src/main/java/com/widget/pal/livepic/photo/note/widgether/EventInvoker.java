/*
 * Bundles a payload and an integer argument so that either listener-set interface can deliver one
 * event to a listener. eventType selects the target: 0 goes to the media3 analytics collector with
 * the payload cast to an event time, and any other value goes to the applovin path.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class EventInvoker implements ListenerSet.Event, com.applovin.exoplayer2.l.p.a {
    public final int eventType;
    public final Object payload;
    public final int eventArg;

    /**
     * Arguments arrive as payload, eventArg, eventType, which differs from the field order, so
     * callers pass the selector last.
     */
    public EventInvoker(Object payload, int eventArg, int eventType) {
        this.eventType = eventType;
        this.payload = payload;
        this.eventArg = eventArg;
    }

    @Override
    public final void invoke(Object listener) {
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.p(
                        (AnalyticsListener.EventTime) payload,
                        eventArg,
                        (AnalyticsListener) listener
                );
                return;
            default:
                com.applovin.exoplayer2.a.a.Y(
                        (com.applovin.exoplayer2.a.b.a) payload,
                        eventArg,
                        (com.applovin.exoplayer2.a.b) listener
                );
                return;
        }
    }
}
