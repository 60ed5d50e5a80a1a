package unnamed;

import androidx.activity.OnBackPressedCallback;

/** A back-press callback that hands itself to its handler (the stdlib form of androidx' addCallback). */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final kotlin.jvm.functions.Function1<Object, ?> onBackPressed;

    @SuppressWarnings("unchecked")
    public BackPressedCallback(boolean enabled, Object handler) {
        super(enabled);
        if (!(handler instanceof kotlin.jvm.functions.Function1)) {
            throw new IllegalArgumentException("back-press handler must be a function of the callback: " + handler);
        }
        this.onBackPressed = (kotlin.jvm.functions.Function1<Object, ?>) handler;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }

    /** Adds a callback running {@code handler} while {@code owner} is at least started. */
    public static BackPressedCallback addCallback(androidx.activity.OnBackPressedDispatcher dispatcher,
                                                  androidx.lifecycle.LifecycleOwner owner, Object handler) {
        BackPressedCallback callback = new BackPressedCallback(true, handler);
        if (owner != null) {
            dispatcher.addCallback(owner, callback);
        } else {
            dispatcher.addCallback(callback);
        }
        return callback;
    }
}
