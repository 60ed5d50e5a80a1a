/*
 * Builds a kotlinx-serialization descriptor whose serializer may be a library GeneratedSerializer
 * or a StructSerializer. A StructSerializer is wrapped in Children so the base descriptor can ask
 * it for child serializers. Children passes descriptor, serialize and deserialize straight to the
 * wrapped StructSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The descriptor of a generated class serializer: its name and its elements added by index (kotlinx-serialization's). */
public class IndexedDescriptor extends PluginGeneratedSerialDescriptor implements StructureDescriptor {

    public IndexedDescriptor(String serialName, Object serializer, int elementsCount) {
        // Any other serializer, null included, passes null to the base class as its generated
        // serializer.
        super(serialName, serializer instanceof StructSerializer ? new Children((StructSerializer) serializer)
                : serializer instanceof GeneratedSerializer ? (GeneratedSerializer<?>) serializer : null, elementsCount);
    }

    /** The element serializers of a {@link StructSerializer}, which the descriptor reads its element descriptors from. */
    static final class Children implements GeneratedSerializer<Object> {
        private final StructSerializer serializer;

        Children(StructSerializer serializer) {
            this.serializer = serializer;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Converts the StructSerializer's ResultSink array into a KSerializer array of the
            // same length, index by index.
            ResultSink<?>[] sinks = serializer.childSerializers();
            KSerializer<?>[] children = new KSerializer<?>[sinks.length];
            for (int i = 0; i < sinks.length; i++) {
                // Stops at the first element that is not also a KSerializer. For example, a sink
                // at index 2 that is not one throws "Element 2 has no serializer: " followed by
                // that sink.
                if (!(sinks[i] instanceof KSerializer)) {
                    throw new IllegalStateException("Element " + i + " has no serializer: " + sinks[i]);
                }
                children[i] = (KSerializer<?>) sinks[i];
            }
            return children;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Always empty, so the wrapped serializer is treated as having no type parameters.
            return new KSerializer<?>[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializer.serialize(encoder, value);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return serializer.deserialize(decoder);
        }
    }
}
