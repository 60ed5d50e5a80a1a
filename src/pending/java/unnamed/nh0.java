/*
 * Serializer for kotlin.Nothing, kept as the singleton a. a() returns mh0.a, and because Nothing
 * has no values, decoding and encoding always throw BaseException.
 */
package unnamed;

public final class nh0 implements ResultSink {
    public static final nh0 a = new nh0();
    public static final mh0 b = mh0.a;

    @Override
    public final aw0 a() {
        return b;
    }

    @Override
    public final Object d(Decoder2 decoder) {
        throw new BaseException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void b(Encoder2 encoder, Object value) {
        Intrinsics3.e((Void) value, "value");
        throw new BaseException("'kotlin.Nothing' cannot be serialized");
    }
}
