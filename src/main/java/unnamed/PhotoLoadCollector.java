/*
 * Reacts to each LoadState emitted for the crop activity and updates its screen. Loading shows the
 * loading view. A MessageEvent, or an ImageEvent with no valid bitmap, hides the view, logs the
 * input path, records an exception and calls exitWithToast. An ImageEvent with a valid bitmap
 * hands it to LoadBitmapCoroutine on the IO dispatcher and hides the view once that returns. Any
 * other state throws IllegalStateSignal. handleResult is a resumable state machine whose
 * EmitContinuation frame keeps label and result, so the method can be re-entered after the bitmap
 * load suspends.
 */
package unnamed;

import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;

public final class PhotoLoadCollector<T> implements ValueCollector {
    public final AiVideoCropActivity activity;

    public PhotoLoadCollector(AiVideoCropActivity $receiver) {
        activity = $receiver;
    }

    @Override
    public final Object emit(Object value, CoroutineContinuation continuation) {
        return handleResult((LoadState) value, continuation);
    }

    /**
     * state is only read on the first pass, when label is 0; on re-entry from EmitContinuation it
     * is null and only the tail after the bitmap load runs.
     */
    public final Object handleResult(LoadState state, CoroutineContinuation<? super VoidResult> $completion) {
        // Frame that re-enters this method when the suspended bitmap load resumes
        @CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity$initListener$1$1$1", f = "AiVideoCropActivity.kt", l = 95, m = "emit")
        final class EmitContinuation extends ContinuationFrame {
            public Object result;
            public int label;

            public EmitContinuation(CoroutineContinuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks the frame as resuming, so the next handleResult call
                // reuses this frame instead of wrapping it in a new one.
                label |= 0x80000000;
                return PhotoLoadCollector.this.handleResult(null, this);
            }
        }
        EmitContinuation frame;
        resolve: {
            // A passed-in frame is reused only when its top bit is set; subtracting
            // Integer.MIN_VALUE clears that bit, so 0x80000001 becomes label 1. Otherwise
            // $completion is the caller's continuation and a new frame wraps it.
            if (EmitContinuation.class.isInstance($completion)) {
                frame = (EmitContinuation) (Object) $completion;
                int pendingLabel = frame.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            frame = new EmitContinuation($completion);
        }
        Object result = frame.result;
        Object coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = frame.label;
        AiVideoCropActivity activity = this.activity;
        // Stays null, so a missing activity input makes the failure log end with the text null.
        String fallbackPath = null;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            if (state instanceof LoadState.Loading) {
                CropHolder cropHolder = activity.binding;
                if (cropHolder == null) {
                    RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(cropHolder.loadingView, true);
                return VoidResult.INSTANCE;
            }
            if (!(state instanceof LoadState.ImageEvent)) {
                if (!(state instanceof LoadState.MessageEvent)) {
                    throw new IllegalStateSignal();
                }
                CropHolder cropHolder2 = activity.binding;
                if (cropHolder2 == null) {
                    RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(cropHolder2.loadingView, false);
                String tag = StringDecoder.decode("", "");
                MediaFileInfo photo = activity.input;
                Logger2.log(tag, "load photo fail!! " + (photo != null ? photo.filePath : fallbackPath));
                ErrorReporter.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                activity.exitWithToast();
                return VoidResult.INSTANCE;
            }
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // The activity's preview bitmap is tried first; the bitmap carried by the event is
            // used only when the preview fails isBitmapValid.
            EditorSettings editorSettings = activity.bitmapSource;
            if (editorSettings == null) {
                RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            Bitmap bitmap = editorSettings.getPreviewBitmap();
            if (!BitmapUtils.isBitmapValid(bitmap)) {
                bitmap = ((LoadState.ImageEvent) state).bitmap;
                // When neither bitmap is valid, the same failure path as MessageEvent runs: hide
                // the loading view, log, record the exception and exit.
                if (!BitmapUtils.isBitmapValid(bitmap)) {
                    CropHolder cropHolder3 = activity.binding;
                    if (cropHolder3 == null) {
                        RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(cropHolder3.loadingView, false);
                    String tag = StringDecoder.decode("", "");
                    MediaFileInfo photo = activity.input;
                    Logger2.log(tag, "load photo fail!! " + (photo != null ? photo.filePath : fallbackPath));
                    ErrorReporter.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                    activity.exitWithToast();
                    return VoidResult.INSTANCE;
                }
            }
            RuntimeChecks.checkNotNull(bitmap);
            // label is set to 1 before withContext, so a resume after suspension skips the state
            // checks and goes to the tail that hides the loading view.
            frame.label = 1;
            Object loaded = CoroutineBuilders.withContext(DispatcherHolder.ioDispatcher, new LoadBitmapCoroutine(activity, bitmap, null), frame);
            // Any result other than the suspended marker is treated as VoidResult.INSTANCE, so
            // only a suspension returns early and the value of the load itself is not used here.
            if ((loaded != coroutine_suspended ? VoidResult.INSTANCE : loaded) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Reached either straight after a load that did not suspend or on resume with label 1;
        // both cases hide the loading view.
        CropHolder cropHolder4 = activity.binding;
        if (cropHolder4 == null) {
            RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(cropHolder4.loadingView, false);
        return VoidResult.INSTANCE;
    }
}
