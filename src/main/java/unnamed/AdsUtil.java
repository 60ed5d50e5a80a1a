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
    public static int analyticsEnabled = -1;
    public static Bitmap bitmap;
    public static CachedValue firstCache;
    public static CachedValue secondCache;
    public static Executor executor;
    public static final AdsUtil variantListProvider = new AdsUtil(12);
    public static final AdsUtil defaultListProvider = new AdsUtil(13);
    public final int kind;

    public AdsUtil(int i) {
        this.kind = i;
    }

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

    public static final void reportAdRevenue(Context context, Bundle bundle) {
        Preconditions.checkNotNullParameter(context, "context");
        float f = (float)bundle.getDouble("value");
        if (TaiChiPrefs.prefs == null) {
            TaiChiPrefs.prefs = context.getSharedPreferences("sp_tai_chi", 0);
        }
        SharedPreferences sharedPreferences = TaiChiPrefs.prefs;
        Preconditions.checkNotNull(sharedPreferences);
        f += sharedPreferences.getFloat("taichiTroasCache", 0.0f);
        // Revenue is accumulated until it reaches 0.01 before it is reported.
        if ((double)f >= 0.01) {
            Bundle bundle2 = new Bundle();
            bundle2.putDouble("value", f);
            bundle2.putString("currency", "USD");
            FirebaseAnalytics.getInstance(context).a(bundle2, "Total_Ads_Revenue_001");
            bundle2.toString();
            TaiChiPrefs.saveTotal(context, 0.0f);
        } else {
            TaiChiPrefs.saveTotal(context, f);
        }
    }

    public static final float[] midpoint(float[] arr, float[] arr2) {
        Preconditions.checkNotNullParameter(arr, "fArr");
        Preconditions.checkNotNullParameter(arr2, "fArr2");
        return new float[]{(arr[0] + arr2[0]) / 2.0f, (arr[1] + arr2[1]) / 2.0f};
    }

    public static final float minOf(final float... value) {
        float min = value[0];
        for (float v : value) {
            min = Math.min(min, v);
        }
        return min;
    }

    public static final int nextIntInRange(IntRange IntRange, RandomSource.DefaultRandom random) {
        Preconditions.checkNotNullParameter(random, "<this>");
        if (IntRange.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot get random in empty range: ");
            sb.append(IntRange);
            throw new IllegalArgumentException(sb.toString());
        }
        int i = IntRange.first;
        int i2 = IntRange.last;
        if (i2 < Integer.MAX_VALUE) {
            return RandomSource.DEFAULT.nextInt(i, i2 + 1);
        }
        if (i > Integer.MIN_VALUE) {
            return RandomSource.DEFAULT.nextInt(i - 1, i2) + 1;
        }
        return RandomSource.DEFAULT.nextInt();
    }

    public static int roundToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", ""));
    }

    public static synchronized void logAnalyticsEvent(Context context, String str, Bundle bundle, boolean trackDau) {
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
                Bundle bundle2 = new Bundle();
                if (bundle != null) {
                    for (String str2 : bundle.keySet()) {
                        Object obj = bundle.get(str2);
                        if (obj instanceof String) {
                            String value = (String) obj;
                            bundle2.putString(truncateParamName(str2), value == null ? null : value.substring(0, Math.min(100, value.length())));
                        } else if (obj instanceof Integer) {
                            bundle2.putInt(truncateParamName(str2), ((Integer) obj).intValue());
                        } else if (obj instanceof Long) {
                            bundle2.putLong(truncateParamName(str2), ((Long) obj).longValue());
                        } else if (obj instanceof Float) {
                            bundle2.putFloat(truncateParamName(str2), ((Float) obj).floatValue());
                        } else if (obj instanceof Double) {
                            bundle2.putDouble(truncateParamName(str2), ((Double) obj).doubleValue());
                        } else if (obj instanceof Boolean) {
                            bundle2.putBoolean(truncateParamName(str2), ((Boolean) obj).booleanValue());
                        }
                    }
                }
                FirebaseAnalytics.getInstance(context).a(bundle2, truncateParamName(str));
                if (trackDau && (BackgroundSetup.lastDau == -1 || System.currentTimeMillis() - BackgroundSetup.lastDau >= 600000)) {
                    BackgroundSetup.lastDau = System.currentTimeMillis();
                    BackgroundSetup.logEvent(context, "DAU");
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static String truncateParamName(String str) {
        if (str == null) {
            return null;
        }
        return str.substring(0,  Math.min(40, str.length()));
    }

    public static boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        Object obj;
        if (bundle == null || bundle2 == null) {
            if (bundle == null && bundle2 == null) {
                return true;
            }
            return false;
        } else if (bundle.size() != bundle2.size()) {
            return false;
        } else {
            for (String str : bundle.keySet()) {
                if (!bundle2.containsKey(str)) {
                    return false;
                }
                obj = bundle.get(str);
                Object obj2 = bundle2.get(str);
                if (obj == null || obj2 == null) {
                    if (!(obj == null && obj2 == null)) {
                        return false;
                    }
                } else if (obj instanceof Bundle) {
                    if (!((obj2 instanceof Bundle) && bundlesEqual((Bundle) obj, (Bundle) obj2))) {
                        return false;
                    }
                } else if (obj.getClass().isArray()) {
                    int length =  Array.getLength(obj);
                    if (obj2.getClass().isArray() && length == Array.getLength(obj2)) {
                        for (int i = 0; i < length; i++) {
                            if (!ObjectUtils.equal(Array.get(obj, i), Array.get(obj2, i))) {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                } else if (!obj.equals(obj2)) {
                    return false;
                }
            }
            return true;
        }
    }

    /** The working copy of the picture the adjust page renders (set while the page is open). */
    public static android.graphics.Bitmap cachedBitmap;
}
