/*
 * Static helpers shared across the app. Ad revenue is summed in SharedPreferences until it is
 * large enough to report to Firebase Analytics. Analytics events go out with trimmed names and
 * values, and a "DAU" event is throttled through a timestamp in BackgroundSetup. There is also
 * seeding for a shift-based random state, ranged random integers, small float math, and deep
 * Bundle comparison. The static fields are shared process-wide, and logAnalyticsEvent guards its
 * part of them with the class lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.zzoy;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Array;
import java.util.List;
import java.util.concurrent.Executor;

public class AdsUtil {
    /**
     * -1 means not read yet. The first logAnalyticsEvent call loads "enable_analytics" (default 1)
     * and caches it for the life of the process, and only the value 1 lets events through.
     */
    public static int analyticsEnabled = -1;
    public static Bitmap bitmap;
    public static CachedValue firstCache;
    public static CachedValue secondCache;
    public static Executor executor;
    public static final AdsUtil variantListProvider = new AdsUtil(12);
    public static final AdsUtil defaultListProvider = new AdsUtil(13);
    public final int kind;

    public AdsUtil(int kind) {
        this.kind = kind;
    }

    /**
     * Splits the seed into its low and high 32 bits, sets v to the complement of the low half, and
     * mixes both halves into addend. It then advances 64 times so the first value a caller sees is
     * not read straight from the seed. Example: seed 1 gives x=1, y=0, v=-2,
     * addend=0^(1<<10)=1024.
     */
    public static final XorShiftState newXorShiftState(final long seed) {
        final int low = (int)seed;
        final int high = (int)(seed >> 32);
        final int inverted = ~low;
        final XorShiftState xorShiftState = new XorShiftState();
        xorShiftState.x = low;
        xorShiftState.y = high;
        xorShiftState.z = 0;
        xorShiftState.w = 0;
        xorShiftState.v = inverted;
        xorShiftState.addend = (high >>> 4 ^ low << 10);
        if (!((low | high | inverted) != 0)) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        for (int i = 0; i < 64; ++i) {
            xorShiftState.next();
        }
        return xorShiftState;
    }

    /**
     * Reads this event's "value" as a float and adds the pending amount stored under
     * "taichiTroasCache". Example: pending 0.004 plus 0.007 is 0.011, which is reported in USD and
     * resets the stored total to 0. A lone 0.007 is stored and waits for the next call instead.
     */
    public static final void reportAdRevenue(Context context, Bundle bundle) {
        Preconditions.checkNotNullParameter(context, "context");
        float revenue = (float)bundle.getDouble("value");
        // The preferences handle is opened once and kept in a shared static for later calls.
        if (TaiChiPrefs.prefs == null) {
            TaiChiPrefs.prefs = context.getSharedPreferences("sp_tai_chi", Context.MODE_PRIVATE);
        }
        SharedPreferences sharedPreferences = TaiChiPrefs.prefs;
        Preconditions.checkNotNull(sharedPreferences);
        revenue += sharedPreferences.getFloat("taichiTroasCache", 0.0f);
        // Revenue is accumulated until it reaches 0.01 before it is reported.
        if ((double)revenue >= 0.01) {
            Bundle params = new Bundle();
            params.putDouble("value", revenue);
            params.putString("currency", "USD");
            FirebaseAnalytics.getInstance(context).a(params, "Total_Ads_Revenue_001");
            params.toString();
            TaiChiPrefs.saveTotal(context, 0.0f);
        } else {
            TaiChiPrefs.saveTotal(context, revenue);
        }
    }

    /**
     * Uses only the first two elements of each array, for example (0,0) and (4,2) give (2,1).
     */
    public static final float[] midpoint(float[] point1, float[] point2) {
        Preconditions.checkNotNullParameter(point1, "fArr");
        Preconditions.checkNotNullParameter(point2, "fArr2");
        return new float[]{(point1[0] + point2[0]) / 2.0f, (point1[1] + point2[1]) / 2.0f};
    }

    /**
     * Needs at least one value, because an empty call fails when it reads values[0].
     */
    public static final float minOf(final float... values) {
        float min = values[0];
        for (float v : values) {
            min = Math.min(min, v);
        }
        return min;
    }

    /**
     * The range is inclusive at both ends. last+1 is passed as the upper bound so that last itself
     * can be drawn.
     */
    public static final int nextIntInRange(IntRange range, RandomSource.DefaultRandom random) {
        Preconditions.checkNotNullParameter(random, "<this>");
        if (range.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot get random in empty range: ");
            sb.append(range);
            throw new IllegalArgumentException(sb.toString());
        }
        int first = range.first;
        int last = range.last;
        if (last < Integer.MAX_VALUE) {
            return RandomSource.DEFAULT.nextInt(first, last + 1);
        }
        // When last is Integer.MAX_VALUE, last+1 would overflow. The draw is shifted down by one
        // and then back up instead, which keeps the same inclusive span.
        if (first > Integer.MIN_VALUE) {
            return RandomSource.DEFAULT.nextInt(first - 1, last) + 1;
        }
        // This is reached only for the full int range, where any int is a valid result.
        return RandomSource.DEFAULT.nextInt();
    }

    /**
     * NaN has no integer value, so it is rejected. Otherwise Math.round rounds halves up, for
     * example 2.5f gives 3 and -2.5f gives -2.
     */
    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", ""));
    }

    /**
     * Copies only String, int, long, float, double and boolean values, and silently drops any
     * other type. Keys and the event name are cut to 40 characters and strings to 100. Any failure
     * is printed and swallowed, so logging never breaks the caller.
     */
    public static synchronized void logAnalyticsEvent(Context context, String eventName, Bundle bundle, boolean trackDau) {
        synchronized (AdsUtil.class) {
            if (context == null) {
                return;
            }
            if (analyticsEnabled == -1) {
                analyticsEnabled = PreferenceReader.getInt(context, null, "enable_analytics", 1);
            }
            if (analyticsEnabled != 1) {
                return;
            }
            try {
                Bundle params = new Bundle();
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        if (value instanceof String) {
                            String text = (String) value;
                            params.putString(truncateParamName(key), text == null ? null : text.substring(0, Math.min(100, text.length())));
                        } else if (value instanceof Integer) {
                            params.putInt(truncateParamName(key), ((Integer) value).intValue());
                        } else if (value instanceof Long) {
                            params.putLong(truncateParamName(key), ((Long) value).longValue());
                        } else if (value instanceof Float) {
                            params.putFloat(truncateParamName(key), ((Float) value).floatValue());
                        } else if (value instanceof Double) {
                            params.putDouble(truncateParamName(key), ((Double) value).doubleValue());
                        } else if (value instanceof Boolean) {
                            params.putBoolean(truncateParamName(key), ((Boolean) value).booleanValue());
                        }
                    }
                }
                FirebaseAnalytics.getInstance(context).a(params, truncateParamName(eventName));
                // "DAU" is sent at most once every 600000 ms (10 minutes) per process, with -1
                // meaning it has never been sent.
                if (trackDau && (BackgroundSetup.lastDau == -1 || System.currentTimeMillis() - BackgroundSetup.lastDau >= 600000)) {
                    BackgroundSetup.lastDau = System.currentTimeMillis();
                    BackgroundSetup.logEvent(context, "DAU");
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Keeps the first 40 characters, and null passes through as null.
     */
    public static String truncateParamName(String name) {
        if (name == null) {
            return null;
        }
        return name.substring(0,  Math.min(40, name.length()));
    }

    /**
     * Two nulls are equal and one null is not. Sizes must match, every key must exist in both, and
     * nested Bundles are compared recursively. Arrays are compared element by element through
     * reflection, so two separate int[]{1,2} count as equal. Any other values use equals.
     */
    public static boolean bundlesEqual(Bundle bundle, Bundle other) {
        Object value;
        if (bundle == null || other == null) {
            if (bundle == null && other == null) {
                return true;
            }
            return false;
        } else if (bundle.size() != other.size()) {
            return false;
        } else {
            for (String key : bundle.keySet()) {
                if (!other.containsKey(key)) {
                    return false;
                }
                value = bundle.get(key);
                Object otherValue = other.get(key);
                if (value == null || otherValue == null) {
                    if (!(value == null && otherValue == null)) {
                        return false;
                    }
                } else if (value instanceof Bundle) {
                    if (!((otherValue instanceof Bundle) && bundlesEqual((Bundle) value, (Bundle) otherValue))) {
                        return false;
                    }
                } else if (value.getClass().isArray()) {
                    int length =  Array.getLength(value);
                    if (otherValue.getClass().isArray() && length == Array.getLength(otherValue)) {
                        for (int i = 0; i < length; i++) {
                            if (!ObjectUtils.equal(Array.get(value, i), Array.get(otherValue, i))) {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    return false;
                }
            }
            return true;
        }
    }

    /** The working copy of the picture the adjust page renders (set while the page is open). */
    public static android.graphics.Bitmap cachedBitmap;
}
