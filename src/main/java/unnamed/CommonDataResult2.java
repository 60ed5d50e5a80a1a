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
import kotlinx.serialization.json.Json;

public final class CommonDataResult2 {

    public static final Companion Companion = new Companion();
    public DataBean data;
    public String status;
    public String error;
    public String message;
    public String next;
    public String response;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommonDataResult{data=");
        sb.append(this.data);
        sb.append(", status='");
        sb.append(this.status);
        sb.append("', error='");
        TextAppender.appendAll(sb, this.error, "', message='", this.message, "', next='");
        return sb.append(this.next).append("', response='").append(this.response).append("'}").toString();
    }

    public static final class DataBean {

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
            return SuffixAppender.appendWithSuffix(sb, this.taskId, "')}");
        }

        public static final class DataBeanSerializer implements GeneratedSerializer {
            public static final DataBeanSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                DataBeanSerializer obj = new DataBeanSerializer();
                INSTANCE = obj;
                PluginGeneratedSerialDescriptor indexedDescriptor = new PluginGeneratedSerialDescriptor(StringCodec.decode("", ""), obj, 3);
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
            public final void serialize(Encoder encoder, Object obj) {
                DataBean dataBean = (DataBean) obj;
                PluginGeneratedSerialDescriptor indexedDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(indexedDescriptor);
                if (beginStructure.shouldEncodeElementDefault(indexedDescriptor, 0) || dataBean.url != null) {
                    beginStructure.encodeNullableSerializableElement(indexedDescriptor, 0, StringSerializer.INSTANCE, dataBean.url);
                }
                if (beginStructure.shouldEncodeElementDefault(indexedDescriptor, 1) || dataBean.count != null) {
                    beginStructure.encodeNullableSerializableElement(indexedDescriptor, 1, StringSerializer.INSTANCE, dataBean.count);
                }
                if (beginStructure.shouldEncodeElementDefault(indexedDescriptor, 2) || dataBean.taskId != null) {
                    beginStructure.encodeNullableSerializableElement(indexedDescriptor, 2, StringSerializer.INSTANCE, dataBean.taskId);
                }
                beginStructure.endStructure(indexedDescriptor);
            }

            // Element serializers in field order.
            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            // No type parameters.
            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            // Reads elements until the index is -1; absent ones stay null.
            @Override
            public final Object deserialize(Decoder decoder2) {
                PluginGeneratedSerialDescriptor indexedDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder2.beginStructure(indexedDescriptor);
                int i = 0;
                boolean z = true;
                String str = null;
                String str2 = null;
                String str3 = null;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(indexedDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            str = (String) beginStructure.decodeNullableSerializableElement(indexedDescriptor, 0, StringSerializer.INSTANCE, str);
                            i |= 1;
                        } else if (decodeElementIndex == 1) {
                            str2 = (String) beginStructure.decodeNullableSerializableElement(indexedDescriptor, 1, StringSerializer.INSTANCE, str2);
                            i |= 2;
                        } else {
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            str3 = (String) beginStructure.decodeNullableSerializableElement(indexedDescriptor, 2, StringSerializer.INSTANCE, str3);
                            i |= 4;
                        }
                    } else {
                        z = false;
                    }
                }
                beginStructure.endStructure(indexedDescriptor);
                DataBean dataBean = new DataBean(0);
                if ((i & 1) == 0) {
                    dataBean.url = null;
                } else {
                    dataBean.url = str;
                }
                if ((i & 2) == 0) {
                    dataBean.count = null;
                } else {
                    dataBean.count = str2;
                }
                if ((i & 4) == 0) {
                    dataBean.taskId = null;
                } else {
                    dataBean.taskId = str3;
                }
                return dataBean;
            }
        }

        public DataBean() {
        }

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
            CommonDataResultSerializer obj = new CommonDataResultSerializer();
            INSTANCE = obj;
            PluginGeneratedSerialDescriptor indexedDescriptor = new PluginGeneratedSerialDescriptor(StringCodec.decode("", ""), obj, 6);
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
        public final void serialize(Encoder encoder, Object obj) {
            CommonDataResult2 commonDataResult2 = (CommonDataResult2) obj;
            PluginGeneratedSerialDescriptor indexedDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(indexedDescriptor);
            if (beginStructure.shouldEncodeElementDefault(indexedDescriptor, 0) || commonDataResult2.data != null) {
                beginStructure.encodeNullableSerializableElement(indexedDescriptor, 0, DataBean.DataBeanSerializer.INSTANCE, commonDataResult2.data);
            }
            if (beginStructure.shouldEncodeElementDefault(indexedDescriptor, 1) || commonDataResult2.status != null) {
                beginStructure.encodeNullableSerializableElement(indexedDescriptor, 1, StringSerializer.INSTANCE, commonDataResult2.status);
            }
            if (beginStructure.shouldEncodeElementDefault(indexedDescriptor, 2) || commonDataResult2.error != null) {
                beginStructure.encodeNullableSerializableElement(indexedDescriptor, 2, StringSerializer.INSTANCE, commonDataResult2.error);
            }
            if (beginStructure.shouldEncodeElementDefault(indexedDescriptor, 3) || commonDataResult2.message != null) {
                beginStructure.encodeNullableSerializableElement(indexedDescriptor, 3, StringSerializer.INSTANCE, commonDataResult2.message);
            }
            if (beginStructure.shouldEncodeElementDefault(indexedDescriptor, 4) || commonDataResult2.next != null) {
                beginStructure.encodeNullableSerializableElement(indexedDescriptor, 4, StringSerializer.INSTANCE, commonDataResult2.next);
            }
            if (beginStructure.shouldEncodeElementDefault(indexedDescriptor, 5) || commonDataResult2.response != null) {
                beginStructure.encodeNullableSerializableElement(indexedDescriptor, 5, StringSerializer.INSTANCE, commonDataResult2.response);
            }
            beginStructure.endStructure(indexedDescriptor);
        }

        // Element serializers in field order.
        @Override
        public final KSerializer<?>[] childSerializers() {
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
        public final Object deserialize(Decoder decoder2) {
            PluginGeneratedSerialDescriptor indexedDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder2.beginStructure(indexedDescriptor);
            int i = 0;
            boolean z = true;
            DataBean dataBean = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(indexedDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        dataBean = (DataBean) beginStructure.decodeNullableSerializableElement(indexedDescriptor, 0, DataBean.DataBeanSerializer.INSTANCE, dataBean);
                        i |= 1;
                        break;
                    case 1:
                        str = (String) beginStructure.decodeNullableSerializableElement(indexedDescriptor, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                        break;
                    case 2:
                        str2 = (String) beginStructure.decodeNullableSerializableElement(indexedDescriptor, 2, StringSerializer.INSTANCE, str2);
                        i |= 4;
                        break;
                    case 3:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(indexedDescriptor, 3, StringSerializer.INSTANCE, str3);
                        i |= 8;
                        break;
                    case 4:
                        str4 = (String) beginStructure.decodeNullableSerializableElement(indexedDescriptor, 4, StringSerializer.INSTANCE, str4);
                        i |= 16;
                        break;
                    case 5:
                        str5 = (String) beginStructure.decodeNullableSerializableElement(indexedDescriptor, 5, StringSerializer.INSTANCE, str5);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(indexedDescriptor);
            CommonDataResult2 commonDataResult2 = new CommonDataResult2(0);
            if ((i & 1) == 0) {
                commonDataResult2.data = null;
            } else {
                commonDataResult2.data = dataBean;
            }
            if ((i & 2) == 0) {
                commonDataResult2.status = null;
            } else {
                commonDataResult2.status = str;
            }
            if ((i & 4) == 0) {
                commonDataResult2.error = null;
            } else {
                commonDataResult2.error = str2;
            }
            if ((i & 8) == 0) {
                commonDataResult2.message = null;
            } else {
                commonDataResult2.message = str3;
            }
            if ((i & 16) == 0) {
                commonDataResult2.next = null;
            } else {
                commonDataResult2.next = str4;
            }
            if ((i & 32) == 0) {
                commonDataResult2.response = null;
            } else {
                commonDataResult2.response = str5;
            }
            return commonDataResult2;
        }
    }

    /** Reads a result from the server's JSON; its data is unwrapped with the key of the request made at {@code key}. */
    public static class Factory {
        public static CommonDataResult2 fromJson(JSONObject object, long key) {
            return Companion.fromJson(object, key);
        }
    }

    public static final class Companion extends Factory {
        public final KSerializer<CommonDataResult2> serializer() {
            return CommonDataResultSerializer.INSTANCE;
        }

        public static CommonDataResult2 fromJson(JSONObject jSONObject, long j) {
            CommonDataResult2 commonDataResult2 = new CommonDataResult2();
            commonDataResult2.status = jSONObject.optString(StringCodec.decode("", ""));
            commonDataResult2.error = jSONObject.optString(StringCodec.decode("", ""));
            commonDataResult2.message = jSONObject.optString(StringCodec.decode("", ""));
            commonDataResult2.response = jSONObject.optString(StringCodec.decode("", ""));
            String dataJson = DataDecoder.decode(j, jSONObject.optString(StringCodec.decode("", "")));
            Json jsonCodec = JsonProvider.json;
            commonDataResult2.data = jsonCodec.decodeFromString(DataBean.Companion.serializer(), dataJson);
            return commonDataResult2;
        }
    }

    public CommonDataResult2() {
    }

    public CommonDataResult2(int i) {
    }
}
