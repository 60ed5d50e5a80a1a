/*
 * Serializer for single characters. Encoding unboxes the Character into the encoder, decoding
 * boxes the decoder's char, and both share one primitive descriptor named kotlin.Char.
 */
package unnamed;

public final class CharSerializer implements ResultSink {
    public static final PrimitiveDescriptor CHAR_DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);
    /**
     * The serializer holds no state, so one shared instance serves every use.
     */
    public static final CharSerializer INSTANCE = new CharSerializer();

    @Override // unnamed.ResultSink
    public final void encodeChar(Encoder2 encoder, Object obj) {
        encoder.encodeChar((Character) obj);
    }

    @Override // unnamed.ResultSink
    public final Request getDescriptor() {
        return CHAR_DESCRIPTOR;
    }

    @Override // unnamed.ResultSink
    public final Object decodeChar(Decoder2 decoder) {
        return Character.valueOf(decoder.decodeChar());
    }
}
