/*
 * Coroutine body that stores false under the EnableShowNewGuide preference through a suspending
 * save, then finishes. It uses the same two states: label 0 starts the save and label 1 resumes
 * after it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.NewFunctionGuidePagerFragment$onViewCreated$1",
        f = "NewFunctionGuidePagerFragment.kt",
        l = 50,
        m = "invokeSuspend")
public final class EnableGuideCoroutine extends CoroutineLambda implements Function2 {
    public int label;

    /**
     * Callers pass an arity of 2, matching invoke's scope and continuation.
     */
    public EnableGuideCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object s = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
            case 1:
                ResultKt.throwOnFailure(o);
                break;
            case 0:
                ResultKt.throwOnFailure(o);
                this.label = 1;
                // If the save suspends, the marker is returned and this method is called again
                // with label 1, which only returns Unit.
                o = AppPreferences.INSTANCE
                        .saveBoolean("EnableShowNewGuide", false, this);
                if (o == s) {
                    return s;
                }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is ignored; each launch gets a fresh instance.
        return new EnableGuideCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((EnableGuideCoroutine) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
