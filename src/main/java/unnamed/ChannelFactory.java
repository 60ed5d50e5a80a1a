package unnamed;

import android.content.pm.PackageManager;

import android.content.Context;

/**
 * Makes the view models' event streams (the argument is the Kotlin default mask of
 * MutableSharedFlow(); every form here has no replay and no extra buffer), and clamps the
 * editors' relative crop values into [0, 1].
 */
public final class ChannelFactory {

    private ChannelFactory() {
    }

    public static <T> EventChannel<T> create(int defaults) {
        return new EventChannel<>();
    }

    public static <T> EventChannel<T> createChannel(int defaults) {
        return new EventChannel<>();
    }

    /** The value held within [0, 1]. */
    public static float clamp(float value) {
        if (value < 0f) {
            return 0f;
        }
        return Math.min(value, 1f);
    }

    public static float clampUnit(float value) {
        return clamp(value);
    }

    public static float normalize(float value) {
        return clamp(value);
    }

    public static boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
