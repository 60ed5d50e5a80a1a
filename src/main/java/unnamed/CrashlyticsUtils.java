/*
 * Gathers unrelated static helpers (argument checks, quiet closing, null-first comparison, gzip
 * copying, Bundle value handling, media URI matching, view tagging and a native face-detection
 * call) with a stack-trace filter and level-gated logging under the "FirebaseCrashlytics" tag. The
 * static helpers share no state. The instance methods depend only on the Android log settings.
 * Several shared instances differ only in their typeCode, and Marker constants sit alongside them.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import a.bd.jniutils.FaceAttributeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.zzoy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPOutputStream;


import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public class CrashlyticsUtils implements StackTraceFilter {
    public static final CrashlyticsUtils NO_OP = new CrashlyticsUtils(0);
    public static final Marker REMOVED_TASK = new Marker("REMOVED_TASK", 1);
    public static final Marker CLOSED_EMPTY = new Marker("CLOSED_EMPTY", 1);
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final CrashlyticsUtils UNKNOWN_TYPE = new CrashlyticsUtils(3);
    public static final Marker STATE_REG = new Marker("STATE_REG", 1);
    public static final Marker STATE_COMPLETED = new Marker("STATE_COMPLETED", 1);
    public static final Marker STATE_CANCELLED = new Marker("STATE_CANCELLED", 1);
    public static final CrashlyticsUtils EXTENSION_TYPE = new CrashlyticsUtils(17);
    public static final CrashlyticsUtils DEFAULT_TYPE = new CrashlyticsUtils(18);
    /**
     * Integer tag given at construction; the shared static instances differ only in this value.
     */
    public final int typeCode;

    public CrashlyticsUtils(final int typeCode) {
        this.typeCode = typeCode;
    }

    public static void checkArgument(final String s, final boolean b) {
        if (!b) {
            throw new IllegalArgumentException(s);
        }
    }

    public static void checkNonNegative(final int n) {
        if (n < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(final Object o, final String s) {
        if (o == null) {
            throw new NullPointerException(s);
        }
    }

    public static void closeQuietly(final CloseableResource closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ex) {
                // ignored
            }
        }
    }

    /**
     * Nulls sort before any non-null value. The same reference, including two nulls, gives 0
     * without calling compareTo.
     */
    public static int compareNullable(final Comparable comparable, final Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Returns 1 when the model file is missing or when the native run sets output[1] to a nonzero
     * value. It returns 0 for an invalid bitmap, a zero output[1] or any exception, which is
     * printed and swallowed.
     */
    public static int isFaceDetected(final Context context, final Bitmap bitmap, final float[] points) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(points, "points");
        final int result = 0;
        try {
            final File fileStreamPath = context.getFileStreamPath(StringDecoder.decode("", ""));
            if (!fileStreamPath.exists()) {
                return 1;
            }
            final String absolutePath = fileStreamPath.getAbsolutePath();
            final FaceAttributeUtils instance = FaceAttributeUtils.a;
            final String asset = Assertions.readAsset(context.getAssets(), StringDecoder.decode("", ""));
            Preconditions.checkNotNullExpressionValue(asset, StringDecoder.decode("", ""));
            Preconditions.checkNotNull(absolutePath);
            // Loads the model from the asset and the file path; the returned handle drives both
            // run and release.
            final long handle = instance.a(context, asset, absolutePath);
            try {
                final int[] output = new int[6];
                // When the bitmap is invalid, the finally block still releases the handle, and the
                // method falls through to return 0.
                if (BitmapUtils3.isBitmapValid(bitmap)) {
                    instance.run(handle, bitmap, points, output);
                    return output[1] != 0 ? 1 : result;
                }
            } finally {
                // these handle values mean the model was not loaded, so there is nothing to release
                if (!ArrayUtils.asList(new Long[] { 0L, -1L, -100L, -101L, -102L, -103L }).contains(handle)) {
                    instance.release(handle);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Streams the input into a gzip file in 8 KB chunks. The output stream is closed on every
     * path, but the input stream is left open for the caller.
     */
    public static void compressToGzip(final File file, final InputStream inputStream) throws IOException {
        final byte[] buffer = new byte[8192];
        GZIPOutputStream gzipStream = null;
        try {
            gzipStream = new GZIPOutputStream(new FileOutputStream(file));
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 at end of stream, which ends the copy.
                if (read <= 0) {
                    break;
                }
                gzipStream.write(buffer, 0, read);
            }
            // finish writes the gzip trailer before the close in the finally block.
            gzipStream.finish();
        } finally {
            IoUtils.close(gzipStream);
        }
    }

    public static boolean isMediaStoreUri(final Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static final void setTagModel(final View view, final SavedStateOwner savedStateOwner) {
        Preconditions.checkNotNullParameter(view, "<this>");
        // Stores the owner in the view's tag under a resource id, so later code can read it back
        // from the view.
        view.setTag(R.id.akk, savedStateOwner);
    }

    /**
     * Double and Long values keep their type, and any other object is stored as its toString text;
     * a null value throws from toString.
     */
    public static void putValue(final Bundle bundle, final Object o) {
        if (o instanceof Double) {
            bundle.putDouble("value", (Double) o);
        }
        else if (o instanceof Long) {
            bundle.putLong("value", (Long) o);
        }
        else {
            bundle.putString("value", o.toString());
        }
    }

    /**
     * An absent key or null value returns defaultValue. A value of the expected class or a
     * subclass is returned as is, and any other type throws IllegalStateException naming both
     * classes.
     */
    public static Object getTypedValue(final Bundle bundle, final String str, final Class clazz, final Object defaultValue) {
        final Object value = bundle.get(str);
        if (value == null) {
            return defaultValue;
        }
        if (!clazz.isAssignableFrom(value.getClass())) {
            final String canonicalName = clazz.getCanonicalName();
            final String canonicalName2 = value.getClass().getCanonicalName();
            throw new IllegalStateException("Invalid conditional user property field type. '" + str + "' expected ["
                    + canonicalName + "] but was [" + canonicalName2 + "]");
        }
        return value;
    }

    /**
     * Collapses runs of a repeating frame sequence. A two-frame cycle repeated 12 times (24
     * frames) keeps its first 10 occurrences (20 frames). A trace whose cycles repeat 10 times or
     * fewer comes back unchanged.
     */
    @Override
    public StackTraceElement[] filter(final StackTraceElement[] elements) {
        final HashMap<StackTraceElement, Integer> map = new HashMap<>();
        // The output can never be longer than the input, so a buffer of the same length is enough.
        final StackTraceElement[] buffer = new StackTraceElement[elements.length];
        int repeatCount = 1;
        int size = 0;
        int next;
        for (int index = 0; index < elements.length; index = next + 1) {
            final StackTraceElement element = elements[index];
            final Integer previous = map.get(element);
            handled: {
                if (previous != null) {
                    final int previousIndex = previous;
                    final int cycleLength = index - previousIndex;
                    // A repeat is checked only when a full cycle of the same length still fits
                    // before the end of the array.
                    if (index + cycleLength <= elements.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= cycleLength) {
                                // the frames since the previous occurrence repeat here; keep at most 10 copies
                                if (repeatCount < 10) {
                                    System.arraycopy(elements, index, buffer, size, cycleLength);
                                    size += cycleLength;
                                    repeatCount++;
                                }
                                // Moves the loop past the whole matched cycle; frames of a skipped
                                // repeat are dropped.
                                next = cycleLength - 1 + index;
                                break handled;
                            }
                            if (!elements[previousIndex + offset].equals(elements[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                buffer[size] = elements[index];
                size++;
                // Any frame that does not start a repeat resets the count, so a new cycle starts
                // its own limit of 10.
                repeatCount = 1;
                next = index;
            }
            // Records the most recent index of the frame, so the next cycle length is measured
            // from its latest occurrence.
            map.put(element, index);
        }
        final StackTraceElement[] trimmed = new StackTraceElement[size];
        System.arraycopy(buffer, 0, trimmed, 0, size);
        // The original array is returned when nothing was removed.
        if (size < elements.length) {
            return trimmed;
        }
        return elements;
    }


    /**
     * INFO (4) and higher levels always pass. VERBOSE and DEBUG pass only when the tag is enabled
     * for that level.
     */
    public boolean isLoggable(final int n) {
        return 4 <= n || Log.isLoggable("FirebaseCrashlytics", n);
    }


    public void logDebug(final String s) {
        if (this.isLoggable(3)) {
            Log.d("FirebaseCrashlytics", s, (Throwable) null);
        }
    }

    public void logVerbose(final String s) {
        if (this.isLoggable(2)) {
            Log.v("FirebaseCrashlytics", s, (Throwable) null);
        }
    }

    /**
     * WARN is level 5, so this always logs.
     */
    public void logWarning(final String s, final Exception ex) {
        if (this.isLoggable(5)) {
            Log.w("FirebaseCrashlytics", s, (Throwable) ex);
        }
    }


    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
