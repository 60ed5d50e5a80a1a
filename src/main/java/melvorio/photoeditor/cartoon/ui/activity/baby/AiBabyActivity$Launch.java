package melvorio.photoeditor.cartoon.ui.activity.baby;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import melvorio.photoeditor.cartoon.viewmodel.FaceDetectViewModel;
import unnamed.BinaryFunction;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.ToastManager;
import unnamed.ViewUtils;

/**
 * The baby page's block while started: collects the face check's states (FaceDetectViewModel.state).
 * Loading shows the progress, Error re-enables the page and says why, Done opens the edit page with
 * the chosen photos.
 */
public final class AiBabyActivity$Launch extends SuspendLambda implements BinaryFunction {
    public final AiBabyActivity activity;
    public int label;

    public AiBabyActivity$Launch(AiBabyActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AiBabyActivity$Launch) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new AiBabyActivity$Launch(activity, completion);
    }

    /** Applies one face-check state to the page. */
    final void apply(Object value) {
        if (activity.binding == null) {
            return;
        }
        if (value instanceof FaceDetectViewModel.State.Loading) {
            ViewUtils.setVisible(activity.binding.progressView, true);
            return;
        }
        ViewUtils.setVisible(activity.binding.progressView, false);
        activity.setControlsEnabled(true);
        if (value instanceof FaceDetectViewModel.State.Error) {
            ToastManager.enqueueMessage(((FaceDetectViewModel.State.Error) value).errorMsg);
        } else if (value instanceof FaceDetectViewModel.State.Done) {
            Intent intent = new Intent(activity, AiBabyEditActivity.class);
            intent.putParcelableArrayListExtra(StringDecoder.decode("", ""), activity.selectedPhotos);
            activity.startActivity(intent);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (activity.viewModel == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                FlowCollector<Object> collector = (value, continuation) -> {
                    apply(value);
                    return Unit.INSTANCE;
                };
                if (activity.viewModel.state.collect(collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
