package com.widget.pal.livepic.photo.note.widgether;

/**
 * Serializer for double arrays, element by element.
 */
public final class DoubleArraySerializer extends ArrayProtoAdapter {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    public DoubleArraySerializer() {
        super(DoubleSerialDescriptor.INSTANCE);
    }

    @Override
    public final Object empty() {
        // A zero-length array is the value for an empty collection.
        return new double[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        double[] dArr = (double[]) obj;
        NullChecks.checkNotNullParameter(dArr, "<this>");
        return dArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        NullChecks.checkNotNullParameter(dArr, "<this>");
        return new DoubleBuffer(dArr);
    }

    /**
     * Appends the decoded value at the buffer's size, which grows by one per element. Capacity is
     * ensured before each write, so the backing array is never indexed past its end.
     */
    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj, boolean z) {
        DoubleBuffer doubleBuffer = (DoubleBuffer) obj;
        NullChecks.checkNotNullParameter(doubleBuffer, "builder");
        double value = compositeDecoder.decodeDoubleElement(descriptor, index);
        BuilderUtils.ensureCapacity(doubleBuffer);
        double[] dArr = doubleBuffer.data;
        int position = doubleBuffer.size;
        doubleBuffer.size = position + 1;
        dArr[position] = value;
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int size) {
        double[] dArr = (double[]) obj;
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(dArr, "content");
        // Writes only the first size elements. A size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeDoubleElement(descriptor, i, dArr[i]);
        }
    }
}
