package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonStreamWriter implements FieldEncoderContext, ValueWriter {
    public final boolean enabled;
    public final JsonWriter writer;
    public final boolean serializeNulls;
    public final HashMap serializers;
    public final HashMap typeAdapters;
    public final ObjectSerializer objectSerializer;

    public JsonStreamWriter(Writer writer, HashMap hashMap, HashMap hashMap2, ObjectSerializer objectSerializer, boolean serializeNulls) {
        this.enabled = true;
        this.writer = new JsonWriter(writer);
        this.serializers = hashMap;
        this.typeAdapters = hashMap2;
        this.objectSerializer = objectSerializer;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public final FieldEncoderContext addObjectField(FieldSpec fieldSpec, Object obj) throws IOException {
        writeNamedValue(obj, fieldSpec.name);
        return this;
    }

    @Override
    public final ValueWriter writeString(String str) throws IOException {
        checkNotClosed();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueWriter writeBoolean(boolean z) throws IOException {
        checkNotClosed();
        this.writer.value(z);
        return this;
    }

    @Override
    public final FieldEncoderContext writeBooleanField(FieldSpec fieldSpec, boolean z) throws IOException {
        checkNotClosed();
        this.writer.name(fieldSpec.name);
        checkNotClosed();
        this.writer.value(z);
        return this;
    }

    @Override
    public final FieldEncoderContext writeIntField(FieldSpec fieldSpec, int i) throws IOException {
        checkNotClosed();
        this.writer.name(fieldSpec.name);
        checkNotClosed();
        this.writer.value(i);
        return this;
    }

    @Override
    public final FieldEncoderContext writeDoubleField(FieldSpec fieldSpec, double d) throws IOException {
        checkNotClosed();
        this.writer.name(fieldSpec.name);
        checkNotClosed();
        this.writer.value(d);
        return this;
    }

    @Override
    public final FieldEncoderContext writeLongField(FieldSpec fieldSpec, long j) throws IOException {
        checkNotClosed();
        this.writer.name(fieldSpec.name);
        checkNotClosed();
        this.writer.value(j);
        return this;
    }

    public final JsonStreamWriter writeObject(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (obj == null) {
                jsonWriter.nullValue();
                return this;
            }
            if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
                return this;
            }
            Class<?> cls = obj.getClass();
            if (cls.isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    checkNotClosed();
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                    return this;
                }
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int f : (int[]) obj) {
                        jsonWriter.value(f);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        checkNotClosed();
                        jsonWriter.value(j);
                    }
                } else if (obj instanceof double[]) {
                    double[] dArr = (double[]) obj;
                    int length = dArr.length;
                    int i = 0;
                    while (i < length) {
                        jsonWriter.value(dArr[i]);
                        i++;
                    }
                } else if (obj instanceof boolean[]) {
                    boolean[] zArr = (boolean[]) obj;
                    int length2 = zArr.length;
                    int i2 = 0;
                    while (i2 < length2) {
                        jsonWriter.value(zArr[i2]);
                        i2++;
                    }
                } else if (obj instanceof Number[]) {
                    Number[] numberArr = (Number[]) obj;
                    int length3 = numberArr.length;
                    int i3 = 0;
                    while (i3 < length3) {
                        writeObject(numberArr[i3]);
                        i3++;
                    }
                } else {
                    Object[] objArr = (Object[]) obj;
                    int length4 = objArr.length;
                    int i4 = 0;
                    while (i4 < length4) {
                        writeObject(objArr[i4]);
                        i4++;
                    }
                }
                jsonWriter.endArray();
                return this;
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                jsonWriter.beginArray();
                for (Object writeObject : collection) {
                    writeObject(writeObject);
                }
                jsonWriter.endArray();
                return this;
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        writeNamedValue(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new ValueEncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                    }
                }
                jsonWriter.endObject();
                return this;
            } else {
                StructEncoder structEncoder = (StructEncoder) this.serializers.get(cls);
                if (structEncoder != null) {
                    jsonWriter.beginObject();
                    structEncoder.encode(obj, this);
                    jsonWriter.endObject();
                    return this;
                }
                TypedAdapter typedAdapter = (TypedAdapter) this.typeAdapters.get(obj.getClass());
                if (typedAdapter != null) {
                    typedAdapter.encode(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    if (obj instanceof NumberedEnum) {
                        int number = ((NumberedEnum) obj).getNumber();
                        checkNotClosed();
                        jsonWriter.value(number);
                    } else {
                        String name = ((Enum) obj).name();
                        checkNotClosed();
                        jsonWriter.value(name);
                    }
                    return this;
                } else {
                    jsonWriter.beginObject();
                    this.objectSerializer.encode(obj, this);
                    throw null;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final JsonStreamWriter writeNamedValue(Object obj, String str) throws IOException {
        // When the flag is set, null values are skipped together with their names.
        if (this.serializeNulls) {
            if (obj != null) {
                checkNotClosed();
                this.writer.name(str);
                writeObject(obj);
            }
        } else {
            checkNotClosed();
            this.writer.name(str);
            if (obj == null) {
                this.writer.nullValue();
            } else {
                writeObject(obj);
            }
        }
        return this;
    }

    public final void checkNotClosed() {
        if (!this.enabled) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
