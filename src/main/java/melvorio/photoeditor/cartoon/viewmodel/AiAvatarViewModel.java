/*
 * Runs one AI avatar job for a view model: the source photo is uploaded to cloud storage, a server
 * request is sent with the uploaded path and the chosen style, and the image URL in the reply is
 * downloaded, cached and sent to the screen. uploadImage hands off to requestServerProcess, which
 * picks one of three request kinds by taskType and passes the reply to handleAvatarResponse,
 * handleImageResponse or handleImageRetry. Given a usable URL, each of those calls downloadAvatar,
 * which calls itself again after a failed attempt. All progress, image and error events go out
 * through eventChannel, and progress rises in bands: 15–35 for the upload, 40–55 for the request,
 * 60–70 for the reply and above 75 for download retries. The fields task, style, avatarData,
 * retryCount and uploadPending are state that these steps read and update between suspensions, and
 * each suspending method keeps its resume label and surviving locals in a continuation frame.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import unnamed.CommonDataResult;
import unnamed.AnalyticsLogger;
import unnamed.StreamUploadTask;
import unnamed.StringDecoder;
import unnamed.AvatarManager;
import unnamed.CommonDataResult2;
import okhttp3.ResponseBody;
import unnamed.AiAvatarResultBean;
import unnamed.AvatarItem;
import unnamed.BitmapCache;
import unnamed.ContextEventHelper;
import unnamed.FirebaseEventLogger;
import unnamed.AppUtils;
import unnamed.Intrinsics3;
import unnamed.AiAvatarDownloadContinuation;
import unnamed.UploadStorage;
import unnamed.MessageFormatter;
import unnamed.ResponseContinuation;
import unnamed.CoroutineContextJoin;
import unnamed.ClothResultContinuation;
import unnamed.AnalyticsEvent;
import unnamed.ImageRetryContinuation;
import unnamed.FailureReportContinuation;
import unnamed.KotlinResults;
import unnamed.UploadContinuation;
import unnamed.Logger2;
import unnamed.GenerateAvatarAction;
import unnamed.TransportAdapter;
import unnamed.RequestContinuation;
import unnamed.ContinuationAlias;
import unnamed.ImageResultRequest;
import unnamed.StatusRequest;
import unnamed.ContinuationImplAlias;
import unnamed.ProcessRequest;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.RandomUtils;
import unnamed.NetworkUtils;
import unnamed.PairOfValues;
import unnamed.WL0;
import unnamed.SuspendDelay;
import unnamed.FlowOperators;
import unnamed.PairMaps;
import unnamed.AvatarStorageRef;
import unnamed.e0;
import unnamed.ApiService;
import unnamed.fE;
import unnamed.StateFlowAlias;
import unnamed.StoreUtils;
import unnamed.ViewEvent;
import unnamed.LaunchedJobHandle;
import unnamed.CoroutineStarters;
import unnamed.CoroutineScopeAlias;
import unnamed.CloudStoreRepository;
import unnamed.ScopeActiveCheck;
import unnamed.HotEventFlowFactory;
import unnamed.ow;
import unnamed.StorageTaskWaits;
import unnamed.HotEventFlow;
import unnamed.Collector;
import unnamed.AppConfig;
import unnamed.DateFormatter;
import unnamed.UploadStatusBean;
import unnamed.ViewModelAlias;

/**
 * Per-job state lives in public mutable fields that are not synchronized; only uploadPending is
 * atomic, so other reads and writes depend on the steps running one after another through their
 * suspensions.
 */
public final class AiAvatarViewModel extends ViewModelAlias {
    /**
     * Log tag that Logger2.log uses for the reply, download and upload messages below.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Holds the job's working paths and bitmap. startAvatarTask adds the style name to it,
     * downloadAvatar saves the result to getLatestPath(), and uploadImage reads getUploadPath()
     * and saves its bitmap again when that file is missing or empty.
     */
    public final AvatarManager cache2 = new AvatarManager(0);
    /**
     * Every progress, image and error event in this class is emitted through this flow. Because
     * each emit may suspend, each call site first saves its locals and a resume label in the
     * frame.
     */
    public final HotEventFlow eventChannel = HotEventFlowFactory.f(6);
    /**
     * This is the same object as eventChannel, not a second flow, so an emit on either one reaches
     * the same collectors.
     */
    public final HotEventFlow progressChannel = eventChannel;

    /**
     * Counts failed download attempts. downloadAvatar stops downloading once the count reaches 30,
     * and each response handler sets it back to 0 on a successful reply, so every new result URL
     * gets a fresh budget.
     */
    public int retryCount;
    /**
     * Last progress value emitted. It starts at 100, resetProgress sets it back to 100, and the
     * job steps overwrite it with random values in rising bands.
     */
    public int progress = 100;
    /**
     * Gate for the steps after an upload. After a successful upload, requestServerProcess runs
     * only while this is true. finishUpload clears it and emits error 1031 only if it was still
     * true, so that error goes out at most once each time the flag is set.
     */
    public final AtomicBoolean uploadPending = new AtomicBoolean(false);

    /**
     * Receives data.taskId from the last successful reply, or null when that reply had no data.
     */
    public String resultUrl;
    /**
     * Upload record that setTaskState creates or updates. After a successful upload its mOrgImgUrl
     * holds the remote storage path; requestServerProcess sends that path and refuses to run when
     * it is null or empty. b() clears it.
     */
    public UploadStatusBean task;
    /**
     * Style value sent with the server request. If it is empty, requestServerProcess emits error
     * 1029 instead of calling the server.
     */
    public String style = "";
    /**
     * Style data for the current job. Its ratio is sent with the default request kind, and
     * downloadAvatar sets its cachedPath to the location of the saved result.
     */
    public AiAvatarResultBean avatarData;

    /**
     * Handle of the job launched by startAvatarTask. Each new call overwrites it, and nothing in
     * this class acts on the previous handle.
     */
    public LaunchedJobHandle generationJob;

    /**
     * Built in the constructor from the repository's aiAvatarList flow. Of the two flow results
     * made there, only this one is stored.
     */
    public final StateFlowAlias stateFlow;

    /**
     * Both repository flows go through FlowOperators.s with the scope from e0.g(this) and a fresh
     * Collector(0). The aiCartoonNewList result is not stored, so nothing in this class reads it.
     */
    public AiAvatarViewModel() {
        CloudStoreRepository repository = CloudStoreRepository.cacheFiles.getInstance();
        CoroutineScopeAlias scope = e0.g(this);
        Collector collector = new Collector(0);
        stateFlow = FlowOperators.s(repository.aiAvatarList, scope, collector);
        CloudStoreRepository repository2 = CloudStoreRepository.cacheFiles.getInstance();
        CoroutineScopeAlias scope2 = e0.g(this);
        Collector collector2 = new Collector(0);
        FlowOperators.s(repository2.aiCartoonNewList, scope2, collector2);
    }

    /**
     * Records the style and style data for the job, adds the style name to cache2, and launches
     * GenerateAvatarAction with the bitmap and index, keeping the job in generationJob. The fields
     * are assigned before the launch, so they are already in place when the launched action
     * starts.
     */
    public static void startAvatarTask(AiAvatarViewModel viewModel, String style, AiAvatarResultBean avatarData, Bitmap bitmap, int index) {
        UploadStatusBean task = viewModel.task;

        MelvoRioApplication app = MelvoRioApplication.instance;
        // Logs the AI_AVATAR event before any field changes, so the event is recorded even if a
        // later step throws.
        FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(),
                AnalyticsEvent.AI_AVATAR, StringDecoder.decode("", ""));

        viewModel.style = style;
        viewModel.avatarData = avatarData;
        viewModel.task = task;

        // styleName must be readable here; a null avatarData would throw before any field of the
        // view model is updated past style.
        String aiAvatarOrStyleName = avatarData.styleName;

        // Adds the style name to cache2 before the launch, so the manager already holds it when
        // the job begins.
        AvatarManager.addStylePath(viewModel.cache2, aiAvatarOrStyleName);

        // Launches on the scope from e0.g with fE.b as its context and 2 as CoroutineStarters.n's
        // last argument. The returned handle replaces any earlier one.
        viewModel.generationJob = CoroutineStarters.n(
                e0.g(viewModel),
                fE.b,
                new GenerateAvatarAction(avatarData, bitmap, viewModel, index, null),
                2
        );
    }

    /**
     * Drops the upload record. The next setTaskState call then builds a new UploadStatusBean with
     * its local path, instead of updating the old record and keeping the old path.
     */
    @Override
    public final void b() {
        if (this.task != null) {
            this.task = null;
        }
    }

    // 下载结果图，失败时更新进度并延迟重试，超过 30 次则上报错误
    public final Object downloadAvatar(CoroutineScopeAlias scope, String url, AvatarManager manager, long delayMs, ContinuationImplAlias continuation) {
        // Waits delayMs, downloads AppConfig.baseUrl + url, saves the decoded bitmap to cache2's
        // latest path and emits it as an ImageEvent. After a failure it raises retryCount, emits a
        // progress event and calls itself with a 2000 ms delay. Once retryCount reaches 30 it
        // emits error 1028 and reports instead. Example: starting at 0, attempts 1 to 30 run; the
        // 30th failure sets the count to 30, and the next call reports without downloading.
        String currentUrl = url;
        // Saving and path lookups use this field, not the manager parameter. The parameter is only
        // stored in the frame and passed on to the retry.
        AvatarManager avatarManager = cache2;
        AiAvatarDownloadContinuation frame;
        // If the continuation is already this method's frame and the top bit of its label is set,
        // this is a resume: the bit is cleared and the saved label is used. Any other continuation
        // belongs to the caller and is wrapped in a new frame.
        frameReady: {
            if (continuation instanceof AiAvatarDownloadContinuation) {
                frame = (AiAvatarDownloadContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new AiAvatarDownloadContinuation(this, continuation);
        }
        // result is the value handed back on resume. Label 0 means a fresh call, and labels 1 to 6
        // are the points where this method suspended.
        Object result = frame.result;
        // A callee returns this marker when it has paused. Passing it straight up tells the caller
        // to wait for a resume instead of continuing.
        Object suspended = ow.COROUTINE_SUSPENDED;
        int label = frame.label;
        HotEventFlow channel = this.eventChannel;
        // The nested labelled blocks are exit points, and a break jumps to the code just after the
        // named block. done ends normally, retriesExhausted reports, retry calls the method again,
        // failed and requestFailed handle an error, and downloaded decodes the body.
        done: {
            retriesExhausted: {
                CoroutineScopeAlias activeScope;
                AvatarManager savedManager;
                retry: {
                    Throwable error;
                    failed: {
                        requestFailed: {
                            downloaded: {
                                // Resume points: label 1 after the delay, 2 after the download, 3
                                // after the image event, 4 after the failure progress event, 5
                                // after the recursive retry, and 6 after the exhausted error
                                // event.
                                switch (label) {
                                    case 0:
                                        {
                                            KotlinResults.b(result);
                                            // The budget is checked on entry, before the delay. A
                                            // retry call made with retryCount at 30 therefore
                                            // never waits and never downloads.
                                            if (this.retryCount < 30) {
                                                activeScope = scope;
                                                try {
                                                    // scopeOrUrl holds the scope here but the URL at
                                                    // label 6, so what it contains depends on the label
                                                    // it is read under.
                                                    frame.scopeOrUrl = scope;
                                                    frame.url = url;
                                                    savedManager = manager;
                                                    frame.manager = manager;
                                                    frame.label = 1;
                                                    // The delay runs before every attempt: 5000 ms on
                                                    // the first call from a response handler and 2000 ms
                                                    // on each retry.
                                                    if (SuspendDelay.a(delayMs, frame) == suspended) {
                                                        return suspended;
                                                    }
                                                    // The delay finished without suspending. The break
                                                    // leaves the switch and continues into the request
                                                    // below, the same path a resume at label 1 takes.
                                                    break;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    savedManager = manager;
                                                    break failed;
                                                }
                                            }
                                            // Reached only when retryCount is 30 or more. If the
                                            // scope is no longer active, nothing is emitted or
                                            // reported.
                                            if (!ScopeActiveCheck.c(scope)) {
                                                return WL0.a;
                                            }
                                            // Error 1028 is used only for a used-up download
                                            // budget; the other error codes come from the reply
                                            // and request paths.
                                            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
                                            // The URL is kept in the frame across the emit because
                                            // the report after retriesExhausted needs it.
                                            frame.scopeOrUrl = url;
                                            frame.label = 6;
                                            if (channel.a(errorEvent, frame) == suspended) {
                                                return suspended;
                                            }
                                            break retriesExhausted;
                                        }
                                    case 1:
                                        // Resumed after the delay: the scope, URL and manager come
                                        // back from the frame before the request is built.
                                        savedManager = frame.manager;
                                        currentUrl = frame.url;
                                        activeScope = (CoroutineScopeAlias) frame.scopeOrUrl;
                                        try {
                                            KotlinResults.b(result);
                                            break;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break requestFailed;
                                        }
                                    case 2:
                                        savedManager = frame.manager;
                                        currentUrl = frame.url;
                                        activeScope = (CoroutineScopeAlias) frame.scopeOrUrl;
                                        try {
                                            KotlinResults.b(result);
                                            // The download returned after a suspension, so result
                                            // now holds the response body to decode.
                                            break downloaded;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break requestFailed;
                                        }
                                    case 3:
                                        // Resumed after the image event. Nothing is left to do
                                        // unless the resumed result makes KotlinResults.b throw.
                                        savedManager = frame.manager;
                                        currentUrl = frame.url;
                                        activeScope = (CoroutineScopeAlias) frame.scopeOrUrl;
                                        try {
                                            KotlinResults.b(result);
                                            break done;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break failed;
                                        }
                                    case 4:
                                        savedManager = frame.manager;
                                        currentUrl = frame.url;
                                        activeScope = (CoroutineScopeAlias) frame.scopeOrUrl;
                                        KotlinResults.b(result);
                                        // The progress event has been delivered, so control goes
                                        // straight to the recursive retry.
                                        break retry;
                                    case 5:
                                        KotlinResults.b(result);
                                        break done;
                                    case 6:
                                        // The URL comes back from the frame for the report that
                                        // follows.
                                        currentUrl = (String) frame.scopeOrUrl;
                                        KotlinResults.b(result);
                                        break retriesExhausted;
                                    default:
                                        // Labels outside 0 to 6 are not resume points of this
                                        // method.
                                        throw new IllegalStateException(StringDecoder.decode("", ""));
                                }
                                // 发起网络请求
                                try {
                                    // A new ApiService is created for each attempt, with -1L as
                                    // its argument. The path is appended directly to
                                    // AppConfig.baseUrl, so url is expected to continue that base.
                                    ApiService makeApiService = StoreUtils.createApi(-1L);
                                    String fullUrl = AppConfig.baseUrl + currentUrl;
                                    // The locals are saved before the call so that a resume at
                                    // label 2 can restore them.
                                    frame.scopeOrUrl = activeScope;
                                    frame.url = currentUrl;
                                    frame.manager = savedManager;
                                    frame.label = 2;
                                    result = makeApiService.download(fullUrl, frame);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break requestFailed;
                                }
                            }
                            // 处理响应，解码图片
                            try {
                                // A body of the wrong type throws ClassCastException here, and the
                                // catch below treats it as a failed attempt that counts toward the
                                // budget.
                                ResponseBody body = (ResponseBody) result;
                                BufferedInputStream inputStream = new BufferedInputStream(body.byteStream());
                                // BitmapFactory.decodeStream returns null when the bytes are not
                                // an image; that null is handed to Intrinsics3.b below.
                                Bitmap loadedBitmap = BitmapFactory.decodeStream(inputStream);
                                // The stream is closed right after decoding. A close failure is
                                // only printed and does not fail the attempt.
                                try {
                                    inputStream.close();
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                                Intrinsics3.b(loadedBitmap);
                                // The bitmap is written to cache2's latest path before the scope
                                // check, so the file is saved even if the scope has ended.
                                BitmapCache.saveToCache(loadedBitmap, avatarManager.getLatestPath());
                                if (!ScopeActiveCheck.c(activeScope)) {
                                    return WL0.a;
                                }
                                MelvoRioApplication app1 = MelvoRioApplication.instance;
                                FirebaseEventLogger.logActionWithLabel(
                                        MelvoRioApplication.ContextHolder.getContext(),
                                        AnalyticsEvent.AI_AVATAR_REQUEST,
                                        StringDecoder.decode("", "")
                                );
                                FirebaseEventLogger.logActionWithLabel(
                                        MelvoRioApplication.ContextHolder.getContext(),
                                        AnalyticsEvent.AI_AVATAR,
                                        StringDecoder.decode("", "")
                                );
                                // avatarData is null if no job was started. In that case
                                // cachedPath is not set and loadFromCache receives null.
                                AiAvatarResultBean findAvatarResult = this.avatarData;
                                if (findAvatarResult != null) {
                                    findAvatarResult.cachedPath = avatarManager.getLatestPath();
                                }
                                String tag = AiAvatarViewModel.TAG;
                                AiAvatarResultBean loggedAvatarData = this.avatarData;
                                Logger2.log(tag, "downloadAiAvatarUrl: " + (loggedAvatarData != null ? loggedAvatarData.cachedPath : null));
                                AiAvatarResultBean avatarDataResult = this.avatarData;
                                String getBitmapPath = avatarDataResult != null ? avatarDataResult.cachedPath : null;
                                // The value returned by loadFromCache is not used; the bitmap that
                                // is emitted is the one just decoded.
                                BitmapCache.loadFromCache(getBitmapPath);
                                ViewEvent.ImageEvent imageEvent = new ViewEvent.ImageEvent(loadedBitmap, null);
                                frame.scopeOrUrl = activeScope;
                                frame.url = currentUrl;
                                frame.manager = savedManager;
                                frame.label = 3;
                                // A resume at label 3 goes to done, so a delivered image ends the
                                // method.
                                if (channel.a(imageEvent, frame) == suspended) {
                                    return suspended;
                                }
                                break done;
                            } catch (Exception ex) {
                                error = ex;
                            }
                        }
                    }
                    // A cancellation is not retried: logFailure starts the failure report and the
                    // method stops with retryCount unchanged.
                    if (error instanceof CancellationException) {
                        logFailure();
                        return WL0.a;
                    }
                    error.printStackTrace();
                    // The count rises before the scope check, so a failure that arrives after the
                    // scope has ended still uses up an attempt.
                    this.retryCount++;
                    if (!ScopeActiveCheck.c(activeScope)) {
                        return WL0.a;
                    }
                    int count = this.retryCount;
                    // Progress rises with the retry count and is capped at 99. With retryCount 3
                    // the random part starts at 3, so progress is at least 78. From retryCount 25
                    // every draw is at least 25, so progress is always 99.
                    int newProgress = this.progress = Math.min(99, RandomUtils.nextInt(count, count + 5) + 75);
                    ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                    frame.scopeOrUrl = activeScope;
                    frame.url = currentUrl;
                    frame.manager = savedManager;
                    frame.label = 4;
                    if (channel.a(progressEvent, frame) == suspended) {
                        return suspended;
                    }
                }
                // The frame is cleared before the recursive call, and label 5 resumes straight at
                // done, because the retry's own frame carries all later work.
                frame.scopeOrUrl = null;
                frame.url = null;
                frame.manager = null;
                frame.label = 5;
                // The label was set to 5 with no top bit, so the recursive call does not treat
                // this frame as a resume. It wraps this frame as its caller and builds a frame of
                // its own.
                if (downloadAvatar(activeScope, currentUrl, savedManager, 2000L, frame) == suspended) {
                    return suspended;
                }
                break done;
            }
            // Retries are used up: the request event is logged and the report gets the upload path
            // and the last URL.
            MelvoRioApplication app = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(
                    ContextEventHelper.logEvent("", "", MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR),
                    AnalyticsEvent.AI_AVATAR_REQUEST,
                    StringDecoder.decode("", "")
            );
            String action = StringDecoder.decode("", "");
            UploadStatusBean currentTask = this.task;
            String uploadId;
            // A missing task or missing path is reported as an empty string, and a null URL
            // likewise becomes an empty string.
            if (currentTask == null || (uploadId = currentTask.mOrgImgUrl) == null) {
                uploadId = "";
            }
            AnalyticsLogger.report(action, uploadId, currentUrl == null ? "" : currentUrl, StringDecoder.decode("", ""));
        }
        return WL0.a;
    }

    /**
     * Handles the reply to the default request kind. The status is compared with two decoded
     * values: the first emits error 1030, a status equal to neither goes to the error report, and
     * the second takes the first entry of data.urls. That branch resets retryCount, stores taskId,
     * emits progress in the 60–70 band and starts downloadAvatar with a 5000 ms first delay. An
     * empty URL also goes to the error report.
     */
    public final Object handleAvatarResponse(CoroutineScopeAlias scope, CommonDataResult response, ContinuationImplAlias continuation) {
        ResponseContinuation frame;
        // Same rule for resuming or creating a frame as in downloadAvatar, using
        // ResponseContinuation.
        frameReady: {
            if (continuation instanceof ResponseContinuation) {
                frame = (ResponseContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new ResponseContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = ow.COROUTINE_SUSPENDED;
        int label = frame.label;
        HotEventFlow channel = this.eventChannel;
        // A break out of reportError skips to the path after this block, which logs the reply and
        // emits error 1029.
        reportError: {
            String imageUrl;
            // Resume points: label 1 after error 1030, 2 after the progress event, 3 after the
            // download chain, and 4 after error 1029. Labels 1 and 3 end the method, 2 goes on to
            // the download, and 4 logs once more first.
            if (label != 0) {
                if (label == 1) {
                    KotlinResults.b(result);
                    return WL0.a;
                }
                if (label != 2) {
                    if (label != 3) {
                        if (label != 4) {
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        KotlinResults.b(result);
                        MelvoRioApplication app = MelvoRioApplication.instance;
                        FirebaseEventLogger.logActionWithLabel(
                                ContextEventHelper.logEvent("", "", MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST),
                                AnalyticsEvent.AI_AVATAR,
                                StringDecoder.decode("", "")
                        );
                        return WL0.a;
                    }
                    KotlinResults.b(result);
                    return WL0.a;
                }
                // Resumed after the progress event: the URL, response and scope saved before it
                // are restored.
                imageUrl = frame.imageUrl;
                response = frame.response;
                CoroutineScopeAlias savedScope = frame.scope;
                KotlinResults.b(result);
                scope = savedScope;
            } else {
                KotlinResults.b(result);
                // This value is checked first, so a status equal to it never reaches the success
                // branch.
                if (StringDecoder.decode("", "").equals(response.status)) {
                    MelvoRioApplication app = MelvoRioApplication.instance;
                    FirebaseEventLogger.logActionWithLabel(
                            ContextEventHelper.logEvent("", "", MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR),
                            AnalyticsEvent.AI_AVATAR_REQUEST,
                            StringDecoder.decode("", "")
                    );
                    // The event is logged before the scope check, so it is recorded even when the
                    // error itself is not emitted.
                    if (!ScopeActiveCheck.c(scope)) {
                        return WL0.a;
                    }
                    ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
                    frame.label = 1;
                    if (channel.a(errorEvent, frame) == suspended) {
                        return suspended;
                    }
                    return WL0.a;
                }
                if (!StringDecoder.decode("", "").equals(response.status)) {
                    break reportError;
                }
                MelvoRioApplication app = MelvoRioApplication.instance;
                FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST, StringDecoder.decode("", ""));
                // A null data or urls is handed to Intrinsics3.b. An empty list makes get(0) throw
                // IndexOutOfBoundsException, which requestServerProcess catches and turns into
                // error 1029.
                CommonDataResult.Data data = response.data;
                ArrayList<String> dataArray;
                if (data != null) {
                    dataArray = data.urls;
                } else {
                    dataArray = null;
                }
                Intrinsics3.b(dataArray);
                imageUrl = dataArray.get(0);
                // Reset on every successful reply, so the download that follows gets the full 30
                // attempts.
                this.retryCount = 0;
                // If the scope has ended, logFailure starts the failure report and nothing more is
                // emitted or downloaded.
                if (!ScopeActiveCheck.c(scope)) {
                    logFailure();
                    return WL0.a;
                }
                TransportAdapter.logWithPrefix("onResponse: imgUrl = ", imageUrl, StringDecoder.decode("", ""));
                CommonDataResult.Data resultData = response.data;
                this.resultUrl = resultData != null ? resultData.taskId : null;
                // Reply progress is drawn from 60 to 70, above the request band of 40–55 and below
                // the download retry values that start above 75.
                int newProgress = this.progress = RandomUtils.nextInt(60, 70);
                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                // The scope, response and URL are saved, because the download after the emit needs
                // the URL and the error path needs the response.
                frame.scope = scope;
                frame.response = response;
                frame.imageUrl = imageUrl;
                frame.label = 2;
                if (channel.a(progressEvent, frame) == suspended) {
                    return suspended;
                }
            }
            MelvoRioApplication app1 = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST, StringDecoder.decode("", ""));
            // A null or empty URL is treated as an error reply: control leaves the block and takes
            // the report path below.
            if (!TextUtils.isEmpty(imageUrl)) {
                frame.scope = null;
                frame.response = null;
                frame.imageUrl = null;
                frame.label = 3;
                // cache2 is passed as the manager and 5000 ms as the first delay. A resume at
                // label 3 ends the method once the download chain returns.
                if (downloadAvatar(scope, imageUrl, this.cache2, 5000L, frame) == suspended) {
                    return suspended;
                }
                return WL0.a;
            }
        }
        // The whole reply is logged through its string form before any scope check.
        String message = "onResponse: error data = " + response;
        Logger2.log(AiAvatarViewModel.TAG, message);
        if (!ScopeActiveCheck.c(scope)) {
            return WL0.a;
        }
        // The error text joins "request error:" with the reply status, so the screen receives the
        // server's status rather than an exception message.
        ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, MessageFormatter.concat("request error:", response.status));
        frame.scope = null;
        frame.response = null;
        frame.imageUrl = null;
        frame.label = 4;
        if (channel.a(errorEvent, frame) == suspended) {
            return suspended;
        }
        // Reached when error 1029 was emitted without suspending. A resume at label 4 runs the
        // same logging.
        MelvoRioApplication app = MelvoRioApplication.instance;
        FirebaseEventLogger.logActionWithLabel(
                ContextEventHelper.logEvent("", "", MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST),
                AnalyticsEvent.AI_AVATAR,
                StringDecoder.decode("", "")
        );
        return WL0.a;
    }

    /**
     * Handles the reply to taskType 20 with the same status checks, event codes and download start
     * as handleAvatarResponse. The URL comes from data.url instead of a list, so missing data
     * gives a null URL that takes the error path instead of throwing.
     */
    public final Object handleImageResponse(CoroutineScopeAlias scope, CommonDataResult2 response, ContinuationImplAlias continuation) {
        ClothResultContinuation frame;
        // Same rule for resuming or creating a frame, using ClothResultContinuation.
        frameReady: {
            if (continuation instanceof ClothResultContinuation) {
                frame = (ClothResultContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new ClothResultContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = ow.COROUTINE_SUSPENDED;
        int label = frame.label;
        HotEventFlow channel = this.eventChannel;
        reportError: {
            String imgUrl;
            // Resume labels 1 to 4 mean the same as in handleAvatarResponse: after error 1030,
            // after progress, after the download and after error 1029.
            if (label != 0) {
                if (label == 1) {
                    KotlinResults.b(result);
                    return WL0.a;
                }
                if (label != 2) {
                    if (label != 3) {
                        if (label != 4) {
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        KotlinResults.b(result);
                        MelvoRioApplication app = MelvoRioApplication.instance;
                        FirebaseEventLogger.logActionWithLabel(
                                ContextEventHelper.logEvent("", "", MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST),
                                AnalyticsEvent.AI_AVATAR,
                                StringDecoder.decode("", "")
                        );
                        return WL0.a;
                    }
                    KotlinResults.b(result);
                    return WL0.a;
                }
                imgUrl = frame.imageUrl;
                response = frame.response;
                CoroutineScopeAlias savedScope = frame.scope;
                KotlinResults.b(result);
                scope = savedScope;
            } else {
                KotlinResults.b(result);
                // A status equal to this first decoded value gives error 1030, and no URL is read.
                if (StringDecoder.decode("", "").equals(response.status)) {
                    MelvoRioApplication app = MelvoRioApplication.instance;
                    FirebaseEventLogger.logActionWithLabel(
                            ContextEventHelper.logEvent("", "", MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR),
                            AnalyticsEvent.AI_AVATAR_REQUEST,
                            StringDecoder.decode("", "")
                    );
                    if (!ScopeActiveCheck.c(scope)) {
                        return WL0.a;
                    }
                    ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
                    frame.label = 1;
                    if (channel.a(errorEvent, frame) == suspended) {
                        return suspended;
                    }
                    return WL0.a;
                }
                // Any status other than the second decoded value is logged and reported as error
                // 1029 with that status.
                if (!StringDecoder.decode("", "").equals(response.status)) {
                    break reportError;
                }
                MelvoRioApplication app = MelvoRioApplication.instance;
                FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST, StringDecoder.decode("", ""));
                CommonDataResult2.DataBean data = response.data;
                // A reply without data leaves the URL null, which the empty check further down
                // sends to the error report.
                if (data != null) {
                    imgUrl = data.url;
                } else {
                    imgUrl = null;
                }
                // The download budget is reset before the scope check, so it is reset even when
                // the scope has already ended.
                this.retryCount = 0;
                if (!ScopeActiveCheck.c(scope)) {
                    logFailure();
                    return WL0.a;
                }
                TransportAdapter.logWithPrefix("onResponse: imgUrl = ", imgUrl, StringDecoder.decode("", ""));
                CommonDataResult2.DataBean resultData = response.data;
                this.resultUrl = resultData != null ? resultData.taskId : null;
                // Progress in the 60–70 band is stored in the field before the event is built, so
                // progress and the emitted value agree.
                int newProgress = this.progress = RandomUtils.nextInt(60, 70);
                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                frame.scope = scope;
                frame.response = response;
                frame.imageUrl = imgUrl;
                frame.label = 2;
                if (channel.a(progressEvent, frame) == suspended) {
                    return suspended;
                }
            }
            MelvoRioApplication app1 = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST, StringDecoder.decode("", ""));
            // Only a non-empty URL starts the download; a null or empty one falls out of the block
            // to the error report.
            if (!TextUtils.isEmpty(imgUrl)) {
                frame.scope = null;
                frame.response = null;
                frame.imageUrl = null;
                frame.label = 3;
                if (downloadAvatar(scope, imgUrl, this.cache2, 5000L, frame) == suspended) {
                    return suspended;
                }
                return WL0.a;
            }
        }
        String s = "onResponse: error data = " + response;
        Logger2.log(AiAvatarViewModel.TAG, s);
        if (!ScopeActiveCheck.c(scope)) {
            return WL0.a;
        }
        // The reply's status goes into the message text. Code 1029 is the same one
        // requestServerProcess uses for its own failures.
        ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, MessageFormatter.concat("request error:", response.status));
        frame.scope = null;
        frame.response = null;
        frame.imageUrl = null;
        frame.label = 4;
        if (channel.a(errorEvent, frame) == suspended) {
            return suspended;
        }
        // Logged only after the error event has been delivered, or on resume at label 4.
        MelvoRioApplication app = MelvoRioApplication.instance;
        FirebaseEventLogger.logActionWithLabel(
                ContextEventHelper.logEvent("", "", MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST),
                AnalyticsEvent.AI_AVATAR,
                StringDecoder.decode("", "")
        );
        return WL0.a;
    }

    /**
     * Handles the reply to taskType 5. Its steps match handleImageResponse: the same two status
     * checks, error codes 1030 and 1029, a progress value in the 60–70 band, and downloadAvatar
     * with cache2 and a 5000 ms first delay. Its frame is an ImageRetryContinuation.
     */
    public final Object handleImageRetry(CoroutineScopeAlias scope, CommonDataResult2 response, ContinuationImplAlias continuation) {
        ImageRetryContinuation frame;
        // Same rule for resuming or creating a frame, using ImageRetryContinuation.
        frameReady: {
            if (continuation instanceof ImageRetryContinuation) {
                frame = (ImageRetryContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new ImageRetryContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = ow.COROUTINE_SUSPENDED;
        int label = frame.label;
        HotEventFlow channel = this.eventChannel;
        reportError: {
            String imgUrl;
            if (label != 0) {
                if (label == 1) {
                    KotlinResults.b(result);
                    return WL0.a;
                }
                if (label != 2) {
                    if (label != 3) {
                        if (label != 4) {
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        KotlinResults.b(result);
                        MelvoRioApplication app = MelvoRioApplication.instance;
                        FirebaseEventLogger.logActionWithLabel(
                                ContextEventHelper.logEvent("", "", MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST),
                                AnalyticsEvent.AI_AVATAR,
                                StringDecoder.decode("", "")
                        );
                        return WL0.a;
                    }
                    KotlinResults.b(result);
                    return WL0.a;
                }
                imgUrl = frame.imageUrl;
                response = frame.response;
                CoroutineScopeAlias savedScope = frame.scope;
                KotlinResults.b(result);
                scope = savedScope;
            } else {
                KotlinResults.b(result);
                // A status matching this decoded value gives error 1030 before the reply data is
                // read.
                if (StringDecoder.decode("", "").equals(response.status)) {
                    MelvoRioApplication app = MelvoRioApplication.instance;
                    FirebaseEventLogger.logActionWithLabel(
                            ContextEventHelper.logEvent("", "", MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR),
                            AnalyticsEvent.AI_AVATAR_REQUEST,
                            StringDecoder.decode("", "")
                    );
                    if (!ScopeActiveCheck.c(scope)) {
                        return WL0.a;
                    }
                    ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
                    frame.label = 1;
                    if (channel.a(errorEvent, frame) == suspended) {
                        return suspended;
                    }
                    return WL0.a;
                }
                // A status that is neither of the two decoded values goes straight to the error
                // report.
                if (!StringDecoder.decode("", "").equals(response.status)) {
                    break reportError;
                }
                MelvoRioApplication app = MelvoRioApplication.instance;
                FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST, StringDecoder.decode("", ""));
                CommonDataResult2.DataBean data = response.data;
                // data.url is read directly, and null data gives a null URL instead of an
                // exception.
                if (data != null) {
                    imgUrl = data.url;
                } else {
                    imgUrl = null;
                }
                // Reset here so the download started below begins with a fresh budget of 30
                // attempts.
                this.retryCount = 0;
                if (!ScopeActiveCheck.c(scope)) {
                    logFailure();
                    return WL0.a;
                }
                TransportAdapter.logWithPrefix("onResponse: imgUrl = ", imgUrl, StringDecoder.decode("", ""));
                CommonDataResult2.DataBean resultData = response.data;
                // resultUrl takes the reply's taskId, or null when the reply has no data.
                this.resultUrl = resultData != null ? resultData.taskId : null;
                int newProgress = this.progress = RandomUtils.nextInt(60, 70);
                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                frame.scope = scope;
                frame.response = response;
                frame.imageUrl = imgUrl;
                frame.label = 2;
                if (channel.a(progressEvent, frame) == suspended) {
                    return suspended;
                }
            }
            MelvoRioApplication app1 = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST, StringDecoder.decode("", ""));
            // An empty URL skips the download and falls through to error 1029 after the block.
            if (!TextUtils.isEmpty(imgUrl)) {
                frame.scope = null;
                frame.response = null;
                frame.imageUrl = null;
                frame.label = 3;
                if (downloadAvatar(scope, imgUrl, this.cache2, 5000L, frame) == suspended) {
                    return suspended;
                }
                return WL0.a;
            }
        }
        String str = "onResponse: error data = " + response;
        Logger2.log(AiAvatarViewModel.TAG, str);
        if (!ScopeActiveCheck.c(scope)) {
            return WL0.a;
        }
        // The status from the reply is appended to the error text shown on the screen.
        ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, MessageFormatter.concat("request error:", response.status));
        frame.scope = null;
        frame.response = null;
        frame.imageUrl = null;
        frame.label = 4;
        if (channel.a(errorEvent, frame) == suspended) {
            return suspended;
        }
        MelvoRioApplication app = MelvoRioApplication.instance;
        FirebaseEventLogger.logActionWithLabel(
                ContextEventHelper.logEvent("", "", MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST),
                AnalyticsEvent.AI_AVATAR,
                StringDecoder.decode("", "")
        );
        return WL0.a;
    }

    /**
     * Logs the AI_AVATAR event and launches FailureReportContinuation on the scope from e0.g, with
     * a context built by CoroutineContextJoin.e from fE.b twice. It does not suspend, so callers
     * run it on cancellation and return at once.
     */
    public final void logFailure() {
        MelvoRioApplication app = MelvoRioApplication.instance;
        FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR, StringDecoder.decode("", ""));
        CoroutineScopeAlias viewModelScope = e0.g(this);
        CoroutineDispatcher dispatcher = fE.b;
        CoroutineStarters.n(viewModelScope, CoroutineContextJoin.e(dispatcher, dispatcher), new FailureReportContinuation(this, null), 2);
    }

    // 上传原图到云存储，成功后发起服务端处理
    public final Object uploadImage(CoroutineScopeAlias scope, UploadStorage storage, int taskType, kotlin.coroutines.Continuation continuation) {
        // Uploads the local source photo to a new dated path under melvorio_new_avatar/upload/ in
        // the given storage and waits up to 60 seconds. On success it records the remote path in
        // task and, while uploadPending is set, calls requestServerProcess with taskType. A
        // refused upload or an Exception leads to finishUpload and failure logging, and a
        // cancellation only starts logFailure. The file stream is closed on the success, refused,
        // cancelled and failed paths.
        try {
            AvatarManager manager = cache2;
            // Same rule for resuming or creating a frame, using UploadContinuation.
            UploadContinuation frame;
            frameReady: {
                if (continuation instanceof UploadContinuation) {
                    frame = (UploadContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break frameReady;
                    }
                }
                frame = new UploadContinuation(this, continuation);
            }
            Object result = frame.result;
            Object suspended = ow.COROUTINE_SUSPENDED;
            int label = frame.label;
            // closeable tracks the stream on the failure paths that must close it before leaving.
            Closeable closeable = null;
            // Exit points: done returns normally, closeFailed prints a close error, fatal and
            // fatalWithStream close the stream and rethrow, and reportFailure logs and records an
            // exception. uploadFailed handles an Exception, closeStream closes the stream after
            // success, and rejected logs a refused upload.
            done: {
                Throwable closeError;
                closeFailed: {
                    Throwable fatalError;
                    fatal: {
                        Throwable error;
                        fatalWithStream: {
                            fatalInner: {
                                reportFailure: {
                                    FileInputStream stream;
                                    CoroutineScopeAlias activeScope;
                                    Throwable uploadError;
                                    uploadFailed: {
                                        closeStream: {
                                            uploadErrorInner: {
                                                rejected: {
                                                    UploadStorage activeStorage;
                                                    // Resume points: label 1 after the first progress
                                                    // event, 2 after requestServerProcess, 3 after
                                                    // finishUpload for a refused upload, and 4 after
                                                    // finishUpload for a failed one.
                                                    if (label != 0) {
                                                        if (label != 1) {
                                                            if (label != 2) {
                                                                if (label != 3) {
                                                                    if (label != 4) {
                                                                        throw new IllegalStateException(StringDecoder.decode("", ""));
                                                                    }
                                                                    // At label 4 the stream was saved in scopeOrStream,
                                                                    // because resource was cleared for that call.
                                                                    closeable = (FileInputStream) frame.scopeOrStream;
                                                                    try {
                                                                        KotlinResults.b(result);
                                                                        break reportFailure;
                                                                    } catch (Throwable t) {
                                                                        error = t;
                                                                        break fatalInner;
                                                                    }
                                                                }
                                                                // Label 3 restores the stream and scope, then goes
                                                                // to the logging for a refused upload.
                                                                stream = (FileInputStream) frame.resource;
                                                                activeScope = (CoroutineScopeAlias) frame.scopeOrStream;
                                                                try {
                                                                    try {
                                                                        KotlinResults.b(result);
                                                                        break rejected;
                                                                    } catch (Exception ex) {
                                                                        uploadError = ex;
                                                                        break uploadErrorInner;
                                                                    }
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    closeable = stream;
                                                                    break fatalWithStream;
                                                                }
                                                            }
                                                            // Label 2 means the server request has returned, so
                                                            // the only step left is closing the stream.
                                                            stream = (FileInputStream) frame.resource;
                                                            activeScope = (CoroutineScopeAlias) frame.scopeOrStream;
                                                            try {
                                                                try {
                                                                    KotlinResults.b(result);
                                                                    break closeStream;
                                                                } catch (Exception ex) {
                                                                    uploadError = ex;
                                                                    break uploadErrorInner;
                                                                }
                                                            } catch (Throwable t) {
                                                                error = t;
                                                                closeable = stream;
                                                                break fatalWithStream;
                                                            }
                                                        }
                                                        // Label 1 restores the taskType, storage and scope
                                                        // that were saved before the progress emit.
                                                        taskType = frame.taskType;
                                                        activeStorage = (UploadStorage) frame.resource;
                                                        activeScope = (CoroutineScopeAlias) frame.scopeOrStream;
                                                        KotlinResults.b(result);
                                                    } else {
                                                        KotlinResults.b(result);
                                                        // If the scope has ended, the upload stops before
                                                        // any progress or file work.
                                                        if (!ScopeActiveCheck.c(scope)) {
                                                            return WL0.a;
                                                        }
                                                        // Upload progress band: 15 to 35.
                                                        int newProgress = this.progress = RandomUtils.nextInt(15, 35);
                                                        HotEventFlow channel = this.eventChannel;
                                                        ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                                                        activeScope = scope;
                                                        frame.scopeOrStream = scope;
                                                        activeStorage = storage;
                                                        frame.resource = storage;
                                                        frame.taskType = taskType;
                                                        frame.label = 1;
                                                        if (channel.a(progressEvent, frame) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                                    Context context = MelvoRioApplication.ContextHolder.getContext();
                                                    AnalyticsEvent requestEvent = AnalyticsEvent.AI_AVATAR_REQUEST;
                                                    FirebaseEventLogger.logActionWithLabel(ContextEventHelper.logEvent("", "", context, requestEvent), requestEvent,
                                                            StringDecoder.decode("", ""));
                                                    // The remote name is a date folder formatted by
                                                    // DateFormatter plus a random UUID and .jpg, so each
                                                    // upload gets its own file name.
                                                    AvatarStorageRef rootReference = activeStorage.c();
                                                    StringDecoder.decode("", "");
                                                    String remotePath = "melvorio_new_avatar/upload/"
                                                            + DateFormatter.format(DateFormatter.fromMillis(System.currentTimeMillis()),
                                                            StringDecoder.decode("", ""),
                                                            StringDecoder.decode("", ""),
                                                            StringDecoder.decode("", "")) + "/" + UUID.randomUUID()
                                                            + ".jpg";
                                                    AvatarStorageRef fileReference = rootReference.a(remotePath);
                                                    StringDecoder.decode("", "");
                                                    streamFailed: {
                                                        String localPath;
                                                        File file;
                                                        fileReady: {
                                                            // 本地文件不存在或为空时先重新保存
                                                            needsSave: {
                                                                try {
                                                                    try {
                                                                        // The upload path is read before the existence
                                                                        // check; a missing file breaks out of needsSave to
                                                                        // the save step below.
                                                                        localPath = manager.getUploadPath();
                                                                        file = new File(localPath);
                                                                        if (!file.exists()) {
                                                                            break needsSave;
                                                                        }
                                                                    } catch (Exception ex) {
                                                                        uploadError = ex;
                                                                        stream = null;
                                                                        break uploadFailed;
                                                                    } catch (Throwable t) {
                                                                        fatalError = t;
                                                                        break fatal;
                                                                    }
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    break fatalInner;
                                                                }
                                                                stream = null;
                                                                try {
                                                                    long length;
                                                                    try {
                                                                        // A file that exists but has zero bytes is saved
                                                                        // again too. Length 0 is the only case that falls
                                                                        // through to the save.
                                                                        length = file.length();
                                                                    } catch (Exception ex) {
                                                                        uploadError = ex;
                                                                        break streamFailed;
                                                                    }
                                                                    if (length != 0L) {
                                                                        break fileReady;
                                                                    }
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    break fatalInner;
                                                                }
                                                            }
                                                            try {
                                                                try {
                                                                    // cache2's bitmap is cast to Bitmap and written out,
                                                                    // and the path is read again after the save.
                                                                    manager.saveBitmap((Bitmap) manager.bitmap);
                                                                    localPath = manager.getUploadPath();
                                                                    file = new File(localPath);
                                                                } catch (Exception ex) {
                                                                    uploadError = ex;
                                                                    stream = null;
                                                                    break uploadFailed;
                                                                } catch (Throwable t) {
                                                                    fatalError = t;
                                                                    break fatal;
                                                                }
                                                            } catch (Throwable t) {
                                                                error = t;
                                                                break fatalInner;
                                                            }
                                                        }
                                                        try {
                                                            try {
                                                                // Opening the stream can throw
                                                                // FileNotFoundException, which is handled as an
                                                                // ordinary upload failure with no stream to close.
                                                                stream = new FileInputStream(file);
                                                            } catch (Exception ex) {
                                                                uploadError = ex;
                                                                stream = null;
                                                                break uploadFailed;
                                                            } catch (Throwable t) {
                                                                fatalError = t;
                                                                break fatal;
                                                            }
                                                            try {
                                                                try {
                                                                    // Status 1 is recorded with the local path before
                                                                    // the wait, so task exists while the upload runs,
                                                                    // and any earlier remote path is cleared.
                                                                    StreamUploadTask uploadTask = fileReference.c(stream);
                                                                    StringDecoder.decode("", "");
                                                                    setTaskState(1, localPath, null);
                                                                    // The wait lasts at most 60 seconds. A null
                                                                    // snapshot, or a snapshot whose b is null, counts as
                                                                    // a refused upload rather than an exception.
                                                                    StreamUploadTask.b snapshot = (StreamUploadTask.b) StorageTaskWaits.b(uploadTask, 60L, TimeUnit.SECONDS);
                                                                    if (snapshot != null && snapshot.b != null) {
                                                                        // Status 2 stores remotePath as mOrgImgUrl, which
                                                                        // requestServerProcess then sends as the image
                                                                        // parameter.
                                                                        setTaskState(2, localPath, remotePath);
                                                                        // When uploadPending is false the server request is
                                                                        // skipped, and the method only closes the stream.
                                                                        if (uploadPending.get()) {
                                                                            frame.scopeOrStream = activeScope;
                                                                            frame.resource = stream;
                                                                            frame.label = 2;
                                                                            if (requestServerProcess(activeScope, taskType, frame) == suspended) {
                                                                                return suspended;
                                                                            }
                                                                        }
                                                                        break closeStream;
                                                                    }
                                                                    // Refused upload: status 0 and the remote path are
                                                                    // cleared before finishUpload, which emits error
                                                                    // 1031 only if uploadPending is still set.
                                                                    setTaskState(0, localPath, null);
                                                                    frame.scopeOrStream = activeScope;
                                                                    frame.resource = stream;
                                                                    frame.label = 3;
                                                                    if (finishUpload(activeScope, frame) == suspended) {
                                                                        return suspended;
                                                                    }
                                                                    break rejected;
                                                                } catch (Exception ex) {
                                                                    uploadError = ex;
                                                                }
                                                            } catch (Throwable t) {
                                                                error = t;
                                                                closeable = stream;
                                                                break fatalWithStream;
                                                            }
                                                        } catch (Throwable t) {
                                                            error = t;
                                                            break fatalInner;
                                                        }
                                                    }
                                                    break uploadFailed;
                                                }
                                                // The refused upload has been handled: both events
                                                // are logged and the stream is then closed.
                                                try {
                                                    try {
                                                        try {
                                                            MelvoRioApplication app = MelvoRioApplication.instance;
                                                            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST,
                                                                    StringDecoder.decode("", ""));
                                                            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR,
                                                                    StringDecoder.decode("", ""));
                                                            break closeStream;
                                                        } catch (Exception ex) {
                                                            uploadError = ex;
                                                        }
                                                    } catch (Throwable t) {
                                                        error = t;
                                                        closeable = stream;
                                                        break fatalWithStream;
                                                    }
                                                } catch (Throwable t) {
                                                    error = t;
                                                    break fatalInner;
                                                }
                                            }
                                            break uploadFailed;
                                        }
                                        // stream is null when the file could not be opened. A
                                        // close error goes to closeFailed and is only printed.
                                        if (stream != null) {
                                            try {
                                                stream.close();
                                            } catch (IOException ex) {
                                                closeError = ex;
                                                break closeFailed;
                                            }
                                        }
                                        break done;
                                    }
                                    Object cancelledResult;
                                    cancelled: {
                                        Object finishResult;
                                        try {
                                            // A cancellation skips finishUpload and the exception
                                            // record, but the stream is still closed before
                                            // returning.
                                            if (uploadError instanceof CancellationException) {
                                                logFailure();
                                                cancelledResult = WL0.a;
                                                break cancelled;
                                            }
                                            // For other exceptions the message is logged, status 0
                                            // is set with no remote path, and finishUpload decides
                                            // whether error 1031 is emitted.
                                            Logger2.log(AiAvatarViewModel.TAG, "UploadFile Exception: " + uploadError.getMessage());
                                            setTaskState(0, null, null);
                                            // The stream goes into scopeOrStream so a resume at
                                            // label 4 can close it. The scope is passed directly
                                            // to finishUpload and is not kept in the frame.
                                            frame.scopeOrStream = stream;
                                            frame.resource = null;
                                            frame.label = 4;
                                            finishResult = finishUpload(activeScope, frame);
                                        } catch (Throwable t) {
                                            error = t;
                                            closeable = stream;
                                            break fatalWithStream;
                                        }
                                        if (finishResult == suspended) {
                                            return suspended;
                                        }
                                        closeable = stream;
                                        break reportFailure;
                                    }
                                    if (stream != null) {
                                        try {
                                            stream.close();
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                    return cancelledResult;
                                }
                                try {
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST, StringDecoder.decode("", ""));
                                    FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR, StringDecoder.decode("", ""));
                                    // A new IllegalStateException is passed to
                                    // AppUtils.recordException, so the failure is recorded even
                                    // though nothing is thrown to the caller.
                                    AppUtils.recordException(new IllegalStateException(StringDecoder.decode("", "")));
                                    if (closeable == null) {
                                        break done;
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break fatalInner;
                                }
                                try {
                                    closeable.close();
                                    break done;
                                } catch (IOException ex) {
                                    closeError = ex;
                                    break closeFailed;
                                }
                            }
                        }
                        // Both fatal routes meet here: the stream is closed if it is known, and
                        // the throwable is rethrown unchanged.
                        fatalError = error;
                    }
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                    throw fatalError;
                }
                closeError.printStackTrace();
            }
            return WL0.a;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method even though it declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Emits error 1031 once for each time uploadPending is set. The flag is cleared before the
     * scope check, so a call made after the scope has ended still clears it. When the emit
     * suspends, the marker is returned so uploadImage resumes at the label it saved.
     */
    public final Object finishUpload(CoroutineScopeAlias scope, UploadContinuation continuation) {
        AtomicBoolean pending = this.uploadPending;
        if (pending.get()) {
            pending.set(false);
            if (!ScopeActiveCheck.c(scope)) {
                return WL0.a;
            }
            Object sendResult = this.eventChannel.a(new ViewEvent.ErrorEvent(1031, 2), continuation);
            if (sendResult == ow.COROUTINE_SUSPENDED) {
                return sendResult;
            }
            return WL0.a;
        }
        return WL0.a;
    }

    // 核心接口请求方法
    public final Object requestServerProcess(CoroutineScopeAlias scope, int taskType, ContinuationImplAlias continuation) {
        // Sends the server request for the uploaded image. After a progress event in the 40–55
        // band it checks that task has a remote path and style is set, builds the parameter map
        // for taskType, and calls NetworkUtils.request. taskType 5 uses StatusRequest and
        // handleImageRetry, 20 uses ImageResultRequest and handleImageResponse, and any other
        // value uses ProcessRequest and handleAvatarResponse. Exceptions from the request or the
        // handlers become error 1029.
        RequestContinuation frame;
        frameReady: {
            // Same rule for resuming or creating a frame, using RequestContinuation.
            if (continuation instanceof RequestContinuation) {
                frame = (RequestContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new RequestContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = ow.COROUTINE_SUSPENDED;
        int label = frame.label;
        HotEventFlow channel = this.eventChannel;
        // Exit points: progressSent builds and sends the request; statusResponse, imageResponse
        // and processResponse hand the reply to its handler; failed reports an exception;
        // failureReported logs after error 1029; and done returns.
        done: {
            failureReported: {
                CoroutineScopeAlias activeScope;
                Throwable error;
                failed: {
                    processResponse: {
                        imageResponse: {
                            statusResponse: {
                                progressSent: {
                                    // Resume points: label 1 after progress, 2 after the
                                    // missing-input error, 3, 5 and 7 after the request for
                                    // taskType 20, 5 and other values, 4, 6 and 8 after the
                                    // matching handler, and 9 after the exception error.
                                    switch (label) {
                                        case 0:
                                            {
                                                KotlinResults.b(result);
                                                // If the scope has ended, the method stops before
                                                // emitting progress or sending anything.
                                                if (!ScopeActiveCheck.c(scope)) {
                                                    return WL0.a;
                                                }
                                                int newProgress = this.progress = RandomUtils.nextInt(40, 55);
                                                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                                                activeScope = scope;
                                                frame.scope = scope;
                                                frame.taskType = taskType;
                                                frame.label = 1;
                                                if (channel.a(progressEvent, frame) == suspended) {
                                                    return suspended;
                                                }
                                                break progressSent;
                                            }
                                        case 1:
                                            taskType = frame.taskType;
                                            activeScope = frame.scope;
                                            KotlinResults.b(result);
                                            break progressSent;
                                        case 2:
                                            KotlinResults.b(result);
                                            return WL0.a;
                                        case 3:
                                            activeScope = frame.scope;
                                            try {
                                                KotlinResults.b(result);
                                                break imageResponse;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break failed;
                                            }
                                        case 4:
                                            activeScope = frame.scope;
                                            // Labels 4, 6 and 8 share the step after the switch.
                                            // It passes the handler's result through
                                            // KotlinResults.b and ends the method, sending any
                                            // Exception it throws to failed.
                                            break;
                                        case 5:
                                            activeScope = frame.scope;
                                            try {
                                                KotlinResults.b(result);
                                                break statusResponse;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break failed;
                                            }
                                        case 6:
                                            activeScope = frame.scope;
                                            break;
                                        case 7:
                                            activeScope = frame.scope;
                                            try {
                                                KotlinResults.b(result);
                                                break processResponse;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break failed;
                                            }
                                        case 8:
                                            activeScope = frame.scope;
                                            break;
                                        case 9:
                                            KotlinResults.b(result);
                                            break failureReported;
                                        default:
                                            throw new IllegalStateException(StringDecoder.decode("", ""));
                                    }
                                    try {
                                        KotlinResults.b(result);
                                        break done;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                }
                                MelvoRioApplication app = MelvoRioApplication.instance;
                                Context context = MelvoRioApplication.ContextHolder.getContext();
                                AnalyticsEvent requestEvent = AnalyticsEvent.AI_AVATAR_REQUEST;
                                FirebaseEventLogger.logActionWithLabel(ContextEventHelper.logEvent("", "", context, requestEvent), requestEvent,
                                        StringDecoder.decode("", ""));
                                UploadStatusBean uploadTask = this.task;
                                String orgImgUrl;
                                if (uploadTask != null) {
                                    orgImgUrl = uploadTask.mOrgImgUrl;
                                } else {
                                    orgImgUrl = null;
                                }
                                // Both the remote image path and the style must be non-empty.
                                // Otherwise error 1029 is emitted and no request is sent.
                                if (orgImgUrl == null || orgImgUrl.length() == 0 || this.style.length() == 0) {
                                    ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, StringDecoder.decode("", ""));
                                    frame.scope = null;
                                    frame.label = 2;
                                    if (channel.a(errorEvent, frame) == suspended) {
                                        return suspended;
                                    }
                                    return WL0.a;
                                }
                                Map parameters;
                                // The parameter keys are decoded strings. taskType 5 and 20 send
                                // image, style and client info; every other taskType also sends
                                // the style data's ratio, which is null when avatarData is null.
                                if (taskType != 5) {
                                    if (taskType != 20) {
                                        String imageKey = StringDecoder.decode("", "");
                                        UploadStatusBean currentTask = this.task;
                                        String imageValue = currentTask != null ? currentTask.mOrgImgUrl : null;
                                        PairOfValues imagePair = new PairOfValues<>(imageKey, imageValue);
                                        String styleKey = StringDecoder.decode("", "");
                                        String currentStyle = this.style;
                                        PairOfValues stylePair = new PairOfValues<>(styleKey, currentStyle);
                                        String ratioKey = StringDecoder.decode("", "");
                                        AiAvatarResultBean currentData = this.avatarData;
                                        String ratio = currentData != null ? currentData.ratio : null;
                                        PairOfValues[] pairs = new PairOfValues[4];
                                        pairs[0] = imagePair;
                                        pairs[1] = stylePair;
                                        pairs[2] = new PairOfValues<>(ratioKey, ratio);
                                        String clientKey = StringDecoder.decode("", "");
                                        String clientInfo = AppConfig.clientInfo;
                                        pairs[3] = new PairOfValues<>(clientKey, clientInfo);
                                        parameters = PairMaps.u(pairs);
                                    } else {
                                        String imageKey = StringDecoder.decode("", "");
                                        UploadStatusBean currentTask = this.task;
                                        String imageValue = currentTask != null ? currentTask.mOrgImgUrl : null;
                                        PairOfValues[] pairs = new PairOfValues[3];
                                        pairs[0] = new PairOfValues<>(imageKey, imageValue);
                                        String styleKey = StringDecoder.decode("", "");
                                        String currentStyle = this.style;
                                        pairs[1] = new PairOfValues<>(styleKey, currentStyle);
                                        String clientKey = StringDecoder.decode("", "");
                                        String clientInfo = AppConfig.clientInfo;
                                        pairs[2] = new PairOfValues<>(clientKey, clientInfo);
                                        parameters = PairMaps.u(pairs);
                                    }
                                } else {
                                    String imageKey = StringDecoder.decode("", "");
                                    UploadStatusBean currentTask = this.task;
                                    String imageValue = currentTask != null ? currentTask.mOrgImgUrl : null;
                                    PairOfValues[] pairs = new PairOfValues[3];
                                    pairs[0] = new PairOfValues<>(imageKey, imageValue);
                                    String styleKey = StringDecoder.decode("", "");
                                    String currentStyle = this.style;
                                    pairs[1] = new PairOfValues<>(styleKey, currentStyle);
                                    String clientKey = StringDecoder.decode("", "");
                                    String clientInfo = AppConfig.clientInfo;
                                    pairs[2] = new PairOfValues<>(clientKey, clientInfo);
                                    parameters = PairMaps.u(pairs);
                                }
                                try {
                                    // The full parameter map is logged before sending.
                                    Logger2.log(StringDecoder.decode("", ""),
                                            "requestServerProcess params:" + parameters);
                                    // The same taskType split as for the parameters, so each
                                    // request type is sent with its matching map.
                                    if (taskType != 5) {
                                        if (taskType != 20) {
                                            String endpoint = StringDecoder.decode("", "");
                                            ProcessRequest covertClass = ProcessRequest.INSTANCE;
                                            frame.scope = activeScope;
                                            frame.label = 7;
                                            result = NetworkUtils.request(endpoint, parameters, covertClass, frame);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break processResponse;
                                        }
                                        String endpoint = StringDecoder.decode("", "");
                                        ImageResultRequest covertClass = ImageResultRequest.INSTANCE;
                                        frame.scope = activeScope;
                                        frame.label = 3;
                                        result = NetworkUtils.request(endpoint, parameters, covertClass, frame);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break imageResponse;
                                    }
                                    String endpoint = StringDecoder.decode("", "");
                                    StatusRequest covertClass = StatusRequest.INSTANCE;
                                    frame.scope = activeScope;
                                    frame.label = 5;
                                    result = NetworkUtils.request(endpoint, parameters, covertClass, frame);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                            try {
                                // The StatusRequest reply is cast to CommonDataResult2. A wrong
                                // type throws ClassCastException and is reported like a failed
                                // request.
                                CommonDataResult2 cs = (CommonDataResult2) result;
                                frame.scope = activeScope;
                                frame.label = 6;
                                if (handleImageRetry(activeScope, cs, frame) == suspended) {
                                    return suspended;
                                }
                                break done;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                        }
                        try {
                            // The ImageResultRequest reply is cast to CommonDataResult2 and handed
                            // to handleImageResponse, which also gets the scope.
                            CommonDataResult2 cs = (CommonDataResult2) result;
                            frame.scope = activeScope;
                            frame.label = 4;
                            if (handleImageResponse(activeScope, cs, frame) == suspended) {
                                return suspended;
                            }
                            break done;
                        } catch (Exception ex) {
                            error = ex;
                            break failed;
                        }
                    }
                    try {
                        // The ProcessRequest reply is cast to CommonDataResult. An empty urls list
                        // in it throws inside the handler and comes back to the catch here.
                        CommonDataResult ah = (CommonDataResult) result;
                        frame.scope = activeScope;
                        frame.label = 8;
                        if (handleAvatarResponse(activeScope, ah, frame) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
                // A cancellation starts the failure report and ends the method without an error
                // event.
                if (error instanceof CancellationException) {
                    logFailure();
                    return WL0.a;
                }
                // Only timeouts, JSON parse errors and connection failures are reported with the
                // upload path; a decoded text replaces a null message.
                if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
                    String message = error.getMessage();
                    String detail = "request exception: "
                            .concat(message == null ? StringDecoder.decode("", "") : message);
                    String action = StringDecoder.decode("", "");
                    UploadStatusBean currentTask = this.task;
                    String uploadId;
                    if (currentTask == null || (uploadId = currentTask.mOrgImgUrl) == null) {
                        uploadId = "";
                    }
                    AnalyticsLogger.report(action, uploadId, "", detail);
                }
                error.printStackTrace();
                // Every other exception is still printed and, while the scope is active, shown as
                // error 1029 with the exception's message.
                if (!ScopeActiveCheck.c(activeScope)) {
                    return WL0.a;
                }
                ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, MessageFormatter.concat("request error:", error.getMessage()));
                frame.scope = null;
                frame.label = 9;
                if (channel.a(errorEvent, frame) == suspended) {
                    return suspended;
                }
            }
            // After error 1029, the request event is logged before returning.
            MelvoRioApplication app = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AVATAR_REQUEST, StringDecoder.decode("", ""));
        }
        return WL0.a;
    }

    /**
     * Sets progress back to 100 and emits it, returning the COROUTINE_SUSPENDED marker when the
     * emit suspends.
     */
    public final Object resetProgress(ContinuationAlias<? super WL0> continuation) {
        // 将内部进度数值重置为初始值
        this.progress = 100;
        // 通过事件通道发送进度更新
        Object v = this.eventChannel.a(
                new ViewEvent.ProgressEvent(this.progress),
                (kotlin.coroutines.Continuation) continuation
        );
        if (v == ow.COROUTINE_SUSPENDED) {
            return v;
        }
        return WL0.a;
    }

    /**
     * Creates the upload record on first use with localPath, status and remote path. After that,
     * only status and remote path change and localPath is ignored. Example: after setTaskState(1,
     * p, null) and then setTaskState(2, q, r), the record keeps p and holds status 2 with r.
     */
    public final void setTaskState(int status, String localPath, String orgImgUrl) {
        UploadStatusBean uploadTaskBean = this.task;
        if (uploadTaskBean == null) {
            this.task = new UploadStatusBean(localPath, status, orgImgUrl);
            return;
        }
        uploadTaskBean.mUploadStatus = status;
        Intrinsics3.b(uploadTaskBean);
        uploadTaskBean.mOrgImgUrl = orgImgUrl;
    }

    /**
     * Throws the given throwable unchecked. The declared RuntimeException return type lets callers
     * write throw sneakyThrow(t), although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The edit screen's generate: the style it holds (ratio/key, style name, package, face flag in
     * the result bean's order) starts the avatar task on the given photo.
     */
    public static void generate(AiAvatarViewModel viewModel, String style, AvatarItem holder, Bitmap bitmap, int index) {
        // A new bean is built on every call, so values set on an earlier bean, such as cachedPath,
        // are not carried over.
        AiAvatarResultBean avatarData = new AiAvatarResultBean(holder.categoryKey, holder.title, holder.styleId, holder.isFeatured);
        startAvatarTask(viewModel, style, avatarData, bitmap, index);
    }
}
