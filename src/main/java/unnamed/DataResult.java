/*
 * Models a server reply and its nested payload, and converts them to and from JSON in two ways.
 * Companion.fromJson builds a reply from an org.json object: it copies four top-level strings,
 * passes the payload string through DataDecoder with the caller's key, and parses the result as a
 * DataBean. Each $serializer class reads and writes one type with kotlinx.serialization. Each
 * keeps a single descriptor whose element order fixes the indices that serialize, childSerializers
 * and deserialize all rely on, so the four must change together. DataResult nests DataBean, which
 * nests BaseResp, and each outer serializer hands its nested field to the inner serializer's
 * shared INSTANCE.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

/**
 * Every field is public, mutable and nullable, and neither constructor sets any of them, so a
 * fresh instance reads null everywhere until fromJson or the deserializer fills it.
 */
public final class DataResult {
    /**
     * Shared holder for the static fromJson and for serializer(), so callers can write
     * DataResult.Companion.serializer() as Kotlin code would.
     */
    public static final Companion Companion = new Companion();
    public DataBean data;
    public String status;
    public String error;
    public String message;
    /**
     * fromJson never assigns next, so it stays null on that path; only the kotlinx deserializer
     * can fill it.
     */
    public String next;
    public String response;

    /**
     * The form fromJson uses before assigning fields one by one.
     */
    public DataResult() {}

    @Override
    public final String toString() {
        DataBean data = this.data;
        String status = this.status;
        String error = this.error;
        String message = this.message;
        String response = this.response;
        StringBuilder builder = new StringBuilder("CommonDataResult{data=");
        builder.append(data);
        builder.append(", status='");
        builder.append(status);
        builder.append("', error='");
        BuilderAppends.append(builder, error, "', message='", message, "', next='");
        return builder.append(next).append("', response='").append(response).append("'}").toString();
    }

    /**
     * The int argument is ignored; deserialize calls this form with 0 and then assigns all six
     * fields itself.
     */
    public DataResult(int i) {}

    /**
     * Encodes and decodes DataResult as a six-element structure; the single INSTANCE is what
     * DataResult.Companion.serializer() returns.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Builds the descriptor with six elements in the order data, status, error, message,
            // next, response, so the n-th addElement call defines index n for every other method
            // here; the true argument marks each element optional, and absent elements are given
            // defaults by deserialize rather than causing an error.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringDecoder.decode("",
                    ""), INSTANCE, 6);
            serialDescriptor.addElement(StringDecoder.decode("", ""), true);
            serialDescriptor.addElement(StringDecoder.decode("", ""), true);
            serialDescriptor.addElement(StringDecoder.decode("", ""), true);
            serialDescriptor.addElement(StringDecoder.decode("", ""), true);
            serialDescriptor.addElement(StringDecoder.decode("", ""), true);
            serialDescriptor.addElement(StringDecoder.decode("", ""), true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DataResult result = (DataResult) value;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // data is encoded as a nested structure through DataBean's serializer, so its own
            // skipping rules apply inside it.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || result.data != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, DataBean.$serializer.INSTANCE, result.data);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || result.status != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, result.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || result.error != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, result.error);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || result.message != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, result.message);
            }
            boolean encodeNext = output.shouldEncodeElementDefault(serialDescriptor, 4);
            String next = result.next;
            if (encodeNext || next != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, next);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || result.response != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, result.response);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer dataSerializer = BuiltinSerializersKt.getNullable(DataBean.$serializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{dataSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int reading = 1;
            int seen = 0;
            DataBean data = null;
            String status = null;
            String error = null;
            String message = null;
            String next = null;
            String response = null;
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements are
            // left, which ends the loop; an index above 5 throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // The value decoded so far is passed back as the previous value, and the
                        // returned value replaces it, so if a key repeats the later occurrence
                        // wins.
                        data = (DataBean) input.decodeNullableSerializableElement(serialDescriptor, 0, DataBean.$serializer.INSTANCE, data);
                        seen |= 1;
                        continue;
                    case 1:
                        status = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
                        seen |= 2;
                        continue;
                    case 2:
                        error = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, error);
                        seen |= 4;
                        continue;
                    case 3:
                        message = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, message);
                        seen |= 8;
                        continue;
                    case 4:
                        next = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, next);
                        seen |= 0x10;
                        continue;
                    case 5:
                        response = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, response);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A field whose bit is clear is set to null, the same as its default, so an absent key
            // and an explicit null give the same object.
            DataResult result = new DataResult(0);
            if ((seen & 1) == 0) {
                result.data = null;
            } else {
                result.data = data;
            }
            if ((seen & 2) == 0) {
                result.status = null;
            } else {
                result.status = status;
            }
            if ((seen & 4) == 0) {
                result.error = null;
            } else {
                result.error = error;
            }
            if ((seen & 8) == 0) {
                result.message = null;
            } else {
                result.message = message;
            }
            if ((seen & 0x10) == 0) {
                result.next = null;
            } else {
                result.next = next;
            }
            if ((seen & 0x20) == 0) {
                result.response = null;
            } else {
                result.response = response;
            }
            return result;
        }
    }

    /** Reads a result from the server's JSON; its data is unwrapped with the key of the request made at {@code key}. */
    public static class Factory {
        /**
         * Being static, this call binds at compile time to Companion's own static fromJson, which
         * hides this one, so both entry points run the same code.
         */
        public static DataResult fromJson(JSONObject object, long key) {
            return Companion.fromJson(object, key);
        }
    }

    public static final class Companion extends Factory {
        /**
         * Unlike deserialize, optString gives an empty string rather than null for an absent key,
         * so status, error, message and response are never null after this method, while next is
         * left unset.
         */
        public static DataResult fromJson(JSONObject object, long key) {
            DataResult result = new DataResult();
            result.status = object.optString(StringDecoder.decode("", ""));
            result.error = object.optString(StringDecoder.decode("", ""));
            result.message = object.optString(StringDecoder.decode("", ""));
            result.response = object.optString(StringDecoder.decode("", ""));
            // The payload is read as a plain string and decoded with key before any JSON parsing
            // happens; the decoded text must be a JSON object for DataBean, and decodeFromString
            // throws if it is not, so this method returns no result in that case.
            String decoded = DataDecoder.decode(key, object.optString(StringDecoder.decode("", "")));
            // JsonProvider.json is the shared Json instance, so its settings, such as whether
            // unknown keys are ignored, decide whether extra payload keys fail inside DataBean's
            // deserialize.
            Json json = JsonProvider.json;
            result.data = json.decodeFromString(DataBean.Companion.serializer(), decoded);
            return result;
        }

        /**
         * Returns the shared serializer for use with a Json instance such as JsonProvider.json.
         */
        public final KSerializer<DataResult> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Payload of a reply. The nested baseResp and the code are boxed and may be null, while
     * videoHeight and videoWidth are primitives that read 0 when nothing sets them.
     */
    public static final class DataBean {
        /**
         * Holds serializer(), which fromJson passes to decodeFromString.
         */
        public static final Companion Companion = new Companion();
        public BaseResp baseResp;
        public Integer code;
        public String downloadUrl;
        public String fileId;
        public String status;
        public String taskId;
        public int videoHeight;
        public int videoWidth;

        public DataBean() {}

        @Override
        public final String toString() {
            // Text fields are quoted and numbers are not; baseResp prints through
            // BaseResp.toString, and a null reference prints as null.
            return BuilderFinisher.finish(new StringBuilder("DataBean{baseResp=").append(baseResp).append("").append(code)
                    .append(", downloadUrl='").append(downloadUrl).append("', fileId='").append(fileId).append("', status='")
                    .append(status).append("', taskId='").append(taskId).append("', videoHeight=").append(videoHeight)
                    .append(", videoWidth="), videoWidth, "}");
        }

        /**
         * The int argument is ignored; deserialize calls this with 0 and assigns every field
         * afterwards.
         */
        public DataBean(int i) {}

        /**
         * Eight-element counterpart of DataResult's serializer, with index order baseResp, code,
         * downloadUrl, fileId, status, taskId, videoHeight, videoWidth shared by every method
         * below.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Each element is marked optional, and the names passed to addElement are the keys
                // Json matches when reading and writing.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringDecoder.decode("",
                        ""), INSTANCE, 8);
                serialDescriptor.addElement(StringDecoder.decode("", ""), true);
                serialDescriptor.addElement(StringDecoder.decode("", ""), true);
                serialDescriptor.addElement(StringDecoder.decode("", ""), true);
                serialDescriptor.addElement(StringDecoder.decode("", ""), true);
                serialDescriptor.addElement(StringDecoder.decode("", ""), true);
                serialDescriptor.addElement(StringDecoder.decode("", ""), true);
                serialDescriptor.addElement(StringDecoder.decode("", ""), true);
                serialDescriptor.addElement(StringDecoder.decode("", ""), true);
                descriptor = serialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                DataBean bean = (DataBean) value;
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                boolean encodeBaseResp = output.shouldEncodeElementDefault(serialDescriptor, 0);
                BaseResp baseResp = bean.baseResp;
                if (encodeBaseResp || baseResp != null) {
                    // baseResp is written as a nested structure by BaseResp's serializer.
                    output.encodeNullableSerializableElement(serialDescriptor, 0, BaseResp.$serializer.INSTANCE, baseResp);
                }
                boolean encodeCode = output.shouldEncodeElementDefault(serialDescriptor, 1);
                Integer code = bean.code;
                if (encodeCode || code != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, code);
                }
                boolean encodeDownloadUrl = output.shouldEncodeElementDefault(serialDescriptor, 2);
                String downloadUrl = bean.downloadUrl;
                if (encodeDownloadUrl || downloadUrl != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, downloadUrl);
                }
                boolean encodeFileId = output.shouldEncodeElementDefault(serialDescriptor, 3);
                String fileId = bean.fileId;
                if (encodeFileId || fileId != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, fileId);
                }
                boolean encodeStatus = output.shouldEncodeElementDefault(serialDescriptor, 4);
                String status = bean.status;
                if (encodeStatus || status != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, status);
                }
                boolean encodeTaskId = output.shouldEncodeElementDefault(serialDescriptor, 5);
                String taskId = bean.taskId;
                if (encodeTaskId || taskId != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, taskId);
                }
                boolean encodeVideoHeight = output.shouldEncodeElementDefault(serialDescriptor, 6);
                int videoHeight = bean.videoHeight;
                if (encodeVideoHeight || videoHeight != 0) {
                    output.encodeIntElement(serialDescriptor, 6, videoHeight);
                }
                boolean encodeVideoWidth = output.shouldEncodeElementDefault(serialDescriptor, 7);
                int videoWidth = bean.videoWidth;
                if (encodeVideoWidth || videoWidth != 0) {
                    output.encodeIntElement(serialDescriptor, 7, videoWidth);
                }
                output.endStructure(serialDescriptor);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                KSerializer baseRespSerializer = BuiltinSerializersKt.getNullable(BaseResp.$serializer.INSTANCE);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer codeSerializer = BuiltinSerializersKt.getNullable(intSerializer);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{baseRespSerializer, codeSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                        BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, intSerializer};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                int reading = 1;
                int seen = 0;
                int videoHeight = 0;
                int videoWidth = 0;
                BaseResp baseResp = null;
                Integer code = null;
                String downloadUrl = null;
                String fileId = null;
                String status = null;
                String taskId = null;
                while (reading != 0) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            baseResp = (BaseResp) input.decodeNullableSerializableElement(serialDescriptor, 0, BaseResp.$serializer.INSTANCE, baseResp);
                            seen |= 1;
                            continue;
                        case 1:
                            code = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, code);
                            seen |= 2;
                            continue;
                        case 2:
                            downloadUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, downloadUrl);
                            seen |= 4;
                            continue;
                        case 3:
                            fileId = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, fileId);
                            seen |= 8;
                            continue;
                        case 4:
                            status = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, status);
                            seen |= 0x10;
                            continue;
                        case 5:
                            taskId = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, taskId);
                            seen |= 0x20;
                            continue;
                        case 6:
                            // The ints are read with decodeIntElement, not as nullable elements,
                            // so the previous value is not passed in.
                            videoHeight = input.decodeIntElement(serialDescriptor, 6);
                            seen |= 0x40;
                            continue;
                        case 7:
                            videoWidth = input.decodeIntElement(serialDescriptor, 7);
                            seen |= 0x80;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(serialDescriptor);
                // Clear bits fall back to null for references and 0 for ints, matching the field
                // defaults of a new instance.
                DataBean bean = new DataBean(0);
                if ((seen & 1) == 0) {
                    bean.baseResp = null;
                } else {
                    bean.baseResp = baseResp;
                }
                if ((seen & 2) == 0) {
                    bean.code = null;
                } else {
                    bean.code = code;
                }
                if ((seen & 4) == 0) {
                    bean.downloadUrl = null;
                } else {
                    bean.downloadUrl = downloadUrl;
                }
                if ((seen & 8) == 0) {
                    bean.fileId = null;
                } else {
                    bean.fileId = fileId;
                }
                if ((seen & 0x10) == 0) {
                    bean.status = null;
                } else {
                    bean.status = status;
                }
                if ((seen & 0x20) == 0) {
                    bean.taskId = null;
                } else {
                    bean.taskId = taskId;
                }
                if ((seen & 0x40) == 0) {
                    bean.videoHeight = 0;
                } else {
                    bean.videoHeight = videoHeight;
                }
                if ((seen & 0x80) == 0) {
                    bean.videoWidth = 0;
                } else {
                    bean.videoWidth = videoWidth;
                }
                return bean;
            }
        }

        /**
         * serializer() returns the shared DataBean serializer.
         */
        public static final class Companion {
            public final KSerializer<DataBean> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Status pair nested in a DataBean; both fields are nullable and neither constructor sets
         * them.
         */
        public static final class BaseResp {
            public static final Companion Companion = new Companion();
            public Integer statusCode;
            public String statusMsg;

            public BaseResp() {}

            @Override
            public final String toString() {
                // statusCode is quoted as well, e.g. code 0 and message ok print as
                // {statusCode='0', statusMsg='ok'}.
                return "{statusCode='" + statusCode + "', statusMsg='" + statusMsg + "'}";
            }

            public BaseResp(int i) {}

            /**
             * Two-element serializer used by DataBean's serializer for its baseResp element.
             */
            public static final class $serializer implements GeneratedSerializer {
                public static final $serializer INSTANCE = new $serializer();
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // Both elements are optional: statusCode at index 0 and statusMsg at index 1.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringDecoder.decode("",
                            ""), INSTANCE, 2);
                    serialDescriptor.addElement(StringDecoder.decode("", ""), true);
                    serialDescriptor.addElement(StringDecoder.decode("", ""), true);
                    descriptor = serialDescriptor;
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final void serialize(Encoder encoder, Object value) {
                    BaseResp baseResp = (BaseResp) value;
                    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                    CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                    boolean encodeStatusCode = output.shouldEncodeElementDefault(serialDescriptor, 0);
                    Integer statusCode = baseResp.statusCode;
                    if (encodeStatusCode || statusCode != null) {
                        output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                    }
                    boolean encodeStatusMsg = output.shouldEncodeElementDefault(serialDescriptor, 1);
                    String statusMsg = baseResp.statusMsg;
                    if (encodeStatusMsg || statusMsg != null) {
                        output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, statusMsg);
                    }
                    output.endStructure(serialDescriptor);
                }

                @Override
                public final KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
                }

                @Override
                public final Object deserialize(Decoder decoder) {
                    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                    CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                    int reading = 1;
                    int seen = 0;
                    Integer statusCode = null;
                    String statusMsg = null;
                    while (reading != 0) {
                        int index = input.decodeElementIndex(serialDescriptor);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    throw new UnknownFieldException(index);
                                }
                                statusMsg = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, statusMsg);
                                seen |= 2;
                                continue;
                            }
                            statusCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                            seen |= 1;
                            continue;
                        }
                        reading = 0;
                    }
                    input.endStructure(serialDescriptor);
                    // A clear bit leaves its field null; e.g. input with only statusMsg gives seen
                    // 2 and a null statusCode.
                    BaseResp baseResp = new BaseResp(0);
                    if ((seen & 1) == 0) {
                        baseResp.statusCode = null;
                    } else {
                        baseResp.statusCode = statusCode;
                    }
                    if ((seen & 2) == 0) {
                        baseResp.statusMsg = null;
                    } else {
                        baseResp.statusMsg = statusMsg;
                    }
                    return baseResp;
                }
            }

            public static final class Companion {
                public final KSerializer<BaseResp> serializer() {
                    return $serializer.INSTANCE;
                }
            }
        }
    }
}
