/*
 * Uploads a local image to remote storage, asks a server to process it, then downloads and emits
 * the resulting bitmap. Each stage is reported to the screen as a ViewEvent sent on eventChannel.
 * uploadImage records the outcome in currentRecord and, when uploadPending is set, calls
 * requestServerProcess. That method posts the remote path and styleName and passes the parsed
 * reply to handleFullCartoonResponse for type 5 or to handleAiCartoonResponse otherwise; both hand
 * the returned URL to downloadAiAvatar, which saves the bitmap or retries after a delay. Progress
 * moves through the bands 15–35, 40–55, 60–70 and 75–99, and finishProgress sets 100.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.AiAvatarResultBean;
import unnamed.AiCartoonParser;
import unnamed.AiCartoonResponse;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsLogger;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AppConfig;
import unnamed.AvatarManager;
import unnamed.BitmapFileUtils;
import unnamed.BitmapUtils;
import unnamed.CancelLoadingContinuation;
import unnamed.ChannelFactory;
import unnamed.CloseableViewModel;
import unnamed.CloudStoreRepository;
import unnamed.CollectionUtils;
import unnamed.Collector;
import unnamed.ContextEventHelper;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineActiveCheck;
import unnamed.CoroutineContexts;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CoroutineUtilsKt;
import unnamed.CrashReporter;
import unnamed.DateFormatter;
import unnamed.DispatcherProvider;
import unnamed.DownloadAiAvatarContinuation;
import okhttp3.ResponseBody;
import unnamed.ErrorReporter;
import unnamed.EventChannel;
import unnamed.FaceSwapJob;
import unnamed.FileEntry;
import unnamed.FlowCollectors;
import unnamed.FullCartoonParser;
import unnamed.FullCartoonResponse;
import unnamed.FullCartoonResultContinuation;
import unnamed.HandleAiResponseContinuation;
import unnamed.HttpClient;
import unnamed.LogHelper;
import unnamed.LogUtils;
import unnamed.MapFactory;
import unnamed.NullChecks;
import unnamed.Pair2;
import unnamed.RandomUtils;
import unnamed.RequestServerProcessContinuation;
import unnamed.ResultKt;
import unnamed.StorageProvider;
import unnamed.StorageRef;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SuspendContinuation;
import unnamed.TaskAwaiter;
import kotlin.Unit;
import unnamed.UploadImageContinuation;
import unnamed.UploadStatusBean;
import unnamed.UploadTask;
import unnamed.ViewEvent;
import unnamed.ViewModelScopeKt;

/**
 * Each suspending method here follows the continuation-passing convention. It returns
 * COROUTINE_SUSPENDED when an inner call pauses, and it is entered again with its frame to
 * continue from the saved step. Most event sends are preceded by an isActive check on the caller's
 * scope, so a caller whose scope was cancelled mostly receives nothing more.
 */
public final class AiCartoonViewModel extends CloseableViewModel {
    /**
     * Log tag used by the debug lines in this class.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Holds the working bitmap and file paths shared across steps. uploadImage reads getUploadPath
     * and first saves primary there when that file is missing or empty. downloadAiAvatar writes
     * the result to getOutputPath, and getSourceBitmap falls back from primary to pathsByStyle.
     */
    public final AvatarManager bitmapHolder = new AvatarManager(0);
    /**
     * Upload record created by the first updateUploadStatus call. Its mOrgImgUrl is the remote
     * path that requestServerProcess sends to the server, and every ErrorReporter call in this
     * class quotes it, using an empty string when absent. Null before any upload and after
     * onCleared.
     */
    public UploadStatusBean currentRecord;
    /**
     * Last percentage sent in a ProgressEvent. Each stage overwrites it, so it reflects only the
     * latest stage; it holds 100 before any job starts.
     */
    public int progress = 100;
    /**
     * Every ViewEvent in this class goes through this channel. send takes the caller's frame and
     * may suspend; in that case the method returns COROUTINE_SUSPENDED and later resumes at the
     * label it set just before the send.
     */
    public final EventChannel eventChannel = ChannelFactory.create(6);
    /**
     * The same channel object as eventChannel, not a copy, so sending through either reaches the
     * same receivers.
     */
    public final EventChannel eventChannelRef = eventChannel;
    public FaceSwapJob sessionHolder;
    /**
     * Set by both response handlers from the reply's data.resultUrl before the download starts.
     * Null when the reply had no data.
     */
    public String resultUrl;
    /**
     * When present, downloadAiAvatar stores the saved output path in its cachedPath, and
     * requestServerProcess sends its packageId for types other than 5. A null value leaves
     * cachedPath unset and sends a null packageId.
     */
    public AiAvatarResultBean avatarData;
    /**
     * Checked after a successful upload to decide whether to call requestServerProcess.
     * handleUploadFailed clears it and sends error 1031 only when it was set, so a second failure
     * before it is set again sends nothing.
     */
    public final AtomicBoolean uploadPending = new AtomicBoolean(false);
    /**
     * StateFlow of the repository's aiCartoonNewList, shared in this ViewModel's scope by the
     * constructor.
     */
    public final kotlinx.coroutines.flow.StateFlow uiState;
    /**
     * Style sent to the server. While it is empty, requestServerProcess sends error 1029 instead
     * of posting. Failure reports from the handlers append it after a styleName label.
     */
    public String styleName = "";
    /**
     * Counts failed download attempts. It is reset to 0 when a successful reply is handled.
     * downloadAiAvatar stops retrying once it reaches 30 and also uses it to push progress toward
     * 99.
     */
    public int retryCount;

    /**
     * Builds uiState from the repository singleton's list flow, with its sharing tied to this
     * ViewModel's scope.
     */
    public AiCartoonViewModel() {
        CloudStoreRepository.Companion.getClass();
        CloudStoreRepository repository = CloudStoreRepository.cacheFiles.getInstance();
        kotlinx.coroutines.CoroutineScope scope = ViewModelScopeKt.getViewModelScope(this);
        Collector collector = new Collector(0);
        this.uiState = FlowCollectors.stateIn(repository.aiCartoonNewList, scope, collector);
    }

    /**
     * Only the upload record is reset here; a later updateUploadStatus call will create a fresh
     * one.
     */
    @Override
    public final void onCleared() {
        if (currentRecord != null) {
            currentRecord = null;
        }
    }

    // Coroutine state machine: frame.label holds the step to resume at.
    public final Object downloadAiAvatar(kotlinx.coroutines.CoroutineScope scope, String url, AvatarManager holder, long delayMillis, int type, Continuation continuation) {
        // Waits delayMillis, then downloads AppConfig.downloadBaseUrl plus url, decodes the body,
        // saves it to bitmapHolder's output path and sends a ResultEvent. Any failure other than
        // cancellation bumps retryCount, sends a higher ProgressEvent and calls this method again
        // with a 2000 ms delay. At retryCount 30 it sends ErrorEvent 1028 and files a report
        // instead. Example: a handler's first call waits 5000 ms, so 30 failed attempts spend 5000
        // + 29 × 2000 = 63000 ms in delays before giving up.
        String currentUrl = url;
        AvatarManager manager = bitmapHolder;
        DownloadAiAvatarContinuation frame;
        // A frame of this type is reused only when its label carries the high bit. That bit is
        // subtracted so the switch sees the plain step number. In every other case, including a
        // nested call that passes a caller's frame, a new frame wraps the given continuation.
        resolveFrame: {
            if (continuation instanceof DownloadAiAvatarContinuation) {
                frame = (DownloadAiAvatarContinuation) continuation;
                int frameLabel = frame.label;
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new DownloadAiAvatarContinuation(this, continuation);
        }
        // On a resume, result is the value or failure of the call that suspended. Each case calls
        // throwOnFailure first, which rethrows a failure into that case's error route.
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        EventChannel channel = this.eventChannel;
        // The labelled blocks are exit points. break finish returns Unit, and break giveUp runs
        // the give-up report. break retry makes the recursive attempt, break failed or break
        // failedInner reach the shared error handling, and break decode goes straight to decoding
        // the body.
        finish: {
            giveUp: {
                AvatarManager targetHolder;
                kotlinx.coroutines.CoroutineScope activeScope;
                retry: {
                    Throwable error;
                    failed: {
                        failedInner: {
                            decode: {
                                // Case 0 is a fresh call. Cases 1 to 6 resume, in order, after the
                                // delay, the download, the result send, the retry progress send,
                                // the nested retry call and the 1028 error send.
                                switch (state) {
                                    case 0:
                                        {
                                            ResultKt.throwOnFailure(result);
                                            // Allows thirty attempts in total. retryCount counts
                                            // failures, and the call made after the 30th failure
                                            // lands in the give-up branch below without
                                            // downloading.
                                            if (this.retryCount < 30) {
                                                activeScope = scope;
                                                try {
                                                    // The arguments are parked in the frame before the
                                                    // delay because the method may return part-way and
                                                    // come back with only the frame.
                                                    frame.scope = scope;
                                                    frame.url = url;
                                                    targetHolder = holder;
                                                    frame.avatar = holder;
                                                    frame.type = type;
                                                    frame.label = 1;
                                                    if (CoroutineUtilsKt.delay(delayMillis, frame) == suspended) {
                                                        return suspended;
                                                    }
                                                    // The delay finished without suspending, so leave
                                                    // the switch and go straight to the download.
                                                    break;
                                                } catch (Exception e) {
                                                    error = e;
                                                    targetHolder = holder;
                                                    break failed;
                                                }
                                            }
                                            // Give-up path: nothing is sent or reported if the
                                            // caller's scope is no longer active.
                                            if (!CoroutineActiveCheck.isActive(scope)) {
                                                return Unit.INSTANCE;
                                            }
                                            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
                                            // For this step the URL is stored in the scope slot;
                                            // case 6 reads it back as a String for the report.
                                            frame.scope = url;
                                            frame.type = type;
                                            frame.label = 6;
                                            if (channel.send(errorEvent, frame) == suspended) {
                                                return suspended;
                                            }
                                            break giveUp;
                                        }
                                    // Resumed after the delay: restore the locals from the frame,
                                    // then continue to the download below the switch.
                                    case 1:
                                        type = frame.type;
                                        targetHolder = frame.avatar;
                                        currentUrl = frame.url;
                                        activeScope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break;
                                        } catch (Exception e) {
                                            error = e;
                                            break failedInner;
                                        }
                                    // Resumed with the ResponseBody that service.download
                                    // produced; jump to decoding.
                                    case 2:
                                        type = frame.type;
                                        targetHolder = frame.avatar;
                                        currentUrl = frame.url;
                                        activeScope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break decode;
                                        } catch (Exception e) {
                                            error = e;
                                            break failedInner;
                                        }
                                    // Resumed after the ResultEvent was delivered; nothing is left
                                    // to do.
                                    case 3:
                                        type = frame.type;
                                        targetHolder = frame.avatar;
                                        currentUrl = frame.url;
                                        activeScope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break finish;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    // Resumed after the retry ProgressEvent. No catch surrounds
                                    // this case, so a failure from that send propagates to the
                                    // caller.
                                    case 4:
                                        type = frame.type;
                                        targetHolder = frame.avatar;
                                        currentUrl = frame.url;
                                        activeScope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                                        ResultKt.throwOnFailure(result);
                                        break retry;
                                    // Resumed when the nested retry call completed; its outcome
                                    // also ends this call.
                                    case 5:
                                        ResultKt.throwOnFailure(result);
                                        break finish;
                                    // Resumed after ErrorEvent 1028; continue to the give-up
                                    // report.
                                    case 6:
                                        type = frame.type;
                                        currentUrl = (String) frame.scope;
                                        ResultKt.throwOnFailure(result);
                                        break giveUp;
                                    default:
                                        throw new IllegalStateException(StringDecoder.decode("",
                                                ""));
                                }
                                try {
                                    // Building the service and starting the download sit inside
                                    // the try. A failure here is therefore retried the same way as
                                    // a bad response.
                                    ApiService service = ApiClient.create(-1L);
                                    AppConfig.Companion.getClass();
                                    // The base URL and the path are joined as they are, with no
                                    // separator added. url must already be in the form the base
                                    // expects.
                                    String downloadUrl = AppConfig.downloadBaseUrl + currentUrl;
                                    frame.scope = activeScope;
                                    frame.url = currentUrl;
                                    frame.avatar = targetHolder;
                                    frame.type = type;
                                    frame.label = 2;
                                    result = service.download(downloadUrl, frame);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break failedInner;
                                }
                            }
                            try {
                                // BitmapFactory.decodeStream returns null for data it cannot
                                // decode. checkNotNull then throws, which sends the attempt down
                                // the retry path instead of saving nothing.
                                ResponseBody response = (ResponseBody) result;
                                BufferedInputStream stream = new BufferedInputStream(response.byteStream());
                                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                                // The stream is closed before the null check, so it is released
                                // whether or not decoding worked. A failure to close is only
                                // printed.
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                NullChecks.checkNotNull(bitmap);
                                // The file is saved before the active check, so a result that
                                // arrives after the caller's scope is cancelled is still kept on
                                // disk.
                                BitmapFileUtils.saveBitmap(bitmap, manager.getOutputPath());
                                // If the caller's scope was cancelled, stop after saving, with no
                                // analytics and no event.
                                if (!CoroutineActiveCheck.isActive(activeScope)) {
                                    return Unit.INSTANCE;
                                }
                                MelvoRioApplication app = MelvoRioApplication.instance;
                                AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS, StringDecoder.decode("", ""));
                                AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_RESULT, StringDecoder.decode("", ""));
                                // A null avatarData skips storing the path and makes refreshFile
                                // below receive null.
                                AiAvatarResultBean avatar = this.avatarData;
                                if (avatar != null) {
                                    avatar.cachedPath = manager.getOutputPath();
                                }
                                String tag = AiCartoonViewModel.TAG;
                                AiAvatarResultBean loggedAvatar = this.avatarData;
                                LogUtils.debug(tag, "downloadAiAvatarUrl: " + (loggedAvatar != null ? loggedAvatar.cachedPath : null));
                                BitmapFileUtils fileUtils = BitmapFileUtils.INSTANCE;
                                AiAvatarResultBean savedAvatar = this.avatarData;
                                String savedPath = savedAvatar != null ? savedAvatar.cachedPath : null;
                                fileUtils.getClass();
                                BitmapFileUtils.refreshFile(savedPath);
                                // The decoded bitmap itself goes to the screen; the second
                                // argument of ResultEvent is null on this path.
                                ViewEvent.ResultEvent resultEvent = new ViewEvent.ResultEvent(bitmap, null);
                                frame.scope = activeScope;
                                frame.url = currentUrl;
                                frame.avatar = targetHolder;
                                frame.type = type;
                                frame.label = 3;
                                if (channel.send(resultEvent, frame) == suspended) {
                                    return suspended;
                                }
                                break finish;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                    // Cancellation is not retried. cancelLoading launches its own work in
                    // viewModelScope, which is not the scope that was cancelled.
                    if (error instanceof CancellationException) {
                        cancelLoading();
                        return Unit.INSTANCE;
                    }
                    error.printStackTrace();
                    // retryCount is bumped before the active check, so a failed attempt counts
                    // even when the caller is gone.
                    this.retryCount++;
                    if (!CoroutineActiveCheck.isActive(activeScope)) {
                        return Unit.INSTANCE;
                    }
                    int attempts = this.retryCount;
                    // Progress rises with the number of failures and is capped at 99. Example:
                    // retryCount 3 gives RandomUtils.between(3, 8) + 75, about 78 to 83.
                    // retryCount 25 gives about 100 to 105, which the cap turns into 99. Within
                    // this class only finishProgress sends 100.
                    int newProgress = this.progress = Math.min(99, RandomUtils.between(attempts, attempts + 5) + 75);
                    ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                    frame.scope = activeScope;
                    frame.url = currentUrl;
                    frame.avatar = targetHolder;
                    frame.type = type;
                    frame.label = 4;
                    if (channel.send(progressEvent, frame) == suspended) {
                        return suspended;
                    }
                }
                // Frame references are cleared before the nested call, because case 5 reads none
                // of them back.
                frame.scope = null;
                frame.url = null;
                frame.avatar = null;
                frame.label = 5;
                // The nested call gets this frame as its completion. Because label 5 lacks the
                // high bit, the nested call builds its own frame, and this frame resumes at case 5
                // when it finishes. Each retry adds one more frame level.
                if (downloadAiAvatar(activeScope, currentUrl, targetHolder, 2000L, type, frame) == suspended) {
                    return suspended;
                }
                break finish;
            }
            // Give-up report with analytics. The source text is chosen by whether type is 5, and a
            // missing remote path or URL becomes an empty string.
            MelvoRioApplication app = MelvoRioApplication.instance;
            AnalyticsLogger.log(ContextEventHelper.logAndGetContext("", "", MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS), AnalyticsEvent.AI_RESULT,
                    StringDecoder.decode("", ""));
            String source = type == 5 ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            UploadStatusBean record = this.currentRecord;
            String remotePath;
            if (record == null || (remotePath = record.mOrgImgUrl) == null) {
                remotePath = "";
            }
            ErrorReporter.report(source, remotePath, currentUrl == null ? "" : currentUrl, StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the holder's primary bitmap when BitmapUtils.isValid accepts it; otherwise it
     * decodes the first file listed under a fixed key of pathsByStyle. A missing key
     * (checkNotNull) or an empty list (get(0)) throws and becomes null, and decodeFile returns
     * null for an unreadable file. Callers must therefore handle null.
     */
    public final Bitmap getSourceBitmap() {
        AvatarManager manager = bitmapHolder;
        Bitmap bitmap;
        if (BitmapUtils.isValid((Bitmap) manager.primary)) {
            bitmap = (Bitmap) manager.primary;
        } else {
            try {
                Object entries = ((LinkedHashMap) manager.pathsByStyle).get(StringDecoder.decode("", ""));
                NullChecks.checkNotNull(entries);
                bitmap = BitmapFactory.decodeFile(((FileEntry) ((List) entries).get(0)).path);
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }
        }
        return bitmap;
    }

    /**
     * Acts on the server's reply for types other than 5. A code equal to the first constant counts
     * as success: after a 60–70 ProgressEvent, the first entry of data.imageUrls is downloaded
     * through downloadAiAvatar with a 5000 ms delay. Any other code, or an empty URL, sends
     * ErrorEvent 1029 and files an ErrorReporter report. A code equal to the second constant sends
     * ErrorEvent 1030 first, so that case produces both events.
     */
    public final Object handleAiCartoonResponse(kotlinx.coroutines.CoroutineScope scope, AiCartoonResponse response, int type, Continuation continuation) {
        HandleAiResponseContinuation frame;
        // Reuses the frame under the same high-bit rule as downloadAiAvatar.
        resolveFrame: {
            if (continuation instanceof HandleAiResponseContinuation) {
                frame = (HandleAiResponseContinuation) continuation;
                int frameLabel = frame.label;
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new HandleAiResponseContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        EventChannel channel = this.eventChannel;
        AiCartoonResponse failedResponse;
        // break handleError goes to the 1029 error step. break reportFailure skips to the report,
        // with failedResponse already set.
        reportFailure: {
            handleError: {
                String imageUrl;
                // States: 0 is a fresh call, 1 follows the 60–70 ProgressEvent, 2 follows the
                // download, 3 follows ErrorEvent 1030 and 4 follows ErrorEvent 1029.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    throw new IllegalStateException(StringDecoder.decode("",
                                            ""));
                                }
                                // The reply was stored in the scope slot before the 1029 send; it
                                // is read back here for the report.
                                failedResponse = (AiCartoonResponse) frame.scope;
                                ResultKt.throwOnFailure(result);
                                break reportFailure;
                            }
                            response = frame.response;
                            scope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                            ResultKt.throwOnFailure(result);
                            break handleError;
                        }
                        // The download call has returned, so nothing more is done.
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    type = frame.type;
                    imageUrl = frame.imageUrl;
                    response = frame.response;
                    kotlinx.coroutines.CoroutineScope savedScope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                    ResultKt.throwOnFailure(result);
                    scope = savedScope;
                } else {
                    ResultKt.throwOnFailure(result);
                    // Success depends only on response.code matching the first constant; data is
                    // not examined until after that match.
                    if (!StringDecoder.decode("", "").equals(response.code)) {
                        if (StringDecoder.decode("", "").equals(response.code)) {
                            MelvoRioApplication app = MelvoRioApplication.instance;
                            AnalyticsLogger.log(ContextEventHelper.logAndGetContext("", "", MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_RESULT), AnalyticsEvent.AI_PROCESS,
                                    StringDecoder.decode("", ""));
                            if (!CoroutineActiveCheck.isActive(scope)) {
                                return Unit.INSTANCE;
                            }
                            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
                            frame.scope = scope;
                            frame.response = response;
                            frame.label = 3;
                            if (channel.send(errorEvent, frame) == suspended) {
                                return suspended;
                            }
                        }
                        // A code matching the second constant (after its 1030 event) and any
                        // unknown code both continue to the 1029 error.
                        break handleError;
                    }
                    MelvoRioApplication app = MelvoRioApplication.instance;
                    AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS, StringDecoder.decode("", ""));
                    AiCartoonResponse.Data data = response.data;
                    ArrayList<String> urls;
                    if (data != null) {
                        urls = data.imageUrls;
                    } else {
                        urls = null;
                    }
                    // checkNotNull throws when data or imageUrls is null, and get(0) throws on an
                    // empty list. Neither is caught here, so requestServerProcess's catch turns
                    // them into its own 1029 error.
                    NullChecks.checkNotNull(urls);
                    imageUrl = urls.get(0);
                    // A usable reply starts a fresh budget of 30 download attempts.
                    this.retryCount = 0;
                    // When the caller is gone, cancelLoading runs in viewModelScope instead of any
                    // events being sent.
                    if (!CoroutineActiveCheck.isActive(scope)) {
                        cancelLoading();
                        return Unit.INSTANCE;
                    }
                    LogHelper.logConcat("onResponse: imgUrl = ", imageUrl, StringDecoder.decode("", ""));
                    AiCartoonResponse.Data resultData = response.data;
                    resultUrl = resultData != null ? resultData.resultUrl : null;
                    // Progress enters the 60–70 band once a usable reply has arrived.
                    int newProgress = progress = RandomUtils.between(60, 70);
                    ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                    frame.scope = scope;
                    frame.response = response;
                    frame.imageUrl = imageUrl;
                    frame.type = type;
                    frame.label = 1;
                    if (channel.send(progressEvent, frame) == suspended) {
                        return suspended;
                    }
                }
                MelvoRioApplication app = MelvoRioApplication.instance;
                AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS, StringDecoder.decode("", ""));
                // A null or empty URL falls out of this block into the 1029 error path below.
                if (!TextUtils.isEmpty(imageUrl)) {
                    // References are dropped before the download because case 2 only returns.
                    frame.scope = null;
                    frame.response = null;
                    frame.imageUrl = null;
                    frame.label = 2;
                    // The download gets bitmapHolder and a 5000 ms first delay. This handler's
                    // frame is its completion and resumes at case 2.
                    if (downloadAiAvatar(scope, imageUrl, bitmapHolder, 5000L, type, frame) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
            // The reply's own text is logged here and also included in the report below.
            String message = "onResponse: error data = " + response;
            LogUtils.debug(AiCartoonViewModel.TAG, message);
            if (!CoroutineActiveCheck.isActive(scope)) {
                return Unit.INSTANCE;
            }
            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, StringUtils.concat("request error:", response.code));
            // The reply is kept in the scope slot so that case 4 can build the report.
            frame.scope = response;
            frame.response = null;
            frame.imageUrl = null;
            frame.label = 4;
            if (channel.send(errorEvent, frame) == suspended) {
                return suspended;
            }
            failedResponse = response;
        }
        // Failure report. It carries the remote path from currentRecord, the first image URL if
        // there is one, and the reply text with styleName appended; missing pieces become empty
        // strings.
        MelvoRioApplication app = MelvoRioApplication.instance;
        AnalyticsLogger.log(ContextEventHelper.logAndGetContext("", "", MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS), AnalyticsEvent.AI_RESULT,
                StringDecoder.decode("", ""));
        String source = StringDecoder.decode("", "");
        UploadStatusBean record = this.currentRecord;
        String firstUrl = "";
        String remotePath;
        if (record == null || (remotePath = record.mOrgImgUrl) == null) {
            remotePath = "";
        }
        AiCartoonResponse.Data data = failedResponse.data;
        if (data != null) {
            ArrayList<String> urls = data.imageUrls;
            if (urls != null) {
                // getOrNull keeps an empty URL list from throwing while the report is built.
                String first = (String) CollectionUtils.getOrNull(0, urls);
                if (first != null) {
                    firstUrl = first;
                }
            }
        }
        String currentStyle = this.styleName;
        ErrorReporter.report(source, remotePath, firstUrl, failedResponse + "\nstyleName: " + currentStyle);
        return Unit.INSTANCE;
    }

    /**
     * Follows the same flow as handleAiCartoonResponse for type 5 replies, with the same codes,
     * events and states. The difference is that the image URL is the single data.imageUrl. A null
     * data or URL does not throw here: it reaches the empty-URL check and ends in ErrorEvent 1029
     * plus a report.
     */
    public final Object handleFullCartoonResponse(kotlinx.coroutines.CoroutineScope scope, FullCartoonResponse response, int type, Continuation continuation) {
        FullCartoonResultContinuation frame;
        // Reuses the frame under the same high-bit rule as downloadAiAvatar.
        resolveFrame: {
            if (continuation instanceof FullCartoonResultContinuation) {
                frame = (FullCartoonResultContinuation) continuation;
                int frameLabel = frame.label;
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new FullCartoonResultContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        EventChannel channel = this.eventChannel;
        FullCartoonResponse failedResponse;
        reportFailure: {
            handleError: {
                String imageUrl;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    throw new IllegalStateException(StringDecoder.decode("",
                                            ""));
                                }
                                failedResponse = (FullCartoonResponse) frame.scope;
                                ResultKt.throwOnFailure(result);
                                break reportFailure;
                            }
                            response = frame.response;
                            scope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                            ResultKt.throwOnFailure(result);
                            break handleError;
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    type = frame.type;
                    imageUrl = frame.imageUrl;
                    response = frame.response;
                    kotlinx.coroutines.CoroutineScope savedScope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                    ResultKt.throwOnFailure(result);
                    scope = savedScope;
                } else {
                    ResultKt.throwOnFailure(result);
                    if (!StringDecoder.decode("", "").equals(response.code)) {
                        if (StringDecoder.decode("", "").equals(response.code)) {
                            MelvoRioApplication app = MelvoRioApplication.instance;
                            AnalyticsLogger.log(ContextEventHelper.logAndGetContext("", "", MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_RESULT), AnalyticsEvent.AI_PROCESS,
                                    StringDecoder.decode("", ""));
                            if (!CoroutineActiveCheck.isActive(scope)) {
                                return Unit.INSTANCE;
                            }
                            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
                            frame.scope = scope;
                            frame.response = response;
                            frame.label = 3;
                            if (channel.send(errorEvent, frame) == suspended) {
                                return suspended;
                            }
                        }
                        break handleError;
                    }
                    MelvoRioApplication app = MelvoRioApplication.instance;
                    AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS, StringDecoder.decode("", ""));
                    FullCartoonResponse.Data data = response.data;
                    if (data != null) {
                        // With null data, imageUrl stays null, and the TextUtils.isEmpty check
                        // below sends the reply to the error path.
                        imageUrl = data.imageUrl;
                    } else {
                        imageUrl = null;
                    }
                    // A reply with the success code starts a fresh budget of 30 download attempts,
                    // even before the URL is checked.
                    this.retryCount = 0;
                    if (!CoroutineActiveCheck.isActive(scope)) {
                        cancelLoading();
                        return Unit.INSTANCE;
                    }
                    // The URL is logged before any check that it is non-empty.
                    LogHelper.logConcat("onResponse: imgUrl = ", imageUrl, StringDecoder.decode("", ""));
                    FullCartoonResponse.Data resultData = response.data;
                    resultUrl = resultData != null ? resultData.resultUrl : null;
                    int newProgress = progress = RandomUtils.between(60, 70);
                    ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                    frame.scope = scope;
                    frame.response = response;
                    frame.imageUrl = imageUrl;
                    frame.type = type;
                    frame.label = 1;
                    if (channel.send(progressEvent, frame) == suspended) {
                        return suspended;
                    }
                }
                MelvoRioApplication app = MelvoRioApplication.instance;
                AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS, StringDecoder.decode("", ""));
                // A null or empty URL falls out of this block into the 1029 error path below.
                if (!TextUtils.isEmpty(imageUrl)) {
                    frame.scope = null;
                    frame.response = null;
                    frame.imageUrl = null;
                    frame.label = 2;
                    // The download gets bitmapHolder and a 5000 ms first delay, and resumes this
                    // frame at case 2.
                    if (downloadAiAvatar(scope, imageUrl, bitmapHolder, 5000L, type, frame) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
            String message = "onResponse: error data = " + response;
            LogUtils.debug(AiCartoonViewModel.TAG, message);
            if (!CoroutineActiveCheck.isActive(scope)) {
                return Unit.INSTANCE;
            }
            ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, StringUtils.concat("request error:", response.code));
            frame.scope = response;
            frame.response = null;
            frame.imageUrl = null;
            frame.label = 4;
            if (channel.send(errorEvent, frame) == suspended) {
                return suspended;
            }
            failedResponse = response;
        }
        MelvoRioApplication app = MelvoRioApplication.instance;
        AnalyticsLogger.log(ContextEventHelper.logAndGetContext("", "", MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS), AnalyticsEvent.AI_RESULT,
                StringDecoder.decode("", ""));
        String source = StringDecoder.decode("", "");
        UploadStatusBean record = this.currentRecord;
        String firstUrl = "";
        String remotePath;
        if (record == null || (remotePath = record.mOrgImgUrl) == null) {
            remotePath = "";
        }
        // The report uses the single URL when present and an empty string otherwise.
        FullCartoonResponse.Data data = failedResponse.data;
        if (data != null) {
            String dataUrl = data.imageUrl;
            if (dataUrl != null) {
                firstUrl = dataUrl;
            }
        }
        String currentStyle = this.styleName;
        ErrorReporter.report(source, remotePath, firstUrl, failedResponse + "\nstyleName: " + currentStyle);
        return Unit.INSTANCE;
    }

    /**
     * Logs an analytics event and launches CancelLoadingContinuation on the io dispatcher in
     * viewModelScope. It is launched rather than awaited, so it returns at once and still runs
     * when the caller's own scope is cancelled. The cancellation handlers in this class call it
     * for that reason.
     */
    public final void cancelLoading() {
        MelvoRioApplication app = MelvoRioApplication.instance;
        AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_RESULT, StringDecoder.decode("", ""));
        kotlinx.coroutines.CoroutineScope scope = ViewModelScopeKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher io = DispatcherProvider.io;
        CoroutineLauncher.launch(scope, CoroutineContexts.combine(io, io), new CancelLoadingContinuation(this, null), 2);
    }

    /**
     * Uploads the file at bitmapHolder's upload path to a new remote name and, if uploadPending is
     * set, continues to requestServerProcess. updateUploadStatus records the outcome: 1 when the
     * upload starts, 2 with the remote path on success and 0 on failure. A failed upload without
     * an exception goes to handleUploadFailed. Exceptions other than cancellation go there too and
     * are also sent to CrashReporter. The FileInputStream is closed before the call completes, and
     * throwables that escape this handling are rethrown after closing.
     */
    public final Object uploadImage(kotlinx.coroutines.CoroutineScope scope, StorageProvider storage, int type, Continuation continuation) {
        try {
            AvatarManager manager = bitmapHolder;
            UploadImageContinuation frame;
            // Reuses the frame under the same high-bit rule as downloadAiAvatar.
            resolveFrame: {
                if (continuation instanceof UploadImageContinuation) {
                    frame = (UploadImageContinuation) continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new UploadImageContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = frame.label;
            Closeable closeable = null;
            // Exit labels: done returns Unit, and closeFailed prints a close error. fatal closes
            // the stream and rethrows, reportException files the crash record, and exceptionCaught
            // handles an upload exception. closeStream closes the stream after a finished upload,
            // and failureHandled logs the no-metadata outcome.
            done: {
                Throwable closeError;
                closeFailed: {
                    Throwable fatalError;
                    fatal: {
                        Closeable openStream = null;
                        reportException: {
                            kotlinx.coroutines.CoroutineScope activeScope;
                            Throwable uploadError;
                            exceptionCaught: {
                                FileInputStream inputStream;
                                closeStream: {
                                    failureHandled: {
                                        StorageProvider activeStorage;
                                        // States: 0 is a fresh call and 1 follows the 15–35
                                        // ProgressEvent. 2 follows requestServerProcess, 3 follows
                                        // handleUploadFailed for an unusable snapshot, and 4
                                        // follows handleUploadFailed for an exception.
                                        if (state != 0) {
                                            if (state != 1) {
                                                if (state != 2) {
                                                    if (state != 3) {
                                                        if (state != 4) {
                                                            throw new IllegalStateException(StringDecoder.decode("",
                                                                    ""));
                                                        }
                                                        // The stream was parked in the scope slot for this
                                                        // step. It is null if the exception came before the
                                                        // file was opened.
                                                        openStream = (FileInputStream) frame.scope;
                                                        try {
                                                            closeable = openStream;
                                                            ResultKt.throwOnFailure(result);
                                                            break reportException;
                                                        } catch (Throwable t) {
                                                            fatalError = t;
                                                            break fatal;
                                                        }
                                                    }
                                                    // Resumed after the no-metadata failure handling:
                                                    // the stream is restored from source so that it can
                                                    // be logged and closed.
                                                    inputStream = (FileInputStream) frame.source;
                                                    activeScope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                                                    try {
                                                        try {
                                                            closeable = inputStream;
                                                            openStream = inputStream;
                                                            ResultKt.throwOnFailure(result);
                                                            break failureHandled;
                                                        } catch (Exception e) {
                                                            uploadError = e;
                                                            break exceptionCaught;
                                                        }
                                                    } catch (Throwable t) {
                                                        fatalError = t;
                                                        break fatal;
                                                    }
                                                }
                                                // Resumed after requestServerProcess: the stream is
                                                // restored from source, then closed.
                                                inputStream = (FileInputStream) frame.source;
                                                activeScope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                                                try {
                                                    try {
                                                        closeable = inputStream;
                                                        openStream = inputStream;
                                                        ResultKt.throwOnFailure(result);
                                                        break closeStream;
                                                    } catch (Exception e) {
                                                        uploadError = e;
                                                        break exceptionCaught;
                                                    }
                                                } catch (Throwable t) {
                                                    fatalError = t;
                                                    break fatal;
                                                }
                                            }
                                            type = frame.type;
                                            activeStorage = (StorageProvider) frame.source;
                                            activeScope = (kotlinx.coroutines.CoroutineScope) frame.scope;
                                            ResultKt.throwOnFailure(result);
                                        } else {
                                            ResultKt.throwOnFailure(result);
                                            if (!CoroutineActiveCheck.isActive(scope)) {
                                                return Unit.INSTANCE;
                                            }
                                            // Progress enters the 15–35 band as the upload begins.
                                            int newProgress = progress = RandomUtils.between(15, 35);
                                            EventChannel channel = this.eventChannel;
                                            ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                                            activeScope = scope;
                                            frame.scope = scope;
                                            activeStorage = storage;
                                            frame.source = storage;
                                            frame.type = type;
                                            frame.label = 1;
                                            if (channel.send(progressEvent, frame) == suspended) {
                                                return suspended;
                                            }
                                        }
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        Context context = MelvoRioApplication.Companion.getContext();
                                        AnalyticsEvent processEvent = AnalyticsEvent.AI_PROCESS;
                                        AnalyticsLogger.log(ContextEventHelper.logAndGetContext("", "", context, processEvent), processEvent,
                                                StringDecoder.decode("", ""));
                                        // The remote file sits under the storage root at a path
                                        // built from a prefix chosen by type 5, an upload folder,
                                        // a formatted date and a random UUID, so each upload gets
                                        // its own name.
                                        StorageRef rootRef = activeStorage.getRootRef();
                                        StringDecoder.decode("", "");
                                        String remotePath = (type == 5 ? StringDecoder.decode("", "")
                                                : StringDecoder.decode("", "")) + "/upload/"
                                                + DateFormatter.format(DateFormatter.toDate(System.currentTimeMillis()),
                                                StringDecoder.decode("", ""),
                                                StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                                + "/" + UUID.randomUUID() + ".jpg";
                                        StorageRef fileRef = rootRef.child(remotePath);
                                        StringDecoder.decode("", "");
                                        try {
                                            try {
                                                // openStream is reset so that an exception thrown
                                                // before the file opens leaves nothing to close.
                                                openStream = null;
                                                String localPath = manager.getUploadPath();
                                                File file = new File(localPath);
                                                // A missing or zero-length upload file is rebuilt
                                                // from the holder's primary bitmap, and the path is
                                                // read again after saving.
                                                if (!file.exists() || file.length() == 0L) {
                                                    manager.saveBitmap((Bitmap) manager.primary);
                                                    localPath = manager.getUploadPath();
                                                    file = new File(localPath);
                                                }
                                                inputStream = new FileInputStream(file);
                                                closeable = inputStream;
                                                openStream = inputStream;
                                                // putStream reads from this stream, so it stays open
                                                // until the task has settled and a later step closes
                                                // it.
                                                UploadTask task = fileRef.putStream(inputStream);
                                                StringDecoder.decode("", "");
                                                // Status 1 is recorded before the wait. If a record
                                                // already exists, this call also sets its remote
                                                // path to null.
                                                updateUploadStatus(1, localPath, null);
                                                // Waits up to 60 seconds. A null snapshot, or one
                                                // without metadata, goes to the status 0 branch
                                                // below, while an exception from the wait goes to
                                                // the catch. Either way the upload counts as failed.
                                                UploadTask.Snapshot snapshot = (UploadTask.Snapshot) TaskAwaiter.await(task, 60L, TimeUnit.SECONDS);
                                                if (snapshot != null && snapshot.metadata != null) {
                                                    // Status 2 stores the new remote path in
                                                    // currentRecord.mOrgImgUrl, which
                                                    // requestServerProcess reads next.
                                                    updateUploadStatus(2, localPath, remotePath);
                                                    // Without uploadPending the upload ends here, with
                                                    // no server request and no further event.
                                                    if (uploadPending.get()) {
                                                        frame.scope = activeScope;
                                                        frame.source = inputStream;
                                                        frame.label = 2;
                                                        // The stream is parked in source so that case 2 can
                                                        // close it after the request finishes.
                                                        if (requestServerProcess(activeScope, type, frame) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    break closeStream;
                                                }
                                                // No usable snapshot: record the failure and let
                                                // handleUploadFailed decide whether to tell the
                                                // screen.
                                                updateUploadStatus(0, localPath, null);
                                                frame.scope = activeScope;
                                                frame.source = inputStream;
                                                frame.label = 3;
                                                if (handleUploadFailed(activeScope, frame) == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Exception e) {
                                                uploadError = e;
                                                break exceptionCaught;
                                            }
                                        } catch (Throwable t) {
                                            fatalError = t;
                                            break fatal;
                                        }
                                    }
                                    // Both the no-metadata failure and the case 3 resume log these
                                    // two analytics events before the stream is closed.
                                    try {
                                        try {
                                            MelvoRioApplication app = MelvoRioApplication.instance;
                                            AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS, StringDecoder.decode("", ""));
                                            AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_RESULT,
                                                    StringDecoder.decode("", ""));
                                        } catch (Exception e) {
                                            uploadError = e;
                                            break exceptionCaught;
                                        }
                                    } catch (Throwable t) {
                                        fatalError = t;
                                        break fatal;
                                    }
                                }
                                try {
                                    try {
                                        if (inputStream == null) {
                                            break done;
                                        }
                                    } catch (Exception e) {
                                        uploadError = e;
                                        break exceptionCaught;
                                    }
                                } catch (Throwable t) {
                                    fatalError = t;
                                    break fatal;
                                }
                                // A failure to close is only printed; the call still returns Unit.
                                try {
                                    inputStream.close();
                                    break done;
                                } catch (IOException e) {
                                    closeError = e;
                                    break closeFailed;
                                }
                            }
                            Unit unit;
                            try {
                                closeable = openStream;
                                // An exception other than cancellation is logged and recorded as
                                // status 0 with no paths. It is then passed to handleUploadFailed
                                // and filed with CrashReporter in the block below.
                                if (!(uploadError instanceof CancellationException)) {
                                    LogUtils.debug(AiCartoonViewModel.TAG, "UploadFile Exception: " + uploadError.getMessage());
                                    updateUploadStatus(0, null, null);
                                    frame.scope = openStream;
                                    frame.source = null;
                                    frame.label = 4;
                                    if (handleUploadFailed(activeScope, frame) == suspended) {
                                        return suspended;
                                    }
                                    break reportException;
                                }
                                // Cancellation hands off to cancelLoading, closes the stream and
                                // returns without any report.
                                cancelLoading();
                                unit = Unit.INSTANCE;
                                if (openStream == null) {
                                    return unit;
                                }
                            } catch (Throwable t) {
                                fatalError = t;
                                break fatal;
                            }
                            try {
                                openStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return unit;
                        }
                        // reportException: logs two analytics events and a CrashReporter record,
                        // then closes the stream if one was opened.
                        try {
                            MelvoRioApplication app = MelvoRioApplication.instance;
                            AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS, StringDecoder.decode("", ""));
                            AnalyticsLogger.log(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_RESULT, StringDecoder.decode("", ""));
                            CrashReporter.record(new IllegalStateException(StringDecoder.decode("", "")));
                            if (openStream == null) {
                                break done;
                            }
                        } catch (Throwable t) {
                            fatalError = t;
                            break fatal;
                        }
                        try {
                            openStream.close();
                            break done;
                        } catch (IOException e) {
                            closeError = e;
                            break closeFailed;
                        }
                    }
                    // A throwable that reaches here is not recovered: whatever stream is held is
                    // closed, and the throwable is rethrown unchanged.
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    throw fatalError;
                }
                closeError.printStackTrace();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable from the body, checked or not, leaves this method unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends ErrorEvent 1031 only while uploadPending is set, and clears the flag first so a repeat
     * failure sends nothing. It runs on uploadImage's own frame, so when the send suspends,
     * uploadImage resumes at the label it set (3 or 4). It returns Unit without an event when the
     * flag was clear or the scope is inactive.
     */
    public final Object handleUploadFailed(kotlinx.coroutines.CoroutineScope scope, UploadImageContinuation frame) {
        AtomicBoolean pending = this.uploadPending;
        if (pending.get()) {
            pending.set(false);
            if (!CoroutineActiveCheck.isActive(scope)) {
                return Unit.INSTANCE;
            }
            Object sent = eventChannel.send(new ViewEvent.ErrorEvent(1031, 2), frame);
            if (sent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sent;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Asks the server to process the uploaded image. It sends a 40–55 ProgressEvent and checks
     * that currentRecord has a remote path and that styleName is set. It then builds the
     * parameters, posts them with the parser for the type and passes the reply to the matching
     * handler. Errors from the post or the handler, other than cancellation, end in ErrorEvent
     * 1029; timeout, JSON and connection errors are also sent to ErrorReporter.
     */
    public final Object requestServerProcess(kotlinx.coroutines.CoroutineScope scope, int type, Continuation continuation) {
        RequestServerProcessContinuation frame;
        // Reuses the frame under the same high-bit rule as downloadAiAvatar.
        resolveFrame: {
            if (continuation instanceof RequestServerProcessContinuation) {
                frame = (RequestServerProcessContinuation) continuation;
                int frameLabel = frame.label;
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new RequestServerProcessContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        EventChannel channel = this.eventChannel;
        // finish returns Unit without analytics, while reportFinished runs the closing analytics
        // after an error event. failed handles an exception. handleFullCartoon and handleAiCartoon
        // pass a parsed reply to its handler, and prepare builds and sends the request.
        finish: {
            reportFinished: {
                kotlinx.coroutines.CoroutineScope activeScope;
                Throwable error;
                failed: {
                    handleFullCartoon: {
                        handleAiCartoon: {
                            prepare: {
                                // States: 0 is a fresh call, 1 follows the progress event and 2
                                // follows the missing-input error. 3 and 5 follow the type 5 and
                                // other posts, 4 and 6 follow the matching handlers, and 7 follows
                                // the request-error event.
                                switch (state) {
                                    case 0:
                                        {
                                            ResultKt.throwOnFailure(result);
                                            if (!CoroutineActiveCheck.isActive(scope)) {
                                                return Unit.INSTANCE;
                                            }
                                            int newProgress = progress = RandomUtils.between(40, 55);
                                            ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(newProgress);
                                            activeScope = scope;
                                            frame.scope = scope;
                                            frame.type = type;
                                            frame.label = 1;
                                            if (channel.send(progressEvent, frame) == suspended) {
                                                return suspended;
                                            }
                                            break prepare;
                                        }
                                    case 1:
                                        type = frame.type;
                                        activeScope = frame.scope;
                                        ResultKt.throwOnFailure(result);
                                        break prepare;
                                    case 2:
                                        ResultKt.throwOnFailure(result);
                                        return Unit.INSTANCE;
                                    case 3:
                                        type = frame.type;
                                        activeScope = frame.scope;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break handleFullCartoon;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    case 4:
                                        type = frame.type;
                                        activeScope = frame.scope;
                                        // Cases 4 and 6 leave the switch for the check below,
                                        // where a failure carried back from the handler is routed
                                        // to the error path.
                                        break;
                                    case 5:
                                        type = frame.type;
                                        activeScope = frame.scope;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break handleAiCartoon;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    case 6:
                                        type = frame.type;
                                        activeScope = frame.scope;
                                        break;
                                    case 7:
                                        ResultKt.throwOnFailure(result);
                                        break reportFinished;
                                    default:
                                        throw new IllegalStateException(StringDecoder.decode("",
                                                ""));
                                }
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break finish;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            MelvoRioApplication app = MelvoRioApplication.instance;
                            Context context = MelvoRioApplication.Companion.getContext();
                            AnalyticsEvent processEvent = AnalyticsEvent.AI_PROCESS;
                            AnalyticsLogger.log(ContextEventHelper.logAndGetContext("", "", context, processEvent), processEvent,
                                    StringDecoder.decode("", ""));
                            // The remote path is the one stored by updateUploadStatus status 2
                            // after a successful upload.
                            UploadStatusBean record = this.currentRecord;
                            String remotePath;
                            if (record != null) {
                                remotePath = record.mOrgImgUrl;
                            } else {
                                remotePath = null;
                            }
                            // Both inputs must be present. With no remote path, or with an empty
                            // styleName, nothing is posted: ErrorEvent 1029 goes out, and the
                            // method ends without analytics or a report.
                            if (remotePath == null || remotePath.length() == 0 || this.styleName.length() == 0) {
                                ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, StringDecoder.decode("", ""));
                                frame.scope = null;
                                frame.label = 2;
                                if (channel.send(errorEvent, frame) == suspended) {
                                    return suspended;
                                }
                                return Unit.INSTANCE;
                            }
                            Map params;
                            // Type 5 sends three entries: the remote path, the style and the
                            // common parameter. Other types add a fourth, the avatar's packageId,
                            // which is null when avatarData is null.
                            if (type == 5) {
                                String pathKey = StringDecoder.decode("", "");
                                UploadStatusBean latestRecord = this.currentRecord;
                                String recordPath = latestRecord != null ? latestRecord.mOrgImgUrl : null;
                                Pair2[] pairs = new Pair2[3];
                                pairs[0] = new Pair2<>(pathKey, recordPath);
                                String styleKey = StringDecoder.decode("", "");
                                String style = this.styleName;
                                pairs[1] = new Pair2<>(styleKey, style);
                                String commonKey = StringDecoder.decode("", "");
                                AppConfig.Companion.getClass();
                                String commonValue = AppConfig.commonParam;
                                pairs[2] = new Pair2<>(commonKey, commonValue);
                                params = MapFactory.mapOf(pairs);
                            } else {
                                String pathKey = StringDecoder.decode("", "");
                                UploadStatusBean latestRecord = this.currentRecord;
                                String recordPath = latestRecord != null ? latestRecord.mOrgImgUrl : null;
                                Pair2 pathPair = new Pair2<>(pathKey, recordPath);
                                String styleKey = StringDecoder.decode("", "");
                                String style = this.styleName;
                                Pair2 stylePair = new Pair2<>(styleKey, style);
                                String avatarKey = StringDecoder.decode("", "");
                                AiAvatarResultBean avatar = this.avatarData;
                                String avatarValue = avatar != null ? avatar.packageId : null;
                                Pair2[] pairs = new Pair2[4];
                                pairs[0] = pathPair;
                                pairs[1] = stylePair;
                                pairs[2] = new Pair2<>(avatarKey, avatarValue);
                                String commonKey = StringDecoder.decode("", "");
                                AppConfig.Companion.getClass();
                                String commonValue = AppConfig.commonParam;
                                pairs[3] = new Pair2<>(commonKey, commonValue);
                                params = MapFactory.mapOf(pairs);
                            }
                            try {
                                // The parameters are logged in full, including the remote path.
                                LogUtils.debug(StringDecoder.decode("", ""),
                                        "requestServerProcess params:" + params);
                                if (type == 5) {
                                    String endpoint = StringDecoder.decode("", "");
                                    FullCartoonParser parser = FullCartoonParser.INSTANCE;
                                    frame.scope = activeScope;
                                    frame.type = type;
                                    frame.label = 3;
                                    // The parser produces a FullCartoonResponse, which is read
                                    // back from result at the handleFullCartoon step, either
                                    // directly or after a resume at case 3.
                                    result = HttpClient.post(endpoint, params, parser, frame);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break handleFullCartoon;
                                }
                                String endpoint = StringDecoder.decode("", "");
                                AiCartoonParser parser = AiCartoonParser.INSTANCE;
                                frame.scope = activeScope;
                                frame.type = type;
                                frame.label = 5;
                                // The parser produces an AiCartoonResponse, which is read back
                                // from result below, either directly or after a resume at case 5.
                                result = HttpClient.post(endpoint, params, parser, frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // The handler receives this frame and resumes it at case 6. A
                            // synchronous throw from the handler, such as an empty URL list, lands
                            // in the catch below.
                            AiCartoonResponse response = (AiCartoonResponse) result;
                            frame.scope = activeScope;
                            frame.type = type;
                            frame.label = 6;
                            if (handleAiCartoonResponse(activeScope, response, type, frame) == suspended) {
                                return suspended;
                            }
                            break finish;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        FullCartoonResponse response = (FullCartoonResponse) result;
                        frame.scope = activeScope;
                        frame.type = type;
                        frame.label = 4;
                        if (handleFullCartoonResponse(activeScope, response, type, frame) == suspended) {
                            return suspended;
                        }
                        break finish;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Cancellation skips both the report and the error event.
                if (error instanceof CancellationException) {
                    cancelLoading();
                    return Unit.INSTANCE;
                }
                // Only these three kinds are sent to ErrorReporter; other exceptions are only
                // printed. A null message is replaced by fixed text.
                if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
                    String message = error.getMessage();
                    String detail = "request exception: "
                            .concat(message == null ? StringDecoder.decode("", "") : message);
                    String source = type == 5 ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                    UploadStatusBean record = this.currentRecord;
                    String remotePath;
                    if (record == null || (remotePath = record.mOrgImgUrl) == null) {
                        remotePath = "";
                    }
                    ErrorReporter.report(source, remotePath, "", detail);
                }
                error.printStackTrace();
                // The 1029 event carries the exception message and is skipped when the caller is
                // gone.
                if (!CoroutineActiveCheck.isActive(activeScope)) {
                    return Unit.INSTANCE;
                }
                ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, StringUtils.concat("request error:", error.getMessage()));
                frame.scope = null;
                frame.label = 7;
                if (channel.send(errorEvent, frame) == suspended) {
                    return suspended;
                }
            }
            // Closing analytics, reached only after the request-error event.
            MelvoRioApplication app = MelvoRioApplication.instance;
            AnalyticsLogger.log(ContextEventHelper.logAndGetContext("", "", MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_PROCESS), AnalyticsEvent.AI_RESULT,
                    StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }

    /**
     * Marks the job complete: sets progress to 100 and sends ProgressEvent(100) without checking
     * any scope. It returns COROUTINE_SUSPENDED when the send suspends and Unit otherwise.
     */
    public final Object finishProgress(SuspendContinuation<? super Unit> continuation) {
        progress = 100;
        Object sent = eventChannel.send(new ViewEvent.ProgressEvent(100), continuation);
        if (sent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sent;
        }
        return Unit.INSTANCE;
    }

    /**
     * Creates currentRecord on first use with all three values. After that only the status and the
     * remote path change: the local path stays as first recorded, and remotePath replaces
     * mOrgImgUrl even when it is null. Example from uploadImage: status 1 sets mOrgImgUrl to null,
     * status 2 sets it to the new remote path, and status 0 clears it again.
     */
    public final void updateUploadStatus(int status, String localPath, String remotePath) {
        UploadStatusBean record = this.currentRecord;
        if (record == null) {
            this.currentRecord = new UploadStatusBean(localPath, status, remotePath);
        } else {
            record.mUploadStatus = status;
            NullChecks.checkNotNull(record);
            record.mOrgImgUrl = remotePath;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** The running cartoon task (cancelled when the user leaves it). */
    public kotlinx.coroutines.Job sessionJob;
}
