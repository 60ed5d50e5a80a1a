package unnamed;

import android.content.pm.PackageManager;

import android.content.Context;

/**
 * Makes the view models' event streams (the argument is the Kotlin default mask of
 * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow): 6 gives replay, so the stream
 * holds the events sent before a collector takes them; 7 leaves all three at their defaults, no
 * replay and no buffer), and clamps the editors' relative crop values into [0, 1].
 */
public final class ChannelFactory {

    private ChannelFactory() {
    }

    public static <T> EventChannel<T> create(int defaults) {
        return new EventChannel<>((defaults & 1) == 0);
    }

    public static <T> EventChannel<T> createChannel(int defaults) {
        return new EventChannel<>((defaults & 1) == 0);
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
