/*
 * Singleton serializer that hands the descriptor, encoding and decoding to an Ih0 built around
 * WL0.a. Encoding checks the value before passing it on. Decoding discards whatever the delegate
 * returns and always yields WL0.a.
 */
package unnamed;

/**
 * Serializer for the singleton {@code WL0} value, delegating to an {@code Ih0}.
 */
public final class ValueSerializer implements B40 {

    public final static ValueSerializer INSTANCE;

    public final Ih0<WL0> delegate;

    @Override
    public final aw0 a() {
        return this.delegate.a();
    }

    @Override
    public final void b(zC0 encoder, Object value) {
        WL0 unit = (WL0) value;
        Intrinsics3.e(unit, "value");
        this.delegate.b(encoder, unit);
    }

    @Override
    public final Object d(IA decoder) {
        this.delegate.d(decoder);
        return WL0.a;
    }

    public ValueSerializer() {
        super();
        this.delegate = new Ih0<>(WL0.a);
    }

    static {
        INSTANCE = new ValueSerializer();
    }
}
