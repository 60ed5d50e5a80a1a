/*
 * Serializer for Long values under the primitive descriptor name kotlin.Long, using the encoder's
 * and decoder's long methods. serialize casts its argument to Number first, so a non-numeric value
 * throws ClassCastException.
 */
package unnamed;

public final class LongSerializer implements ResultSink {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG.INSTANCE);

    @Override
    public final Request getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder2 c, Object value) {
        c.encodeLong(((Number) value).longValue());
    }

    @Override
    public final Object deserialize(Decoder2 ia) {
        return ia.decodeLong();
    }
}
