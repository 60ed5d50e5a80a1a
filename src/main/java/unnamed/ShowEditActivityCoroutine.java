/*
 * A suspend lambda that waits for the host ImageEditNewActivity's applyEffect to finish.
 * ImageFragment's commit-and-close coroutine runs it through withContext on the IO dispatcher and
 * closes the fragment once it returns. label records whether the call has already suspended, so a
 * resume skips straight to the end, and create copies the fragment into a fresh instance for each
 * run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;

/**
 * Lets the host edit activity commit the current edit.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageChangeBgNewFragment$onClick$2$1", f = "ImageChangeBgNewFragment.kt", l = 388, m = "invokeSuspend")
public final class ShowEditActivityCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Label 0 means not started, and 1 means applyEffect was called and may have suspended.
     */
    public int label;

    public final ImageFragment fragment;

    public ShowEditActivityCoroutine(ImageFragment fragment, Continuation<? super ShowEditActivityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ShowEditActivityCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowEditActivityCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            FragmentActivity activity = fragment.h0();
            // The cast throws ClassCastException when the object h0() returns is not an
            // ImageEditNewActivity.
            ImageEditNewActivity editActivity = (ImageEditNewActivity) activity;
            // The label is set before the call, so a resume after suspension only rethrows a
            // failure and then finishes.
            this.label = 1;
            if (editActivity.applyEffect(this) == suspended) {
                return suspended;
            }
        }
        // Unit is returned; whatever applyEffect returned is dropped.
        return Unit.INSTANCE;
    }
}
