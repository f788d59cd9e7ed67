/*
 * Packs a tag and two untyped slots into one callback that serves two unrelated interfaces. As a
 * ListenerSet event, invoke casts the slots according to kind and forwards them, with the
 * listener, to a static DefaultAnalyticsCollector method. As a flow-completion callback, the same
 * two slots are read as AppLovin privacy objects. Whoever constructs it must fill the slots with
 * the types the later call expects.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event, com.applovin.impl.privacy.a.c.b {
    public final int kind;
    public final Object eventTime;
    public final Object payload;

    public AnalyticsEventInvoker2(int kind, Object eventTime, Object payload) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object delegate) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) this.eventTime, (MediaMetadata) this.payload,
                        (AnalyticsListener) delegate);
                return;
            // Every kind other than 0 lands here, so payload must then be a CueGroup or the cast
            // throws ClassCastException.
            default:
                DefaultAnalyticsCollector.b0((AnalyticsListener.EventTime) this.eventTime, (CueGroup) this.payload,
                        (AnalyticsListener) delegate);
                return;
        }
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.c.a result) {
        com.applovin.impl.privacy.a.c.e((com.applovin.impl.privacy.a.c) this.eventTime,
                (com.applovin.impl.privacy.a.c.b) this.payload, result);
    }
}
