/*
 * Wraps a serializer so it also handles null. Null values go to encoder.e() rather than the inner
 * serializer, and decoding reads through the inner serializer only when decoder.w() returns true,
 * otherwise it yields null.
 */
package unnamed;

public final class SerializerWrapper<T> implements B40<T> {
    public final B40<T> serializer;
    public final bw0 descriptor;

    public SerializerWrapper(B40<T> serializer) {
        Intrinsics3.e(serializer, "serializer");
        this.serializer = serializer;
        // The descriptor wraps the inner serializer's descriptor once, at construction.
        this.descriptor = new bw0(this.serializer.a());
    }

    @Override
    public final aw0 a() {
        return this.descriptor;
    }

    @Override
    public final void b(zC0 encoder, Object t) {
        if (t != null) {
            encoder.o((iw0) this.serializer, t);
        } else {
            encoder.e();
        }
    }

    @Override
    public final T d(IA decoder) {
        return decoder.w() ? (T) decoder.f((CD) this.serializer) : null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal when their inner serializers are, and hashCode uses the same
        // inner serializer so the two stay consistent.
        if (obj != null && SerializerWrapper.class == obj.getClass()) {
            return Intrinsics3.a(this.serializer, ((SerializerWrapper) obj).serializer);
        }
        return false;
    }

    public final int hashCode() {
        return this.serializer.hashCode();
    }
}
