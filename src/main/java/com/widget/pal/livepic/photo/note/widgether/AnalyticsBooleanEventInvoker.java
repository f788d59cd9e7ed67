/*
 * Carries an analytics event time and a boolean so a media3 ListenerSet can later deliver one
 * event to each registered AnalyticsListener, with invoke picking one of two
 * DefaultAnalyticsCollector static helpers by kind.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsBooleanEventInvoker implements ListenerSet.Event {
    /**
     * Selects the helper: 0 goes to the first call and every other value goes to the second, so an
     * unexpected kind is never rejected.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public AnalyticsBooleanEventInvoker(AnalyticsListener.EventTime eventTime, boolean flag, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.i(eventTime, flag, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.t(eventTime, flag, (AnalyticsListener) listener);
                return;
        }
    }
}
