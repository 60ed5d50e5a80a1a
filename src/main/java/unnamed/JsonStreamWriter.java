/*
 * Streams Java values as JSON through Android's JsonWriter. writeObject picks an encoding from the
 * runtime type, and named fields go through writeNamedValue or the typed field methods. The writer
 * passes itself as the context to struct encoders, typed adapters and the fallback serializer, and
 * those call back into the field and value methods. Nested values therefore recurse through the
 * same JsonWriter. Most writes first call checkNotClosed, which tests a flag set in the
 * constructor.
 */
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
    /**
     * Checked by checkNotClosed; being final, it is set only in the constructor, and always to
     * true.
     */
    public final boolean enabled;
    public final JsonWriter writer;
    /**
     * Controls null fields in writeNamedValue: with true a field with value null is left out
     * entirely, with false it is written as "name": null.
     */
    public final boolean serializeNulls;
    /**
     * Maps an exact runtime class to a StructEncoder; writeObject opens and closes the braces
     * around what the encoder writes.
     */
    public final HashMap serializers;
    /**
     * Maps an exact runtime class to a TypedAdapter, which writes the whole value itself with no
     * braces added here.
     */
    public final HashMap typeAdapters;
    public final ObjectSerializer objectSerializer;

    public JsonStreamWriter(Writer writer, HashMap serializers, HashMap typeAdapters, ObjectSerializer objectSerializer, boolean serializeNulls) {
        this.enabled = true;
        this.writer = new JsonWriter(writer);
        this.serializers = serializers;
        this.typeAdapters = typeAdapters;
        this.objectSerializer = objectSerializer;
        this.serializeNulls = serializeNulls;
    }

    /**
     * Goes through writeNamedValue, so the null rule applies to object fields but not to the
     * primitive field methods below.
     */
    @Override
    public final FieldEncoderContext addObjectField(FieldSpec fieldSpec, Object value) throws IOException {
        writeNamedValue(value, fieldSpec.name);
        return this;
    }

    @Override
    public final ValueWriter writeString(String value) throws IOException {
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueWriter writeBoolean(boolean value) throws IOException {
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    /**
     * Primitive field writers emit the name and then the value directly; they never skip a field.
     */
    @Override
    public final FieldEncoderContext writeBooleanField(FieldSpec fieldSpec, boolean value) throws IOException {
        checkNotClosed();
        this.writer.name(fieldSpec.name);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldEncoderContext writeIntField(FieldSpec fieldSpec, int value) throws IOException {
        checkNotClosed();
        this.writer.name(fieldSpec.name);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldEncoderContext writeDoubleField(FieldSpec fieldSpec, double value) throws IOException {
        checkNotClosed();
        this.writer.name(fieldSpec.name);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldEncoderContext writeLongField(FieldSpec fieldSpec, long value) throws IOException {
        checkNotClosed();
        this.writer.name(fieldSpec.name);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    /**
     * Dispatch order is null, Number, arrays, Collection, Map, struct encoder, typed adapter,
     * Enum, then the fallback serializer; for example, a class registered in serializers that also
     * implements Collection is written as a JSON array, because the Collection check comes first.
     */
    public final JsonStreamWriter writeObject(Object value) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (value == null) {
                jsonWriter.nullValue();
                return this;
            }
            if (value instanceof Number) {
                jsonWriter.value((Number) value);
                return this;
            }
            Class<?> cls = value.getClass();
            if (cls.isArray()) {
                // byte[] becomes one Base64 string without line breaks rather than an array of
                // numbers; for example {1, 2, 3} is written as "AQID".
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    checkNotClosed();
                    jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    return this;
                }
                // Primitive arrays are written element by element; Number and object arrays
                // recurse, so their elements go through the same dispatch.
                jsonWriter.beginArray();
                if (value instanceof int[]) {
                    for (int element : (int[]) value) {
                        jsonWriter.value(element);
                    }
                } else if (value instanceof long[]) {
                    for (long element : (long[]) value) {
                        checkNotClosed();
                        jsonWriter.value(element);
                    }
                } else if (value instanceof double[]) {
                    double[] doubles = (double[]) value;
                    int length = doubles.length;
                    int i = 0;
                    while (i < length) {
                        jsonWriter.value(doubles[i]);
                        i++;
                    }
                } else if (value instanceof boolean[]) {
                    boolean[] booleans = (boolean[]) value;
                    int length = booleans.length;
                    int i = 0;
                    while (i < length) {
                        jsonWriter.value(booleans[i]);
                        i++;
                    }
                } else if (value instanceof Number[]) {
                    Number[] numbers = (Number[]) value;
                    int length = numbers.length;
                    int i = 0;
                    while (i < length) {
                        writeObject(numbers[i]);
                        i++;
                    }
                } else {
                    Object[] objects = (Object[]) value;
                    int length = objects.length;
                    int i = 0;
                    while (i < length) {
                        writeObject(objects[i]);
                        i++;
                    }
                }
                jsonWriter.endArray();
                return this;
            } else if (value instanceof Collection) {
                Collection collection = (Collection) value;
                jsonWriter.beginArray();
                for (Object element : collection) {
                    writeObject(element);
                }
                jsonWriter.endArray();
                return this;
            } else if (value instanceof Map) {
                Map map = (Map) value;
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
                // Both lookups use the exact class, so a subclass of a registered class falls
                // through to the later branches.
                StructEncoder structEncoder = (StructEncoder) this.serializers.get(cls);
                if (structEncoder != null) {
                    jsonWriter.beginObject();
                    structEncoder.encode(value, this);
                    jsonWriter.endObject();
                    return this;
                }
                TypedAdapter typedAdapter = (TypedAdapter) this.typeAdapters.get(value.getClass());
                if (typedAdapter != null) {
                    typedAdapter.encode(value, this);
                    return this;
                } else if (value instanceof Enum) {
                    // Numbered enums are written as their number, others by name(), so a constant
                    // RED becomes "RED".
                    if (value instanceof NumberedEnum) {
                        int number = ((NumberedEnum) value).getNumber();
                        checkNotClosed();
                        jsonWriter.value(number);
                    } else {
                        String name = ((Enum) value).name();
                        checkNotClosed();
                        jsonWriter.value(name);
                    }
                    return this;
                } else {
                    // Types with no registered encoder that are not enums are handed to
                    // objectSerializer after an object is opened.
                    jsonWriter.beginObject();
                    this.objectSerializer.encode(value, this);
                    throw null;
                }
            }
        } catch (Throwable th) {
            // Any throwable, including the checked IOException from JsonWriter, is passed on
            // unwrapped even though writeObject declares no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    public final JsonStreamWriter writeNamedValue(Object value, String name) throws IOException {
        // When the flag is set, null values are skipped together with their names.
        if (this.serializeNulls) {
            if (value != null) {
                checkNotClosed();
                this.writer.name(name);
                writeObject(value);
            }
        } else {
            checkNotClosed();
            this.writer.name(name);
            if (value == null) {
                this.writer.nullValue();
            } else {
                writeObject(value);
            }
        }
        return this;
    }

    /**
     * Throws IllegalStateException when enabled is false; since enabled is fixed to true, the
     * check passes for every instance built by this constructor.
     */
    public final void checkNotClosed() {
        if (!this.enabled) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
