/*
 * Wraps a short so that its value is read as unsigned, from 0 to 65535, for ordering and printing.
 * Equality and hashing use the raw bits, and these match one-to-one with the unsigned values.
 */
package com.widget.pal.livepic.photo.note.widgether;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object object) {
        short s = ((UnsignedShort) object).value;
        // Masking with 0xffff makes negative shorts sort high. For example, (short)-1 becomes
        // 65535 and compares greater than 1.
        return Intrinsics.compare(this.value & 0xffff, s & 0xffff);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof UnsignedShort)) return false;
        short s = ((UnsignedShort) object).value;
        if (this.value != s) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return toUnsignedString(value);
    }

    public static String toUnsignedString(short s) {
        // For example, (short)-1 prints as "65535", not "-1".
        return String.valueOf(s & 0xffff);
    }
}
