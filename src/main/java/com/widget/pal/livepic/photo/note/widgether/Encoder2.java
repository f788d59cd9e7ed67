/*
 * Declares the writing side of a serialization format: writers for primitives and strings, enum
 * and inline handling, and entry points for structures and collections that hand back a nested
 * Encoder3 for composite values.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface Encoder2 {
    void encodeFloat(float value);

    void encodeChar(char value);

    void finishEncoding();

    void encodeEnumElement(Descriptor descriptor, int index);

    void encodeInt(int value);

    Encoder3 beginStructure(Descriptor descriptor);

    void encodeString(String value);

    Encoder3 beginCollection(Descriptor descriptor);

    AbstractEncoder getEncoder();

    void encodeDouble(double value);

    <T> void encodeSerializableValue(AdCallbackProxy<? super T> serializer, T value);

    void encodeByte(byte value);

    Encoder2 encodeInline(Descriptor descriptor);

    void encodeLong(long value);

    void encodeNull();

    void encodeShort(short value);

    void encodeBoolean(boolean value);

    final class DefaultImpls {
        /**
         * Routes a possibly null value. A serializer whose descriptor is nullable gets the value
         * unchanged, even null. Otherwise a null goes to encodeNull, and any other value goes to
         * encodeSerializableValue after finishEncoding has been called on the same encoder.
         */
        public static void encodeNullableSerializableValue(Encoder2 encoder, AdCacheStore serializer, Object value) {
            NullChecks.checkNotNullParameter(serializer, "serializer");
            // A nullable descriptor handles null values itself.
            if (serializer.getDescriptor().isNullable()) {
                encoder.encodeSerializableValue(serializer, value);
                return;
            }
            if (value == null) {
                encoder.encodeNull();
            } else {
                encoder.finishEncoding();
                encoder.encodeSerializableValue(serializer, value);
            }
        }
    }
}
