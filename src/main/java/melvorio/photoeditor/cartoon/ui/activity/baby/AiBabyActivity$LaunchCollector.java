/*
 * Reacts to each FaceDetectViewModel.State produced by the collect in AiBabyActivity$LaunchCollect
 * and updates AiBabyActivity to match. Every state hides the progress view. Done opens
 * AiBabyEditActivity with the activity's lazy path and its selectedPhotos. Error shows an
 * ImageMessageDialog and waits 300 ms. After Done or Error the controls are re-enabled and
 * viewModel.emitLoading is called. emit keeps its place in an EmitState continuation, so it can
 * suspend at the delay or at emitLoading and resume where it stopped.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.FaceDetectViewModel;

import kotlin.coroutines.Continuation;
import unnamed.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Delay;
import unnamed.ImageMessageDialog;
import unnamed.Intrinsics;
import unnamed.NoOpListener2;
import unnamed.PathUtils2;
import unnamed.PhotoEditorBinding;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendProcessor;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class AiBabyActivity$LaunchCollector<T> implements SuspendProcessor {

    public final AiBabyActivity activity;

    public AiBabyActivity$LaunchCollector(AiBabyActivity aiBabyActivity) {
        activity = aiBabyActivity;
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        // The raw item is cast to FaceDetectViewModel.State; a value of any other type fails here
        // with ClassCastException.
        return emit((FaceDetectViewModel.State) obj, continuation);
    }

    @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity$onCreate$2$1$1$1", f = "AiBabyActivity.kt", l = {105, 107, 121}, m = "emit")
    final class EmitState extends ContinuationImpl {
        public Object result;
        public int label;

        EmitState(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit marks the next emit call as a resumption; emit sees the bit,
            // clears it and continues from the stored label instead of creating a fresh EmitState.
            this.label |= Integer.MIN_VALUE;
            // uiState is passed as null because the resumed branches never read it; only the label
            // 0 branch looks at the state.
            return AiBabyActivity$LaunchCollector.this.emit(null, (Continuation) this);
        }
    }

    public final Object emit(FaceDetectViewModel.State uiState, Continuation<? super Unit> continuation) {
        EmitState emitState;
        // Resume the existing state machine or start a new one
        resumeState:
        {
            if (EmitState.class.isInstance(continuation)) {
                emitState = (EmitState) (Object) continuation;
                int label = emitState.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    emitState.label = label - Integer.MIN_VALUE;
                    break resumeState;
                }
            }
            // A fresh EmitState wraps the caller's continuation when this is a first call or when
            // the continuation is not one of ours.
            emitState = new EmitState(continuation);
        }
        Object result = emitState.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = emitState.label;
        AiBabyActivity aiBabyActivity = activity;
        // Labels after the first call: 1 follows the error delay and falls through to the shared
        // tail, 2 follows emitLoading on the error path, 3 follows emitLoading on the Done path; 2
        // and 3 only rethrow any failure and finish.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            PhotoEditorBinding binding = aiBabyActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            // The progress view is hidden for every state, including states that are neither Error
            // nor Done, which then return at once without touching the controls.
            ViewUtils.setVisible(binding.progressView, false);
            if (!(uiState instanceof FaceDetectViewModel.State.Error)) {
                if (uiState instanceof FaceDetectViewModel.State.Done) {
                    Intent editIntent = new Intent(aiBabyActivity, AiBabyEditActivity.class);
                    // The path comes from the activity's pathLazy and the list is selectedPhotos
                    // as last filled by onSelectionChanged; both are read only when the Done state
                    // arrives.
                    editIntent.putExtra(StringDecoder.decode("", ""), (String) aiBabyActivity.pathLazy.getValue());
                    editIntent.putParcelableArrayListExtra(StringDecoder.decode("", ""), aiBabyActivity.selectedPhotos);
                    aiBabyActivity.startActivity(editIntent);
                    // Controls are re-enabled right after the edit screen is started, so frameTwo
                    // is usable again if the user returns.
                    aiBabyActivity.setControlsEnabled(true);
                    FaceDetectViewModel viewModel = aiBabyActivity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // Label 3 makes a resumed emitLoading end in the branch that returns at once,
                    // so the Done path never runs the error tail.
                    emitState.label = 3;
                    if (viewModel.emitLoading(emitState) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            ImageMessageDialog imageMessageDialog = new ImageMessageDialog();
            // The dialog is stored in progressDialog first and then read back from that field to
            // be shown.
            aiBabyActivity.progressDialog = imageMessageDialog;
            imageMessageDialog.title = aiBabyActivity.getResources().getString(2131886154);
            imageMessageDialog.message = aiBabyActivity.getResources().getString(2131886576);
            imageMessageDialog.messageGravity = 8388659;
            imageMessageDialog.imageRes = R.drawable.ro;
            imageMessageDialog.imageUrl = null;
            // The dialog can be dismissed by back or by touching outside, and it shows no progress
            // indicator.
            imageMessageDialog.setCancelable(true);
            imageMessageDialog.showProgress = false;
            imageMessageDialog.cancelOnTouchOutside = true;
            String okText = aiBabyActivity.getResources().getString(2131886173);
            NoOpListener2 okListener = new NoOpListener2();
            imageMessageDialog.actionText = okText;
            imageMessageDialog.resultCallback = okListener;
            ImageMessageDialog dialog = aiBabyActivity.progressDialog;
            Intrinsics.checkNotNull(dialog);
            FragmentManager supportFragmentManager = aiBabyActivity.getSupportFragmentManager();
            PathUtils2.showDialog("", "", supportFragmentManager, dialog,
                    supportFragmentManager);
            emitState.label = 1;
            // Label 1 is set before the 300 ms delay; if the delay suspends, the resumed call
            // jumps straight to the tail below, which re-enables the controls and calls
            // emitLoading.
            if (Delay.delay(300L, emitState) == suspended) {
                return suspended;
            }
        }
        String tag = AiBabyActivity.TAG;
        aiBabyActivity.setControlsEnabled(true);
        FaceDetectViewModel viewModel = aiBabyActivity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // Label 2 lets a suspended emitLoading on the error path resume into the branch that
        // simply finishes.
        emitState.label = 2;
        if (viewModel.emitLoading(emitState) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
