package unnamed;

/** Tells the caller's callback when an animation load fails. */
public final class FailureCallbackListener implements com.airbnb.lottie.LottieListener<Throwable> {
    public final Function0Alias<WL0> callback;

    public FailureCallbackListener(Function0Alias<WL0> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Throwable error) {
        if (callback != null) {
            callback.c();
        }
    }
}
