/*
 * Runs, as a Kotlin suspend lambda, the body that links the edit fragment's save view to the host
 * editor's state flow. When the fragment's host activity is an ImageEditNewActivity with a
 * non-null state flow, it collects that flow with an AlphaCollector, which updates the save view
 * on each emitted value. The label field drives the resume state machine in invokeSuspend. create
 * and invoke build a fresh instance for each launch, so label starts at 0 every time.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageSuperFragment$initListener$2$1", f = "ImageSuperFragment.kt", l = 233, m = "invokeSuspend")
public final class ActivityFlowCollector extends SuspendLambda implements Function2 {

    /**
     * Resume point in invokeSuspend: 0 before collection starts, 1 once collection has begun; any
     * other value makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final /* synthetic */ EditFragment fragment;

    public ActivityFlowCollector(EditFragment fragment, Continuation<? super ActivityFlowCollector> continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ActivityFlowCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // Each invocation runs on the new instance returned by create, so label is not shared
        // between launches.
        return ((ActivityFlowCollector) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                EditFragment hostActivity = this.fragment;
                FragmentActivity activity = hostActivity.getHostActivity();
                ImageEditNewActivity imageEditNewActivity = null;
                // Any other host, or no host, leaves imageEditNewActivity null, and the body
                // returns Unit at once without collecting.
                if (activity instanceof ImageEditNewActivity) {
                    imageEditNewActivity = (ImageEditNewActivity) activity;
                }
                if (imageEditNewActivity != null) {
                    kotlinx.coroutines.flow.StateFlow readonlyStateFlow = imageEditNewActivity.getState();
                    if (readonlyStateFlow != null) {
                        AlphaCollector alphaCollector = new AlphaCollector<>(hostActivity);
                        // Label is set before collect so that a resume lands in case 1 rather than
                        // starting a second collection.
                        this.label = 1;
                        // collecting the state flow only ends by suspension or cancellation
                        readonlyStateFlow.collect(alphaCollector, this);
                        return suspended;
                    }
                }
                break;
            case 1:
                throw ExceptionUtils.unreachable(result);
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
