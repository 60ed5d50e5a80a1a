/*
 * Handles each ViewEvent as a hand-written suspend function whose state lives in EmitContinuation.
 * Progress events update the progress display. Image events set progress to 100, may close the
 * event dialog, load the preview and suspend on emitFullProgress before recomputing the bottom
 * panel. Error events may close the dialog, show a toast chosen by code, and suspend on
 * emitFullProgress. They then restore the adapter to ListCollector's appliedPosition and log the
 * error. A resumption re-enters emitEvent with the same frame, and its label picks where to
 * continue.
 */
package melvorio.photoeditor.cartoon.ui.activity.age;

import androidx.fragment.app.d;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel;

import unnamed.BaseConfig;
import unnamed.BillingPreferences;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.EventFragment;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.FragmentNavigator;
import unnamed.ListUtils;
import unnamed.LogMessages;
import unnamed.Logger2;
import unnamed.ParsedConfigItem;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.ToastManager;
import kotlin.Unit;
import unnamed.ViewEvent;

public final class StateCollector<T> implements FlowCollector {
    public final AiAgeEditActivity activity;

    public StateCollector(AiAgeEditActivity aiAgeEditActivity) {
        this.activity = aiAgeEditActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return emitEvent((ViewEvent) value, continuation);
    }

    public final Object emitEvent(ViewEvent state, Continuation<? super Unit> continuation) {
        // Saved frame of emitEvent: event keeps the ViewEvent across a suspension, result holds
        // the resumption value, and label records the suspension point, 1 on the image path and 2
        // on the error path.
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity$initData$1$2$1", f = "AiAgeEditActivity.kt", l = {203,
                228}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public ViewEvent event;
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                // The top bit marks the frame as resuming; emitEvent is re-entered with a null
                // event, so the real event must come from the frame.
                label |= 0x80000000;
                return StateCollector.this.emitEvent(null, this);
            }
        }
        EmitContinuation frame;
        // Reuse the frame when resuming, otherwise start a new one
        resolveFrame: {
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) (Object) continuation;
                int frameLabel = frame.label;
                // A set top bit means the frame is coming back through invokeSuspend; subtracting
                // Integer.MIN_VALUE clears it, so 0x80000002 becomes 2. Any other continuation
                // gets a new frame.
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int frameLabel = frame.label;
        AiAgeEditActivity aiAgeEditActivity = activity;
        errorHandled: {
            if (frameLabel != 0) {
                if (frameLabel != 1) {
                    if (frameLabel != 2) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    // state is null on resumption, so the VE_Error saved before suspending is
                    // restored here for the logging at the end.
                    state = frame.event;
                    ResultKt.throwOnFailure(result);
                    break errorHandled;
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // Progress events only move the progress display and return without suspending.
                if (state instanceof ViewEvent.VE_Progress) {
                    int progress = ((ViewEvent.VE_Progress) state).progress;
                    String tag = AiAgeEditActivity.tag;
                    aiAgeEditActivity.updateProgress(progress);
                    return Unit.INSTANCE;
                }
                if (!(state instanceof ViewEvent.VE_Image)) {
                    if (state instanceof ViewEvent.VE_Error) {
                        String tag = AiAgeEditActivity.tag;
                        d fragment = FragmentNavigator.findFragmentByClass(aiAgeEditActivity, EventFragment.class);
                        // closeDialog(true) goes to whatever the second lookup returns, and only
                        // when the first lookup finds no EventFragment or one whose isShowing is
                        // false.
                        if (fragment != null && fragment instanceof EventFragment ? !((EventFragment) fragment).isShowing() : true) {
                            d eventFragment = FragmentNavigator.findFragmentByClass(aiAgeEditActivity, EventFragment.class);
                            if (eventFragment != null) {
                                ((EventFragment) eventFragment).closeDialog(true);
                            }
                        }
                        int code = ((ViewEvent.VE_Error) state).code;
                        ToastManager toastManager = ToastManager.INSTANCE;
                        // Codes 1028 and 1031 show one message, 1040 shows no toast, and every
                        // other code shows another message.
                        if (code != 1028 && code != 1031) {
                            if (code != 1040) {
                                aiAgeEditActivity.getResources().getString(R.string.i9);
                                toastManager.showShortToast(aiAgeEditActivity.getString(R.string.vv));
                            }
                        } else {
                            toastManager.showShortToast(aiAgeEditActivity.getString(R.string.vu));
                        }
                        AiAgeViewModel ageViewModel = aiAgeEditActivity.getAiAgeViewModel();
                        // The event and label 2 are stored before emitFullProgress because a
                        // resumed call gets no event; suspended or not, control reaches the
                        // selection restore below.
                        frame.event = state;
                        frame.label = 2;
                        if (ageViewModel.emitFullProgress(frame) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break errorHandled;
                    }
                    return Unit.INSTANCE;
                }
                String tag = AiAgeEditActivity.tag;
                // An image result forces the progress to 100 before the preview bitmap is loaded.
                aiAgeEditActivity.updateProgress(100);
                d fragment = FragmentNavigator.findFragmentByClass(aiAgeEditActivity, EventFragment.class);
                if (fragment != null && fragment instanceof EventFragment ? !((EventFragment) fragment).isShowing() : true) {
                    d eventFragment = FragmentNavigator.findFragmentByClass(aiAgeEditActivity, EventFragment.class);
                    if (eventFragment != null) {
                        ((EventFragment) eventFragment).closeDialog(true);
                    }
                }
                AiAgeEditActivity.loadPreviewBitmap(aiAgeEditActivity);
                AiAgeViewModel aiAgeViewModel = aiAgeEditActivity.getAiAgeViewModel();
                // Label 1 marks the image path, so a resumption after emitFullProgress goes
                // through throwOnFailure to the panel refresh below.
                frame.label = 1;
                if (aiAgeViewModel.emitFullProgress(frame) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            String tag = AiAgeEditActivity.tag;
            AiAgeEditActivity.StyleAdapter adapter = aiAgeEditActivity.getAdapter();
            List items = adapter.items;
            BaseConfig selected = (ParsedConfigItem) ListUtils.getOrNull(adapter.selectedPosition, items);
            // A null selection, such as position -1, leaves the panel untouched; a type-3
            // selection shows it when checkPurchaseState returns false, and every other selection
            // hides it.
            if (selected != null) {
                if (selected.type == 3) {
                    BillingPreferences.INSTANCE.getClass();
                    if (!BillingPreferences.checkPurchaseState()) {
                        aiAgeEditActivity.setBottomPanelVisible(true);
                        return Unit.INSTANCE;
                    }
                }
                aiAgeEditActivity.setBottomPanelVisible(false);
            }
            return Unit.INSTANCE;
        }
        // Restore the previous selection after a failed request
        String tag = AiAgeEditActivity.tag;
        AiAgeEditActivity.StyleAdapter adapter = aiAgeEditActivity.getAdapter();
        // The adapter returns to appliedPosition, the selection ListCollector last applied, and is
        // redrawn before the panel is recomputed from it.
        adapter.selectedPosition = aiAgeEditActivity.appliedPosition;
        adapter.notifyDataSetChanged();
        AiAgeEditActivity.StyleAdapter selectedAdapter = aiAgeEditActivity.getAdapter();
        List items = selectedAdapter.items;
        BaseConfig selected = (ParsedConfigItem) ListUtils.getOrNull(selectedAdapter.selectedPosition, items);
        // Same panel rule as the image path: null leaves it as is, type 3 without a purchase shows
        // it, and anything else hides it.
        if (selected != null) {
            if (selected.type == 3) {
                BillingPreferences.INSTANCE.getClass();
                if (!BillingPreferences.checkPurchaseState()) {
                    aiAgeEditActivity.setBottomPanelVisible(true);
                } else {
                    aiAgeEditActivity.setBottomPanelVisible(false);
                }
            } else {
                aiAgeEditActivity.setBottomPanelVisible(false);
            }
        }
        String logTag = StringDecoder.decode("", "");
        // The cast holds because only the VE_Error path reaches here; its code and message are
        // written through Logger2.log.
        ViewEvent.VE_Error error = (ViewEvent.VE_Error) state;
        Logger2.log(LogMessages.format(6, logTag, "request Age error: " + error.code + ": " + error.message));
        return Unit.INSTANCE;
    }
}
