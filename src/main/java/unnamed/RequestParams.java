/*
 * Immutable value with an int rv (default 1) and strings label and data (default empty), plus the
 * kotlinx.serialization serializer for it. Serializing writes a field only when it differs from
 * its default or the encoder asks for defaults. Deserializing records which of the three fields
 * arrived in a bit mask and hands it to a constructor that puts in defaults for the missing ones,
 * so an absent field and a field sent with its default value give equal objects.
 * Companion.serializer() returns the shared serializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class RequestParams {
    public static final Companion Companion = new Companion();
    public final int rv;
    public final String data;
    public final String label;

    /**
     * Gives the all-default value: rv 1, empty label, empty data.
     */
    public RequestParams() {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        rv = 1;
        label = "";
        data = "";
    }

    /**
     * seen is the bit mask built by deserialize: 1 for rv, 2 for label, 4 for data; a clear bit
     * swaps the argument for the default. Example: seen 5 with (7, null, "x") gives rv 7, label ""
     * and data "x".
     */
    public RequestParams(int seen, int i, String s, String s2) {
        if ((seen & 1) == 0) i = 1;

        rv = i;
        if ((seen & 2) == 0) label = "";
        else label = s;

        if ((seen & 4) == 0) data = "";
        else data = s2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestParams)) return false;

        RequestParams requestParams = (RequestParams) o;
        // All three fields take part, matching the fields that feed hashCode.
        if (rv != requestParams.rv) return false;
        if (!Preconditions.areEqual(label, requestParams.label)) return false;
        if (!Preconditions.areEqual(data, requestParams.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds rv times 31 and label to mixHash, then adds data's hash code, so equal objects
        // give equal hashes.
        int hash = ContextEventHelper.mixHash(Integer.hashCode(rv) * 31, 31, label);
        return data.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestParams(rv=");
        sb.append(rv);
        sb.append("");
        sb.append(label);
        sb.append(", data=");
        return MessageFormatter.appendToString(sb, data, ")");
    }

    public static final class RequestParamsSerializer implements GeneratedSerializer {
        public static final RequestParamsSerializer INSTANCE = new RequestParamsSerializer();
        /**
         * Element indices 0, 1 and 2 stand for rv, label and data in serialize, deserialize and
         * childSerializers alike.
         */
        public static final IndexedDescriptor descriptor;

        static {
            IndexedDescriptor indexedDescriptor = new IndexedDescriptor(StringDecoder.decode("", ""), INSTANCE, 3);
            indexedDescriptor.addElement(StringDecoder.decode("", ""), true);
            indexedDescriptor.addElement(StringDecoder.decode("", ""), true);
            indexedDescriptor.addElement(StringDecoder.decode("", ""), true);
            descriptor = indexedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object object) {
            RequestParams requestParams = (RequestParams) object;
            Preconditions.checkNotNullParameter(requestParams, "value");
            IndexedDescriptor descriptor = RequestParamsSerializer.descriptor;
            CompositeEncoder composite_ = encoder.beginStructure(descriptor);
            Companion companion = RequestParams.Companion;
            // A default-valued field is skipped unless the encoder asks for defaults; e.g. rv 1,
            // empty label and data "x" write only element 2.
            if (composite_.shouldEncodeElementDefault(descriptor, 0) || requestParams.rv != 1) {
                composite_.encodeIntElement(descriptor, 0, requestParams.rv);
            }
            if (composite_.shouldEncodeElementDefault(descriptor, 1) || !Preconditions.areEqual(requestParams.label, "")) {
                composite_.encodeStringElement(descriptor, 1, requestParams.label);
            }
            if (composite_.shouldEncodeElementDefault(descriptor, 2) || !Preconditions.areEqual(requestParams.data, "")) {
                composite_.encodeStringElement(descriptor, 2, requestParams.data);
            }
            composite_.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must match element indices 0 to 2: one int, then two strings.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            IndexedDescriptor descriptor = RequestParamsSerializer.descriptor;
            CompositeDecoder composite_ = decoder.beginStructure(descriptor);
            String label = null;
            String data = null;
            // These starting values matter only for absent fields, and the constructor then
            // replaces them through the seen mask.
            int rv = 0;
            boolean unpacking = true;
            int seen = 0;
            while (unpacking) {
                // -1 ends the loop as the end-of-structure signal; any index outside 0 to 2 throws
                // UnknownFieldIndexException.
                int n = composite_.decodeElementIndex(descriptor);
                switch (n) {
                    case -1:
                        unpacking = false;
                        break;
                    case 0:
                        seen |= 1;
                        rv = composite_.decodeIntElement(descriptor, 0);
                        break;
                    case 1:
                        seen |= 2;
                        label = composite_.decodeStringElement(descriptor, 1);
                        break;
                    case 2:
                        seen |= 4;
                        data = composite_.decodeStringElement(descriptor, 2);
                        break;
                    default:
                        throw new UnknownFieldIndexException(n);
                }
            }
            // The structure is closed before the object is built, so the decoder has finished
            // reading it.
            composite_.endStructure(descriptor);
            return new RequestParams(seen, rv, label, data);
        }
    }

    public static final class Companion {
        public final KSerializer<RequestParams> serializer() {
            return RequestParamsSerializer.INSTANCE;
        }
    }
}
