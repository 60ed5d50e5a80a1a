package unnamed;

import org.json.JSONObject;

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

        public static final class DataBeanSerializer implements CR {
            public static final DataBeanSerializer INSTANCE;
            public static final Al0 descriptor;

            static {
                DataBeanSerializer obj = new DataBeanSerializer();
                INSTANCE = obj;
                Al0 indexedDescriptor = new Al0(StringCodec.decode("", ""), obj, 3);
                indexedDescriptor.m(StringCodec.decode("", ""), true);
                indexedDescriptor.m(StringCodec.decode("", ""), true);
                indexedDescriptor.m(StringCodec.decode("", ""), true);
                descriptor = indexedDescriptor;
            }

            // Describes the three optional elements.
            @Override
            public final aw0 a() {
                return descriptor;
            }

            // Writes the fields as elements 0-2.
            @Override
            public final void b(zC0 encoder, Object obj) {
                DataBean dataBean = (DataBean) obj;
                Al0 indexedDescriptor = descriptor;
                At beginStructure = encoder.c(indexedDescriptor);
                if (beginStructure.f(indexedDescriptor) || dataBean.url != null) {
                    beginStructure.x(indexedDescriptor, 0, FC0.a, dataBean.url);
                }
                if (beginStructure.f(indexedDescriptor) || dataBean.count != null) {
                    beginStructure.x(indexedDescriptor, 1, FC0.a, dataBean.count);
                }
                if (beginStructure.f(indexedDescriptor) || dataBean.taskId != null) {
                    beginStructure.x(indexedDescriptor, 2, FC0.a, dataBean.taskId);
                }
                beginStructure.a(indexedDescriptor);
            }

            // Element serializers in field order.
            @Override
            public final B40<?>[] c() {
                FC0 stringSerializer = FC0.a;
                return new B40[]{cn_2.a(stringSerializer), cn_2.a(stringSerializer), cn_2.a(stringSerializer)};
            }

            // Reads elements until the index is -1; absent ones stay null.
            @Override
            public final Object d(IA decoder2) {
                Al0 indexedDescriptor = descriptor;
                zt beginStructure = decoder2.c(indexedDescriptor);
                int i = 0;
                boolean z = true;
                String str = null;
                String str2 = null;
                String str3 = null;
                while (z) {
                    int decodeElementIndex = beginStructure.h(indexedDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            str = (String) beginStructure.j(indexedDescriptor, 0, FC0.a, str);
                            i |= 1;
                        } else if (decodeElementIndex == 1) {
                            str2 = (String) beginStructure.j(indexedDescriptor, 1, FC0.a, str2);
                            i |= 2;
                        } else {
                            if (decodeElementIndex != 2) {
                                throw new cM0(decodeElementIndex);
                            }
                            str3 = (String) beginStructure.j(indexedDescriptor, 2, FC0.a, str3);
                            i |= 4;
                        }
                    } else {
                        z = false;
                    }
                }
                beginStructure.a(indexedDescriptor);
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
            public final B40<DataBean> serializer() {
                return DataBeanSerializer.INSTANCE;
            }
        }
    }

    public static final class CommonDataResultSerializer implements CR {
        public static final CommonDataResultSerializer INSTANCE;
        public static final Al0 descriptor;

        static {
            CommonDataResultSerializer obj = new CommonDataResultSerializer();
            INSTANCE = obj;
            Al0 indexedDescriptor = new Al0(StringCodec.decode("", ""), obj, 6);
            indexedDescriptor.m(StringCodec.decode("", ""), true);
            indexedDescriptor.m(StringCodec.decode("", ""), true);
            indexedDescriptor.m(StringCodec.decode("", ""), true);
            indexedDescriptor.m(StringCodec.decode("", ""), true);
            indexedDescriptor.m(StringCodec.decode("", ""), true);
            indexedDescriptor.m(StringCodec.decode("", ""), true);
            descriptor = indexedDescriptor;
        }

        // Describes the six optional elements.
        @Override
        public final aw0 a() {
            return descriptor;
        }

        // Writes the fields as elements 0-5.
        @Override
        public final void b(zC0 encoder, Object obj) {
            CommonDataResult2 commonDataResult2 = (CommonDataResult2) obj;
            Al0 indexedDescriptor = descriptor;
            At beginStructure = encoder.c(indexedDescriptor);
            if (beginStructure.f(indexedDescriptor) || commonDataResult2.data != null) {
                beginStructure.x(indexedDescriptor, 0, DataBean.DataBeanSerializer.INSTANCE, commonDataResult2.data);
            }
            if (beginStructure.f(indexedDescriptor) || commonDataResult2.status != null) {
                beginStructure.x(indexedDescriptor, 1, FC0.a, commonDataResult2.status);
            }
            if (beginStructure.f(indexedDescriptor) || commonDataResult2.error != null) {
                beginStructure.x(indexedDescriptor, 2, FC0.a, commonDataResult2.error);
            }
            if (beginStructure.f(indexedDescriptor) || commonDataResult2.message != null) {
                beginStructure.x(indexedDescriptor, 3, FC0.a, commonDataResult2.message);
            }
            if (beginStructure.f(indexedDescriptor) || commonDataResult2.next != null) {
                beginStructure.x(indexedDescriptor, 4, FC0.a, commonDataResult2.next);
            }
            if (beginStructure.f(indexedDescriptor) || commonDataResult2.response != null) {
                beginStructure.x(indexedDescriptor, 5, FC0.a, commonDataResult2.response);
            }
            beginStructure.a(indexedDescriptor);
        }

        // Element serializers in field order.
        @Override
        public final B40<?>[] c() {
            B40 nullable = cn_2.a(DataBean.DataBeanSerializer.INSTANCE);
            FC0 stringSerializer = FC0.a;
            return new B40[]{nullable, cn_2.a(stringSerializer), cn_2.a(stringSerializer), cn_2.a(stringSerializer), cn_2.a(stringSerializer), cn_2.a(stringSerializer)};
        }

        // Reads elements until the index is -1; absent ones stay null.
        @Override
        public final Object d(IA decoder2) {
            Al0 indexedDescriptor = descriptor;
            zt beginStructure = decoder2.c(indexedDescriptor);
            int i = 0;
            boolean z = true;
            DataBean dataBean = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            while (z) {
                int decodeElementIndex = beginStructure.h(indexedDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        dataBean = (DataBean) beginStructure.j(indexedDescriptor, 0, DataBean.DataBeanSerializer.INSTANCE, dataBean);
                        i |= 1;
                        break;
                    case 1:
                        str = (String) beginStructure.j(indexedDescriptor, 1, FC0.a, str);
                        i |= 2;
                        break;
                    case 2:
                        str2 = (String) beginStructure.j(indexedDescriptor, 2, FC0.a, str2);
                        i |= 4;
                        break;
                    case 3:
                        str3 = (String) beginStructure.j(indexedDescriptor, 3, FC0.a, str3);
                        i |= 8;
                        break;
                    case 4:
                        str4 = (String) beginStructure.j(indexedDescriptor, 4, FC0.a, str4);
                        i |= 16;
                        break;
                    case 5:
                        str5 = (String) beginStructure.j(indexedDescriptor, 5, FC0.a, str5);
                        i |= 32;
                        break;
                    default:
                        throw new cM0(decodeElementIndex);
                }
            }
            beginStructure.a(indexedDescriptor);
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
        public final B40<CommonDataResult2> serializer() {
            return CommonDataResultSerializer.INSTANCE;
        }

        public static CommonDataResult2 fromJson(JSONObject jSONObject, long j) {
            CommonDataResult2 commonDataResult2 = new CommonDataResult2();
            commonDataResult2.status = jSONObject.optString(StringCodec.decode("", ""));
            commonDataResult2.error = jSONObject.optString(StringCodec.decode("", ""));
            commonDataResult2.message = jSONObject.optString(StringCodec.decode("", ""));
            commonDataResult2.response = jSONObject.optString(StringCodec.decode("", ""));
            String dataJson = ExtKt.decodeField(j, jSONObject.optString(StringCodec.decode("", "")));
            t30 jsonCodec = JsonProvider.jsonConfig;
            commonDataResult2.data = (DataBean) jsonCodec.a((CD) DataBean.Companion.serializer(), dataJson);
            return commonDataResult2;
        }
    }

    public CommonDataResult2() {
    }

    public CommonDataResult2(int i) {
    }
}
