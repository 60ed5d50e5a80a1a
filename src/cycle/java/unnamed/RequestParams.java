package unnamed;

public final class RequestParams {
    public static final Companion Companion = new Companion();
    public final int rv;
    public final String data;
    public final String label;

    public RequestParams() {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        rv = 1;
        label = "";
        data = "";
    }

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
        if (rv != requestParams.rv) return false;
        if (!Preconditions.areEqual(label, requestParams.label)) return false;
        if (!Preconditions.areEqual(data, requestParams.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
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

    public static final class RequestParamsSerializer implements CR {
        public static final RequestParamsSerializer INSTANCE = new RequestParamsSerializer();
        public static final IndexedDescriptor descriptor;

        static {
            IndexedDescriptor indexedDescriptor = new IndexedDescriptor(StringDecoder.decode("", ""), INSTANCE, 3);
            indexedDescriptor.addElement(StringDecoder.decode("", ""), true);
            indexedDescriptor.addElement(StringDecoder.decode("", ""), true);
            indexedDescriptor.addElement(StringDecoder.decode("", ""), true);
            descriptor = indexedDescriptor;
        }

        @Override
        public final Request a() {
            return descriptor;
        }

        @Override
        public final void b(Encoder2 encoder, Object object) {
            RequestParams requestParams = (RequestParams) object;
            Preconditions.checkNotNullParameter(requestParams, "value");
            IndexedDescriptor descriptor = RequestParamsSerializer.descriptor;
            At composite_ = encoder.beginStructure(descriptor);
            Companion companion = RequestParams.Companion;
            if (composite_.f(descriptor) || requestParams.rv != 1) {
                composite_.i(descriptor, 0, requestParams.rv);
            }
            if (composite_.f(descriptor) || !Preconditions.areEqual(requestParams.label, "")) {
                composite_.t(descriptor, 1, requestParams.label);
            }
            if (composite_.f(descriptor) || !Preconditions.areEqual(requestParams.data, "")) {
                composite_.t(descriptor, 2, requestParams.data);
            }
            composite_.a(descriptor);
        }

        @Override
        public final ResultSink<?>[] c() {
            return new ResultSink[]{n20.a, FC0.a, FC0.a};
        }

        @Override
        public final Object d(Decoder2 decoder) {
            IndexedDescriptor descriptor = RequestParamsSerializer.descriptor;
            SerialDecoder composite_ = decoder.beginStructure(descriptor);
            String label = null;
            String data = null;
            int rv = 0;
            boolean unpacking = true;
            int seen = 0;
            while (unpacking) {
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
            composite_.endStructure(descriptor);
            return new RequestParams(seen, rv, label, data);
        }
    }

    public static final class Companion {
        public final ResultSink<RequestParams> serializer() {
            return RequestParamsSerializer.INSTANCE;
        }
    }
}
