/*
 * Serializer for kotlin.ULong. It writes the value's raw long as an inline value under its own
 * descriptor, which wraps the long serializer; deserialize decodes that long and wraps it again.
 */
package unnamed;

public final class ULongSerializer implements ResultSink {
    public static final ULongSerializer instance = new ULongSerializer();
    public static final SerialDescriptorImpl descriptor = CoroutineSupport.buildSerialDescriptor("kotlin.ULong", LongSerializer.INSTANCE);

    @Override
    public final Request getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder2, Object value) {
        // The raw bits are written unchanged, so values above Long.MAX_VALUE appear as negative
        // longs.
        long j = ((ULong) value).data;
        Encoder2 encodeInline = encoder2.encodeInline(descriptor);
        encodeInline.encodeLong(j);
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        return new ULong(decoder2.decodeInline(descriptor).decodeLong());
    }
}
