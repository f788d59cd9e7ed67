/*
 * Singleton serializer that reads and writes a Kotlin Float through the Decoder and Encoder2
 * types. It reports a primitive descriptor named kotlin.Float.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class FloatSerializer implements AdCacheStore {

    public static final FloatSerializer INSTANCE = new FloatSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FloatKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        // The float from the decoder is returned boxed as a Float.
        return decoder.decodeFloat();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        // The value is cast before the encoder check runs, so a non-Number value throws
        // ClassCastException and a null value throws NullPointerException.
        float floatValue = ((Number) obj).floatValue();
        NullChecks.checkNotNullParameter(encoder, "encoder");
        encoder.encodeFloat(floatValue);
    }
}
