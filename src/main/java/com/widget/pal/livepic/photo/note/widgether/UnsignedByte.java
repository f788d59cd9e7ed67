/*
 * Wraps a byte and treats it as unsigned 0 to 255 for comparison and text, while equals and
 * hashCode use the raw signed byte.
 */
package com.widget.pal.livepic.photo.note.widgether;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte
    implements Comparable
{

    public final byte value;

    public UnsignedByte(byte value)
    {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj)
    {
        byte other = ((UnsignedByte)obj).value;
        // Masking with 0xff turns (byte)-1 into 255, so it compares greater than 1.
        return Intrinsics.compare(value & 0xff, other & 0xff);
    }

    public static String toString(byte value)
    {
        return String.valueOf(value & 0xff);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj instanceof UnsignedByte)
        {
            return value == ((UnsignedByte)obj).value;
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // The hash is the signed value, e.g. -1 for a byte shown as 255, which stays consistent
        // with equals.
        return value;
    }

    @Override
    public final String toString()
    {
        return toString(value);
    }
}
