/*
 * A suspend lambda written as a state machine. o builds a fresh instance through q and starts it
 * through s with WL0.a. At label 0, s asks the preferences store to write false under the
 * config-page key. If that call suspends, s returns the suspended marker and later resumes with
 * label 1. Both paths end by returning WL0.a.
 */
package unnamed;

/** When the "what's new" page goes away on its first showing, marks it as shown (its page flag off), as a click does. */
public final class PauseCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;

    public PauseCoroutine(int arity, ContinuationAlias nv) {
        super(arity, nv);
    }

    @Override
    public final Object o(Object o, Object o1) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) o;
        return ((PauseCoroutine) q((ContinuationAlias) o1, coroutineScope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias nv, Object obj) {
        return new PauseCoroutine(2, nv);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            KotlinResults.b(obj);
            BasePreferences basePreferences = AppPreferences.INSTANCE;
            Preferences.Key key = (Preferences.Key) AppPreferences.ConfigFlows.configPage.getValue();
            Boolean bool = Boolean.FALSE;
            // label is set before the call, so a resume after suspension lands in the else branch.
            this.label = 1;
            if (basePreferences.putValue(key, bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Any label other than 0 or 1 is a state this machine never sets, so it throws.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(obj);
        }
        return WL0.a;
    }
}
