/*
 * Coroutine body that writes false to the DataStore preference keyed by the current value of
 * DataStoreHolder's key flow. It runs as a two-state machine: label 0 starts the write, and label
 * 1 resumes after the write suspended.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageAiCartoonNewFragment$showCartoonUpTip$2", f = "ImageAiCartoonNewFragment.kt", l = {895}, m = "invokeSuspend")
public final class ShowCartoonTipCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        // Each call builds a fresh instance through create and runs it with Unit as the first
        // result.
        return ((ShowCartoonTipCoroutine) create((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowCartoonTipCoroutine() {
        super(0, null);
        throw null;
    }

    public ShowCartoonTipCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            DataStoreModule dataStoreModule = DataStoreHolder.preferences;
            DataStorePreferenceKey preferenceKey = DataStoreHolder.keyHolder;
            MutableStateFlow mutableStateFlow = preferenceKey.flow;
            Preferences.Key key = (Preferences.Key) mutableStateFlow.getValue();
            // The label advances before the suspending call, so a resumption enters the else
            // branch instead of writing again.
            this.label = 1;
            if (dataStoreModule.setData(key, Boolean.FALSE, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            if (i != 1) {
                // Any label other than 0 or 1 is an invalid resumption.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is ignored; the new instance gets arity 2 and the given continuation.
        return new ShowCartoonTipCoroutine(2, continuation);
    }
}
