/*
 * Callable whose call and finalize both throw, since throw null raises a NullPointerException.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import java.util.concurrent.Callable;

class FireOfFriendshipStubCallable implements Callable {
    public final Object call() throws Exception {
        throw null;
    }

    public final void finalize() {
        throw null;
    }
}
