/*
 * Encodes and decodes float arrays element by element using FloatSerializer's descriptor. Decoding
 * appends into a growable FloatArrayBuilder, which toBuilder can seed from an existing array, and
 * encoding writes elements in index order. INSTANCE is one shared adapter.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class FloatArrayAdapter extends ArrayProtoAdapter {
    public static final FloatArrayAdapter INSTANCE = new FloatArrayAdapter();

    public FloatArrayAdapter() {
        super(FloatSerializer.INSTANCE);
    }

    @Override
    public Object getDefaultValue() {
        // A fresh empty array is the value before any element is read.
        return new float[0];
    }

    @Override
    public void readElement(CompositeDecoder reader, int index, Object o, boolean fieldUnknown) {
        FloatArrayBuilder builder = (FloatArrayBuilder) o;
        ParameterChecks.checkNotNullParameter(builder, "builder");
        float value = reader.decodeFloatElement(descriptor, index);
        // Room is made before the store, and the value goes at position, so elements land in
        // arrival order whatever index says.
        ArrayBuilders.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public int getSerializedSize(Object o) {
        float[] value = (float[]) o;
        ParameterChecks.checkNotNullParameter(value, "<this>");
        return (value).length;
    }

    @Override
    public Object toBuilder(Object o) {
        float[] all = (float[]) o;
        ParameterChecks.checkNotNullParameter(all, "<this>");
        return new FloatArrayBuilder(all);
    }

    @Override
    public void writeValue(Encoder3 bitEncoder, Object o, int size) {
        float[] floats = (float[]) o;
        ParameterChecks.checkNotNullParameter(bitEncoder, "encoder");
        ParameterChecks.checkNotNullParameter(floats, "content");
        // size must not exceed floats.length; for {1f, 2f} and size 2 this encodes index 0 then
        // index 1.
        for (int i = 0; i < size; i++) {
            bitEncoder.encodeFloatElement(descriptor, i, floats[i]);
        }
    }
}
