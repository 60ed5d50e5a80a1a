/*
 * Handles each ViewEvent from the expression view model by updating the activity. A progress event
 * updates the progress display. An image event sets progress to 100, prepares the result and
 * awaits finishRequest. An error event resets progress, queues a toast chosen by error code,
 * awaits finishRequest, restores the adapter's selection and logs the code and message. Any other
 * event type is ignored.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;

import unnamed.ClassUtils;
import unnamed.Continuation;
import unnamed.ContinuationImpl;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.AppToastQueue;
import unnamed.FlowCollector;
import unnamed.Logger2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.Unit;
import unnamed.ViewEvent;

public final class ExpressionResultEmitter<T> implements FlowCollector {

    public final AiExpressionEditActivity activity;

    public ExpressionResultEmitter(AiExpressionEditActivity aiExpressionEditActivity) {
        this.activity = aiExpressionEditActivity;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Every emitted value is cast to ViewEvent, so the flow must only carry ViewEvent values.
        return handleEvent((ViewEvent) obj, continuation);
    }

    /**
     * Resumable state machine. Label 0 dispatches on the event, label 1 resumes after the image
     * path's finishRequest, and label 2 resumes after the error path's finishRequest.
     */
    public final Object handleEvent(ViewEvent viewEvent, Continuation<? super Unit> continuation) {

        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity$initData$2$1$1", f = "AiExpressionEditActivity.kt", l = {158,
                174}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {

            public ViewEvent event;
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Setting the high bit marks a resume, so handleEvent reuses this continuation
                // instead of wrapping it in a new one.
                this.label |= 0x80000000;
                return ExpressionResultEmitter.this.handleEvent(null, this);
            }
        }
        EmitContinuation emitContinuation;
        reuse: {
            // Reused only when it is an EmitContinuation with the high bit set, and the bit is
            // then cleared; for example, 0x80000002 minus MIN_VALUE gives label 2. Any other
            // continuation is wrapped in a fresh instance at label 0.
            if (EmitContinuation.class.isInstance(continuation)) {
                emitContinuation = (EmitContinuation) (Object) continuation;
                int label = emitContinuation.label;
                if ((label & 0x80000000) != 0) {
                    emitContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            emitContinuation = new EmitContinuation(continuation);
        }
        Object obj = emitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = emitContinuation.label;
        AiExpressionEditActivity aiExpressionEditActivity2 = this.activity;
        if (i != 0) {
            // After the image path resumes, nothing remains to do.
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            if (i != 2) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // On resume the viewEvent argument is null, so the error event is restored from the
            // continuation before the adapter and logging steps.
            viewEvent = emitContinuation.event;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            if (viewEvent instanceof ViewEvent.ProgressEvent) {
                AiExpressionEditActivity.updateProgress(aiExpressionEditActivity2, ((ViewEvent.ProgressEvent) viewEvent).progress);
                return Unit.INSTANCE;
            }
            if (viewEvent instanceof ViewEvent.ImageEvent) {
                // Progress is forced to 100 before the result is prepared, whatever the last
                // progress event reported.
                AiExpressionEditActivity.updateProgress(aiExpressionEditActivity2, 100);
                AiExpressionEditActivity.prepareResult(aiExpressionEditActivity2);
                AiExpressionViewModel viewModel = aiExpressionEditActivity2.getViewModel();
                emitContinuation.label = 1;
                if (viewModel.finishRequest(emitContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            if (!(viewEvent instanceof ViewEvent.ErrorEvent)) {
                return Unit.INSTANCE;
            }
            AiExpressionEditActivity.resetProgress(aiExpressionEditActivity2);
            int i2 = ((ViewEvent.ErrorEvent) viewEvent).code;
            AppToastQueue errorReporter2 = AppToastQueue.INSTANCE;
            // Codes 1028 and 1031 queue one message, code 1040 queues nothing, and any other code
            // queues a different message. In every case progress has already been reset and
            // finishRequest still runs.
            if (i2 != 1028 && i2 != 1031) {
                if (i2 != 1040) {
                    aiExpressionEditActivity2.getResources().getString(2131886625);
                    errorReporter2.enqueueMessage(aiExpressionEditActivity2.getString(2131886998));
                }
            } else {
                errorReporter2.enqueueMessage(aiExpressionEditActivity2.getString(2131886999));
            }
            AiExpressionViewModel viewModel2 = aiExpressionEditActivity2.getViewModel();
            // The event is saved before suspending so the label 2 branch can finish the adapter
            // reset and logging on resume.
            emitContinuation.event = viewEvent;
            emitContinuation.label = 2;
            if (viewModel2.finishRequest(emitContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached only for error events: either finishRequest returned without suspending, or the
        // coroutine resumed at label 2. This is why the ErrorEvent cast below holds.
        String str = AiExpressionEditActivity.TAG;
        AiExpressionEditActivity.ExpressionAdapter expressionAdapter = aiExpressionEditActivity2.getAdapter();
        // Restores the adapter's highlight to the activity's selectedPosition and redraws the
        // whole list.
        expressionAdapter.selectedPosition = aiExpressionEditActivity2.selectedPosition;
        expressionAdapter.notifyDataSetChanged();
        String tag = StringDecoder.decode("", "");
        ViewEvent.ErrorEvent errorEvent = (ViewEvent.ErrorEvent) viewEvent;
        ClassUtils.log(Logger2.format(6, tag, "request Expression error: " + errorEvent.code + ": " + errorEvent.message));
        return Unit.INSTANCE;
    }
}
