package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A generated class serializer under the app's names: it writes and reads its elements through
 * {@link Encoder2}/{@link Decoder2}; the kotlinx-serialization entry points wrap the format's encoder/decoder.
 */
public interface StructSerializer extends ResultSink, Deserializer {

    StructureDescriptor getDescriptor();

    void serialize(Encoder2 encoder, Object value);

    Object deserialize(Decoder2 decoder);

    ResultSink<?>[] childSerializers();

    default void serialize(Encoder encoder, Object value) {
        serialize(new Encoder2(encoder), value);
    }

    default Object deserialize(Decoder decoder) {
        return deserialize(new Decoder2(decoder));
    }
}
