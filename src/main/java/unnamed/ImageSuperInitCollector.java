/*
 * Runs, as a Kotlin suspend lambda, the step that keeps the save view in line with the editor's
 * state only while the fragment's view is at least STARTED. It passes an ActivityFlowCollector,
 * wrapped by ScopeBridge.block, to repeatOnLifecycle on the view's lifecycle owner.
 * repeatOnLifecycle starts that block each time the view reaches STARTED and cancels it when the
 * view falls below. The label field records that repeatOnLifecycle has been entered, so a resume
 * lands in case 1 instead of registering again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageSuperFragment$initListener$2", f = "ImageSuperFragment.kt", l = 232, m = "invokeSuspend")
public final class ImageSuperInitCollector extends SuspendLambda implements Function2 {

    public int label;
    public final /* synthetic */ EditFragment fragment;

    public ImageSuperInitCollector(EditFragment fragment, Continuation<? super ImageSuperInitCollector> continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ImageSuperInitCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return ((ImageSuperInitCollector) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The view's lifecycle owner is used rather than the fragment's, so collection
                // also stops when the view is destroyed while the fragment stays alive.
                LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                StringDecoder.decode("", "");
                Lifecycle.State state = Lifecycle.State.STARTED;
                ActivityFlowCollector collector = new ActivityFlowCollector(this.fragment, null);
                this.label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwner, state, ScopeBridge.block(collector), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
