/*
 * Runs one image-enhance request from a bitmap to a saved result and reports its steps as events
 * on one channel. requestEnhance launches RequestEnhanceCoroutine, which stores the bitmap, folder
 * and type here and then calls uploadFile. uploadFile compresses and uploads the bitmap and, when
 * the upload returns data, calls requestServerEnhance. That method posts the uploaded path and, on
 * a success status, calls downloadWithRetry with the returned URL. downloadWithRetry decodes and
 * saves the image and sends an image event, calling itself again after each failure until
 * retryCount passes 30. cancelRequest cancels the stored job and sends progress 100, and
 * cacheResult keeps one saved result per type.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsLogger;
import unnamed.ApiService;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BaseContinuation;
import unnamed.BinaryFunction;
import unnamed.BitmapCache;
import unnamed.BitmapUtils3;
import unnamed.CancellableJob;
import unnamed.ChannelFactory;
import unnamed.CloseableViewModel;
import unnamed.CollectionUtils;
import unnamed.CommonDataResult2;
import unnamed.ContextEventHelper;
import unnamed.CoroutineActiveCheck;
import unnamed.CoroutineDebugInfo;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.ContinuationBridge;
import unnamed.CoroutineContinuation;
import unnamed.DateFormatter;
import unnamed.DecoderHelper;
import unnamed.Delays;
import unnamed.DownloadEnhanceContinuation;
import unnamed.EventChannel;
import unnamed.FaceSwapJob;
import unnamed.FileUtils;
import unnamed.FirebaseEventLogger;
import unnamed.FutureAwaiter;
import unnamed.ImageEnhanceSignInContinuation;
import unnamed.Logger2;
import unnamed.MapFactory;
import unnamed.NetworkUtils;
import unnamed.Pair2;
import unnamed.PlatformHelper;
import unnamed.Preconditions;
import unnamed.Preconditions2;
import unnamed.PrepareUploadCoroutine;
import unnamed.RandomUtils;
import unnamed.RequestServerCoroutine;
import okhttp3.ResponseBody;
import unnamed.ResponseParser;
import unnamed.ResultUtils;
import unnamed.StoreUtils;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import unnamed.SuspendBlock;
import unnamed.SuspendContinuation;
import unnamed.SuspendState;
import unnamed.TaskRunnable5;
import unnamed.TaskScheduler;
import unnamed.TransportAdapter;
import unnamed.UnitValue;
import unnamed.UploadCall;
import unnamed.UploadSessionFactory;
import unnamed.UploadTarget;
import unnamed.ViewEvent;
import unnamed.ViewModelScopeKt;

/**
 * Holds the state of the current request in public fields. RequestEnhanceCoroutine fills bitmap,
 * userFolder and hdType before uploadFile runs, and retryCount and job carry state between the
 * steps of a request.
 */
@SuppressLint("StaticFieldLeak")
public final class ImageEnhanceViewModel extends CloseableViewModel {
    /**
     * Log tag used by cancelRequest, uploadFile and requestServerEnhance.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Counts download attempts. requestServerEnhance resets it to 0 before the first download.
     * downloadWithRetry raises it once before each attempt and once more after each failure, and
     * gives up once it exceeds 30.
     */
    public int retryCount;
    /**
     * Handle of the coroutine launched by requestEnhance. Each new request overwrites it, and
     * cancelRequest cancels it without clearing the field.
     */
    public FaceSwapJob job;
    /**
     * Image to upload. RequestEnhanceCoroutine sets it only after the validity check passes.
     * uploadFile requires it to be non-null and compresses it, a second time if the compressed
     * file is missing.
     */
    public Bitmap bitmap;
    /**
     * Every progress, error and image event in this class is sent through this channel. A step
     * that gets the suspended marker back from send returns that marker and resumes later at its
     * next label.
     */
    public final EventChannel requestChannel = ChannelFactory.createChannel(6);
    /**
     * The same channel object as requestChannel under a second name, so whoever reads from it
     * receives the events sent to requestChannel.
     */
    public final EventChannel resultChannel = requestChannel;
    /**
     * Folder name taken from the request's pack name. It is read only through getUserFolder. It
     * picks event names, request parameters, the upload path and the save path.
     */
    public String userFolder = StringDecoder.decode("", "");
    /**
     * Result type of the current request, 1 until RequestEnhanceCoroutine sets it. It selects the
     * save path of the download and, for two folder values, is sent to the server as a parameter.
     */
    public int hdType = 1;
    /**
     * One saved result per type, filled by cacheResult and exposed by getResultCache. Iteration
     * order follows the first time each type was cached.
     */
    public final LinkedHashMap<Integer, HdSaveBean> hdSaveBeans = new LinkedHashMap<>();

    /**
     * Only checks that context is non-null; the context is not kept.
     */
    public ImageEnhanceViewModel(Context context) {
        Preconditions.requireParameter(context, StringDecoder.decode("", ""));
    }

    /**
     * Records msg as the label of a primary analytics event, using the application's context.
     */
    public static void showMessage(String msg) {
        MelvoRioApplication app = MelvoRioApplication.instance;
        FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.PRIMARY_EVENT, msg);
    }

    /**
     * Stores or updates the saved result for hdType. A new type adds an entry. A type already
     * present is updated in place and keeps its position, so caching types 1, 2 and then 1 again
     * leaves the order 1, 2, with the newer bitmap and path under 1. resultPath must be non-null,
     * while bitmap is stored as given.
     */
    public final void cacheResult(Bitmap bitmap, int hdType, String resultPath) {
        Preconditions.requireParameter(resultPath, "resultPath");
        HdSaveBean existing = (HdSaveBean) this.hdSaveBeans.get(hdType);
        if (existing == null) {
            this.hdSaveBeans.put(hdType, new HdSaveBean(bitmap, hdType, resultPath));
        } else {
            existing.savePath = resultPath;
            existing.saveBitmap = bitmap;
        }
    }

    /**
     * Cancels the running request, if any, then launches a short coroutine on the IO dispatcher
     * that sends progress 100. Several steps of the request check for CancellationException or an
     * inactive scope and then return without sending their own failure events.
     */
    public final void cancelRequest() {
        MelvoRioApplication app = MelvoRioApplication.instance;
        FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.SECONDARY_EVENT, StringDecoder.decode("", ""));
        String msg = StringDecoder.decode("", "");
        Logger2.log(TAG, msg);

        // Copied to a local before the null check. When no request was ever started, only the
        // progress-100 event is sent.
        FaceSwapJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }

        // Pushes the progress to 100 once the running request is cancelled.
        @CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel$cancelRequest$1", f = "ImageEnhanceViewModel.kt", l = 98, m = "invokeSuspend")
        final class CancelRequestCoroutine extends SuspendBlock implements BinaryFunction {
            /**
             * Resume point: 0 before the send and 1 after the send has suspended.
             */
            public int label;

            /**
             * The completion is null when cancelRequest launches the block; create later supplies
             * the real continuation.
             */
            public CancelRequestCoroutine(SuspendContinuation<? super CancelRequestCoroutine> completion) {
                super(2, (SuspendContinuation) completion);
            }

            /**
             * Entry point used by the launcher. It builds a fresh instance bound to completion and
             * runs it once with a unit input.
             */
            @Override
            public final Object apply(Object scope, Object completion) {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                return ((CancelRequestCoroutine) create((SuspendContinuation) completion, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
            }

            /**
             * value is ignored because this block needs no scope.
             */
            @Override
            public final CoroutineContinuation create(CoroutineContinuation completion, Object value) {
                return new CancelRequestCoroutine((SuspendContinuation) ContinuationBridge.of(completion));
            }

            /**
             * Label 0 sends progress 100 through emitFinalProgress and may suspend there. Label 1
             * resumes after that send, and any other label is an illegal state.
             */
            @Override
            public final Object invokeSuspend(Object input) {
                Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    // Resumed after the send: any failure it carries is rethrown, otherwise the
                    // block finishes.
                    ResultUtils.throwOnFailure(input);
                } else {
                    ResultUtils.throwOnFailure(input);
                    this.label = 1;
                    if (ImageEnhanceViewModel.this.emitFinalProgress(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        // This coroutine is launched in the view-model scope and is not a child of the cancelled
        // job, so the final progress is still sent.
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(this), CoroutineDispatchers.ioDispatcher, new CancelRequestCoroutine(null), 2);
    }

    /**
     * Downloads the enhanced image at AppConfig.baseUrl plus outputUrl, decodes it and saves it
     * under the path for hdType and the folder. It then sends an image event carrying the bitmap
     * and that path. imageUrl is the uploaded path and is used only in analytics. Every attempt
     * first waits two seconds. After a failure other than cancellation it raises retryCount, sends
     * a progress event and calls itself again. Once retryCount exceeds 30 it sends error 1028 and
     * logs a failure event instead of downloading.
     */
    public final Object downloadWithRetry(kotlinx.coroutines.CoroutineScope scope, String outputUrl, String imageUrl, BaseContinuation cont) {
        DownloadEnhanceContinuation coroutine;
        if (cont instanceof DownloadEnhanceContinuation) {
            coroutine = (DownloadEnhanceContinuation) cont;
            // A set sign bit in label means this same call is being resumed, so the bit is cleared
            // and the stored state reused. Otherwise, cont is wrapped in a new continuation. That
            // includes the recursive retry, which passes its own continuation with label 6.
            if ((coroutine.label & Integer.MIN_VALUE) != 0) {
                coroutine.label -= Integer.MIN_VALUE;
            } else {
                coroutine = new DownloadEnhanceContinuation(this, cont);
            }
        } else {
            coroutine = new DownloadEnhanceContinuation(this, cont);
        }

        // The value the call resumed with. After the download step it is the response body;
        // otherwise it is only checked for failure.
        Object data = coroutine.result;
        Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        EventChannel channel = this.requestChannel;
        // Each label resumes the state machine at the step after the matching suspension point.
        done:
        {
            String retryImageUrl;
            kotlinx.coroutines.CoroutineScope retryScope;
            retry:
            {
                Exception error;
                failed:
                {
                    downloaded:
                    {
                        delayed:
                        {
                            switch (coroutine.label) {
                                case 0: {
                                    ResultUtils.throwOnFailure(data);
                                    // retryCount rises by two per failed attempt, once before the
                                    // delay and once on failure. Starting from 0, successive calls
                                    // see 0, 2, 4 and so on. The call that sees 30 still
                                    // downloads, and the next one sees 32 and gives up, after 16
                                    // failed downloads.
                                    int count = this.retryCount;
                                    if (count > 30) {
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.SECONDARY_EVENT,
                                                StringDecoder.decode("", ""));
                                        showMessage(StringDecoder.decode("", ""));
                                        String msg = StringDecoder.decode("", "");
                                        // Error 1028 marks the retry limit. After the send,
                                        // control leaves the switch, logs the failure event with
                                        // imageUrl and outputUrl, and returns.
                                        ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1028, msg);
                                        // For label 1 only, outputUrl is kept in imageData and
                                        // imageUrl in styleKey, and case 1 reads them back the
                                        // same crossed way. The other labels keep scope, outputUrl
                                        // and imageUrl in imageData, styleKey and outputPath.
                                        coroutine.imageData = outputUrl;
                                        coroutine.styleKey = imageUrl;
                                        coroutine.label = 1;
                                        if (channel.send(errorEvent, coroutine) == COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED;
                                        }
                                        break;
                                    }
                                    try {
                                        // Counted before the wait, so even an attempt that later
                                        // succeeds raises the count.
                                        this.retryCount = count + 1;
                                        coroutine.imageData = scope;
                                        coroutine.styleKey = outputUrl;
                                        coroutine.outputPath = imageUrl;
                                        coroutine.label = 2;
                                        // The two-second pause comes before every download
                                        // attempt, the first one included.
                                        if (Delays.delay(2000L, coroutine) == COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED;
                                        }
                                        break delayed;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                }
                                // Resumed after the 1028 error send; falls through to the failure
                                // analytics and returns.
                                case 1:
                                    imageUrl = coroutine.styleKey;
                                    outputUrl = (String) coroutine.imageData;
                                    ResultUtils.throwOnFailure(data);
                                    break;
                                // Each resume restores scope, outputUrl and imageUrl and continues
                                // after its suspension point. Label 2 follows the delay, 3 the
                                // download, 4 the image event, 5 the retry progress event and 6
                                // the recursive retry.
                                case 2:
                                    imageUrl = coroutine.outputPath;
                                    outputUrl = coroutine.styleKey;
                                    scope = (kotlinx.coroutines.CoroutineScope) coroutine.imageData;
                                    try {
                                        ResultUtils.throwOnFailure(data);
                                        break delayed;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                case 3:
                                    imageUrl = coroutine.outputPath;
                                    outputUrl = coroutine.styleKey;
                                    scope = (kotlinx.coroutines.CoroutineScope) coroutine.imageData;
                                    try {
                                        ResultUtils.throwOnFailure(data);
                                        break downloaded;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                case 4:
                                    imageUrl = coroutine.outputPath;
                                    outputUrl = coroutine.styleKey;
                                    scope = (kotlinx.coroutines.CoroutineScope) coroutine.imageData;
                                    try {
                                        ResultUtils.throwOnFailure(data);
                                        break done;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                // Resumed after the retry progress event. The values go into the
                                // retry variables and control jumps straight to the recursive
                                // call.
                                case 5:
                                    retryImageUrl = coroutine.outputPath;
                                    outputUrl = coroutine.styleKey;
                                    retryScope = (kotlinx.coroutines.CoroutineScope) coroutine.imageData;
                                    ResultUtils.throwOnFailure(data);
                                    break retry;
                                // The nested retry has finished, so nothing is left to do at this
                                // level.
                                case 6:
                                    ResultUtils.throwOnFailure(data);
                                    break done;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode("", ""));
                            }
                            // Reached only when the retry limit was hit. One of two event names is
                            // picked by folder, and imageUrl is logged with outputUrl, or with an
                            // empty string when outputUrl is null.
                            String eventName = TextUtils.equals(getUserFolder(), StringDecoder.decode("", ""))
                                    ? StringDecoder.decode("", "")
                                    : StringDecoder.decode("", "");
                            AnalyticsLogger.logEvent(eventName,
                                    imageUrl,
                                    outputUrl == null ? "" : outputUrl,
                                    StringDecoder.decode("", ""));
                            return UnitValue.INSTANCE;
                        }
                        try {
                            ApiService api = StoreUtils.createApi(-1L);
                            // outputUrl is a path relative to the configured base URL. The call
                            // may suspend, and it resumes with label 3 carrying the response body
                            // in data.
                            String downloadUrl = AppConfig.baseUrl + outputUrl;
                            coroutine.imageData = scope;
                            coroutine.styleKey = outputUrl;
                            coroutine.outputPath = imageUrl;
                            coroutine.label = 3;
                            data = api.download(downloadUrl, coroutine);
                            if (data == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED;
                            }
                        } catch (Exception ex) {
                            error = ex;
                            break failed;
                        }
                    }
                    try {
                        // BitmapFactory.decodeStream returns null for data it cannot decode; the
                        // requireNonNull check below guards the image event against that.
                        InputStream stream = ((ResponseBody) data).byteStream();
                        BufferedInputStream buffered = new BufferedInputStream(stream);
                        Bitmap bp = BitmapFactory.decodeStream(buffered);
                        buffered.close();
                        String folder = getUserFolder();
                        // The save path is derived from hdType and the folder returned by
                        // getUserFolder.
                        String savePath = PlatformHelper.getEnhanceResultPath(hdType, folder);

                        File parentDir = new File(savePath).getParentFile();
                        // Missing parent directories are created first so the save can write into
                        // a new folder.
                        if (parentDir != null && !parentDir.exists()) {
                            parentDir.mkdirs();
                        }

                        BitmapCache.saveToCache(bp, savePath);
                        showMessage(StringDecoder.decode("", ""));
                        // If the scope stopped after the save, the file stays on disk but no image
                        // event is sent.
                        if (!CoroutineActiveCheck.isActive(scope)) {
                            return UnitValue.INSTANCE;
                        }

                        MelvoRioApplication app = MelvoRioApplication.instance;
                        FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.SECONDARY_EVENT, StringDecoder.decode("", ""));
                        Preconditions.requireNonNull(bp);
                        // The image event carries both the decoded bitmap and its save path, after
                        // which the step finishes through done.
                        ViewEvent.ImageEvent imageEvent = new ViewEvent.ImageEvent(bp, savePath);
                        coroutine.imageData = scope;
                        coroutine.styleKey = outputUrl;
                        coroutine.outputPath = imageUrl;
                        coroutine.label = 4;
                        if (channel.send(imageEvent, coroutine) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }
                        break done;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
                // Cancellation ends the attempt without counting it, sending an event or retrying.
                if (error instanceof CancellationException) {
                    return UnitValue.INSTANCE;
                }
                // This is the second increment for the same attempt, which is why the limit check
                // sees steps of two.
                this.retryCount++;
                if (!CoroutineActiveCheck.isActive(scope)) {
                    return UnitValue.INSTANCE;
                }
                int count = this.retryCount;
                // Retry progress rises with the count and is capped at 99. With retryCount 4, the
                // random draw lies between 4 and 9, so progress is about 79 to 84. For higher
                // counts the sum passes 99 and is clamped.
                int nextProgress = Math.min(99, RandomUtils.nextInt(count, count + 5) + 75);
                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(nextProgress);
                coroutine.imageData = scope;
                coroutine.styleKey = outputUrl;
                coroutine.outputPath = imageUrl;
                coroutine.label = 5;
                if (channel.send(progressEvent, coroutine) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
                // The send did not suspend, so the current values are carried straight into the
                // retry.
                retryScope = scope;
                retryImageUrl = imageUrl;
            }
            // The slots are cleared before recursing because the nested call keeps its own state
            // in its own continuation.
            coroutine.imageData = null;
            coroutine.styleKey = null;
            coroutine.outputPath = null;
            coroutine.label = 6;
            // The retry is a nested call rather than a loop. Each failed attempt adds one more
            // waiting level, until an attempt succeeds, is cancelled or hits the limit.
            if (downloadWithRetry(retryScope, outputUrl, retryImageUrl, coroutine) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Returns userFolder, or a fixed default when it is blank.
     */
    public final String getUserFolder() {
        String folder = this.userFolder;
        return StringUtils.isBlank(folder) ? StringDecoder.decode("", "") : folder;
    }

    /**
     * Uploads the compressed bitmap and hands the uploaded path to requestServerEnhance. It checks
     * the scope, runs PrepareUploadCoroutine on the IO dispatcher and sends progress 25 to 35.
     * Then it compresses the bitmap, builds a remote path, starts the upload and waits up to 60
     * seconds. A missing file, an empty response or an exception each send error 1031 through
     * sendErrorEvent. All of them except a failed first compression also record an
     * IllegalStateException, and cancellation returns without an event.
     */
    public final Object uploadFile(kotlinx.coroutines.CoroutineScope scope, BaseContinuation continuation) {
        ImageEnhanceSignInContinuation cont;
        if (continuation instanceof ImageEnhanceSignInContinuation) {
            cont = (ImageEnhanceSignInContinuation) continuation;
            if ((cont.labelState & Integer.MIN_VALUE) != 0) {
                cont.labelState -= Integer.MIN_VALUE;
            } else {
                cont = new ImageEnhanceSignInContinuation(this, continuation);
            }
        } else {
            cont = new ImageEnhanceSignInContinuation(this, continuation);
        }

        Object result = cont.input;
        Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        String TAG2 = TAG;
        // Each label resumes the state machine at the step after the matching suspension point.
        done:
        {
            reportFailure:
            {
                UploadCall request;
                Throwable error;
                failed:
                {
                    failedAfterResume:
                    {
                        uploadEmpty:
                        {
                            fileMissing:
                            {
                                kotlinx.coroutines.CoroutineScope activeScope;
                                prepared:
                                {
                                    switch (cont.labelState) {
                                        case 0: {
                                            ResultUtils.throwOnFailure(result);
                                            // Stops before any work when the scope is no longer
                                            // active.
                                            if (!CoroutineActiveCheck.isActive(scope)) {
                                                return UnitValue.INSTANCE;
                                            }
                                            kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
                                            kotlin.coroutines.CoroutineContext ctx = DecoderHelper.createDecoder(dispatcher, dispatcher);
                                            // PrepareUploadCoroutine runs in a context built from
                                            // the IO dispatcher, and this call waits for it before
                                            // going on.
                                            PrepareUploadCoroutine prepare = new PrepareUploadCoroutine(this, null);
                                            activeScope = scope;
                                            cont.savedState = scope;
                                            cont.labelState = 1;
                                            if (CoroutineLauncher.runWithContext(ctx, prepare, cont) == COROUTINE_SUSPENDED) {
                                                return COROUTINE_SUSPENDED;
                                            }
                                            break;
                                        }
                                        // Resumed after preparation; continues to the first
                                        // progress event.
                                        case 1:
                                            activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedState;
                                            ResultUtils.throwOnFailure(result);
                                            break;
                                        // Resumed after the progress event; continues to
                                        // compression and upload.
                                        case 2:
                                            activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedState;
                                            ResultUtils.throwOnFailure(result);
                                            break prepared;
                                        // Resumed after the error sent for a failed first
                                        // compression: logs the message for that branch and
                                        // returns.
                                        case 3:
                                            ResultUtils.throwOnFailure(result);
                                            showMessage(StringDecoder.decode("", ""));
                                            return UnitValue.INSTANCE;
                                        // The remaining labels resume after a send or a nested
                                        // call. Label 4 follows the error for a file still missing
                                        // after recompression, and 5 follows requestServerEnhance.
                                        // Label 6 follows the error for an empty upload response,
                                        // and 7 the error for an upload exception.
                                        case 4:
                                            ResultUtils.throwOnFailure(result);
                                            break fileMissing;
                                        case 5:
                                            request = (UploadCall) cont.savedState;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break done;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break failedAfterResume;
                                            }
                                        case 6:
                                            request = (UploadCall) cont.savedState;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break uploadEmpty;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break failedAfterResume;
                                            }
                                        case 7:
                                            ResultUtils.throwOnFailure(result);
                                            break reportFailure;
                                        default:
                                            throw new IllegalStateException(StringDecoder.decode("", ""));
                                    }
                                    Logger2.log(TAG2, StringDecoder.decode("", ""));
                                    EventChannel channel = this.requestChannel;
                                    // The progress value is drawn from 25 to 35, below the 45 to
                                    // 55 that requestServerEnhance sends next.
                                    ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(RandomUtils.nextInt(25, 35));
                                    cont.savedState = activeScope;
                                    cont.labelState = 2;
                                    if (channel.send(progressEvent, cont) == COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED;
                                    }
                                }
                                MelvoRioApplication app = MelvoRioApplication.instance;
                                Context context = MelvoRioApplication.ContextHolder.getContext();
                                AnalyticsEvent event = AnalyticsEvent.PRIMARY_EVENT;
                                FirebaseEventLogger.logActionWithLabel(ContextEventHelper.prepareContext("", "", context, event), event,
                                        StringDecoder.decode("", ""));
                                // bitmap must have been set by RequestEnhanceCoroutine before this
                                // point.
                                Bitmap source = this.bitmap;
                                Preconditions.requireNonNull(source);
                                String compressedPath = PlatformHelper.getCompressedPath();
                                boolean compressed = BitmapUtils3.compressToFile(source, compressedPath);
                                File file = new File(PlatformHelper.getCompressedPath());
                                // The compressed file counts if compression reported success or if
                                // the file exists, so a file left at the same path also lets the
                                // upload go ahead.
                                if (compressed || file.exists()) {
                                    // The remote path is built under the upload root from a fixed
                                    // prefix, the user folder, an upload directory, a formatted
                                    // date and a random UUID with a .jpg suffix. The same string
                                    // later goes to requestServerEnhance as the uploaded path.
                                    UploadTarget root = new UploadTarget(UploadSessionFactory.getInstance().getRoot().getPath());
                                    StringDecoder.decode("", "");
                                    String folder = getUserFolder();
                                    String date = DateFormatter.format(DateFormatter.fromMillis(System.currentTimeMillis()),
                                            StringDecoder.decode("", ""),
                                            StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                    UUID uuid = UUID.randomUUID();
                                    String uploadPath = StringBuilderUtils.of("melvorio_", folder, "/upload/", date, "/").append(uuid).append(".jpg")
                                            .toString();
                                    UploadTarget target = root.resolve(uploadPath);
                                    StringDecoder.decode("", "");
                                    // The URI points at the local compressed file.
                                    Uri uri = Uri.fromFile(new File(PlatformHelper.getCompressedPath()));
                                    // When compression reported success but no file exists, one
                                    // more compression is tried before giving up with error 1031.
                                    if (!file.exists()) {
                                        Bitmap retryBitmap = this.bitmap;
                                        Preconditions.requireNonNull(retryBitmap);
                                        BitmapUtils3.compressToFile(retryBitmap, PlatformHelper.getCompressedPath());
                                        if (!file.exists()) {
                                            Logger2.log(TAG2, StringDecoder.decode("", ""));
                                            cont.savedState = null;
                                            cont.labelState = 4;
                                            if (sendErrorEvent(cont) == COROUTINE_SUSPENDED) {
                                                return COROUTINE_SUSPENDED;
                                            }
                                            break fileMissing;
                                        }
                                    }
                                    Preconditions2.checkArgument("uri cannot be null", uri != null);
                                    request = new UploadCall(target, uri);
                                    // The upload task is queued on the shared executor only when
                                    // tryChangeState(2) succeeds.
                                    if (request.tryChangeState(2)) {
                                        TaskRunnable5 runnable = new TaskRunnable5(request, 5);
                                        TaskScheduler.executor.execute(runnable);
                                    }
                                    StringDecoder.decode("", "");
                                    try {
                                        // Blocks this IO thread for at most 60 seconds, and any
                                        // exception thrown by the wait goes to the failure path.
                                        UploadCall.UploadResponse response = (UploadCall.UploadResponse) FutureAwaiter.await(request, 60L, TimeUnit.SECONDS);
                                        // A response with data counts as a finished upload. The
                                        // server step then runs inside this call with the same
                                        // continuation.
                                        if (response != null && response.data != null) {
                                            cont.savedState = request;
                                            cont.labelState = 5;
                                            if (requestServerEnhance(activeScope, uploadPath, cont) == COROUTINE_SUSPENDED) {
                                                return COROUTINE_SUSPENDED;
                                            }
                                            break done;
                                        }
                                        // A null response or null data leads to error 1031, then
                                        // to the empty-upload handling, which deletes the
                                        // compressed file.
                                        Logger2.log(TAG2, StringDecoder.decode("", ""));
                                        cont.savedState = request;
                                        cont.labelState = 6;
                                        if (sendErrorEvent(cont) == COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED;
                                        }
                                        break uploadEmpty;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                }
                                // Reached when compression reported failure and no compressed file
                                // exists.
                                Logger2.log(TAG2, StringDecoder.decode("", ""));
                                cont.savedState = null;
                                cont.labelState = 3;
                                if (sendErrorEvent(cont) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED;
                                }
                                showMessage(StringDecoder.decode("", ""));
                                return UnitValue.INSTANCE;
                            }
                            // The file is still missing after recompression: logs a message,
                            // records an exception and returns.
                            showMessage(StringDecoder.decode("", ""));
                            AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                            return UnitValue.INSTANCE;
                        }
                        try {
                            // Empty upload response: logs an event, records the problem and
                            // removes the compressed file.
                            MelvoRioApplication app = MelvoRioApplication.instance;
                            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.SECONDARY_EVENT, StringDecoder.decode("", ""));
                            showMessage(StringDecoder.decode("", ""));
                            AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                            FileUtils.deleteFile(PlatformHelper.getCompressedPath());
                            break done;
                        } catch (Exception ex) {
                            error = ex;
                        }
                    }
                }
                // Cancellation ends the upload without an event.
                if (error instanceof CancellationException) {
                    return UnitValue.INSTANCE;
                }
                request.setRetryPolicy(new int[]{256, 32}, true);
                // Logs the exception message, then sends error 1031 and finishes with the shared
                // failure reporting below.
                TransportAdapter.logMessage("UploadFile Exception: ", error.getMessage(), TAG2);
                cont.savedState = null;
                cont.labelState = 7;
                if (sendErrorEvent(cont) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
            }
            // Shared tail after the error event for an upload exception.
            showMessage(StringDecoder.decode("", ""));
            MelvoRioApplication app = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.SECONDARY_EVENT, StringDecoder.decode("", ""));
            AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Asks the server to enhance the uploaded image at uploadUri and downloads the result through
     * downloadWithRetry. It sends progress 45 to 55 and posts the path, style and API-key
     * parameters. On a success status it sends progress 60 to 70 before the download. A bad status
     * sends error 1029 with the status, and an exception sends 1029 with its message. The
     * compressed file is deleted on a normal end and after the exception's error event, but not on
     * cancellation or an inactive scope.
     */
    public final Object requestServerEnhance(kotlinx.coroutines.CoroutineScope scope, String uploadUri, BaseContinuation cont) {
        RequestServerCoroutine coroutine;
        if (cont instanceof RequestServerCoroutine) {
            coroutine = (RequestServerCoroutine) cont;
            if ((coroutine.label & Integer.MIN_VALUE) != 0) {
                coroutine.label -= Integer.MIN_VALUE;
            } else {
                coroutine = new RequestServerCoroutine(this, cont);
            }
        } else {
            coroutine = new RequestServerCoroutine(this, cont);
        }

        Object data = coroutine.result;
        Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        EventChannel channel = this.requestChannel;
        String tag = TAG;
        // Each label resumes the state machine at the step after the matching suspension point.
        done:
        {
            cleanup:
            {
                String path;
                kotlinx.coroutines.CoroutineScope activeScope;
                Throwable error;
                failed:
                {
                    failedAfterResume:
                    {
                        String enhanceUrl;
                        urlReady:
                        {
                            requestFailed:
                            {
                                responded:
                                {
                                    progressSent:
                                    {
                                        switch (coroutine.label) {
                                            case 0: {
                                                ResultUtils.throwOnFailure(data);
                                                if (!CoroutineActiveCheck.isActive(scope)) {
                                                    return UnitValue.INSTANCE;
                                                }
                                                Logger2.log(tag, StringDecoder.decode("", ""));
                                                // First progress of this step, drawn from 45 to 55.
                                                int progress = RandomUtils.nextInt(45, 55);
                                                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress);
                                                activeScope = scope;
                                                coroutine.imageData = scope;
                                                path = uploadUri;
                                                coroutine.styleKey = uploadUri;
                                                coroutine.label = 1;
                                                if (channel.send(progressEvent, coroutine) == COROUTINE_SUSPENDED) {
                                                    return COROUTINE_SUSPENDED;
                                                }
                                                break progressSent;
                                            }
                                            // Resumed after that progress event; continues to
                                            // building the request.
                                            case 1:
                                                path = coroutine.styleKey;
                                                activeScope = coroutine.imageData;
                                                ResultUtils.throwOnFailure(data);
                                                break progressSent;
                                            // Resumed with the parsed server response in data.
                                            case 2:
                                                path = coroutine.styleKey;
                                                activeScope = coroutine.imageData;
                                                try {
                                                    ResultUtils.throwOnFailure(data);
                                                    break responded;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break failedAfterResume;
                                                }
                                            // Resumed after the 60 to 70 progress event, with the
                                            // result URL restored from outputPath.
                                            case 3:
                                                enhanceUrl = coroutine.outputPath;
                                                path = coroutine.styleKey;
                                                activeScope = coroutine.imageData;
                                                try {
                                                    ResultUtils.throwOnFailure(data);
                                                    break urlReady;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break failedAfterResume;
                                                }
                                            // Labels 4, 5 and 6 resume after the download, the
                                            // 1030 error or the status error. Each only checks the
                                            // resumed result and then finishes through done.
                                            case 4:
                                            case 5:
                                            case 6:
                                                path = coroutine.styleKey;
                                                activeScope = coroutine.imageData;
                                                break;
                                            // Resumed after the exception's error event; goes on
                                            // to delete the file and finish.
                                            case 7:
                                                ResultUtils.throwOnFailure(data);
                                                break cleanup;
                                            default:
                                                throw new IllegalStateException(StringDecoder.decode("", ""));
                                        }
                                        try {
                                            ResultUtils.throwOnFailure(data);
                                            break done;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break failed;
                                        }
                                    }
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    Context context = MelvoRioApplication.ContextHolder.getContext();
                                    AnalyticsEvent event = AnalyticsEvent.PRIMARY_EVENT;
                                    FirebaseEventLogger.logActionWithLabel(ContextEventHelper.prepareContext("", "", context, event), event,
                                            StringDecoder.decode("", ""));
                                    String urlFirst;
                                    String urlSecond;
                                    if (TextUtils.equals(getUserFolder(), StringDecoder.decode("", ""))) {
                                        urlFirst = "";
                                        urlSecond = "";
                                    } else {
                                        urlFirst = "";
                                        urlSecond = "";
                                    }
                                    String requestUrl = StringDecoder.decode(urlFirst, urlSecond);
                                    String uriKey = StringDecoder.decode("", "");
                                    // Three parameters are added in order: the uploaded path, a
                                    // style value that depends on the folder (empty for other
                                    // folders) and the configured API key.
                                    Pair2 uriPair = new Pair2<>(uriKey, path);
                                    String styleKey = StringDecoder.decode("", "");
                                    String styleValue = TextUtils.equals(getUserFolder(), StringDecoder.decode("", ""))
                                            ? StringDecoder.decode("", "") : "";
                                    Pair2[] pairs = new Pair2[3];
                                    pairs[0] = uriPair;
                                    pairs[1] = new Pair2<>(styleKey, styleValue);
                                    String apiKeyName = StringDecoder.decode("", "");
                                    String apiKey = AppConfig.apiKey;
                                    pairs[2] = new Pair2<>(apiKeyName, apiKey);
                                    // Capacity for three entries, and the map keeps the parameters
                                    // in insertion order.
                                    int capacity = MapFactory.mapCapacity(3);
                                    LinkedHashMap params = new LinkedHashMap<>(capacity);
                                    CollectionUtils.putPairs(params, pairs);

                                    // For two folder values, the result type is added as a fourth
                                    // parameter, as a decimal string.
                                    if (TextUtils.equals(getUserFolder(), StringDecoder.decode("", ""))
                                            || TextUtils.equals(getUserFolder(), StringDecoder.decode("", ""))) {
                                        params.put(StringDecoder.decode("", ""), String.valueOf(hdType));
                                    }

                                    try {
                                        Logger2.log(StringDecoder.decode("", ""), "requestServerProcess params:" + params);
                                        ResponseParser parser = ResponseParser.INSTANCE;
                                        coroutine.imageData = activeScope;
                                        coroutine.styleKey = path;
                                        coroutine.label = 2;
                                        // ResponseParser turns the reply into the result object
                                        // read below. The call may suspend and resume with label
                                        // 2.
                                        data = NetworkUtils.postDataAsync(requestUrl, params, parser, coroutine);
                                        if (data == COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED;
                                        }
                                    } catch (Exception ex) {
                                        error = ex;
                                        break requestFailed;
                                    }
                                }
                                CommonDataResult2 response;
                                success:
                                {
                                    inactive:
                                    {
                                        try {
                                            response = (CommonDataResult2) data;
                                            // Only a status equal to the fixed success value goes
                                            // on to the result URL.
                                            if (StringDecoder.decode("", "").equals(response.status)) {
                                                break success;
                                            }
                                            MelvoRioApplication app = MelvoRioApplication.instance;
                                            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.SECONDARY_EVENT,
                                                    StringDecoder.decode("", ""));
                                            showMessage(StringDecoder.decode("", ""));
                                            Logger2.log(tag, "onResponse: error data = " + response);
                                            // When the scope is no longer active after a bad
                                            // status, the call returns without an event or file
                                            // deletion.
                                            if (!CoroutineActiveCheck.isActive(activeScope)) {
                                                break inactive;
                                            }
                                            // Error 1029 carries the server's status text; the
                                            // normal end then deletes the file.
                                            if (!StringDecoder.decode("", "").equals(response.status)) {
                                                String status = response.status;
                                                String msg = new StringBuilder("request error:").append(status).toString();
                                                ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, msg);
                                                coroutine.imageData = activeScope;
                                                coroutine.styleKey = path;
                                                coroutine.label = 6;
                                                if (channel.send(errorEvent, coroutine) == COROUTINE_SUSPENDED) {
                                                    return COROUTINE_SUSPENDED;
                                                }
                                                break done;
                                            }
                                        } catch (Exception ex) {
                                            error = ex;
                                            break requestFailed;
                                        }
                                        try {
                                            // Fallback error 1030, reached when the second status
                                            // comparison matches.
                                            String msg = StringDecoder.decode("", "");
                                            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1030, msg);
                                            coroutine.imageData = activeScope;
                                            coroutine.styleKey = path;
                                            coroutine.label = 5;
                                            if (channel.send(errorEvent, coroutine) == COROUTINE_SUSPENDED) {
                                                return COROUTINE_SUSPENDED;
                                            }
                                            break done;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break failedAfterResume;
                                        }
                                    }
                                    return UnitValue.INSTANCE;
                                }
                                try {
                                    // A success response must carry data. Its url is the relative
                                    // path that downloadWithRetry appends to the base URL.
                                    CommonDataResult2.DataBean resultData = response.data;
                                    Preconditions.requireNonNull(resultData);
                                    enhanceUrl = resultData.url;
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    Context context = MelvoRioApplication.ContextHolder.getContext();
                                    AnalyticsEvent event = AnalyticsEvent.PRIMARY_EVENT;
                                    FirebaseEventLogger.logActionWithLabel(context, event, StringDecoder.decode("", ""));
                                    FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), event, StringDecoder.decode("", ""));
                                    if (!CoroutineActiveCheck.isActive(activeScope)) {
                                        return UnitValue.INSTANCE;
                                    }
                                    // The URL is stored in outputPath so that resume label 3 can
                                    // restore it.
                                    int progress = RandomUtils.nextInt(60, 70);
                                    ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress);
                                    coroutine.imageData = activeScope;
                                    coroutine.styleKey = path;
                                    coroutine.outputPath = enhanceUrl;
                                    coroutine.label = 3;
                                    if (channel.send(progressEvent, coroutine) == COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED;
                                    }
                                    break urlReady;
                                } catch (Exception ex) {
                                    error = ex;
                                }
                            }
                            break failed;
                        }
                        try {
                            // Reset so that every new download starts the retry limit from zero.
                            this.retryCount = 0;
                            Logger2.log(StringDecoder.decode("", ""), "downloadEnhance urlEnhance:" + enhanceUrl);
                            coroutine.imageData = activeScope;
                            coroutine.styleKey = path;
                            coroutine.outputPath = null;
                            coroutine.label = 4;
                            // path is passed as imageUrl, where it reaches analytics only.
                            if (downloadWithRetry(activeScope, enhanceUrl, path, coroutine) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED;
                            }
                            break done;
                        } catch (Exception ex) {
                            error = ex;
                        }
                    }
                }
                // Cancellation returns without an event and without deleting the compressed file.
                if (error instanceof CancellationException) {
                    return UnitValue.INSTANCE;
                }
                // Timeouts, JSON parse failures and connection failures also log an analytics
                // event with the uploaded path and the exception message, or a fixed text when the
                // message is null.
                if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
                    String errMsg = error.getMessage();
                    String msg = "request exception: "
                            .concat(errMsg == null ? StringDecoder.decode("", "") : errMsg);
                    String eventName = TextUtils.equals(getUserFolder(), StringDecoder.decode("", ""))
                            ? StringDecoder.decode("", "")
                            : StringDecoder.decode("", "");
                    AnalyticsLogger.logEvent(eventName, path, "", msg);
                }

                error.printStackTrace();

                // When the scope is inactive, the call returns without the error event.
                if (!CoroutineActiveCheck.isActive(activeScope)) {
                    return UnitValue.INSTANCE;
                }
                // Error 1029 carries the exception message. After it is sent, the compressed file
                // is deleted and a message logged.
                String msg = StringFormatter.format("request error:", error.getMessage());
                ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, msg);
                coroutine.imageData = null;
                coroutine.styleKey = null;
                coroutine.outputPath = null;
                coroutine.label = 7;
                if (channel.send(errorEvent, coroutine) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
            }
            FileUtils.deleteFile(PlatformHelper.getCompressedPath());
            showMessage(StringDecoder.decode("", ""));
        }
        // Normal end, including after a status error or error 1030: removes the compressed upload
        // file.
        FileUtils.deleteFile(PlatformHelper.getCompressedPath());
        return UnitValue.INSTANCE;
    }

    /**
     * Sends error 1031 with 2 as its second argument. It returns the suspended marker when the
     * send suspends and unit otherwise, so uploadFile can return the marker directly.
     */
    public final Object sendErrorEvent(ImageEnhanceSignInContinuation c) {
        Object res = this.requestChannel.send(new ViewEvent.ErrorEvent(1031, 2), c);
        return res == SuspendState.COROUTINE_SUSPENDED ? res : UnitValue.INSTANCE;
    }

    /**
     * Starts a new request after checking packName and logging an analytics event.
     * RequestEnhanceCoroutine is launched in the view-model scope on the IO dispatcher. The
     * returned job replaces any earlier one without cancelling it, so cancelRequest reaches only
     * the latest request.
     */
    public final void requestEnhance(Bitmap bitmap, int hdType, String packName) {
        Preconditions.requireParameter(packName, "packName");
        MelvoRioApplication app = MelvoRioApplication.instance;
        FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.SECONDARY_EVENT, StringDecoder.decode("", ""));
        this.job = CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(this), CoroutineDispatchers.ioDispatcher, new RequestEnhanceCoroutine(bitmap, this, packName, hdType, null), 2);
    }

    /**
     * Sends progress 100 and follows the same suspended-or-unit return rule as sendErrorEvent. In
     * this class, only cancelRequest's coroutine calls it.
     */
    public final Object emitFinalProgress(SuspendContinuation<? super UnitValue> c) {
        Object res = this.requestChannel.send(new ViewEvent.ProgressEvent(100), c);
        return res == SuspendState.COROUTINE_SUSPENDED ? res : UnitValue.INSTANCE;
    }

    /**
     * Saved result for one type: the type, the path written and the bitmap, as kept by
     * cacheResult.
     */
    public static final class HdSaveBean {
        /**
         * Matches the map key in hdSaveBeans. It is final, while the path and bitmap can be
         * replaced.
         */
        public final int hdType;
        public String savePath;
        public Bitmap saveBitmap;

        public HdSaveBean(
                Bitmap bitmap, int hdType, String savePath) {
            this.hdType = hdType;
            this.savePath = savePath;
            this.saveBitmap = bitmap;
        }

        /**
         * Equality covers all three fields. Because cacheResult replaces savePath and saveBitmap
         * in place, a bean's equality and hash change with them.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HdSaveBean)) return false;

            HdSaveBean other = (HdSaveBean) o;
            return this.hdType == other.hdType
                    && Preconditions.equalsValues(this.savePath, other.savePath)
                    && Preconditions.equalsValues(this.saveBitmap, other.saveBitmap);
        }

        @Override
        public int hashCode() {
            // Combines type, path and bitmap with the usual factor of 31, using 0 for null fields,
            // which keeps it consistent with equals.
            int result = Integer.hashCode(this.hdType);
            result = 31 * result + (this.savePath != null ? this.savePath.hashCode() : 0);
            result = 31 * result + (this.saveBitmap != null ? this.saveBitmap.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints all three fields under the name EnhancerHdSaveBean.
            return "EnhancerHdSaveBean(hdType="
                    + this.hdType + ", savePath=" + this.savePath
                    + ", saveBitmap=" + this.saveBitmap + ")";
        }

        /**
         * Returns the current bitmap, which cacheResult may replace.
         */
        public Bitmap getBitmap() {
            return saveBitmap;
        }

        /**
         * Returns the current path, which cacheResult may replace.
         */
        public String getPath() {
            return savePath;
        }
    }

    /** The enhanced results kept per type (the enhance panel's name for {@link #hdSaveBeans}). */
    public final LinkedHashMap<Integer, HdSaveBean> getResultCache() {
        return hdSaveBeans;
    }

    /** The download step's name in its continuation: resumes {@link #downloadWithRetry}. */
    public final Object downloadEnhance(kotlinx.coroutines.CoroutineScope scope, String outputUrl, String imageUrl, BaseContinuation cont) {
        return downloadWithRetry(scope, outputUrl, imageUrl, cont);
    }
}
