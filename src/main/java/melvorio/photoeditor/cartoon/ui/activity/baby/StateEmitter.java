/*
 * Handles each ViewEvent from the view model's events flow for one activity. Progress events
 * retitle the loading dialog and pass the percent to showProgress. Error events close the dialog,
 * usually toast and finish, then call finishProgress. Image events push progress to 100, store the
 * bitmap and, after a 300 ms pause, reveal the result views and load the first two entries of
 * resultBitmaps into the result images. emitState is a resumable state machine whose
 * EmitContinuation label records where to resume: 1 after the delay, 2 after finishProgress on the
 * image path, 3 after finishProgress on the error path.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;

import unnamed.BabyBinding;
import unnamed.BitmapUtils3;
import unnamed.CollectionUtils2;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CoroutineUtilsKt;
import unnamed.DebugMetadata;
import unnamed.ImageRequestManager;
import unnamed.FullScreenLoadingDialogFragment;
import unnamed.Logger2;
import unnamed.Preconditions;
import unnamed.PreviewImageUpdater;
import unnamed.ResultKt;
import unnamed.ResultLayoutUpdater;
import unnamed.StringDecoder;
import unnamed.SuspendProcessor;
import unnamed.ToastManager;
import kotlin.Unit;
import unnamed.ViewEvent;
import unnamed.ViewUtils;

public final class StateEmitter<T> implements SuspendProcessor {
    /**
     * All state this emitter reads or changes lives on this activity: binding, loadingDialog,
     * resultBitmap and resultBitmaps.
     */
    public final AiBabyEditActivity activity;

    public StateEmitter(AiBabyEditActivity owner) { this.activity = owner; }

    @Override
    public final Object process(Object obj, Continuation nv) {
        // Entry point used by the flow collector; each element is cast to ViewEvent.
        return emitState((ViewEvent) obj, nv);
    }

    /**
     * The value is read only at label 0; resumes re-enter with a null value and continue from the
     * stored label.
     */
    public final Object emitState(ViewEvent value, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity$onCreate$2$2$1", f = "AiBabyEditActivity.kt", l = {180, 199, 219}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation nv) { super(nv); }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return StateEmitter.this.emitState(null, this);
            }
        }

        EmitContinuation emitContinuation;
        if (EmitContinuation.class.isInstance(continuation)) {
            emitContinuation = (EmitContinuation) (Object) continuation;
            int i = emitContinuation.label;
            // A continuation with the top bit set is a resume and is reused with the bit cleared;
            // without the bit, the caller's continuation is wrapped in a new one.
            if ((i & Integer.MIN_VALUE) != 0) {
                emitContinuation.label = i - Integer.MIN_VALUE;
            } else {
                emitContinuation = new EmitContinuation(continuation);
            }
        } else {
            emitContinuation = new EmitContinuation(continuation);
        }
        Object objResult = emitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = emitContinuation.label;
        AiBabyEditActivity activity = this.activity;
        // Breaking out of this block skips the result views and goes straight to finishProgress
        // with label 2.
        showResult:
        {
            if (i2 == 0) {
                ResultKt.throwOnFailure(objResult);
                // Events that arrive after the activity has started finishing are dropped, so no
                // dialog or view is touched.
                if (activity.isFinishing() || activity.isDestroyed()) { return Unit.INSTANCE; }
                if (value instanceof ViewEvent.ProgressEvent) {
                    ViewEvent.ProgressEvent progressEvent = (ViewEvent.ProgressEvent) value;
                    int i3 = progressEvent.percent;
                    String string;
                    // The percent picks the title: 0 to 29 the first string, 30 to 59 the second,
                    // and anything else the third, including values from 60 up and negatives. For
                    // example, 45 picks the second and 75 or -5 the third.
                    if (i3 >= 0 && i3 < 30) {
                        string = activity.getString(2131886145);
                    } else if (30 <= i3 && i3 < 60) {
                        string = activity.getString(2131886146);
                    } else if (60 <= i3 && i3 < 70) {
                        string = activity.getString(2131886147);
                    } else {
                        string = activity.getString(2131886147);
                    }
                    Preconditions.checkNotNull(string);
                    FullScreenLoadingDialogFragment dialog = activity.loadingDialog;
                    // The title changes only on a dialog that is showing, both in its field and in
                    // its text view when present.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.title = string;
                        TextView titleText = dialog.titleText;
                        if (titleText != null) { titleText.setText(string); }
                    }
                    // showProgress then creates, advances or finishes the dialog according to the
                    // percent.
                    AiBabyEditActivity.showProgress(activity, progressEvent.percent);
                    return Unit.INSTANCE;
                }
                boolean isImageEvent = value instanceof ViewEvent.ImageEvent;
                ToastManager toastManager = ToastManager.INSTANCE;
                if (!isImageEvent) {
                    if (value instanceof ViewEvent.ErrorEvent) {
                        // The dialog is closed before the error code is examined, for every code.
                        AiBabyEditActivity.dismissLoadingDialog(activity);
                        ViewEvent.ErrorEvent errorEvent = (ViewEvent.ErrorEvent) value;
                        int code = errorEvent.code;
                        // Codes 1028 and 1031 show one message and finish, 1040 shows nothing and
                        // keeps the activity open, and any other code shows another message and
                        // finishes. Every code is then logged and finishProgress runs.
                        if (code != 1028 && code != 1031) {
                            if (code != 1040) {
                                toastManager.enqueueMessage(activity.getString(2131886998));
                                activity.finish();
                            }
                        } else {
                            toastManager.enqueueMessage(activity.getString(2131886999));
                            activity.finish();
                        }
                        Logger2.log(StringDecoder.decode("", ""), "request Ai Baby error: " + errorEvent.code + ": " + errorEvent.message);

                        AiBabyViewModel aiBabyViewModel = activity.getAiBabyViewModel();
                        // Label 3 makes a resume after finishProgress complete without touching
                        // the views again.
                        emitContinuation.label = 3;
                        if (aiBabyViewModel.finishProgress(emitContinuation) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                // 100 takes showProgress's closing branch; the reference is then cleared, so a
                // later dismissLoadingDialog will not dismiss this dialog.
                AiBabyEditActivity.showProgress(activity, 100);
                activity.loadingDialog = null;

                Bitmap resultBitmap = ((ViewEvent.ImageEvent) value).bitmap;
                if (resultBitmap == null) {
                    resultBitmap = null;
                }
                activity.resultBitmap = resultBitmap;
                // An invalid bitmap gets a message and finishes the activity, then skips the
                // result views and still calls finishProgress.
                if (!BitmapUtils3.isBitmapValid(resultBitmap)) {
                    toastManager.enqueueMessage(activity.getString(2131886998));
                    activity.finish();
                    break showResult;
                }
                BabyBinding babyBinding = activity.binding;
                if (babyBinding == null) { Preconditions.throwUninitialized(StringDecoder.decode("", "")); throw null; }
                ResultLayoutUpdater resultLayoutUpdater = new ResultLayoutUpdater(activity, 0);
                // ResultLayoutUpdater is posted to the result layout's queue and runs after the
                // current frame's work.
                babyBinding.resultLayout.post(resultLayoutUpdater);
                // The label is set before the delay so a resume continues with the result views.
                emitContinuation.label = 1;
                if (CoroutineUtilsKt.delay(300L, emitContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else if (i2 == 1) {
                // Resuming after the 300 ms delay falls through to the result views below.
                ResultKt.throwOnFailure(objResult);
            } else if (i2 == 2) {
                ResultKt.throwOnFailure(objResult);
                return Unit.INSTANCE;
            } else if (i2 == 3) {
                ResultKt.throwOnFailure(objResult);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // The preview update is posted and the generate button and progress layout are shown
            // only after the delay.
            BabyBinding babyBinding2 = activity.binding;
            if (babyBinding2 == null) { Preconditions.throwUninitialized(StringDecoder.decode("", "")); throw null; }
            PreviewImageUpdater previewImageUpdater = new PreviewImageUpdater(activity, 0);
            babyBinding2.imagePreview.post(previewImageUpdater);
            BabyBinding babyBinding3 = activity.binding;
            if (babyBinding3 == null) { Preconditions.throwUninitialized(StringDecoder.decode("", "")); throw null; }
            ViewUtils.setVisible(babyBinding3.generateButton, true);
            BabyBinding babyBinding4 = activity.binding;
            if (babyBinding4 == null) { Preconditions.throwUninitialized(StringDecoder.decode("", "")); throw null; }
            ViewUtils.setVisible(babyBinding4.progressLayout, true);
            com.bumptech.glide.RequestManager requestManager = Glide.with(activity);
            ArrayList<Bitmap> arrayList = activity.resultBitmaps;
            // Entries 0 and 1 of resultBitmaps go to the first and second result image views.
            com.bumptech.glide.RequestBuilder firstRequest = requestManager.load((Bitmap) CollectionUtils2.getItem(0, arrayList));
            BabyBinding babyBinding5 = activity.binding;
            if (babyBinding5 == null) { Preconditions.throwUninitialized(StringDecoder.decode("", "")); throw null; }
            firstRequest.into(babyBinding5.resultImageOne);
            com.bumptech.glide.RequestBuilder secondRequest = Glide.with(activity).load((Bitmap) CollectionUtils2.getItem(1, arrayList));
            BabyBinding babyBinding6 = activity.binding;
            if (babyBinding6 == null) { Preconditions.throwUninitialized(StringDecoder.decode("", "")); throw null; }
            secondRequest.into(babyBinding6.resultImageTwo);
        }
        String tag = AiBabyEditActivity.TAG;
        AiBabyViewModel aiBabyViewModel2 = activity.getAiBabyViewModel();
        // Both the success path and the invalid-bitmap path end here; label 2 makes a resume after
        // finishProgress simply complete.
        emitContinuation.label = 2;
        if (aiBabyViewModel2.finishProgress(emitContinuation) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
