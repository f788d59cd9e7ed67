/*
 * Casts each value it accepts to Throwable, then throws a NullPointerException, so accept never
 * returns normally.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import io.reactivex.rxjava3.functions.Consumer;

class UnrecoveredAddressErrorConsumer2 implements Consumer {
    @Override
    public final void accept(Object o) throws Throwable {
        Throwable throwable = (Throwable) o;
        throw null;
    }
}
