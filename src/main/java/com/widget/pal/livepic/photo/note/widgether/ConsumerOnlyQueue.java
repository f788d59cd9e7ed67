/*
 * Abstract SimpleQueue that rejects offer with UnsupportedOperationException, and as an
 * AtomicInteger gives subclasses an atomic counter.
 */
package com.widget.pal.livepic.photo.note.widgether;

import io.reactivex.rxjava3.operators.SimpleQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ConsumerOnlyQueue<T> extends AtomicInteger implements SimpleQueue<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
