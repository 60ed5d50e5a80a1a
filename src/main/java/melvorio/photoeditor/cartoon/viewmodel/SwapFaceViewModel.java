/*
 * Runs one face swap as a chain of resumable suspending steps that share this object's fields.
 * uploadFace finds or creates a square face crop for the chosen StyleModel, uploads it and calls
 * requestSwapStyle. requestSwapStyle posts the request and, if it is accepted, hands the returned
 * URL to pollResult, which tries to download the result once a second until it arrives or 60
 * attempts have passed. Every step reports to the collector through eventFlow: ProgressEvent
 * values rise from stage to stage, ErrorEvent codes mark failures, and an ImageEvent marks a saved
 * result. The fields progress, retryCount, taskInfo, resultKey and cancelRequested are read and
 * written across these methods, and a lazily built FaceImageStore holds crops, style bitmaps and
 * result paths.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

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

import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsLogger;
import unnamed.CloudStoreRepository;
import unnamed.BitmapLoader;
import unnamed.BitmapUtils;
import unnamed.CloseableViewModel;
import unnamed.Collector;
import unnamed.CommonDataResult2;
import unnamed.ContextCombiner;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationRef;
import unnamed.CoroutineActiveCheck;
import unnamed.DateFormatter;
import unnamed.DelayHelper;
import unnamed.DensityUtils;
import unnamed.DetectFaceContinuation;
import unnamed.DeviceInfo;
import unnamed.DispatcherHolder;
import unnamed.EditorSettings;
import unnamed.FaceBox;
import unnamed.FaceModelProcess;
import unnamed.FaceImageStore;
import unnamed.FaceResult;
import unnamed.FileNameUtils;
import unnamed.Flow3;
import unnamed.FlowFactory;
import unnamed.FlowStates;
import unnamed.FlushSwapFaceCache;
import unnamed.IoDispatcher;
import unnamed.IoHandler;
import unnamed.IoHelpers;
import unnamed.JsonCodec;
import unnamed.KeyBuilder;
import unnamed.Launcher;
import unnamed.LazyValue;
import unnamed.ListSerializer;
import unnamed.Logger2;
import unnamed.DownloadManager;
import unnamed.MapFactory;
import unnamed.MessageAppender;
import unnamed.MessageBuilder;
import unnamed.NetworkUtils;
import unnamed.NullChecks;
import unnamed.PackResult;
import unnamed.PlatformHelper;
import unnamed.PollContinuation;
import unnamed.Random2;
import unnamed.RemoteFile;
import unnamed.ResponseParser;
import unnamed.ResultChecks;
import unnamed.StoreUtils;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StyleModel;
import unnamed.SuspendState;
import unnamed.SwapFaceCancelJob;
import unnamed.SwapRequestContinuation;
import unnamed.SwapTaskInfo;
import unnamed.TaskAwaiter;
import unnamed.TaskScope;
import unnamed.TextConcat;
import unnamed.UnitValue;
import unnamed.UploadCall;
import unnamed.UploadContinuation;
import unnamed.UploadProvider;
import unnamed.ValueFactory;
import unnamed.ViewEvent;

/**
 * Work launched by persistItems and cancelPolling goes into the model's own scope from
 * FileNameUtils.viewModelScope(this); the suspending methods instead take the caller's TaskScope
 * and check that it is active before each emit.
 */
public final class SwapFaceViewModel extends CloseableViewModel {

    /**
     * Lazy holder whose ValueFactory builds the FaceImageStore; every access goes through
     * getStyleCache, which casts the held value.
     */
    public final LazyValue styleCache;
    /**
     * Cancel flag that uploadFace reads before calling requestSwapStyle and that handleCancel
     * consumes by resetting it to false, so one request produces at most one cancel ErrorEvent.
     */
    public final AtomicBoolean cancelRequested;
    /**
     * StateFlow built from the repository's effectItems in the model's scope, so it follows that
     * flow for as long as the scope lives.
     */
    public final kotlinx.coroutines.flow.StateFlow resultState;
    /**
     * Items that persistItems snapshots and serializes to JSON.
     */
    public final ArrayList selectedItems;
    public final Flow3 loadEvents;
    public final Flow3 faceEvents;
    /**
     * Same object as eventFlow: both fields are assigned from a single FlowFactory.create(6) call,
     * so emissions seen through either name are the same.
     */
    public final Flow3 eventBus;
    /**
     * Carries every ProgressEvent, ErrorEvent and ImageEvent of the swap pipeline; each emit may
     * suspend, which is why every emit site saves its locals and a label first.
     */
    public final Flow3 eventFlow;
    /**
     * Created by the first updateTaskInfo call and changed in place afterwards; its name is read
     * for analytics, with an empty-string fallback when the record or the name is null.
     */
    public SwapTaskInfo taskInfo;
    /**
     * Set from the server's taskId when requestSwapStyle receives the accepted status; null when
     * that response carried no data.
     */
    public String resultKey;
    public String errorMessage;
    /**
     * Counts polling attempts: requestSwapStyle resets it to 0 when a task is accepted, each
     * not-ready download and each polling error adds one, and pollResult reports a timeout once it
     * reaches 60.
     */
    public int retryCount;
    /**
     * Package identifier stored by setPackageAndStyle; requestSwapStyle builds its load analytics
     * label from it.
     */
    public String packageId;
    /**
     * Style stored by setPackageAndStyle; findResultPath starts its result keys with it and
     * pollResult puts it into its timeout message.
     */
    public String style;
    public unnamed.JobHandle swapJob;
    /**
     * Last progress value sent with a ProgressEvent. The draws use bounds 20–25 before the upload,
     * 25–30 and 30–35 after it, 35–40 before the request and 50–55 on acceptance; while polling it
     * is 60 plus a draw near the retry count, capped at 99.
     */
    public int progress;

    /**
     * The settings argument is only null-checked and not kept. Everything else gets a default:
     * empty strings, a cleared cancel flag, progress 100, an empty selection list and a store that
     * is not yet created.
     */
    public SwapFaceViewModel(EditorSettings state) {
        super();
        // Throws at once when state is null, before any flow or scope is created.
        NullChecks.checkNotNullParameter(state, StringDecoder.decode("", ""));
        CloudStoreRepository repository = CloudStoreRepository.getInstance();
        TaskScope scope = FileNameUtils.viewModelScope(this);
        Collector collector = new Collector(0);
        // Turns the repository's effectItems flow into a StateFlow in the model's scope, with
        // Collector(0) passed as the third argument.
        this.resultState = FlowStates.stateIn(repository.effectItems, scope, collector);
        Flow3 eventFlow = FlowFactory.create(6);
        this.eventFlow = eventFlow;
        this.eventBus = eventFlow;
        this.cancelRequested = new AtomicBoolean(false);
        // Starts at 100, the same value emitComplete sends, until uploadFace overwrites it with
        // its first draw.
        this.progress = 100;
        this.errorMessage = "";
        this.packageId = "";
        this.style = "";
        this.faceEvents = FlowFactory.create(6);
        this.loadEvents = FlowFactory.create(6);
        this.selectedItems = new ArrayList<>();
        ValueFactory factory = new ValueFactory(4);
        // The factory is handed to LazyValue and runs when getStyleCache first reads the value.
        this.styleCache = new LazyValue<>(factory);
    }

    /**
     * Copies selectedItems into a new list, encodes it to JSON with a StyleModel list serializer,
     * logs the text and hands the string to FlushSwapFaceCache on the IO dispatcher. The launch
     * returns at once, so the write can finish after this method has returned. An exception from
     * encoding or launching is printed and not rethrown.
     */
    public static final void persistItems(SwapFaceViewModel swapFaceViewModel) {
        try {
            ArrayList list = new ArrayList<>();
            list.addAll(swapFaceViewModel.selectedItems);
            JsonCodec json = JsonCodec.instance;
            json.getClass();
            // The list serializer wraps StyleModel's own serializer, so each element is encoded
            // the way StyleModel defines; the result is a single JSON array string.
            String str = json.encode(new ListSerializer<>(StyleModel.Companion.serializer()), list);
            Logger2.log(TAG, str);
            TaskScope scope = FileNameUtils.viewModelScope(swapFaceViewModel);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder.ioDispatcher;
            // Only the encoded string goes to the job, not the list, so later changes to
            // selectedItems do not reach this write.
            FlushSwapFaceCache flush = new FlushSwapFaceCache(str, null);
            Launcher.launch(scope, dispatcher, flush, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a square sub-bitmap anchored at the face box's top-left corner. The bounds are
     * rounded outward, clamped to the bitmap, and then the longer side is shortened from the right
     * or the bottom. Example: box (10.2, 20.7)–(110.5, 170.1) on a 100×300 bitmap rounds to (10,
     * 20)–(111, 171), the right edge clamps to 100, the size is 90×151, so the bottom drops by 61
     * to 110 and a 90×90 crop at (10, 20) results.
     */
    public static Bitmap cropSquare(FaceBox box, Bitmap bitmap) {
        int width;
        int height;
        Rect rect = new Rect();
        // roundOut floors left and top and ceils right and bottom, so the rectangle covers every
        // pixel the float box touches.
        box.bounds.roundOut(rect);
        // The clamps keep the region inside the bitmap. A box that lies wholly outside it can
        // still leave zero or negative width, and createBitmap then throws
        // IllegalArgumentException, which uploadFace catches as a failure.
        if (rect.left < 0) {
            rect.left = 0;
        }
        if (rect.top < 0) {
            rect.top = 0;
        }
        if (rect.right > bitmap.getWidth()) {
            rect.right = bitmap.getWidth();
        }
        if (rect.bottom > bitmap.getHeight()) {
            rect.bottom = bitmap.getHeight();
        }
        width = rect.width();
        height = rect.height();
        // Only the right or bottom edge moves, so the top-left corner stays fixed; when width
        // equals height the else branch subtracts zero.
        if (width > height) {
            rect.right -= width - height;
        } else {
            rect.bottom -= height - width;
        }
        Bitmap result = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        NullChecks.checkNotNullExpressionValue(result, StringDecoder.decode("", ""));
        return result;
    }

    // Suspending face detection on a copy of the bitmap; the copy is always recycled.
    public final Object detectFaces(Bitmap bitmap, Continuation completion) {
        // The outer try passes every throwable through sneakyThrow, so checked ones leave without
        // a throws clause.
        try {
            DetectFaceContinuation continuation;
            reuse: {
                // A continuation of this method's own type whose label has the top bit set is
                // reused with the bit cleared. Any other completion is wrapped in a new
                // DetectFaceContinuation, so a resume comes back into this method at the saved
                // label.
                if (completion instanceof DetectFaceContinuation) {
                    continuation = (DetectFaceContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuation = new DetectFaceContinuation(this, completion);
            }
            // On resume, result holds what the detector delivered; label 0 means a first call and
            // 1 means the detector call has finished.
            Object result = continuation.result;
            Object suspended = SuspendState.COROUTINE_SUSPENDED;
            int label = continuation.label;
            Bitmap bitmapCopy;
            Throwable error;
            rethrow: {
                Exception exception;
                FaceResult faceResult;
                failed: {
                    if (label != 0) {
                        // Any other label means a resume at a step this method never saved, and it
                        // is rejected.
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        // The copy is read back from the continuation because locals do not
                        // survive the suspension, and it is still needed for recycling.
                        bitmapCopy = continuation.bitmapCopy;
                        try {
                            // Rethrows a failure the detector delivered: an Exception becomes a
                            // status-3 result, and any other throwable is rethrown after the copy
                            // is recycled.
                            ResultChecks.throwOnFailure(result);
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        } catch (Throwable t) {
                            error = t;
                            break rethrow;
                        }
                    } else {
                        // An invalid bitmap ends the call with null instead of a FaceResult,
                        // before any copy exists, so nothing needs recycling; uploadFace treats
                        // null the same as a failed detection.
                        ResultChecks.throwOnFailure(result);
                        if (!BitmapUtils.isBitmapValid(bitmap)) {
                            return null;
                        }
                        MelvoRioApplication app = MelvoRioApplication.instance;
                        Context context = MelvoRioApplication.ContextHolder.getContext();
                        // A new detector is built on each call with the application context. It is
                        // not stored on the continuation because nothing after the resume uses it.
                        FaceModelProcess faceDetector = new FaceModelProcess(context, 6);
                        try {
                            NullChecks.checkNotNull(bitmap);
                            BitmapUtils.INSTANCE.getClass();
                            // Mutable copy that uses the bitmap's config, or a default when it has
                            // none; only this copy is passed to the detector.
                            bitmapCopy = bitmap.copy(BitmapUtils.getConfigOrDefault(bitmap), true);
                        } catch (Exception e) {
                            exception = e;
                            // Copying failed, so there is nothing to recycle, and the copy is set
                            // to null before leaving.
                            bitmapCopy = null;
                            break failed;
                        } catch (Throwable t) {
                            error = t;
                            bitmapCopy = null;
                            break rethrow;
                        }
                        try {
                            NullChecks.checkNotNull(bitmapCopy);
                            // The copy and the label are saved before the call, so a suspended
                            // detector can resume at label 1 with the copy in hand.
                            continuation.bitmapCopy = bitmapCopy;
                            continuation.label = 1;
                            result = faceDetector.detectFaceWithTimeout(bitmapCopy, 0.14F, true, continuation);
                            // While suspended, the copy stays alive until the resume path recycles
                            // it.
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        } catch (Throwable t) {
                            error = t;
                            break rethrow;
                        }
                    }
                    try {
                        // A result of any other type raises ClassCastException here and turns into
                        // the status-3 result.
                        faceResult = (FaceResult) result;
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    } catch (Throwable t) {
                        error = t;
                        break rethrow;
                    }
                    // Success path: the copy is recycled before the result is returned, and the
                    // isRecycled check keeps it from being recycled twice.
                    if (bitmapCopy != null && !bitmapCopy.isRecycled()) {
                        bitmapCopy.recycle();
                    }
                    return faceResult;
                }
                try {
                    exception.printStackTrace();
                    Logger2.log(TAG, "detectFaceData " + exception.getMessage());
                    // A fresh FaceResult with status 3 stands for a failed detection; uploadFace
                    // only crops when the status is 0 and a box is present.
                    faceResult = new FaceResult();
                    faceResult.status = 3;
                } catch (Throwable t) {
                    error = t;
                    break rethrow;
                }
                if (bitmapCopy != null && !bitmapCopy.isRecycled()) {
                    bitmapCopy.recycle();
                }
                return faceResult;
            }
            // Throwables that are not Exceptions leave here only after the copy is recycled.
            if (bitmapCopy != null && !bitmapCopy.isRecycled()) {
                bitmapCopy.recycle();
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Polls for the swapped result file every second, giving up after 60 tries.
    public final Object pollResult(TaskScope coroutineScope, String taskKey, Continuation completion) {
        // key starts as taskKey and is replaced from the continuation on each resume, because the
        // parameter is gone after a suspension.
        String key = taskKey;
        PollContinuation continuation;
        reuse: {
            // Same reuse rule as the other suspending methods: only a PollContinuation whose label
            // has the top bit set is resumed in place.
            if (completion instanceof PollContinuation) {
                continuation = (PollContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new PollContinuation(this, completion);
        }
        Object result = continuation.result;
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = continuation.label;
        // Every progress, image and error event of the polling loop goes through this one flow.
        Flow3 eventFlows = this.eventFlow;
        done: {
            TaskScope scope;
            retry: {
                Exception error;
                failed: {
                    notReady: {
                        File outputFile;
                        downloaded: {
                            // Labels 1 to 8 mark the suspension points: 1 after the delay, 2 after
                            // the download, 3 after a not-ready progress event, 4 after a nested
                            // poll, 5 after the image event, 6 after an error progress event, 7
                            // after the nested retry poll, and 8 after the timeout error.
                            switch (label) {
                                case 0: {
                                    ResultChecks.throwOnFailure(result);
                                    // Attempt gate: while retryCount is below 60 the call waits
                                    // one second and then downloads; at 60 or more it reports a
                                    // timeout. Example: a task accepted with retryCount reset to 0
                                    // that never becomes ready runs attempts 0 through 59, and the
                                    // next entry takes the timeout branch.
                                    if (this.retryCount < 60) {
                                        scope = coroutineScope;
                                        try {
                                            continuation.scope = coroutineScope;
                                            continuation.key = taskKey;
                                            continuation.label = 1;
                                            // Scope and key are saved first so the resume at label
                                            // 1 can restore them.
                                            if (DelayHelper.delay(1000L, continuation) == suspended) {
                                                return suspended;
                                            }
                                            // Leaves the switch and goes to the download step
                                            // below it.
                                            break;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    // If the caller's scope is no longer active, polling ends
                                    // quietly, with no analytics and no error event.
                                    if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                                        return UnitValue.INSTANCE;
                                    }
                                    // The timeout analytics carry the task name (or an empty
                                    // string), the task key, and a message built from the style,
                                    // the device description and the screen density.
                                    String eventCategory = StringDecoder.decode("", "");
                                    SwapTaskInfo info = this.taskInfo;
                                    String name;
                                    if (info == null || (name = info.name) == null) {
                                        name = "";
                                    }
                                    String style2 = this.style;
                                    String device = DeviceInfo.describe();
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    int code = DensityUtils.getDensity(MelvoRioApplication.ContextHolder.getContext());
                                    AnalyticsLogger.logEvent(eventCategory, name, taskKey,
                                            MessageAppender.append(MessageBuilder.begin("SwapFace, Video ", style2, " ", device, ":"), code,
                                            "->\u8d85\u51fa\u6700\u957f\u7b49\u5f85\u65f6\u95f4"));
                                    // Error code 1028 tells the collector that the attempts ran
                                    // out; label 8 only finishes the call after the emit resumes.
                                    ViewEvent.ErrorEvent event = new ViewEvent.ErrorEvent(1028,
                                            StringDecoder.decode("", ""));
                                    continuation.label = 8;
                                    if (eventFlows.emit(event, continuation) == suspended) {
                                        return suspended;
                                    }
                                    return UnitValue.INSTANCE;
                                }
                                // Resume after the one-second delay: scope and key come back from
                                // the continuation, and a failure of the delay, such as
                                // cancellation, takes the failure path.
                                case 1:
                                    key = continuation.key;
                                    scope = continuation.scope;
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                // Resume after the download: result holds its Boolean answer and
                                // the output file is read back from the continuation.
                                case 2:
                                    outputFile = continuation.file;
                                    key = continuation.key;
                                    scope = continuation.scope;
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                        break downloaded;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                // Resume after a not-ready progress event; polling goes on with a
                                // nested call.
                                case 3:
                                    key = continuation.key;
                                    scope = continuation.scope;
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                        break notReady;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                // Resume after a nested poll has returned; this level simply
                                // finishes.
                                case 4:
                                    key = continuation.key;
                                    scope = continuation.scope;
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                        return UnitValue.INSTANCE;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                // Resume after the image event; nothing is left to do.
                                case 5:
                                    key = continuation.key;
                                    scope = continuation.scope;
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                // Resume after the error progress event. Unlike the earlier
                                // labels, a failure delivered here is not caught and leaves the
                                // method; labels 7 and 8 behave the same way.
                                case 6:
                                    key = continuation.key;
                                    scope = continuation.scope;
                                    ResultChecks.throwOnFailure(result);
                                    break retry;
                                case 7:
                                    ResultChecks.throwOnFailure(result);
                                    break done;
                                case 8:
                                    ResultChecks.throwOnFailure(result);
                                    return UnitValue.INSTANCE;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode("",
                                            ""));
                            }
                            try {
                                // The output file is named after the current style with a _result
                                // suffix inside the swap-face folder, so each attempt for the same
                                // style targets the same file. The download address is a fixed
                                // prefix with the key appended.
                                String resultName = getStyleCache().currentStyle + "_result";
                                outputFile = new File(PlatformHelper.getSwapFacePath() + "/" + resultName);
                                String resultUrl = "https://storage.example/ml_service/" + key;
                                String outputPath = outputFile.getAbsolutePath();
                                NullChecks.checkNotNullExpressionValue(outputPath, StringDecoder.decode("", ""));
                                NullChecks.checkNotNullParameter(resultUrl, StringDecoder.decode("", ""));
                                StringDecoder.decode("", "");
                                DownloadManager downloader = DownloadManager.INSTANCE;
                                continuation.scope = scope;
                                continuation.key = key;
                                continuation.file = outputFile;
                                continuation.label = 2;
                                // The download runs through the continuation and returns a
                                // Boolean; a false result is handled as "not ready yet" and leads
                                // to another attempt.
                                result = downloader.downloadEffect(resultUrl, outputPath, resultName, StoreUtils.createApi(-1L), continuation);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break downloaded;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // On success the local path is recorded in the store's paths map under
                            // the current style plus _result; for example, style anime gives the
                            // key anime_result.
                            if ((Boolean) result) {
                                String path = outputFile.getAbsolutePath();
                                NullChecks.checkNotNullExpressionValue(path, StringDecoder.decode("", ""));
                                FaceImageStore styleCache2 = getStyleCache();
                                String styleName2 = getStyleCache().currentStyle;
                                NullChecks.checkNotNullParameter(styleName2, "style");
                                String resultKey2 = styleName2.concat("_result");
                                styleCache2.getClass();
                                NullChecks.checkNotNullParameter(resultKey2, "style");
                                styleCache2.paths.put(resultKey2, path);
                                MelvoRioApplication app = MelvoRioApplication.instance;
                                Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(),
                                        AnalyticsEvent.FACE_SWAP_STATUS, StringDecoder.decode("", ""));
                                // The event carries only a 1×1 placeholder bitmap and the key; the
                                // file itself is reached through the path stored just above.
                                Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                                NullChecks.checkNotNullExpressionValue(bitmap, StringDecoder.decode("",
                                        ""));
                                ViewEvent.ImageEvent event = new ViewEvent.ImageEvent(bitmap, key);
                                continuation.scope = scope;
                                continuation.key = key;
                                continuation.file = null;
                                continuation.label = 5;
                                if (eventFlows.emit(event, continuation) == suspended) {
                                    return suspended;
                                }
                                break done;
                            }
                            // Not ready: retryCount goes up by one, and progress is drawn with
                            // bounds equal to the new count and the new count plus 5, then 60 is
                            // added and the value is capped at 99. Example: from 0 the bounds are
                            // 1 and 6, so progress lands in the low 60s; once the new count
                            // reaches 39, the lower bound plus 60 already meets the cap.
                            int retries = this.retryCount;
                            int progressValue = this.progress = Math.min(99,
                                    Random2.nextInt(this.retryCount = retries + 1, retries + 6) + 60);
                            ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progressValue);
                            continuation.scope = scope;
                            continuation.key = key;
                            continuation.file = null;
                            continuation.label = 3;
                            if (eventFlows.emit(progressEvent, continuation) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    // Each not-ready attempt recurses instead of looping. The nested call starts
                    // with its own one-second delay and builds a new PollContinuation, because the
                    // current one has no top bit set in its label.
                    try {
                        continuation.scope = scope;
                        continuation.key = key;
                        continuation.label = 4;
                        if (pollResult(scope, key, continuation) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // Reached when the nested call finished without suspending.
                    return UnitValue.INSTANCE;
                }
                // Cancellation from the delay, the download or an emit stops polling through
                // cancelPolling and returns normally.
                if (error instanceof CancellationException) {
                    cancelPolling();
                    return UnitValue.INSTANCE;
                }
                error.printStackTrace();
                // Any other error still counts as an attempt, so repeated failures also stop at
                // the 60-attempt gate.
                this.retryCount++;
                if (!CoroutineActiveCheck.isActive(scope)) {
                    return UnitValue.INSTANCE;
                }
                int retries = this.retryCount;
                // Same bounds as the not-ready path: the new count and the new count plus 5, plus
                // 60, capped at 99.
                int pro = this.progress = Math.min(99, Random2.nextInt(retries, 5 + retries) + 60);
                ViewEvent.ProgressEvent event = new ViewEvent.ProgressEvent(pro);
                continuation.scope = scope;
                continuation.key = key;
                continuation.file = null;
                continuation.label = 6;
                if (eventFlows.emit(event, continuation) == suspended) {
                    return suspended;
                }
            }
            // The saved scope and key are cleared before the retry, but the local values are still
            // passed to the nested call.
            continuation.scope = null;
            continuation.key = null;
            continuation.label = 7;
            if (pollResult(scope, key, continuation) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Casts the lazily held value; the first call runs the ValueFactory given in the constructor.
     */
    public final FaceImageStore getStyleCache() {
        return (FaceImageStore) styleCache.getValue();
    }

    /**
     * Builds the result key from the style, an ampersand and the item's hashCode, then appends
     * _result and asks the store for the path. Example: style anime and hash 42 give
     * anime&42_result. Because the key depends on hashCode, two items with equal hashes share one
     * key.
     */
    public final String findResultPath(StyleModel styleItem) {
        NullChecks.checkNotNullParameter(styleItem, "item");
        int hash = styleItem.hashCode();
        FaceImageStore store1 = getStyleCache();
        FaceImageStore store2 = getStyleCache();
        String combined = style + "&" + hash;
        store2.getClass();
        NullChecks.checkNotNullParameter(combined, "style");
        String finalStyle = combined.concat("_result");
        return store1.getStylePath(finalStyle);
    }

    /**
     * Starts SwapFaceCancelJob in the model's own scope on the IO dispatcher and returns at once.
     * Using the model's scope rather than the caller's matters, because the pipelines call this
     * after their own scope has been cancelled.
     */
    public final void cancelPolling() {
        TaskScope scope = FileNameUtils.viewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder.ioDispatcher;
        SwapFaceCancelJob job = new SwapFaceCancelJob(this, null);
        Launcher.launch(scope, ContextCombiner.plus(dispatcher, dispatcher), job, 2);
    }

    // Uploads the face image of the item (detecting and cropping it first if needed), then requests the swap.
    public final Object uploadFace(TaskScope coroutineScope, UploadProvider uploadProvider, StyleModel styleModel, Continuation completion) {
        // The outer try routes every throwable through sneakyThrow.
        try {
            UploadContinuation continuation;
            reuse: {
                // Same reuse rule: only an UploadContinuation whose label has the top bit set is
                // resumed in place.
                if (completion instanceof UploadContinuation) {
                    continuation = (UploadContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuation = new UploadContinuation(this, completion);
            }
            // Five generic slots keep the locals across suspensions, and their meaning depends on
            // the label. After label 2 they hold scope, item, upload path, remote file and source
            // bitmap; after 3 and 4, scope, upload path, stream, face path and response; after 5
            // and 6, scope and stream; after 7, the stream alone.
            Object result = continuation.result;
            Object suspended = SuspendState.COROUTINE_SUSPENDED;
            int label = continuation.label;
            Flow3 flowState3 = this.eventFlow;
            // closeable holds the stream that must still be closed on the paths that end through
            // rethrow or finish.
            Closeable closeable = null;
            done: {
                IOException closeError;
                closeFailed: {
                    FileInputStream fileInputStream;
                    closeStream: {
                        Throwable error;
                        rethrow: {
                            finish: {
                                TaskScope scope;
                                Exception exception;
                                failed: {
                                    requestFailed: {
                                        UploadCall.UploadResponse response;
                                        String uploadPath;
                                        String facePath;
                                        checked: {
                                            uploaded: {
                                                RemoteFile remoteFile;
                                                File faceFile;
                                                fileReady: {
                                                    Bitmap baseBitmap;
                                                    StyleModel item;
                                                    detected: {
                                                        UploadProvider provider;
                                                        // Labels 1 to 7: after the first progress event,
                                                        // after face detection, after each of the two
                                                        // post-upload progress events, after
                                                        // requestSwapStyle, after handleCancel for a missing
                                                        // URL, and after handleCancel on the exception path.
                                                        switch (label) {
                                                            case 0: {
                                                                ResultChecks.throwOnFailure(result);
                                                                // If the caller's scope is inactive, the call ends
                                                                // before any file or upload work.
                                                                if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                                                                    return UnitValue.INSTANCE;
                                                                }
                                                                // First progress value, drawn with bounds 20 and 25,
                                                                // stored in progress and sent before the file work
                                                                // starts.
                                                                int progress1 = this.progress = Random2.nextInt(20, 25);
                                                                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress1);
                                                                scope = coroutineScope;
                                                                continuation.firstValue = coroutineScope;
                                                                provider = uploadProvider;
                                                                continuation.secondValue = uploadProvider;
                                                                item = styleModel;
                                                                continuation.thirdValue = styleModel;
                                                                continuation.label = 1;
                                                                if (flowState3.emit(progressEvent, continuation) == suspended) {
                                                                    return suspended;
                                                                }
                                                                // Continues to the upload path setup below the
                                                                // switch.
                                                                break;
                                                            }
                                                            case 1:
                                                                item = (StyleModel) continuation.thirdValue;
                                                                provider = (UploadProvider) continuation.secondValue;
                                                                scope = (TaskScope) continuation.firstValue;
                                                                ResultChecks.throwOnFailure(result);
                                                                break;
                                                            // Resume after detectFaces: result holds its
                                                            // FaceResult, and the source bitmap comes back for
                                                            // cropping.
                                                            case 2:
                                                                baseBitmap = (Bitmap) continuation.fifthValue;
                                                                remoteFile = (RemoteFile) continuation.fourthValue;
                                                                uploadPath = (String) continuation.thirdValue;
                                                                item = (StyleModel) continuation.secondValue;
                                                                scope = (TaskScope) continuation.firstValue;
                                                                try {
                                                                    ResultChecks.throwOnFailure(result);
                                                                    break detected;
                                                                } catch (Exception e) {
                                                                    exception = e;
                                                                    fileInputStream = null;
                                                                    break failed;
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    break rethrow;
                                                                }
                                                            // Resume after the first post-upload progress event;
                                                            // the stream is restored so every later exit can
                                                            // close it.
                                                            case 3:
                                                                response = (UploadCall.UploadResponse) continuation.fifthValue;
                                                                facePath = (String) continuation.fourthValue;
                                                                fileInputStream = (FileInputStream) continuation.thirdValue;
                                                                uploadPath = (String) continuation.secondValue;
                                                                scope = (TaskScope) continuation.firstValue;
                                                                try {
                                                                    ResultChecks.throwOnFailure(result);
                                                                    break uploaded;
                                                                } catch (Exception e) {
                                                                    exception = e;
                                                                    break failed;
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    closeable = fileInputStream;
                                                                    break rethrow;
                                                                }
                                                            case 4:
                                                                response = (UploadCall.UploadResponse) continuation.fifthValue;
                                                                facePath = (String) continuation.fourthValue;
                                                                fileInputStream = (FileInputStream) continuation.thirdValue;
                                                                uploadPath = (String) continuation.secondValue;
                                                                scope = (TaskScope) continuation.firstValue;
                                                                try {
                                                                    ResultChecks.throwOnFailure(result);
                                                                    break checked;
                                                                } catch (Exception e) {
                                                                    exception = e;
                                                                    break failed;
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    closeable = fileInputStream;
                                                                    break rethrow;
                                                                }
                                                            // Resume after requestSwapStyle; the stream is
                                                            // closed next.
                                                            case 5:
                                                                fileInputStream = (FileInputStream) continuation.secondValue;
                                                                scope = (TaskScope) continuation.firstValue;
                                                                try {
                                                                    ResultChecks.throwOnFailure(result);
                                                                    break closeStream;
                                                                } catch (Exception e) {
                                                                    exception = e;
                                                                    break failed;
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    closeable = fileInputStream;
                                                                    break rethrow;
                                                                }
                                                            // Resume after handleCancel for an upload without a
                                                            // URL; the failure analytics are logged next.
                                                            case 6:
                                                                fileInputStream = (FileInputStream) continuation.secondValue;
                                                                scope = (TaskScope) continuation.firstValue;
                                                                try {
                                                                    ResultChecks.throwOnFailure(result);
                                                                    break requestFailed;
                                                                } catch (Exception e) {
                                                                    exception = e;
                                                                    break failed;
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    closeable = fileInputStream;
                                                                    break rethrow;
                                                                }
                                                            // Resume after handleCancel on the exception path;
                                                            // the stream is the only saved value and is closed
                                                            // at finish.
                                                            case 7:
                                                                closeable = (FileInputStream) continuation.firstValue;
                                                                try {
                                                                    ResultChecks.throwOnFailure(result);
                                                                    break finish;
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    break rethrow;
                                                                }
                                                            default:
                                                                throw new IllegalStateException(StringDecoder.decode("",
                                                                        ""));
                                                        }
                                                        // Remote name: a fixed upload folder, then the
                                                        // current date formatted with three decoded
                                                        // arguments, then a random UUID with .jpg, so each
                                                        // upload gets its own path.
                                                        RemoteFile root = provider.getRoot();
                                                        StringDecoder.decode("", "");
                                                        uploadPath = "melvorio_face_swap/upload/"
                                                                + DateFormatter.format(DateFormatter.fromMillis(System.currentTimeMillis()),
                                                                StringDecoder.decode("", ""),
                                                                StringDecoder.decode("", ""),
                                                                StringDecoder.decode("", "")) + "/"
                                                                + UUID.randomUUID() + ".jpg";
                                                        remoteFile = root.child(uploadPath);
                                                        StringDecoder.decode("", "");
                                                        needsDetection: {
                                                            try {
                                                                // Cached face crops are keyed by the item's
                                                                // hashCode; an existing, non-empty file skips
                                                                // loading and detection.
                                                                facePath = getStyleCache().getFacePath(String.valueOf(item.hashCode()));
                                                                faceFile = new File(facePath);
                                                                if (!faceFile.exists()) {
                                                                    break needsDetection;
                                                                }
                                                            } catch (Exception e) {
                                                                exception = e;
                                                                fileInputStream = null;
                                                                break failed;
                                                            } catch (Throwable t) {
                                                                error = t;
                                                                break rethrow;
                                                            }
                                                            fileInputStream = null;
                                                            long length;
                                                            try {
                                                                length = faceFile.length();
                                                            } catch (Exception e) {
                                                                exception = e;
                                                                break failed;
                                                            } catch (Throwable t) {
                                                                error = t;
                                                                break rethrow;
                                                            }
                                                            // A zero-length file counts as missing, so detection
                                                            // runs again.
                                                            if (length != 0L) {
                                                                break fileReady;
                                                            }
                                                        }
                                                        try {
                                                            BitmapLoader loader = BitmapLoader.INSTANCE;
                                                            String imagePath = item.imagePath;
                                                            loader.getClass();
                                                            // Loads the item's full image; a null bitmap fails
                                                            // checkNotNull with an exception and takes the
                                                            // failure path.
                                                            baseBitmap = BitmapLoader.loadBitmap(imagePath);
                                                            FaceImageStore faceStore = getStyleCache();
                                                            NullChecks.checkNotNull(baseBitmap);
                                                            // The full image is saved to the face store before
                                                            // detection runs.
                                                            FaceImageStore.saveStyleBitmap(faceStore, baseBitmap);
                                                            continuation.firstValue = scope;
                                                            continuation.secondValue = item;
                                                            continuation.thirdValue = uploadPath;
                                                            continuation.fourthValue = remoteFile;
                                                            continuation.fifthValue = baseBitmap;
                                                            continuation.label = 2;
                                                            // The slots are filled first so the resume at label
                                                            // 2 has the bitmap and the paths.
                                                            result = detectFaces(baseBitmap, continuation);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                            break detected;
                                                        } catch (Exception e) {
                                                            exception = e;
                                                            fileInputStream = null;
                                                            break failed;
                                                        } catch (Throwable t) {
                                                            error = t;
                                                            break rethrow;
                                                        }
                                                    }
                                                    try {
                                                        FaceResult detectionResult = (FaceResult) result;
                                                        // Only status 0 with a box produces a square crop,
                                                        // saved under the item's hash; a null result,
                                                        // another status or a missing box saves nothing
                                                        // here.
                                                        if (detectionResult != null && detectionResult.status == 0) {
                                                            FaceBox box = detectionResult.box;
                                                            if (box != null) {
                                                                Bitmap faceBitmap = cropSquare(box, baseBitmap);
                                                                FaceImageStore.saveFaceBitmap(getStyleCache(), faceBitmap,
                                                                        String.valueOf(item.hashCode()));
                                                            }
                                                        }
                                                        // The path is looked up again after detection. If no
                                                        // file exists there, the FileInputStream below
                                                        // throws FileNotFoundException and the failure path
                                                        // runs.
                                                        facePath = getStyleCache().getFacePath(String.valueOf(item.hashCode()));
                                                        faceFile = new File(facePath);
                                                    } catch (Exception e) {
                                                        exception = e;
                                                        fileInputStream = null;
                                                        break failed;
                                                    } catch (Throwable t) {
                                                        error = t;
                                                        break rethrow;
                                                    }
                                                }
                                                try {
                                                    fileInputStream = new FileInputStream(faceFile);
                                                } catch (Exception e) {
                                                    exception = e;
                                                    fileInputStream = null;
                                                    break failed;
                                                } catch (Throwable t) {
                                                    error = t;
                                                    break rethrow;
                                                }
                                                try {
                                                    // The upload is started, updateTaskInfo records
                                                    // status 1, and the call then waits on the upload
                                                    // with a 60-second limit; any exception from that
                                                    // wait takes the failure path with the stream still
                                                    // open for closing.
                                                    UploadCall call = remoteFile.upload(fileInputStream);
                                                    StringDecoder.decode("", "");
                                                    updateTaskInfo(1, facePath, null);
                                                    response = (UploadCall.UploadResponse) TaskAwaiter.await(call, 60L, TimeUnit.SECONDS);
                                                    // Two progress events follow the upload, drawn with
                                                    // bounds 25–30 and 30–35. Each one saves the slots
                                                    // so a suspended emit can resume.
                                                    int progress3 = this.progress = Random2.nextInt(25, 30);
                                                    ViewEvent.ProgressEvent prog3 = new ViewEvent.ProgressEvent(progress3);
                                                    continuation.firstValue = scope;
                                                    continuation.secondValue = uploadPath;
                                                    continuation.thirdValue = fileInputStream;
                                                    continuation.fourthValue = facePath;
                                                    continuation.fifthValue = response;
                                                    continuation.label = 3;
                                                    if (flowState3.emit(prog3, continuation) == suspended) {
                                                        return suspended;
                                                    }
                                                    break uploaded;
                                                } catch (Exception e) {
                                                    exception = e;
                                                    break failed;
                                                } catch (Throwable t) {
                                                    error = t;
                                                    closeable = fileInputStream;
                                                    break rethrow;
                                                }
                                            }
                                            try {
                                                int progress4 = this.progress = Random2.nextInt(30, 35);
                                                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress4);
                                                continuation.firstValue = scope;
                                                continuation.secondValue = uploadPath;
                                                continuation.thirdValue = fileInputStream;
                                                continuation.fourthValue = facePath;
                                                continuation.fifthValue = response;
                                                continuation.label = 4;
                                                if (flowState3.emit(progressEvent, continuation) == suspended) {
                                                    return suspended;
                                                }
                                                break checked;
                                            } catch (Exception e) {
                                                exception = e;
                                                break failed;
                                            } catch (Throwable t) {
                                                error = t;
                                                closeable = fileInputStream;
                                                break rethrow;
                                            }
                                        }
                                        try {
                                            // A response with a URL counts as an uploaded face:
                                            // status 2 records the upload path, and
                                            // requestSwapStyle runs only if no cancel was
                                            // requested in the meantime. Either way the stream is
                                            // closed next.
                                            if (response != null && response.url != null) {
                                                updateTaskInfo(2, facePath, uploadPath);
                                                if (!this.cancelRequested.get()) {
                                                    continuation.firstValue = scope;
                                                    continuation.secondValue = fileInputStream;
                                                    continuation.thirdValue = null;
                                                    continuation.fourthValue = null;
                                                    continuation.fifthValue = null;
                                                    continuation.label = 5;
                                                    if (requestSwapStyle(scope, continuation) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                break closeStream;
                                            }
                                            // No response, or no URL: status 0 is recorded and
                                            // handleCancel may emit the cancel error before the
                                            // failure analytics are logged.
                                            updateTaskInfo(0, facePath, null);
                                            continuation.firstValue = scope;
                                            continuation.secondValue = fileInputStream;
                                            continuation.thirdValue = null;
                                            continuation.fourthValue = null;
                                            continuation.fifthValue = null;
                                            continuation.label = 6;
                                            if (handleCancel(scope, continuation) == suspended) {
                                                return suspended;
                                            }
                                            break requestFailed;
                                        } catch (Exception e) {
                                            exception = e;
                                            break failed;
                                        } catch (Throwable t) {
                                            error = t;
                                            closeable = fileInputStream;
                                            break rethrow;
                                        }
                                    }
                                    // Failure analytics for an upload without a URL; the stream is
                                    // closed right after.
                                    try {
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(),
                                                AnalyticsEvent.FACE_SWAP_STATUS, StringDecoder.decode("", ""));
                                        break closeStream;
                                    } catch (Exception e) {
                                        exception = e;
                                    } catch (Throwable t) {
                                        error = t;
                                        closeable = fileInputStream;
                                        break rethrow;
                                    }
                                }
                                Object finalResult;
                                cancelled: {
                                    Object handleRes;
                                    try {
                                        // Cancellation stops polling and returns after closing the
                                        // stream, with no analytics and no change to taskInfo.
                                        if (exception instanceof CancellationException) {
                                            cancelPolling();
                                            finalResult = UnitValue.INSTANCE;
                                            break cancelled;
                                        }
                                        // Other exceptions reset taskInfo to status 0 with null
                                        // paths and run handleCancel; the finish block then logs
                                        // analytics and closes the stream.
                                        Logger2.log(TAG, "UploadFile Exception: " + exception.getMessage());
                                        updateTaskInfo(0, null, null);
                                        continuation.firstValue = fileInputStream;
                                        continuation.secondValue = null;
                                        continuation.thirdValue = null;
                                        continuation.fourthValue = null;
                                        continuation.fifthValue = null;
                                        continuation.label = 7;
                                        handleRes = handleCancel(scope, continuation);
                                    } catch (Throwable t) {
                                        error = t;
                                        closeable = fileInputStream;
                                        break rethrow;
                                    }
                                    if (handleRes == suspended) {
                                        return suspended;
                                    }
                                    closeable = fileInputStream;
                                    break finish;
                                }
                                // A close failure here is only printed, so the cancellation result
                                // is still returned.
                                if (fileInputStream != null) {
                                    IoHandler handler = IoHelpers.handler;
                                    try {
                                        fileInputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                return finalResult;
                            }
                            // finish: failure analytics, then the saved stream is closed; a close
                            // error is printed at the end instead of being thrown.
                            try {
                                MelvoRioApplication app = MelvoRioApplication.instance;
                                Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(),
                                        AnalyticsEvent.FACE_SWAP_STATUS, StringDecoder.decode("", ""));
                                if (closeable == null) {
                                    break done;
                                }
                            } catch (Throwable t) {
                                error = t;
                                break rethrow;
                            }
                            IoHandler handler = IoHelpers.handler;
                            try {
                                closeable.close();
                                break done;
                            } catch (IOException e) {
                                closeError = e;
                                break closeFailed;
                            }
                        }
                        // Throwables that are not Exceptions close the stream first and are then
                        // rethrown.
                        if (closeable != null) {
                            IoHandler handler = IoHelpers.handler;
                            try {
                                closeable.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        throw error;
                    }
                    // closeStream: a null stream means nothing was opened, so there is nothing to
                    // close.
                    if (fileInputStream == null) {
                        break done;
                    }
                    IoHandler handler = IoHelpers.handler;
                    try {
                        fileInputStream.close();
                        break done;
                    } catch (IOException e) {
                        closeError = e;
                    }
                }
                // A failed close on the normal path is printed, not thrown, so the call still
                // returns Unit.
                closeError.printStackTrace();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns a pending cancel request into one ErrorEvent with code 1031 and argument 2. The flag
     * is cleared first, so a second call sees false and does nothing. If the caller's scope is
     * inactive, the flag is still cleared but nothing is emitted. When the emit suspends, the
     * suspended marker is returned so uploadFace can stop at its label 6 or 7.
     */
    public final Object handleCancel(TaskScope coroutineScope, UploadContinuation continuation) {
        AtomicBoolean atomic = this.cancelRequested;
        if (atomic.get()) {
            atomic.set(false);
            if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                return UnitValue.INSTANCE;
            }
            Object emitRes = eventFlow.emit(new ViewEvent.ErrorEvent(1031, 2), continuation);
            if (emitRes == SuspendState.COROUTINE_SUSPENDED) {
                return emitRes;
            }
            return UnitValue.INSTANCE;
        }
        return UnitValue.INSTANCE;
    }

    // Asks the server to swap the uploaded face into the current style, then polls for the result.
    public final Object requestSwapStyle(TaskScope coroutineScope, Continuation completion) {
        SwapRequestContinuation continuation;
        reuse: {
            // Same reuse rule: only a SwapRequestContinuation whose label has the top bit set is
            // resumed in place.
            if (completion instanceof SwapRequestContinuation) {
                continuation = (SwapRequestContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new SwapRequestContinuation(this, completion);
        }
        // Labels: 1 after the first progress event, 2 after the POST, 3 after the acceptance
        // progress event, 4 after polling, 5 to 7 after the status error events, and 8 after the
        // exception error event.
        Object result = continuation.result;
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Flow3 events = this.eventFlow;
        String tag = SwapFaceViewModel.TAG;
        done: {
            TaskScope scope;
            Exception error;
            failed: {
                String resultUrl;
                received: {
                    responded: {
                        progressShown: {
                            switch (label) {
                                case 0: {
                                    ResultChecks.throwOnFailure(result);
                                    Logger2.log(tag, StringDecoder.decode("", ""));
                                    if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                                        return UnitValue.INSTANCE;
                                    }
                                    // Progress drawn with bounds 35 and 40 is sent before the
                                    // request is built.
                                    int progress2 = this.progress = Random2.nextInt(35, 40);
                                    ViewEvent.ProgressEvent progEvent = new ViewEvent.ProgressEvent(progress2);
                                    scope = coroutineScope;
                                    continuation.scope = coroutineScope;
                                    continuation.label = 1;
                                    if (events.emit(progEvent, continuation) == suspended) {
                                        return suspended;
                                    }
                                    break progressShown;
                                }
                                case 1:
                                    scope = continuation.scope;
                                    ResultChecks.throwOnFailure(result);
                                    break progressShown;
                                case 2:
                                    scope = continuation.scope;
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                        break responded;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                case 3:
                                    resultUrl = continuation.taskKey;
                                    scope = continuation.scope;
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                        break received;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                // Labels 4 to 7 only restore the scope and then check result
                                // below, so a failure delivered to them takes the failure path
                                // instead of leaving the method.
                                case 4:
                                    scope = continuation.scope;
                                    break;
                                case 5:
                                    scope = continuation.scope;
                                    break;
                                case 6:
                                    scope = continuation.scope;
                                    break;
                                case 7:
                                    scope = continuation.scope;
                                    break;
                                // Label 8 follows the final error event and does not catch a
                                // failure, so one delivered there leaves the method.
                                case 8:
                                    ResultChecks.throwOnFailure(result);
                                    break done;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode("",
                                            ""));
                            }
                            try {
                                ResultChecks.throwOnFailure(result);
                                break done;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Two POST parameters: a decoded key with the task name (empty when there
                        // is no record or name), and a decoded key with the category.
                        String logMsg = StringDecoder.decode("", "");
                        SwapTaskInfo taskInfo = this.taskInfo;
                        String name;
                        if (taskInfo == null || (name = taskInfo.name) == null) {
                            name = "";
                        }
                        PackResult pair1 = new PackResult<>(logMsg, name);
                        String postParams = StringDecoder.decode("", "");
                        // The category is the current style cut at the first occurrence of a
                        // decoded separator, or the whole style when the separator is absent.
                        // Example: if the separator is found at index 5, the first five characters
                        // are sent.
                        int index = StringSplitter.indexOf(getStyleCache().currentStyle, StringDecoder.decode("", ""), 0, false, 6);
                        String categoryName;
                        if (index != -1) {
                            categoryName = getStyleCache().currentStyle.substring(0, index);
                            NullChecks.checkNotNullExpressionValue(categoryName, StringDecoder.decode("", ""));
                        } else {
                            categoryName = getStyleCache().currentStyle;
                        }
                        Map querries = MapFactory.mapOf(pair1, new PackResult<>(postParams, categoryName));
                        // Load analytics are logged with a label built from packageId and the
                        // _Load suffix before the request goes out.
                        String loadLabel = KeyBuilder.build(packageId, "_Load");
                        MelvoRioApplication app = MelvoRioApplication.instance;
                        Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(),
                                AnalyticsEvent.FACE_SWAP_LOAD, loadLabel);
                        Logger2.log(tag, "params: " + querries);
                        try {
                            String requestUrl = StringDecoder.decode("", "");
                            ResponseParser parser = ResponseParser.INSTANCE;
                            continuation.scope = scope;
                            continuation.label = 2;
                            // The POST goes through NetworkUtils, with ResponseParser producing
                            // the CommonDataResult2; the scope is saved first so label 2 can
                            // restore it.
                            result = NetworkUtils.postDataAsync(requestUrl, querries, parser, continuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        CommonDataResult2 response = (CommonDataResult2) result;
                        Logger2.log(tag, "dataResult: " + response);
                        // If the caller's scope ended while waiting, polling is cancelled and no
                        // event is sent.
                        if (!CoroutineActiveCheck.isActive(scope)) {
                            cancelPolling();
                            return UnitValue.INSTANCE;
                        }
                        String status = response.status;
                        if (status != null) {
                            // The status is matched first by hashCode and then by equals against a
                            // decoded constant; a string with a matching hash but different text
                            // breaks out and is reported below as a request error.
                            switch (status.hashCode()) {
                                case 48631: {
                                    if (!status.equals(StringDecoder.decode("", ""))) {
                                        break;
                                    }
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(),
                                            AnalyticsEvent.FACE_SWAP_STATUS, StringDecoder.decode("", ""));
                                    CommonDataResult2.DataBean dataBean;
                                    // Code 1026 carries the data's count, or null when the
                                    // response has no data.
                                    ViewEvent.ErrorEvent countEvent = new ViewEvent.ErrorEvent(1026,
                                            (dataBean = response.data) != null ? dataBean.count : null);
                                    continuation.scope = scope;
                                    continuation.label = 5;
                                    if (events.emit(countEvent, continuation) == suspended) {
                                        return suspended;
                                    }
                                    break done;
                                }
                                case 48632: {
                                    if (!status.equals(StringDecoder.decode("", ""))) {
                                        break;
                                    }
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(),
                                            AnalyticsEvent.FACE_SWAP_STATUS, StringDecoder.decode("", ""));
                                    // Code 1030 with a decoded message, sent after its analytics.
                                    ViewEvent.ErrorEvent configError = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
                                    continuation.scope = scope;
                                    continuation.label = 6;
                                    if (events.emit(configError, continuation) == suspended) {
                                        return suspended;
                                    }
                                    break done;
                                }
                                case 49586: {
                                    if (!status.equals(StringDecoder.decode("", ""))) {
                                        break;
                                    }
                                    // Accepted: data.url becomes the key that pollResult appends
                                    // to its download prefix, taskId goes to resultKey, and
                                    // retryCount is reset so polling gets its full 60 attempts.
                                    CommonDataResult2.DataBean dataBean2 = response.data;
                                    if (dataBean2 != null) {
                                        resultUrl = dataBean2.url;
                                    } else {
                                        resultUrl = null;
                                    }
                                    this.resultKey = dataBean2 != null ? dataBean2.taskId : null;
                                    this.retryCount = 0;
                                    // Progress drawn with bounds 50 and 55; the URL is saved in
                                    // taskKey so label 3 can resume into polling.
                                    int prog7 = this.progress = Random2.nextInt(50, 55);
                                    ViewEvent.ProgressEvent prgEvent = new ViewEvent.ProgressEvent(prog7);
                                    continuation.scope = scope;
                                    continuation.taskKey = resultUrl;
                                    continuation.label = 3;
                                    if (events.emit(prgEvent, continuation) == suspended) {
                                        return suspended;
                                    }
                                    break received;
                                }
                                default:
                                    break;
                            }
                        }
                        // Any other status, or a null one, logs analytics and emits code 1280 with
                        // the raw status text; a missing status gives request error:null.
                        MelvoRioApplication app3 = MelvoRioApplication.instance;
                        Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(),
                                AnalyticsEvent.FACE_SWAP_STATUS, StringDecoder.decode("", ""));
                        Logger2.log(tag, "onResponse: error data = " + response);
                        String errorMsg4 = "request error:" + response.status;
                        ViewEvent.ErrorEvent errorEvent4 = new ViewEvent.ErrorEvent(1280, errorMsg4);
                        continuation.scope = scope;
                        continuation.label = 7;
                        if (events.emit(errorEvent4, continuation) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A null or empty URL skips polling, and the method ends without further
                    // events.
                    if (resultUrl != null && resultUrl.length() != 0) {
                        continuation.scope = scope;
                        continuation.taskKey = null;
                        continuation.label = 4;
                        if (pollResult(scope, resultUrl, continuation) == suspended) {
                            return suspended;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Cancellation stops polling and returns without an error event.
            if (error instanceof CancellationException) {
                cancelPolling();
                return UnitValue.INSTANCE;
            }
            // Timeouts, JSON errors and refused connections are also sent to analytics, with the
            // exception message or a decoded fallback when the message is null.
            if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
                String msgForLog = error.getMessage();
                String apiName = "request exception: ".concat(msgForLog == null ? StringDecoder.decode("", "") : msgForLog);
                String categoryName = StringDecoder.decode("", "");
                SwapTaskInfo taskInfo2 = this.taskInfo;
                String name2;
                if (taskInfo2 == null || (name2 = taskInfo2.name) == null) {
                    name2 = "";
                }
                AnalyticsLogger.logEvent(categoryName, name2, "", apiName);
            }
            error.printStackTrace();
            // Error code 1029 with the exception message is sent only while the scope is still
            // active.
            if (!CoroutineActiveCheck.isActive(scope)) {
                return UnitValue.INSTANCE;
            }
            String err = TextConcat.concat("request exception:", error.getMessage());
            ViewEvent.ErrorEvent finalError = new ViewEvent.ErrorEvent(1029, err);
            continuation.scope = null;
            continuation.taskKey = null;
            continuation.label = 8;
            if (events.emit(finalError, continuation) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Sends progress 100 as the completion signal without updating the progress field; returns the
     * suspended marker when the emit suspends, otherwise Unit.
     */
    public final Object emitComplete(ContinuationRef<? super UnitValue> continuation) {
        ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(100);
        Object emitResult = this.eventFlow.emit(progressEvent, continuation);
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        if (emitResult == suspended) {
            return emitResult;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Both values are null-checked before either is stored, so a null argument leaves the previous
     * package and style unchanged.
     */
    public final void setPackageAndStyle(String packageName, String styleName) {
        NullChecks.checkNotNullParameter(packageName, "packageId");
        NullChecks.checkNotNullParameter(styleName, "style");
        this.packageId = packageName;
        this.style = styleName;
    }

    /**
     * The first call creates taskInfo from all three arguments; later calls only change status and
     * set name to uploadPath, so facePath is used only when the record is created. The statuses
     * used are 0 after a failure, 1 when the upload starts and 2 once the upload has returned a
     * URL.
     */
    public final void updateTaskInfo(int status, String facePath, String uploadPath) {
        SwapTaskInfo info = this.taskInfo;
        if (info == null) {
            SwapTaskInfo newInfo = new SwapTaskInfo(facePath, status, uploadPath);
            this.taskInfo = newInfo;
        } else {
            info.status = status;
            NullChecks.checkNotNull(info);
            info.name = uploadPath;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred type is unchecked, so the throwable is thrown unchanged. The
        // declared return type lets callers write throw sneakyThrow(...) so that their path ends
        // at the call.
        throw (T) thrown;
    }

    /**
     * Log tag used by persistItems, detectFaces, uploadFace and requestSwapStyle.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /** The key of the running swap: the style and the photo's hash (see findResultPath). */
    public String requestKey = "";
    /** The running swap, started by the swap page. */
    public kotlinx.coroutines.Job processJob;

    /** The style a swap key starts with. */
    public final String getRequestPrefix() {
        // Returns the style field as it is, which is empty until setPackageAndStyle is called.
        return style;
    }

    /** The store that keeps each swap's files under its key. */
    public final FaceImageStore getRequestKeys() {
        // Returns the value getStyleCache returns, so the store is built on first use.
        return getStyleCache();
    }

    /** The template page chosen in the swap pager: its package and style become the ones requested. */
    public final void updateSelection(String packageName, String styleName) {
        // Delegates to setPackageAndStyle, so null arguments are rejected there.
        setPackageAndStyle(packageName, styleName);
    }
}
