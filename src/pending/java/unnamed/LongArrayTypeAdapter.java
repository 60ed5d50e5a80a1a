/*
 * Serializes long arrays element by element through the PrimitiveArraySerializer base, using
 * LongSerializer for the elements. Decoding goes through a LongArrayBuilder. toBuilder seeds the
 * builder with an existing array, and readElement appends each decoded long after making room.
 * writeContent encodes the first i elements in order, each at its own index.
 */
package unnamed;

public final class LongArrayTypeAdapter extends PrimitiveArraySerializer {
    public static final LongArrayTypeAdapter INSTANCE = new LongArrayTypeAdapter(LongSerializer.INSTANCE);

    public LongArrayTypeAdapter(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public Object empty() {
        return new long[0];
    }

    @Override
    public int collectionSize(Object obj) {
        return ((long[]) obj).length;
    }

    @Override
    public Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.values = array;
        // count starts at the seeded array's length, so decoded values are appended after the
        // existing ones instead of overwriting them.
        builder.count = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        long decodeLongElement = compositeDecoder.decodeLongElement(descriptor, i);
        // checkCapacity runs before the store so the array has a free slot at count. The
        // post-increment then writes that slot; e.g. count 3 writes index 3 and leaves count 4.
        ArrayBuilderBase.checkCapacity(builder);
        long[] array = builder.values;
        int i2 = builder.count;
        builder.count = i2 + 1;
        array[i2] = decodeLongElement;
    }

    @Override
    public void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        long[] array = (long[]) obj;
        Intrinsics.checkNotNullParameter(compositeEncoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Only the first i elements are written, so a count below the array length leaves the
        // remaining values out of the output.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeLongElement(descriptor, i2, array[i2]);
        }
    }
}
