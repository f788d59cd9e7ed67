/*
 * Integer flow seeded with a starting value, whose addToLatest emits a value offset from the
 * latest buffered one.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class IntCounterFlow extends BufferedFlow<Integer> implements ValueFlow<Integer> {
    public IntCounterFlow(int i) {
        super(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        offer(i);
    }

    // Emits the most recently buffered value increased by i.
    public final void addToLatest(int i) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            NullChecks.checkNotNull(buffer);
            // Masking by length minus one wraps the last index into the buffer, which assumes a
            // power-of-two length; for example, length 4, head 5 and count 1 read slot 1.
            offer(i + ((Number) buffer[(buffer.length - 1) & ((int) ((headIndex() + this.bufferCount) - 1))]).intValue());
        }
    }
}
