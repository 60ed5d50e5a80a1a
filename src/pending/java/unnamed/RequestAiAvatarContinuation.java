/*
 * Runs an AI-avatar request as a resumable state machine: state records the suspension point to
 * resume from, and scope carries the coroutine scope across suspensions. When the request asks for
 * it, the bitmap is first checked for faces, and error events 1025 or 1032 go through the view
 * model's event channel if the bitmap is invalid or no face is found. If the view model holds an
 * uploaded record and its result bitmap matches this bitmap's size, server processing is requested
 * directly; otherwise the image is uploaded first. Either path then waits 8 seconds and cancels
 * loading if progress is still below 10.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel$requestAiAvatar$1", f = "AiCartoonViewModel.kt", l = {132, 136, 138, 145, 146, 152, 153}, m = "invokeSuspend")
public final class RequestAiAvatarContinuation extends SuspendLambda implements BinaryFunction {
    // Its isFaceDet flag decides whether face detection runs before anything else.
    public final AiAvatarResultBean request;
    public final AiCartoonViewModel viewModel;
    public final Bitmap bitmap;
    public final int style;
    // Resume point: 0 is the start, 1 and 3 follow an error event, 2 follows face detection, 4 the
    // upload, 5 the post-upload wait, 6 the server request and 7 the post-request wait.
    public int state;
    public Object scope;

    public RequestAiAvatarContinuation(AiAvatarResultBean request, Bitmap bitmap, AiCartoonViewModel viewModel, int style, Continuation<? super RequestAiAvatarContinuation> completion) {
        super(2, (Continuation) completion);
        this.request = request;
        this.bitmap = bitmap;
        this.viewModel = viewModel;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the given scope and starts it with Unit, so each call gets
        // its own state.
        return ((RequestAiAvatarContinuation) this.create((Continuation) p2, (CoroutineScope2) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // The copy has the same request, bitmap, view model and style and starts in state 0.
        RequestAiAvatarContinuation prototype = new RequestAiAvatarContinuation(this.request, this.bitmap, this.viewModel, this.style, completion);
        prototype.scope = scope;
        return prototype;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        AiCartoonViewModel targetViewModel = this.viewModel;
        Bitmap scopedBitmap = this.bitmap;
        EventChannel eventChannel = targetViewModel.eventChannel;

        // Breaking out of a labelled block jumps to the code right after it, which is how states 4
        // to 7 re-enter partway through the flow.
        afterUploadDelay:
        {
            afterUpload:
            {
                afterServerDelay:
                {
                    afterServerRequest:
                    {
                        CoroutineScope2 scopeInstance;
                        faceChecked:
                        {
                            switch (currentState) {
                                case 0:
                                    ResultKt.throwOnFailure(result);
                                    scopeInstance = (CoroutineScope2) this.scope;
                                    // Without face detection, control jumps straight to the upload
                                    // decision.
                                    if (this.request.isFaceDet) {
                                        if (!ImageUtils.isBitmapValid(scopedBitmap)) {
                                            // An invalid bitmap ends the request with error 1025
                                            // and no detection. On resume, state 1 only rethrows
                                            // any failure from the send.
                                            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1025, 2);
                                            this.state = 1;
                                            if (eventChannel.send(errorEvent, this) == suspendedResult) {
                                                return suspendedResult;
                                            }
                                            return Unit.INSTANCE;
                                        }
                                        MelvoRioApplication mainApplication = MelvoRioApplication.instance;
                                        Context context = MelvoRioApplication.ContextHolder.getContext();
                                        FaceModelProcess faceProcess = new FaceModelProcess(context, 4);
                                        Preconditions.checkNotNull(scopedBitmap);
                                        // scope is saved before suspending because case 2 restores
                                        // it on resume.
                                        this.scope = scopeInstance;
                                        this.state = 2;
                                        result = FaceModelProcess.detectFaceSafelyDefaults(faceProcess, scopedBitmap, this, 6);
                                        if (result == suspendedResult) {
                                            return suspendedResult;
                                        }
                                        // Both this break and case 2 continue to the detection
                                        // result below with the same scopeInstance.
                                        break;
                                    }
                                    break faceChecked;
                                case 1:
                                    ResultKt.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                case 2:
                                    scopeInstance = (CoroutineScope2) this.scope;
                                    ResultKt.throwOnFailure(result);
                                    break;
                                case 3:
                                    ResultKt.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                case 4:
                                    ResultKt.throwOnFailure(result);
                                    break afterUpload;
                                case 5:
                                    ResultKt.throwOnFailure(result);
                                    break afterUploadDelay;
                                case 6:
                                    ResultKt.throwOnFailure(result);
                                    break afterServerRequest;
                                case 7:
                                    ResultKt.throwOnFailure(result);
                                    break afterServerDelay;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode("", ""));
                            }

                            FaceDetectResult detectResult = (FaceDetectResult) result;
                            // Only status 0 with a non-empty face list passes. Any other status, a
                            // null list or no faces sends error 1032 and ends the request.
                            if (detectResult.status == 0) {
                                ArrayList faces = detectResult.faces;
                                if (faces != null && !faces.isEmpty()) {
                                    break faceChecked;
                                }
                            }
                            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1032, 2);
                            // scope is cleared before suspending because nothing after this send
                            // needs it.
                            this.scope = null;
                            this.state = 3;
                            if (eventChannel.send(errorEvent, this) == suspendedResult) {
                                return suspendedResult;
                            }
                            return Unit.INSTANCE;
                        }

                        UploadStatusBean currentRecord = targetViewModel.currentRecord;
                        int style = this.style;
                        // an uploaded image of the same size can go straight to server processing
                        if (currentRecord != null && currentRecord.orgImgUrl != null) {
                            // Width is compared first, and height only if the widths match. For
                            // example, a 1024x1024 result against a 1024x768 source falls through
                            // to the upload.
                            Bitmap resultBitmap = targetViewModel.getResultBitmap();
                            Integer resultWidth;
                            if (resultBitmap != null) {
                                int width = resultBitmap.getWidth();
                                resultWidth = new Integer(width);
                            } else {
                                resultWidth = null;
                            }
                            Integer sourceWidth;
                            if (scopedBitmap != null) {
                                int width = scopedBitmap.getWidth();
                                sourceWidth = new Integer(width);
                            } else {
                                sourceWidth = null;
                            }
                            if (Preconditions.areEqual(resultWidth, sourceWidth)) {
                                Bitmap resultBitmap2 = targetViewModel.getResultBitmap();
                                Integer resultHeight;
                                if (resultBitmap2 != null) {
                                    int height = resultBitmap2.getHeight();
                                    resultHeight = new Integer(height);
                                } else {
                                    resultHeight = null;
                                }
                                Integer sourceHeight;
                                if (scopedBitmap != null) {
                                    int height = scopedBitmap.getHeight();
                                    sourceHeight = new Integer(height);
                                } else {
                                    sourceHeight = null;
                                }
                                if (Preconditions.areEqual(resultHeight, sourceHeight)) {
                                    this.scope = null;
                                    // State 6 resumes at the 8-second wait that follows a server
                                    // request.
                                    this.state = 6;
                                    if (targetViewModel.requestServerProcess(scopeInstance, style, this) == suspendedResult) {
                                        return suspendedResult;
                                    }
                                    break afterServerRequest;
                                }
                            }
                        }

                        // state 4 is set before the upload call so that a suspension inside it
                        // resumes at the post-upload wait.
                        targetViewModel.uploadPending.set(true);
                        this.scope = null;
                        this.state = 4;
                        AvatarManager bitmapHolder = targetViewModel.bitmapHolder;
                        String cachedPath = bitmapHolder.getCachedPath();
                        UploadStatusBean track = targetViewModel.currentRecord;
                        Object subResult;
                        uploadDone:
                        {
                            // If the cached path matches the record's original path, and that
                            // record has a non-zero upload status and a URL, the upload is
                            // skipped. A different path instead resets the record with
                            // updateStatus(0, cachedPath, null).
                            if (track != null && Preconditions.areEqual(cachedPath, track.orgImgPath)) {
                                UploadStatusBean record = targetViewModel.currentRecord;
                                Preconditions.checkNotNull(record);
                                if (record.uploadStatus != 0) {
                                    UploadStatusBean uploadedRecord = targetViewModel.currentRecord;
                                    Preconditions.checkNotNull(uploadedRecord);
                                    if (uploadedRecord.orgImgUrl != null) {
                                        subResult = Unit.INSTANCE;
                                        break uploadDone;
                                    }
                                }
                            } else {
                                targetViewModel.updateStatus(0, cachedPath, null);
                            }
                            // The bitmap is saved through the holder only when it is valid; the
                            // upload runs either way.
                            if (ImageUtils.isBitmapValid(scopedBitmap)) {
                                bitmapHolder.saveBitmap(scopedBitmap);
                            }
                            subResult = targetViewModel.uploadImage(scopeInstance, UploadSessionFactory.create(), style, this);
                            // Any result other than suspension becomes Unit, so only suspension is
                            // checked below.
                            if (subResult != suspendedResult) {
                                subResult = Unit.INSTANCE;
                            }
                        }
                        if (subResult == suspendedResult) {
                            return suspendedResult;
                        }
                        break afterUpload;
                    }

                    // After a server request, waits 8000 ms under state 7 before checking
                    // progress.
                    this.state = 7;
                    if (CoroutineUtilsKt.delay(8000L, this) == suspendedResult) {
                        return suspendedResult;
                    }
                }

                // If progress is still under 10 after the wait, loading is cancelled; otherwise it
                // is left running.
                if (targetViewModel.progress < 10) {
                    targetViewModel.cancelLoading();
                }
                return Unit.INSTANCE;
            }

            // After an upload, the same 8-second wait runs under state 5.
            this.state = 5;
            if (CoroutineUtilsKt.delay(8000L, this) == suspendedResult) {
                return suspendedResult;
            }
        }

        if (targetViewModel.progress < 10) {
            targetViewModel.cancelLoading();
        }
        return Unit.INSTANCE;
    }
}
