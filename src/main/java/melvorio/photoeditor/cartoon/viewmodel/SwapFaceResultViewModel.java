/*
 * Runs a face-swap request and turns its outcome into a stream of states (progress, an error code,
 * or a success path) emitted on the shared dispatcher flow. requestFaceSwap posts the request
 * parameters and inspects the returned status. On success it hands the result url to
 * loadResultBitmap, which waits, downloads, decodes and caches the image, retrying on failure.
 * Both suspending methods keep their position in a continuation frame through an integer label,
 * and each suspension point saves the locals it needs in that frame. retryCount and params are
 * shared between the two methods: the request resets the counter and records the parameters, and
 * the download loop counts failures and puts the parameters into error reports.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsLogger;
import unnamed.ApiService;
import unnamed.AppConfig;
import unnamed.AssetPaths;
import unnamed.BitmapCache;
import unnamed.CloseableViewModel;
import unnamed.CommonDataResult;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineActiveCheck;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Defaults;
import unnamed.Delay;
import unnamed.DownloadSwapFaceUrlContinuation;
import unnamed.FirebaseEventLogger;
import unnamed.Flow3;
import unnamed.FlowFactory;
import unnamed.ImageUtils;
import unnamed.IoDispatcher;
import unnamed.KeyBuilder;
import unnamed.KeyValuePair;
import unnamed.Logger2;
import unnamed.MapFactory;
import unnamed.NetworkUtils;
import unnamed.Preconditions;
import unnamed.Random2;
import unnamed.Request;
import unnamed.RequestFaceSwapContinuation;
import unnamed.RequestHelper;
import okhttp3.ResponseBody;
import unnamed.ResultKt;
import unnamed.StoreUtils;
import unnamed.StringDecoder;
import unnamed.SwapFaceResponseParser;
import kotlin.Unit;

public final class SwapFaceResultViewModel extends CloseableViewModel {

    public static final String TAG = StringDecoder.decode("", "");
    
    /**
     * Every state this view model produces goes out here: ProgressState while work runs,
     * ErrorState with a numeric code on failure, or Success carrying the cached file path.
     */
    public final Flow3 dispatcher = FlowFactory.create(7);

    public Bitmap resultBitmap;

    public final AtomicBoolean busy = new AtomicBoolean(false);

    /**
     * Counts failed download attempts since the last good response status. It is reset to 0 when a
     * url arrives and bumped once per failure; at 60 or more, loadResultBitmap stops and emits
     * error 1028.
     */
    public int retryCount;

    /**
     * Starts as Defaults.EMPTY and is replaced by the six-entry request map in requestFaceSwap.
     * Its toString is what error reports carry.
     */
    public Object params = Defaults.EMPTY;

    /**
     * Writes the bitmap into the face folder under the cache directory and returns the path used.
     * If ImageUtils rejects the bitmap, nothing is written and an empty string is returned.
     */
    public static String cacheBitmap(Bitmap bitmap) {
        if (!ImageUtils.isBitmapValid(bitmap)) {
            return "";
        }
        final String cachePath = AssetPaths.getBaseDir().concat("/.cache");
        final String swapFacePath = KeyBuilder.combine(cachePath, "/face");
        // The file name is the int hash code of a random UUID, so it is a decimal number that can
        // be negative, with no extension.
        final String uniqueFileName = swapFacePath + File.separator + UUID.randomUUID().hashCode();
        BitmapCache.saveToCache(bitmap, uniqueFileName);
        return uniqueFileName;
    }

    public SwapFaceResultViewModel() {
        new RectF();
    }

    // Suspending call: sends the swap request, then emits the resulting state
    public static final Object requestFaceSwap(SwapFaceResultViewModel model, CoroutineScope scope, String sourceUrl, String targetUrl, String faceIndex, String templateId, Continuation continuation) {
        // The caller's frame is reused only when it is this method's own frame type and its label
        // has the high bit set. In that case the bit is cleared and execution continues at the
        // saved label; otherwise a fresh frame wraps the continuation and starts at label 0.
        RequestFaceSwapContinuation frame;
        resume: {
            if (continuation instanceof RequestFaceSwapContinuation) {
                frame = (RequestFaceSwapContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new RequestFaceSwapContinuation(model, continuation);
        }
        // result holds the value the last suspended call resumed with. The label picks where to
        // continue: 1 after the post, 2 after the success progress emit, 3 after loading the
        // bitmap, 4 to 6 after a status error emit, and 7 after the catch-all error emit.
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Flow3 dispatcher = model.dispatcher;
        finish: {
            Throwable e;
            CoroutineScope activeScope;
            error: {
                requestError: {
                    String resultUrl;
                    download: {
                        response: {
                            switch (label) {
                                case 0:
                                    {
                                        ResultKt.throwOnFailure(result);
                                        // The pairs hold, in order, the source url, a fixed value,
                                        // the face index, the template id, the target url and the
                                        // client id. The resulting map replaces model.params, so
                                        // later logs include it.
                                        KeyValuePair[] pairs = new KeyValuePair[6];
                                        pairs[0] = new KeyValuePair<>(StringDecoder.decode("", ""), sourceUrl);
                                        pairs[1] = new KeyValuePair<>(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        pairs[2] = new KeyValuePair<>(StringDecoder.decode("", ""), faceIndex);
                                        pairs[3] = new KeyValuePair<>(StringDecoder.decode("", ""), templateId);
                                        pairs[4] = new KeyValuePair<>(StringDecoder.decode("", ""), targetUrl);
                                        pairs[5] = new KeyValuePair<>(StringDecoder.decode("", ""), AppConfig.clientId);
                                        model.params = MapFactory.mapOf(pairs);
                                        Logger2.log(TAG, "params : " + model.params);
                                        String requestUrl;
                                        Object requestParams;
                                        SwapFaceResponseParser parser;
                                        try {
                                            requestUrl = StringDecoder.decode("", "");
                                            requestParams = model.params;
                                            parser = SwapFaceResponseParser.INSTANCE;
                                            activeScope = scope;
                                        } catch (Exception ex) {
                                            e = ex;
                                            activeScope = scope;
                                            break error;
                                        }
                                        try {
                                            frame.scope = scope;
                                            frame.label = 1;
                                            // If post completes without suspending, its value
                                            // falls straight into the response handling. Otherwise
                                            // the scope saved just above is restored in case 1
                                            // when the method resumes there.
                                            result = RequestHelper.post(requestUrl, (Map) requestParams, parser, frame);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break response;
                                        } catch (Exception ex) {
                                            e = ex;
                                            break requestError;
                                        }
                                    }
                                // A failed result from the post is routed to the same exception
                                // handling as an exception thrown directly.
                                case 1:
                                    activeScope = frame.scope;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break response;
                                    } catch (Exception ex) {
                                        e = ex;
                                        break requestError;
                                    }
                                case 2:
                                    resultUrl = frame.url;
                                    activeScope = frame.scope;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break download;
                                    } catch (Exception ex) {
                                        e = ex;
                                        break requestError;
                                    }
                                // Cases 3 to 6 resume after loading the bitmap or after an error
                                // emit, so only the result check remains before finishing.
                                case 3:
                                    activeScope = frame.scope;
                                    break;
                                case 4:
                                    activeScope = frame.scope;
                                    break;
                                case 5:
                                    activeScope = frame.scope;
                                    break;
                                case 6:
                                    activeScope = frame.scope;
                                    break;
                                case 7:
                                    // This resumes after the final error emit; a failure here
                                    // propagates to the caller instead of being handled again.
                                    ResultKt.throwOnFailure(result);
                                    break finish;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode("", ""));
                            }
                            try {
                                ResultKt.throwOnFailure(result);
                                break finish;
                            } catch (Exception ex) {
                                e = ex;
                                break error;
                            }
                        }
                        try {
                            // A result that is not a CommonDataResult fails the cast, is caught
                            // below and ends as error 1029.
                            CommonDataResult commonDataResult = (CommonDataResult) result;
                            // If the scope is no longer active when the response arrives, nothing
                            // is emitted.
                            if (!CoroutineActiveCheck.isActive(activeScope)) {
                                return Unit.INSTANCE;
                            }
                            String status = commonDataResult.status;
                            if (status != null) {
                                // Each case matches the hash code first and then confirms with
                                // equals. A string with a matching hash but different text falls
                                // through to the generic error path below.
                                switch (status.hashCode()) {
                                    case 48631:
                                        {
                                            if (!status.equals(StringDecoder.decode("", ""))) {
                                                break;
                                            }
                                            MelvoRioApplication application = MelvoRioApplication.instance;
                                            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.SWAP_FACE_RESULT,
                                                    StringDecoder.decode("", ""));
                                            // Each recognised failure status has its own
                                            // ErrorState code (1026 here, 1030 in the next case)
                                            // and is preceded by an analytics event with its own
                                            // label.
                                            Request.ErrorState errorState = new Request.ErrorState(1026);
                                            frame.scope = activeScope;
                                            frame.label = 4;
                                            if (dispatcher.emit(errorState, frame) == suspended) {
                                                return suspended;
                                            }
                                            break finish;
                                        }
                                    case 48632:
                                        {
                                            if (!status.equals(StringDecoder.decode("", ""))) {
                                                break;
                                            }
                                            MelvoRioApplication application = MelvoRioApplication.instance;
                                            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.SWAP_FACE_RESULT,
                                                    StringDecoder.decode("", ""));
                                            Request.ErrorState errorState = new Request.ErrorState(1030);
                                            frame.scope = activeScope;
                                            frame.label = 5;
                                            if (dispatcher.emit(errorState, frame) == suspended) {
                                                return suspended;
                                            }
                                            break finish;
                                        }
                                    case 49586:
                                        {
                                            if (!status.equals(StringDecoder.decode("", ""))) {
                                                break;
                                            }
                                            // A missing data bean gives a null url, which later
                                            // skips the download and finishes without a success
                                            // state.
                                            CommonDataResult.DataBean dataBean = commonDataResult.data;
                                            if (dataBean != null) {
                                                resultUrl = dataBean.url;
                                            } else {
                                                resultUrl = null;
                                            }
                                            // A good response starts a fresh download loop, so
                                            // earlier failures do not count toward the 60-attempt
                                            // limit.
                                            model.retryCount = 0;
                                            // The progress value comes from Random2.nextInt(65,
                                            // 85), not from any measurement.
                                            Request.ProgressState progressState = new Request.ProgressState(Random2.nextInt(65, 85));
                                            frame.scope = activeScope;
                                            frame.url = resultUrl;
                                            frame.label = 2;
                                            if (dispatcher.emit(progressState, frame) == suspended) {
                                                return suspended;
                                            }
                                            break download;
                                        }
                                    default:
                                        break;
                                }
                            }
                            // This is reached for a null status, an unknown status, or a hash
                            // match whose text differs. The response is logged and error 1280 is
                            // emitted.
                            MelvoRioApplication application = MelvoRioApplication.instance;
                            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.SWAP_FACE_RESULT, StringDecoder.decode("", ""));
                            Logger2.log(TAG, "onResponse: error data = " + commonDataResult);
                            Request.ErrorState errorState = new Request.ErrorState(1280);
                            frame.scope = activeScope;
                            frame.label = 6;
                            if (dispatcher.emit(errorState, frame) == suspended) {
                                return suspended;
                            }
                            break finish;
                        } catch (Exception ex) {
                            e = ex;
                            break requestError;
                        }
                    }
                    // A null or empty url finishes with no further state. Otherwise
                    // loadResultBitmap runs in this coroutine, and the frame url is cleared
                    // because nothing after the call reads it.
                    try {
                        if (resultUrl != null && resultUrl.length() != 0) {
                            frame.scope = activeScope;
                            frame.url = null;
                            frame.label = 3;
                            if (model.loadResultBitmap(activeScope, resultUrl, frame) == suspended) {
                                return suspended;
                            }
                        }
                        break finish;
                    } catch (Exception ex) {
                        e = ex;
                    }
                }
            }
            // Cancellation, or any failure after the scope has stopped, ends without an error
            // state.
            if (e instanceof CancellationException || !CoroutineActiveCheck.isActive(activeScope)) {
                return Unit.INSTANCE;
            }
            // Only timeouts, JSON errors and connection failures go to AnalyticsLogger, with the
            // parameters and the exception message; a null message is replaced by a decoded
            // fallback.
            if (e instanceof TimeoutException || e instanceof JSONException || e instanceof ConnectException) {
                String message = e.getMessage();
                String detail = "request exception: ".concat(message == null ? StringDecoder.decode("", "") : message);
                AnalyticsLogger.logError(StringDecoder.decode("", ""), model.params.toString(), "", detail);
            }
            e.printStackTrace();
            // Every exception that reaches this point, whether logged above or not, ends as
            // ErrorState 1029.
            Request.ErrorState errorState = new Request.ErrorState(1029);
            frame.scope = null;
            frame.url = null;
            frame.label = 7;
            if (dispatcher.emit(errorState, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    // Polls the result url once a second, retrying on failure up to 60 times
    public final Object loadResultBitmap(CoroutineScope scope, String url, Continuation continuation) {
        // The frame is reused or created under the same high-bit rule as in requestFaceSwap.
        DownloadSwapFaceUrlContinuation frame;
        resume: {
            if (continuation instanceof DownloadSwapFaceUrlContinuation) {
                frame = (DownloadSwapFaceUrlContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new DownloadSwapFaceUrlContinuation(this, continuation);
        }
        // Labels: 0 starts an attempt, 1 resumes after the one-second delay, 2 after the download,
        // 3 after a retry progress emit, and 4 after the final emit or the recursive retry call.
        // The scope is kept in frame.saved and the url in frame.url.
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Request nextState;
        finish: {
            Request.ProgressState progressState;
            retried: {
                Throwable e;
                failed: {
                    decode: {
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label != 4) {
                                            throw new IllegalStateException(StringDecoder.decode("", ""));
                                        }
                                        ResultKt.throwOnFailure(result);
                                        return Unit.INSTANCE;
                                    }
                                    // After the retry progress emit, this breaks to the recursive
                                    // call that starts the next attempt.
                                    url = frame.url;
                                    scope = (CoroutineScope) frame.saved;
                                    ResultKt.throwOnFailure(result);
                                    break retried;
                                }
                                // After the download returns, a failure result counts as a failed
                                // attempt and goes to the retry path.
                                url = frame.url;
                                scope = (CoroutineScope) frame.saved;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break decode;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            }
                            // After the delay, a failure result also counts as a failed attempt;
                            // otherwise control falls through to the download.
                            url = frame.url;
                            scope = (CoroutineScope) frame.saved;
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            // The limit is checked before waiting, so once 60 failures are
                            // recorded the next call reports error 1028 instead of trying again.
                            // If the scope is no longer active, it returns without emitting.
                            if (this.retryCount >= 60) {
                                if (!CoroutineActiveCheck.isActive(scope)) {
                                    return Unit.INSTANCE;
                                }
                                AnalyticsLogger.logError(StringDecoder.decode("", ""), this.params.toString(), url,
                                        StringDecoder.decode("", ""));
                                MelvoRioApplication application = MelvoRioApplication.instance;
                                FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.SWAP_FACE_RESULT, StringDecoder.decode("", ""));
                                nextState = new Request.ErrorState(1028);
                                break finish;
                            }
                            try {
                                frame.saved = scope;
                                frame.url = url;
                                frame.label = 1;
                                // Each attempt waits 1000 ms first, so even the first download
                                // starts one second after the url arrives.
                                if (Delay.delay(1000L, frame) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                        }
                        try {
                            ApiService apiService = StoreUtils.createApi(-1L);
                            // The url from the response is appended to the base url as a relative
                            // path.
                            String requestUrl = AppConfig.baseUrl + url;
                            frame.saved = scope;
                            frame.url = url;
                            frame.label = 2;
                            result = apiService.download(requestUrl, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break failed;
                        }
                    }
                    try {
                        // The body is decoded from its byte stream and the stream is closed
                        // afterwards. A failure while closing is only printed and does not count
                        // as a failed attempt.
                        ResponseBody responseBody = (ResponseBody) result;
                        BufferedInputStream stream = new BufferedInputStream(responseBody.byteStream());
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                        try {
                            stream.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        // If the scope is no longer active after decoding, the method returns
                        // without caching or emitting.
                        if (!CoroutineActiveCheck.isActive(scope)) {
                            return Unit.INSTANCE;
                        }
                        MelvoRioApplication application = MelvoRioApplication.instance;
                        FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.SWAP_FACE_RESULT, StringDecoder.decode("", ""));
                        // BitmapFactory.decodeStream returns null for data it cannot decode; that
                        // value is checked here before it reaches cacheBitmap.
                        Preconditions.checkNotNull(bitmap);
                        // The success state carries the cached path, which is an empty string if
                        // ImageUtils rejected the bitmap.
                        String path = cacheBitmap(bitmap);
                        nextState = new Request.Success(path);
                        break finish;
                    } catch (Exception ex) {
                        e = ex;
                    }
                }
                // Any exception during the delay, the download or decoding lands here. The counter
                // rises and a progress value is emitted before the next attempt.
                e.printStackTrace();
                int previousCount = this.retryCount;
                int count = this.retryCount = 1 + previousCount;
                // The value is Random2.nextInt(count, previousCount + 6) plus 90, capped at 99. On
                // the first failure count is 1, so the bounds are 1 and 6 and the sum is around 91
                // to 96. Once count reaches 10, any result at or above that bound gives 100 or
                // more, and the cap reports 99.
                progressState = new Request.ProgressState(Math.min(99, Random2.nextInt(count, previousCount + 6) + 90));
                frame.saved = scope;
                frame.url = url;
                frame.label = 3;
                if (this.dispatcher.emit(progressState, frame) == suspended) {
                    return suspended;
                }
            }
            // The retry is a recursive call that receives this frame as its continuation. Because
            // label 4 has the high bit clear, the call builds its own frame and starts at label 0;
            // when it completes, this frame continues at label 4 and returns.
            frame.saved = null;
            frame.url = null;
            frame.label = 4;
            if (loadResultBitmap(scope, url, frame) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        // This is reached with either error 1028 after too many failures or the Success state. The
        // frame fields are cleared because nothing after the emit reads them.
        Flow3 flow = this.dispatcher;
        frame.saved = null;
        frame.url = null;
        frame.label = 4;
        if (flow.emit(nextState, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
