/*
 * Describes an ascending run of longs from first to last with a step of one, and gives for-each
 * loops a LongProgressionIterator over those bounds.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Iterator;

public class LongProgression implements Iterable<Long>, EnumMarker {
    public LongProgression(long start, long end) {
        this.first = start;
        // Alignment runs only when start < end; otherwise end is stored unchanged, so (5, 3) keeps
        // first 5 and last 3.
        if (start < end) {
            // Aligns the last element to the step.
            long modulus = 1;
            long endRemainder = end % modulus;
            long endMod = endRemainder >= 0 ? endRemainder : endRemainder + modulus;
            long startMod = start % modulus;
            if (startMod < 0) {
                startMod += modulus;
            }
            // With a modulus of 1 every remainder is 0, so for (2, 9) the difference is 0 and last
            // stays 9.
            long difference = (endMod - startMod) % modulus;
            if (difference < 0) {
                difference += modulus;
            }
            end -= difference;
        }
        this.last = end;
        this.step = 1L;
    }

    @Override // java.lang.Iterable
    public final Iterator<Long> iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }

    public final long first;
    public final long last;
    public final long step;
}
