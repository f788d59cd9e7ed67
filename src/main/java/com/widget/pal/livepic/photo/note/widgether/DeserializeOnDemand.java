/*
 * Wraps a reader and a deserializer in a Producer so that a value is deserialized only when invoke
 * is called.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class DeserializeOnDemand extends LambdaBase<Object> implements Producer<Object> {

    public final Object defaultValue;

    public final SerialReader<Object> reader;

    public final ValueDeserializer<Object> deserializer;

    @Override
    public final Object invoke() {
        SerialReader<Object> reader = this.reader;
        // When the reader reports no non-null value, the result is null and the deserializer is
        // never consulted.
        Object value = reader.hasNonNullValue() ? reader.readValue(this.deserializer) : null;
        return value;
    }

    public DeserializeOnDemand(SerialReader reader, TypedSerializer serializer, Object defaultValue) {
        super(0);
        this.reader = reader;
        this.deserializer = serializer;
        this.defaultValue = defaultValue;
    }

}
