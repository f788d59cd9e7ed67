/*
 * Accumulates doubles in a growable array and hands out a trimmed copy through build.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Arrays;

public final class DoubleBuffer extends BuilderUtils<double[]> {
    public double[] data;
    public int size;

    public DoubleBuffer(double[] bufferWithData) {
        NullChecks.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        // The whole supplied array counts as filled, so size starts at its length, and
        // ensureCapacity never changes size.
        this.size = bufferWithData.length;
        ensureCapacity(10);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    // Grows the array to at least i elements, at least doubling its length.
    @Override
    public final void ensureCapacity(int i) {
        if (this.data.length < i) {
            double[] current = this.data;
            // For example, an array of length 3 asked for 10 grows to 10, while one of length 6
            // asked for 10 grows to 12.
            if (i < current.length * 2) {
                i = current.length * 2;
            }
            double[] copy = Arrays.copyOf(current, i);
            NullChecks.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.data = copy;
        }
    }

    @Override
    public final Object build() {
        // Copying only the first size elements keeps spare capacity out of the result, and later
        // writes to data do not change the returned array.
        double[] copy = Arrays.copyOf(this.data, this.size);
        NullChecks.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        return copy;
    }
}
