package unnamed;

/** Argument checks of the Glide copies (members used by them). */
public final class Logger5 {
    public static <T> T requireNonNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    public static <T> T checkNotNull(T arg, String message) {
        return requireNonNull(arg, message);
    }

    /** Whether the ad managers' log lines are written (the application turns them off with ads). */
    public static volatile boolean enabled = true;
    public static volatile boolean disabled;

    /** A debug line of the ad managers under {@code tag}. */
    public static void log(String tag, String message) {
        if (enabled && !disabled) {
            android.util.Log.d(tag, String.valueOf(message));
        }
    }

    /** ActionGate.addCallback under the name the baby page calls it by: a back-press callback for as long as the owner lives. */
    public static androidx.activity.OnBackPressedCallback addCallback(androidx.activity.OnBackPressedDispatcher dispatcher,
            androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1<? super androidx.activity.OnBackPressedCallback, ?> onBack) {
        return ActionGate.addCallback(dispatcher, owner, onBack);
    }
}
