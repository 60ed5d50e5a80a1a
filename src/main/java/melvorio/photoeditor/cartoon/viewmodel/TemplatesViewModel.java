/*
 * Runs the template pipeline for an editor screen. The preview image is optionally face-cropped,
 * saved and uploaded, a server is asked to render the chosen template from the uploaded URL, and
 * the rendered image is polled for, cached and published. Each stage reports through one event
 * channel, as progress values rising from about 15 to 100, as bitmaps or images, or as numbered
 * error events. requestState remembers the upload of the current source image, retryCount bounds
 * the download polling, and uploadPending decides whether a finished upload goes on to the server
 * request. setTemplatesBean launches a job and keeps it for later cancellation.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsLogger;
import unnamed.HttpClient;
import unnamed.AppConfig;
import unnamed.BitmapLoader;
import unnamed.BitmapUtils;
import unnamed.BuildersKt;
import unnamed.CloseableViewModel;
import unnamed.Collector;
import unnamed.CommonDataResult;
import unnamed.CommonDataResult2;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineActiveCheck;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CoroutineState;
import unnamed.TemplateFileStore;
import unnamed.CropBitmapContinuation;
import unnamed.DateFormatter;
import unnamed.DebugMetadata;
import unnamed.Delay;
import unnamed.DetectFaceContinuation;
import unnamed.DispatcherHolder;
import unnamed.DownloadChangeContinuation;
import unnamed.DownloadClient;
import unnamed.DownloadClients;
import unnamed.EditorSettings;
import unnamed.ErrorReporter;
import unnamed.FaceBox;
import unnamed.FaceModelProcess;
import unnamed.FaceResult;
import unnamed.FileNameUtils;
import unnamed.FileUtils;
import unnamed.Flow3;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FlowStates;
import unnamed.Function2;
import unnamed.HashUtil;
import unnamed.Intrinsics;
import unnamed.Job;
import unnamed.Logger2;
import unnamed.MapFactory;
import unnamed.NetworkUtils;
import unnamed.PackResult;
import unnamed.PhotoFilterItem;
import unnamed.PrepareTemplateContinuation;
import unnamed.ProcessImageContinuation;
import unnamed.ProcessResultContinuation;
import unnamed.ProcessResultParser;
import unnamed.Random2;
import okhttp3.ResponseBody;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.SuspendLambda;
import unnamed.Tasks;
import unnamed.TemplateRepository;
import unnamed.TemplateResultContinuation;
import unnamed.TemplateResultParser;
import kotlin.Unit;
import unnamed.UploadCall;
import unnamed.UploadImageContinuation;
import unnamed.UploadProvider;
import unnamed.UploadRequestBuilder;
import unnamed.UploadSessionFactory;
import unnamed.UploadStatusBean;
import unnamed.ViewEvent;

// The suspend methods below are compiled coroutine state machines: a set sign bit on the
// continuation's label marks a resumed call, and each label is a resume point.
public final class TemplatesViewModel extends CloseableViewModel {
    /**
     * Log tag handed to Logger2 by the methods below; its text comes from StringDecoder when the
     * class is loaded.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Chooses between two string pairs wherever a server label, endpoint or request key is
     * decoded. In processImage it also picks the branch that emits and uploads the uncropped
     * preview, with no face detection and no crop.
     */
    public boolean useTestServer;
    /**
     * Job launched by setTemplatesBean. cancelRequest, resetState and the next setTemplatesBean
     * cancel it, so only the latest launch is tracked. A cancelled job is left in the field rather
     * than set back to null.
     */
    public unnamed.JobHandle templatesJob;
    /**
     * Upload record for the current source image: its local path, a status and the remote URL. The
     * code here writes status 0 before an upload and after a failed one, 1 while an upload runs,
     * and 2 once it succeeded. processImage compares its path to skip a second upload, and both
     * server requests read mOrgImgUrl from it. It is null until the first updateState and is set
     * back to null by onCleared and resetState.
     */
    public UploadStatusBean requestState;
    /**
     * Template last given to setTemplatesBean. After a successful upload its favorite flag picks
     * requestTemplateResult; a null template or a false flag picks requestProcessResult.
     */
    public PhotoFilterItem currentTemplates;
    /**
     * Failed download attempts in the current polling run of downloadChange. Once it reaches 30
     * the polling stops with error 1028. A success status from either server request resets it to
     * 0, and so does resetState. It also raises the progress value shown after each failed
     * attempt.
     */
    public int retryCount;
    /**
     * Source of the preview bitmap read by detectFaceData, cropBitmap and the test-server branch
     * of processImage; each of these calls getPreviewBitmap again instead of keeping a bitmap.
     */
    public final EditorSettings imageSource;
    /**
     * Image store of this screen. currentName holds the template style that is sent to the server
     * and names the cached result, and the upload reads the saved processed or source image from
     * it. getTemplateCache returns this same instance.
     */
    public final TemplateFileStore fileStore;
    /**
     * Repository templates mapped by ExpireStoredTemplates and held as state in the view-model
     * scope; mapLatest cancels an unfinished mapping when the repository emits a new value.
     */
    public final kotlinx.coroutines.flow.StateFlow templatesStateFlow;
    /**
     * Built the same way as templatesStateFlow, with ExpireCachedTemplates as the mapping.
     */
    public final kotlinx.coroutines.flow.StateFlow bitmapStateFlow;
    /**
     * Single outlet for ViewEvent objects: progress values, bitmaps, images and error codes. Every
     * emit is a suspension point, so the callers store what they still need in their frame before
     * emitting.
     */
    public final Flow3 eventChannel;
    /**
     * Second name for eventChannel; both fields refer to the same channel object.
     */
    public final Flow3 eventChannelAlias;
    /**
     * Starts false. After a successful upload the server request runs only while it is set, and
     * retryUpload clears it when it reports a failed upload. isUploadImg refers to the same
     * object.
     */
    public final AtomicBoolean uploadPending;

    /**
     * Connects the shared TemplateRepository to the state flows and creates the channel and the
     * flag. imageSource is checked with checkNotNullParameter before any field is assigned, so a
     * null argument fails before the view model holds any state.
     */
    public TemplatesViewModel(EditorSettings imageSource) {
        super();
        Intrinsics.checkNotNullParameter(imageSource, StringDecoder.decode("", ""));
        this.imageSource = imageSource;
        fileStore = new TemplateFileStore();
        TemplateRepository.Companion.getClass();
        TemplateRepository homeRepository = TemplateRepository.Companion.getInstance();
        HomeTemplatesBeans homeTemplates = new HomeTemplatesBeans(2, null);
        FlowStates.stateIn(FlowKt.mapLatest(homeRepository.templates, homeTemplates), FileNameUtils.getViewModelScope(this), new Collector(0));
        TemplateRepository storedRepository = TemplateRepository.Companion.getInstance();
        ExpireStoredTemplates storedTemplates = new ExpireStoredTemplates(2, null);
        templatesStateFlow = FlowStates.stateIn(FlowKt.mapLatest(storedRepository.templates, storedTemplates), FileNameUtils.getViewModelScope(this), new Collector(0));
        TemplateRepository cachedRepository = TemplateRepository.Companion.getInstance();
        ExpireCachedTemplates cachedTemplates = new ExpireCachedTemplates(2, null);
        bitmapStateFlow = FlowStates.stateIn(FlowKt.mapLatest(cachedRepository.templates, cachedTemplates), FileNameUtils.getViewModelScope(this), new Collector(0));
        eventChannel = NetworkUtils.createChannel(6);
        eventChannelAlias = eventChannel;
        uploadPending = new AtomicBoolean(false);
        // isUploadImg is the same AtomicBoolean as uploadPending, so a value set through either
        // name is seen by uploadImage and retryUpload.
        isUploadImg = uploadPending;
    }

    /**
     * Makes sure a template's resource files are on disk. After a progress event it treats the
     * template as ready when at least one resource path is set and every set path exists. It
     * returns early when the repository is already downloading that templateId, and otherwise
     * waits for repository.downloadTemplate. Resume labels: 1 after the progress emit, 2 after the
     * download. Every path returns Unit, so a caller cannot tell a finished download from one
     * still running elsewhere.
     */
    public static final Object prepareTemplate(TemplatesViewModel model, PhotoFilterItem template, Continuation continuation) {
        model.getClass();
        PrepareTemplateContinuation frame;
        resolveFrame: {
            // The frame is reused only when this call resumes this same method. Any other
            // continuation, including a first caller's, is wrapped in a new
            // PrepareTemplateContinuation that keeps the label, the result and the saved template.
            if (continuation instanceof PrepareTemplateContinuation) {
                frame = (PrepareTemplateContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new PrepareTemplateContinuation(model, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 2 means the download finished and only its failure check remains; any label other
        // than 0, 1 or 2 is an invalid resume and throws.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode("",
                            ""));
                }
                ResultKt.throwOnFailure(result);
                Object unit = Unit.INSTANCE;
                return unit;
            }
            // On resume the template argument is not relied on; the one stored in the frame before
            // the emit is restored.
            template = frame.template;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Flow3 events = model.eventChannel;
            // Progress for this stage comes from Random2.nextInt(15, 20), so it always sits below
            // the crop stage that follows.
            ViewEvent.ProgressEvent progress = new ViewEvent.ProgressEvent(Random2.nextInt(15, 20));
            // Saved before emitting, because emit may suspend and this call then returns before
            // the checks below have run.
            frame.template = template;
            frame.label = 1;
            if (events.emit(progress, frame) == suspended) {
                return suspended;
            }
        }
        // Worked cases: a resource path that is set and on disk, with an empty extra path, gives
        // downloaded true. Both paths empty leave downloaded false and force a download. An empty
        // resource path with a set extra path makes the result depend on the extra file alone,
        // because the missing resource counts as present.
        boolean noResource = TextUtils.isEmpty(template.resourcePath);
        boolean noExtraResource = TextUtils.isEmpty(template.extraResourcePath);
        boolean downloaded = false;
        if (!noResource || !noExtraResource) {
            boolean resourceExists;
            if (!noResource) {
                resourceExists = FileUtils.exists(template.resourcePath);
            } else {
                resourceExists = true;
            }
            if (!noExtraResource) {
                if (resourceExists && FileUtils.exists(template.extraResourcePath)) {
                    downloaded = true;
                }
            } else {
                downloaded = resourceExists;
            }
        }
        TemplateRepository.Companion companion = TemplateRepository.Companion;
        String templateId = template.templateId;
        companion.getClass();
        // A download already running for the same id ends this call without waiting for it, so the
        // files may still be missing when Unit comes back.
        boolean downloading = TemplateRepository.Companion.isDownloading(templateId);
        String tag = TemplatesViewModel.TAG;
        if (downloading) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            return Unit.INSTANCE;
        }
        if (!downloaded) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            TemplateRepository repository = TemplateRepository.Companion.getInstance();
            // The template is not needed after this point, so the frame drops its reference before
            // suspending.
            frame.template = null;
            frame.label = 2;
            // When the download suspends, label 2 resumes at the top and returns Unit; a failed
            // download arrives there through throwOnFailure and propagates to the caller.
            if (repository.downloadTemplate(template, true, frame) == suspended) {
                return suspended;
            }
        }
        suspended = Unit.INSTANCE;
        return suspended;
    }

    /**
     * Sends the editor's preview to upload and avoids a second upload of the same file: when
     * requestState already holds the source path with a non-zero status and a URL, it returns at
     * once. The test-server branch emits the preview and saves it; the normal branch detects a
     * face, crops to it when one is found or emits error 1032 when not, and uploads in both cases.
     * Any Exception in these steps is printed and turned into error 1032. Resume labels 1 to 8
     * each mark one emit, the detection, the crop or an upload.
     */
    public static final Object processImage(TemplatesViewModel model, CoroutineScope scope, Continuation continuation) {
        model.getClass();
        ProcessImageContinuation frame;
        resolveFrame: {
            if (continuation instanceof ProcessImageContinuation) {
                frame = (ProcessImageContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new ProcessImageContinuation(model, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Flow3 events = model.eventChannel;
        TemplateFileStore store = model.fileStore;
        // Each labelled block ends where its stage begins: break faceDetected lands on the face
        // check, break uploadAfterDetect on the normal upload, break uploadPreview on the
        // test-server save and upload, break invalidBitmap on the plain return, break handleError
        // on the failure event, and break finish on the final Unit.
        finish: {
            Throwable error;
            handleError: {
                invalidBitmap: {
                    Bitmap bitmap;
                    CoroutineScope savedScope;
                    uploadPreview: {
                        uploadAfterDetect: {
                            faceDetected: {
                                switch (label) {
                                    case 0:
                                        {
                                            ResultKt.throwOnFailure(result);
                                            // Path of the saved source image, looked up in the
                                            // store by a fixed name, so it can be compared with
                                            // the path recorded in requestState.
                                            String path = store.getPath(StringDecoder.decode("", ""));
                                            UploadStatusBean state = model.requestState;
                                            // Example: a record with this path, status 2 and a URL
                                            // means the image was already uploaded, and nothing
                                            // runs. Status 0, or a null URL, falls through and
                                            // uploads again without touching the record.
                                            if (state != null && path.equals(state.mOrgImgPath)) {
                                                UploadStatusBean current = model.requestState;
                                                Intrinsics.checkNotNull(current);
                                                if (current.mUploadStatus != 0) {
                                                    UploadStatusBean uploaded = model.requestState;
                                                    Intrinsics.checkNotNull(uploaded);
                                                    if (uploaded.mOrgImgUrl != null) {
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                            } else {
                                                // Reached when there is no record or its path
                                                // differs. updateState then writes status 0 and a
                                                // null URL; an existing record keeps its old path,
                                                // since updateState changes only status and URL.
                                                model.updateState(0, path, null);
                                            }
                                            try {
                                                // Test-server branch: the preview is emitted and
                                                // uploaded as it is, without face detection or a
                                                // crop.
                                                if (model.useTestServer) {
                                                    bitmap = model.imageSource.getPreviewBitmap();
                                                    // An invalid preview ends the call after error 1025
                                                    // (label 1), with nothing saved or uploaded.
                                                    if (!BitmapUtils.isBitmapValid(bitmap)) {
                                                        ViewEvent.ErrorEvent invalid = new ViewEvent.ErrorEvent(1025, 2);
                                                        frame.label = 1;
                                                        if (events.emit(invalid, frame) == suspended) {
                                                            return suspended;
                                                        }
                                                        break invalidBitmap;
                                                    }
                                                    Intrinsics.checkNotNull(bitmap);
                                                    ViewEvent.BitmapEvent preview = new ViewEvent.BitmapEvent(bitmap);
                                                    // Scope and bitmap go into the frame because the
                                                    // emit may suspend, and the save and upload after it
                                                    // need both values.
                                                    frame.scope = scope;
                                                    frame.bitmap = bitmap;
                                                    frame.label = 2;
                                                    if (events.emit(preview, frame) == suspended) {
                                                        return suspended;
                                                    }
                                                    savedScope = scope;
                                                    break uploadPreview;
                                                }
                                                // Normal branch: the detection result comes back
                                                // through label 4 when detectFaceData suspends,
                                                // otherwise directly in result.
                                                frame.scope = scope;
                                                frame.label = 4;
                                                result = model.detectFaceData(frame);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                                break faceDetected;
                                            } catch (Exception caught) {
                                                error = caught;
                                                break handleError;
                                            }
                                        }
                                    // Resumed after error 1025 was delivered: finishes without an
                                    // upload.
                                    case 1:
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break invalidBitmap;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break handleError;
                                        }
                                    // Resumed after the preview was shown: the bitmap and scope
                                    // come back from the frame and the save and upload follow.
                                    case 2:
                                        bitmap = frame.bitmap;
                                        savedScope = frame.scope;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break uploadPreview;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break handleError;
                                        }
                                    // Both uploads ended: 3 after the test-server upload and 7
                                    // after the normal one.
                                    case 3:
                                    case 7:
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break finish;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break handleError;
                                        }
                                    // Detection finished after suspending; result now holds the
                                    // FaceResult or null.
                                    case 4:
                                        scope = frame.scope;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break faceDetected;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break handleError;
                                        }
                                    // Label 5 follows a crop and label 6 follows the no-face
                                    // error; both leave the switch and continue to the upload
                                    // below.
                                    case 5:
                                        scope = frame.scope;
                                        break;
                                    case 6:
                                        scope = frame.scope;
                                        break;
                                    // The failure event was delivered; nothing else remains.
                                    case 8:
                                        ResultKt.throwOnFailure(result);
                                        break finish;
                                    default:
                                        {
                                            String message = StringDecoder.decode("",
                                                    "");
                                            throw new IllegalStateException(message);
                                        }
                                }
                                // Reached from labels 5 and 6: a failed crop or emit is rethrown
                                // here into the error path, otherwise the upload follows.
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break uploadAfterDetect;
                                } catch (Exception caught) {
                                    error = caught;
                                    break handleError;
                                }
                            }
                            try {
                                // Only code 0 together with a face box counts as a face. A null
                                // result, which detectFaceData returns after its own error 1025,
                                // or code 3 from its caught failure, takes the no-face branch.
                                FaceResult faceResult = (FaceResult) result;
                                FaceBox faceBox;
                                if (faceResult != null && faceResult.code == 0 && (faceBox = faceResult.faceBox) != null) {
                                    frame.scope = scope;
                                    frame.label = 5;
                                    if (model.cropBitmap(faceBox, frame) == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    // The no-face error does not stop the flow: after it is
                                    // emitted, the code below still calls uploadImage, which picks
                                    // whatever file the store holds.
                                    ViewEvent.ErrorEvent noFace = new ViewEvent.ErrorEvent(1032, 2);
                                    frame.scope = scope;
                                    frame.label = 6;
                                    if (events.emit(noFace, frame) == suspended) {
                                        return suspended;
                                    }
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break handleError;
                            }
                        }
                        try {
                            // The scope goes to uploadImage as an argument, so the frame slot is
                            // cleared before the call.
                            frame.scope = null;
                            frame.label = 7;
                            Object uploaded = model.uploadImage(scope, UploadSessionFactory.create(), frame);
                            // The expression compares the call's result with the suspension
                            // marker; any other return value means the upload completed without
                            // suspending.
                            if ((uploaded != suspended ? Unit.INSTANCE : uploaded) == suspended) {
                                return suspended;
                            }
                            break finish;
                        } catch (Exception caught) {
                            error = caught;
                            break handleError;
                        }
                    }
                    try {
                        // In the test-server branch the uncropped preview is stored first, so
                        // uploadImage finds it in the store.
                        store.saveBitmap(bitmap);
                        frame.scope = null;
                        frame.bitmap = null;
                        frame.label = 3;
                        Object uploaded = model.uploadImage(savedScope, UploadSessionFactory.create(), frame);
                        if ((uploaded != suspended ? Unit.INSTANCE : uploaded) == suspended) {
                            return suspended;
                        }
                        break finish;
                    } catch (Exception caught) {
                        error = caught;
                        break handleError;
                    }
                }
                // Only the invalid-bitmap path lands here, and it returns without an upload.
                try {
                    return Unit.INSTANCE;
                } catch (Exception caught) {
                    error = caught;
                }
            }
            // Any Exception raised in the steps above, including one rethrown by cropBitmap or
            // uploadImage, is printed and shown to the user as error 1032.
            error.printStackTrace();
            ViewEvent.ErrorEvent failure = new ViewEvent.ErrorEvent(1032, 2);
            frame.scope = null;
            frame.bitmap = null;
            frame.label = 8;
            if (events.emit(failure, frame) == suspended) {
                return suspended;
            }
        }
        suspended = Unit.INSTANCE;
        return suspended;
    }

    /**
     * Drops the upload record when the view model is cleared; no job is cancelled here.
     */
    @Override
    public final void onCleared() {
        if (requestState != null) {
            requestState = null;
        }
    }

    /**
     * Stops the running template job and, on the IO dispatcher, emits a progress event of 100
     * through delayBeforeRetry. The cancel and the launch do not depend on each other, so the
     * event is sent even when no job was running.
     */
    public final void cancelRequest() {
        MelvoRioApplication app = MelvoRioApplication.instance;
        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE, StringDecoder.decode("", ""));
        unnamed.JobHandle job = this.templatesJob;
        if (job != null) {
            job.cancel(null);
        }
        // One-step coroutine body: label 0 calls delayBeforeRetry, label 1 is its resume, and any
        // other label throws.
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel$cancelRequest$1", f = "TemplatesViewModel.kt", l = 208, m = "invokeSuspend")
        final class CancelRequestCoroutine extends SuspendLambda implements Function2 {
            public int label;

            public CancelRequestCoroutine(Continuation<? super CancelRequestCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((CancelRequestCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Continuation continuation, Object value) {
                return new CancelRequestCoroutine(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (TemplatesViewModel.this.delayBeforeRetry(this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(FileNameUtils.getViewModelScope(this), DispatcherHolder.ioDispatcher, new CancelRequestCoroutine(null), 2);
    }

    /**
     * Runs face detection on a copy of the editor's preview and returns the FaceResult, or null
     * after error 1025 when the preview is invalid. The copy is recycled on each exit that made
     * one: a normal return, a caught Exception, which becomes a FaceResult with code 3, and any
     * other Throwable, which is rethrown. Resume labels: 1 after the error emit, 2 after
     * detection.
     */
    public final Object detectFaceData(Continuation continuation) {
        // The outer catch passes any Throwable on through rethrow, so the method needs no throws
        // clause for what detection raises.
        try {
            DetectFaceContinuation frame;
            resolveFrame: {
                if (continuation instanceof DetectFaceContinuation) {
                    frame = (DetectFaceContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new DetectFaceContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            // Null until the copy exists, so the release steps below skip recycling when no copy
            // was made.
            Bitmap bitmap = null;
            Throwable failure;
            releaseAndThrow: {
                FaceResult faceResult;
                Throwable error;
                handleError: {
                    if (label != 0) {
                        // The invalid-preview error was delivered; the caller receives null, not a
                        // FaceResult.
                        if (label == 1) {
                            ResultKt.throwOnFailure(result);
                            return null;
                        }
                        if (label != 2) {
                            String message = StringDecoder.decode("",
                                    "");
                            throw new IllegalStateException(message);
                        }
                        // The copy is restored from the frame so it can be recycled after the
                        // detection result is read.
                        bitmap = frame.bitmap;
                        try {
                            // Two handler levels: an Exception becomes the code-3 result, anything
                            // else goes to the release-and-rethrow path.
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception caught) {
                                error = caught;
                                break handleError;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break releaseAndThrow;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        Bitmap preview = imageSource.getPreviewBitmap();
                        if (!BitmapUtils.isBitmapValid(preview)) {
                            Flow3 events = this.eventChannel;
                            ViewEvent.ErrorEvent invalid = new ViewEvent.ErrorEvent(1025, 2);
                            frame.label = 1;
                            if (events.emit(invalid, frame) == suspended) {
                                return suspended;
                            }
                            return null;
                        }
                        MelvoRioApplication app = MelvoRioApplication.instance;
                        Context context = MelvoRioApplication.Companion.getContext();
                        // A new detector is created on each call, with the application context and
                        // 4 as its arguments.
                        FaceModelProcess detector = new FaceModelProcess(context, 4);
                        try {
                            try {
                                Intrinsics.checkNotNull(preview);
                                BitmapUtils.Companion.getClass();
                                // A mutable copy keeps the editor's preview out of detection and
                                // lets this method recycle its own bitmap afterwards without
                                // touching the original that cropBitmap and processImage read
                                // later.
                                bitmap = preview.copy(BitmapUtils.getConfig(preview), true);
                                Intrinsics.checkNotNull(bitmap);
                                // Stored in the frame so label 2 can still recycle it when
                                // detection suspends.
                                frame.bitmap = bitmap;
                                frame.label = 2;
                                result = FaceModelProcess.detect(detector, bitmap, frame, 4);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break handleError;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break releaseAndThrow;
                        }
                    }
                    try {
                        try {
                            faceResult = (FaceResult) result;
                        } catch (Exception caught) {
                            error = caught;
                            break handleError;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        break releaseAndThrow;
                    }
                    // Frees the copy before the detection result is returned.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        return faceResult;
                    }
                    return faceResult;
                }
                try {
                    // Exceptions from detection are logged and replaced by a FaceResult with code
                    // 3, which processImage treats like a missing face and answers with error
                    // 1032.
                    error.printStackTrace();
                    Logger2.log(TAG, "detectFaceData " + error.getMessage());
                    faceResult = new FaceResult();
                    faceResult.code = 3;
                } catch (Throwable caught) {
                    failure = caught;
                    break releaseAndThrow;
                }
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    return faceResult;
                }
                return faceResult;
            }
            // Throwables that are not Exceptions still free the copy before they propagate.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Polls for the rendered image. Each attempt waits 500 ms, downloads AppConfig.downloadBaseUrl
     * plus resultUrl, decodes it to a bitmap, caches it under the path of fileStore.currentName
     * and emits it as an ImageEvent. A failed attempt increments retryCount, emits a progress
     * value of 80 or more and calls this method again; once retryCount reaches 30, the next call
     * emits error 1028 and reports the URLs instead. Cancellation ends it silently. Caching uses
     * this.fileStore; targetStore is only carried into later attempts.
     */
    public final Object downloadChange(CoroutineScope scope, String resultUrl, TemplateFileStore targetStore, Continuation continuation) {
        TemplateFileStore store = this.fileStore;
        DownloadChangeContinuation frame;
        resolveFrame: {
            // Resumes reuse this frame; the nested retry call below always gets a new one, because
            // its label carries no sign bit.
            if (continuation instanceof DownloadChangeContinuation) {
                frame = (DownloadChangeContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new DownloadChangeContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Flow3 events = this.eventChannel;
        // Labelled stages: break fetched lands on decoding, break imageSent on the success
        // analytics, break handleError on failure counting, break retry on the nested attempt,
        // break reportFailure on the timeout report, and break finish on the final Unit.
        finish: {
            reportFailure: {
                TemplateFileStore retryStore;
                CoroutineScope retryScope;
                retry: {
                    Throwable error;
                    handleError: {
                        imageSent: {
                            fetched: {
                                switch (label) {
                                    case 0:
                                        {
                                            ResultKt.throwOnFailure(result);
                                            // The limit is read from the field, because each retry
                                            // is a new call: with retryCount 29 another attempt
                                            // runs, with 30 the polling ends.
                                            if (this.retryCount < 30) {
                                                try {
                                                    frame.scope = scope;
                                                    frame.url = resultUrl;
                                                    frame.store = targetStore;
                                                    frame.label = 1;
                                                    // The 500 ms wait comes before every download, the
                                                    // first one included.
                                                    if (Delay.delay(500L, frame) == suspended) {
                                                        return suspended;
                                                    }
                                                    break;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break handleError;
                                                }
                                            }
                                            // An inactive scope ends the polling without the
                                            // timeout error or report.
                                            if (!CoroutineActiveCheck.isActive(scope)) {
                                                return Unit.INSTANCE;
                                            }
                                            ViewEvent.ErrorEvent timeout = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
                                            // The scope slot is reused to keep resultUrl across
                                            // the emit; label 6 reads it back as a String for the
                                            // report.
                                            frame.scope = resultUrl;
                                            frame.label = 6;
                                            if (events.emit(timeout, frame) == suspended) {
                                                return suspended;
                                            }
                                            break reportFailure;
                                        }
                                    // After the wait: the call's arguments come back from the
                                    // frame and the download follows.
                                    case 1:
                                        targetStore = frame.store;
                                        resultUrl = frame.url;
                                        scope = (CoroutineScope) frame.scope;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break handleError;
                                        }
                                    // The download response arrived after suspending and is in
                                    // result.
                                    case 2:
                                        targetStore = frame.store;
                                        resultUrl = frame.url;
                                        scope = (CoroutineScope) frame.scope;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break fetched;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break handleError;
                                        }
                                    // The image event was delivered; only the success analytics
                                    // remain.
                                    case 3:
                                        targetStore = frame.store;
                                        resultUrl = frame.url;
                                        scope = (CoroutineScope) frame.scope;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break imageSent;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break handleError;
                                        }
                                    // The retry progress was delivered; the nested attempt comes
                                    // next.
                                    case 4:
                                        retryStore = frame.store;
                                        resultUrl = frame.url;
                                        retryScope = (CoroutineScope) frame.scope;
                                        ResultKt.throwOnFailure(result);
                                        break retry;
                                    // The nested attempt completed, so this call is done too.
                                    case 5:
                                        ResultKt.throwOnFailure(result);
                                        break finish;
                                    // The timeout error was delivered; the report follows.
                                    case 6:
                                        resultUrl = (String) frame.scope;
                                        ResultKt.throwOnFailure(result);
                                        break reportFailure;
                                    default:
                                        throw new IllegalStateException(StringDecoder.decode("",
                                                ""));
                                }
                                try {
                                    // A new download client is created for each attempt rather
                                    // than shared between retries.
                                    DownloadClient client = DownloadClients.create(-1L);
                                    AppConfig.Companion.getClass();
                                    // resultUrl is appended to the base URL as it is, with no
                                    // separator added here.
                                    String downloadUrl = AppConfig.downloadBaseUrl + resultUrl;
                                    frame.scope = scope;
                                    frame.url = resultUrl;
                                    frame.store = targetStore;
                                    frame.label = 2;
                                    result = client.download(downloadUrl, frame);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception caught) {
                                    error = caught;
                                    break handleError;
                                }
                            }
                            try {
                                ResponseBody body = (ResponseBody) result;
                                // The body's stream is decoded straight into a bitmap and then
                                // closed; a failure to close is only printed and does not fail the
                                // attempt.
                                BufferedInputStream stream = new BufferedInputStream(body.byteStream());
                                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                                try {
                                    stream.close();
                                } catch (IOException closeError) {
                                    closeError.printStackTrace();
                                }
                                // A body that does not decode leaves bitmap null; if this check
                                // throws, the handler below counts it as one more failed attempt.
                                Intrinsics.checkNotNull(bitmap);
                                // Cached under this.fileStore's current name, the same path that
                                // the ImageEvent carries.
                                BitmapLoader.saveToCache(bitmap, store.resolvePath(store.currentName));
                                // The cached file stays even when the scope was cancelled
                                // meanwhile; only the event and analytics are skipped.
                                if (!CoroutineActiveCheck.isActive(scope)) {
                                    return Unit.INSTANCE;
                                }
                                MelvoRioApplication app = MelvoRioApplication.instance;
                                AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE, StringDecoder.decode("", ""));
                                ViewEvent.ImageEvent image = new ViewEvent.ImageEvent(bitmap, store.resolvePath(store.currentName));
                                frame.scope = scope;
                                frame.url = resultUrl;
                                frame.store = targetStore;
                                frame.label = 3;
                                if (events.emit(image, frame) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break handleError;
                            }
                        }
                        try {
                            MelvoRioApplication app = MelvoRioApplication.instance;
                            AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS, StringDecoder.decode("", ""));
                            break finish;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                    // Cancellation neither counts as a failed attempt nor starts a retry.
                    if (error instanceof CancellationException) {
                        return Unit.INSTANCE;
                    }
                    error.printStackTrace();
                    // Counted before the progress value is computed, so the first failure already
                    // uses 1.
                    this.retryCount++;
                    if (!CoroutineActiveCheck.isActive(scope)) {
                        return Unit.INSTANCE;
                    }
                    int attempts;
                    // Example: retryCount 3 gives 80 plus Random2.nextInt(3, 8), about 83 to 88.
                    // From retryCount 20 the sum is at least 100 and is capped at 99, so progress
                    // never reaches 100 during polling.
                    ViewEvent.ProgressEvent progress = new ViewEvent.ProgressEvent(Math.min(99, Random2.nextInt(attempts = this.retryCount, attempts + 5) + 80));
                    frame.scope = scope;
                    frame.url = resultUrl;
                    frame.store = targetStore;
                    frame.label = 4;
                    if (events.emit(progress, frame) == suspended) {
                        return suspended;
                    }
                    retryScope = scope;
                    retryStore = targetStore;
                }
                // The frame slots are cleared because the arguments go to the nested call
                // directly. Label 5 has no sign bit, so the nested call wraps this frame in a new
                // one, and each retry adds one frame to the chain.
                frame.scope = null;
                frame.url = null;
                frame.store = null;
                frame.label = 5;
                if (downloadChange(retryScope, resultUrl, retryStore, frame) == suspended) {
                    return suspended;
                }
                break finish;
            }
            String first;
            String second;
            // After the last attempt: the server label for the report depends on useTestServer,
            // and the uploaded image URL falls back to an empty string when there is no record or
            // no URL.
            if (useTestServer) {
                first = "";
                second = "";
            } else {
                first = "";
                second = "";
            }
            String server = StringDecoder.decode(first, second);
            UploadStatusBean state = this.requestState;
            String imageUrl;
            if (state == null || (imageUrl = state.mOrgImgUrl) == null) {
                imageUrl = "";
            }
            AnalyticsLogger.report(server, imageUrl, resultUrl, StringDecoder.decode("", ""));
            MelvoRioApplication app = MelvoRioApplication.instance;
            AnalyticsHelper.logActionWithLabel(HashUtil.checkContext("", "", MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS), AnalyticsEvent.TEMPLATE,
                    StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }

    /**
     * Crops the preview to a square around the detected face, shows it and saves it to the store.
     * The face bounds are rounded outward and clamped to the preview, then the longer side is
     * trimmed at its right or bottom edge. Example: bounds giving (-10, 20, 300, 250) on a 280 by
     * 400 preview clamp to (0, 20, 280, 250), 280 wide and 230 high, so the right edge moves to
     * 230 and a 230 square is cut. Resume labels: 1 after the progress emit, 2 after error 1025, 3
     * after the crop was shown.
     */
    public final Object cropBitmap(FaceBox faceBox, Continuation continuation) {
        CropBitmapContinuation frame;
        resolveFrame: {
            if (continuation instanceof CropBitmapContinuation) {
                frame = (CropBitmapContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new CropBitmapContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Flow3 events = this.eventChannel;
        Bitmap cropped;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    // After the crop was shown: it comes back from the frame and is saved.
                    cropped = (Bitmap) frame.target;
                    ResultKt.throwOnFailure(result);
                    fileStore.saveBitmap(cropped);
                    return Unit.INSTANCE;
                }
                // After the invalid-preview error: nothing was cropped or saved.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // After the progress event: the face box is restored from the shared target slot.
            faceBox = (FaceBox) frame.target;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Progress 25 to 30 places this stage between the template preparation and the upload.
            ViewEvent.ProgressEvent progress = new ViewEvent.ProgressEvent(Random2.nextInt(25, 30));
            // The target slot first holds the face box and later the cropped bitmap, never both at
            // once.
            frame.target = faceBox;
            frame.label = 1;
            if (events.emit(progress, frame) == suspended) {
                return suspended;
            }
        }
        Rect rect = new Rect();
        // roundOut widens fractional edges to whole pixels, so the rectangle can only grow: a left
        // edge of 10.4 becomes 10 and a right edge of 99.2 becomes 100.
        faceBox.bounds.roundOut(rect);
        // Only negative left and top edges are raised to 0 here; the right and bottom clamps need
        // the preview size, which is read next.
        if (rect.left < 0) {
            rect.left = 0;
        }
        if (rect.top < 0) {
            rect.top = 0;
        }
        // When the preview is null, the size clamps are skipped and the validity check below ends
        // the call with error 1025.
        Bitmap bitmap = imageSource.getPreviewBitmap();
        if (bitmap != null && rect.right > bitmap.getWidth()) {
            rect.right = bitmap.getWidth();
        }
        if (bitmap != null && rect.bottom > bitmap.getHeight()) {
            rect.bottom = bitmap.getHeight();
        }
        // Width and height are taken after clamping, so the square stays inside the clamped
        // rectangle; equal sides take the else branch and subtract zero.
        int width = rect.width();
        int height = rect.height();
        // Trim the longer side so the crop is square.
        if (width > height) {
            rect.right -= width - height;
        } else {
            rect.bottom -= height - width;
        }
        if (!BitmapUtils.isBitmapValid(bitmap)) {
            ViewEvent.ErrorEvent invalid = new ViewEvent.ErrorEvent(1025, 2);
            frame.target = null;
            frame.label = 2;
            if (events.emit(invalid, frame) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull(bitmap);
        // Any exception here, such as one from a zero-sized rectangle, propagates to processImage,
        // which reports error 1032.
        cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        Intrinsics.checkNotNullExpressionValue(cropped, StringDecoder.decode("", ""));
        ViewEvent.BitmapEvent preview = new ViewEvent.BitmapEvent(cropped);
        // Kept in the frame so label 3 can save it after the emit resumes.
        frame.target = cropped;
        frame.label = 3;
        if (events.emit(preview, frame) == suspended) {
            return suspended;
        }
        fileStore.saveBitmap(cropped);
        return Unit.INSTANCE;
    }

    /**
     * Uploads the stored image and, on success, starts the server request. It emits progress 35 to
     * 40, builds a remote path from a decoded server, "/upload/", a formatted date and a random
     * UUID with ".jpg", and uploads the processed file, or the saved source image when that file
     * is missing or empty. A response with a URL records status 2 and, while uploadPending is set,
     * calls requestTemplateResult for a favorite template or requestProcessResult otherwise. A
     * missing response or an Exception records status 0 and goes through retryUpload; the file
     * stream is closed on each finishing exit.
     */
    public final Object uploadImage(CoroutineScope scope, UploadProvider provider, Continuation continuation) {
        // As in detectFaceData, the outer catch rethrows any Throwable without a throws clause.
        try {
            TemplateFileStore store = this.fileStore;
            UploadImageContinuation frame;
            resolveFrame: {
                if (continuation instanceof UploadImageContinuation) {
                    frame = (UploadImageContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new UploadImageContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            String tag = TemplatesViewModel.TAG;
            // Labelled exits: break fallbackFinished runs the missing-response analytics, break
            // afterFallback and break handleError reach the Exception path, break uploadFailed
            // records the failure, break failedWithStream, failedAfterUpload and closeAndThrow
            // close and rethrow, break closeStream closes normally, and break closeFailed prints a
            // close error.
            finish: {
                Throwable closeError;
                closeFailed: {
                    FileInputStream stream;
                    closeStream: {
                        Closeable openStream;
                        Throwable failure;
                        closeAndThrow: {
                            Throwable thrown;
                            failedWithStream: {
                                failedAfterUpload: {
                                    uploadFailed: {
                                        CoroutineScope savedScope;
                                        Throwable error;
                                        handleError: {
                                            afterFallback: {
                                                fallbackFinished: {
                                                    UploadProvider savedProvider;
                                                    // Resume labels: 1 after the progress emit, 2 and 3
                                                    // after the favorite or normal server request, 4
                                                    // after retryUpload for a missing response, 5 after
                                                    // retryUpload in the Exception path.
                                                    if (label != 0) {
                                                        if (label != 1) {
                                                            if (label != 2) {
                                                                if (label != 3) {
                                                                    if (label != 4) {
                                                                        if (label != 5) {
                                                                            throw new IllegalStateException(StringDecoder.decode("",
                                                                                    ""));
                                                                        }
                                                                        // Label 5 kept the open stream in the scope slot,
                                                                        // set just before retryUpload in the Exception path.
                                                                        openStream = (FileInputStream) frame.scope;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break uploadFailed;
                                                                        } catch (Throwable caught) {
                                                                            thrown = caught;
                                                                            break failedAfterUpload;
                                                                        }
                                                                    }
                                                                    // Label 4: stream and scope come back, then the
                                                                    // missing-response analytics run before the stream
                                                                    // is closed.
                                                                    stream = (FileInputStream) frame.source;
                                                                    savedScope = (CoroutineScope) frame.scope;
                                                                    try {
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break fallbackFinished;
                                                                        } catch (Exception caught) {
                                                                            error = caught;
                                                                            break afterFallback;
                                                                        }
                                                                    } catch (Throwable caught) {
                                                                        thrown = caught;
                                                                        openStream = stream;
                                                                        break failedWithStream;
                                                                    }
                                                                }
                                                                // Labels 2 and 3 restore the same two values and
                                                                // both continue to closing the stream.
                                                                stream = (FileInputStream) frame.source;
                                                                savedScope = (CoroutineScope) frame.scope;
                                                            } else {
                                                                stream = (FileInputStream) frame.source;
                                                                savedScope = (CoroutineScope) frame.scope;
                                                            }
                                                            try {
                                                                try {
                                                                    ResultKt.throwOnFailure(result);
                                                                    break closeStream;
                                                                } catch (Exception caught) {
                                                                    error = caught;
                                                                    break afterFallback;
                                                                }
                                                            } catch (Throwable caught) {
                                                                thrown = caught;
                                                                openStream = stream;
                                                                break failedWithStream;
                                                            }
                                                        }
                                                        // Label 1: the provider was kept in the source slot
                                                        // across the progress emit.
                                                        savedProvider = (UploadProvider) frame.source;
                                                        savedScope = (CoroutineScope) frame.scope;
                                                        ResultKt.throwOnFailure(result);
                                                    } else {
                                                        ResultKt.throwOnFailure(result);
                                                        // A cancelled scope stops the upload before anything
                                                        // is sent or recorded.
                                                        if (!CoroutineActiveCheck.isActive(scope)) {
                                                            return Unit.INSTANCE;
                                                        }
                                                        Flow3 events = this.eventChannel;
                                                        ViewEvent.ProgressEvent progress = new ViewEvent.ProgressEvent(Random2.nextInt(35, 40));
                                                        savedScope = scope;
                                                        frame.scope = scope;
                                                        savedProvider = provider;
                                                        // The provider is saved because the emit may
                                                        // suspend, and the request is built from it
                                                        // afterwards.
                                                        frame.source = provider;
                                                        frame.label = 1;
                                                        if (events.emit(progress, frame) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                                    Context context = MelvoRioApplication.Companion.getContext();
                                                    AnalyticsEvent processEvent = AnalyticsEvent.PROCESS;
                                                    AnalyticsHelper.logActionWithLabel(HashUtil.checkContext("", "", context, processEvent), processEvent,
                                                            StringDecoder.decode("", ""));
                                                    UploadRequestBuilder request = savedProvider.newRequest();
                                                    StringDecoder.decode("", "");
                                                    String first;
                                                    String second;
                                                    if (useTestServer) {
                                                        first = "";
                                                        second = "";
                                                    } else {
                                                        first = "";
                                                        second = "";
                                                    }
                                                    // Layout of the path: decoded server, "/upload/",
                                                    // the formatted date, "/", a random UUID and ".jpg";
                                                    // the UUID gives each upload a new path even for the
                                                    // same image.
                                                    String remotePath = StringDecoder.decode(first, second) + "/upload/"
                                                            + DateFormatter.format(DateFormatter.toDate(System.currentTimeMillis()),
                                                            StringDecoder.decode("", ""),
                                                            StringDecoder.decode("", ""),
                                                            StringDecoder.decode("", "")) + "/" + UUID.randomUUID()
                                                            + ".jpg";
                                                    UploadRequestBuilder targetRequest = request.url(remotePath);
                                                    StringDecoder.decode("", "");
                                                    String inpaintPath;
                                                    try {
                                                        // The processed file is looked up by a fixed name;
                                                        // its absence or zero length sends the saved source
                                                        // image instead.
                                                        inpaintPath = store.resolvePath(StringDecoder.decode("", ""));
                                                        File file = new File(inpaintPath);
                                                        // Fall back to the source image when no processed file is present.
                                                        if (!file.exists() || file.length() == 0L) {
                                                            // saveBitmap is called with the source image before
                                                            // its path is taken, so the fallback file is read
                                                            // only after that save.
                                                            store.saveBitmap(store.sourceImage);
                                                            inpaintPath = store.getPath(StringDecoder.decode("", ""));
                                                            file = new File(inpaintPath);
                                                        }
                                                        Logger2.log(tag, "inpaintPath = ".concat(inpaintPath));
                                                        // Opened here and closed on each finishing exit
                                                        // below; an Exception before this point leaves
                                                        // stream null, which the close steps check.
                                                        stream = new FileInputStream(file);
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        stream = null;
                                                        break handleError;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        openStream = null;
                                                        break closeAndThrow;
                                                    }
                                                    try {
                                                        try {
                                                            // Status 1 is recorded only after the upload call
                                                            // was created.
                                                            UploadCall uploadCall = targetRequest.upload(stream);
                                                            StringDecoder.decode("", "");
                                                            updateState(1, inpaintPath, null);
                                                            // Waits for the upload for up to 60 seconds on the
                                                            // current thread; a timeout or failure thrown here
                                                            // goes to the Exception handler.
                                                            UploadCall.UploadResponse response = (UploadCall.UploadResponse) Tasks.await(uploadCall, 60L, TimeUnit.SECONDS);
                                                            if (response != null && response.url != null) {
                                                                // The recorded URL is remotePath, the path built
                                                                // above, not the URL in the response; both server
                                                                // requests later send this value.
                                                                updateState(2, inpaintPath, remotePath);
                                                                // With uploadPending clear, the upload still counts
                                                                // as done (status 2), but no server request starts.
                                                                if (uploadPending.get()) {
                                                                    PhotoFilterItem template = this.currentTemplates;
                                                                    // A null template counts as not favorite and takes
                                                                    // requestProcessResult.
                                                                    if (template != null && template.favorite) {
                                                                        frame.scope = savedScope;
                                                                        frame.source = stream;
                                                                        frame.label = 2;
                                                                        // The stream stays in the frame while the request
                                                                        // runs and is closed only after it returns, which
                                                                        // includes the whole download polling.
                                                                        if (requestTemplateResult(savedScope, frame) == suspended) {
                                                                            return suspended;
                                                                        }
                                                                    } else {
                                                                        frame.scope = savedScope;
                                                                        frame.source = stream;
                                                                        frame.label = 3;
                                                                        if (requestProcessResult(savedScope, frame) == suspended) {
                                                                            return suspended;
                                                                        }
                                                                    }
                                                                }
                                                                break closeStream;
                                                            }
                                                            // A null response, or one without a URL: the status
                                                            // goes back to 0, then retryUpload reports it if a
                                                            // request was pending.
                                                            updateState(0, inpaintPath, null);
                                                            frame.scope = savedScope;
                                                            frame.source = stream;
                                                            frame.label = 4;
                                                            if (retryUpload(savedScope, frame) == suspended) {
                                                                return suspended;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            while (true) {
                                                                try {
                                                                    break handleError;
                                                                } catch (Exception again) {
                                                                    error = again;
                                                                }
                                                            }
                                                        }
                                                    } catch (Throwable caught) {
                                                        thrown = caught;
                                                        openStream = stream;
                                                        break failedWithStream;
                                                    }
                                                }
                                                // Reached after retryUpload for a missing response;
                                                // two analytics events are logged and then the
                                                // stream is closed.
                                                try {
                                                    try {
                                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS,
                                                                StringDecoder.decode("", ""));
                                                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE,
                                                                StringDecoder.decode("", ""));
                                                        break closeStream;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                    }
                                                } catch (Throwable caught) {
                                                    thrown = caught;
                                                    openStream = stream;
                                                    break failedWithStream;
                                                }
                                            }
                                            try {} catch (Throwable caught) {
                                                thrown = caught;
                                                openStream = stream;
                                                break failedWithStream;
                                            }
                                        }
                                        Unit unit;
                                        cancelled: {
                                            Object fallback;
                                            try {
                                                // Cancellation skips retryUpload and the analytics;
                                                // the stream is closed below and Unit returned.
                                                if (error instanceof CancellationException) {
                                                    unit = Unit.INSTANCE;
                                                    break cancelled;
                                                }
                                                Logger2.log(tag, "UploadFile Exception: " + error.getMessage());
                                                // With a null path and URL: a new record gets a null
                                                // path, while an existing one keeps its path and
                                                // loses its URL.
                                                updateState(0, null, null);
                                                // The scope slot holds the stream here so label 5
                                                // can close it after retryUpload resumes.
                                                frame.scope = stream;
                                                frame.source = null;
                                                frame.label = 5;
                                                fallback = retryUpload(savedScope, frame);
                                            } catch (Throwable caught) {
                                                thrown = caught;
                                                openStream = stream;
                                                break failedWithStream;
                                            }
                                            if (fallback == suspended) {
                                                return suspended;
                                            }
                                            openStream = stream;
                                            break uploadFailed;
                                        }
                                        if (stream != null) {
                                            try {
                                                stream.close();
                                            } catch (IOException caught) {
                                                caught.printStackTrace();
                                            }
                                        }
                                        return unit;
                                    }
                                    // After retryUpload in the Exception path: two analytics
                                    // events and an IllegalStateException recorded with
                                    // ErrorReporter, then the stream is closed.
                                    try {
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS, StringDecoder.decode("", ""));
                                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE, StringDecoder.decode("", ""));
                                        ErrorReporter.recordException(new IllegalStateException(StringDecoder.decode("",
                                                "")));
                                    } catch (Throwable caught) {
                                        thrown = caught;
                                        break failedAfterUpload;
                                    }
                                    // A close failure here goes to closeFailed and is printed; the
                                    // method still returns Unit.
                                    if (openStream != null) {
                                        try {
                                            openStream.close();
                                        } catch (IOException caught) {
                                            closeError = caught;
                                            break closeFailed;
                                        }
                                    }
                                    break finish;
                                }
                            }
                            // A Throwable raised after the stream opened: the stream is closed,
                            // any close failure printed, and the Throwable rethrown.
                            failure = thrown;
                        }
                        if (openStream != null) {
                            try {
                                openStream.close();
                            } catch (IOException caught) {
                                caught.printStackTrace();
                            }
                        }
                        throw failure;
                    }
                    // Normal finish: the stream is closed when it was opened; a close failure is
                    // only printed.
                    if (stream == null) {
                        break finish;
                    }
                    try {
                        stream.close();
                        break finish;
                    } catch (IOException caught) {
                        closeError = caught;
                    }
                }
                closeError.printStackTrace();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reports a failed upload once per pending request: if uploadPending is set, it clears it and,
     * while the scope is active, emits error 1031. Example: a first call with the flag set emits
     * the error; a second call finds it clear and returns Unit with no event. Nothing is uploaded
     * again here.
     */
    public final Object retryUpload(CoroutineScope scope, UploadImageContinuation frame) {
        AtomicBoolean pending = this.uploadPending;
        if (pending.get()) {
            pending.set(false);
            if (!CoroutineActiveCheck.isActive(scope)) {
                return Unit.INSTANCE;
            }
            // The caller's frame is the continuation, so a suspension here resumes uploadImage at
            // the label it set before calling.
            Object emitted = eventChannel.emit(new ViewEvent.ErrorEvent(1031, 2), frame);
            if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emitted;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Asks the server to render a favorite template. It emits progress 45 to 50, checks that an
     * uploaded image URL and a template name exist, posts five parameters (image URL, currentName,
     * two fixed pairs and the client version) and parses the answer with TemplateResultParser. A
     * success status takes the first entry of data.urls, resets retryCount and hands the URL to
     * downloadChange; other statuses end with error 1026, 1030 or 1029. Exceptions end with error
     * 1029, after a report for timeout, JSON or connection failures; cancellation ends silently.
     */
    public final Object requestTemplateResult(CoroutineScope scope, Continuation continuation) {
        TemplateResultContinuation frame;
        resolveFrame: {
            if (continuation instanceof TemplateResultContinuation) {
                frame = (TemplateResultContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new TemplateResultContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Flow3 events = this.eventChannel;
        String tag = TemplatesViewModel.TAG;
        TemplateFileStore store = this.fileStore;
        // Labelled exits: break responseReceived lands on the status dispatch, reportRejected and
        // reportBusy on their analytics, gotResultUrl on the download, downloaded on the return,
        // handleError and failed on the error path, reported on the closing analytics, and finish
        // on the final Unit.
        finish: {
            reported: {
                // scopeRef usually holds the scope for the final active check, but from the
                // success progress to the download it holds the result URL; the catch around the
                // download puts the scope back before the error path.
                Object scopeRef;
                Throwable error;
                handleError: {
                    failed: {
                        downloaded: {
                            Object pendingScope;
                            String resultUrl;
                            gotResultUrl: {
                                reportBusy: {
                                    reportRejected: {
                                        CoroutineScope savedScope;
                                        responseReceived: {
                                            switch (label) {
                                                case 0:
                                                    {
                                                        ResultKt.throwOnFailure(result);
                                                        // An inactive scope ends the request before anything
                                                        // is sent.
                                                        if (!CoroutineActiveCheck.isActive(scope)) {
                                                            return Unit.INSTANCE;
                                                        }
                                                        int percent = Random2.nextInt(45, 50);
                                                        ViewEvent.ProgressEvent progress = new ViewEvent.ProgressEvent(percent);
                                                        savedScope = scope;
                                                        frame.scope = scope;
                                                        frame.label = 1;
                                                        if (events.emit(progress, frame) == suspended) {
                                                            return suspended;
                                                        }
                                                        break;
                                                    }
                                                // Progress delivered: the checks and the post
                                                // follow.
                                                case 1:
                                                    savedScope = frame.scope;
                                                    ResultKt.throwOnFailure(result);
                                                    break;
                                                // The missing-input error was delivered; nothing
                                                // else remains.
                                                case 2:
                                                    ResultKt.throwOnFailure(result);
                                                    return Unit.INSTANCE;
                                                // The post returned after suspending; result holds
                                                // the parsed response.
                                                case 3:
                                                    savedScope = frame.scope;
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        scopeRef = savedScope;
                                                        break responseReceived;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        scopeRef = savedScope;
                                                        break handleError;
                                                    }
                                                // The success progress was delivered; resultUrl and
                                                // the scope come back from the frame for the
                                                // download.
                                                case 4:
                                                    {
                                                        resultUrl = frame.resultUrl;
                                                        scopeRef = resultUrl;
                                                        CoroutineScope resumedScope = frame.scope;
                                                        pendingScope = resumedScope;
                                                        try {
                                                            ResultKt.throwOnFailure(result);
                                                            break gotResultUrl;
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            scopeRef = resumedScope;
                                                            break handleError;
                                                        }
                                                    }
                                                // The download through downloadChange finished.
                                                case 5:
                                                    scopeRef = frame.scope;
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break downloaded;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        break failed;
                                                    }
                                                // Busy error 1026 delivered; analytics follow and
                                                // the call returns.
                                                case 6:
                                                    scopeRef = frame.scope;
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break reportBusy;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        break failed;
                                                    }
                                                // Unavailable error 1030 delivered; the call
                                                // finishes.
                                                case 7:
                                                    scopeRef = frame.scope;
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break finish;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        break failed;
                                                    }
                                                // Rejected error 1029 delivered; analytics follow
                                                // before finishing.
                                                case 8:
                                                    scopeRef = frame.scope;
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break reportRejected;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        break failed;
                                                    }
                                                // The failure event was delivered; only the closing
                                                // analytics remain.
                                                case 9:
                                                    ResultKt.throwOnFailure(result);
                                                    break reported;
                                                default:
                                                    {
                                                        String message = StringDecoder.decode("",
                                                                "");
                                                        throw new IllegalStateException(message);
                                                    }
                                            }
                                            MelvoRioApplication app = MelvoRioApplication.instance;
                                            Context context = MelvoRioApplication.Companion.getContext();
                                            AnalyticsEvent processEvent = AnalyticsEvent.PROCESS;
                                            AnalyticsHelper.logActionWithLabel(HashUtil.checkContext("", "", context, processEvent), processEvent,
                                                    StringDecoder.decode("", ""));
                                            UploadStatusBean state = this.requestState;
                                            String imageUrl;
                                            if (state != null) {
                                                imageUrl = state.mOrgImgUrl;
                                            } else {
                                                imageUrl = null;
                                            }
                                            // Example: a record with a null or empty URL, or an
                                            // empty currentName after setTemplatesBean met a null
                                            // style, gives error 1029 at once with no request
                                            // sent.
                                            if (imageUrl == null || imageUrl.length() == 0 || store.currentName.length() == 0) {
                                                String message = StringDecoder.decode("", "");
                                                ViewEvent.ErrorEvent invalid = new ViewEvent.ErrorEvent(1029, message);
                                                frame.scope = null;
                                                frame.label = 2;
                                                if (events.emit(invalid, frame) == suspended) {
                                                    return suspended;
                                                }
                                                return Unit.INSTANCE;
                                            }
                                            // Five key and value pairs in a fixed order, collected
                                            // into the map that is posted.
                                            PackResult[] params = new PackResult[5];
                                            String imageKey = StringDecoder.decode("", "");
                                            UploadStatusBean current = this.requestState;
                                            Intrinsics.checkNotNull(current);
                                            String currentUrl = current.mOrgImgUrl;
                                            params[0] = new PackResult<>(imageKey, currentUrl);
                                            String nameKey = StringDecoder.decode("", "");
                                            String name = store.currentName;
                                            params[1] = new PackResult<>(nameKey, name);
                                            String paramKey = StringDecoder.decode("", "");
                                            String paramValue = StringDecoder.decode("", "");
                                            params[2] = new PackResult<>(paramKey, paramValue);
                                            String extraKey = StringDecoder.decode("", "");
                                            String extraValue = StringDecoder.decode("", "");
                                            params[3] = new PackResult<>(extraKey, extraValue);
                                            String versionKey = StringDecoder.decode("", "");
                                            AppConfig.Companion.getClass();
                                            String version = AppConfig.clientVersion;
                                            params[4] = new PackResult<>(versionKey, version);
                                            Map map = MapFactory.mapOf(params);
                                            try {
                                                String endpoint = StringDecoder.decode("", "");
                                                Logger2.log(tag, "requestServerProcess: params = " + map);
                                                TemplateResultParser parser = TemplateResultParser.INSTANCE;
                                                frame.scope = savedScope;
                                                frame.label = 3;
                                                // Posts the map to a fixed endpoint;
                                                // TemplateResultParser produces the CommonDataResult
                                                // read below.
                                                result = HttpClient.post(endpoint, map, parser, frame);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                                scopeRef = savedScope;
                                                break handleError;
                                            }
                                            scopeRef = savedScope;
                                        }
                                        try {
                                            CommonDataResult response = (CommonDataResult) result;
                                            Logger2.log(tag, "onResponse: dataResult = " + response);
                                            // Three status values are compared in turn: the first
                                            // means success and the second busy; a status unequal
                                            // to the third is a rejection, and one equal to it
                                            // falls through to the unavailable error below.
                                            if (StringDecoder.decode("", "").equals(response.status)) {
                                                MelvoRioApplication app = MelvoRioApplication.instance;
                                                AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS,
                                                        StringDecoder.decode("", ""));
                                                CommonDataResult.DataBean data = response.data;
                                                ArrayList<String> urls;
                                                if (data != null) {
                                                    urls = data.urls;
                                                } else {
                                                    urls = null;
                                                }
                                                // The success status needs data.urls: a null list
                                                // fails this check and an empty list throws on
                                                // get(0), and both end in the error path with error
                                                // 1029.
                                                Intrinsics.checkNotNull(urls);
                                                resultUrl = urls.get(0);
                                                // A fresh result restarts the polling budget of
                                                // downloadChange at 0.
                                                this.retryCount = 0;
                                                if (!CoroutineActiveCheck.isActive(savedScope)) {
                                                    return Unit.INSTANCE;
                                                }
                                                int percent = Random2.nextInt(55, 75);
                                                ViewEvent.ProgressEvent progress = new ViewEvent.ProgressEvent(percent);
                                                frame.scope = savedScope;
                                                frame.resultUrl = resultUrl;
                                                frame.label = 4;
                                                if (events.emit(progress, frame) == suspended) {
                                                    return suspended;
                                                }
                                                // The scope moves to pendingScope and scopeRef takes
                                                // the URL, the same state that label 4 restores.
                                                pendingScope = scopeRef;
                                                scopeRef = resultUrl;
                                                break gotResultUrl;
                                            }
                                            if (StringDecoder.decode("", "").equals(response.status)) {
                                                if (!CoroutineActiveCheck.isActive(savedScope)) {
                                                    return Unit.INSTANCE;
                                                }
                                                String message = StringDecoder.decode("", "");
                                                ViewEvent.ErrorEvent busy = new ViewEvent.ErrorEvent(1026, message);
                                                frame.scope = savedScope;
                                                frame.label = 6;
                                                if (events.emit(busy, frame) == suspended) {
                                                    return suspended;
                                                }
                                                break reportBusy;
                                            }
                                            if (!StringDecoder.decode("", "").equals(response.status)) {
                                                Logger2.log(tag, "onResponse: error data = " + response);
                                                if (!CoroutineActiveCheck.isActive(savedScope)) {
                                                    return Unit.INSTANCE;
                                                }
                                                String status = response.status;
                                                // Example: a status value of "x" gives the message
                                                // "request error:x".
                                                String message = new StringBuilder("request error:").append(status).toString();
                                                ViewEvent.ErrorEvent rejected = new ViewEvent.ErrorEvent(1029, message);
                                                frame.scope = savedScope;
                                                frame.label = 8;
                                                if (events.emit(rejected, frame) == suspended) {
                                                    return suspended;
                                                }
                                                break reportRejected;
                                            }
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                        // Reached only when the status equals the third value: two
                                        // analytics events, then error 1030.
                                        Context context;
                                        AnalyticsEvent processEvent;
                                        try {
                                            MelvoRioApplication app = MelvoRioApplication.instance;
                                            context = MelvoRioApplication.Companion.getContext();
                                            processEvent = AnalyticsEvent.PROCESS;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break handleError;
                                        }
                                        try {
                                            AnalyticsHelper.logActionWithLabel(context, processEvent, StringDecoder.decode("", ""));
                                            AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE,
                                                    StringDecoder.decode("", ""));
                                            if (!CoroutineActiveCheck.isActive(savedScope)) {
                                                return Unit.INSTANCE;
                                            }
                                            String message = StringDecoder.decode("", "");
                                            ViewEvent.ErrorEvent unavailable = new ViewEvent.ErrorEvent(1030, message);
                                            frame.scope = savedScope;
                                            frame.label = 7;
                                            if (events.emit(unavailable, frame) == suspended) {
                                                return suspended;
                                            }
                                            break finish;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                    }
                                    try {
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE, StringDecoder.decode("", ""));
                                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS,
                                                StringDecoder.decode("", ""));
                                        break finish;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE, StringDecoder.decode("", ""));
                                    AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS,
                                            StringDecoder.decode("", ""));
                                    return Unit.INSTANCE;
                                } catch (Exception caught) {
                                    error = caught;
                                    break failed;
                                }
                            }
                            try {
                                try {
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS, StringDecoder.decode("", ""));
                                    // An empty or null result URL finishes without a download.
                                    if (TextUtils.isEmpty(resultUrl)) {
                                        break finish;
                                    }
                                    // Checks the URL carried in scopeRef, then hands it and the
                                    // scope to downloadChange together with this.fileStore.
                                    Intrinsics.checkNotNull(scopeRef);
                                    frame.scope = (CoroutineScope) pendingScope;
                                    frame.resultUrl = null;
                                    frame.label = 5;
                                    if (downloadChange((CoroutineScope) pendingScope, resultUrl, store, frame) == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception caught) {
                                    error = caught;
                                    scopeRef = pendingScope;
                                    break handleError;
                                }
                                scopeRef = pendingScope;
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        try {
                            return Unit.INSTANCE;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                }
                // Cancellation ends without a report or event.
                if (error instanceof CancellationException) {
                    return Unit.INSTANCE;
                }
                // Only timeout, JSON and connection failures are reported to AnalyticsLogger with
                // the server label and the uploaded image URL; other failures still get the error
                // event below when the scope is active.
                if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
                    String message = error.getMessage();
                    // A null message is replaced by a decoded default before the concatenation.
                    String report = "request exception: "
                            .concat(message == null ? StringDecoder.decode("", "") : message);
                    String first;
                    String second;
                    if (useTestServer) {
                        first = "";
                        second = "";
                    } else {
                        first = "";
                        second = "";
                    }
                    String server = StringDecoder.decode(first, second);
                    UploadStatusBean state = this.requestState;
                    String imageUrl;
                    if (state == null || (imageUrl = state.mOrgImgUrl) == null) {
                        imageUrl = "";
                    }
                    AnalyticsLogger.report(server, imageUrl, "", report);
                }
                error.printStackTrace();
                if (!CoroutineActiveCheck.isActive((CoroutineScope) scopeRef)) {
                    return Unit.INSTANCE;
                }
                // The event text is "request error:" followed by the exception message.
                String message = StringFormatter.concat("request error:", error.getMessage());
                ViewEvent.ErrorEvent failure = new ViewEvent.ErrorEvent(1029, message);
                frame.scope = null;
                frame.resultUrl = null;
                frame.label = 9;
                if (events.emit(failure, frame) == suspended) {
                    return suspended;
                }
            }
            MelvoRioApplication app = MelvoRioApplication.instance;
            AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS, StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }

    /**
     * Asks the server to render a normal template, in the same sequence as requestTemplateResult:
     * progress 45 to 50, input check, post, status dispatch and download. It differs in posting
     * three parameters (image URL, currentName under a key chosen by useTestServer, client
     * version) to an endpoint also chosen by useTestServer, parsing with ProcessResultParser into
     * a CommonDataResult2, and reading a single data.url. A success without data leaves the URL
     * null, and the download is then skipped.
     */
    public final Object requestProcessResult(CoroutineScope scope, Continuation continuation) {
        ProcessResultContinuation frame;
        resolveFrame: {
            if (continuation instanceof ProcessResultContinuation) {
                frame = (ProcessResultContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new ProcessResultContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Flow3 events = this.eventChannel;
        String tag = TemplatesViewModel.TAG;
        TemplateFileStore store = this.fileStore;
        finish: {
            reported: {
                CoroutineScope savedScope;
                Throwable error;
                handleError: {
                    String resultUrl;
                    gotResultUrl: {
                        reportBusy: {
                            reportRejected: {
                                responseReceived: {
                                    requestReady: {
                                        switch (label) {
                                            case 0:
                                                {
                                                    ResultKt.throwOnFailure(result);
                                                    if (!CoroutineActiveCheck.isActive(scope)) {
                                                        return Unit.INSTANCE;
                                                    }
                                                    ViewEvent.ProgressEvent progress = new ViewEvent.ProgressEvent(Random2.nextInt(45, 50));
                                                    savedScope = scope;
                                                    frame.scope = scope;
                                                    frame.label = 1;
                                                    if (events.emit(progress, frame) == suspended) {
                                                        return suspended;
                                                    }
                                                    break requestReady;
                                                }
                                            // Progress delivered: the request is built next.
                                            case 1:
                                                savedScope = frame.scope;
                                                ResultKt.throwOnFailure(result);
                                                break requestReady;
                                            // The missing-input error was delivered; the call
                                            // returns.
                                            case 2:
                                                ResultKt.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            // The post returned after suspending; result holds the
                                            // parsed response.
                                            case 3:
                                                savedScope = frame.scope;
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    break responseReceived;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break handleError;
                                                }
                                            // Success progress delivered; the URL and scope come
                                            // back from the frame for the download.
                                            case 4:
                                                resultUrl = frame.resultUrl;
                                                savedScope = frame.scope;
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    break gotResultUrl;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break handleError;
                                                }
                                            // Label 5 (after the download) and label 7 (after the
                                            // unavailable error) both leave the switch and finish
                                            // once any failure is rethrown.
                                            case 5:
                                                savedScope = frame.scope;
                                                break;
                                            case 6:
                                                savedScope = frame.scope;
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    break reportBusy;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break handleError;
                                                }
                                            case 7:
                                                savedScope = frame.scope;
                                                break;
                                            case 8:
                                                savedScope = frame.scope;
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    break reportRejected;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break handleError;
                                                }
                                            // The failure event was delivered; only the closing
                                            // analytics remain.
                                            case 9:
                                                ResultKt.throwOnFailure(result);
                                                break reported;
                                            default:
                                                throw new IllegalStateException(StringDecoder.decode("",
                                                        ""));
                                        }
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break finish;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break handleError;
                                        }
                                    }
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    Context context = MelvoRioApplication.Companion.getContext();
                                    AnalyticsEvent processEvent = AnalyticsEvent.PROCESS;
                                    AnalyticsHelper.logActionWithLabel(HashUtil.checkContext("", "", context, processEvent), processEvent,
                                            StringDecoder.decode("", ""));
                                    UploadStatusBean state = this.requestState;
                                    String imageUrl;
                                    if (state != null) {
                                        imageUrl = state.mOrgImgUrl;
                                    } else {
                                        imageUrl = null;
                                    }
                                    if (imageUrl == null || imageUrl.length() == 0 || store.currentName.length() == 0) {
                                        ViewEvent.ErrorEvent invalid = new ViewEvent.ErrorEvent(1029, StringDecoder.decode("", ""));
                                        frame.scope = null;
                                        frame.label = 2;
                                        if (events.emit(invalid, frame) == suspended) {
                                            return suspended;
                                        }
                                        return Unit.INSTANCE;
                                    }
                                    String first;
                                    String second;
                                    if (useTestServer) {
                                        first = "";
                                        second = "";
                                    } else {
                                        first = "";
                                        second = "";
                                    }
                                    // The key of the name parameter differs between the two
                                    // servers; the other keys are fixed.
                                    String nameKey = StringDecoder.decode(first, second);
                                    String imageKey = StringDecoder.decode("", "");
                                    UploadStatusBean current = this.requestState;
                                    Intrinsics.checkNotNull(current);
                                    String currentUrl = current.mOrgImgUrl;
                                    String imageValue = currentUrl == null ? "" : currentUrl;
                                    PackResult imageParam = new PackResult<>(imageKey, imageValue);
                                    String name = store.currentName;
                                    String nameValue = name == null ? "" : name;
                                    PackResult[] params = new PackResult[3];
                                    params[0] = imageParam;
                                    params[1] = new PackResult<>(nameKey, nameValue);
                                    String versionKey = StringDecoder.decode("", "");
                                    AppConfig.Companion.getClass();
                                    String version = AppConfig.clientVersion;
                                    params[2] = new PackResult<>(versionKey, version);
                                    Map map = MapFactory.mapOf(params);
                                    try {
                                        String endpointFirst;
                                        String endpointSecond;
                                        if (useTestServer) {
                                            endpointFirst = "";
                                            endpointSecond = "";
                                        } else {
                                            endpointFirst = "";
                                            endpointSecond = "";
                                        }
                                        String endpoint = StringDecoder.decode(endpointFirst, endpointSecond);
                                        Logger2.log(tag, "requestServerProcess: params = " + map);
                                        ProcessResultParser parser = ProcessResultParser.INSTANCE;
                                        frame.scope = savedScope;
                                        frame.label = 3;
                                        result = HttpClient.post(endpoint, map, parser, frame);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception caught) {
                                        error = caught;
                                        break handleError;
                                    }
                                }
                                try {
                                    CommonDataResult2 response = (CommonDataResult2) result;
                                    Logger2.log(tag, "onResponse: dataResult = " + response);
                                    // First status: success; second: busy with error 1026; third:
                                    // unavailable with error 1030; any other status: rejection
                                    // with error 1029.
                                    if (StringDecoder.decode("", "").equals(response.status)) {
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS,
                                                StringDecoder.decode("", ""));
                                        CommonDataResult2.DataBean data = response.data;
                                        if (data != null) {
                                            resultUrl = data.url;
                                        } else {
                                            resultUrl = null;
                                        }
                                        // Resets the polling budget even when data is null and no
                                        // download follows.
                                        this.retryCount = 0;
                                        if (!CoroutineActiveCheck.isActive(savedScope)) {
                                            return Unit.INSTANCE;
                                        }
                                        ViewEvent.ProgressEvent progress = new ViewEvent.ProgressEvent(Random2.nextInt(55, 75));
                                        frame.scope = savedScope;
                                        frame.resultUrl = resultUrl;
                                        frame.label = 4;
                                        if (events.emit(progress, frame) == suspended) {
                                            return suspended;
                                        }
                                        break gotResultUrl;
                                    }
                                    if (StringDecoder.decode("", "").equals(response.status)) {
                                        if (!CoroutineActiveCheck.isActive(savedScope)) {
                                            return Unit.INSTANCE;
                                        }
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE, StringDecoder.decode("", ""));
                                        ViewEvent.ErrorEvent busy = new ViewEvent.ErrorEvent(1026, StringDecoder.decode("", ""));
                                        frame.scope = savedScope;
                                        frame.label = 6;
                                        if (events.emit(busy, frame) == suspended) {
                                            return suspended;
                                        }
                                        break reportBusy;
                                    }
                                    if (StringDecoder.decode("", "").equals(response.status)) {
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE, StringDecoder.decode("", ""));
                                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS,
                                                StringDecoder.decode("", ""));
                                        if (!CoroutineActiveCheck.isActive(savedScope)) {
                                            return Unit.INSTANCE;
                                        }
                                        ViewEvent.ErrorEvent unavailable = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
                                        frame.scope = savedScope;
                                        frame.label = 7;
                                        if (events.emit(unavailable, frame) == suspended) {
                                            return suspended;
                                        }
                                        break finish;
                                    }
                                    Logger2.log(tag, "onResponse: error data = " + response);
                                    if (!CoroutineActiveCheck.isActive(savedScope)) {
                                        return Unit.INSTANCE;
                                    }
                                    ViewEvent.ErrorEvent rejected = new ViewEvent.ErrorEvent(1029, "request error:" + response.status);
                                    frame.scope = savedScope;
                                    frame.label = 8;
                                    if (events.emit(rejected, frame) == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception caught) {
                                    error = caught;
                                    break handleError;
                                }
                            }
                            try {
                                MelvoRioApplication app = MelvoRioApplication.instance;
                                AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE, StringDecoder.decode("", ""));
                                AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS, StringDecoder.decode("", ""));
                                break finish;
                            } catch (Exception caught) {
                                error = caught;
                                break handleError;
                            }
                        }
                        try {
                            MelvoRioApplication app = MelvoRioApplication.instance;
                            AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS, StringDecoder.decode("", ""));
                            break finish;
                        } catch (Exception caught) {
                            error = caught;
                            break handleError;
                        }
                    }
                    try {
                        MelvoRioApplication app = MelvoRioApplication.instance;
                        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS, StringDecoder.decode("", ""));
                        // A null or empty URL skips downloadChange and finishes normally.
                        if (!TextUtils.isEmpty(resultUrl)) {
                            Intrinsics.checkNotNull(resultUrl);
                            frame.scope = savedScope;
                            frame.resultUrl = null;
                            frame.label = 5;
                            if (downloadChange(savedScope, resultUrl, store, frame) == suspended) {
                                return suspended;
                            }
                        }
                        break finish;
                    } catch (Exception caught) {
                        error = caught;
                    }
                }
                // Same error handling as requestTemplateResult, except that the active check uses
                // savedScope directly.
                if (error instanceof CancellationException) {
                    return Unit.INSTANCE;
                }
                if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
                    String message = error.getMessage();
                    String report = "request exception: "
                            .concat(message == null ? StringDecoder.decode("", "") : message);
                    String first;
                    String second;
                    if (useTestServer) {
                        first = "";
                        second = "";
                    } else {
                        first = "";
                        second = "";
                    }
                    String server = StringDecoder.decode(first, second);
                    UploadStatusBean state = this.requestState;
                    String imageUrl;
                    if (state == null || (imageUrl = state.mOrgImgUrl) == null) {
                        imageUrl = "";
                    }
                    AnalyticsLogger.report(server, imageUrl, "", report);
                }
                error.printStackTrace();
                if (!CoroutineActiveCheck.isActive(savedScope)) {
                    return Unit.INSTANCE;
                }
                ViewEvent.ErrorEvent failure = new ViewEvent.ErrorEvent(1029, StringFormatter.concat("request error:", error.getMessage()));
                frame.scope = null;
                frame.resultUrl = null;
                frame.label = 9;
                if (events.emit(failure, frame) == suspended) {
                    return suspended;
                }
            }
            MelvoRioApplication app = MelvoRioApplication.instance;
            AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.PROCESS, StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts work for a newly chosen template: it records the template, sets the store's
     * currentName to the template style, or an empty string for a null style, and replaces any
     * running job with a new RequestTemplates job on the IO dispatcher. Example: a template of
     * type 7 passes true as the sticker flag; any other type passes false. The previous job is
     * cancelled before the new one is stored.
     */
    public final void setTemplatesBean(PhotoFilterItem templatesBean) {
        Intrinsics.checkNotNullParameter(templatesBean, "templatesBean");
        MelvoRioApplication app = MelvoRioApplication.instance;
        AnalyticsHelper.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.TEMPLATE, StringDecoder.decode("", ""));
        currentTemplates = templatesBean;
        // currentName is set before the launch, so work started from here reads this template's
        // style.
        fileStore.currentName = templatesBean.style == null ? "" : templatesBean.style;
        boolean isSticker = templatesBean.type == 7;
        unnamed.JobHandle previous = this.templatesJob;
        if (previous != null) {
            previous.cancel(null);
        }
        this.templatesJob = BuildersKt.launch(FileNameUtils.getViewModelScope(this), DispatcherHolder.ioDispatcher, new RequestTemplates(this, templatesBean, isSticker, null), 2);
    }

    /**
     * Emits a progress event of 100 through the caller's continuation; no delay or retry happens
     * in this method.
     */
    public final Object delayBeforeRetry(Continuation continuation) {
        Object emitted = eventChannel.emit(new ViewEvent.ProgressEvent(100), continuation);
        if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitted;
        }
        return Unit.INSTANCE;
    }

    /**
     * Creates the record with all three values when there is none; otherwise only status and URL
     * change and the path keeps its first value. Example: a record (pathA, 2, urlA) updated with
     * (0, pathB, null) becomes (pathA, 0, null).
     */
    public final void updateState(int status, String path, String url) {
        UploadStatusBean state = this.requestState;
        if (state == null) {
            this.requestState = new UploadStatusBean(path, status, url);
        } else {
            state.mUploadStatus = status;
            Intrinsics.checkNotNull(state);
            state.mOrgImgUrl = url;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets call sites write throw rethrow(t);
        // erasure makes the cast a no-op, so the original Throwable leaves unchanged.
        throw (T) thrown;
    }

    /** After a failed request: stops the running request and forgets its upload state, so the next one starts anew. */
    public final void resetState() {
        unnamed.JobHandle job = this.templatesJob;
        if (job != null) {
            job.cancel(null);
        }
        // Without a record, the next processImage uploads the image again instead of returning
        // early.
        this.requestState = null;
        // Gives the next download polling its full 30 attempts.
        this.retryCount = 0;
    }

    /** Starts the request for the template's result (replacing a running one). */
    public final void requestTemplate(PhotoFilterItem template) {
        // Behaves exactly as setTemplatesBean, including its analytics event and the cancel of the
        // previous job.
        setTemplatesBean(template);
    }

    /** The screen's template files: where a template's result lies once it was made. */
    public final TemplateFileStore getTemplateCache() {
        // Returns the live store, not a copy, so changes to currentName made through it affect
        // later uploads and downloads.
        return fileStore;
    }

    /** The upload flag under the name the template request reads (the same flag as uploadPending). */
    public final AtomicBoolean isUploadImg;

    /** The template's resources, downloaded when missing (see prepareTemplate). */
    public static Object loadTemplate(TemplatesViewModel model, PhotoFilterItem template, Continuation continuation) {
        // Forwards with the same continuation, so prepareTemplate's own frame handling applies
        // unchanged.
        return prepareTemplate(model, template, continuation);
    }

    /** uploadImage with its default provider (a new upload session). */
    public static Object uploadImage(TemplatesViewModel model, CoroutineScope scope, Continuation continuation) {
        // Each call gets a new upload provider from UploadSessionFactory.create().
        return model.uploadImage(scope, UploadSessionFactory.create(), continuation);
    }

    /** The result of a special template (the template result request, as the upload asks it for a favourite). */
    public final Object requestSpecial(CoroutineScope scope, Continuation continuation) {
        // Forwards directly, so the progress, error events and download run as in
        // requestTemplateResult.
        return requestTemplateResult(scope, continuation);
    }

    /** The result of a normal template (the process result request). */
    public final Object requestNormal(CoroutineScope scope, Continuation continuation) {
        // Forwards directly to requestProcessResult with the same scope and continuation.
        return requestProcessResult(scope, continuation);
    }
}
