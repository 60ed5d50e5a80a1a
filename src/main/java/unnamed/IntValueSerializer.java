/*
 * A stateless singleton kotlinx-serialization serializer that writes and reads an Integer as a
 * plain int, reusing the built-in IntSerializer's descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

/** The serializer of a Integer element (kotlinx-serialization's built-in one under the app's name). */
public final class IntValueSerializer implements ResultSink<Integer>, KSerializer<Integer> {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Borrowing the built-in descriptor makes formats treat this exactly as a primitive int.
        return IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        // Unboxing means a null value throws NullPointerException.
        encoder.encodeInt(value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
