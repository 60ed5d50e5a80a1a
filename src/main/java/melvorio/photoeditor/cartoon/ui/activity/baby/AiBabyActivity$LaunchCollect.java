/*
 * Subscribes the activity to FaceDetectViewModel.state and hands every emitted value to an
 * AiBabyActivity$LaunchCollector bound to the same activity. With label 0 it reads the view model,
 * starts Flow3.collect and returns the suspended marker. Label 1 is reached only when the
 * collection stops, and the result passed in is then rethrown as an exception. Any other label
 * throws IllegalStateException.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import melvorio.photoeditor.cartoon.viewmodel.FaceDetectViewModel;

import kotlin.coroutines.Continuation;
import unnamed.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Flow3;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity$onCreate$2$1$1", f = "AiBabyActivity.kt", l = {100}, m = "invokeSuspend")
public final class AiBabyActivity$LaunchCollect extends SuspendLambda implements Function2 {
    public int label;

    public final AiBabyActivity activity;

    public AiBabyActivity$LaunchCollect(AiBabyActivity aiBabyActivity, Continuation<? super AiBabyActivity$LaunchCollect> continuation) {
        super(2, (Continuation) continuation);
        activity = aiBabyActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        ((AiBabyActivity$LaunchCollect) create((Continuation) o1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        // The caller always gets the suspended marker here, whatever invokeSuspend returned,
        // because the body either suspends in collect or throws.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation continuation, Object o) {
        return new AiBabyActivity$LaunchCollect(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // Collecting never completes normally
            throw CoroutineResults.toThrowable(obj);
        }
        ResultKt.throwOnFailure(obj);
        AiBabyActivity aiBabyActivity = activity;
        FaceDetectViewModel viewModel = aiBabyActivity.viewModel;
        // viewModel is assigned in onCreate after the binding is built; running before that throws
        // the uninitialized-property exception and not a plain NullPointerException.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        Flow3 uiState = viewModel.state;
        AiBabyActivity$LaunchCollector collector = new AiBabyActivity$LaunchCollector<>(aiBabyActivity);
        // The label is set before collect starts, so a resumption routes into the label 1 branch
        // and never subscribes a second time.
        this.label = 1;
        // The value returned by collect is not checked, and the method returns the suspended
        // marker whether or not collect finished at once.
        Flow3.collect(uiState, collector, this);
        return suspended;
    }
}
