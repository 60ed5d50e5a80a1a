/*
 * Serializes byte arrays as collections of byte elements on top of ArrayTypeSerializer. Decoding
 * fills a ByteArrayAccumulator that grows as elements arrive, while encoding writes the elements
 * one by one with their indexes. toBuilder seeds the accumulator from an existing array, and
 * empty() supplies the zero-length starting value.
 */
package unnamed;

public final class ByteArrayTypeSerializer extends ArrayTypeSerializer {
    public static final ByteArrayTypeSerializer instance = new ByteArrayTypeSerializer(ByteTypeSerializer.instance);

    @Override
    public final int collectionSize(Object obj) {
        byte[] bArr = (byte[]) obj;
        NullChecks.checkParameter(bArr, "<this>");
        return bArr.length;
    }

    @Override
    public final void readElement(CompositeValueDecoder decoder, int i, Object obj) {
        ByteArrayAccumulator byteArrayBuilder = (ByteArrayAccumulator) obj;
        NullChecks.checkParameter(byteArrayBuilder, "builder");
        byte decodeByteElement = decoder.decodeByteElement(this.descriptor, i);
        // Capacity is ensured before writing at the current length, which is then advanced by one,
        // so elements are appended in arrival order.
        ByteBufferBase.ensureCapacity(byteArrayBuilder);
        byte[] bArr = byteArrayBuilder.bytes;
        int i2 = byteArrayBuilder.length;
        byteArrayBuilder.length = i2 + 1;
        bArr[i2] = decodeByteElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArr = (byte[]) obj;
        NullChecks.checkParameter(bArr, "<this>");
        ByteArrayAccumulator byteArrayBuilder = new ByteArrayAccumulator();
        // The accumulator starts on the given array itself, with length equal to its size, before
        // reserve(10) is called.
        byteArrayBuilder.bytes = bArr;
        byteArrayBuilder.length = bArr.length;
        byteArrayBuilder.reserve(10);
        return byteArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void writeContent(CompositeValueEncoder encoder, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        NullChecks.checkParameter(encoder, "encoder");
        NullChecks.checkParameter(bArr, "content");
        int i2 = 0;
        // Writes only the first i bytes with indexes 0 to i - 1; for example, i = 3 writes indexes
        // 0, 1 and 2.
        while (i2 < i) {
            byte b = bArr[i2];
            i2++;
            encoder.encodeByteElement(this.descriptor, i2 - 1, b);
        }
    }

    public ByteArrayTypeSerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
