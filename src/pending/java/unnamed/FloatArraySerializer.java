/*
 * Serializes float arrays on top of PrimitiveArraySerializer, using FloatSerializer for the
 * elements. Reading goes through a FloatArrayList builder: toBuilder seeds it and readElement
 * appends to it. Writing encodes the elements in index order.
 */
package unnamed;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);

    public FloatArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        float[] fArr = (float[]) obj;
        Preconditions.checkNotNullParameter(fArr, "<this>");
        return fArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] fArr = (float[]) obj;
        Preconditions.checkNotNullParameter(fArr, "<this>");
        FloatArrayList floatArrayList = new FloatArrayList();
        floatArrayList.data = fArr;
        floatArrayList.size = fArr.length;
        floatArrayList.ensureCapacity(10);
        return floatArrayList;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void readElement(SerialDecoder serialDecoder, int i, Object obj) {
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        Preconditions.checkNotNullParameter(floatArrayList, "builder");
        float l = serialDecoder.decodeFloatElement(descriptor, i);
        // Capacity is ensured before the value is written at size, so the append stays inside the
        // array. For example, with size 3 the value goes to index 3 and size becomes 4.
        ByteBufferBase.ensureDefaultCapacity(floatArrayList);
        float[] fArr = floatArrayList.data;
        int i2 = floatArrayList.size;
        floatArrayList.size = i2 + 1;
        fArr[i2] = l;
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        float[] fArr = (float[]) obj;
        Preconditions.checkNotNullParameter(compositeEncoder, "encoder");
        Preconditions.checkNotNullParameter(fArr, "content");
        // Only the first i elements are written, each using its position as the element index.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeFloatElement(descriptor, i2, fArr[i2]);
        }
    }
}
