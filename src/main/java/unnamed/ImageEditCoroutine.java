/*
 * Single-step suspend block that calls AppPreferences.saveUserFlowState with 100 and completes
 * with Unit once the save is done. It runs as a state machine: label 0 starts the save, label 1
 * resumes after the save suspended, and any other label throws IllegalStateException. create
 * ignores its value argument, and invoke chains create and invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(f = "ImageEditTemplateActivity.kt", l = {515}, m = "invokeSuspend", c = "melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity$showImageResultActivity$1")
public final class ImageEditCoroutine extends SuspendLambda implements BinaryFunction {

    public int label;

    public ImageEditCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(label) {
            case 0:
                ResultKt.throwOnFailure(result);

                AppPreferences preferences = AppPreferences.INSTANCE;
                // Set before the call so that, if the save suspends, the resumption enters case 1
                // instead of repeating the save.
                label = 1;
                if(preferences.saveUserFlowState(100, this) == suspended) {
                    return suspended;
                }
                break;
            // Resumed after a suspended save; only a failed result is rethrown, since no work is
            // left.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each new instance has arity 2 and starts at label 0.
        return new ImageEditCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageEditCoroutine)this.create((Continuation)continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }
}
