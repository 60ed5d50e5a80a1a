/*
 * Holds one server result (status, error, message, next, response and a nested DataBean), with
 * kotlinx serializers for it and for DataBean, and a factory that builds a result from an org.json
 * object. Each serializer maps fields to fixed element indices. Those indices must match the order
 * of the descriptor's addElement calls and of childSerializers. On write, null fields are skipped
 * unless the format asks for defaults, and on read, absent elements come back as null. The JSON
 * factory path differs: missing string fields become empty strings, next is never set, and data
 * comes from a separately decoded string parsed with the DataBean serializer.
 */
package unnamed;

import org.json.JSONObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommonDataResult2 {

    /**
     * Single Companion instance; its serializer() returns CommonDataResultSerializer.INSTANCE, and
     * Factory.fromJson calls through it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 0 of the serial form; null when that element is absent on read, while fromJson
     * always sets it to a decoded DataBean or throws.
     */
    public DataBean data;
    public String status;
    public String error;
    public String message;
    /**
     * Element 4; fromJson never assigns it, so results built from JSON keep it null.
     */
    public String next;
    public String response;

    @Override
    public final String toString() {
        // data, status, next and response print as the text null when unset, since StringBuilder
        // writes a null argument that way.
        StringBuilder sb = new StringBuilder("CommonDataResult{data=");
        sb.append(this.data);
        sb.append(", status='");
        sb.append(this.status);
        sb.append("', error='");
        // TextAppender.appendAll receives error, the separator before message, message and the
        // separator before next, in the same order they appear in the output.
        TextAppender.appendAll(sb, this.error, "', message='", this.message, "', next='");
        return sb.append(this.next).append("', response='").append(this.response).append("'}").toString();
    }

    public static final class DataBean {

        /**
         * Gives DataBean.Companion.serializer(), which fromJson uses to parse the decoded data
         * string.
         */
        public static final Companion Companion = new Companion();
        public String url;
        public String count;
        public String taskId;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("DataBean{url='");
            sb.append(this.url);
            sb.append("', count='");
            sb.append(this.count);
            sb.append("', taskId='");
            // SuffixAppender.appendWithSuffix receives the builder, taskId and the closing
            // literal, and its return value is the method's result.
            return SuffixAppender.appendWithSuffix(sb, this.taskId, "')}");
        }

        public static final class DataBeanSerializer implements GeneratedSerializer {
            public static final DataBeanSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // INSTANCE is assigned before the descriptor is built because the descriptor
                // constructor takes the serializer itself; the 3 passed there must equal the
                // number of addElement calls that follow.
                DataBeanSerializer serializer = new DataBeanSerializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor indexedDescriptor = new PluginGeneratedSerialDescriptor(StringCodec.decode("", ""), serializer, 3);
                // The true flag marks each element optional; these three calls fix indices 0, 1
                // and 2 for url, count and taskId, the order that serialize, childSerializers and
                // deserialize all rely on.
                indexedDescriptor.addElement(StringCodec.decode("", ""), true);
                indexedDescriptor.addElement(StringCodec.decode("", ""), true);
                indexedDescriptor.addElement(StringCodec.decode("", ""), true);
                descriptor = indexedDescriptor;
            }

            // Describes the three optional elements.
            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            // Writes the fields as elements 0-2.
            @Override
            public final void serialize(Encoder encoder, Object value) {
                DataBean dataBean = (DataBean) value;
                PluginGeneratedSerialDescriptor indexedDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(indexedDescriptor);
                // A null field is written only when shouldEncodeElementDefault returns true for
                // its index; for example, url "a" with count and taskId null writes just element 0
                // under a format that omits defaults.
                if (output.shouldEncodeElementDefault(indexedDescriptor, 0) || dataBean.url != null) {
                    output.encodeNullableSerializableElement(indexedDescriptor, 0, StringSerializer.INSTANCE, dataBean.url);
                }
                if (output.shouldEncodeElementDefault(indexedDescriptor, 1) || dataBean.count != null) {
                    output.encodeNullableSerializableElement(indexedDescriptor, 1, StringSerializer.INSTANCE, dataBean.count);
                }
                if (output.shouldEncodeElementDefault(indexedDescriptor, 2) || dataBean.taskId != null) {
                    output.encodeNullableSerializableElement(indexedDescriptor, 2, StringSerializer.INSTANCE, dataBean.taskId);
                }
                output.endStructure(indexedDescriptor);
            }

            // Element serializers in field order.
            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Each entry is a nullable string serializer, matching the nullable fields; entry
                // i must describe element i.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            // No type parameters.
            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            // Reads elements until the index is -1; absent ones stay null.
            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor indexedDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(indexedDescriptor);
                int seen = 0;
                boolean decoding = true;
                // Locals start null so any element never read stays null, and each decode receives
                // the current local as the previous value if an index repeats.
                String url = null;
                String count = null;
                String taskId = null;
                while (decoding) {
                    // An index of -1 ends the loop, 0 to 2 fill the locals, and any other value
                    // raises UnknownFieldException.
                    int index = input.decodeElementIndex(indexedDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            url = input.decodeNullableSerializableElement(indexedDescriptor, 0, StringSerializer.INSTANCE, url);
                            // Bits 1, 2 and 4 record which elements were read; for input holding
                            // only count, seen ends as 2, so url and taskId are set to null below.
                            seen |= 1;
                        } else if (index == 1) {
                            count = input.decodeNullableSerializableElement(indexedDescriptor, 1, StringSerializer.INSTANCE, count);
                            seen |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            taskId = input.decodeNullableSerializableElement(indexedDescriptor, 2, StringSerializer.INSTANCE, taskId);
                            seen |= 4;
                        }
                    } else {
                        decoding = false;
                    }
                }
                input.endStructure(indexedDescriptor);
                // Built with the int constructor, which does nothing, then filled from the
                // bitmask; the null branches give the same result as the field defaults.
                DataBean dataBean = new DataBean(0);
                if ((seen & 1) == 0) {
                    dataBean.url = null;
                } else {
                    dataBean.url = url;
                }
                if ((seen & 2) == 0) {
                    dataBean.count = null;
                } else {
                    dataBean.count = count;
                }
                if ((seen & 4) == 0) {
                    dataBean.taskId = null;
                } else {
                    dataBean.taskId = taskId;
                }
                return dataBean;
            }
        }

        /**
         * No-argument constructor; all fields start null.
         */
        public DataBean() {
        }

        /**
         * Used by the deserializer; the argument is ignored.
         */
        public DataBean(int i) {
        }

        public static final class Companion {
            public final KSerializer<DataBean> serializer() {
                return DataBeanSerializer.INSTANCE;
            }
        }

        /** Fields of the AI task answers (result image, message, uploaded file and session); not in the serial form above. */
        public String imgUrl;
        public String message;
        public String fileName;
        public String sessionId;
    }

    public static final class CommonDataResultSerializer implements GeneratedSerializer {
        public static final CommonDataResultSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CommonDataResultSerializer serializer = new CommonDataResultSerializer();
            INSTANCE = serializer;
            // Six elements, one per serialized field, each added as optional; indices 0 to 5 are
            // data, status, error, message, next and response in that order.
            PluginGeneratedSerialDescriptor indexedDescriptor = new PluginGeneratedSerialDescriptor(StringCodec.decode("", ""), serializer, 6);
            indexedDescriptor.addElement(StringCodec.decode("", ""), true);
            indexedDescriptor.addElement(StringCodec.decode("", ""), true);
            indexedDescriptor.addElement(StringCodec.decode("", ""), true);
            indexedDescriptor.addElement(StringCodec.decode("", ""), true);
            indexedDescriptor.addElement(StringCodec.decode("", ""), true);
            indexedDescriptor.addElement(StringCodec.decode("", ""), true);
            descriptor = indexedDescriptor;
        }

        // Describes the six optional elements.
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Writes the fields as elements 0-5.
        @Override
        public final void serialize(Encoder encoder, Object value) {
            CommonDataResult2 commonDataResult2 = (CommonDataResult2) value;
            PluginGeneratedSerialDescriptor indexedDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(indexedDescriptor);
            // Element 0 goes through DataBeanSerializer, so a non-null data is nested as its own
            // three-element structure; each element is skipped when null unless
            // shouldEncodeElementDefault is true for its index.
            if (output.shouldEncodeElementDefault(indexedDescriptor, 0) || commonDataResult2.data != null) {
                output.encodeNullableSerializableElement(indexedDescriptor, 0, DataBean.DataBeanSerializer.INSTANCE, commonDataResult2.data);
            }
            if (output.shouldEncodeElementDefault(indexedDescriptor, 1) || commonDataResult2.status != null) {
                output.encodeNullableSerializableElement(indexedDescriptor, 1, StringSerializer.INSTANCE, commonDataResult2.status);
            }
            if (output.shouldEncodeElementDefault(indexedDescriptor, 2) || commonDataResult2.error != null) {
                output.encodeNullableSerializableElement(indexedDescriptor, 2, StringSerializer.INSTANCE, commonDataResult2.error);
            }
            if (output.shouldEncodeElementDefault(indexedDescriptor, 3) || commonDataResult2.message != null) {
                output.encodeNullableSerializableElement(indexedDescriptor, 3, StringSerializer.INSTANCE, commonDataResult2.message);
            }
            if (output.shouldEncodeElementDefault(indexedDescriptor, 4) || commonDataResult2.next != null) {
                output.encodeNullableSerializableElement(indexedDescriptor, 4, StringSerializer.INSTANCE, commonDataResult2.next);
            }
            if (output.shouldEncodeElementDefault(indexedDescriptor, 5) || commonDataResult2.response != null) {
                output.encodeNullableSerializableElement(indexedDescriptor, 5, StringSerializer.INSTANCE, commonDataResult2.response);
            }
            output.endStructure(indexedDescriptor);
        }

        // Element serializers in field order.
        @Override
        public final KSerializer<?>[] childSerializers() {
            // The entry for data wraps DataBeanSerializer as nullable, and the other five are
            // nullable strings; the array order must stay aligned with the descriptor.
            KSerializer nullable = BuiltinSerializersKt.getNullable(DataBean.DataBeanSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        // No type parameters.
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        // Reads elements until the index is -1; absent ones stay null.
        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor indexedDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(indexedDescriptor);
            int seen = 0;
            boolean decoding = true;
            DataBean dataBean = null;
            String status = null;
            String error = null;
            String message = null;
            String next = null;
            String response = null;
            while (decoding) {
                int index = input.decodeElementIndex(indexedDescriptor);
                // Each case sets one local and one bit; for example, input with only status and
                // response leaves seen at 2 | 32 = 34, so data, error, message and next come out
                // null.
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The earlier dataBean is passed back in, so a repeated element 0 is
                        // decoded with the previous value available to the decoder.
                        dataBean = (DataBean) input.decodeNullableSerializableElement(indexedDescriptor, 0, DataBean.DataBeanSerializer.INSTANCE, dataBean);
                        seen |= 1;
                        break;
                    case 1:
                        status = input.decodeNullableSerializableElement(indexedDescriptor, 1, StringSerializer.INSTANCE, status);
                        seen |= 2;
                        break;
                    case 2:
                        error = input.decodeNullableSerializableElement(indexedDescriptor, 2, StringSerializer.INSTANCE, error);
                        seen |= 4;
                        break;
                    case 3:
                        message = input.decodeNullableSerializableElement(indexedDescriptor, 3, StringSerializer.INSTANCE, message);
                        seen |= 8;
                        break;
                    case 4:
                        next = input.decodeNullableSerializableElement(indexedDescriptor, 4, StringSerializer.INSTANCE, next);
                        seen |= 16;
                        break;
                    case 5:
                        response = input.decodeNullableSerializableElement(indexedDescriptor, 5, StringSerializer.INSTANCE, response);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(indexedDescriptor);
            // The int constructor does nothing; every field is then assigned from the bitmask
            // below.
            CommonDataResult2 commonDataResult2 = new CommonDataResult2(0);
            if ((seen & 1) == 0) {
                commonDataResult2.data = null;
            } else {
                commonDataResult2.data = dataBean;
            }
            if ((seen & 2) == 0) {
                commonDataResult2.status = null;
            } else {
                commonDataResult2.status = status;
            }
            if ((seen & 4) == 0) {
                commonDataResult2.error = null;
            } else {
                commonDataResult2.error = error;
            }
            if ((seen & 8) == 0) {
                commonDataResult2.message = null;
            } else {
                commonDataResult2.message = message;
            }
            if ((seen & 16) == 0) {
                commonDataResult2.next = null;
            } else {
                commonDataResult2.next = next;
            }
            if ((seen & 32) == 0) {
                commonDataResult2.response = null;
            } else {
                commonDataResult2.response = response;
            }
            return commonDataResult2;
        }
    }

    /** Reads a result from the server's JSON; its data is unwrapped with the key of the request made at {@code key}. */
    public static class Factory {
        public static CommonDataResult2 fromJson(JSONObject object, long key) {
            // Companion is the static field declared with the Companion class type, so this call
            // binds at compile time to Companion.fromJson, which hides this method; if it resolved
            // to Factory.fromJson it would call itself without end.
            return Companion.fromJson(object, key);
        }
    }

    public static final class Companion extends Factory {
        public final KSerializer<CommonDataResult2> serializer() {
            return CommonDataResultSerializer.INSTANCE;
        }

        public static CommonDataResult2 fromJson(JSONObject object, long key) {
            // Uses the no-argument constructor, so next stays null.
            CommonDataResult2 commonDataResult2 = new CommonDataResult2();
            // org.json's optString returns an empty string rather than null for a missing key, so
            // status, error, message and response are never null on this path, unlike on the
            // deserializer path.
            commonDataResult2.status = object.optString(StringCodec.decode("", ""));
            commonDataResult2.error = object.optString(StringCodec.decode("", ""));
            commonDataResult2.message = object.optString(StringCodec.decode("", ""));
            commonDataResult2.response = object.optString(StringCodec.decode("", ""));
            // The raw data string goes with the caller's key to DataDecoder.decode, and only its
            // output is parsed as DataBean JSON; a missing entry hands the decoder an empty
            // string.
            String dataJson = DataDecoder.decode(key, object.optString(StringCodec.decode("", "")));
            // Parsed with the shared JsonProvider.json instance; if the string does not parse,
            // decodeFromString throws and this method returns nothing.
            commonDataResult2.data = JsonProvider.json.decodeFromString(DataBean.Companion.serializer(), dataJson);
            return commonDataResult2;
        }
    }

    /**
     * Used by fromJson; all fields start null.
     */
    public CommonDataResult2() {
    }

    /**
     * Used by CommonDataResultSerializer.deserialize; the argument is ignored.
     */
    public CommonDataResult2(int i) {
    }
}
