/*
 * Builds the starting bit masks for a descriptor's elements. Up to 64 elements use only the single
 * long lastBits. Larger counts also get a bits array, and bit positions past the element count are
 * preset to 1.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class BitMask {
    @Deprecated
    public static final long[] EMPTY_BITS = new long[0];
    public final Descriptor descriptor;
    public final FlowSink<Descriptor, Integer, Boolean> callback;
    public final long[] bits;
    public long lastBits;

    public BitMask(Descriptor descriptor, ElementMarkerCallback callback) {
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.callback = callback;
        int size = descriptor.getElementsCount();

        if (size <= 64) {
            // Java shifts a long by only the low six bits of the count, so -1L << 64 would stay
            // -1L; size 64 therefore needs 0L set directly. Size 10 gives -1L << 10, which leaves
            // bits 0 to 9 clear.
            this.lastBits = size == 64 ? 0L : -1L << size;
            this.bits = EMPTY_BITS;
        } else {
            this.lastBits = 0L;
            int size2 = size - 1 >>> 6;
            long[] bits = new long[size2];
            int size3 = size & 63;
            if (size3 != 0) {
                bits[size2 - 1] = -1L << size;
            }
            this.bits = bits;
        }
    }
}
