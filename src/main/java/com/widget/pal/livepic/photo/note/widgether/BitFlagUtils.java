/*
 * Static bit helpers. combineFlags ORs three ints together. extractLowBits keeps bits 0 to 2, so
 * 13 (binary 1101) gives 5. testBit5 returns 32 when bit 5 is set and 0 otherwise.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.annotation.SuppressLint;

public final class BitFlagUtils {
    @SuppressLint("WrongConstant")
    public static int combineFlags(int i, int i2, int i3) {
        return i | i2 | i3;
    }

    public static int fromFlag(int i) {
        return combineFlags(i, 0, 0);
    }

    @SuppressLint("WrongConstant")
    public static int extractLowBits(int i) {
        return i & 7;
    }

    @SuppressLint("WrongConstant")
    public static int testBit5(int i) {
        return i & 32;
    }
}
