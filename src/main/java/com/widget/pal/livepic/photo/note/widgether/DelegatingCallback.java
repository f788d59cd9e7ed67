/*
 * One object serves three callback interfaces, and the method that runs decides how owner and
 * payload are cast. Each instance must therefore be built with the types its caller will use: a
 * ConfigCache and ConfigSnapshot for execute, the remote-config b owner with a Map for then, and
 * the applovin owner for invoke.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class DelegatingCallback implements com.applovin.exoplayer2.l.p.a, SyncGuard.Task2, Continuation {
    public final Object owner;
    public final Object payload;
    public final long delayMillis;

    public DelegatingCallback(Object owner, Object data, long delayMs) {
        this.owner = owner;
        this.payload = data;
        this.delayMillis = delayMs;
    }

    public DelegatingCallback(com.google.firebase.remoteconfig.internal.b owner, long delayMs, HashMap data) {
        this.owner = owner;
        this.delayMillis = delayMs;
        this.payload = data;
    }

    @Override public Object execute() {
        final ConfigCache i = (ConfigCache) owner;
        final ConfigSnapshot data  = (ConfigSnapshot) payload;
        // The next call time is now plus the stored delay; with now at 1000 and delayMillis 500,
        // 1500 is recorded with the snapshot.
        final long expiryTime = (i.clock.now() + delayMillis);
        i.store.recordNextCallTime(expiryTime, data);
        return null;
    }

    @Override public Object then(Task done) {
        final com.google.firebase.remoteconfig.internal.b i = (com.google.firebase.remoteconfig.internal.b) owner;
        final Map fetchedSettings = (Map) payload;
        final int[] backoffFields = com.google.firebase.remoteconfig.internal.b.k;
        return i.c(delayMillis, done, fetchedSettings);
    }

    @Override public void invoke(Object event) {
        final com.applovin.exoplayer2.a.b.a i = (com.applovin.exoplayer2.a.b.a) owner;
        final long elapsedMs = delayMillis;
        final com.applovin.exoplayer2.a.b e = (com.applovin.exoplayer2.a.b) event;
        // delayMillis is passed through unchanged, together with payload and the event.
        com.applovin.exoplayer2.a.a.A(i, payload, elapsedMs, e);
    }

}
