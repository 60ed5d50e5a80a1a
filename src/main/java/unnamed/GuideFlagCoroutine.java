/*
 * A two-argument suspend lambda that stores Boolean.FALSE under AppPreferences' show-guide key: o
 * makes a fresh frame through q and runs s on it, and label tells s whether the write has already
 * started.
 */
package unnamed;

/** Missing class, written from its callers: once the guide has shown, turns its preference off. */
public final class GuideFlagCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;

    public GuideFlagCoroutine(int arity, ContinuationAlias completion) {
        super(arity, completion);
    }

    /**
     * The scope argument is not used, and each call runs a new frame, so every run starts at label
     * 0.
     */
    @Override
    public final Object o(Object scope, Object completion) {
        return ((GuideFlagCoroutine) q((ContinuationAlias) completion, scope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object value) {
        return new GuideFlagCoroutine(2, completion);
    }

    @Override
    public final Object s(Object result) {
        Object suspended = ow.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(result);
        } else {
            KotlinResults.b(result);
            // Set before the write, so if putValue suspends, resuming this frame enters the
            // state-1 branch and does not write twice.
            this.label = 1;
            if (AppPreferences.INSTANCE.putValue(AppPreferences.Keys.showGuideKey.getValue(), Boolean.FALSE, this) == suspended) {
                return suspended;
            }
        }
        return WL0.a;
    }
}
