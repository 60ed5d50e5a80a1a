/*
 * Coroutine body that keeps the pro dialog's third text line in step with the subscription model:
 * it collects the model's subtitle flow and writes each non-null string into the dialog's binding.
 * invokeSuspend is a two-state machine driven by label, q builds a fresh copy per launch and
 * invoke runs that copy.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

/** The pro dialog'"s */
public final class EventObserverCoroutine extends SuspendLambda implements Function2 {

    public final ThemedPhotoDialog dialog;
    public int label;

    public EventObserverCoroutine(ThemedPhotoDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call means label starts at 0 on every run.
        return ((EventObserverCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new EventObserverCoroutine(dialog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 starts collecting; state 1 is reached only when a suspended collect resumes, and
        // then just rethrows a failure or ends.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                SubsProViewModel model = (SubsProViewModel) dialog.viewModel.getValue();
                // label must change before collect, so the resumption lands in case 1 instead of
                // collecting again.
                label = 1;
                if (model.subtitleState.m.collect((value, cont) -> {
                    FragmentDialogBinding binding = dialog.binding;
                    // Values that arrive after the dialog's binding is cleared are dropped.
                    if (value != null && binding != null) {
                        binding.thirdTextView.setText((String) value);
                    }
                    return Unit.INSTANCE;
                }, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
