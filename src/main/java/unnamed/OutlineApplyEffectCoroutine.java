/*
 * Coroutine body that asks the fragment's host editor activity to apply its current effect and
 * suspends until that finishes. invoke builds a fresh copy through create and runs it; label 0
 * starts the work, and label 1 is where a suspended run resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageOutLineNewFragment$onClick$1$1",
        f = "ImageOutLineNewFragment.kt",
        l = {338},
        m = "invokeSuspend"
)
public final class OutlineApplyEffectCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final OutlineImageFragment fragment;

    public OutlineApplyEffectCoroutine(OutlineImageFragment fragment, Continuation<? super OutlineApplyEffectCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((OutlineApplyEffectCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new OutlineApplyEffectCoroutine(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }

            // On resume, rethrows any failure that applyEffect ended with; otherwise the coroutine
            // completes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // requireActivity throws when the fragment is not attached, and the cast below throws
            // unless the host is the image edit activity.
            FragmentActivity hostActivity = fragment.requireActivity();
            StringDecoder.decode("", "");
            ImageEditNewActivity activity = (ImageEditNewActivity) hostActivity;
            // Set before the call so that, if applyEffect suspends, the resume lands in the
            // state-1 branch instead of calling it again.
            this.label = 1;
            if (activity.applyEffect(this) == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
