/*
 * Serializes String values by handing them to the encoder's string method and reading them back
 * with decodeString, sharing one primitive descriptor named kotlin.String.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class StringSerializer implements AdCacheStore {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveTypeDescriptor descriptor =
            new PrimitiveTypeDescriptor("kotlin.String", PrimitiveKinds.StringKind.INSTANCE);

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        // The cast comes before the null checks, so a value that is not a String fails with
        // ClassCastException first.
        String str = (String) obj;
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(str, "value");
        encoder.encodeString(str);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeString();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
