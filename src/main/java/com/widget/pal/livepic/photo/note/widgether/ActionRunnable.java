/*
 * Defers one call on an AppLovin SDK object: the constructor stores a type code and a target, and
 * run passes that target to af.a when the code is 0 or to n.g for any other code.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.sdk.n target;

    public ActionRunnable(int type, com.applovin.impl.sdk.n target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        com.applovin.impl.sdk.n target = this.target;
        switch (type) {
            case 0:
                com.applovin.impl.sdk.af.a(target);
                return;
            default:
                com.applovin.impl.sdk.n.g(target);
                return;
        }
    }
}
