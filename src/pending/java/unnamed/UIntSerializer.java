/*
 * Serializer singleton for an unsigned int value, described as an inline "kotlin.UInt" primitive
 * over IntSerializer.
 */
package unnamed;

public final class UIntSerializer implements ResultSink {
    public static final UIntSerializer INSTANCE;
    public static final PrimitiveDescriptor UINT_DESCRIPTOR;

    static {
        UIntSerializer uIntSerializer = new UIntSerializer();
        INSTANCE = uIntSerializer;
        UINT_DESCRIPTOR = CoroutineSupport.createPrimitiveDescriptor("kotlin.UInt", IntSerializer.INSTANCE);
    }

    @Override
    public final Request getDescriptor() {
        return UINT_DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder2 encoder2, Object obj) {
        // Writes the wrapped int through the inline encoder for the descriptor; deserialize
        // reverses this by wrapping the decoded int.
        encoder2.encodeInline(UINT_DESCRIPTOR).encodeInt(((UnsignedInt) obj).value);
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        return new UnsignedInt(decoder2.decodeInline(UINT_DESCRIPTOR).decodeInt());
    }
}
