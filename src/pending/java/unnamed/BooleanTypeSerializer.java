/*
 * Serializer for Boolean values, sharing one instance and one primitive descriptor named
 * kotlin.Boolean. serialize unboxes the value into encodeBoolean, and deserialize boxes what
 * decodeBoolean returns.
 */
package unnamed;

public final class BooleanTypeSerializer implements ValueSerializer {
    public static final BooleanTypeSerializer instance = new BooleanTypeSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Boolean", PrimitiveTypeKind.BooleanKind.INSTANCE);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The cast throws for a value that is not a Boolean.
        encoder.encodeBoolean(((Boolean) obj).booleanValue());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }
}
