/*
 * Listener event adapter that stores an event time, a flag and an int. When invoked, it forwards
 * them with the listener object to one of two static methods.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class SelectorCallback implements com.applovin.exoplayer2.l.p.a {

    public final int callbackType;

    public final boolean flag;

    public final com.applovin.exoplayer2.a.b.a eventTime;

    public final int value;

    /**
     * The callback type is the last argument even though it is assigned first; 0 selects X and
     * every other value selects d.
     */
    public SelectorCallback(com.applovin.exoplayer2.a.b.a eventTime, boolean z, int i, int i2) {
        this.callbackType = i2;
        this.eventTime = eventTime;
        this.flag = z;
        this.value = i;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.callbackType;
        boolean z = this.flag;
        com.applovin.exoplayer2.a.b.a eventTime = this.eventTime;
        int i2 = this.value;
        // The callback type selects which listener notification is forwarded.
        switch (i) {
            case 0:
                // The invoked object must be the listener type named in the cast, or invoke throws
                // ClassCastException.
                com.applovin.exoplayer2.a.a.X(eventTime, z, i2, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.d(eventTime, z, i2, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
