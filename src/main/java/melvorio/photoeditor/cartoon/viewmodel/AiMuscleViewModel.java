/*
 * Drives an AI muscle effect on one photo: a picked bitmap is scaled to the screen and reported on
 * resultFlow, then startProcess caches it to a file and launches a job, uploadFile sends that file
 * to remote storage under a dated random key, requestServerProcess posts the stored key with the
 * session id and client key to the server, and downloadResult polls for the processed image,
 * saving and emitting it. Each suspending method is a resumable state machine whose continuation
 * object keeps the label and saved locals between suspensions. Progress, errors and the final
 * result all go out as ViewEvent objects on eventFlow, while taskState, retryCount, progress and
 * uploadPending are shared between the steps. uploadPending must be set before the upload finishes
 * for the server step to run, and a successful server reply resets retryCount before downloading
 * starts.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.AnalyticsLogger;
import unnamed.UploadCall;
import unnamed.StringDecoder;
import unnamed.CommonDataResult2;
import okhttp3.ResponseBody;
import unnamed.BitmapLoader;
import unnamed.Analytics2;
import unnamed.ErrorReporter;
import unnamed.Intrinsics;
import unnamed.UploadProvider;
import unnamed.StringFormatter;
import unnamed.ContextCombiner;
import unnamed.AnalyticsEvent;
import unnamed.UploadSessionFactory;
import unnamed.EditorSettings;
import unnamed.ResultKt;
import unnamed.Logger2;
import unnamed.Continuation2;
import unnamed.IoDispatcher;
import unnamed.Random2;
import unnamed.NetworkUtils;
import unnamed.PackResult;
import kotlin.Unit;
import unnamed.Delays;
import unnamed.MapFactory;
import unnamed.UploadStoragePath;
import unnamed.ScopeProvider;
import unnamed.ApiService;
import unnamed.DispatcherHolder;
import unnamed.StoreUtils;
import unnamed.BitmapUtils3;
import unnamed.ViewEvent;
import unnamed.BitmapCacheHolder;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.LoadState;
import unnamed.CoroutineActiveCheck;
import unnamed.FlowFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.TaskAwaiter;
import unnamed.Flow3;
import unnamed.DownloadContinuation;
import unnamed.LoadPhotoStepsLambda;
import unnamed.ViewUtils;
import unnamed.CancelJobBlock;
import unnamed.AppConfig;
import unnamed.UploadContinuation;
import unnamed.MuscleRequestServerProcessContinuation;
import unnamed.ApiRequestFunction;
import unnamed.DateFormatter;
import unnamed.UploadStatusBean;
import unnamed.CloseableViewModel;
import unnamed.FileEntry;

/**
 * AI肌肉特效 ViewModel
 */

public final class AiMuscleViewModel extends CloseableViewModel {

    /**
     * Log tag used by downloadResult, uploadFile and requestServerProcess; its text comes from
     * StringDecoder.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Handle of the job launched by startProcess; each call replaces it, so only the latest job is
     * kept here.
     */
    public unnamed.JobHandle job;

    /**
     * Upload status record, null until updateTaskState first runs; after a successful upload its
     * mOrgImgUrl holds the storage key that requestServerProcess sends and that the failure logs
     * report.
     */
    public UploadStatusBean taskState;

    /**
     * Task id taken from the server reply's data in requestServerProcess, or null when the reply
     * carries no data.
     */
    public String taskId;

    /**
     * Failed download attempts since the last successful server reply; downloadResult gives up
     * once it reaches 30, and requestServerProcess resets it to 0.
     */
    public int retryCount;

    /**
     * Receives the screen-scaled copy of the loaded photo in applyLoadedPhoto.
     */
    public final EditorSettings imageHolder;

    /**
     * Last progress percentage sent on eventFlow; each step overwrites it from its own Random2
     * range (15 to 35 on upload, 40 to 55 before the request, 60 to 70 after the reply, 75 and up
     * on download retries), and finishProgress sets it back to 100.
     */
    public int progress = 100;

    /**
     * Stream for ViewEvent progress, error and result events; the upload, request and download
     * steps all emit here.
     */
    public final Flow3 eventFlow;

    /**
     * The same object as eventFlow, assigned in the constructor.
     */
    public final Flow3 eventFlowRef;

    /**
     * Stream for the LoadState outcome of applyLoadedPhoto.
     */
    public final Flow3 resultFlow;

    /**
     * session id
     */
    public String sessionId = "";

    /** 上传成功后是否继续请求服务端处理 */
    public final AtomicBoolean uploadPending = new AtomicBoolean(false);

    /**
     * Holds the bitmap being processed and its file entries; key 0 is the file that startProcess
     * registers, that uploadFile reads and that downloadResult overwrites with the processed
     * image.
     */
    public final BitmapCacheHolder bitmapCache;

    /**
     * Both flows are built by FlowFactory.create with the same argument, and eventFlowRef is
     * pointed at eventFlow rather than at a new flow, so collectors of either see one event
     * sequence.
     */
    public AiMuscleViewModel(EditorSettings imageHolder) {
        super();
        this.imageHolder = imageHolder;
        this.eventFlow = FlowFactory.create(6);
        this.eventFlowRef = eventFlow;
        this.resultFlow = FlowFactory.create(6);
        this.bitmapCache = new BitmapCacheHolder();
    }

    /**
     * Scales the picked photo to the screen and emits the load result.
     */
    public static final Object applyLoadedPhoto(AiMuscleViewModel model, Bitmap bitmap, LoadPhotoStepsLambda continuation) {
        // The screen rect's width and height go through BitmapUtils3.maxSize to bound the size of
        // the scaled copy.
        Context context = MelvoRioApplication.ContextHolder.getContext();
        Rect rect = ViewUtils.getScreenRect(context);
        int width = rect.width();
        int height = rect.height();
        Bitmap scaledBitmap = BitmapUtils3.scaleBitmap(bitmap, BitmapUtils3.maxSize(width, height));
        // When the scaled copy fails the isValid check, imageHolder is left unchanged and an Error
        // state is emitted instead.
        boolean valid = BitmapUtils3.isValid(scaledBitmap);
        Flow3 resultFlow = model.resultFlow;
        Object emitted;
        if (valid) {
            Intrinsics.checkNotNull(scaledBitmap);
            // imageHolder gets the scaled copy, but the Success state carries the bitmap that was
            // passed in, not the scaled one.
            model.imageHolder.setBitmap(scaledBitmap);
            emitted = resultFlow.emit(new LoadState.Success(bitmap), continuation);
            // emit returns COROUTINE_SUSPENDED when it has to wait; that marker is passed up so
            // the caller suspends, and any other value is replaced by Unit to mark completion.
            if (emitted != CoroutineSingletons.COROUTINE_SUSPENDED) {
                emitted = Unit.INSTANCE;
            }
        } else {
            // The Error message comes from StringDecoder; each loaded photo yields either this
            // state or Success on resultFlow.
            emitted = resultFlow.emit(new LoadState.Error(StringDecoder.decode("", "")), continuation);
            if (emitted != CoroutineSingletons.COROUTINE_SUSPENDED) {
                emitted = Unit.INSTANCE;
            }
        }
        return emitted;
    }

    /**
     * Downloads the processed image, retrying with a delay until the retry limit is reached.
     */
    public final Object downloadResult(CoroutineScope scope, String url, long delayMillis, kotlin.coroutines.Continuation completion) {
        BitmapCacheHolder bitmapCache = this.bitmapCache;
        DownloadContinuation continuation;
        // Reuse the continuation when resuming, otherwise start a new state machine
        resume: {
            if (completion instanceof DownloadContinuation) {
                continuation = (DownloadContinuation) completion;
                int label = continuation.label;
                // A set sign bit marks a resume of this same call; subtracting Integer.MIN_VALUE
                // clears it, so 0x80000002 becomes 2 and the switch jumps to label 2. A
                // continuation without the bit comes from another caller and gets wrapped in a new
                // one.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new DownloadContinuation(this, completion);
        }
        // result holds the value or failure delivered by the last resume; each label passes it
        // through throwOnFailure before using it.
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Flow3 eventFlow = this.eventFlow;
        // Labels: 0 is the first entry, 1 follows the delay, 2 the download, 3 the result emit, 4
        // the retry progress emit, 5 the nested retry call and 6 the give-up error emit; each
        // named block is left with break to jump to the step that follows it.
        done: {
            reportFailure: {
                String retryUrl;
                CoroutineScope retryScope;
                retry: {
                    Throwable error;
                    failed: {
                        downloaded: {
                            switch (label) {
                                case 0:
                                    {
                                        ResultKt.throwOnFailure(result);
                                        // Retry limit: retryCount starts at 0 after the server
                                        // reply, so attempts run at counts 0 to 29, 30 downloads
                                        // at most; from requestServerProcess the first wait is
                                        // 5000 ms and each retry waits 2000 ms, giving 5000 + 29 ×
                                        // 2000 = 63000 ms of delay before the last attempt.
                                        if (this.retryCount < 30) {
                                            try {
                                                // scope and url are saved in the continuation
                                                // because locals are lost when the method returns
                                                // COROUTINE_SUSPENDED and is re-entered at label 1.
                                                continuation.L$0 = scope;
                                                continuation.L$1 = url;
                                                continuation.label = 1;
                                                if (Delays.delay(delayMillis, continuation) == suspended) {
                                                    return suspended;
                                                }
                                                break;
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        }
                                        // Limit reached: if the scope is no longer active nothing
                                        // is emitted; otherwise an analytics action is logged and
                                        // ErrorEvent 1028 goes out before the failure is logged
                                        // with the URL.
                                        if (!CoroutineActiveCheck.isActive(scope)) {
                                            return Unit.INSTANCE;
                                        }
                                        Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_MUSCLE, StringDecoder.decode("", ""));
                                        ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
                                        // Only url is needed after this emit, for the
                                        // AnalyticsLogger call in the reportFailure block.
                                        continuation.L$0 = url;
                                        continuation.label = 6;
                                        if (eventFlow.emit(errorEvent, continuation) == suspended) {
                                            return suspended;
                                        }
                                        break reportFailure;
                                    }
                                case 1:
                                    // Resumed after the delay: scope and url are restored, then
                                    // control leaves the switch to start the download.
                                    url = continuation.L$1;
                                    scope = (CoroutineScope) continuation.L$0;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                case 2:
                                    // Resumed with the download's ResponseBody in result, so
                                    // control goes straight to decoding.
                                    url = continuation.L$1;
                                    scope = (CoroutineScope) continuation.L$0;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break downloaded;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                case 3:
                                    // The result event was delivered, so the method finishes.
                                    url = continuation.L$1;
                                    scope = (CoroutineScope) continuation.L$0;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                case 4:
                                    // The retry progress was emitted; scope and url are restored
                                    // into the retry variables for the next attempt.
                                    retryUrl = continuation.L$1;
                                    retryScope = (CoroutineScope) continuation.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break retry;
                                case 5:
                                    // The nested retry call has finished, and its outcome stands
                                    // for this call.
                                    ResultKt.throwOnFailure(result);
                                    break done;
                                case 6:
                                    // The give-up error was emitted; url is restored for the
                                    // failure log.
                                    url = (String) continuation.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break reportFailure;
                                default:
                                    // This method stores only labels 0 to 6, so any other value is
                                    // rejected.
                                    throw new IllegalStateException(StringDecoder.decode("", ""));
                            }
                            try {
                                // url is a path returned by the server, appended to
                                // AppConfig.downloadBaseUrl to form the full address.
                                ApiService apiService = StoreUtils.getApiService(-1L);
                                String downloadUrl = AppConfig.downloadBaseUrl + url;
                                continuation.L$0 = scope;
                                continuation.L$1 = url;
                                continuation.label = 2;
                                // Suspends until the response arrives; on resume the body is read
                                // under label 2.
                                result = apiService.download(downloadUrl, continuation);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        Bitmap bitmap;
                        String tag;
                        try {
                            ResponseBody body = (ResponseBody) result;
                            // The body is read through a buffered stream and decoded in one pass;
                            // a failed close is only printed, so a decoded bitmap is still used.
                            BufferedInputStream stream = new BufferedInputStream(body.byteStream());
                            bitmap = BitmapFactory.decodeStream(stream);
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // A null bitmap, meaning BitmapFactory could not decode the data,
                            // stops here, and the failure path below takes over when what is
                            // thrown is an Exception.
                            Intrinsics.checkNotNull(bitmap);
                            // The processed image overwrites the file at key 0 of the cache, the
                            // same path that is logged and sent in the ResultEvent.
                            BitmapLoader.saveBitmap(bitmap, ((FileEntry) ((SparseArray) bitmapCache.entries).get(0)).path);
                            // Checked after saving, so with an inactive scope the file is still
                            // written but no analytics or event follow.
                            if (!CoroutineActiveCheck.isActive(scope)) {
                                return Unit.INSTANCE;
                            }
                            Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_MUSCLE, StringDecoder.decode("", ""));
                            tag = TAG;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        SparseArray entries = (SparseArray) bitmapCache.entries;
                        try {
                            Logger2.log(tag, "downloadAiMuscleUrl: " + ((FileEntry) entries.get(0)).path);
                            // The ResultEvent carries both the decoded bitmap and its saved path;
                            // label 3 marks that only completion remains.
                            ViewEvent.ResultEvent resultEvent = new ViewEvent.ResultEvent(bitmap, ((FileEntry) entries.get(0)).path);
                            continuation.L$0 = scope;
                            continuation.L$1 = url;
                            continuation.label = 3;
                            if (eventFlow.emit(resultEvent, continuation) == suspended) {
                                return suspended;
                            }
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Cancellation is not retried: the job is cancelled through launchCancel and
                    // the method stops without counting an attempt.
                    if (error instanceof CancellationException) {
                        launchCancel();
                        return Unit.INSTANCE;
                    }
                    // Any other Exception counts as a failed attempt; the count is raised before
                    // progress is computed, so the next call tests the new value against 30.
                    error.printStackTrace();
                    this.retryCount++;
                    if (!CoroutineActiveCheck.isActive(scope)) {
                        return Unit.INSTANCE;
                    }
                    int count = this.retryCount;
                    // Progress creeps up with the retry count and stays below 100: at retryCount 3
                    // the draw is Random2.nextInt(3, 8) plus 75, around 78 to 82, and from
                    // retryCount 24 on even the lowest draw, 24 + 75, already reaches the cap of
                    // 99.
                    int progress = this.progress = Math.min(99, Random2.nextInt(count, count + 5) + 75);
                    ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress);
                    continuation.L$0 = scope;
                    continuation.L$1 = url;
                    continuation.label = 4;
                    if (eventFlow.emit(progressEvent, continuation) == suspended) {
                        return suspended;
                    }
                    retryScope = scope;
                    retryUrl = url;
                }
                // Slots are cleared before the nested call; because the sign bit is clear, that
                // call wraps this continuation in a new one, so each retry nests one level deeper,
                // up to 30 levels.
                continuation.L$0 = null;
                continuation.L$1 = null;
                continuation.label = 5;
                // Retries wait 2000 ms instead of the delay the first call was given.
                if (downloadResult(retryScope, retryUrl, 2000L, continuation) == suspended) {
                    return suspended;
                }
                break done;
            }
            // Failure log: the event name from StringDecoder, the stored upload key (empty when
            // there is no taskState or no key) and the download path.
            String eventName = StringDecoder.decode("", "");
            UploadStatusBean taskState = this.taskState;
            String orgImgUrl;
            if (taskState == null || (orgImgUrl = taskState.mOrgImgUrl) == null) {
                orgImgUrl = "";
            }
            AnalyticsLogger.log(eventName, orgImgUrl, url == null ? "" : url, StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the cancel action and launches CancelJobBlock on the IO dispatcher in the view model's
     * scope; it returns at once, so downloadResult, uploadFile and requestServerProcess simply
     * return Unit after calling it.
     */
    public final void launchCancel() {
        Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_MUSCLE, StringDecoder.decode("", ""));
        CoroutineScope scope = ScopeProvider.viewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder.ioDispatcher;
        CoroutineLauncher.launch(scope, ContextCombiner.combine(dispatcher, dispatcher), new CancelJobBlock(this, null), 2);
    }

    /**
     * Uploads the cached image, then asks the server to process it.
     */
    public final Object uploadFile(CoroutineScope scope, kotlin.coroutines.Continuation completion) {
        BitmapCacheHolder bitmapCache = this.bitmapCache;
        UploadContinuation continuation;
        // Reuse the continuation when resuming, otherwise start a new state machine
        resume: {
            if (completion instanceof UploadContinuation) {
                continuation = (UploadContinuation) completion;
                int label = continuation.label;
                // Same resume check as in downloadResult: the sign bit marks a resume of this call
                // and is cleared before dispatch.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new UploadContinuation(this, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        // Declared outside the blocks so that every exit path, the fatal one included, can close
        // the stream opened below.
        FileInputStream inputStream = null;
        // Labels: 0 is the first entry, 1 follows the first progress emit, 2 the
        // requestServerProcess call, 3 emitUploadComplete after a missing response and 4
        // emitUploadComplete after an upload exception.
        done: {
            Throwable closeError;
            closeFailed: {
                Throwable fatalError;
                fatal: {
                    reportUploadFailure: {
                        CoroutineScope launchScope;
                        Throwable uploadError;
                        uploadFailed: {
                            uploaded: {
                                noResult: {
                                    UploadProvider uploadProvider;
                                    // Nested checks dispatch on the label from the highest down:
                                    // 4, 3, 2, then 1, which only restores the provider and scope;
                                    // label 0 runs the first step.
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                if (label != 3) {
                                                    if (label != 4) {
                                                        throw new IllegalStateException(StringDecoder.decode("", ""));
                                                    }
                                                    // Resumed after the failure notice: go on to
                                                    // ErrorReporter and closing the stream.
                                                    inputStream = (FileInputStream) continuation.L$0;
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break reportUploadFailure;
                                                    } catch (Throwable e) {
                                                        fatalError = e;
                                                        break fatal;
                                                    }
                                                }
                                                // Resumed after emitUploadComplete for a missing
                                                // response: go on to the analytics log and closing
                                                // the stream.
                                                inputStream = (FileInputStream) continuation.L$1;
                                                launchScope = (CoroutineScope) continuation.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    break noResult;
                                                } catch (Exception e) {
                                                    uploadError = e;
                                                    break uploadFailed;
                                                } catch (Throwable e) {
                                                    fatalError = e;
                                                    break fatal;
                                                }
                                            }
                                            // Resumed after requestServerProcess: the whole chain
                                            // has run, so only the stream remains to close.
                                            inputStream = (FileInputStream) continuation.L$1;
                                            launchScope = (CoroutineScope) continuation.L$0;
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                break uploaded;
                                            } catch (Exception e) {
                                                uploadError = e;
                                                break uploadFailed;
                                            } catch (Throwable e) {
                                                fatalError = e;
                                                break fatal;
                                            }
                                        }
                                        // Resumed after the progress emit: continue with the
                                        // provider saved in L$1.
                                        uploadProvider = (UploadProvider) continuation.L$1;
                                        launchScope = (CoroutineScope) continuation.L$0;
                                        ResultKt.throwOnFailure(result);
                                    } else {
                                        ResultKt.throwOnFailure(result);
                                        // An inactive scope ends the call before any upload work
                                        // starts.
                                        if (!CoroutineActiveCheck.isActive(scope)) {
                                            return Unit.INSTANCE;
                                        }
                                        uploadProvider = UploadSessionFactory.create();
                                        // First progress value, drawn by Random2 between 15 and
                                        // 35, is stored and emitted.
                                        int progress = this.progress = Random2.nextInt(15, 35);
                                        Flow3 eventFlow = this.eventFlow;
                                        ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress);
                                        launchScope = scope;
                                        continuation.L$0 = scope;
                                        // The provider is saved because the storage builder is
                                        // taken from it after the resume.
                                        continuation.L$1 = uploadProvider;
                                        continuation.label = 1;
                                        if (eventFlow.emit(progressEvent, continuation) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    UploadStoragePath uploadBuilder = uploadProvider.getBuilder();
                                    StringDecoder.decode("", "");
                                    // Storage key: melvorio_muscle/upload/, then the current time
                                    // formatted by DateFormatter, then a random UUID with .jpg, so
                                    // each upload gets its own key even within the same formatted
                                    // time.
                                    String uploadPath = "melvorio_muscle/upload/" + DateFormatter.format(DateFormatter.toDate(System.currentTimeMillis()),
                                            StringDecoder.decode("", ""),
                                            StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                            + "/" + UUID.randomUUID() + ".jpg";
                                    UploadStoragePath fileBuilder = uploadBuilder.withKey(uploadPath);
                                    StringDecoder.decode("", "");
                                    try {
                                        String cachePath = bitmapCache.getPath();
                                        File file = new File(cachePath);
                                        // If the cache file is missing or empty, the held bitmap
                                        // is saved again and the path re-read, so the upload reads
                                        // a freshly written file rather than an empty one.
                                        if (!file.exists() || file.length() == 0L) {
                                            bitmapCache.save((Bitmap) bitmapCache.bitmap);
                                            cachePath = bitmapCache.getPath();
                                            file = new File(cachePath);
                                        }
                                        inputStream = new FileInputStream(file);
                                        UploadCall uploadCall = fileBuilder.upload(inputStream);
                                        StringDecoder.decode("", "");
                                        // Status 1 is recorded before waiting; with no taskState
                                        // yet this creates the record with the cache path.
                                        updateTaskState(1, cachePath, null);
                                        TimeUnit timeUnit = TimeUnit.SECONDS;
                                        // Waits up to 60 seconds through TaskAwaiter; a null
                                        // response or one without fileUrl is handled as a failed
                                        // upload below.
                                        UploadCall.UploadResponse response = (UploadCall.UploadResponse) TaskAwaiter.await(uploadCall, 60L, timeUnit);
                                        if (response != null && response.fileUrl != null) {
                                            // Status 2 stores the storage key, not the returned
                                            // fileUrl, as mOrgImgUrl; requestServerProcess sends
                                            // that key to the server.
                                            updateTaskState(2, cachePath, uploadPath);
                                            // The server step runs only while uploadPending is
                                            // set, as startProcess does before launching.
                                            if (this.uploadPending.get()) {
                                                continuation.L$0 = launchScope;
                                                continuation.L$1 = inputStream;
                                                continuation.label = 2;
                                                if (requestServerProcess(launchScope, continuation) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            break uploaded;
                                        }
                                        // No response or no fileUrl: status 0 clears the key, and
                                        // emitUploadComplete reports the failure if the server
                                        // step was still pending.
                                        updateTaskState(0, cachePath, null);
                                        continuation.L$0 = launchScope;
                                        continuation.L$1 = inputStream;
                                        continuation.label = 3;
                                        if (emitUploadComplete(launchScope, continuation) == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception e) {
                                        uploadError = e;
                                        break uploadFailed;
                                    } catch (Throwable e) {
                                        fatalError = e;
                                        break fatal;
                                    }
                                }
                                try {
                                    // Reached only after a missing upload response; logs the
                                    // analytics action, then falls through to closing the stream.
                                    Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_MUSCLE,
                                            StringDecoder.decode("", ""));
                                } catch (Exception e) {
                                    uploadError = e;
                                    break uploadFailed;
                                } catch (Throwable e) {
                                    fatalError = e;
                                    break fatal;
                                }
                            }
                            // The stream stays open across the suspensions above and is closed
                            // here once the chain is done.
                            if (inputStream == null) {
                                break done;
                            }
                            try {
                                inputStream.close();
                                break done;
                            } catch (IOException e) {
                                closeError = e;
                                break closeFailed;
                            }
                        }
                        Unit unitResult;
                        try {
                            // Upload errors other than cancellation are logged, recorded as an
                            // analytics action and reset to status 0 with null paths, which also
                            // clears a kept key, and the page is told through emitUploadComplete
                            // before ErrorReporter is called.
                            if (!(uploadError instanceof CancellationException)) {
                                Logger2.log(TAG, "UploadFile Exception: " + uploadError.getMessage());
                                Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_MUSCLE, StringDecoder.decode("", ""));
                                updateTaskState(0, null, null);
                                // The stream is saved in L$0 so that it can still be closed after
                                // the resume at label 4.
                                continuation.L$0 = inputStream;
                                continuation.L$1 = null;
                                continuation.label = 4;
                                if (emitUploadComplete(launchScope, continuation) == suspended) {
                                    return suspended;
                                }
                                break reportUploadFailure;
                            }
                            // Cancellation: cancel through launchCancel, close the stream and
                            // finish without reporting.
                            launchCancel();
                            unitResult = Unit.INSTANCE;
                            if (inputStream == null) {
                                return unitResult;
                            }
                        } catch (Throwable e) {
                            fatalError = e;
                            break fatal;
                        }
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return unitResult;
                    }
                    try {
                        // Each upload failure other than cancellation ends here: an
                        // IllegalStateException is sent to ErrorReporter, then the stream is
                        // closed.
                        ErrorReporter.report(new IllegalStateException(StringDecoder.decode("", "")));
                        if (inputStream == null) {
                            break done;
                        }
                    } catch (Throwable e) {
                        fatalError = e;
                        break fatal;
                    }
                    try {
                        inputStream.close();
                        break done;
                    } catch (IOException e) {
                        closeError = e;
                        break closeFailed;
                    }
                }
                // Throwables that are not Exceptions, or that escape the handlers above, close the
                // stream and are rethrown unchanged through sneakyThrow.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                throw sneakyThrow(fatalError);
            }
            // A failed close is only printed; the call still completes with Unit.
            closeError.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends ErrorEvent(1031, 2) once per pending process: it returns at once unless uploadPending
     * is set, and it clears the flag before emitting, so a second call returns Unit without
     * sending; an inactive scope clears the flag but sends nothing.
     */
    public final Object emitUploadComplete(CoroutineScope $this$launch, UploadContinuation continuation) {
        if (!this.uploadPending.get()) {
            return Unit.INSTANCE;
        }
        this.uploadPending.set(false);
        if (!CoroutineActiveCheck.isActive($this$launch)) {
            return Unit.INSTANCE;
        }
        // The emit's COROUTINE_SUSPENDED marker is passed up so uploadFile suspends at the label
        // it set.
        Object emit = this.eventFlow.emit(new ViewEvent.ErrorEvent(1031, 2), continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    /**
     * Asks the server to process the uploaded image and downloads the result.
     */
    public final Object requestServerProcess(CoroutineScope scope, kotlin.coroutines.Continuation completion) {
        MuscleRequestServerProcessContinuation continuation;
        // Reuse the continuation when resuming, otherwise start a new state machine
        resume: {
            if (completion instanceof MuscleRequestServerProcessContinuation) {
                continuation = (MuscleRequestServerProcessContinuation) completion;
                int label = continuation.label;
                // Same resume check as the other steps: the sign bit marks a resume of this call
                // and is cleared before dispatch.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new MuscleRequestServerProcessContinuation(this, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Flow3 eventFlow = this.eventFlow;
        // Labels: 0 is the first entry, 1 follows the first progress, 2 the missing-key error, 3
        // the network request, 4 the reply progress, 5 downloadResult, 6 and 7 the status error
        // events, and 8 the exception error event.
        done: {
            CoroutineScope launchScope;
            Throwable error;
            failed: {
                finished: {
                    String imageUrl;
                    imageUrlReady: {
                        responseReady: {
                            progressSent: {
                                switch (label) {
                                    case 0:
                                        {
                                            ResultKt.throwOnFailure(result);
                                            // An inactive scope ends the call before anything is
                                            // sent.
                                            if (!CoroutineActiveCheck.isActive(scope)) {
                                                return Unit.INSTANCE;
                                            }
                                            // Progress between 40 and 55 from Random2 is stored
                                            // and emitted before the request.
                                            int progress = this.progress = Random2.nextInt(40, 55);
                                            ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress);
                                            launchScope = scope;
                                            continuation.L$0 = scope;
                                            continuation.label = 1;
                                            if (eventFlow.emit(progressEvent, continuation) == suspended) {
                                                return suspended;
                                            }
                                            break progressSent;
                                        }
                                    case 1:
                                        // Resumed after the first progress: restore the scope
                                        // saved in L$0.
                                        launchScope = continuation.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break progressSent;
                                    case 2:
                                        // After the missing-key error nothing else runs.
                                        ResultKt.throwOnFailure(result);
                                        return Unit.INSTANCE;
                                    case 3:
                                        launchScope = continuation.L$0;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break responseReady;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    case 4:
                                        imageUrl = continuation.L$1;
                                        launchScope = continuation.L$0;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break imageUrlReady;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    case 5:
                                        launchScope = continuation.L$0;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break finished;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    case 6:
                                        // Labels 6 and 7 only restore the scope and then finish
                                        // through the shared throwOnFailure below.
                                        launchScope = continuation.L$0;
                                        break;
                                    case 7:
                                        launchScope = continuation.L$0;
                                        break;
                                    case 8:
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    default:
                                        throw new IllegalStateException(StringDecoder.decode("", ""));
                                }
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break done;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Without an upload key there is nothing to process, so ErrorEvent
                            // 1029 is emitted and the call ends; this happens when the upload set
                            // status 0 or never stored a key.
                            UploadStatusBean taskState = this.taskState;
                            String orgImgUrl;
                            if (taskState != null) {
                                orgImgUrl = taskState.mOrgImgUrl;
                            } else {
                                orgImgUrl = null;
                            }
                            if (orgImgUrl == null || orgImgUrl.length() == 0) {
                                ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, StringDecoder.decode("", ""));
                                continuation.L$0 = null;
                                continuation.label = 2;
                                if (eventFlow.emit(errorEvent, continuation) == suspended) {
                                    return suspended;
                                }
                                return Unit.INSTANCE;
                            }
                            String imageKey = StringDecoder.decode("", "");
                            UploadStatusBean currentState = this.taskState;
                            String imageValue;
                            if (currentState == null || (imageValue = currentState.mOrgImgUrl) == null) {
                                imageValue = "";
                            }
                            // The request body has three pairs, the upload key, the session id
                            // (empty when null) and AppConfig.clientKey, each under a key name
                            // from StringDecoder, combined by MapFactory.mapOf.
                            PackResult imagePair = new PackResult<>(imageKey, imageValue);
                            String sessionKey = StringDecoder.decode("", "");
                            String sessionId = this.sessionId;
                            String sessionValue = sessionId == null ? "" : sessionId;
                            PackResult[] pairs = new PackResult[3];
                            pairs[0] = imagePair;
                            pairs[1] = new PackResult<>(sessionKey, sessionValue);
                            String clientKeyName = StringDecoder.decode("", "");
                            String clientKey = AppConfig.clientKey;
                            pairs[2] = new PackResult<>(clientKeyName, clientKey);
                            Map params = MapFactory.mapOf(pairs);
                            try {
                                Logger2.log(StringDecoder.decode("", ""),
                                        "requestServerProcess params:" + params);
                                String requestUrl = StringDecoder.decode("", "");
                                ApiRequestFunction requestFunction = ApiRequestFunction.INSTANCE;
                                continuation.L$0 = launchScope;
                                continuation.label = 3;
                                // Posts the params through NetworkUtils with ApiRequestFunction
                                // and suspends until the reply, which is read as a
                                // CommonDataResult2 on resume under label 3.
                                result = NetworkUtils.request(requestUrl, params, requestFunction, continuation);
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
                            // The reply status is compared with two strings from StringDecoder: a
                            // match with the first goes on to the download, a match with the
                            // second leads to ErrorEvent 1030, and any other status leads to
                            // ErrorEvent 1029 with the status in its message.
                            if (!StringDecoder.decode("", "").equals(response.status)) {
                                if (StringDecoder.decode("", "").equals(response.status)) {
                                    if (!CoroutineActiveCheck.isActive(launchScope)) {
                                        return Unit.INSTANCE;
                                    }
                                    Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_MUSCLE, StringDecoder.decode("", ""));
                                    ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
                                    continuation.L$0 = launchScope;
                                    continuation.label = 6;
                                    if (eventFlow.emit(errorEvent, continuation) == suspended) {
                                        return suspended;
                                    }
                                    break done;
                                }
                                // Any other status is logged along with the whole reply before
                                // being reported as 1029.
                                Logger2.log(TAG, "onResponse: error data = " + response);
                                if (!CoroutineActiveCheck.isActive(launchScope)) {
                                    return Unit.INSTANCE;
                                }
                                Analytics2.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_MUSCLE, StringDecoder.decode("", ""));
                                ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, "request error:" + response.status);
                                continuation.L$0 = launchScope;
                                continuation.label = 7;
                                if (eventFlow.emit(errorEvent, continuation) == suspended) {
                                    return suspended;
                                }
                                break done;
                            }
                            // data may be null, which gives a null imageUrl and skips the download
                            // below.
                            CommonDataResult2.DataBean data = response.data;
                            if (data != null) {
                                imageUrl = data.url;
                            } else {
                                imageUrl = null;
                            }
                            // retryCount is reset here so downloadResult gets its full 30 attempts
                            // for this reply.
                            this.retryCount = 0;
                            // Unlike the earlier checks, an inactive scope here also cancels the
                            // job through launchCancel.
                            if (!CoroutineActiveCheck.isActive(launchScope)) {
                                launchCancel();
                                return Unit.INSTANCE;
                            }
                            Logger2.log(StringDecoder.decode("", ""), "onResponse: imgUrl = " + imageUrl);
                            CommonDataResult2.DataBean resultData = response.data;
                            taskId = resultData != null ? resultData.taskId : null;
                            // Progress between 60 and 70; the URL is saved in L$1 so the download
                            // can start after the resume.
                            int progress = this.progress = Random2.nextInt(60, 70);
                            ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress);
                            continuation.L$0 = launchScope;
                            continuation.L$1 = imageUrl;
                            continuation.label = 4;
                            if (eventFlow.emit(progressEvent, continuation) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // A null or empty URL ends the call with no event; otherwise polling
                        // starts after a first wait of 5000 ms.
                        if (TextUtils.isEmpty(imageUrl)) {
                            break done;
                        }
                        continuation.L$0 = launchScope;
                        continuation.L$1 = null;
                        continuation.label = 5;
                        if (downloadResult(launchScope, imageUrl, 5000L, continuation) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                return Unit.INSTANCE;
            }
            // Cancellation cancels the job and stops without an error event.
            if (error instanceof CancellationException) {
                launchCancel();
                return Unit.INSTANCE;
            }
            // Timeouts, JSON errors and connection failures are also logged to AnalyticsLogger
            // with the upload key and the message, or a StringDecoder text when the message is
            // null; every error other than cancellation then gets ErrorEvent 1029.
            if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
                String message = error.getMessage();
                String errorMessage = "request exception: ".concat(message == null ? StringDecoder.decode("", "") : message);
                String eventName = StringDecoder.decode("", "");
                UploadStatusBean taskState = this.taskState;
                String orgImgUrl;
                if (taskState == null || (orgImgUrl = taskState.mOrgImgUrl) == null) {
                    orgImgUrl = "";
                }
                AnalyticsLogger.log(eventName, orgImgUrl, "", errorMessage);
            }
            error.printStackTrace();
            // No error is emitted once the scope is inactive.
            if (!CoroutineActiveCheck.isActive(launchScope)) {
                return Unit.INSTANCE;
            }
            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, StringFormatter.concat("request error:", error.getMessage()));
            continuation.L$0 = null;
            continuation.L$1 = null;
            continuation.label = 8;
            if (eventFlow.emit(errorEvent, continuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Marks the task as complete: progress is set to 100 before the emit, so the field and the
     * event agree even if the emit suspends.
     */
    public final Object finishProgress(kotlin.coroutines.Continuation completion) {
        progress = 100;
        Object emitted = eventFlow.emit(new ViewEvent.ProgressEvent(100), completion);
        if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitted;
        }
        return Unit.INSTANCE;
    }

    /**
     * 更新上传任务状态
     */
    public final void updateTaskState(int second, String cacheFilePath, String resultPath) {
        // The first call creates the record with all three values; later calls change only the
        // status and mOrgImgUrl, so the first cache path stays and a null resultPath clears the
        // key. For example, uploadFile calls (1, path, null) and then (2, path, key), leaving
        // status 2 with mOrgImgUrl set to key.
        UploadStatusBean taskState = this.taskState;
        if (taskState == null) {
            this.taskState = new UploadStatusBean(cacheFilePath, second, resultPath);
        } else {
            taskState.mUploadStatus = second;
            Intrinsics.checkNotNull(taskState);
            taskState.mOrgImgUrl = resultPath;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable propagates as-is,
        // checked or not; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the calling code sees the path end.
        throw (T) thrown;
    }

    /** The photos of the current edit: the pages' kept preview/result and the decoded original. */
    public final unnamed.PhotoHolder photoHolder = new unnamed.PhotoHolder();

    /** Emits the loaded photo (applyLoadedPhoto as the load steps name it). */
    public static final Object emitBitmap(AiMuscleViewModel model, Bitmap bitmap, LoadPhotoStepsLambda continuation) {
        // Delegates unchanged, so the same COROUTINE_SUSPENDED or Unit result comes back to the
        // load steps.
        return applyLoadedPhoto(model, bitmap, continuation);
    }

    /** Emits the full progress (finishProgress, as the page's state collector names it). */
    public final Object emitFullProgress(kotlin.coroutines.Continuation completion) {
        // Delegates unchanged, returning finishProgress's COROUTINE_SUSPENDED or Unit.
        return finishProgress(completion);
    }

    /**
     * Starts the AI task on the loaded photo: keeps it in the edit cache for the upload, then
     * uploads it and has the server process it (one job, cancelled with the page's dialog).
     */
    public final void startProcess(Bitmap bitmap) {
        // An entry at key 0 is registered only when the cache has no path yet, so repeated runs
        // reuse the same file; its name is a random UUID under the edit path's muscle folder.
        if (bitmapCache.getPath().isEmpty()) {
            bitmapCache.entries.put(0, new FileEntry(unnamed.PlatformHelper.getEditPath() + "/muscle/" + UUID.randomUUID() + ".jpg", null, true));
        }
        // The bitmap is kept in the cache as well as saved, because uploadFile saves it again when
        // the file is missing or empty.
        bitmapCache.bitmap = bitmap;
        bitmapCache.save(bitmap);
        // Set before the launch because uploadFile reads it after the upload to decide whether to
        // call requestServerProcess, and emitUploadComplete reports a failure only while it is
        // set.
        uploadPending.set(true);
        // The job runs on the IO dispatcher in the view model's scope, and its handle replaces
        // job.
        this.job = CoroutineLauncher.launch(ScopeProvider.viewModelScope(this), DispatcherHolder.ioDispatcher, new unnamed.MuscleProcessJob(this, null), 2);
    }
}
