/*
 * Runs an image transform request in three chained suspending stages and reports each step to the
 * screen as events on one channel. generateAvatar saves the face bitmap for the chosen style into
 * the edit cache, uploads it and builds a parameter map. It then calls submitRequest, which posts
 * that map and, on a success status, calls loadImageWithRetry with the returned file name.
 * loadImageWithRetry downloads and decodes the result, retrying every two seconds until a retry
 * limit is reached. The stages share progress, retryCount, statusInfo, lastResultPath and the
 * lazily created cache, so they must run in this order on one instance.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.DensityUtils;
import unnamed.LoadImageWithRetryContinuation;
import unnamed.AnalyticsLogger;
import unnamed.LoadCoroutine;
import unnamed.StringDecoder;
import unnamed.CommonDataResult2;
import okhttp3.ResponseBody;
import unnamed.GenerateAvatarContinuation;
import unnamed.SubmitRequestContinuation;
import unnamed.BitmapLoader;
import unnamed.ResponseConverter;
import unnamed.Analytics2;
import unnamed.ErrorReporter;
import unnamed.Intrinsics;
import unnamed.UploadProvider;
import unnamed.AnalyticsEvent;
import unnamed.UploadSessionFactory;
import unnamed.StyleModel;
import unnamed.ResultKt;
import unnamed.Logger2;
import unnamed.StringSplitter;
import unnamed.Continuation2;
import unnamed.IoDispatcher;
import unnamed.Random2;
import unnamed.NetworkUtils;
import unnamed.PackResult;
import kotlin.Unit;
import unnamed.Delay;
import unnamed.MapFactory;
import unnamed.FileNameUtils;
import unnamed.CoroutineScope;
import unnamed.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CoroutineActiveCheck;
import unnamed.StoreUtils;
import unnamed.ApiService;
import unnamed.AppConfig;
import unnamed.EditCacheStore;
import unnamed.ImageUtils;
import unnamed.FaceSwapJob;
import unnamed.DensityUtil;
import unnamed.LazyDefaultsProvider;
import unnamed.LazyValue;
import unnamed.UploadStatusBean;
import unnamed.CloseableViewModel;
import unnamed.ViewEvent;
import unnamed.ChannelFactory;
import unnamed.EventChannel;
import unnamed.CoroutineDispatchers;
import unnamed.ContextUtils;

/**
 * Each suspending method keeps its paused state in its own continuation object, whose generic
 * slots (scope, path, style, items, extra) hold different locals depending on the label. Every
 * ProgressEvent and ErrorEvent goes through the same channel.
 */
public final class AiGenderViewModel extends CloseableViewModel {

    /**
     * Tag passed to Logger2 for the request parameters, the raw response and error logs.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Holds the EditCacheStore. It is only read through getCache, which casts the lazily produced
     * value.
     */
    public final LazyValue cacheHolder;
    /**
     * Last progress percentage sent to the screen. Each stage overwrites it with a random value
     * from its own band, so it rises 10–23, 25–30, 30–35, 35–40, 40–50, 50–70 and then 70–99 while
     * retrying.
     */
    public int progress;
    /**
     * Points to the same channel object as scheduler, so events sent through scheduler can be read
     * here.
     */
    public final EventChannel dispatcherAlias;
    /**
     * Stays null until the first updateStatus call. After that, generateAvatar reads its
     * mOrgImgUrl into the request parameters.
     */
    public UploadStatusBean statusInfo;
    /**
     * Key used to look up the cached style path before upload and to file the request id in
     * resultsByStyle. It starts empty.
     */
    public String styleKey;
    /**
     * Holds the request id of the latest upload. It is only used as context in the analytics logs
     * for timeouts and request exceptions.
     */
    public String lastResultPath;
    /**
     * Filled from the success response data, or set to null when the response has no data.
     */
    public String sessionId;
    /**
     * Prefixes the key that getCachedResult builds and appears in the timeout analytics message.
     * It starts empty.
     */
    public String gender;
    /**
     * Counts failed download attempts. It is reset to 0 when a success status arrives and
     * incremented once per failure. At 30 or more, loadImageWithRetry stops and reports a timeout.
     */
    public int retryCount;
    /**
     * Set to true when generateAvatar starts. The upload error path clears it before sending, so a
     * failed upload sends at most one ErrorEvent while the flag stays false.
     */
    public final AtomicBoolean pending;
    /**
     * Channel that every stage suspends on when it sends a ViewEvent. A full channel pauses the
     * stage until there is room.
     */
    public final EventChannel scheduler;
    public FaceSwapJob requestJob;
    /**
     * Maps styleKey to the request id produced for it. Insertion order is kept, and sending again
     * for the same style replaces the old id.
     */
    public final LinkedHashMap resultsByStyle;

    /**
     * Both channel fields are set to one instance, so readers and senders use the same queue.
     * Progress starts at 100 until a run begins.
     */
    public AiGenderViewModel() {
        EventChannel eventChannelA = ChannelFactory.create(6);
        this.scheduler = eventChannelA;
        this.dispatcherAlias = eventChannelA;
        this.pending = new AtomicBoolean(false);
        this.progress = 100;
        this.styleKey = "";
        this.lastResultPath = "";
        this.gender = "";
        this.resultsByStyle = new LinkedHashMap<>();
        this.cacheHolder = new LazyValue<>(new LazyDefaultsProvider(0));
    }

    /**
     * Static stage one, with the view model passed in explicitly. Label 0 starts the run; 1
     * resumes after the first progress event; 2 after the upload error event; 3 and 4 after the
     * two later progress events; 5 after submitRequest. Each suspension stores the locals it needs
     * in the continuation slots and returns the suspended marker. The resumed call restores them
     * and jumps to the matching labelled block.
     */
    public static final Object generateAvatar(AiGenderViewModel model, CoroutineScope scope, String str, StyleModel styleModel, ArrayList arrayList, kotlin.coroutines.Continuation continuation2) {
        GenerateAvatarContinuation continuationNew;
        // Reuse the caller's continuation when it is resuming this state machine.
        resolveContinuation: {
            if (continuation2 instanceof GenerateAvatarContinuation) {
                continuationNew = (GenerateAvatarContinuation) continuation2;
                int label = continuationNew.label;
                // The high bit marks a continuation that is being resumed. Subtracting
                // Integer.MIN_VALUE clears it, so a stored label of 0x80000003 continues as state
                // 3. Any continuation without the bit gets a fresh wrapper.
                if ((label & 0x80000000) != 0) {
                    continuationNew.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            continuationNew = new GenerateAvatarContinuation(model, continuation2);
        }
        Object result = continuationNew.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationNew.label;
        EventChannel scheduler = model.scheduler;
        String uploadResult;
        String requestId;
        List params;
        StyleModel styleModel2;
        CoroutineScope coroutineScope;
        submit: {
            finalProgress: {
                UploadProvider uploadProvider;
                String path;
                List items;
                // The nested checks send each resumed label to the code right after the send that
                // suspended it. Label 0 falls through to the upload setup.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    if (state != 5) {
                                        // A label outside 0–5 can only come from a corrupted
                                        // continuation, so the run is stopped.
                                        throw new IllegalStateException(StringDecoder.decode("",
                                                ""));
                                    }
                                    // Label 5 means submitRequest has finished; only a failure
                                    // recorded in the result is rethrown here.
                                    ResultKt.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                }
                                // In state 4 the slots hold different values than in state 1:
                                // extra is the upload path, items is the request id, style is the
                                // item list and path is the StyleModel. Each resume branch must
                                // read them back with the meaning written at its own suspension
                                // point.
                                uploadResult = (String) continuationNew.extra;
                                requestId = (String) continuationNew.items;
                                params = (List) continuationNew.style;
                                styleModel2 = (StyleModel) continuationNew.path;
                                coroutineScope = continuationNew.scope;
                                ResultKt.throwOnFailure(result);
                                break submit;
                            }
                            uploadResult = (String) continuationNew.extra;
                            requestId = (String) continuationNew.items;
                            params = (List) continuationNew.style;
                            styleModel2 = (StyleModel) continuationNew.path;
                            coroutineScope = continuationNew.scope;
                            ResultKt.throwOnFailure(result);
                            break finalProgress;
                        }
                        // Label 2 is reached only after the upload error event was sent. The run
                        // ends with an analytics entry and never reaches submitRequest.
                        ResultKt.throwOnFailure(result);
                        Analytics2.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_GENDER, StringDecoder.decode("", ""));
                        return Unit.INSTANCE;
                    }
                    // State 1 slots: extra is the upload provider, items is the caller's list,
                    // style is the StyleModel and path is the source image path.
                    uploadProvider = (UploadProvider) continuationNew.extra;
                    items = (List) continuationNew.items;
                    styleModel2 = (StyleModel) continuationNew.style;
                    path = (String) continuationNew.path;
                    coroutineScope = continuationNew.scope;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    EditCacheStore cache = model.getCache();
                    String styleKey = model.styleKey;
                    cache.getClass();
                    Intrinsics.checkNotNullParameter(styleKey, "style");
                    HashMap<String, String> entries = cache.entries;
                    String cachedStyle;
                    // A style key that is missing, or mapped to null, gives an empty path instead
                    // of null, so updateStatus always receives a string here.
                    if (!entries.containsKey(styleKey) || (cachedStyle = entries.get(styleKey)) == null) {
                        cachedStyle = "";
                    }
                    // Status 0 marks the start of the upload. The url stays null until the request
                    // id exists.
                    model.updateStatus(0, cachedStyle, null);
                    uploadProvider = UploadSessionFactory.createProvider();
                    model.pending.set(true);
                    // The opening progress is random, between 10 and 23, and is remembered in the
                    // shared field before it is sent.
                    int progress = model.progress = Random2.randomBetween(10, 23);
                    ViewEvent.ProgressEvent uiEventC = new ViewEvent.ProgressEvent(progress);
                    coroutineScope = scope;
                    continuationNew.scope = scope;
                    path = str;
                    continuationNew.path = str;
                    styleModel2 = styleModel;
                    continuationNew.style = styleModel;
                    items = arrayList;
                    continuationNew.items = arrayList;
                    continuationNew.extra = uploadProvider;
                    continuationNew.label = 1;
                    // Every local needed after the send is stored before it, because a suspension
                    // returns from this method and the later call rebuilds its state only from the
                    // slots.
                    if (scheduler.send(uiEventC, continuationNew) == suspended) {
                        return suspended;
                    }
                }
                // The request id is created here. It becomes the upload id, the statusInfo url,
                // the resultsByStyle value and lastResultPath.
                requestId = UploadSessionFactory.createRequestId(StringDecoder.decode("", ""));
                BitmapLoader.INSTANCE.getClass();
                Bitmap loadedBitmap = BitmapLoader.loadFromCache(path);
                EditCacheStore cache2 = model.getCache();
                // A path that yields no cached bitmap fails here, before anything is written to
                // the cache.
                Intrinsics.checkNotNull(loadedBitmap);
                // The face file is keyed by the StyleModel hash code plus "_face". For example, a
                // hash of 42 stores it under "42_face", the same key read back below.
                String key = String.valueOf(styleModel2.hashCode());
                cache2.getClass();
                Intrinsics.checkNotNullParameter(key, "itemHashCode");
                // Only a valid bitmap is compressed and recorded. Otherwise the lookup below finds
                // nothing, and the upload receives an empty path.
                if (ImageUtils.isBitmapValid(loadedBitmap)) {
                    // The file name is the hash code of a random UUID, so it is an arbitrary int
                    // that may be negative, placed inside the edit directory.
                    String savePath = cache2.getEditDirectory() + File.separator + UUID.randomUUID().hashCode();
                    BitmapLoader.compressToFile(loadedBitmap, savePath);
                    cache2.entries.put(key.concat("_face"), savePath);
                }
                EditCacheStore cache3 = model.getCache();
                String key2 = String.valueOf(styleModel2.hashCode());
                cache3.getClass();
                Intrinsics.checkNotNullParameter(key2, "itemHashCode");
                uploadResult = cache3.entries.get(key2.concat("_face"));
                if (uploadResult == null) {
                    uploadResult = "";
                }
                // Any nonzero upload status is treated as a failure and forwarded as the
                // ErrorEvent code.
                int uploadStatus = UploadSessionFactory.upload(uploadProvider, uploadResult, requestId);
                if (uploadStatus != 0) {
                    model.updateStatus(0, null, null);
                    // The slots are cleared before the final send, because state 2 needs nothing
                    // back and the continuation should not keep the bitmap path or the list alive.
                    continuationNew.scope = null;
                    continuationNew.path = null;
                    continuationNew.style = null;
                    continuationNew.items = null;
                    continuationNew.extra = null;
                    continuationNew.label = 2;
                    AtomicBoolean pending = model.pending;
                    Object errorResult;
                    if (pending.get()) {
                        pending.set(false);
                        // With a cancelled scope the error is dropped silently and the run still
                        // ends through the analytics entry below.
                        if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                            errorResult = Unit.INSTANCE;
                        } else {
                            errorResult = scheduler.send(new ViewEvent.ErrorEvent(uploadStatus, 2), continuationNew);
                            if (errorResult != suspended) {
                                errorResult = Unit.INSTANCE;
                            }
                        }
                    } else {
                        errorResult = Unit.INSTANCE;
                    }
                    // The error send is the only suspension on this path. When it suspends, the
                    // analytics entry is logged later from the label 2 branch instead of here.
                    if (errorResult == suspended) {
                        return suspended;
                    }
                    Analytics2.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_GENDER, StringDecoder.decode("", ""));
                    return Unit.INSTANCE;
                }

                // A scope cancelled during the upload ends the run quietly, with no error event
                // and no request.
                if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                    return Unit.INSTANCE;
                }
                int progress = model.progress = Random2.randomBetween(25, 30);
                ViewEvent.ProgressEvent uiEventC = new ViewEvent.ProgressEvent(progress);
                continuationNew.scope = coroutineScope;
                continuationNew.path = styleModel2;
                // The caller's list becomes the request parameter list and is kept in the style
                // slot for states 3 and 4.
                params = (List) (continuationNew.style = items);
                continuationNew.items = requestId;
                continuationNew.extra = uploadResult;
                continuationNew.label = 3;
                if (scheduler.send(uiEventC, continuationNew) == suspended) {
                    return suspended;
                }
            }
            // The field is updated before the cancellation check, so a cancelled run still leaves
            // progress between 30 and 35.
            model.progress = Random2.randomBetween(30, 35);
            if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                return Unit.INSTANCE;
            }
            ViewEvent.ProgressEvent uiEventC = new ViewEvent.ProgressEvent(model.progress);
            continuationNew.scope = coroutineScope;
            continuationNew.path = styleModel2;
            continuationNew.style = params;
            continuationNew.items = requestId;
            continuationNew.extra = uploadResult;
            continuationNew.label = 4;
            if (scheduler.send(uiEventC, continuationNew) == suspended) {
                return suspended;
            }
        }
        // statusInfo already exists because the status 0 call above ran first. This call therefore
        // sets the status to 2 and mOrgImgUrl to the request id, and the parameter map below picks
        // that id up through mOrgImgUrl.
        model.updateStatus(2, uploadResult, requestId);
        model.resultsByStyle.put(model.styleKey, requestId);
        model.lastResultPath = requestId;

        String suffix;
        // Finds the first position of a separator in the cache key prefix. When the separator is
        // found, the parameter uses only the text before it: a separator at index 3 keeps the
        // first three characters. When it is missing, the whole prefix is used.
        int cacheKeyLength = StringSplitter.indexOf(model.getCache().keyPrefix, StringDecoder.decode("", ""), 0, false, 6);
        if (cacheKeyLength != -1) {
            suffix = model.getCache().keyPrefix.substring(0, cacheKeyLength);
            Intrinsics.checkNotNullExpressionValue(suffix, StringDecoder.decode("", ""));
        } else {
            suffix = model.getCache().keyPrefix;
        }

        String cacheKeyPrefix = StringDecoder.decode("", "");
        UploadStatusBean statusInfo = model.statusInfo;
        String from = statusInfo != null ? statusInfo.mOrgImgUrl : null;
        // Six name/value pairs: the statusInfo url, the trimmed cache prefix, the item list, the
        // style count boxed as Integer, the style name and the app id.
        PackResult[] params2 = new PackResult[6];
        params2[0] = new PackResult(cacheKeyPrefix, from);
        String key3 = StringDecoder.decode("", "");
        params2[1] = new PackResult(key3, suffix);
        String key4 = StringDecoder.decode("", "");
        params2[2] = new PackResult(key4, params);
        String key5 = StringDecoder.decode("", "");
        int styleCount = styleModel2.count;
        Integer count = new Integer(styleCount);
        params2[3] = new PackResult(key5, count);
        String key6 = StringDecoder.decode("", "");
        params2[4] = new PackResult(key6, styleModel2.name);
        String key7 = StringDecoder.decode("", "");
        AppConfig.INSTANCE.getClass();
        String appId = AppConfig.appId;
        params2[5] = new PackResult(key7, appId);

        // The map is logged in full before it is sent, so the log shows every value that goes to
        // the server.
        Map postParams = MapFactory.mapOf(params2);
        String logMsg = "params : " + postParams;
        Logger2.log(TAG, logMsg);

        // The slots are cleared because label 5 only needs the result. submitRequest gets this
        // continuation as its completion, and its own state lives in a separate
        // SubmitRequestContinuation.
        continuationNew.scope = null;
        continuationNew.path = null;
        continuationNew.style = null;
        continuationNew.items = null;
        continuationNew.extra = null;
        continuationNew.label = 5;
        if (model.submitRequest(coroutineScope, postParams, continuationNew) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Downloads the result file and turns failures into retries. Labels: 0 starts; 1 resumes after
     * the two-second delay; 2 after the download; 3 after the image event; 4 after the retry
     * progress event; 5 after a nested retry call; 6 after the out-of-memory error; 7 after the
     * timeout error. Exceptions lead to a retry, an out-of-memory error ends the run, and a
     * cancellation hands off to reportCancelled.
     */
    public final Object loadImageWithRetry(CoroutineScope scope, String filename, kotlin.coroutines.Continuation continuation2) {
        LoadImageWithRetryContinuation newContinuation;
        // Reuse the caller's continuation when it is resuming this state machine.
        resolveContinuation: {
            if (continuation2 instanceof LoadImageWithRetryContinuation) {
                newContinuation = (LoadImageWithRetryContinuation) continuation2;
                int label = newContinuation.label;
                // Same resume check as in generateAvatar. Label 5 below has this bit clear, so a
                // nested retry call always builds a new continuation that wraps this one.
                if ((label & 0x80000000) != 0) {
                    newContinuation.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            newContinuation = new LoadImageWithRetryContinuation(this, continuation2);
        }
        Object result = newContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = newContinuation.label;
        EventChannel scheduler = this.scheduler;
        done: {
            String retryFilename;
            CoroutineScope retryScope;
            retry: {
                Throwable error;
                failed: {
                    Throwable outOfMemory;
                    outOfMemoryFailed: {
                        decode: {
                            switch (label) {
                                case 0:
                                    {
                                        ResultKt.throwOnFailure(result);
                                        // Every attempt, including the first, waits two seconds
                                        // before downloading. Counts 0 through 29 allow thirty
                                        // attempts, which is at least sixty seconds of waiting
                                        // before the timeout branch runs.
                                        if (this.retryCount < 30) {
                                            try {
                                                newContinuation.scope = scope;
                                                newContinuation.path = filename;
                                                newContinuation.label = 1;
                                                if (Delay.delay(2000L, newContinuation) == suspended) {
                                                    return suspended;
                                                }
                                                break;
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            } catch (OutOfMemoryError e) {
                                                outOfMemory = e;
                                                break outOfMemoryFailed;
                                            }
                                        }
                                        // Retries exhausted: report the timeout.
                                        if (!CoroutineActiveCheck.isActive(scope)) {
                                            // A scope cancelled after the retries are used up ends
                                            // the run without logging the timeout.
                                            return Unit.INSTANCE;
                                        }
                                        String eventName = StringDecoder.decode("", "");
                                        String requestId = this.lastResultPath;
                                        String gender = this.gender;
                                        String packageName = ErrorReporter.getAppPackageName();
                                        int density = DensityUtils.getDensity(MelvoRioApplication.Companion.getContext());
                                        // The log line includes the request id, the file name, the
                                        // gender, the app package name and the screen density, so
                                        // the failed request can be traced.
                                        AnalyticsLogger.log(eventName, requestId, filename,
                                                "Gender, " + gender + " " + packageName + ":" + density
                                                        + "->超出最长等待时间");
                                        Analytics2.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_GENDER, StringDecoder.decode("", ""));
                                        // Code 1028 is also what the out-of-memory path sends, so
                                        // the screen sees both kinds of failure with the same
                                        // code.
                                        ViewEvent.ErrorEvent errorEventA = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
                                        newContinuation.label = 7;
                                        if (scheduler.send(errorEventA, newContinuation) == suspended) {
                                            return suspended;
                                        }
                                        return Unit.INSTANCE;
                                    }
                                // After the delay, break leaves the switch and reaches the
                                // download block right after it.
                                case 1:
                                    filename = newContinuation.path;
                                    scope = newContinuation.scope;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    } catch (OutOfMemoryError e) {
                                        outOfMemory = e;
                                        break outOfMemoryFailed;
                                    }
                                // After the download, the ResponseBody is in result and decoding
                                // continues past the decode block.
                                case 2:
                                    filename = newContinuation.path;
                                    scope = newContinuation.scope;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break decode;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    } catch (OutOfMemoryError e) {
                                        outOfMemory = e;
                                        break outOfMemoryFailed;
                                    }
                                // Label 3 means the image event was delivered, so the run is
                                // finished. A failure rethrown here still counts as a retry.
                                case 3:
                                    filename = newContinuation.path;
                                    scope = newContinuation.scope;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    } catch (OutOfMemoryError e) {
                                        outOfMemory = e;
                                        break outOfMemoryFailed;
                                    }
                                // The retry progress event was sent. The saved scope and file name
                                // are handed to the nested call below.
                                case 4:
                                    retryFilename = newContinuation.path;
                                    retryScope = newContinuation.scope;
                                    ResultKt.throwOnFailure(result);
                                    break retry;
                                // Both the nested retry (5) and the out-of-memory error send (6)
                                // finish the run without extra work.
                                case 5:
                                case 6:
                                    ResultKt.throwOnFailure(result);
                                    break done;
                                case 7:
                                    ResultKt.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode("",
                                            ""));
                            }
                            try {
                                // The file URL is the configured base URL followed by the file
                                // name returned by the server.
                                ApiService apiService = StoreUtils.createApi(-1L);
                                AppConfig.INSTANCE.getClass();
                                String url = AppConfig.baseUrl + filename;
                                newContinuation.scope = scope;
                                newContinuation.path = filename;
                                newContinuation.label = 2;
                                // The download result is put back into result, so a call that
                                // finishes at once and a resumed one both reach the decode block
                                // with the body in the same variable.
                                result = apiService.download(url, newContinuation);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            } catch (OutOfMemoryError e) {
                                outOfMemory = e;
                                break outOfMemoryFailed;
                            }
                        }
                        try {
                            ResponseBody responseBody = (ResponseBody) result;
                            // The stream is closed right after decoding. A failure to close is
                            // only printed and does not affect the bitmap that was decoded.
                            BufferedInputStream stream = new BufferedInputStream(responseBody.byteStream());
                            Bitmap bitmap = BitmapFactory.decodeStream(stream);
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // A body that does not decode is rejected here, before it reaches the
                            // cache. An Exception from any step in this block is sent to the retry
                            // path.
                            Intrinsics.checkNotNull(bitmap);
                            // The bitmap is saved to the cache before the cancellation check, so a
                            // cancelled run still keeps the downloaded result on disk.
                            cacheBitmap(bitmap);
                            if (!CoroutineActiveCheck.isActive(scope)) {
                                return Unit.INSTANCE;
                            }
                            Analytics2.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_GENDER, StringDecoder.decode("", ""));
                            ViewEvent.ImageEvent imageEvent = new ViewEvent.ImageEvent(bitmap, filename);
                            newContinuation.scope = scope;
                            newContinuation.path = filename;
                            newContinuation.label = 3;
                            if (scheduler.send(imageEvent, newContinuation) == suspended) {
                                return suspended;
                            }
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        } catch (OutOfMemoryError e) {
                            outOfMemory = e;
                        }
                    }
                    // Memory errors are not retried, because a second decode would likely fail the
                    // same way. The screen gets error 1028 and the run ends.
                    outOfMemory.printStackTrace();
                    if (!CoroutineActiveCheck.isActive(scope)) {
                        return Unit.INSTANCE;
                    }
                    ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
                    newContinuation.scope = null;
                    newContinuation.path = null;
                    newContinuation.label = 6;
                    if (scheduler.send(errorEvent, newContinuation) == suspended) {
                        return suspended;
                    }
                    break done;
                }
                // A cancellation stops the retries and starts reportCancelled instead, without
                // touching retryCount.
                if (error instanceof CancellationException) {
                    reportCancelled();
                    return Unit.INSTANCE;
                }
                error.printStackTrace();
                this.retryCount++;
                if (!CoroutineActiveCheck.isActive(scope)) {
                    return Unit.INSTANCE;
                }
                int retry = this.retryCount;
                // The retry progress sits near 70 plus the retry count and never passes 99. At
                // retryCount 3 it is 73–78; at 29 the random range 99–104 is capped to 99.
                int progress = this.progress = Math.min(99, Random2.randomBetween(retry, retry + 5) + 70);
                ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress);
                newContinuation.scope = scope;
                newContinuation.path = filename;
                newContinuation.label = 4;
                if (scheduler.send(progressEvent, newContinuation) == suspended) {
                    return suspended;
                }
                // The restored scope and file name feed the nested call, both on a direct run and
                // when resuming from label 4.
                retryScope = scope;
                retryFilename = filename;
            }
            newContinuation.scope = null;
            newContinuation.path = null;
            newContinuation.label = 5;
            // Each retry is a nested call that uses this continuation as its completion, so calls
            // nest one level per failed attempt, up to the limit of 30.
            if (loadImageWithRetry(retryScope, retryFilename, newContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Every cache access in this class goes through this getter, so all of them use the value held
     * by cacheHolder.
     */
    public final EditCacheStore getCache() {
        return (EditCacheStore) cacheHolder.getValue();
    }

    /**
     * Builds the key from the gender, "&", the item hash code and "_result": gender "m" and hash
     * 42 give "m&42_result". A missing or null entry returns an empty string. It matches entries
     * written by cacheBitmap only when the cache keyPrefix has this same form.
     */
    public final String getCachedResult(StyleModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int styleHash = item.hashCode();
        EditCacheStore cache = getCache();
        EditCacheStore cacheCheck = getCache();
        String styleKey = gender + "&" + styleHash;
        cacheCheck.getClass();
        Intrinsics.checkNotNullParameter(styleKey, "style");
        String resultKey = styleKey.concat("_result");

        cache.getClass();
        Intrinsics.checkNotNullParameter(resultKey, "style");

        HashMap<String, String> entries = cache.entries;
        if (entries.containsKey(resultKey)) {
            String cachedPath = entries.get(resultKey);
            if (cachedPath != null) {
                return cachedPath;
            }
        }

        return "";
    }

    /**
     * Logs the cancellation and starts LoadCoroutine on the view model scope with the IO
     * dispatcher. The work therefore runs after the cancelled coroutine has already returned.
     */
    public final void reportCancelled() {
        Analytics2.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_GENDER, StringDecoder.decode("", ""));
        CoroutineScope scope = FileNameUtils.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
        BuildersKt.launch(scope, ContextUtils.plus(dispatcher, dispatcher), new LoadCoroutine(this, null), 2);
    }

    /**
     * Posts the parameter map and acts on the response status. Labels: 0 starts; 1 resumes after
     * the 35–40 progress event; 2 after the post; 3 after the 40–50 progress event; 4 after the
     * 50–70 success progress; 5 after loadImageWithRetry; 6, 7 and 8 after the three error events;
     * 9 after the exception error event. Exceptions end at the shared handler after the labelled
     * blocks.
     */
    public final Object submitRequest(CoroutineScope scope, Map map, kotlin.coroutines.Continuation continuation2) {
        SubmitRequestContinuation continuationNew;
        // Reuse the caller's continuation when it is resuming this state machine.
        resolveContinuation: {
            if (continuation2 instanceof SubmitRequestContinuation) {
                continuationNew = (SubmitRequestContinuation) continuation2;
                int label = continuationNew.label;
                if ((label & 0x80000000) != 0) {
                    continuationNew.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            continuationNew = new SubmitRequestContinuation(this, continuation2);
        }
        Object result = continuationNew.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationNew.label;
        EventChannel scheduler = this.scheduler;
        String tag = TAG;
        done: {
            CoroutineScope activeScope;
            Throwable error;
            handleError: {
                requestFailed: {
                    String fileName;
                    loadResult: {
                        CommonDataResult2 dataResult;
                        handleResponse: {
                            afterRequest: {
                                Map params;
                                sendRequest: {
                                    // Labels 0 and 1 continue to the post. Labels 2–4 resume into
                                    // the matching block, and their failures are routed to the
                                    // exception handler.
                                    switch (label) {
                                        case 0:
                                            {
                                                ResultKt.throwOnFailure(result);
                                                Logger2.log(tag, StringDecoder.decode("", ""));
                                                if (!CoroutineActiveCheck.isActive(scope)) {
                                                    return Unit.INSTANCE;
                                                }
                                                int progress = this.progress = Random2.randomBetween(35, 40);
                                                ViewEvent.ProgressEvent uiEventD = new ViewEvent.ProgressEvent(progress);
                                                activeScope = scope;
                                                continuationNew.scope = scope;
                                                params = map;
                                                continuationNew.extra = map;
                                                continuationNew.label = 1;
                                                if (scheduler.send(uiEventD, continuationNew) == suspended) {
                                                    return suspended;
                                                }
                                                break sendRequest;
                                            }
                                        case 1:
                                            params = (Map) continuationNew.extra;
                                            activeScope = continuationNew.scope;
                                            ResultKt.throwOnFailure(result);
                                            break sendRequest;
                                        case 2:
                                            activeScope = continuationNew.scope;
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                break afterRequest;
                                            } catch (Exception e) {
                                                error = e;
                                                break requestFailed;
                                            }
                                        case 3:
                                            dataResult = (CommonDataResult2) continuationNew.extra;
                                            activeScope = continuationNew.scope;
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                break handleResponse;
                                            } catch (Exception e) {
                                                error = e;
                                                break requestFailed;
                                            }
                                        case 4:
                                            fileName = (String) continuationNew.extra;
                                            activeScope = continuationNew.scope;
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                break loadResult;
                                            } catch (Exception e) {
                                                error = e;
                                                break requestFailed;
                                            }
                                        // Labels 5 to 8 only restore the scope and then share the
                                        // code after the switch. There, a stored failure goes to
                                        // the exception handler, and otherwise the run ends.
                                        case 5:
                                            activeScope = continuationNew.scope;
                                            break;
                                        case 6:
                                            activeScope = continuationNew.scope;
                                            break;
                                        case 7:
                                            activeScope = continuationNew.scope;
                                            break;
                                        case 8:
                                            activeScope = continuationNew.scope;
                                            break;
                                        case 9:
                                            ResultKt.throwOnFailure(result);
                                            break done;
                                        default:
                                            throw new IllegalStateException(StringDecoder.decode("",
                                                    ""));
                                    }
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    }
                                }
                                try {
                                    String url = StringDecoder.decode("", "");
                                    ResponseConverter converter = ResponseConverter.INSTANCE;
                                    continuationNew.scope = activeScope;
                                    continuationNew.extra = null;
                                    continuationNew.label = 2;
                                    // ResponseConverter turns the response body into a
                                    // CommonDataResult2. When the call completes without
                                    // suspending, the value is already in result, as it is after a
                                    // resume.
                                    result = NetworkUtils.post(url, params, converter, continuationNew);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break requestFailed;
                                }
                            }
                            try {
                                // The response is kept in the extra slot across the progress send,
                                // so that resuming at label 3 still has it.
                                dataResult = (CommonDataResult2) result;
                                int progress = this.progress = Random2.randomBetween(40, 50);
                                ViewEvent.ProgressEvent uiEventD = new ViewEvent.ProgressEvent(progress);
                                continuationNew.scope = activeScope;
                                continuationNew.extra = dataResult;
                                continuationNew.label = 3;
                                if (scheduler.send(uiEventD, continuationNew) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break requestFailed;
                            }
                        }
                        try {
                            Logger2.log(tag, "dataResult: " + dataResult);
                            // Unlike the earlier checks, a scope cancelled at this point also
                            // starts reportCancelled, because the server has already answered.
                            if (!CoroutineActiveCheck.isActive(activeScope)) {
                                reportCancelled();
                                return Unit.INSTANCE;
                            }
                            String code = dataResult.status;
                            if (code != null) {
                                // The switch matches on the hash first and then confirms with
                                // equals, since different strings can share a hash. A null status,
                                // or one that does not match, falls through to the generic error
                                // below.
                                switch (code.hashCode()) {
                                    case 48631:
                                        {
                                            if (!code.equals(StringDecoder.decode("", ""))) {
                                                break;
                                            }
                                            Analytics2.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_GENDER,
                                                    StringDecoder.decode("", ""));
                                            CommonDataResult2.DataBean data;
                                            // Code 1026 carries the server's message when the
                                            // response has data, and null otherwise.
                                            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1026, (data = dataResult.data) != null ? data.message : null);
                                            continuationNew.scope = activeScope;
                                            continuationNew.extra = null;
                                            continuationNew.label = 6;
                                            if (scheduler.send(errorEvent, continuationNew) == suspended) {
                                                return suspended;
                                            }
                                            break done;
                                        }
                                    case 48632:
                                        {
                                            if (!code.equals(StringDecoder.decode("", ""))) {
                                                break;
                                            }
                                            Analytics2.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_GENDER,
                                                    StringDecoder.decode("", ""));
                                            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
                                            continuationNew.scope = activeScope;
                                            continuationNew.extra = null;
                                            continuationNew.label = 7;
                                            if (scheduler.send(errorEvent, continuationNew) == suspended) {
                                                return suspended;
                                            }
                                            break done;
                                        }
                                    case 49586:
                                        {
                                            if (!code.equals(StringDecoder.decode("", ""))) {
                                                break;
                                            }
                                            // The success case reads the result file name and the
                                            // session id. Missing data makes both null, and a null
                                            // file name skips the download.
                                            CommonDataResult2.DataBean data = dataResult.data;
                                            if (data != null) {
                                                fileName = data.fileName;
                                            } else {
                                                fileName = null;
                                            }
                                            sessionId = data != null ? data.sessionId : null;
                                            // The retry counter is reset here, so each new success
                                            // status gives loadImageWithRetry the full thirty
                                            // attempts.
                                            this.retryCount = 0;
                                            int progress = this.progress = Random2.randomBetween(50, 70);
                                            ViewEvent.ProgressEvent uiEventD = new ViewEvent.ProgressEvent(progress);
                                            continuationNew.scope = activeScope;
                                            continuationNew.extra = fileName;
                                            continuationNew.label = 4;
                                            if (scheduler.send(uiEventD, continuationNew) == suspended) {
                                                return suspended;
                                            }
                                            break loadResult;
                                        }
                                    default:
                                        break;
                                }
                            }
                            // Any status not handled above sends error 1280 with the raw status in
                            // its message, for example "request error:" followed by the status
                            // text.
                            Analytics2.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_GENDER, StringDecoder.decode("", ""));
                            Logger2.log(tag, "onResponse: error data = " + dataResult);
                            String errorMsg = "request error:" + dataResult.status;
                            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1280, errorMsg);
                            continuationNew.scope = activeScope;
                            continuationNew.extra = null;
                            continuationNew.label = 8;
                            if (scheduler.send(errorEvent, continuationNew) == suspended) {
                                return suspended;
                            }
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break requestFailed;
                        }
                    }
                    try {
                        // A null or empty file name ends the request without a download and
                        // without an error event, so the screen keeps the last progress value.
                        if (fileName != null && fileName.length() != 0) {
                            continuationNew.scope = activeScope;
                            continuationNew.extra = null;
                            continuationNew.label = 5;
                            if (loadImageWithRetry(activeScope, fileName, continuationNew) == suspended) {
                                return suspended;
                            }
                        }
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Cancellation is reported through reportCancelled and is not shown as an error.
            if (error instanceof CancellationException) {
                reportCancelled();
                return Unit.INSTANCE;
            }
            // Only timeouts, JSON errors and connection failures also go to the analytics log,
            // with the last request id and the exception message.
            if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
                String msg = error.getMessage();
                String logMsg = "request exception: ".concat(msg == null ? StringDecoder.decode("", "") : msg);
                AnalyticsLogger.log(StringDecoder.decode("", ""), lastResultPath, "", logMsg);
            }
            error.printStackTrace();
            if (!CoroutineActiveCheck.isActive(activeScope)) {
                return Unit.INSTANCE;
            }
            // Every exception that is not a cancellation sends error 1029 with its message to the
            // screen, unless the scope has already been cancelled.
            String errorMsg = "request exception:" + error.getMessage();
            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, errorMsg);
            continuationNew.scope = null;
            continuationNew.extra = null;
            continuationNew.label = 9;
            if (scheduler.send(errorEvent, continuationNew) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends a final progress of 100. It returns the suspended marker when the send has to wait,
     * and Unit when it completes at once.
     */
    public final Object delayRequest(kotlin.coroutines.Continuation continuation2) {
        Object a = scheduler.send(new ViewEvent.ProgressEvent(100), continuation2);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    /**
     * The first call creates the bean from all three arguments. Later calls change only the status
     * and the url and leave the stored path as it is.
     */
    public final void updateStatus(int status, String path, String url) {
        UploadStatusBean statusInfo = this.statusInfo;
        if (statusInfo == null) {
            this.statusInfo = new UploadStatusBean(path, status, url);
        } else {
            statusInfo.mUploadStatus = status;
            Intrinsics.checkNotNull(statusInfo);
            statusInfo.mOrgImgUrl = url;
        }
    }

    /**
     * Only a valid bitmap is saved. It goes to a random-named file in the edit directory, and its
     * path is recorded under the cache prefix plus "_result", replacing any earlier result for
     * that prefix.
     */
    public final void cacheBitmap(Bitmap bitmap) {
        EditCacheStore cache = getCache();
        cache.getClass();
        if (ImageUtils.isBitmapValid(bitmap)) {
            String savePath = cache.getEditDirectory() + File.separator + UUID.randomUUID().hashCode();
            BitmapLoader.saveToCache(bitmap, savePath);
            HashMap<String, String> entries = cache.entries;
            String style = cache.keyPrefix;
            Intrinsics.checkNotNullParameter(style, "style");
            entries.put(style.concat("_result"), savePath);
        }
    }
}
