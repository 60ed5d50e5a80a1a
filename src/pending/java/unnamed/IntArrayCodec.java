/*
 * Serializes UIntArrayValue, a wrapper around an int array, element by element through
 * UIntSerializer. Encoding writes the first count ints in index order; decoding fills a
 * UIntArrayBuffer, made by toBuilder or passed in, appending each decoded int at the buffer's
 * position after growing it.
 */
package unnamed;

public final class IntArrayCodec extends PrimitiveArraySerializer {

	public IntArrayCodec(KSerializer element) {
		super(element);
	}

	public static final IntArrayCodec INSTANCE = new IntArrayCodec(UIntSerializer.INSTANCE);

	@Override
	public final int collectionSize(Object obj) {
		int[] iArr = ((UIntArrayValue) obj).storage;
		Preconditions.checkParameterNotNull(iArr, "$this$collectionSize");
		return iArr.length;
	}

	@Override
	public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
		UIntArrayBuffer buffer = (UIntArrayBuffer) obj;
		Preconditions.checkParameterNotNull(buffer, "builder");
		int p = compositeDecoder.decodeElementAt(descriptor, i).decodeInt();
		ByteBufferBase.ensureExtraCapacity(buffer);
		int[] iArr = buffer.values;
		// The element index i chooses what to decode but not where it lands; the value goes at
		// position, which then advances by one.
		int i2 = buffer.position;
		buffer.position = i2 + 1;
		iArr[i2] = p;
	}

	@Override
	public final Object toBuilder(Object obj) {
		int[] iArr = ((UIntArrayValue) obj).storage;
		Preconditions.checkParameterNotNull(iArr, "$this$toBuilder");
		UIntArrayBuffer buffer = new UIntArrayBuffer();
		buffer.values = iArr;
		// Position starts at the array's length so decoded values are appended after the existing
		// ones.
		buffer.position = iArr.length;
		buffer.ensureCapacity(10);
		return buffer;
	}

	@Override
	public final Object empty() {
		return new UIntArrayValue(new int[0]);
	}

	@Override
	public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
		int[] iArr = ((UIntArrayValue) obj).storage;
		Preconditions.checkParameterNotNull(compositeEncoder, "encoder");
		// Only the first i elements are written; i is the size the caller passes in.
		for (int i2 = 0; i2 < i; i2++) {
			compositeEncoder.encodeElementAt(descriptor, i2).encodeInt(iArr[i2]);
		}
	}
}
