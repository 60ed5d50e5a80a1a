/*
 * Kotlin suspend lambda that writes false to the preference key held by the configGate flow, then
 * completes with Unit. apply builds a fresh instance through create and runs it. invokeSuspend is
 * a two-state machine: label 0 starts the write, and label 1 resumes after the write has
 * suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@ContinuationMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity$showGalleryMuscleTips$1", f = "AiMuscleActivity.kt", l = 218,
        m = "invokeSuspend")
public final class ShowGalleryMuscleTipsCoroutine extends SuspendLambda implements BinaryFunction
{
    public int label;

    public ShowGalleryMuscleTipsCoroutine() {
        super(0, null);
        throw null;
    }

    public ShowGalleryMuscleTipsCoroutine( int arity, Continuation completion ) {
        super(arity, completion);
    }

    @Override
    public final Object apply( Object p0, Object p1 ) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p0;
        // The scope is not handed on; create ignores its value argument and makes a new instance
        // with arity 2 and the given completion.
        return ((ShowGalleryMuscleTipsCoroutine) create((Continuation) p1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create( Continuation completion, Object value ) {
        return new ShowGalleryMuscleTipsCoroutine(2, completion);
    }

    @Override
    public final Object invokeSuspend( Object result ) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A label of 0 means first entry and 1 means resumed after setData suspended; any other
        // value is an illegal state.
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // On resumption, a failed write is rethrown here instead of completing normally.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BasePreferences baseSharedPreferences =
                    AppPreferences.INSTANCE;
            Preferences.Key key = (Preferences.Key) AppPreferences.ConfigFlows.configGate.getValue();
            Boolean bool = Boolean.FALSE;
            // Set before the call, so that if the write suspends, the next invokeSuspend takes the
            // label 1 branch.
            label = 1;
            // If setData returns COROUTINE_SUSPENDED, that marker is passed up and this
            // continuation is resumed once the write finishes.
            if (baseSharedPreferences.setData(key, bool, this) ==
                    coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
