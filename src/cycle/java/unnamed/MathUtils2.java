package unnamed;

import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.zzoy;

import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONObject;

public final class MathUtils2 implements ResultListener3, Supplier, Provider {
    public static final MathUtils2 TYPE_ZERO = new MathUtils2(0);
    public static final MathUtils2 TYPE_ONE = new MathUtils2(1);
    public static final MathUtils2 TYPE_ELEVEN = new MathUtils2(11);
    public static final MathUtils2 TYPE_TWELVE = new MathUtils2(12);
    public static final MathUtils2 TYPE_THIRTEEN = new MathUtils2(13);
    public static final MathUtils2 TYPE_FOURTEEN = new MathUtils2(14);
    public static final MathUtils2 TYPE_FIFTEEN = new MathUtils2(15);
    public static final MathUtils2 TYPE_SIXTEEN = new MathUtils2(16);

    public final int kind;

    @Override
    public void onStart(LifecycleCallbacks lifecycleCallbacks) {
    }

    public static final Transform5 createByJsonObject(JSONObject object, float width, float height) {
        if (object == null) {
            return null;
        }
        try {
            Transform5 transform = new Transform5(0);
            transform.enabled = object.optBoolean(StringDecoder.decode("", ""));
            transform.scale = (float) object.optDouble(StringDecoder.decode("", ""), 1.0);
            if (width > 1.0F) {
                // absolute values are converted to percentages
                float scaled = (float) object.getDouble(StringDecoder.decode("", "")) / width;
                float percent = 100;
                transform.left = scaled * percent;
                transform.top = (float) object.getDouble(StringDecoder.decode("", "")) / height * percent;
                transform.right = percent - (float) object.getDouble(StringDecoder.decode("", "")) / width * percent;
                transform.bottom = percent - (float) object.getDouble(StringDecoder.decode("", "")) / width * percent;
            } else {
                transform.top = (float) object.optDouble(StringDecoder.decode("", ""), 0.0);
                transform.left = (float) object.optDouble(StringDecoder.decode("", ""), 0.0);
                transform.right = (float) object.optDouble(StringDecoder.decode("", ""), 0.0);
                transform.bottom = (float) object.optDouble(StringDecoder.decode("", ""), 0.0);
            }
            return transform;
        } catch (Exception e) {
            Logger2.log(StringDecoder.decode("", ""), "createByJsonObject Exception : " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static final InetAddress decodeIpv6(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                if (b == 16) {
                    return null;
                }
                int next = pos + 2;
                if (next <= limit && Analytics.startsWithAt(input, pos, "::", false)) {
                    if (compress != -1) {
                        return null;
                    }
                    b += 2;
                    if (next == limit) {
                        compress = b;
                        break;
                    }
                    compress = b;
                    groupOffset = next;
                } else {
                    if (b != 0) {
                        if (!Analytics.startsWithAt(input, pos, ":", false)) {
                            if (Analytics.startsWithAt(input, pos, ".", false)) {
                                // embedded IPv4 suffix replaces the last group
                                int start = b - 2;
                                int addressOffset = start;
                                int octetEnd;
                                for (; groupOffset < limit; groupOffset = octetEnd) {
                                    if (addressOffset == 16) {
                                        return null;
                                    }
                                    if (addressOffset != start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (octetEnd = groupOffset; octetEnd < limit; octetEnd++) {
                                        char charAt = input.charAt(octetEnd);
                                        if (Preconditions.compare(charAt, 48) < 0 || Preconditions.compare(charAt, 57) > 0) {
                                            break;
                                        }
                                        if (octet == 0 && groupOffset != octetEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + charAt - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (octetEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[addressOffset] = (byte) octet;
                                    addressOffset++;
                                }
                                if (addressOffset == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                for (; pos < limit; pos++) {
                    int digit = HexUtil.decodeHexDigit(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int low = b + 1;
                address[b] = (byte) ((value >>> 8) & 255);
                b += 2;
                address[low] = (byte) (value & 255);
            }
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                System.arraycopy(address, compress, address, 16 - (b - compress), b - compress);
                Arrays.fill(address, compress, (compress + 16) - b, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void appendValue(StringBuilder stringBuilder, Object obj, HashMap<Object, Object> hashMap) {
        if (obj == null) {
            stringBuilder.append("null");
        } else if (!obj.getClass().isArray()) {
            try {
                stringBuilder.append(obj.toString());
            } catch (Throwable e) {
                StoreUtils.report("SLF4J: Failed toString() invocation on an object of type [" + obj.getClass().getName() + ']', e);
                stringBuilder.append("[FAILED toString()]");
            }
        } else if (obj instanceof boolean[]) {
            boolean[] values = (boolean[]) obj;
            stringBuilder.append('[');
            int length = values.length;
            int i = 0;
            while (i < length) {
                stringBuilder.append(values[i]);
                i++;
                if (i != length) {
                    stringBuilder.append(", ");
                }
            }
            stringBuilder.append(']');
        } else {
            int i = 0;
            if (obj instanceof byte[]) {
                byte[] values = (byte[]) obj;
                stringBuilder.append('[');
                int length = values.length;
                while (i < length) {
                    stringBuilder.append((int) values[i]);
                    i++;
                    if (i != length) {
                        stringBuilder.append(", ");
                    }
                }
                stringBuilder.append(']');
            } else if (obj instanceof char[]) {
                char[] values = (char[]) obj;
                stringBuilder.append('[');
                int length = values.length;
                while (i < length) {
                    stringBuilder.append(values[i]);
                    i++;
                    if (i != length) {
                        stringBuilder.append(", ");
                    }
                }
                stringBuilder.append(']');
            } else if (obj instanceof short[]) {
                short[] values = (short[]) obj;
                stringBuilder.append('[');
                int length = values.length;
                while (i < length) {
                    stringBuilder.append((int) values[i]);
                    i++;
                    if (i != length) {
                        stringBuilder.append(", ");
                    }
                }
                stringBuilder.append(']');
            } else if (obj instanceof int[]) {
                int[] values = (int[]) obj;
                stringBuilder.append('[');
                int length = values.length;
                while (i < length) {
                    stringBuilder.append(values[i]);
                    i++;
                    if (i != length) {
                        stringBuilder.append(", ");
                    }
                }
                stringBuilder.append(']');
            } else if (obj instanceof long[]) {
                long[] values = (long[]) obj;
                stringBuilder.append('[');
                int length = values.length;
                while (i < length) {
                    stringBuilder.append(values[i]);
                    i++;
                    if (i != length) {
                        stringBuilder.append(", ");
                    }
                }
                stringBuilder.append(']');
            } else if (obj instanceof float[]) {
                float[] values = (float[]) obj;
                stringBuilder.append('[');
                int length = values.length;
                while (i < length) {
                    stringBuilder.append(values[i]);
                    i++;
                    if (i != length) {
                        stringBuilder.append(", ");
                    }
                }
                stringBuilder.append(']');
            } else if (obj instanceof double[]) {
                double[] values = (double[]) obj;
                stringBuilder.append('[');
                int length = values.length;
                while (i < length) {
                    stringBuilder.append(values[i]);
                    i++;
                    if (i != length) {
                        stringBuilder.append(", ");
                    }
                }
                stringBuilder.append(']');
            } else {
                Object[] values = (Object[]) obj;
                stringBuilder.append('[');
                // arrays already being printed are shown as "..." to stop cycles
                if (!hashMap.containsKey(values)) {
                    hashMap.put(values, null);
                    int length = values.length;
                    while (i < length) {
                        Object element = values[i];
                        appendValue(stringBuilder, element, hashMap);
                        i++;
                        if (i != length) {
                            stringBuilder.append(", ");
                        }
                    }
                    hashMap.remove(values);
                } else {
                    stringBuilder.append("...");
                }
                stringBuilder.append(']');
            }
        }
    }

    public static final CancellableContinuation getOrCreateCancellableContinuation(Continuation<?> continuation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            CancellableContinuation cancellableContinuation = null;
            claim:
            while (true) {
                AtomicReferenceFieldUpdater updater = DispatchedContinuation.reusableUpdater;
                Object obj = updater.get(dispatchedContinuation);
                Marker marker = AdManager2.reusableClaimed;
                if (obj == null) {
                    updater.set(dispatchedContinuation, marker);
                    break;
                } else if (obj instanceof CancellableContinuation) {
                    do {
                        if (updater.compareAndSet(dispatchedContinuation, obj, marker)) {
                            cancellableContinuation = (CancellableContinuation) obj;
                            break claim;
                        }
                    } while (updater.get(dispatchedContinuation) == obj);
                } else if (!(obj == marker ? true : obj instanceof Throwable)) {
                    throw new IllegalStateException(("Inconsistent state " + obj).toString());
                }
            }
            if (cancellableContinuation != null) {
                Object state = CancellableContinuation.stateUpdater.get(cancellableContinuation);
                if (!(state instanceof Node) || ((Node) state).idempotentResume == null) {
                    CancellableContinuation.decisionUpdater.set(cancellableContinuation, 536870911);
                    CancellableContinuation.stateUpdater.set(cancellableContinuation, Constants2.active);
                } else {
                    cancellableContinuation.detachChild();
                    cancellableContinuation = null;
                }
                if (cancellableContinuation != null) {
                    return cancellableContinuation;
                }
            }
            return new CancellableContinuation(2, continuation);
        }
        return new CancellableContinuation(1, continuation);
    }

    public static int roundFloat(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static final void throwSubtypeNotRegistered(PolymorphicBase baseClass, String str) {
        throw new BaseException(str == null ? "Class discriminator was missing and no default serializers were registered " + ("in the polymorphic scope of '" + baseClass.getSimpleName() + "'") + '.' : "Serializer for subclass '" + str + "' is not found in the polymorphic scope of '" + baseClass.getSimpleName() + "'.\nCheck if class with serial name '" + str + "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '" + str + "' has to be '@Serializable', and the base class '" + baseClass.getSimpleName() + "' has to be sealed and '@Serializable'.");
    }

    public static final String toCanonicalHost(String host) {
        String result = null;
        if (StringUtils.contains(host, ":", false)) {
            InetAddress inetAddress = (!Analytics.startsWith(host, "[", false) || !Analytics.endsWith(host, "]", false)) ? decodeIpv6(0, host.length(), host) : decodeIpv6(1, host.length() - 1, host);
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            if (address.length == 16) {
                // the longest run of zero groups (at least two) is written as "::"
                int longestRunOffset = -1;
                int longestRunLength = 0;
                int runEnd;
                for (int i = 0; i < address.length; i = runEnd + 2) {
                    for (runEnd = i; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
                    }
                    int runLength = runEnd - i;
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunLength = runLength;
                        longestRunOffset = i;
                    }
                }
                Buffer2 buffer = new Buffer2();
                int i = 0;
                while (i < address.length) {
                    if (i != longestRunOffset) {
                        if (i > 0) {
                            buffer.writeByte(58);
                        }
                        byte high = address[i];
                        int highBits = high & 255;
                        byte low = address[i + 1];
                        byte[] hexDigits = HexUtil.HEX_DIGITS;
                        buffer.writeHex((highBits << 8) | (low & 255));
                        i += 2;
                    } else {
                        buffer.writeByte(58);
                        i += longestRunLength;
                        if (i == 16) {
                            buffer.writeByte(58);
                        }
                    }
                }
                return buffer.readString();
            } else if (address.length == 4) {
                return inetAddress.getHostAddress();
            } else {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
        } else {
            try {
                String ascii = IDN.toASCII(host);
                Preconditions.checkExpressionNotNull(ascii, "IDN.toASCII(host)");
                Locale locale = Locale.US;
                Preconditions.checkExpressionNotNull(locale, "Locale.US");
                String lowerCase = ascii.toLowerCase(locale);
                Preconditions.checkExpressionNotNull(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                if (lowerCase.length() == 0) {
                    return null;
                }
                int length = lowerCase.length();
                for (int i = 0; i < length; i++) {
                    char charAt = lowerCase.charAt(i);
                    if (Preconditions.compare(charAt, 31) <= 0 || Preconditions.compare(charAt, 127) >= 0 || StringUtils.indexOf("", charAt, 0, 6) != -1) {
                        return result;
                    }
                }
                result = lowerCase;
            } catch (IllegalArgumentException ignored) {
            }
            return result;
        }
    }

    @Override
    public final void onStop(LifecycleCallbacks lifecycleCallbacks) {
        lifecycleCallbacks.onStop();
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 11) {
            List list = ProviderList.entries;
            return zzoy.zzJ();
        } else if (i == 12) {
            List list = ProviderList.entries;
            return zzoy.zzy();
        } else if (i == 13) {
            List list = ProviderList.entries;
            return (int) zzoy.zzas();
        } else if (i == 14) {
            List list = ProviderList.entries;
            return (int) zzoy.zzq();
        } else if (i == 15) {
            List list = ProviderList.entries;
            return zzoy.zzj();
        } else {
            List list = ProviderList.entries;
            return zzoy.zzC();
        }
    }

    public MathUtils2(int i) {
        this.kind = i;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
