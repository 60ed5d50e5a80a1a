/*
 * Child coroutine that subscribes an ItemsCollector for the activity to the view model's template
 * flow. Label 0 starts the collect and suspends. Label 1 is the resume after collect ends: it
 * rethrows a failure or else completes with Unit. Any other label throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity$initData$1$1", f = "PortraitEditActivity.kt", l = 433, m = "invokeSuspend")
public final class LoadItemsCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final PortraitEditActivity activity;

    public LoadItemsCoroutine(PortraitEditActivity activity, Continuation<? super LoadItemsCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadItemsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object coroutine_SUSPENDED) {
        CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any label that is neither 0 nor 1 is an invalid resume.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(coroutine_SUSPENDED);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(coroutine_SUSPENDED);
        String str = PortraitEditActivity.TAG;
        PortraitEditActivity portraitEditActivity = this.activity;
        PortraitViewModel viewModel = portraitEditActivity.getViewModel();

        ItemsCollector itemsCollector = new ItemsCollector<>(portraitEditActivity);
        // label is set before collect, so the resume lands in the label 1 branch.
        this.label = 1;
        viewModel.templateRepository.templates.collect(itemsCollector, this);
        // The suspension marker is returned whatever collect returns, so this coroutine only
        // finishes when collect resumes its continuation.
        return coroutine_SUSPENDED2;
    }
}
