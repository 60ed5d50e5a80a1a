package unnamed;

public final class CoroutineUtilsKt {

    /**
     * Suspends the caller for at least the given number of milliseconds without blocking a thread.
     * Returns at once when the time is not positive.
     */
    public static final Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        }
        SuspendedContinuation suspended = new SuspendedContinuation<>(1, ContinuationUtils.intercepted(continuation));
        suspended.initCancellability();
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(suspended.context).scheduleResumeAfterDelay(timeMillis, suspended);
        }
        Object result = suspended.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the context's interceptor when it can delay, otherwise the default delay.
     */
    public static final Delay getDelay(CoroutineContext context) {
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key.INSTANCE);
        Delay delay;
        if (element instanceof Delay) {
            delay = (Delay) element;
        } else {
            delay = null;
        }
        return delay == null ? DefaultDelay.INSTANCE : delay;
    }
}
