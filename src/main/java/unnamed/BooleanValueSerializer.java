/*
 * Encodes and decodes a Boolean as a primitive boolean element. The descriptor comes from
 * kotlinx-serialization's built-in BooleanSerializer, so the schema matches the standard one, and
 * every caller shares the single INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

/** The serializer of a Boolean element (kotlinx-serialization's built-in one under the app's name). */
public final class BooleanValueSerializer implements ResultSink<Boolean>, KSerializer<Boolean> {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Reusing the built-in descriptor keeps the serial name and kind identical to the standard
        // Boolean serializer.
        return BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Boolean value) {
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        encoder.encodeBoolean(value);
    }

    @Override
    public Boolean deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }
}
