package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;

import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzqu;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FontMetadataHelper implements Provider {
    public final int variant;
    public static final FontMetadataHelper BOOLEAN_FLAG = new FontMetadataHelper(9);
    public static final FontMetadataHelper INT_FLAG_ONE = new FontMetadataHelper(10);
    public static final FontMetadataHelper INT_FLAG_TWO = new FontMetadataHelper(11);
    public static final FontMetadataHelper INT_FLAG_THREE = new FontMetadataHelper(12);
    public static final FontMetadataHelper INT_FLAG_FOUR = new FontMetadataHelper(13);
    public static final FontMetadataHelper OTHER_FLAG = new FontMetadataHelper(14);
    public static final FontMetadataHelper DEFAULT_FLAG = new FontMetadataHelper(15);
    @SuppressLint({"StaticFieldLeak"})
    public static androidx.fragment.app.f host;

    public FontMetadataHelper(int i) {
        this.variant = i;
    }

    public static final void checkJsonEncoder(Encoder encoder) {
        KotlinChecks.checkNotNullParameter(encoder, "<this>");
        if (!(encoder instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + Reflection.classOf(encoder.getClass()));
        }
    }

    public static void appendElement(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            sb.append((CharSequence) function1.invoke(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append(obj.toString());
        }
    }

    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        KotlinChecks.checkNotNullParameter(decoder, "<this>");
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + Reflection.classOf(decoder.getClass()));
    }

    public static final void closeFinally(CloseableResource resource, Throwable cause) {
        try {
            if (resource != null) {
                if (cause == null) {
                    resource.close();
                    return;
                }
                try {
                    resource.close();
                } catch (Throwable closeError) {
                    CoroutineLauncher.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static float getScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.sqrt((float) Math.pow(values[0], 2.0d) + (float) Math.pow(values[3], 2.0d));
    }

    public static NoOpHolder readMetadata(MappedByteBuffer mappedByteBuffer) {
        try {
            ByteBuffer buffer = mappedByteBuffer.duplicate();
            buffer.order(ByteOrder.BIG_ENDIAN);
            buffer.position(buffer.position() + 4);
            int tableCount = buffer.getShort() & 65535;
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            buffer.position(buffer.position() + 6);
            long metaOffset;
            int i = 0;
            while (true) {
                if (i >= tableCount) {
                    metaOffset = -1;
                    break;
                }
                int tag = buffer.getInt();
                buffer.position(buffer.position() + 4);
                metaOffset = buffer.getInt() & 4294967295L;
                buffer.position(buffer.position() + 4);
                // "meta" table tag
                if (1835365473 == tag) {
                    break;
                }
                i++;
            }
            if (metaOffset != -1) {
                buffer.position(((int) (metaOffset - buffer.position())) + buffer.position());
                buffer.position(buffer.position() + 12);
                long entryCount = buffer.getInt() & 4294967295L;
                for (int entry = 0; entry < entryCount; entry++) {
                    int entryTag = buffer.getInt();
                    long dataOffset = buffer.getInt() & 4294967295L;
                    buffer.getInt();
                    // "Emji" or "emji" entry
                    if (1164798569 == entryTag || 1701669481 == entryTag) {
                        buffer.position((int) (metaOffset + dataOffset));
                        NoOpHolder noOpHolder = new NoOpHolder();
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        int rootOffset = buffer.getInt(buffer.position());
                        int position = buffer.position() + rootOffset;
                        noOpHolder.buffer = buffer;
                        noOpHolder.position = position;
                        int vtableStart = position - buffer.getInt(position);
                        noOpHolder.vtableStart = vtableStart;
                        noOpHolder.vtableSize = noOpHolder.buffer.getShort(vtableStart);
                        return noOpHolder;
                    }
                }
            }
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ArrayList toList(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    public static ObjectMap toMap(JSONObject jSONObject) throws JSONException {
        ObjectMap map = new ObjectMap<>();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = jSONObject.get(next);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            } else if (obj.equals(JSONObject.NULL)) {
                obj = null;
            }
            map.put(next, obj);
        }
        return map;
    }

    @Override
    public Object zza() {
        switch (this.variant) {
            case 9:
                return Boolean.valueOf(zzpe.zza());
            case 10: {
                List flags = MeasurementFlags.ALL;
                return Integer.valueOf((int) zzoy.zzP());
            }
            case 11: {
                List flags = MeasurementFlags.ALL;
                return Integer.valueOf((int) zzoy.zzt());
            }
            case 12: {
                List flags = MeasurementFlags.ALL;
                return Integer.valueOf((int) zzoy.zzx());
            }
            case 13: {
                List flags = MeasurementFlags.ALL;
                return Integer.valueOf((int) zzoy.zzar());
            }
            case 14: {
                List flags = MeasurementFlags.ALL;
                return zzqu.zzb();
            }
            default: {
                List flags = MeasurementFlags.ALL;
                return zzoy.zza();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
