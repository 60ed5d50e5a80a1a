/*
 * Writes the current wall-clock time in milliseconds to the preference key from
 * AppPreferences.ConfigFlows.getConfigT(), as a suspendable step that SubscribeProFragment
 * launches on the IO dispatcher when a back press opens its prompt dialog. invokeSuspend runs as a
 * two-state machine: label 0 starts the write, and label 1 is where execution resumes after the
 * write suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

// Records the current time under the configured preference key
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProFragment$onBackPressed$1", f = "SubscribeProFragment.kt", l = 245, m = "invokeSuspend")
public final class BackPressedCoroutine extends CoroutineLambda implements BinaryFunction {
    /**
     * Resume point of the state machine: 0 before the preference write starts, 1 once it has been
     * issued; any other value makes invokeSuspend throw IllegalStateException.
     */
    public int label;

    public BackPressedCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((BackPressedCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new BackPressedCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decodeStrings("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BasePreferences preferences = AppPreferences.INSTANCE;
            Preferences.Key key = AppPreferences.ConfigFlows.getConfigT();
            long currentTimeMillis = System.currentTimeMillis();
            Long now = new Long(currentTimeMillis);
            // Set before calling setData so that, if the write suspends, the resumed call takes
            // the label 1 branch instead of writing the time a second time.
            this.label = 1;
            if (preferences.setData(key, now, this) == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
