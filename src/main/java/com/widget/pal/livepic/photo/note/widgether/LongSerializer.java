/*
 * Serializes Long values by passing them straight to the encoder's long method and reading them
 * back with decodeLong, under a shared primitive descriptor named kotlin.Long.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class LongSerializer implements AdCacheStore {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveTypeDescriptor descriptor =
            new PrimitiveTypeDescriptor("kotlin.Long", PrimitiveKinds.LongKind.INSTANCE);

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        long longValue = ((Number) obj).longValue();
        NullChecks.checkNotNullParameter(encoder, "encoder");
        encoder.encodeLong(longValue);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        // The primitive long is boxed to Long on return.
        return decoder.decodeLong();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
