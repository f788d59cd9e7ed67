/*
 * An abstract byte source whose nested variants each supply a toString that describes how the
 * source was built. The byte-array variant shows its bytes as base-16 text inside
 * "ByteSource.wrap(...)". The empty variant reuses the byte-array variant with a zero-length array
 * and returns fixed text. The concatenated variant builds its text through StringUtils. The
 * char-source and sliced variants throw from toString.
 */
package com.google.common.io;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;
import com.google.common.math.IntMath;
import com.widget.pal.livepic.photo.note.widgether.StringUtils;

import java.io.IOException;
import java.math.RoundingMode;

@ElementTypesAreNonnullByDefault
@GwtIncompatible
public abstract class ByteSource {
    public class AsCharSource extends CharSource {
        @Override
        public final String toString() {
            throw null;
        }
    }

    public static final class ConcatenatedByteSource extends ByteSource {
        @Override
        public final String toString() {
            return StringUtils.text("null".length() + 19, "ByteSource.concat(null)");
        }
    }

    /**
     * Views the whole array: offset is always 0 and length is the array's length, so each range
     * check below runs against the full array.
     */
    public static class ByteArrayByteSource extends ByteSource {
        public final byte[] bytes;
        public final int offset;
        public final int length;

        /**
         * The caller's array is stored as is, not copied, so later writes to it change what
         * toString prints.
         */
        public ByteArrayByteSource(byte[] input) {
            int length = input.length;
            this.bytes = input;
            this.offset = 0;
            this.length = length;
        }

        @Override
        public String toString() {
            BaseEncoding baseEncoding = BaseEncoding.BASE16;
            baseEncoding.getClass();
            int start = this.offset;
            int count = this.length;
            Preconditions.checkPositionIndexes(start, start + count, this.bytes.length);
            BaseEncoding.Alphabet alphabet = ((BaseEncoding.StandardBaseEncoding) baseEncoding).alphabet;
            // Capacity is charsPerChunk times the chunk count rounded up, e.g. 5 bytes with 2
            // bytes per chunk gives 3 chunks.
            StringBuilder builder = new StringBuilder(alphabet.charsPerChunk * IntMath.divide(count, alphabet.bytesPerChunk, RoundingMode.CEILING));
            try {
                BaseEncoding.Base16Encoding base16Encoding = (BaseEncoding.Base16Encoding) baseEncoding;
                byte[] bytes = this.bytes;
                int base = this.offset;
                // Throws IndexOutOfBoundsException if offset through offset plus count falls
                // outside the array, before any character is appended.
                Preconditions.checkPositionIndexes(start, base + count, bytes.length);
                for (int index = 0; index < count; index++) {
                    // Masking with 255 turns a signed byte into 0 to 255, e.g. byte -1 becomes
                    // 255, so it can index the digit table.
                    int value = bytes[base + index] & 255;
                    char[] digits = base16Encoding.encoding;
                    ((Appendable) builder).append(digits[value]);
                    ((Appendable) builder).append(digits[value | 256]);
                }
                String encoded = Ascii.d(builder.toString());
                return StringUtils.concat(StringUtils.shift(encoded, 17), "ByteSource.wrap(", encoded, ")");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static final class EmptyByteSource extends ByteArrayByteSource {
        static {
            // Builds one instance when the class is initialised and discards it.
            new EmptyByteSource();
        }

        public EmptyByteSource() {
            super(new byte[0]);
        }

        @Override
        public final String toString() {
            return "ByteSource.empty()";
        }
    }

    public final class SlicedByteSource extends ByteSource {
        @Override
        public final String toString() {
            throw null;
        }
    }
}
