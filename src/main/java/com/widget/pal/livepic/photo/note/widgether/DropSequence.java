/*
 * Skips the first count items of another sequence lazily: nothing is consumed until iteration
 * begins. Chained drops fold into one wrapper over the source when the counts can be added.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Iterator;

/**
 * A sequence that skips the first [count] values of the underlying [sequence].
 */
public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    public final Sequence<T> sequence;
    public final int count;

    /**
     * @param count must be not negative
     */
    public DropSequence(Sequence<? extends T> sequence, int count) {
        NullChecks.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.count = count;

        // Rejects a negative count at construction, so every instance holds a count of 0 or more.
        boolean z = count >= 0;
        if (!z) {
            String s = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(s.toString());
        }
    }

    @Override
    public final Sequence<T> drop(int n) {
        // With count 3, drop(2) makes a single DropSequence(source, 5). If the sum overflows int
        // and turns negative, such as Integer.MAX_VALUE plus 1, it wraps this instance instead.
        int count = this.count + n;
        return count < 0 ? new DropSequence<>(this, n) : new DropSequence<>(this.sequence, count);
    }

    @Override
    public final Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, MappedMarker {
            public final Iterator<T> iterator;
            public int remaining;

            public DropIterator(DropSequence<T> source) {
                this.iterator = source.sequence.iterator();
                this.remaining = source.count;
            }

            @Override
            public final boolean hasNext() {
                // The skip runs on the first hasNext or next call. After that, remaining is 0 and
                // later calls do no extra work. A source shorter than count ends the skip early,
                // and hasNext returns false.
                while (remaining > 0) {
                    if (!iterator.hasNext()) break;
                    iterator.next();
                    remaining--;
                }
                return iterator.hasNext();
            }

            @Override
            public final T next() {
                while (remaining > 0) {
                    if (!iterator.hasNext()) break;
                    iterator.next();
                    remaining--;
                }
                return iterator.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
