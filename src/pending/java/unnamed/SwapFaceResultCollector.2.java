/*
 * Reacts to the unlock screen's view events. Progress updates the loading indicator. A finished
 * image sets it to 100, clears the guide dialog and opens the editor. An error dismisses the
 * loading, shows a toast chosen by its code and is logged. handleResult is a suspend state
 * machine: flags holds the resume point, 1 after the image path's awaitResult and 2 after the
 * error path's, and its high bit is set on resumption.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

public final class SwapFaceResultCollector<T> implements FlowCollectorAlias {
    public final AiPortraitUnlockActivity this$0;

    public SwapFaceResultCollector(AiPortraitUnlockActivity aiPortraitUnlockActivity) {
        this.this$0 = aiPortraitUnlockActivity;
    }

    @Override
    public final Object a(Object obj, ContinuationAlias continuation) {
        // Casts to ViewEvent, so any other element type throws ClassCastException.
        return handleResult((ViewEvent) obj, continuation);
    }

    public final Object handleResult(ViewEvent event, ContinuationAlias<? super WL0> continuation) {
        @SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity$initData$1$1", f = "AiPortraitUnlockActivity.kt", l = {216, 232}, m = "emit")
        final class EmitContinuation extends ContinuationImplAlias {
            public ViewEvent state;
            public Object result;
            public int flags;

            public EmitContinuation(ContinuationAlias continuation) {
                super(continuation);
            }

            @Override
            public final Object s(Object obj) {
                Object result = obj;
                this.result = result;
                // High bit marks a resumption of the suspended call
                flags |= Integer.MIN_VALUE;
                return SwapFaceResultCollector.this.handleResult(null, this);
            }
        }


        EmitContinuation emitContinuation;
        // A frame of this type with the high bit set is this call being resumed: the bit is
        // cleared and the frame reused. Otherwise the caller's continuation is wrapped in a new
        // frame.
        if (continuation instanceof EmitContinuation) {
            emitContinuation = (EmitContinuation) (Object) continuation;
            int i = emitContinuation.flags;
            if ((i & Integer.MIN_VALUE) != 0) {
                emitContinuation.flags = i - Integer.MIN_VALUE;
            } else {
                emitContinuation = new EmitContinuation(continuation);
            }
        } else {
            emitContinuation = new EmitContinuation(continuation);
        }
        Object result = emitContinuation.result;
        ow coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int flags = emitContinuation.flags;
        // On resumption the event argument is null, so state 2 restores the saved error event
        // before logging.
        if (flags != 0) {
            if (flags == 1) {
                KotlinResults.b(result);
                return WL0.a;
            }
            if (flags != 2) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            event = emitContinuation.state;
            KotlinResults.b(result);
            String str = StringDecoder.decode("", "");
            ViewEvent.ErrorEvent errorEvent = (ViewEvent.ErrorEvent) event;
            PlatformHelper.boxInteger(AppLogger.log(6, str, "request SwapFace error: " + errorEvent.code + ": " + errorEvent.message));
            return WL0.a;
        }
        KotlinResults.b(result);
        if (event instanceof ViewEvent.ProgressEvent) {
            int i3 = ((ViewEvent.ProgressEvent) event).progress;
            String str2 = AiPortraitUnlockActivity.TAG;
            this.this$0.showLoading(i3, false);
            return WL0.a;
        }
        if (event instanceof ViewEvent.ImageEvent) {
            String str3 = AiPortraitUnlockActivity.TAG;
            this.this$0.showLoading(100, false);
            this.this$0.guideDialog = null;
            this.this$0.openEditor();
            PortraitViewModel portraitModel = this.this$0.getPortraitModel();
            // Set before the call, so that a suspended awaitResult resumes in state 1, which only
            // returns.
            emitContinuation.flags = 1;
            if (portraitModel.awaitResult(emitContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return WL0.a;
        }
        if (!(event instanceof ViewEvent.ErrorEvent)) {
            return WL0.a;
        }
        String str4 = AiPortraitUnlockActivity.TAG;
        this.this$0.dismissLoading(true);
        int i4 = ((ViewEvent.ErrorEvent) event).code;
        ToastManager toastManager = ToastManager.INSTANCE;
        // 1028 and 1031 share one message and 1040 shows none; any other code, 500 for example,
        // gets the generic message.
        if (i4 == 1031 || i4 == 1028) {
            toastManager.enqueueMessage(this.this$0.getString(2131886999));
        } else if (i4 != 1040) {
            toastManager.enqueueMessage(this.this$0.getString(2131886998));
        }
        PortraitViewModel portraitModel2 = this.this$0.getPortraitModel();
        // The event is kept in the frame because a resumption passes null.
        emitContinuation.state = event;
        emitContinuation.flags = 2;
        if (portraitModel2.awaitResult(emitContinuation) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached only if awaitResult returns without suspending; after a suspension the same log
        // line is written in state 2.
        String str5 = StringDecoder.decode("", "");
        ViewEvent.ErrorEvent errorEvent2 = (ViewEvent.ErrorEvent) event;
        PlatformHelper.boxInteger(AppLogger.log(6, str5, "request SwapFace error: " + errorEvent2.code + ": " + errorEvent2.message));
        return WL0.a;
    }
}
