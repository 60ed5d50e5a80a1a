/*
 * Handles each ViewEvent from the view model's event flow for one activity. Progress updates the
 * dialog; an error dismisses it, shows a message and finishes for most codes, logs the error and
 * calls emitFullProgress; an image ends the dialog, stores the bitmap and, when valid, posts the
 * preview switch, waits 300 ms, posts the overlay update and clears the flow flag. Both image
 * outcomes then choose between launching DelayTask and logging a flow event by the saved setting,
 * and end with emitFullProgress. Labels 1 to 4 mark the suspension points after the delay, the
 * flag write, the final progress call and the error-path progress call.
 */
package melvorio.photoeditor.cartoon.ui.activity.muscle;

import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;

import unnamed.AppPreferences;
import unnamed.BasePreferences;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationImpl;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CoroutineUtilsKt;
import unnamed.DebugMetadata;
import unnamed.EditorMode;
import unnamed.FirebaseEventLogger;
import unnamed.ImageUtils;
import unnamed.LifecycleScopes;
import unnamed.Logger2;
import unnamed.MuscleEditBinding;
import unnamed.Preconditions;
import unnamed.Preferences;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendProcessor;
import unnamed.SwitchRunnable;
import unnamed.ToastManager;
import kotlin.Unit;
import unnamed.ViewEvent;
import unnamed.ViewFinder;
import unnamed.ViewRunnable;

public final class StateCollector<T> implements SuspendProcessor {
    public final AiMuscleEditActivity activity;

    public StateCollector(AiMuscleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object process(Object o, Continuation nv) {
        return emitState((ViewEvent) o, nv);
    }

    /**
     * EmitContinuation keeps the label and result across suspensions; a resumed call re-enters
     * with a null event, which is harmless because labels 1 to 4 never read the event.
     */
    public final Object emitState(ViewEvent event, Continuation<? super Unit> nv) {
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity$onCreate$2$2$1", f = "AiMuscleEditActivity.kt", l = {156,
                161, 172, 192}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this state as a resumption so emitState reuses it
                // instead of wrapping it again.
                label |= 0x80000000;
                return StateCollector.this.emitState(null, this);
            }
        }
        EmitContinuation state;
        reuse:
        {
            if (EmitContinuation.class.isInstance(nv)) {
                state = (EmitContinuation) (Object) nv;
                int label = state.label;
                // Clearing the bit restores the stored label: 0x80000002 minus Integer.MIN_VALUE
                // gives 2.
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new EmitContinuation(nv);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        AiMuscleEditActivity activity = this.activity;
        afterPost:
        {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // Events arriving after the activity starts finishing are dropped so no UI is
                // touched.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return Unit.INSTANCE;
                }
                if (event instanceof ViewEvent.ProgressEvent) {
                    // Progress only feeds the dialog; a value of 10 or more with no dialog open is
                    // just recorded.
                    AiMuscleEditActivity.updateLoadingDialog(activity, ((ViewEvent.ProgressEvent) event).progress);
                    return Unit.INSTANCE;
                }
                boolean isImage = event instanceof ViewEvent.ImageEvent;
                ToastManager toastManager = ToastManager.INSTANCE;
                if (!isImage) {
                    if (event instanceof ViewEvent.ErrorEvent) {
                        AiMuscleEditActivity.dismissLoadingDialog(activity);
                        ViewEvent.ErrorEvent error = (ViewEvent.ErrorEvent) event;
                        int code = error.code;
                        // 1040 closes the dialog without a message; 1028 and 1031 use their own message.
                        if (code != 1028 && code != 1031) {
                            if (code != 1040) {
                                toastManager.enqueueMessage(activity.getString(R.string.network_error));
                                activity.finish();
                            }
                        } else {
                            toastManager.enqueueMessage(activity.getString(2131886999));
                            activity.finish();
                        }
                        // The error is logged for every code, including 1040, before the progress
                        // call.
                        Logger2.debug(StringDecoder.decode("", ""),
                                "request Ai Muscle error: " + error.code + ": " + error.message);
                        AiMuscleViewModel model = activity.getViewModel();
                        state.label = 4;
                        // Label 4 marks this call; its resumed branch only checks the result.
                        if (model.emitFullProgress(state) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    // Events that are neither progress, image nor error are ignored.
                    return Unit.INSTANCE;
                }
                // Passing 100 sets an open dialog to its final value and loadingState to 100;
                // dropping the reference right after keeps a later dismissLoadingDialog from
                // dismissing it.
                AiMuscleEditActivity.updateLoadingDialog(activity, 100);
                activity.loadingDialog = null;
                Bitmap bitmap = ((ViewEvent.ImageEvent) event).bitmap;
                activity.resultBitmap = bitmap;
                // An invalid bitmap skips the preview, overlay and flag steps but still reaches
                // the mode check and the final progress call.
                if (!ImageUtils.isBitmapValid(bitmap)) {
                    toastManager.enqueueMessage(activity.getString(R.string.network_error));
                    activity.finish();
                    break afterPost;
                }
                MuscleEditBinding previewBinding = activity.binding;
                if (previewBinding == null) {
                    Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                SwitchRunnable switchRunnable = new SwitchRunnable(activity, 2);
                // Posting runs the preview switch on the UI thread through the view's message
                // queue.
                previewBinding.previewView.post(switchRunnable);
                state.label = 1;
                // A 300 ms pause separates the preview switch from the overlay update; label 1
                // resumes at the overlay step.
                if (CoroutineUtilsKt.delay(300L, state) == suspended) {
                    return suspended;
                }
            } else {
                // On resumption, 1 continues with the overlay, 2 skips to the mode check, and 3
                // and 4 end the call.
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            if (label != 4) {
                                throw new IllegalStateException(StringDecoder.decode("",
                                        ""));
                            }
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                    break afterPost;
                }
                ResultKt.throwOnFailure(result);
            }
            MuscleEditBinding overlayBinding = activity.binding;
            if (overlayBinding == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            ViewRunnable viewRunnable = new ViewRunnable(activity, 4);
            overlayBinding.overlayView.post(viewRunnable);
            // The flow flag is set to false after the overlay is posted; label 2 resumes at the
            // mode check.
            BasePreferences preferences = AppPreferences.INSTANCE;
            Preferences.Key key = AppPreferences.Keys.flowFlagKey();
            Boolean flag = Boolean.FALSE;
            state.label = 2;
            if (preferences.setData(key, flag, state) == suspended) {
                return suspended;
            }
        }
        // A stored value above the AI_MUSCLE ordinal launches DelayTask; otherwise the flow event
        // for AI_MUSCLE is sent. Since ordinals are 0 or more, a value of -1 never exceeds one and
        // always sends the event.
        int savedMode = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
        EditorMode mode = EditorMode.AI_MUSCLE;
        if (savedMode > mode.ordinal()) {
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), ViewFinder.defaultDispatcher(), new DelayTask(2, null), 2);
        } else {
            FirebaseEventLogger.sendFlowNewEvent(activity, mode);
        }
        AiMuscleViewModel model = activity.getViewModel();
        // Label 3 marks this final progress call of the image path.
        state.label = 3;
        if (model.emitFullProgress(state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
