package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** The input a serializer reads from: kotlinx-serialization's decoder under the app's name. */
public class Decoder2 {
    public final Decoder decoder;

    public Decoder2(Decoder decoder) {
        this.decoder = decoder;
    }

    public SerialDecoder beginStructure(SerialDescriptor descriptor) {
        return new SerialDecoder(decoder.beginStructure(descriptor));
    }
}
