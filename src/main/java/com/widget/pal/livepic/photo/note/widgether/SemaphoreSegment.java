/*
 * One segment in a chain of segments, holding SEGMENT_SIZE slots in an atomic array that f reports
 * as its size.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {

    public final AtomicReferenceArray e = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public final int f() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void g(int index, CancellationContext context) {
        // The slot is overwritten with CANCELLED before h() runs, so it already reads as cancelled
        // when h is called.
        this.e.set(index, SemaphoreConstants.CANCELLED);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }
}
