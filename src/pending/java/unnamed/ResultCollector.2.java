/*
 * Reacts to view events from the portrait edit screen's flow. Progress updates the reward dialog.
 * A finished image closes any open tool fragment, loads the edited image and carries a pending
 * selection over. An error closes the tool, then shows a message or the store page. emit is a
 * hand-written suspend state machine: the label in EmitContinuation records which resetResult call
 * it was waiting on, and the label's high bit marks a resumption. The image and error paths both
 * end by awaiting the view model's resetResult, and the error path then logs.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

public final class ResultCollector<T> implements FlowCollector {

    public final PortraitEditActivity activity;

    public ResultCollector(PortraitEditActivity activity) {

        this.activity = activity;
    }

    @Override
    public final Object emit(Object emit, Continuation continuation) {
        return emit((ViewEvent) emit, continuation);
    }

    public final Object emit(ViewEvent viewEvent, Continuation<? super Unit> continuation) {
        // Frame kept across the resetResult suspension: event keeps the error event for the later
        // log, result holds the value resumed with, and label holds the resume point.
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity$initData$1$2$1", f = "PortraitEditActivity.kt", l = {459, 487}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public ViewEvent event;
            public Object result;
            public int label;

            public EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // The high bit tells emit this is a resumption, so it reuses this frame rather
                // than wrapping it again; emit clears the bit before reading the label.
                this.label |= Integer.MIN_VALUE;
                return ResultCollector.this.emit(null, this);
            }
        }
        EmitContinuation emitContinuation;
        reuse: {
            // A frame of this type without the high bit belongs to a new call, so a fresh frame is
            // wrapped around it.
            if (continuation instanceof EmitContinuation) {
                emitContinuation = (EmitContinuation) continuation;
                if ((emitContinuation.label & Integer.MIN_VALUE) != 0) {
                    emitContinuation.label -= Integer.MIN_VALUE;
                    break reuse;
                }
            }
            emitContinuation = new EmitContinuation(continuation);
        }
        Object obj = emitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = emitContinuation.label;
        // Label 1 resumes after the image path's reset and only returns; label 2 resumes after the
        // error path's reset and falls through to the error log.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            if (i != 2) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            viewEvent = emitContinuation.event;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PortraitEditActivity portraitEditActivity = this.activity;
            if (viewEvent instanceof ViewEvent.ProgressEvent) {
                ViewEvent.ProgressEvent progressEvent = (ViewEvent.ProgressEvent) viewEvent;
                String str3 = PortraitEditActivity.TAG;
                portraitEditActivity.showRewardDialog(progressEvent.progress);
                return Unit.INSTANCE;
            }
            // finished stays false. When no ToolFragment is found, the condition is !false, which
            // is true; the second lookup then also finds nothing, so finish is not called.
            boolean finished = false;
            if (viewEvent instanceof ViewEvent.ImageEvent) {
                String str2 = PortraitEditActivity.TAG;
                portraitEditActivity.showRewardDialog(100);
                Fragment findFragmentByClass2 = DialogLauncher.findFragmentByClass(portraitEditActivity, ToolFragment.class);
                // The tool fragment is finished only if one exists and is not already finished.
                if ((findFragmentByClass2 != null && (findFragmentByClass2 instanceof ToolFragment)) ? !((ToolFragment) findFragmentByClass2).isFinished() : !finished) {
                    Fragment findFragmentByClass3 = DialogLauncher.findFragmentByClass(portraitEditActivity, ToolFragment.class);
                    if (findFragmentByClass3 != null) {
                        ((ToolFragment) findFragmentByClass3).finish(true);
                    }
                }
                PortraitEditActivity.loadEditedImage(portraitEditActivity);
                portraitEditActivity.cacheKey = portraitEditActivity.imagePath;
                portraitEditActivity.lastSelectionId = portraitEditActivity.currentEffectId;
                // -1 means no pending selection. For example, with selectedIndex 3, restoredIndex
                // and the adapter's selectedPosition become 3 and selectedIndex is reset to -1, so
                // the selection is applied once.
                if (portraitEditActivity.selectedIndex != -1) {
                    portraitEditActivity.restoredIndex = portraitEditActivity.selectedIndex;
                    ThumbnailAdapter pageAdapter = portraitEditActivity.getPageAdapter();
                    pageAdapter.selectedPosition = portraitEditActivity.selectedIndex;
                    pageAdapter.notifyDataSetChanged();
                    portraitEditActivity.selectedIndex = -1;
                }
                PortraitViewModel viewModel3 = portraitEditActivity.getViewModel();
                // Set before the call, so that if resetResult suspends, the resumption takes the
                // label 1 branch and just returns Unit.
                emitContinuation.label = 1;
                if (viewModel3.resetResult(emitContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            if (!(viewEvent instanceof ViewEvent.ErrorEvent)) {
                return Unit.INSTANCE;
            }
            String str = PortraitEditActivity.TAG;
            Fragment toolFragment = DialogLauncher.findFragmentByClass(portraitEditActivity, ToolFragment.class);
            if ((toolFragment != null && (toolFragment instanceof ToolFragment)) ? !((ToolFragment) toolFragment).isFinished() : !finished) {
                Fragment findFragmentByClass = DialogLauncher.findFragmentByClass(portraitEditActivity, ToolFragment.class);
                if (findFragmentByClass != null) {
                    ((ToolFragment) findFragmentByClass).finish(true);
                }
            }
            // Code 1026 opens the store fragment; 1028 and 1031 share one message; 1040 shows
            // nothing; any other code shows the generic message. For example, 1040 passes the
            // first two tests and then fails the third.
            int i2 = ((ViewEvent.ErrorEvent) viewEvent).code;
            if (i2 != 1026) {
                AppToastQueue errorReporter = AppToastQueue.INSTANCE;
                if (i2 != 1028 && i2 != 1031) {
                    if (i2 != 1040) {
                        portraitEditActivity.getResources().getString(2131886625);
                        errorReporter.enqueueMessage(portraitEditActivity.getString(2131886998));
                    }
                } else {
                    errorReporter.enqueueMessage(portraitEditActivity.getString(2131886999));
                }
            } else {
                StoreBean storeBean = new StoreBean();
                Intrinsics.checkNotNullExpressionValue(portraitEditActivity.getString(2131886789), StringDecoder.decode("", ""));
                DialogLauncher dialogLauncher = DialogLauncher.instance;
                String tag = StringDecoder.decode("", "");
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode("", ""), 1);
                Unit unit = Unit.INSTANCE;
                DialogLauncher.showFragment(dialogLauncher, portraitEditActivity, storeBean, tag, null, null, bundle, 24);
            }
            PortraitViewModel viewModel2 = portraitEditActivity.getViewModel();
            // The event is saved in the frame because a resumption calls emit with a null event.
            emitContinuation.event = viewEvent;
            emitContinuation.label = 2;
            if (viewModel2.resetResult(emitContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached either when resetResult finishes without suspending or after resuming at label
        // 2; only the error path gets here, so the cast cannot fail.
        String logTag = StringDecoder.decode("", "");
        ViewEvent.ErrorEvent errorEvent = (ViewEvent.ErrorEvent) viewEvent;
        ClassUtils.logEvent(Logger2.buildEntry(6, logTag, "request SwapFace error: " + errorEvent.code + ": " + errorEvent.message));
        return Unit.INSTANCE;
    }
}
