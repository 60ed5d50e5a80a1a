/*
 * A suspend lambda that writes Boolean.FALSE under the preference key held by
 * AppPreferences.ConfigFlows.configPage, using label as a two-state resume point so the write can
 * suspend and later resume.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.utils.WhatsNewFragment$onClick$1", f = "WhatsNewFragment.kt", l = {141}, m = "invokeSuspend")
public final class ClickCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;

    public ClickCoroutine(int arity, ContinuationAlias nv) {
        super(arity, nv);
    }

    @Override
    public final Object o(Object o, Object o1) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) o;
        return ((ClickCoroutine) q((ContinuationAlias) o1, coroutineScope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias nv, Object obj) {
        // The scope argument is not kept, because the body never reads it; the new instance starts
        // at label 0.
        return new ClickCoroutine(2, nv);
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
            // label becomes 1 before putValue, so a resumed call to s takes the else branch
            // instead of writing the value again.
            this.label = 1;
            if (basePreferences.putValue(key, bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only labels 0 and 1 are ever set, so any other value throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(obj);
        }
        return WL0.a;
    }
}
