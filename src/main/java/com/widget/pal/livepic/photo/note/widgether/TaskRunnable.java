/*
 * Runnable that calls one of two static methods on a held SDK object, chosen by type: 0 calls n,
 * and any other value calls v.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class TaskRunnable implements Runnable {
    public final com.applovin.impl.sdk.a.h target;
    public final int type;

    /**
     * The target is stored as given, and the type alone decides which call run makes.
     */
    public TaskRunnable(com.applovin.impl.sdk.a.h target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        com.applovin.impl.sdk.a.h target = this.target;
        switch (i) {
            case 0:
                com.applovin.impl.sdk.a.h.n(target);
                return;
            default:
                com.applovin.impl.sdk.a.h.v(target);
                return;
        }
    }
}
