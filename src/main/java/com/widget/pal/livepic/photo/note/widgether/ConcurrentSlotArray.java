/*
 * Index-addressed array that grows on demand. The current AtomicReferenceArray sits in a volatile
 * field. Reads beyond its length return null, and writes beyond it copy into a larger array that
 * then replaces the field.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSlotArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public ConcurrentSlotArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final T get(int index) {
        AtomicReferenceArray<T> curArray = this.array;
        if (index < curArray.length()) {
            return curArray.get(index);
        }
        return null;
    }

    public final void set(int index, Slot value) {
        int newSize;
        AtomicReferenceArray<T> curArray = this.array;
        int curSize = curArray.length();
        if (index < curSize) {
            curArray.set(index, (T) value);
            return;
        }
        // The new length is the larger of double the old length and index+1: with length 4, index
        // 5 gives 8 and index 10 gives 11.
        int doubleSize = curSize * 2;
        int minSize = index + 1;
        if (minSize < doubleSize) {
            newSize = doubleSize;
        } else {
            newSize = minSize;
        }
        AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newSize);
        for (int i = 0; i < curSize; i++) {
            newArray.set(i, curArray.get(i));
        }
        newArray.set(index, (T) value);
        this.array = newArray;
    }

    /**
     * Reports capacity, not the number of slots that have been set.
     */
    public final int size() {
        return this.array.length();
    }
}
