/*
 * Runs an AI beauty job for one image and reports its progress, failures and final bitmap as
 * events on a single event flow. runBeautyPipeline prepares and caches a face image with
 * BeautyEngine, builds a parameter map and passes it to sendRequest, which posts it to the server
 * and branches on the returned status. A success status yields a task URL, and fetchResultImage
 * downloads it, calling itself again after each error until the retry count reaches 30. Each of
 * these three suspending methods keeps its locals in a continuation frame with a label, so it can
 * resume after every emit, post, delay or download. They share view-model state: currentState,
 * delayTime, netWorkRetryCount, taskId, resultPath, resultsByStyle and the lazily built
 * BeautyCache. runBeautyPipeline reads styleKey both at its start and when it stores the result.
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
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.ApiRequests;
import unnamed.AppDispatchers;
import unnamed.BaseViewModel;
import unnamed.BeautyCache;
import unnamed.BeautyEngine;
import unnamed.BeautyEvent;
import unnamed.StyleModel;
import unnamed.BeautySession;
import unnamed.BeautyState;
import unnamed.BitmapChecks;
import unnamed.BitmapUtils;
import unnamed.CommonDataResult2;
import unnamed.ConcatHelper;
import unnamed.ContextCombiner;
import unnamed.CoroutineContinuation;
import unnamed.Delays;
import unnamed.DeviceInfo;
import unnamed.DownloadClient;
import unnamed.DownloadClients;
import unnamed.ErrorReporter;
import unnamed.EventFlow;
import unnamed.EventFlows;
import unnamed.EventTracker;
import unnamed.FailureTask;
import unnamed.FetchResultImageContinuation;
import unnamed.FormatHelper;
import unnamed.JobHandle;
import unnamed.JoinHelper;
import unnamed.Launcher;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.LogUtil;
import unnamed.MapBuilder;
import unnamed.NetworkUtils;
import unnamed.ParamPair;
import unnamed.RandomUtil;
import okhttp3.ResponseBody;
import unnamed.ResultParser;
import unnamed.ResultUtils;
import unnamed.RunBeautyPipelineContinuation;
import unnamed.ScopeState;
import unnamed.SendRequestContinuation;
import unnamed.ServerConfig;
import unnamed.StringDecoder;
import unnamed.StringSearch;
import unnamed.SuspendMarker;
import unnamed.TaskScope;
import unnamed.TrackEvent;
import unnamed.UnitValue;
import unnamed.ViewModelScopes;

/**
 * Holds the state of one beauty job at a time, since every run writes the same fields. Observers
 * read events through getEventChannel, while the suspending methods write to _eventChannel, which
 * is the same object.
 */
public final class AiBeautyViewModel extends BaseViewModel {
    /**
     * Log tag passed to LogUtil.d by runBeautyPipeline and sendRequest. Its value comes from
     * StringDecoder when the class loads.
     */
    public static final String TAG = StringDecoder.decode("", "");
    public kotlinx.coroutines.Job job;
    /**
     * Every Progress, Failure and Success event goes through this flow. When emit returns the
     * suspension marker, the emitting method returns that marker at once and later resumes from
     * its saved frame label.
     */
    public final EventFlow _eventChannel = EventFlows.create(6);
    /**
     * Same instance as _eventChannel, so subscribers see exactly what the pipeline emits, with no
     * separate buffer.
     */
    public final EventFlow getEventChannel = this._eventChannel;
    /**
     * Set to true at the start of runBeautyPipeline and cleared by the engine-failure path. The
     * engine failure event is sent only while the flag is still true.
     */
    public final AtomicBoolean waitingForNetwork = new AtomicBoolean(false);
    /**
     * Counts failed download attempts in fetchResultImage. sendRequest resets it to 0 on a success
     * status, so each new task gets the full 30 attempts before the timeout failure.
     */
    public int netWorkRetryCount;
    /**
     * BeautyCache is created on the first getCache or getResultCache call and reused afterwards,
     * so the paths map persists across runs on this view model.
     */
    public final LazyValue cache$delegate = new LazyValue<>(new LazyInitializer(0));
    /**
     * Holds the most recent progress percentage. Each stage overwrites it with a random value from
     * a higher band: 10–23, 25–30, 30–35, 35–40, 40–50, 50–70, then 70 plus the retry count,
     * capped at 99. Only reportCompletion emits 100, and it does not update this field.
     */
    public int delayTime = 100;

    /**
     * Null until the first updateState call. After that the same object is mutated in place.
     */
    public BeautyState currentState;
    public String taskId;
    public String styleKey = "";
    public String resultPath = "";
    public String styleId = "";
    /**
     * Maps styleKey to the output path of each pipeline run that reaches the send stage. A
     * repeated key overwrites the old path but keeps its original insertion position.
     */
    public final LinkedHashMap resultsByStyle = new LinkedHashMap<>();

    /**
     * The first call creates the state with inputPath. Later calls change only progress and
     * outputPath and ignore inputPath. Example: updateState(0, "a", null) then updateState(2, "b",
     * "c") leaves input "a", progress 2 and output "c".
     */
    public final void updateState(int progress, String inputPath, String outputPath) {
        BeautyState state = this.currentState;
        if (state == null) {
            this.currentState = new BeautyState(inputPath, progress, outputPath);
        } else {
            state.progress = progress;
            state.outputPath = outputPath;
        }
    }

    public final BeautyCache getCache() {
        return (BeautyCache) this.cache$delegate.getValue();
    }

    /**
     * Builds the key as styleId + "&" + item.hashCode() + "_result". For example, styleId "s1" and
     * hash 42 give "s1&42_result". Returns "" when the key is absent or maps to null.
     * saveResultBitmap writes under cache.style + "_result", so this lookup only matches when
     * cache.style equals that prefix.
     */
    public final String getResultPath(StyleModel item) {
        int hashCode = item.hashCode();
        BeautyCache cache = getCache();
        String style = styleId + "&" + hashCode;
        String key = style.concat("_result");
        HashMap<String, String> paths = cache.paths;
        if (paths.containsKey(key)) {
            String path = paths.get(key);
            if (path != null) {
                return path;
            }
        }
        return "";
    }

    /**
     * Resumable pipeline. Label 0 starts the run, labels 1, 3 and 4 follow progress emits, label 2
     * follows the engine-failure emit, and label 5 follows sendRequest. It returns
     * UnitValue.INSTANCE when finished, or the suspension marker while waiting. Exceptions from
     * decoding or processing are not caught here and go to the caller's continuation.
     */
    public static final Object runBeautyPipeline(AiBeautyViewModel viewModel, TaskScope scope, String imagePath,
            StyleModel item, ArrayList paramList, CoroutineContinuation continuation) {
        RunBeautyPipelineContinuation frame;
        // Resume the suspended frame if this call comes back from a suspension point.
        resume: {
            if (continuation instanceof RunBeautyPipelineContinuation) {
                frame = (RunBeautyPipelineContinuation) continuation;
                int label = frame.label;
                // The high bit marks a frame being resumed rather than passed in fresh by a
                // caller. For example, label 0x80000001 minus Integer.MIN_VALUE leaves 1, the
                // stage to resume at. Any other continuation is wrapped in a new frame, starting
                // at label 0.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new RunBeautyPipelineContinuation(viewModel, continuation);
        }
        // On resume, result carries the value or failure from the suspended call. throwOnFailure
        // rethrows a failure before any saved locals are used.
        Object result = frame.result;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = frame.label;
        EventFlow events = viewModel._eventChannel;
        String facePath;
        String outputPath;
        List list;
        StyleModel savedItem;
        TaskScope savedScope;
        sendParams: {
            afterProcessing: {
                BeautySession session;
                String sourcePath;
                List sourceList;
                // Dispatches on the saved label. Any label outside 0–5 means the frame is corrupt
                // and throws IllegalStateException.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    if (label != 5) {
                                        throw new IllegalStateException(StringDecoder.decode("",
                                                ""));
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    Object done = UnitValue.INSTANCE;
                                    return done;
                                }
                                // Frame slots are reused across stages: sessionOrFace holds the
                                // session at label 1 but the face path at labels 3 and 4, and the
                                // other slots shift in the same way.
                                facePath = (String) frame.sessionOrFace;
                                outputPath = (String) frame.listOrOutput;
                                list = (List) frame.itemOrList;
                                savedItem = (StyleModel) frame.pathOrItem;
                                savedScope = frame.scope;
                                ResultUtils.throwOnFailure(result);
                                break sendParams;
                            }
                            facePath = (String) frame.sessionOrFace;
                            outputPath = (String) frame.listOrOutput;
                            list = (List) frame.itemOrList;
                            savedItem = (StyleModel) frame.pathOrItem;
                            savedScope = frame.scope;
                            ResultUtils.throwOnFailure(result);
                            break afterProcessing;
                        }
                        // Resuming after the engine-failure emit. The failure has already been
                        // reported, so the run only tracks the event and ends without sending a
                        // request.
                        ResultUtils.throwOnFailure(result);
                        EventTracker.track(MelvoRioApplication.ContextHolder.getContext(), TrackEvent.AI_BEAUTY,
                                StringDecoder.decode("", ""));
                        return UnitValue.INSTANCE;
                    }
                    session = (BeautySession) frame.sessionOrFace;
                    sourceList = (List) frame.listOrOutput;
                    savedItem = (StyleModel) frame.itemOrList;
                    sourcePath = (String) frame.pathOrItem;
                    savedScope = frame.scope;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // The cached path stored under styleKey becomes the input path of the state. A
                    // missing or null entry gives "".
                    BeautyCache cache = viewModel.getCache();
                    String style = viewModel.styleKey;
                    HashMap<String, String> paths = cache.paths;
                    String cachedPath;
                    if (!paths.containsKey(style) || (cachedPath = paths.get(style)) == null) {
                        cachedPath = "";
                    }
                    // Progress starts at 0 with no output path yet.
                    viewModel.updateState(0, cachedPath, null);
                    session = BeautyEngine.createSession();
                    // Set before processing so that a later engine error emits its Failure event
                    // only once, then clears the flag.
                    viewModel.waitingForNetwork.set(true);
                    // delayTime and the emitted event share one random value between 10 and 23.
                    int progress = viewModel.delayTime = RandomUtil.nextInt(10, 23);
                    BeautyEvent.Progress event = new BeautyEvent.Progress(progress);
                    // All locals are copied into the frame before emitting, because a suspended
                    // emit resumes at label 1 and restores them from these slots.
                    savedScope = scope;
                    frame.scope = scope;
                    sourcePath = imagePath;
                    frame.pathOrItem = imagePath;
                    savedItem = item;
                    frame.itemOrList = item;
                    sourceList = paramList;
                    frame.listOrOutput = paramList;
                    frame.sessionOrFace = session;
                    frame.label = 1;
                    if (events.emit(event, frame) == suspended) {
                        return suspended;
                    }
                }
                // The output file path is chosen before processing so BeautyEngine.process can
                // write to it directly.
                outputPath = BeautyEngine.createOutputPath(StringDecoder.decode("", ""));
                Bitmap bitmap = BitmapUtils.decodeFile(sourcePath);
                BeautyCache faceCache = viewModel.getCache();
                // A source file that cannot be decoded gives null, and this throws
                // NullPointerException out of the pipeline. No event is sent.
                Objects.requireNonNull(bitmap);
                // The face entry is keyed by the item hash alone. For example, hash 42 gives
                // "42_face", shared by every style used with that item.
                String faceKey = String.valueOf(savedItem.hashCode());
                // Only a valid bitmap is written. Otherwise the lookup below can return a face
                // file saved by an earlier run for the same item hash, or "".
                if (BitmapChecks.isValid(bitmap)) {
                    String savePath = faceCache.getCacheDir() + File.separator + UUID.randomUUID().hashCode();
                    BitmapUtils.writeFaceImage(bitmap, savePath);
                    faceCache.paths.put(faceKey.concat("_face"), savePath);
                }
                BeautyCache lookupCache = viewModel.getCache();
                String lookupKey = String.valueOf(savedItem.hashCode());
                // Reading back from the cache, rather than using savePath, also covers the case
                // where nothing was written in this run.
                facePath = lookupCache.paths.get(lookupKey.concat("_face"));
                if (facePath == null) {
                    facePath = "";
                }
                // A nonzero errorCode from the engine ends the run on the failure path without
                // contacting the server.
                int errorCode = BeautyEngine.process(session, facePath, outputPath);
                if (errorCode != 0) {
                    // Resets progress to 0 and clears the output path. An existing state keeps its
                    // input path, while a null state is created with null paths.
                    viewModel.updateState(0, null, null);
                    // The frame slots are cleared because nothing is restored after label 2.
                    frame.scope = null;
                    frame.pathOrItem = null;
                    frame.itemOrList = null;
                    frame.listOrOutput = null;
                    frame.sessionOrFace = null;
                    frame.label = 2;
                    AtomicBoolean waiting = viewModel.waitingForNetwork;
                    Object emitted;
                    // The Failure event (errorCode, 2) is sent only if waitingForNetwork was still
                    // true and the scope is active. The flag is cleared as soon as it is seen
                    // true, even when the scope turns out to be inactive.
                    if (waiting.get()) {
                        waiting.set(false);
                        if (!ScopeState.isActive(savedScope)) {
                            emitted = UnitValue.INSTANCE;
                        } else {
                            emitted = events.emit(new BeautyEvent.Failure(errorCode, 2), frame);
                            if (emitted != suspended) {
                                emitted = UnitValue.INSTANCE;
                            }
                        }
                    } else {
                        emitted = UnitValue.INSTANCE;
                    }
                    if (emitted == suspended) {
                        return suspended;
                    }
                    EventTracker.track(MelvoRioApplication.ContextHolder.getContext(), TrackEvent.AI_BEAUTY,
                            StringDecoder.decode("", ""));
                    return UnitValue.INSTANCE;
                }
                // A cancelled scope ends the run silently, with no event and no request.
                if (!ScopeState.isActive(savedScope)) {
                    return UnitValue.INSTANCE;
                }
                // Second progress step, from 25 to 30. The current locals are saved so label 3 can
                // restore them.
                int progress = viewModel.delayTime = RandomUtil.nextInt(25, 30);
                BeautyEvent.Progress event = new BeautyEvent.Progress(progress);
                frame.scope = savedScope;
                frame.pathOrItem = savedItem;
                list = (List) (frame.itemOrList = sourceList);
                frame.listOrOutput = outputPath;
                frame.sessionOrFace = facePath;
                frame.label = 3;
                if (events.emit(event, frame) == suspended) {
                    return suspended;
                }
            }
            // delayTime is updated to 30–35 before the scope check, so it changes even when the
            // run stops here.
            viewModel.delayTime = RandomUtil.nextInt(30, 35);
            if (!ScopeState.isActive(savedScope)) {
                return UnitValue.INSTANCE;
            }
            BeautyEvent.Progress event = new BeautyEvent.Progress(viewModel.delayTime);
            frame.scope = savedScope;
            frame.pathOrItem = savedItem;
            frame.itemOrList = list;
            frame.listOrOutput = outputPath;
            frame.sessionOrFace = facePath;
            frame.label = 4;
            if (events.emit(event, frame) == suspended) {
                return suspended;
            }
        }
        // The state already exists from the first stage, so only progress 2 and outputPath are
        // applied. The facePath argument is not stored.
        viewModel.updateState(2, facePath, outputPath);
        // Recorded under styleKey before the request is sent, so the path is stored even if the
        // request later fails.
        viewModel.resultsByStyle.put(viewModel.styleKey, outputPath);
        viewModel.resultPath = outputPath;
        // styleName is the part of cache.style before the first occurrence of the decoded
        // separator, or the whole string when no separator is found.
        int separatorIndex = StringSearch.indexOf(viewModel.getCache().style, StringDecoder.decode("", ""), 0, false, 6);
        String styleName;
        if (separatorIndex != -1) {
            styleName = viewModel.getCache().style.substring(0, separatorIndex);
        } else {
            styleName = viewModel.getCache().style;
        }
        String stateKey = StringDecoder.decode("", "");
        // Reads back the output path just stored in the state. It would be null only if no state
        // existed.
        BeautyState state = viewModel.currentState;
        String stateOutput = state != null ? state.outputPath : null;
        // Six request parameters: state output path, style name, parameter list, item id, item
        // name and client info. Their keys come from StringDecoder.
        ParamPair[] pairs = new ParamPair[6];
        pairs[0] = new ParamPair<>(stateKey, stateOutput);
        String styleParamKey = StringDecoder.decode("", "");
        pairs[1] = new ParamPair<>(styleParamKey, styleName);
        String listKey = StringDecoder.decode("", "");
        pairs[2] = new ParamPair<>(listKey, list);
        String idKey = StringDecoder.decode("", "");
        int itemId = savedItem.itemId;
        Integer boxedId = new Integer(itemId);
        pairs[3] = new ParamPair<>(idKey, boxedId);
        String nameKey = StringDecoder.decode("", "");
        pairs[4] = new ParamPair<>(nameKey, savedItem.itemName);
        String clientKey = StringDecoder.decode("", "");
        String clientInfo = ServerConfig.clientInfo;
        pairs[5] = new ParamPair<>(clientKey, clientInfo);
        Map params = MapBuilder.mapOf(pairs);
        String message = "params : " + params;
        LogUtil.d(AiBeautyViewModel.TAG, message);
        // The frame is cleared before the call, because the label 5 resume only checks the result
        // and finishes.
        frame.scope = null;
        frame.pathOrItem = null;
        frame.itemOrList = null;
        frame.listOrOutput = null;
        frame.sessionOrFace = null;
        frame.label = 5;
        // Passing this frame as the continuation makes sendRequest resume runBeautyPipeline at
        // label 5 when it completes.
        if (viewModel.sendRequest(savedScope, params, frame) == suspended) {
            return suspended;
        }
        suspended = UnitValue.INSTANCE;
        return suspended;
    }

    /**
     * Posts params and handles the reply. Label 1 follows the 35–40 progress emit, 2 the post, 3
     * the 40–50 emit, 4 the 50–70 emit and 5 fetchResultImage. Labels 6, 7 and 8 follow status
     * failure emits, and 9 the exception failure emit. Exceptions before the fetch stage are
     * routed to onRequestError, which shares the error handling at the end.
     */
    public final Object sendRequest(TaskScope scope, Map params, CoroutineContinuation continuation) {
        SendRequestContinuation frame;
        resume: {
            if (continuation instanceof SendRequestContinuation) {
                frame = (SendRequestContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new SendRequestContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = frame.label;
        EventFlow events = _eventChannel;
        String tag = AiBeautyViewModel.TAG;
        done: {
            TaskScope savedScope;
            Throwable error;
            onError: {
                onRequestError: {
                    String taskUrl;
                    fetch: {
                        CommonDataResult2 dataResult;
                        handleResult: {
                            request: {
                                Map savedParams;
                                start: {
                                    switch (label) {
                                        case 0:
                                            {
                                                ResultUtils.throwOnFailure(result);
                                                LogUtil.d(tag, StringDecoder.decode("", ""));
                                                // An inactive scope stops before any progress is
                                                // emitted or any request is posted.
                                                if (!ScopeState.isActive(scope)) {
                                                    return UnitValue.INSTANCE;
                                                }
                                                int progress = delayTime = RandomUtil.nextInt(35, 40);
                                                BeautyEvent.Progress event = new BeautyEvent.Progress(progress);
                                                savedScope = scope;
                                                frame.scope = scope;
                                                savedParams = params;
                                                // frame.saved holds whichever value the next stage
                                                // needs: params at label 1, dataResult at label 3,
                                                // taskUrl at label 4.
                                                frame.saved = params;
                                                frame.label = 1;
                                                if (events.emit(event, frame) == suspended) {
                                                    return suspended;
                                                }
                                                break start;
                                            }
                                        case 1:
                                            savedParams = (Map) frame.saved;
                                            savedScope = frame.scope;
                                            ResultUtils.throwOnFailure(result);
                                            break start;
                                        case 2:
                                            savedScope = frame.scope;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break request;
                                            } catch (Exception e) {
                                                error = e;
                                                break onRequestError;
                                            }
                                        case 3:
                                            dataResult = (CommonDataResult2) frame.saved;
                                            savedScope = frame.scope;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break handleResult;
                                            } catch (Exception e) {
                                                error = e;
                                                break onRequestError;
                                            }
                                        case 4:
                                            taskUrl = (String) frame.saved;
                                            savedScope = frame.scope;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break fetch;
                                            } catch (Exception e) {
                                                error = e;
                                                break onRequestError;
                                            }
                                        // Labels 5–8 resume after a nested call or a failure emit
                                        // that already finished the work. The code after the
                                        // switch only rethrows a failed result into onError or
                                        // ends.
                                        case 5:
                                            savedScope = frame.scope;
                                            break;
                                        case 6:
                                            savedScope = frame.scope;
                                            break;
                                        case 7:
                                            savedScope = frame.scope;
                                            break;
                                        case 8:
                                            savedScope = frame.scope;
                                            break;
                                        case 9:
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        default:
                                            throw new IllegalStateException(StringDecoder.decode("",
                                                    ""));
                                    }
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                        break onError;
                                    }
                                }
                                try {
                                    // The post goes to the decoded endpoint and uses ResultParser
                                    // to turn the reply into the CommonDataResult2 read below.
                                    String endpoint = StringDecoder.decode("", "");
                                    ResultParser parser = ResultParser.INSTANCE;
                                    frame.scope = savedScope;
                                    frame.saved = null;
                                    frame.label = 2;
                                    result = ApiRequests.post(endpoint, savedParams, parser, frame);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break onRequestError;
                                }
                            }
                            try {
                                dataResult = (CommonDataResult2) result;
                                // Third progress step, from 40 to 50. dataResult is saved so label
                                // 3 can continue with it.
                                int progress = delayTime = RandomUtil.nextInt(40, 50);
                                BeautyEvent.Progress event = new BeautyEvent.Progress(progress);
                                frame.scope = savedScope;
                                frame.saved = dataResult;
                                frame.label = 3;
                                if (events.emit(event, frame) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break onRequestError;
                            }
                        }
                        try {
                            LogUtil.d(tag, "dataResult: " + dataResult);
                            // If the scope became inactive while the request was in flight,
                            // notifyFailure launches a background task instead of emitting an
                            // event.
                            if (!ScopeState.isActive(savedScope)) {
                                notifyFailure();
                                return UnitValue.INSTANCE;
                            }
                            String status = dataResult.status;
                            if (status != null) {
                                // The status string is matched by hashCode and then confirmed with
                                // equals, since different strings can share a hash. A mismatch, or
                                // a null status, falls through to the generic 1280 failure below.
                                switch (status.hashCode()) {
                                    case 48631:
                                        {
                                            if (!status.equals(StringDecoder.decode("", ""))) {
                                                break;
                                            }
                                            EventTracker.track(MelvoRioApplication.ContextHolder.getContext(), TrackEvent.AI_BEAUTY,
                                                    StringDecoder.decode("", ""));
                                            CommonDataResult2.DataBean data;
                                            // Failure code 1026 carries data.count, or null when
                                            // the response has no data object.
                                            BeautyEvent.Failure failure = new BeautyEvent.Failure(1026,
                                                    (data = dataResult.data) != null ? data.count : null);
                                            frame.scope = savedScope;
                                            frame.saved = null;
                                            frame.label = 6;
                                            if (events.emit(failure, frame) == suspended) {
                                                return suspended;
                                            }
                                            break done;
                                        }
                                    case 48632:
                                        {
                                            if (!status.equals(StringDecoder.decode("", ""))) {
                                                break;
                                            }
                                            EventTracker.track(MelvoRioApplication.ContextHolder.getContext(), TrackEvent.AI_BEAUTY,
                                                    StringDecoder.decode("", ""));
                                            // Failure code 1030 carries a fixed decoded message.
                                            BeautyEvent.Failure failure = new BeautyEvent.Failure(1030, StringDecoder.decode("", ""));
                                            frame.scope = savedScope;
                                            frame.saved = null;
                                            frame.label = 7;
                                            if (events.emit(failure, frame) == suspended) {
                                                return suspended;
                                            }
                                            break done;
                                        }
                                    case 49586:
                                        {
                                            if (!status.equals(StringDecoder.decode("", ""))) {
                                                break;
                                            }
                                            // Success status: taskUrl and taskId come from data.
                                            // When data is null both are null, and the null
                                            // taskUrl later skips the fetch, so the run ends with
                                            // no further event.
                                            CommonDataResult2.DataBean data = dataResult.data;
                                            if (data != null) {
                                                taskUrl = data.url;
                                            } else {
                                                taskUrl = null;
                                            }
                                            taskId = data != null ? data.taskId : null;
                                            // The retry counter is reset so fetchResultImage
                                            // starts polling from zero for this task.
                                            this.netWorkRetryCount = 0;
                                            int progress = delayTime = RandomUtil.nextInt(50, 70);
                                            BeautyEvent.Progress event = new BeautyEvent.Progress(progress);
                                            frame.scope = savedScope;
                                            frame.saved = taskUrl;
                                            frame.label = 4;
                                            if (events.emit(event, frame) == suspended) {
                                                return suspended;
                                            }
                                            break fetch;
                                        }
                                    default:
                                        break;
                                }
                            }
                            // Unrecognised or null status. For example, status "xyz" emits Failure
                            // 1280 with "request error:xyz", and null gives "request error:null".
                            EventTracker.track(MelvoRioApplication.ContextHolder.getContext(), TrackEvent.AI_BEAUTY,
                                    StringDecoder.decode("", ""));
                            LogUtil.d(tag, "onResponse: error data = " + dataResult);
                            String message = "request error:" + dataResult.status;
                            BeautyEvent.Failure failure = new BeautyEvent.Failure(1280, message);
                            frame.scope = savedScope;
                            frame.saved = null;
                            frame.label = 8;
                            if (events.emit(failure, frame) == suspended) {
                                return suspended;
                            }
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break onRequestError;
                        }
                    }
                    try {
                        // A null or empty task URL ends the request without downloading and
                        // without any event.
                        if (taskUrl != null && taskUrl.length() != 0) {
                            frame.scope = savedScope;
                            frame.saved = null;
                            frame.label = 5;
                            if (fetchResultImage(savedScope, taskUrl, frame) == suspended) {
                                return suspended;
                            }
                        }
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Cancellation is not reported as a failure event. notifyFailure launches the
            // background failure task instead.
            if (error instanceof CancellationException) {
                notifyFailure();
                return UnitValue.INSTANCE;
            }
            // Only timeout, JSON and connection errors go to ErrorReporter, with resultPath and a
            // detail message that uses a decoded default when the message is null.
            if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
                String message = error.getMessage();
                String detail = "request exception: ".concat(message == null ? StringDecoder.decode("", "") : message);
                ErrorReporter.report(StringDecoder.decode("", ""), resultPath, "", detail);
            }
            error.printStackTrace();
            // Other errors are printed, then emitted as Failure 1029 only while the scope is still
            // active.
            if (!ScopeState.isActive(savedScope)) {
                return UnitValue.INSTANCE;
            }
            String detail = JoinHelper.concat("request exception:", error.getMessage());
            BeautyEvent.Failure failure = new BeautyEvent.Failure(1029, detail);
            frame.scope = null;
            frame.saved = null;
            frame.label = 9;
            if (events.emit(failure, frame) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Waits 2 seconds, downloads resultBaseUrl + taskUrl, decodes and saves the bitmap, then emits
     * Success. After an Exception it increments netWorkRetryCount, emits a progress step and calls
     * itself with this frame as the continuation, so each retry nests one more frame.
     * OutOfMemoryError emits Failure 1028 without retrying.
     */
    public final Object fetchResultImage(TaskScope scope, String taskUrl, CoroutineContinuation continuation) {
        FetchResultImageContinuation frame;
        resume: {
            if (continuation instanceof FetchResultImageContinuation) {
                frame = (FetchResultImageContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FetchResultImageContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = frame.label;
        EventFlow events = _eventChannel;
        done: {
            String retryUrl;
            TaskScope retryScope;
            retry: {
                Throwable error;
                handleError: {
                    Throwable oomError;
                    handleOom: {
                        decode: {
                            switch (label) {
                                case 0:
                                    {
                                        ResultUtils.throwOnFailure(result);
                                        // Polls up to 30 times, waiting 2 seconds before each attempt.
                                        if (this.netWorkRetryCount < 30) {
                                            try {
                                                frame.scope = scope;
                                                frame.taskUrl = taskUrl;
                                                frame.label = 1;
                                                // Label 1 resumes after the delay. The break then
                                                // leaves the switch and goes on to the download.
                                                if (Delays.delay(2000L, frame) == suspended) {
                                                    return suspended;
                                                }
                                                break;
                                            } catch (Exception e) {
                                                error = e;
                                                break handleError;
                                            } catch (OutOfMemoryError e) {
                                                oomError = e;
                                                break handleOom;
                                            }
                                        }
                                        // Reached once 30 failures are counted. An inactive scope
                                        // ends silently, while an active one reports and emits the
                                        // timeout failure.
                                        if (!ScopeState.isActive(scope)) {
                                            return UnitValue.INSTANCE;
                                        }
                                        String reportKey = StringDecoder.decode("", "");
                                        String path = this.resultPath;
                                        String style = this.styleId;
                                        String deviceInfo = DeviceInfo.getDescription();
                                        int networkType = NetworkUtils.getNetworkType(MelvoRioApplication.ContextHolder.getContext());
                                        // The report includes resultPath, the task URL, styleId,
                                        // device description and network type, followed by a fixed
                                        // suffix text.
                                        ErrorReporter.report(reportKey, path, taskUrl,
                                                FormatHelper.concat(ConcatHelper.concat("Beauty, ", style, " ", deviceInfo, ":"), networkType,
                                                "->\u8d85\u51fa\u6700\u957f\u7b49\u5f85\u65f6\u95f4"));
                                        EventTracker.track(MelvoRioApplication.ContextHolder.getContext(), TrackEvent.AI_BEAUTY,
                                                StringDecoder.decode("", ""));
                                        // Failure code 1028. Label 7 resumes after this emit and
                                        // returns without retrying.
                                        BeautyEvent.Failure timeoutEvent = new BeautyEvent.Failure(1028, StringDecoder.decode("", ""));
                                        frame.label = 7;
                                        if (events.emit(timeoutEvent, frame) == suspended) {
                                            return suspended;
                                        }
                                        return UnitValue.INSTANCE;
                                    }
                                case 1:
                                    taskUrl = frame.taskUrl;
                                    scope = frame.scope;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    } catch (OutOfMemoryError e) {
                                        oomError = e;
                                        break handleOom;
                                    }
                                case 2:
                                    taskUrl = frame.taskUrl;
                                    scope = frame.scope;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break decode;
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    } catch (OutOfMemoryError e) {
                                        oomError = e;
                                        break handleOom;
                                    }
                                case 3:
                                    taskUrl = frame.taskUrl;
                                    scope = frame.scope;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    } catch (OutOfMemoryError e) {
                                        oomError = e;
                                        break handleOom;
                                    }
                                // Label 4 resumes after the retry progress emit and goes straight
                                // to the nested retry call.
                                case 4:
                                    retryUrl = frame.taskUrl;
                                    retryScope = frame.scope;
                                    ResultUtils.throwOnFailure(result);
                                    break retry;
                                // Labels 5 and 6 resume after the nested retry call or the
                                // out-of-memory failure emit. Both only finish.
                                case 5:
                                case 6:
                                    ResultUtils.throwOnFailure(result);
                                    break done;
                                case 7:
                                    ResultUtils.throwOnFailure(result);
                                    return UnitValue.INSTANCE;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode("",
                                            ""));
                            }
                            try {
                                DownloadClient client = DownloadClients.create(-1L);
                                // Plain concatenation with no separator added, so taskUrl must
                                // already fit onto the end of resultBaseUrl.
                                String url = ServerConfig.resultBaseUrl + taskUrl;
                                frame.scope = scope;
                                frame.taskUrl = taskUrl;
                                frame.label = 2;
                                result = client.download(url, frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break handleError;
                            } catch (OutOfMemoryError e) {
                                oomError = e;
                                break handleOom;
                            }
                        }
                        try {
                            ResponseBody body = (ResponseBody) result;
                            // The stream is closed right after decoding. An IOException on close
                            // is only printed and does not affect the decoded bitmap.
                            BufferedInputStream stream = new BufferedInputStream(body.byteStream());
                            Bitmap bitmap = BitmapFactory.decodeStream(stream);
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // A body that cannot be decoded gives null. The resulting
                            // NullPointerException is an Exception, so it counts as a failed
                            // attempt and is retried.
                            Objects.requireNonNull(bitmap);
                            // Saved before the scope check, so the result is cached even if the
                            // scope was cancelled during the download.
                            saveResultBitmap(bitmap);
                            if (!ScopeState.isActive(scope)) {
                                return UnitValue.INSTANCE;
                            }
                            EventTracker.track(MelvoRioApplication.ContextHolder.getContext(), TrackEvent.AI_BEAUTY,
                                    StringDecoder.decode("", ""));
                            // Success carries the decoded bitmap and the task URL it came from.
                            BeautyEvent.Success success = new BeautyEvent.Success(bitmap, taskUrl);
                            frame.scope = scope;
                            frame.taskUrl = taskUrl;
                            frame.label = 3;
                            if (events.emit(success, frame) == suspended) {
                                return suspended;
                            }
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break handleError;
                        } catch (OutOfMemoryError e) {
                            oomError = e;
                        }
                    }
                    // Out-of-memory errors are not retried. They emit Failure 1028 while the scope
                    // is active and then finish.
                    oomError.printStackTrace();
                    if (!ScopeState.isActive(scope)) {
                        return UnitValue.INSTANCE;
                    }
                    BeautyEvent.Failure failure = new BeautyEvent.Failure(1028, StringDecoder.decode("", ""));
                    frame.scope = null;
                    frame.taskUrl = null;
                    frame.label = 6;
                    if (events.emit(failure, frame) == suspended) {
                        return suspended;
                    }
                    break done;
                }
                // Cancellation stops polling without counting an attempt and hands off to
                // notifyFailure.
                if (error instanceof CancellationException) {
                    notifyFailure();
                    return UnitValue.INSTANCE;
                }
                error.printStackTrace();
                // The count goes up before the scope check, so an inactive scope still uses up one
                // of the 30 attempts.
                this.netWorkRetryCount++;
                if (!ScopeState.isActive(scope)) {
                    return UnitValue.INSTANCE;
                }
                int retryCount = this.netWorkRetryCount;
                // Example: at retry count 3, a random value between 3 and 8 is added to 70, giving
                // about 73–78. At count 29 the sum reaches 99 or more and is capped at 99.
                int progress = delayTime = Math.min(99, RandomUtil.nextInt(retryCount, retryCount + 5) + 70);
                BeautyEvent.Progress event = new BeautyEvent.Progress(progress);
                frame.scope = scope;
                frame.taskUrl = taskUrl;
                frame.label = 4;
                if (events.emit(event, frame) == suspended) {
                    return suspended;
                }
                retryScope = scope;
                retryUrl = taskUrl;
            }
            frame.scope = null;
            frame.taskUrl = null;
            frame.label = 5;
            // The nested call starts at label 0, so it waits another 2 seconds, or reports the
            // timeout if the count has reached 30.
            if (fetchResultImage(retryScope, retryUrl, frame) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * A valid bitmap is written to the cache directory under a random numeric name, which may
     * start with "-" because hashCode can be negative. Its path is recorded under cache.style +
     * "_result". An invalid bitmap is not saved.
     */
    public final void saveResultBitmap(Bitmap bitmap) {
        BeautyCache cache = getCache();
        if (BitmapChecks.isValid(bitmap)) {
            String path = cache.getCacheDir() + File.separator + UUID.randomUUID().hashCode();
            BitmapUtils.writeResultImage(bitmap, path);
            HashMap<String, String> paths = cache.paths;
            String style = cache.style;
            paths.put(style.concat("_result"), path);
        }
    }

    /**
     * Tracks the event, then launches FailureTask in the view-model scope on the background
     * dispatcher and returns without waiting for it.
     */
    public final void notifyFailure() {
        EventTracker.track(MelvoRioApplication.ContextHolder.getContext(), TrackEvent.AI_BEAUTY, StringDecoder.decode("", ""));
        TaskScope scope = ViewModelScopes.scopeOf(this);
        kotlinx.coroutines.CoroutineDispatcher background = AppDispatchers.BACKGROUND;
        Launcher.launch(scope, ContextCombiner.plus(background, background), new FailureTask(this, null), 2);
    }

    /**
     * The only place progress 100 is emitted. It returns the suspension marker when the emit
     * suspends, and does not change delayTime.
     */
    public final Object reportCompletion(CoroutineContinuation continuation) {
        Object emitted = this._eventChannel.emit(new BeautyEvent.Progress(100), continuation);
        if (emitted == SuspendMarker.COROUTINE_SUSPENDED) {
            return emitted;
        }
        return UnitValue.INSTANCE;
    }

    // The unlock screen's names: the chosen style (styleId), the request key (styleKey), the cache.
    public final String getStyle() {
        // Returns styleId, which getResultPath uses in its key and the timeout report includes.
        return this.styleId;
    }

    public final void setStyle(String style) {
        this.styleId = style;
    }

    /**
     * Returns styleKey, which runBeautyPipeline uses for the cache lookup and as the
     * resultsByStyle key.
     */
    public final String getTaskKey() {
        return this.styleKey;
    }

    public final void setTaskKey(String taskKey) {
        this.styleKey = taskKey;
    }

    /**
     * Returns the same lazily created instance as getCache, creating it on first use.
     */
    public final BeautyCache getResultCache() {
        return getCache();
    }
}
