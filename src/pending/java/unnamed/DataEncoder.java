/*
 * Encodes an object into a byte stream by looking up a per-class encoder and running it against a
 * ProtoWriter built from the same encoder maps and fallback.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class DataEncoder {
    public final HashMap objectEncoders;

    public final FallbackEncoder fallbackEncoder;

    public final HashMap valueEncoders;

    public DataEncoder(HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(Object obj, ByteArrayOutputStream outputStream) throws IOException {
        Object defaultValue = ProtoWriter.DEFAULT_VALUE;
        ProtoWriter writer = new ProtoWriter(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        // A null object writes nothing and raises no error.
        if (obj != null) {
            // Lookup uses the exact runtime class, so a subclass needs its own entry; a missing
            // entry throws EncoderException naming the class.
            TypeEncoder encoder = (MessageEncoder) this.objectEncoders.get(obj.getClass());
            if (encoder == null) {
                String message = "No encoder for " + String.valueOf(obj.getClass());
                throw new EncoderException(message);
            }
            encoder.encode(obj, writer);
        }
    }

    public static final class Builder implements EncoderRegistry<Builder> {
        public static final FallbackEncoder DEFAULT_ENCODER = new FallbackEncoder();
    }
}
