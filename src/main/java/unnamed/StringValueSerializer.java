/*
 * Serializes String elements by handing each value straight to the format's encoder and decoder.
 * It borrows the descriptor of kotlinx-serialization's built-in String serializer, so formats see
 * the standard primitive string kind.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/** The serializer of a String element (kotlinx-serialization's built-in one under the app's name). */
public final class StringValueSerializer implements ResultSink<String>, KSerializer<String> {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    /**
     * Private, so INSTANCE is the single shared serializer; it holds no state.
     */
    private StringValueSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        encoder.encodeString(value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
