/*
 * Serializes a ByteArrayValue as a run of inline byte elements of the ByteSerializer descriptor.
 * Writing emits the first size bytes one index at a time. Reading appends each decoded byte to a
 * ByteArrayBuilder, which toBuilder seeds from an existing array and which is passed to
 * BuilderChecks.ensureCapacity before each append. newEmptyInstance yields a zero-length value.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ByteArraySerializer extends ArrayDescriptor {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    public ByteArraySerializer() {
        super(ByteSerializer.INSTANCE);
    }

    @Override
    public final int getSerializedSize(Object value) {
        byte[] collectionSize = ((ByteArrayValue) value).storage;
        Checks.checkNotNull(collectionSize, "$this$collectionSize");
        return collectionSize.length;
    }

    @Override
    public final void readInto(Decoder decoder, int index, Object builderObject, boolean checkIndex) {
        ByteArrayBuilder builder = (ByteArrayBuilder) builderObject;
        Checks.checkNotNull(builder, "builder");
        // The index only addresses the decoder; the byte is stored at the builder's own position,
        // so elements land in the order they are read.
        byte element = decoder.decodeInlineElement(this.descriptor, index).decodeByte();
        BuilderChecks.ensureCapacity(builder);
        byte[] buffer = builder.buffer;
        int position = builder.position;
        // Post-increment: with position 3, the byte goes to buffer[3] and position becomes 4.
        builder.position = position + 1;
        buffer[position] = element;
    }

    @Override
    public final Object toBuilder(Object value) {
        byte[] storage = ((ByteArrayValue) value).storage;
        Checks.checkNotNull(storage, "$this$toBuilder");
        return new ByteArrayBuilder(storage);
    }

    @Override
    public final Object newEmptyInstance() {
        byte[] storage = new byte[0];
        return new ByteArrayValue(storage);
    }

    @Override
    public final void writeTo(Encoder encoder, Object value, int size) {
        byte[] content = ((ByteArrayValue) value).storage;
        Checks.checkNotNull(encoder, "encoder");
        Checks.checkNotNull(content, "content");
        // size must not exceed content.length, or the indexing throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(this.descriptor, index).encodeByte(content[index]);
        }
    }
}
