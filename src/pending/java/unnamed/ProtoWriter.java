/*
 * Writes objects in protocol-buffer wire format to an output stream. Each field number comes from
 * a Protobuf annotation stored in its FieldDescriptor. Each value is written as a varint key
 * (field number shifted left three bits, ORed with the wire type) followed by its payload.
 * encodeObject dispatches on runtime type. Strings, bytes, numbers, booleans, collections and maps
 * are written directly. Other classes go to registered object or value encoders, then to
 * IntEncodable and enum handling, and finally to the fallback encoder. Nested messages are encoded
 * twice: first into a counting stream to learn their length, then into the real output.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoWriter implements ObjectEncoderContext {
    public static final FieldDescriptor KEY_DESCRIPTOR;
    /**
     * Encoder handed each Map.Entry when a map value is written.
     */
    public static final MapEntryEncoder DEFAULT_ENCODER = new MapEntryEncoder();
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final DefaultEncoder fallbackEncoder;
    public final HashMap objectEncoders;
    /**
     * Not final because encodeNested swaps in a counting stream while measuring and restores it
     * afterwards.
     */
    public OutputStream output;
    /**
     * One shared context reused for every value encoder; encodeObject resets its fields before
     * each use.
     */
    public final ValueEncoderContext context = new ValueEncoderContext(this);
    public final HashMap valueEncoders;

    static {
        // Map entries get field 1 for the key and field 2 for the value, the usual protobuf
        // map-entry layout.
        HashMap map = HashMaps.of(Protobuf.class, new ProtobufValue(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", MapViews.readOnly(map));
        HashMap map2 = HashMaps.of(Protobuf.class, new ProtobufValue(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", MapViews.readOnly(map2));
    }

    public ProtoWriter(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, DefaultEncoder defaultEncoder) {
        this.output = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = defaultEncoder;
    }

    /**
     * Returns the field number; a descriptor without a Protobuf annotation raises
     * EncodingException.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) ((Annotation) fieldDescriptor.properties.get(Protobuf.class));
        if (protobuf != null) {
            return ((ProtobufValue) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext encode(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    /**
     * When z is true, empty or zero values write nothing. Collection elements and map entries pass
     * false, so zeros inside repeated fields are still written.
     */
    public final void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return;
            }
            // Wire type 2: key, byte length, then UTF-8 bytes. The length counts bytes, not chars,
            // so "é" has length 2, and field 3 gives key 3<<3|2 = 26.
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            // Each element is written as its own occurrence of the same field.
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeObject(fieldDescriptor, it.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            // Each entry becomes a separate nested message under the map's field number.
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                encodeNested(DEFAULT_ENCODER, fieldDescriptor, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            encodeDoubleField(fieldDescriptor, (Double) obj, z);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (z && floatValue == 0.0f) {
                return;
            }
            // Wire type 5 is followed by the float's four little-endian bytes.
            writeVarint32((getTag(fieldDescriptor) << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        // Any other Number is widened to long and written as a varint with wire type 0, so the key
        // is just tag<<3; a negative value takes ten bytes.
        if (obj instanceof Number) {
            long longValue = ((Number) obj).longValue();
            if (z && longValue == 0) {
                return;
            }
            Protobuf protobuf = (Protobuf) ((Annotation) fieldDescriptor.properties.get(Protobuf.class));
            Integer valueOf = protobuf != null ? Integer.valueOf(((ProtobufValue) protobuf).tag) : null;
            if (valueOf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(valueOf.intValue() << 3);
            writeVarint64(longValue);
            return;
        }
        if (obj instanceof Boolean) {
            // true is written as 1 and false as 0, so when skipping is on a false writes nothing.
            encodeIntField(fieldDescriptor, true != ((Boolean) obj).booleanValue() ? 0 : 1, z);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z && bArr.length == 0) {
                return;
            }
            // Byte arrays use the same length-delimited layout as strings, without any charset
            // step.
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);
            writeVarint32(bArr.length);
            this.output.write(bArr);
            return;
        }
        // Lookup uses the exact runtime class, so a subclass of a registered type does not match
        // here and falls through to the later branches.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, fieldDescriptor, obj, z);
            return;
        }
        ValueEncoder valueEncoder = (BaseValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            ValueEncoderContext valueEncoderContext = this.context;
            // The shared context is reset and given this field and skip flag before the value
            // encoder writes through it.
            valueEncoderContext.started = false;
            valueEncoderContext.field = fieldDescriptor;
            valueEncoderContext.skipDefault = z;
            valueEncoder.encode(obj, valueEncoderContext);
            return;
        }
        if (obj instanceof IntEncodable) {
            // IntEncodable values and enums are written as varints of their number or ordinal, and
            // zero is always skipped whatever z was.
            encodeIntField(fieldDescriptor, ((IntEncodable) obj).getNumber(), true);
        } else {
            if (!(obj instanceof Enum)) {
                // Anything still unmatched goes to the fallback encoder as a nested message.
                encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
                return;
            }
            encodeIntField(fieldDescriptor, ((Enum) obj).ordinal(), true);
        }
    }

    @Override
    public final ObjectEncoderContext encodeBooleanField(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        encodeIntField(fieldDescriptor, true != z ? 0 : 1, true);
        return this;
    }

    /**
     * Writes a varint with wire type 0 and skips zero when z is set. A negative int goes through
     * writeVarint32 and takes five bytes.
     */
    public final void encodeIntField(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) ((Annotation) fieldDescriptor.properties.get(Protobuf.class));
        Integer valueOf = protobuf != null ? Integer.valueOf(((ProtobufValue) protobuf).tag) : null;
        if (valueOf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarint32(valueOf.intValue() << 3);
        writeVarint32(i);
    }

    /** Measures the nested message first, then writes its length-delimited form. */
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        long j;
        // Measuring pass: output points at a counting stream, so the encoder's bytes are only
        // counted. The finally block restores the real stream even if encoding throws.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        try {
            OutputStream outputStream = this.output;
            this.output = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                this.output = outputStream;
            }
            j = countingOutputStream.count;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        countingOutputStream.close();
        // An empty nested message is dropped only when z is set, so map entries, which pass false,
        // are written even when empty.
        if (z && j == 0) {
            return;
        }
        // The second pass writes the key and measured length, then runs the encoder again into the
        // real stream. The encoder must therefore produce the same bytes both times. For example,
        // tag 2 with a 5-byte body gives 0x12, 0x05, then the body.
        writeVarint32((getTag(fieldDescriptor) << 3) | 2);
        writeVarint64(j);
        objectEncoder.encode(obj, this);
    }

    @Override
    public final ObjectEncoderContext encodeInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeIntField(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext encodeDouble(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeDoubleField(fieldDescriptor, d, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext encodeLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // A zero long is always skipped, whichever method reaches here.
        if (j == 0) {
            return this;
        }
        Protobuf protobuf = (Protobuf) ((Annotation) fieldDescriptor.properties.get(Protobuf.class));
        Integer valueOf = protobuf != null ? Integer.valueOf(((ProtobufValue) protobuf).tag) : null;
        if (valueOf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarint32(valueOf.intValue() << 3);
        writeVarint64(j);
        return this;
    }

    public final void encodeDoubleField(FieldDescriptor fieldDescriptor, double d, boolean z) throws IOException {
        if (z && d == 0.0d) {
            return;
        }
        // Wire type 1 is followed by the double's eight little-endian bytes.
        writeVarint32((getTag(fieldDescriptor) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    /**
     * Emits seven bits per byte, lowest group first, with the high bit set while more bytes
     * follow. For example, 300 is written as 0xAC, 0x02.
     */
    public final void writeVarint32(int i) throws IOException {
        while (true) {
            // The int is sign-extended into j for the test, but the unsigned shift of i ends a
            // negative value after five bytes.
            long j = i;
            if ((j & (-128)) == 0) {
                this.output.write(((int) j) & 127);
                return;
            } else {
                this.output.write(((int) j) | 128);
                i >>>= 7;
            }
        }
    }

    /**
     * Same scheme for 64-bit values; the unsigned shift ends a negative value after ten bytes.
     */
    public final void writeVarint64(long j) throws IOException {
        while (true) {
            long j2 = j & (-128);
            OutputStream outputStream = this.output;
            if (j2 == 0) {
                outputStream.write(((int) j) & 127);
                return;
            } else {
                outputStream.write((((int) j) & 127) | 128);
                j >>>= 7;
            }
        }
    }
}
