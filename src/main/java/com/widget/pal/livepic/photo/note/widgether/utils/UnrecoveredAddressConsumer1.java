/*
 * Casts each value it accepts to String, then throws a NullPointerException, so accept never
 * returns normally.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import io.reactivex.rxjava3.functions.Consumer;

class UnrecoveredAddressConsumer1 implements Consumer {
    @Override
    public final void accept(Object o) throws Throwable {
        String address = (String) o;
        throw null;
    }
}
