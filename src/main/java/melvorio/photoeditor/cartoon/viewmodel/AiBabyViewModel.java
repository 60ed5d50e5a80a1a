/*
 * Runs an image-generation flow in four stages: upload the picked photos to cloud storage, post
 * their uploaded urls to a server, download the image the server returns, and save and deliver
 * that image, with progress, errors and analytics reported along the way. The suspending methods
 * are resumable step machines. Each one keeps its locals in a continuation object whose label
 * records the suspension point to resume from, and it returns the suspended marker whenever an
 * emit, delay or request suspends. uploadImages opens each local file and starts an upload.
 * requestBabyImage only proceeds once every entry in items has a non-empty mOrgImgUrl; it then
 * posts the urls and hands the returned image url to downloadWithRetry, which delays, downloads,
 * decodes and saves the image, retrying until retryCount reaches 30. View events go out on
 * eventChannel, while processBitmap uses resultChannel; progress, retryCount, needsRetry and
 * resultUrl are shared across these calls.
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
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
import unnamed.ApiService;
import unnamed.AppConfig;
import unnamed.BitmapLoader;
import unnamed.BitmapUtils;
import unnamed.BuildersKt;
import unnamed.CloseableViewModel;
import unnamed.CollectionsKt2;
import unnamed.CommonDataResult2;
import unnamed.Continuation2;
import unnamed.CoroutineActiveCheck;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DateFormatter;
import unnamed.Delay;
import unnamed.DispatcherHolder;
import unnamed.DownloadContinuation;
import unnamed.EditorSettings;
import unnamed.ErrorReporter;
import unnamed.FileEntry;
import unnamed.Flow3;
import unnamed.IndexFormatter;
import unnamed.Intrinsics;
import unnamed.IoDispatcher;
import unnamed.ItemFormatter;
import unnamed.LoadFileCoroutine;
import unnamed.LoadState;
import unnamed.Logger2;
import unnamed.MapFactory;
import unnamed.NetworkUtils;
import unnamed.NotifyFailureBlock;
import unnamed.ParamPair;
import kotlin.coroutines.Continuation;
import unnamed.Random2;
import unnamed.RecyclerViewBinding;
import unnamed.RequestBabyImageContinuation;
import unnamed.UploadStoragePath;
import unnamed.ResponseParser;
import okhttp3.ResponseBody;
import unnamed.ResultKt;
import unnamed.ValueHolder;
import unnamed.SharedInstances;
import unnamed.StoreUtils;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringFormatter2;
import unnamed.StringRef;
import unnamed.SuccessListenerAdapter;
import unnamed.TaskCompletionSource2;
import unnamed.Tasks;
import kotlin.Unit;
import unnamed.UploadCall;
import unnamed.UploadContinuation;
import unnamed.UploadFailureListener;
import unnamed.UploadProvider;
import unnamed.UploadSessionFactory;
import unnamed.UploadStatusBean;
import unnamed.AiBabyLoadAction;
import unnamed.ViewEvent;
import unnamed.ViewModelScopeKt;
import unnamed.ViewUtils;

public final class AiBabyViewModel extends CloseableViewModel {
    /**
     * Log tag for the debug lines written while handling responses, downloads and upload failures.
     */
    public static final String TAG = StringDecoder.decode("", "");

    public final EditorSettings repository;
    /**
     * Sent to the server as one of the four request parameters in requestBabyImage.
     */
    public String userId = StringDecoder.decode("", "");

    /**
     * Last percentage pushed as a ProgressEvent: 15 to 35 when uploading starts, 40 to 55 before
     * the server request, 60 to 70 after a successful response, 75 and up (capped at 99) while
     * downloads are retried, and 100 from finishProgress.
     */
    public int progress = 100;
    /**
     * Number of failed download attempts. It is reset to 0 when the server answers with the
     * success status, incremented on each failed download, and once it reaches 30
     * downloadWithRetry gives up instead of trying again.
     */
    public int retryCount;
    /**
     * Carries every view event: progress, the error codes 1028 to 1031 and the final image.
     * Emitting may suspend, so each caller passes the suspended marker up and resumes later.
     */
    public final Flow3 eventChannel = NetworkUtils.createSharedFlow(6);
    /**
     * The same flow under a second name, so observers of events see exactly what eventChannel
     * emits.
     */
    public final Flow3 events = eventChannel;
    /**
     * In the code shown, only processBitmap emits here, sending LoadState events rather than
     * ViewEvents.
     */
    public final Flow3 resultChannel = NetworkUtils.createSharedFlow(6);

    /**
     * One UploadStatusBean per picked photo, in the order of cache3's paths. setItem creates or
     * updates entries by index, and requestBabyImage reads only the first two urls.
     */
    public final ArrayList<UploadStatusBean> items = new ArrayList<>();

    /**
     * One-shot flag that is read and cleared in emitRetryErrorIfNeeded, so one setting produces at
     * most one 1031 error event.
     */
    public final AtomicBoolean needsRetry = new AtomicBoolean(false);

    /**
     * Source of the local paths to upload (getPaths) and a fallback path per index. The path of
     * file entry 0 is also where the downloaded result image is saved.
     */
    public final RecyclerViewBinding cache3 = new RecyclerViewBinding(0);

    public kotlinx.coroutines.Job pendingJob;

    /**
     * Holds the taskId of the last successful response, or null when that response had no data.
     */
    public String resultUrl;

    /**
     * The repository must not be null; processBitmap stores the scaled preview bitmap in it.
     */
    public AiBabyViewModel(EditorSettings repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, StringDecoder.decode("", ""));
        this.repository = repository;
    }

    /**
     * Scales the given bitmap to fit the app's content area, stores the scaled copy as the
     * repository preview and emits an ImageEvent on resultChannel. If the scaled bitmap fails the
     * validity check, it emits a MessageEvent instead and stores nothing.
     */
    public static final Object processBitmap(
        AiBabyViewModel p1,
        Bitmap p2,
        Continuation p3
    ) {
        Context context = MelvoRioApplication.Companion.getContext();

        Rect contentSize = ViewUtils.getContentSize(context);
        int width = contentSize.width();
        int height = contentSize.height();
        // The target size is derived from the content rect's width and height, so the preview
        // matches the visible area rather than the source resolution.
        Bitmap b = BitmapUtils.createPreviewBitmap(p2, BitmapUtils.fitSize(width, height));
        if (BitmapUtils.isBitmapValid(b)) {
            Intrinsics.checkNotNull(b);
            p1.repository.setPreviewBitmap(b);

            // The event carries the original unscaled bitmap p2, while the repository keeps only
            // the scaled preview b.
            Object emit = p1.resultChannel.emit(new LoadState.ImageEvent(p2), p3);

            // The suspended marker is passed back to the caller so the coroutine machinery can
            // resume it; otherwise the method finishes with Unit.
            if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emit;
            }
        } else {

            Object emit = p1.resultChannel.emit(
                new LoadState.MessageEvent(StringDecoder.decode("", "")),
                p3);

            if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emit;
            }

        }
        return Unit.INSTANCE;
    }

    /**
     * Posts the uploaded photo urls to the server and, on the success status, downloads the
     * generated image through downloadWithRetry. It emits progress at 40 to 55 and again at 60 to
     * 70. Missing urls, other statuses and exceptions each end in a 1029 or 1030 ErrorEvent, and a
     * cancellation calls notifyFailure instead. Every suspension sets ai.label first, so a resumed
     * call re-enters the matching case below.
     */
    public static final Object requestBabyImage(
        AiBabyViewModel p1,
        kotlinx.coroutines.CoroutineScope p2,
        kotlin.coroutines.Continuation p3
    ) {
        // Resume the suspended call if this continuation is ours, otherwise start a new one.
        RequestBabyImageContinuation ai;
        if (p3 instanceof RequestBabyImageContinuation
            && (((RequestBabyImageContinuation) p3).label & Integer.MIN_VALUE) != 0) {
            ai = (RequestBabyImageContinuation) p3;
            // Clearing the high bit restores the plain step number that was stored before
            // suspending, so the switch can pick the resume point.
            ai.label = ai.label - Integer.MIN_VALUE;
        } else {
            ai = new RequestBabyImageContinuation(p1, p3);
        }
        // On a resumed call, result holds the value delivered on resumption, for example the
        // parsed server response when resuming at label 3.
        Object result = ai.result;
        Object acoroutinesingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArrayList<UploadStatusBean> items = p1.items;
        Flow3 eventChannel = p1.eventChannel;
        kotlinx.coroutines.CoroutineScope scope = null;
        String imageUrl = null;
        Exception error = null;

        // Breaking out of a labelled block jumps to the code right after it: failure leads to
        // error handling at the end, download leads to the image download, processResponse leads
        // to response parsing, and checkItems leads to the url check.
        failure:
        {
            download:
            {
                processResponse:
                {
                    checkItems:
                    {
                        // Labels: 0 is a fresh start; 1 follows the first progress emit; 2 follows
                        // the missing-url error; 3 follows the server post; 4 follows the second
                        // progress emit; 5 follows the download; 6 and 7 follow status error
                        // emits; 8 follows the exception error emit.
                        switch (ai.label) {
                            case 0: {
                                ResultKt.throwOnFailure(result);
                                // A cancelled or inactive scope ends the call silently, before any
                                // progress is shown.
                                if (!CoroutineActiveCheck.isActive(p2)) {
                                    return Unit.INSTANCE;
                                }
                                p1.progress = Random2.between(40, 55);
                                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(p1.progress);
                                scope = p2;
                                ai.scope = p2;
                                // The label is set before the emit so that, if the emit suspends,
                                // the resumption lands in case 1 and goes on to the url check.
                                ai.label = 1;
                                if (eventChannel.emit(progressEvent, ai) == acoroutinesingleton) {
                                    return acoroutinesingleton;
                                }
                                break checkItems;
                            }
                            // Cases 1, 2 and 8 follow plain emits, and a failure there propagates
                            // to the caller. Cases 3 to 7 catch the failure and route it to the
                            // shared error handling after the failure block.
                            case 1:
                                scope = ai.scope;
                                ResultKt.throwOnFailure(result);
                                break checkItems;
                            case 2:
                                ResultKt.throwOnFailure(result);
                                return Unit.INSTANCE;
                            // Resumed with the server's parsed response, which is left in result
                            // for processResponse to read.
                            case 3:
                                scope = ai.scope;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                break processResponse;
                            // imageUrl was saved into the continuation before the second progress
                            // emit, so it is restored here for the download.
                            case 4:
                                imageUrl = ai.imageUrl;
                                scope = ai.scope;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                break download;
                            // These resume after the download or after a status error emit. Both
                            // end the call, unless the resumed result is a failure.
                            case 5:
                            case 6:
                            case 7:
                                scope = ai.scope;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                return Unit.INSTANCE;
                            case 8:
                                ResultKt.throwOnFailure(result);
                                return Unit.INSTANCE;
                            default:
                                throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                    }

                    // Every picked photo needs an uploaded url before the server can be asked.
                    missingUrl:
                    {
                        // An empty list, or any entry whose url is null or empty, jumps to the
                        // 1029 error below without contacting the server.
                        if (items.isEmpty()) {
                            break missingUrl;
                        }
                        for (UploadStatusBean item : items) {
                            String url = item.mOrgImgUrl;
                            if (url == null || url.length() == 0) {
                                break missingUrl;
                            }
                        }
                        // Only the first two entries are sent. With a single entry, the second url
                        // defaults to the empty string.
                        String firstKey = StringDecoder.decode("", "");
                        UploadStatusBean first = (UploadStatusBean) CollectionsKt2.getOrNull(0, items);
                        String firstUrl;
                        if (first == null || (firstUrl = first.mOrgImgUrl) == null) {
                            firstUrl = "";
                        }
                        ParamPair firstParam = new ParamPair<>(firstKey, firstUrl);
                        String secondKey = StringDecoder.decode("", "");
                        UploadStatusBean second = (UploadStatusBean) CollectionsKt2.getOrNull(1, items);
                        String secondUrl;
                        if (second == null || (secondUrl = second.mOrgImgUrl) == null) {
                            secondUrl = "";
                        }
                        // The four parameters are the first photo url, the second photo url,
                        // userId and AppConfig.clientInfo, built into a map for the post.
                        ParamPair[] params = new ParamPair[4];
                        params[0] = firstParam;
                        params[1] = new ParamPair<>(secondKey, secondUrl);
                        String userKey = StringDecoder.decode("", "");
                        params[2] = new ParamPair<>(userKey, p1.userId);
                        String clientKey = StringDecoder.decode("", "");
                        params[3] = new ParamPair<>(clientKey, AppConfig.clientInfo);
                        Map map = MapFactory.mapOf(params);
                        try {
                            Logger2.debug(StringDecoder.decode("", ""), "requestServerProcess params:" + map);
                            String requestUrl = StringDecoder.decode("", "");
                            ai.scope = scope;
                            ai.label = 3;
                            // Parsed with ResponseParser into a CommonDataResult2. The result
                            // either comes back directly or arrives later through case 3.
                            result = NetworkUtils.postDataAsync(requestUrl, map, ResponseParser.INSTANCE, ai);
                            if (result == acoroutinesingleton) {
                                return acoroutinesingleton;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                        break processResponse;
                    }

                    // Error 1029 is sent when a picked photo has no uploaded url yet. The scope is
                    // not needed after this emit, so it is cleared.
                    ViewEvent.ErrorEvent missingEvent = new ViewEvent.ErrorEvent(1029, StringDecoder.decode("", ""));
                    ai.scope = null;
                    ai.label = 2;
                    if (eventChannel.emit(missingEvent, ai) == acoroutinesingleton) {
                        return acoroutinesingleton;
                    }
                    return Unit.INSTANCE;
                }

                try {
                    CommonDataResult2 resultDataBean = (CommonDataResult2) result;
                    // A status equal to the first decoded value counts as success and continues to
                    // the data handling. A status equal to the second yields error 1030. Any other
                    // status is logged and yields 1029 carrying the raw status text.
                    if (!StringDecoder.decode("", "").equals(resultDataBean.status)) {
                        if (StringDecoder.decode("", "").equals(resultDataBean.status)) {
                            if (!CoroutineActiveCheck.isActive(scope)) {
                                return Unit.INSTANCE;
                            }
                            AnalyticsLogger.logEvent(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_BABY,
                                StringDecoder.decode("", ""));
                            ViewEvent.ErrorEvent errorEvent6 = new ViewEvent.ErrorEvent(
                                1030,
                                StringDecoder.decode("", ""));
                            ai.scope = scope;
                            ai.label = 6;
                            if (eventChannel.emit(errorEvent6, ai) == acoroutinesingleton) {
                                return acoroutinesingleton;
                            }
                            return Unit.INSTANCE;
                        }

                        Logger2.debug(TAG, "onResponse: error data = " + resultDataBean);
                        if (!CoroutineActiveCheck.isActive(scope)) {
                            return Unit.INSTANCE;
                        }
                        AnalyticsLogger.logEvent(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_BABY,
                            StringDecoder.decode("", ""));
                        ViewEvent.ErrorEvent errorEvent7 = new ViewEvent.ErrorEvent(
                            1029,
                            "request error:" + resultDataBean.status);
                        ai.scope = scope;
                        ai.label = 7;
                        if (eventChannel.emit(errorEvent7, ai) == acoroutinesingleton) {
                            return acoroutinesingleton;
                        }
                        return Unit.INSTANCE;
                    }

                    // A response without data leaves imageUrl null, and the download step then
                    // ends the call without any event.
                    CommonDataResult2.DataBean data = resultDataBean.data;
                    if (data != null) {
                        imageUrl = data.imgUrl;
                    } else {
                        imageUrl = null;
                    }
                    // Resetting here gives the following download its full budget of 30 failed
                    // attempts.
                    p1.retryCount = 0;
                    if (!CoroutineActiveCheck.isActive(scope)) {
                        // Unlike the other inactive-scope checks in this method, this one calls
                        // notifyFailure before returning.
                        p1.notifyFailure();
                        return Unit.INSTANCE;
                    }
                    Logger2.debug(StringDecoder.decode("", ""), "onResponse: imgUrl = " + imageUrl);
                    CommonDataResult2.DataBean taskData = resultDataBean.data;
                    // resultUrl takes the task id, not the image url that is downloaded below.
                    p1.resultUrl = taskData != null ? taskData.taskId : null;
                    p1.progress = Random2.between(60, 70);
                    ViewEvent.ProgressEvent progressEvent2 = new ViewEvent.ProgressEvent(p1.progress);
                    ai.scope = scope;
                    // The image url is stored across the suspension so that case 4 can pass it on
                    // to the download.
                    ai.imageUrl = imageUrl;
                    ai.label = 4;
                    if (eventChannel.emit(progressEvent2, ai) == acoroutinesingleton) {
                        return acoroutinesingleton;
                    }
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            }

            try {
                // An empty or null image url finishes silently; no error event is emitted.
                if (TextUtils.isEmpty(imageUrl)) {
                    return Unit.INSTANCE;
                }
                ai.scope = scope;
                ai.imageUrl = null;
                ai.label = 5;
                // The first download attempt waits 5000 ms. Later retries inside downloadWithRetry
                // wait 2000 ms.
                if (p1.downloadWithRetry(scope, imageUrl, 5000L, ai) == acoroutinesingleton) {
                    return acoroutinesingleton;
                }
            } catch (Exception e) {
                error = e;
                break failure;
            }
            return Unit.INSTANCE;
        }

        // A cancellation only triggers notifyFailure; no error event is emitted and nothing is
        // reported.
        if (error instanceof CancellationException) {
            p1.notifyFailure();
            return Unit.INSTANCE;
        }
        // Timeout, JSON and connection errors are also reported with the items joined through
        // ItemFormatter and the exception message. Every error type then gets the 1029 event
        // below.
        if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
            String message = error.getMessage();
            String detail = "request exception: ".concat(message == null ? StringDecoder.decode("", "") : message);
            String joined = CollectionsKt2.joinToString(items, StringDecoder.decode("", ""), null, null,
                new ItemFormatter(), 30);
            Analytics2.reportFailure(StringDecoder.decode("", ""), joined, "", detail);
        }
        error.printStackTrace();
        if (!CoroutineActiveCheck.isActive(scope)) {
            return Unit.INSTANCE;
        }
        ViewEvent.ErrorEvent errorEvent8 = new ViewEvent.ErrorEvent(
            1029,
            StringFormatter.concat("request error:", error.getMessage()));
        ai.scope = null;
        ai.imageUrl = null;
        ai.label = 8;
        if (eventChannel.emit(errorEvent8, ai) == acoroutinesingleton) {
            return acoroutinesingleton;
        }
        return Unit.INSTANCE;
    }

    /**
     * Waits p5 ms, downloads AppConfig.baseUrl plus p2, decodes the body into a bitmap and saves
     * it to cache3's entry 0 path, then emits an ImageEvent holding the bitmap and that path. Any
     * non-cancellation failure increments retryCount, emits a higher progress value and calls this
     * method again with a 2000 ms delay. On entry with retryCount at 30 or more, it emits error
     * 1028 and reports the failure instead of downloading.
     */
    public final Object downloadWithRetry(
        kotlinx.coroutines.CoroutineScope p1,
        String p2,
        long p5,
        kotlin.coroutines.Continuation p6
    ) {
        DownloadContinuation continuation;
        if (p6 instanceof DownloadContinuation
            && (((DownloadContinuation) p6).label & Integer.MIN_VALUE) != 0) {
            continuation = (DownloadContinuation) p6;
            continuation.label = continuation.label - Integer.MIN_VALUE;
        } else {
            continuation = new DownloadContinuation(this, p6);
        }
        Object result = continuation.result;
        Object acoroutinesingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        String url = p2;
        kotlinx.coroutines.CoroutineScope scope = null;
        Exception error = null;

        giveUp:
        {
            retry:
            {
                failed:
                {
                    decode:
                    {
                        switch (continuation.label) {
                            case 0: {
                                ResultKt.throwOnFailure(result);
                                // With the counter reset on a successful response, this allows up
                                // to 30 failed downloads before giving up.
                                if (retryCount < 30) {
                                    scope = p1;
                                    try {
                                        continuation.scope = p1;
                                        continuation.url = p2;
                                        continuation.label = 1;
                                        // The delay comes before every attempt, including the
                                        // first.
                                        if (Delay.delay(p5, continuation) == acoroutinesingleton) {
                                            return acoroutinesingleton;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    // This plain break leaves only the switch, so execution
                                    // continues at the download request after it.
                                    break;
                                }
                                if (!CoroutineActiveCheck.isActive(p1)) {
                                    return Unit.INSTANCE;
                                }
                                ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(
                                    1028,
                                    StringDecoder.decode("", ""));
                                // The url is parked in the scope slot during the emit, so case 6
                                // can read it back for the failure report.
                                continuation.scope = p2;
                                continuation.label = 6;
                                if (eventChannel.emit(errorEvent, continuation) == acoroutinesingleton) {
                                    return acoroutinesingleton;
                                }
                                break giveUp;
                            }
                            case 1:
                                url = continuation.url;
                                scope = (kotlinx.coroutines.CoroutineScope) continuation.scope;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                // The delay has elapsed, so the code falls through to the download
                                // request.
                                break;
                            case 2:
                                url = continuation.url;
                                scope = (kotlinx.coroutines.CoroutineScope) continuation.scope;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                // Resumed with the response body, which goes straight to decoding.
                                break decode;
                            case 3:
                                url = continuation.url;
                                scope = (kotlinx.coroutines.CoroutineScope) continuation.scope;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                return Unit.INSTANCE;
                            case 4:
                                url = continuation.url;
                                scope = (kotlinx.coroutines.CoroutineScope) continuation.scope;
                                ResultKt.throwOnFailure(result);
                                // Resumed after the retry progress emit, so the code goes on to
                                // the recursive retry.
                                break retry;
                            case 5:
                                ResultKt.throwOnFailure(result);
                                return Unit.INSTANCE;
                            case 6:
                                // The url was parked in the scope slot before the 1028 emit.
                                url = (String) continuation.scope;
                                ResultKt.throwOnFailure(result);
                                break giveUp;
                            default:
                                throw new IllegalStateException(StringDecoder.decode("", ""));
                        }

                        try {
                            ApiService apiService = StoreUtils.createApi(-1L);
                            String fullUrl = AppConfig.baseUrl + url;
                            continuation.scope = scope;
                            continuation.url = url;
                            continuation.label = 2;
                            // On success the result is a ResponseBody, obtained either directly or
                            // later through case 2.
                            result = apiService.download(fullUrl, continuation);
                            if (result == acoroutinesingleton) {
                                return acoroutinesingleton;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }

                    Bitmap bitmap;
                    try {
                        ResponseBody body = (ResponseBody) result;
                        BufferedInputStream stream = new BufferedInputStream(body.byteStream());
                        // BitmapFactory.decodeStream returns null when the bytes are not an image.
                        // Any exception in this block counts as a failed attempt and is retried.
                        bitmap = BitmapFactory.decodeStream(stream);
                        // The stream is closed right after decoding, and a failure to close is
                        // only printed, so it doesn't count as a failed download.
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Intrinsics.checkNotNull(bitmap);
                        // Each successful download overwrites the file at entry 0's path, and that
                        // path is sent with the ImageEvent.
                        BitmapLoader.saveBitmap(bitmap, ((FileEntry) ((SparseArray) cache3.fileEntries).get(0)).path);
                        // If the scope is gone after saving, the file stays on disk but no
                        // analytics or image event are sent.
                        if (!CoroutineActiveCheck.isActive(scope)) {
                            return Unit.INSTANCE;
                        }
                        AnalyticsLogger.logEvent(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_BABY,
                            StringDecoder.decode("", ""));
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    SparseArray entries = (SparseArray) cache3.fileEntries;
                    try {
                        Logger2.debug(TAG, "downloadAiBabyUrl: " + ((FileEntry) entries.get(0)).path);
                        ViewEvent.ImageEvent imageEvent = new ViewEvent.ImageEvent(bitmap,
                            ((FileEntry) entries.get(0)).path);
                        continuation.scope = scope;
                        continuation.url = url;
                        continuation.label = 3;
                        if (eventChannel.emit(imageEvent, continuation) == acoroutinesingleton) {
                            return acoroutinesingleton;
                        }
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        error = e;
                    }
                }

                // A cancellation ends the loop at once with notifyFailure; it neither counts as a
                // failure nor triggers a retry.
                if (error instanceof CancellationException) {
                    notifyFailure();
                    return Unit.INSTANCE;
                }
                error.printStackTrace();
                retryCount++;
                if (!CoroutineActiveCheck.isActive(scope)) {
                    return Unit.INSTANCE;
                }
                int count = retryCount;
                // For example, with retryCount 3 and a draw between 3 and 8, the value is 78 to
                // 83. Adding 75 pushes late retries past 99, which the min clamps to 99.
                this.progress = Math.min(99, Random2.between(count, count + 5) + 75);
                ViewEvent.ProgressEvent event = new ViewEvent.ProgressEvent(progress);
                continuation.scope = scope;
                continuation.url = url;
                // Label 4 makes the resumption after this emit continue at the retry call below.
                continuation.label = 4;
                if (eventChannel.emit(event, continuation) == acoroutinesingleton) {
                    return acoroutinesingleton;
                }
            }

            continuation.scope = null;
            continuation.url = null;
            continuation.label = 5;
            // Passing this call's continuation (label 5, high bit clear) makes the nested call
            // build its own DownloadContinuation, which resumes this one at case 5 when it
            // finishes.
            if (downloadWithRetry(scope, url, 2000L, continuation) == acoroutinesingleton) {
                return acoroutinesingleton;
            }
            return Unit.INSTANCE;
        }

        // This runs when retryCount was already 30 or more on entry. It logs analytics and reports
        // the failure with the items and the url, or "" when the url is null.
        AnalyticsLogger.logEvent(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_BABY,
            StringDecoder.decode("", ""));
        String joined = CollectionsKt2.joinToString(items, StringDecoder.decode("", ""), null, null,
            new IndexFormatter(0), 30);
        Analytics2.reportFailure(StringDecoder.decode("", ""), joined, url == null ? "" : url,
            StringDecoder.decode("", ""));
        return Unit.INSTANCE;
    }

    /**
     * Logs analytics, then launches NotifyFailureBlock in the view model's scope on the io
     * dispatcher and returns at once without waiting for it. It is called on cancellation and when
     * the scope is inactive after a successful response.
     */
    public final void notifyFailure() {
        Context ctx = MelvoRioApplication.Companion.getContext();
        AnalyticsLogger.logEvent(ctx, AnalyticsEvent.AI_BABY, StringDecoder.decode("", ""));

        kotlinx.coroutines.CoroutineScope scope = ViewModelScopeKt.viewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher b = DispatcherHolder.io;
        BuildersKt.launch(
            scope,
            StringFormatter2.combine(b, b),
            new NotifyFailureBlock(this, null),
            2);
    }

    /**
     * Starts a cloud upload for each local path from cache3 and registers success and failure
     * listeners on the combined upload task. Each file is opened through LoadFileCoroutine on the
     * io dispatcher, which is the only suspension inside the loop. Exceptions reset all items to
     * status 0 and may emit the 1031 retry error, then log analytics and report a failure; a
     * cancellation calls notifyFailure instead. Non-Exception throwables close the open stream and
     * are rethrown.
     */
    public final Object uploadImages(kotlinx.coroutines.CoroutineScope p, kotlin.coroutines.Continuation pv) {
        UploadContinuation continuation;
        if (pv instanceof UploadContinuation
            && (((UploadContinuation) pv).label & Integer.MIN_VALUE) != 0) {
            continuation = (UploadContinuation) pv;
            continuation.label = continuation.label - Integer.MIN_VALUE;
        } else {
            continuation = new UploadContinuation(this, pv);
        }
        Object result = continuation.result;
        Object acoroutinesingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlinx.coroutines.CoroutineScope scope = null;
        List uploadTasks = null;
        List remotePaths = null;
        List localPaths = null;
        UploadProvider uploadProvider = null;
        UploadStoragePath rootRef = null;
        UploadStoragePath childRef = null;
        Iterator iterator = null;
        FileInputStream stream = null;
        int index = 0;
        int nextIndex = 0;
        boolean resumed = false;
        Exception uploadError = null;
        Throwable fatalError = null;

        // closeAndThrow handles non-Exception throwables, reportFailure logs analytics after the
        // retry check, uploadFailed handles ordinary exceptions, and skipInit jumps straight into
        // the file loop when resuming after a file was opened.
        closeAndThrow:
        {
            reportFailure:
            {
                uploadFailed:
                {
                    skipInit:
                    {
                        // Labels: 0 is a fresh start; 1 follows the starting progress emit; 2
                        // follows opening a file on the io dispatcher; 3 follows
                        // emitRetryErrorIfNeeded.
                        switch (continuation.label) {
                            case 0: {
                                ResultKt.throwOnFailure(result);
                                if (!CoroutineActiveCheck.isActive(p)) {
                                    return Unit.INSTANCE;
                                }
                                uploadTasks = new ArrayList<>();
                                remotePaths = new ArrayList<>();
                                uploadProvider = UploadSessionFactory.create();
                                this.progress = Random2.between(15, 35);
                                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(this.progress);
                                scope = p;
                                continuation.scope = p;
                                continuation.uploadTasks = uploadTasks;
                                continuation.remotePaths = remotePaths;
                                continuation.uploader = uploadProvider;
                                continuation.label = 1;
                                if (eventChannel.emit(progressEvent, continuation) == acoroutinesingleton) {
                                    return acoroutinesingleton;
                                }
                                break;
                            }
                            case 1:
                                uploadProvider = (UploadProvider) continuation.uploader;
                                remotePaths = continuation.remotePaths;
                                uploadTasks = continuation.uploadTasks;
                                scope = (kotlinx.coroutines.CoroutineScope) continuation.scope;
                                ResultKt.throwOnFailure(result);
                                break;
                            case 2:
                                nextIndex = continuation.nextIndex;
                                childRef = continuation.childRef;
                                iterator = continuation.iterator;
                                stream = continuation.inputStream;
                                localPaths = continuation.localPaths;
                                // During the loop, the uploader slot holds the storage root
                                // reference instead of the provider that it held at label 1.
                                rootRef = (UploadStoragePath) continuation.uploader;
                                remotePaths = continuation.remotePaths;
                                uploadTasks = continuation.uploadTasks;
                                scope = (kotlinx.coroutines.CoroutineScope) continuation.scope;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    uploadError = e;
                                    break uploadFailed;
                                } catch (Throwable t) {
                                    fatalError = t;
                                    break closeAndThrow;
                                }
                                // With resumed set, the loop treats result as the freshly opened
                                // stream and starts its upload.
                                resumed = true;
                                break skipInit;
                            case 3:
                                // The stream was parked in the scope slot before label 3 so it can
                                // still be closed afterwards.
                                stream = (FileInputStream) continuation.scope;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Throwable t) {
                                    fatalError = t;
                                    break closeAndThrow;
                                }
                                break reportFailure;
                            default:
                                throw new IllegalStateException(StringDecoder.decode("", ""));
                        }

                        rootRef = uploadProvider.rootReference();
                        StringDecoder.decode("", "");
                        ArrayList list = cache3.getPaths();
                        localPaths = list;
                        stream = null;
                        try {
                            iterator = list.iterator();
                            // index counts the files handled, which selects the fallback path.
                            // nextIndex is saved across the suspension so the loop can advance
                            // after resuming.
                            index = 0;
                            stream = null;
                            resumed = false;
                        } catch (Exception e) {
                            uploadError = e;
                            break uploadFailed;
                        } catch (Throwable t) {
                            fatalError = t;
                            break closeAndThrow;
                        }
                    }

                    // Opens every picked photo (or its cached copy) and starts uploading it.
                    while (true) {
                        if (!resumed) {
                            try {
                                if (iterator.hasNext()) {
                                    nextIndex = index + 1;
                                    String path = (String) iterator.next();
                                    ValueHolder fileRef = new ValueHolder<>();
                                    File file = new File(path);
                                    fileRef.value = file;
                                    // A missing or zero-length file is replaced by cache3's
                                    // fallback file for the same index.
                                    if (!file.exists() || ((File) fileRef.value).length() == 0L) {
                                        fileRef.value = new File(cache3.getFallbackPath(index));
                                    }
                                    String day = DateFormatter.format(System.currentTimeMillis());
                                    String pattern = StringDecoder.decode("", "");
                                    // The formatted date becomes a folder, and a random UUID keeps
                                    // every upload name unique, giving paths like
                                    // melvorio_baby/upload/<date>/<uuid>.jpg.
                                    String remotePath = "melvorio_baby/upload/" + DateFormatter.replace(day, pattern,
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", "")) + "/"
                                        + UUID.randomUUID() + ".jpg";
                                    childRef = rootRef.child(remotePath);
                                    StringDecoder.decode("", "");
                                    // remotePaths, uploadTasks and localPaths stay in the same
                                    // order, which lets the listeners pair each local file with
                                    // its remote name.
                                    remotePaths.add(remotePath);
                                    kotlinx.coroutines.CoroutineDispatcher io = DispatcherHolder.io;
                                    LoadFileCoroutine loadFile = new LoadFileCoroutine(fileRef, null);
                                    continuation.scope = scope;
                                    continuation.uploadTasks = uploadTasks;
                                    continuation.remotePaths = remotePaths;
                                    continuation.uploader = rootRef;
                                    continuation.localPaths = localPaths;
                                    continuation.inputStream = stream;
                                    continuation.iterator = iterator;
                                    continuation.childRef = childRef;
                                    continuation.nextIndex = nextIndex;
                                    continuation.label = 2;
                                    // The io-dispatcher block opens the file. A direct return puts
                                    // the FileInputStream in result; otherwise it arrives through
                                    // case 2.
                                    result = BuildersKt.withContext(io, loadFile, continuation);
                                    if (result == acoroutinesingleton) {
                                        return acoroutinesingleton;
                                    }
                                    // Setting resumed and continuing reuses the same upload-start
                                    // code that runs after resuming from case 2.
                                    resumed = true;
                                    continue;
                                }
                                // Once every file has been handed to an upload, each item is
                                // marked with status 1. An item missing at that index is created
                                // with its local path.
                                Iterator pathIterator = localPaths.iterator();
                                int position = 0;
                                while (pathIterator.hasNext()) {
                                    setItem(position, 1, (String) pathIterator.next(), null);
                                    position++;
                                }
                                // The success listener runs on the main executor and receives
                                // localPaths, remotePaths and the scope. The failure listener
                                // receives localPaths and the scope.
                                TaskCompletionSource2 allUploads = Tasks.whenAll(uploadTasks);
                                StringDecoder.decode("", "");
                                AiBabyLoadAction onSuccess = new AiBabyLoadAction(localPaths, this,
                                    remotePaths, scope);
                                allUploads.addOnSuccessListener(SharedInstances.mainExecutor,
                                    new SuccessListenerAdapter(onSuccess));
                                allUploads.addOnFailureListener(new UploadFailureListener(localPaths, this, scope));
                                Tasks.await(allUploads, 60L, TimeUnit.SECONDS);
                                // stream holds the most recently opened input, and it stays null
                                // when there were no paths to upload.
                                if (stream == null) {
                                    return Unit.INSTANCE;
                                }
                            } catch (Exception e) {
                                uploadError = e;
                                break uploadFailed;
                            } catch (Throwable t) {
                                fatalError = t;
                                break closeAndThrow;
                            }
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return Unit.INSTANCE;
                        }
                        try {
                            stream = (FileInputStream) result;
                            // Starts uploading the stream to the remote child path and keeps the
                            // returned call, so the combined task can wait for it.
                            UploadCall call = childRef.putStream(stream);
                            StringDecoder.decode("", "");
                            uploadTasks.add(call);
                            // Advancing index only after the upload starts keeps the fallback
                            // lookup in step with the path just handled.
                            index = nextIndex;
                            resumed = false;
                        } catch (Exception e) {
                            uploadError = e;
                            break uploadFailed;
                        } catch (Throwable t) {
                            fatalError = t;
                            break closeAndThrow;
                        }
                    }
                }

                try {
                    // Every item is reset to status 0 with a null url, so requestBabyImage will
                    // refuse to run until the urls are filled in again.
                    if (!(uploadError instanceof CancellationException)) {
                        Logger2.debug(TAG, "UploadFile Exception: " + uploadError.getMessage());
                        Iterator pathIterator = localPaths.iterator();
                        int position = 0;
                        while (pathIterator.hasNext()) {
                            pathIterator.next();
                            setItem(position, 0, null, null);
                            position++;
                        }
                        // The open stream is parked in the scope slot so case 3 can close it after
                        // the retry check resumes.
                        continuation.scope = stream;
                        continuation.uploadTasks = null;
                        continuation.remotePaths = null;
                        continuation.uploader = null;
                        continuation.localPaths = null;
                        continuation.inputStream = null;
                        continuation.iterator = null;
                        continuation.childRef = null;
                        continuation.label = 3;
                        if (emitRetryErrorIfNeeded(scope, continuation) == acoroutinesingleton) {
                            return acoroutinesingleton;
                        }
                        break reportFailure;
                    }
                    // A cancellation skips the retry error and the failure report and only calls
                    // notifyFailure before the stream is closed.
                    notifyFailure();
                    if (stream == null) {
                        return Unit.INSTANCE;
                    }
                } catch (Throwable t) {
                    fatalError = t;
                    break closeAndThrow;
                }
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }

            try {
                AnalyticsLogger.logEvent(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_BABY,
                    StringDecoder.decode("", ""));
                // The report uses a fresh IllegalStateException, not the caught upload exception.
                ErrorReporter.report(new IllegalStateException(StringDecoder.decode("", "")));
                if (stream == null) {
                    return Unit.INSTANCE;
                }
            } catch (Throwable t) {
                fatalError = t;
                break closeAndThrow;
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        }

        // The stream is closed first, then the original throwable is rethrown unchanged.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        throw rethrow(fatalError);
    }

    /**
     * Consumes needsRetry: when the flag is set, it clears it and, if mw1 is still active, emits
     * ErrorEvent(1031, 2). The flag is cleared even when the scope is inactive, so that error is
     * then dropped.
     */
    public final Object emitRetryErrorIfNeeded(kotlinx.coroutines.CoroutineScope mw1, kotlin.coroutines.Continuation pv) {
        AtomicBoolean flag = this.needsRetry;
        if (flag.get()) {
            flag.set(false);
            if (!CoroutineActiveCheck.isActive(mw1)) {
                return Unit.INSTANCE;
            }
            Object emit = eventChannel.emit(new ViewEvent.ErrorEvent(1031, 2), pv);
            if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emit;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets progress to 100 and emits the matching ProgressEvent, passing back the suspended marker
     * when the emit suspends.
     */
    public final Object finishProgress(kotlin.coroutines.Continuation p1) {
        progress = 100;
        Object emit = eventChannel.emit(
            new ViewEvent.ProgressEvent(100),
            p1);

        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }

        return Unit.INSTANCE;
    }

    /**
     * Updates the item at index p0 or, when there is none, appends a new bean built from p2, p1
     * and p3. Appending places it at the end, so with one item and p0 of 3 the new bean lands at
     * index 1. An existing bean gets only the status p1 and the url p3; for example, setItem(0, 1,
     * path, null) then clears its url.
     */
    public final void setItem(int p0, int p1, String p2, String p3) {
        ArrayList<UploadStatusBean> list = items;
        UploadStatusBean item = (UploadStatusBean) CollectionsKt2.getOrNull(p0, list);
        if (item == null) {
            list.add(new UploadStatusBean(p2, p1, p3));
            return;
        }
        item.mUploadStatus = (p1);
        item.mOrgImgUrl = (p3);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
