/*
 * Suspendable step that writes false under a decoded preference key and completes once that write
 * is done. invoke builds a fresh instance through create and runs it. invokeSuspend works as a
 * small state machine driven by label.
 */
package unnamed;

/**
 * Suspend block started from the see-more click of {@link AiPortraitView}.
 */
@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.main.AiPortraitLayout$onClick$1$1$1", f = "AiPortraitLayout.kt", l = 104, m = "invokeSuspend")
public final class NavigationCoroutine extends SuspendLambdaBlock implements BinaryFunction {
    /**
     * 0 before the write starts and 1 once it has been requested; any other value throws
     * IllegalStateException.
     */
    public int label;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope suspendScope = (CoroutineScope) scope;
        return ((NavigationCoroutine) create((SuspendContinuation) continuation, suspendScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
        return new NavigationCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            String key = StringDecoder.decode("", "");
            // Set before the call so that a resumption after suspension skips straight to
            // completion.
            this.label = 1;
            // If the save suspends, the marker is returned and this method is called again later
            // with the save's result.
            if (AppPreferences.saveBoolean(key, false, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }

    public NavigationCoroutine(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }
}
