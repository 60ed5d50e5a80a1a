package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/** The output a serializer writes to: kotlinx-serialization's encoder under the app's name. */
public class Encoder2 {
    public final Encoder encoder;

    public Encoder2(Encoder encoder) {
        this.encoder = encoder;
    }

    public StructureWriter beginStructure(SerialDescriptor descriptor) {
        return new StructureWriter(encoder.beginStructure(descriptor));
    }
}
