/*
 * Takes a picked photo through preview, zip, upload, a server processing request and repeated
 * result downloads, and reports each step to the page through two event channels.
 * loadOriginalImage scales the photo for preview and posts a LoadState on imageChannel.
 * packageOrgZip zips the inputs into one file and hands it to uploadFile, which stores it and,
 * when pendingRetry is set, calls requestProcessing to post the stored object path to a server. An
 * accepted request starts runTaskWithRetry, which keeps downloading until a file arrives or
 * retryCount reaches 30. The suspending methods are state machines over continuation objects whose
 * label picks the step to resume at; they share task, retryCount, progress and pathRegistry, and
 * emit Progress, Result and Failed events on eventChannel.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;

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
import unnamed.AnalyticsLogger;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BaseContinuation;
import unnamed.BitmapUtils3;
import unnamed.ChannelFactory;
import unnamed.CloseableViewModel;
import unnamed.CommonDataResult2;
import unnamed.ContextEventHelper;
import unnamed.CoroutineActiveCheck;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineUtilsKt;
import unnamed.DateFormatter;
import unnamed.DecoderHelper;
import unnamed.DownloadManager;
import unnamed.EventFlow;
import unnamed.FileEntry;
import unnamed.FirebaseEventLogger;
import unnamed.JobHandle;
import unnamed.LoadState;
import unnamed.Logger2;
import unnamed.MapFactory;
import unnamed.MessageFormatter;
import unnamed.NetworkUtils;
import unnamed.PackageOrgZipContinuation;
import unnamed.Pair2;
import unnamed.PathRegistry;
import unnamed.PathStrings;
import unnamed.PlatformHelper;
import unnamed.Preconditions;
import unnamed.PreviewBitmapCache;
import unnamed.RandomUtils;
import unnamed.UploadStoragePath;
import unnamed.RequestServerProcessContinuation;
import unnamed.ResetBlock;
import unnamed.ResponseConverter;
import unnamed.ResultChecks;
import unnamed.RetryContinuation;
import unnamed.StoreUtils;
import unnamed.StringDecoder;
import unnamed.SuspendContinuation;
import unnamed.SuspendState;
import unnamed.TaskAwaiter;
import unnamed.TaskDispatcher;
import unnamed.UnitValue;
import unnamed.UploadCall;
import unnamed.UploadFileContinuation;
import unnamed.UploadProvider;
import unnamed.UploadSessionFactory;
import unnamed.UploadStatusBean;
import unnamed.ViewEvent;
import unnamed.ViewModelScopeKt;
import unnamed.ViewUtils;
import unnamed.ZipBlock;

/**
 * Holds the state of one photo job in plain fields, so a second job started on the same instance
 * reads and overwrites the same task, retryCount, progress and registry slots as the first.
 */
public final class LifeTimeViewModel extends CloseableViewModel {
    public static final String TAG;
    
    static {
        // Computed once at class load; used as the log tag for Logger2.info in uploadFile's error
        // path and for requestProcessing's unknown-status log.
        TAG = StringDecoder.decode("", "");
    }
    
    public JobHandle activeJob;
    /**
     * Upload state of the current photo, created by the first updateTask call and then changed in
     * place; packageOrgZip reads it to skip a repeat upload, requestProcessing sends its
     * mOrgImgUrl, and the give-up and error logs read that URL too.
     */
    public UploadStatusBean task;
    /**
     * Server task id taken from an accepted processing response; it becomes null when that
     * response carries no data object.
     */
    public String taskId;
    /**
     * Counts download attempts across the nested runTaskWithRetry calls, both false downloads and
     * exceptions; polling stops once it reaches 30, and an accepted processing request sets it
     * back to 0.
     */
    public int retryCount;
    /**
     * Receives the screen-sized copy of the loaded bitmap from loadOriginalImage.
     */
    public final PreviewBitmapCache processor;
    /**
     * Carries LoadState.Success or LoadState.Failure for the loaded photo and is the source that
     * resultFlow exposes.
     */
    public final EventFlow imageChannel;
    /**
     * Carries every Progress, Result and Failed event of the job; each suspend step emits here and
     * continues only after the emit returns or resumes.
     */
    public final EventFlow eventChannel;
    /**
     * The same channel object as eventChannel under a second name, so both read the same events.
     */
    public final EventFlow eventChannelRef;
    /**
     * Last progress value sent; 100 is the idle value set here and by resetProgress, while the job
     * steps send lower values and the retry steps cap theirs at 99.
     */
    public int progress;
    /**
     * Sent as the third of the five parameters of the processing request; it starts as a decoded
     * constant.
     */
    public String accessToken;
    /**
     * Sent as the fourth of the five processing parameters; it starts as a decoded constant.
     */
    public String sessionId;
    /**
     * Starts false; uploadFile reads it once the upload settles and resumeUpload clears it. While
     * false, a successful upload does not start requestProcessing and a failed one emits nothing.
     */
    public final AtomicBoolean pendingRetry;
    /**
     * Slot 0 of its entries SparseArray holds the zipped input that uploadFile sends, slot 1 the
     * downloaded result that the Result event reports.
     */
    public final PathRegistry pathRegistry;
    
    public LifeTimeViewModel(PreviewBitmapCache previewBitmapCache) {
        this.processor = previewBitmapCache;
        this.imageChannel = ChannelFactory.create(6);
        this.eventChannel = ChannelFactory.create(6);
        // Aliases eventChannel instead of creating a third channel.
        this.eventChannelRef = this.eventChannel;
        this.progress = 100;
        this.accessToken = StringDecoder.decode("", "");
        this.sessionId = StringDecoder.decode("", "");
        this.pendingRetry = new AtomicBoolean(false);
        this.pathRegistry = new PathRegistry();
    }
    
    /**
     * Returns the suspension marker when the emit suspends and Unit otherwise, as the loaded state
     * goes out on imageChannel.
     */
    public static final Object loadOriginalImage(LifeTimeViewModel model, Bitmap bitmap,
                                                 kotlin.coroutines.Continuation continuation) {
        MelvoRioApplication app = MelvoRioApplication.instance;
        Context context = MelvoRioApplication.Companion.getContext();
        Rect rect = ViewUtils.getScreenRect(context);
        int width = rect.width();
        int height = rect.height();
        // BitmapUtils3.maxSize turns the screen's width and height into the bound that scale
        // applies, so the stored copy follows the display size rather than the photo's.
        Bitmap scaledBitmap = BitmapUtils3.scale(bitmap, BitmapUtils3.maxSize(width, height));
        boolean valid = BitmapUtils3.isValid(scaledBitmap);
        EventFlow imageChannel = model.imageChannel;
        Object result;
        // Validity is checked on the scaled copy; a bitmap that fails the check yields a Failure
        // and leaves processor unchanged.
        if (valid) {
            // The cache gets the scaled bitmap, but the Success event carries the caller's
            // original bitmap, so the page and the cache hold different sizes.
            model.processor.setBitmap(scaledBitmap);
            result = imageChannel.emit(new LoadState.Success(bitmap), continuation);
            // Any non-suspended emit result is folded into Unit, so callers see only the
            // suspension marker or Unit.
            if (result != SuspendState.COROUTINE_SUSPENDED) {
                result = UnitValue.INSTANCE;
            }
        } else {
            result = imageChannel.emit(new LoadState.Failure(StringDecoder.decode("", "")), continuation);
            if (result != SuspendState.COROUTINE_SUSPENDED) {
                result = UnitValue.INSTANCE;
            }
        }
        return result;
    }
    
    /**
     * Zips the original bitmap and list into org_zip under the lifetime path, records that file as
     * registry slot 0 and uploads it, returning early when task already holds an uploaded URL for
     * the same path. State 0 starts the zip on the IO dispatcher, state 1 resumes after it and
     * starts the upload, state 2 resumes after the upload.
     */
    public static final Object packageOrgZip(LifeTimeViewModel model, kotlinx.coroutines.CoroutineScope scope,
                                             Bitmap orgBitmap, ArrayList list,
                                             BaseContinuation continuation) {
        PackageOrgZipContinuation cont;
        // Reuse the continuation when resuming, else start a new one.
        resume: {
            if (continuation instanceof PackageOrgZipContinuation) {
                cont = (PackageOrgZipContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    // A set high bit marks a resume through this same continuation; subtracting
                    // Integer.MIN_VALUE clears only that bit, so 0x80000001 becomes state 1.
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new PackageOrgZipContinuation(model, continuation);
        }
        Object result = cont.result;
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = cont.label;
        File sourceFile;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Only states 0, 1 and 2 exist; any other label throws.
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                // State 2: the upload has finished; a stored failure is rethrown, otherwise the
                // method is done.
                ResultChecks.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
            // State 1: the zip finished, so the file and scope saved before it suspended are read
            // back from the continuation.
            sourceFile = cont.savedFile;
            kotlinx.coroutines.CoroutineScope savedScope = cont.savedScope;
            ResultChecks.throwOnFailure(result);
            scope = savedScope;
        } else {
            ResultChecks.throwOnFailure(result);
            // Every call targets the same fixed org_zip path under the lifetime directory.
            sourceFile = new File(PathStrings.concat(PlatformHelper.getLifetimePath(), "/org_zip"));
            File file = new File(PlatformHelper.getLifetimePath());
            // The lifetime directory is created before the zip block runs, so the block has a
            // parent directory to write its file into.
            if (!file.exists()) {
                file.mkdirs();
            }
            kotlinx.coroutines.CoroutineDispatcher io = CoroutineDispatchers.IO;
            ZipBlock zipBlock = new ZipBlock(list, sourceFile, orgBitmap, null);
            // Scope and file go onto the continuation before the call because a suspension drops
            // the locals and state 1 reads them back.
            cont.savedScope = scope;
            cont.savedFile = sourceFile;
            cont.label = 1;
            if (CoroutineLauncher.withContext(io, zipBlock, cont) == suspended) {
                return suspended;
            }
        }
        PathRegistry pathRegistry = model.pathRegistry;
        // Slot 0 is read before the zip file is registered there, so this compares the path the
        // previous call left against the task's stored path.
        String path = pathRegistry.getPath(0);
        UploadStatusBean task = model.task;
        // Same path, a nonzero status and a stored URL mean this input was already uploaded: after
        // a successful upload updateTask(2, ...) leaves status 2 with a URL, and the method
        // returns without uploading again.
        if (task != null && Preconditions.areEqual(path, task.mOrgImgPath)) {
            UploadStatusBean currentTask = model.task;
            // Same path with status 0, or with no URL yet, falls through to a new upload without
            // touching task.
            if (currentTask.mUploadStatus != 0) {
                UploadStatusBean uploadedTask = model.task;
                if (uploadedTask.mOrgImgUrl != null) {
                    return UnitValue.INSTANCE;
                }
            }
        } else {
            // A new task is created only when none exists; for an existing task with another path
            // this resets status to 0 and the URL to null but keeps the old path, as updateTask
            // does.
            model.updateTask(0, path, null);
        }
        String str2 = StringDecoder.decode("", "");
        // The zip file replaces slot 0, which is the entry uploadFile opens and sends.
        String absolutePath = sourceFile.getAbsolutePath();
        ((SparseArray) pathRegistry.entries).put(0, new FileEntry(absolutePath, str2, true));
        // The saved fields are cleared before the last call because state 2 reads none of them.
        cont.savedScope = null;
        cont.savedFile = null;
        cont.label = 2;
        if (model.uploadFile(scope, cont) == suspended) {
            return suspended;
        }
        return UnitValue.INSTANCE;
    }
    
    /**
     * Waits delayTime, then downloads AppConfig.baseUrl plus url to a fixed file under the
     * lifetime path. A true result registers the file as slot 1 and emits Result; a false result
     * or an exception raises retryCount, emits Progress and calls this method again with a 2000 ms
     * delay. At 30 attempts it emits Failed(1028) and logs instead. From requestProcessing with
     * retryCount 0 there are 30 downloads: 5000 ms before the first and 2000 ms before each of the
     * other 29, 63 seconds of waiting in all.
     */
    public final Object runTaskWithRetry(kotlinx.coroutines.CoroutineScope scope, String orgUrl, long delayTime,
                                         BaseContinuation continuation) {
        String url = orgUrl;
        PathRegistry pathRegistry = this.pathRegistry;
        RetryContinuation cont;
        resume: {
            if (continuation instanceof RetryContinuation) {
                cont = (RetryContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new RetryContinuation(this, continuation);
        }
        Object result = cont.result;
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = cont.label;
        EventFlow eventChannel = this.eventChannel;
        finish: {
            giveUp: {
                kotlinx.coroutines.CoroutineScope activeScope;
                retryAfterError: {
                    Throwable error;
                    handleError: {
                        retried: {
                            retryAfterFailure: {
                                File file;
                                downloaded: {
                                    delayed: {
                                        // Each label names where the last call suspended: 1 the
                                        // delay, 2 the download, 3 and 6 Progress emits, 4 and 7
                                        // nested retries, 5 the Result emit, 8 the give-up Failed
                                        // emit.
                                        switch (label) {
                                            case 0: {
                                                ResultChecks.throwOnFailure(result);
                                                // Below 30 attempts this step waits delayTime; at 30
                                                // or more it skips the wait and the download and
                                                // goes to the give-up path.
                                                if (this.retryCount < 30) {
                                                    activeScope = scope;
                                                    try {
                                                        cont.savedObject = scope;
                                                        cont.savedUrl = orgUrl;
                                                        cont.label = 1;
                                                        if (CoroutineUtilsKt.delay(delayTime, cont) == suspended) {
                                                            return suspended;
                                                        }
                                                        break delayed;
                                                    } catch (Exception e) {
                                                        error = e;
                                                        // A bare break leaves the switch and reaches the
                                                        // break handleError after it, so exceptions caught
                                                        // in any state land in the one shared error handler.
                                                        break;
                                                    }
                                                }
                                                // With an inactive scope the give-up path ends
                                                // without emitting or logging anything.
                                                if (!CoroutineActiveCheck.isActive(scope)) {
                                                    return UnitValue.INSTANCE;
                                                }
                                                ViewEvent.Failed failedEvent = new ViewEvent.Failed(1028,
                                                        StringDecoder.decode("", ""));
                                                // Only the url is kept for state 8, because the
                                                // give-up log needs it after the emit resumes.
                                                cont.savedObject = orgUrl;
                                                cont.label = 8;
                                                if (eventChannel.emit(failedEvent, cont) == suspended) {
                                                    return suspended;
                                                }
                                                break giveUp;
                                            }
                                            case 1:
                                                url = cont.savedUrl;
                                                activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedObject;
                                                try {
                                                    ResultChecks.throwOnFailure(result);
                                                    break delayed;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break;
                                                }
                                            case 2:
                                                file = cont.savedFile;
                                                url = cont.savedUrl;
                                                activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedObject;
                                                try {
                                                    ResultChecks.throwOnFailure(result);
                                                    break downloaded;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break;
                                                }
                                            case 3:
                                                url = cont.savedUrl;
                                                activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedObject;
                                                try {
                                                    ResultChecks.throwOnFailure(result);
                                                    break retryAfterFailure;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break;
                                                }
                                            case 4:
                                                url = cont.savedUrl;
                                                activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedObject;
                                                try {
                                                    ResultChecks.throwOnFailure(result);
                                                    break retried;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break;
                                                }
                                            case 5:
                                                url = cont.savedUrl;
                                                activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedObject;
                                                try {
                                                    ResultChecks.throwOnFailure(result);
                                                    break finish;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break;
                                                }
                                            case 6:
                                                url = cont.savedUrl;
                                                activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedObject;
                                                // State 6 resumes after the error Progress emit; it
                                                // has no catch, so a failure stored here propagates
                                                // to the caller instead of being retried.
                                                ResultChecks.throwOnFailure(result);
                                                break retryAfterError;
                                            case 7:
                                                ResultChecks.throwOnFailure(result);
                                                break finish;
                                            case 8:
                                                url = (String) cont.savedObject;
                                                ResultChecks.throwOnFailure(result);
                                                break giveUp;
                                            default:
                                                throw new IllegalStateException(StringDecoder.decode("", ""));
                                        }
                                        break handleError;
                                    }
                                    try {
                                        String fileName = StringDecoder.decode("", "");
                                        // The file name is one decoded constant, so each attempt
                                        // downloads to the same path and a later success replaces
                                        // what an earlier one wrote.
                                        file = new File(PlatformHelper.getLifetimePath() + "/" + fileName);
                                        String downloadUrl = AppConfig.baseUrl + url;
                                        String path = file.getAbsolutePath();
                                        StringDecoder.decode("", "");
                                        DownloadManager downloadManager = DownloadManager.INSTANCE;
                                        cont.savedObject = activeScope;
                                        cont.savedUrl = url;
                                        cont.savedFile = file;
                                        cont.label = 2;
                                        // DownloadManager.download yields a Boolean telling
                                        // whether the file arrived; when it suspends, state 2
                                        // reads that value back from the continuation's result.
                                        result = downloadManager.download(downloadUrl, path, fileName,
                                                StoreUtils.createApi(-1L), cont);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    }
                                }
                                try {
                                    if ((Boolean) result) {
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        FirebaseEventLogger.logActionWithLabel(
                                                MelvoRioApplication.Companion.getContext(),
                                                AnalyticsEvent.LIFETIME_RESULT,
                                                StringDecoder.decode("", ""));
                                        // The downloaded file becomes slot 1 of the registry, and
                                        // the Result event reports that slot's path.
                                        String path = file.getAbsolutePath();
                                        String str = StringDecoder.decode("", "");
                                        ((SparseArray) pathRegistry.entries).put(1, new FileEntry(path, str, true));
                                        // The event's bitmap is 1x1 ARGB_8888; the downloaded
                                        // image is reached through the path that goes with it.
                                        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                                        ViewEvent.Result resultEvent = new ViewEvent.Result(createBitmap,
                                                pathRegistry.getPath(1));
                                        cont.savedObject = activeScope;
                                        cont.savedUrl = url;
                                        cont.savedFile = null;
                                        cont.label = 5;
                                        if (eventChannel.emit(resultEvent, cont) == suspended) {
                                            return suspended;
                                        }
                                        break finish;
                                    }
                                    // A false download counts as an attempt: with retryCount 3 it
                                    // becomes 4, and progress is RandomUtils.nextInt(4, 9) plus
                                    // 60, roughly 64 to 69 depending on nextInt's bounds, capped
                                    // at 99.
                                    int previousCount = this.retryCount;
                                    int value = progress = Math.min(99,
                                            RandomUtils.nextInt(this.retryCount = previousCount + 1,
                                                    previousCount + 6) + 60);
                                    ViewEvent.Progress progressEvent = new ViewEvent.Progress(value);
                                    cont.savedObject = activeScope;
                                    cont.savedUrl = url;
                                    cont.savedFile = null;
                                    cont.label = 3;
                                    if (eventChannel.emit(progressEvent, cont) == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break handleError;
                                }
                            }
                            // The retry is a nested call of this method with a fixed 2000 ms
                            // delay; this call returns Unit only after the whole nested chain has
                            // ended.
                            try {
                                cont.savedObject = activeScope;
                                cont.savedUrl = url;
                                cont.label = 4;
                                if (runTaskWithRetry(activeScope, url, 2000L, cont) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break handleError;
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                    // Cancellation is not retried: resetTask clears the job on the view model's
                    // own scope and this call stops.
                    if (error instanceof CancellationException) {
                        resetTask();
                        return UnitValue.INSTANCE;
                    }
                    error.printStackTrace();
                    // An exception counts as an attempt just as a false download does, so the
                    // limit of 30 covers both kinds of miss.
                    this.retryCount++;
                    if (!CoroutineActiveCheck.isActive(activeScope)) {
                        return UnitValue.INSTANCE;
                    }
                    int count = this.retryCount;
                    // Error progress sits higher: with retryCount 10, RandomUtils.nextInt(10, 15)
                    // plus 75 gives about 85 to 90, capped at 99.
                    int value = progress = Math.min(99, RandomUtils.nextInt(count, 5 + count) + 75);
                    ViewEvent.Progress progressEvent = new ViewEvent.Progress(value);
                    cont.savedObject = activeScope;
                    cont.savedUrl = url;
                    cont.savedFile = null;
                    cont.label = 6;
                    if (eventChannel.emit(progressEvent, cont) == suspended) {
                        return suspended;
                    }
                }
                // State 7 needs nothing restored, so the saved fields are cleared before the
                // nested retry.
                cont.savedObject = null;
                cont.savedUrl = null;
                cont.label = 7;
                if (runTaskWithRetry(activeScope, url, 2000L, cont) == suspended) {
                    return suspended;
                }
                break finish;
            }
            // Give-up path: logs a LIFETIME_PROCESS event, then sends the task URL and the polled
            // url to AnalyticsLogger.
            MelvoRioApplication app = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(
                    MelvoRioApplication.Companion.getContext(), AnalyticsEvent.LIFETIME_PROCESS,
                    StringDecoder.decode("", ""));
            String str2 = StringDecoder.decode("", "");
            UploadStatusBean task = this.task;
            String orgImgUrl;
            // A missing task or task URL is logged as an empty string, as is a null url.
            if (task == null || (orgImgUrl = task.mOrgImgUrl) == null) {
                orgImgUrl = "";
            }
            AnalyticsLogger.log(str2, orgImgUrl, url == null ? "" : url,
                                StringDecoder.decode("", ""));
        }
        return UnitValue.INSTANCE;
    }
    
    /**
     * Not a suspend function: it logs a LIFETIME_RESULT event and launches ResetBlock on
     * viewModelScope with the IO dispatcher, so the reset runs outside the job scope that called
     * it, which may be cancelled.
     */
    public final void resetTask() {
        MelvoRioApplication app = MelvoRioApplication.instance;
        FirebaseEventLogger.logActionWithLabel(
                MelvoRioApplication.Companion.getContext(), AnalyticsEvent.LIFETIME_RESULT,
                StringDecoder.decode("", ""));
        kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher io = CoroutineDispatchers.IO;
        CoroutineLauncher.launch(viewModelScope, DecoderHelper.createDecoder(io, io),
                                 new ResetBlock(this, null), 2);
    }
    
    /**
     * Uploads the file at registry slot 0 to storage and records each stage in task through
     * updateTask: 1 while sending, 2 with the object path on success, 0 on an empty response or an
     * exception. States: 1 after the first Progress emit, 2 after requestProcessing, 3 after
     * resumeUpload on an empty response, 4 after resumeUpload on an exception. The input stream is
     * closed on the normal, error and cancellation paths, and a Throwable escaping the state
     * machine leaves through rethrow.
     */
    public final Object uploadFile(kotlinx.coroutines.CoroutineScope scope, BaseContinuation continuation) {
        try {
            PathRegistry pathRegistry = this.pathRegistry;
            UploadFileContinuation cont;
            resume: {
                if (continuation instanceof UploadFileContinuation) {
                    cont = (UploadFileContinuation) continuation;
                    int label = cont.label;
                    if ((label & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                cont = new UploadFileContinuation(this, continuation);
            }
            Object result = cont.result;
            Object suspended = SuspendState.COROUTINE_SUSPENDED;
            int label = cont.label;
            Closeable closeable = null;
            done: {
                Throwable closeError;
                closeFailed: {
                    Throwable fatal;
                    rethrowFatal: {
                        Closeable stream = null;
                        retried: {
                            kotlinx.coroutines.CoroutineScope activeScope;
                            Throwable error;
                            failed: {
                                FileInputStream fileInputStream;
                                uploaded: {
                                    uploadMissed: {
                                        UploadProvider uploadApi;
                                        if (label != 0) {
                                            if (label != 1) {
                                                if (label != 2) {
                                                    if (label != 3) {
                                                        if (label != 4) {
                                                            throw new IllegalStateException(
                                                                    StringDecoder.decode("", ""));
                                                        }
                                                        stream = (FileInputStream) cont.savedObject;
                                                        try {
                                                            closeable = stream;
                                                            ResultChecks.throwOnFailure(result);
                                                            break retried;
                                                        } catch (Throwable e) {
                                                            fatal = e;
                                                            break rethrowFatal;
                                                        }
                                                    }
                                                    fileInputStream = (FileInputStream) cont.savedResource;
                                                    activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedObject;
                                                    try {
                                                        try {
                                                            closeable = fileInputStream;
                                                            stream = fileInputStream;
                                                            ResultChecks.throwOnFailure(result);
                                                            break uploadMissed;
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break failed;
                                                        }
                                                    } catch (Throwable e) {
                                                        fatal = e;
                                                        break rethrowFatal;
                                                    }
                                                }
                                                fileInputStream = (FileInputStream) cont.savedResource;
                                                activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedObject;
                                                try {
                                                    try {
                                                        closeable = fileInputStream;
                                                        stream = fileInputStream;
                                                        ResultChecks.throwOnFailure(result);
                                                        break uploaded;
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break failed;
                                                    }
                                                } catch (Throwable e) {
                                                    fatal = e;
                                                    break rethrowFatal;
                                                }
                                            }
                                            uploadApi = (UploadProvider) cont.savedResource;
                                            activeScope = (kotlinx.coroutines.CoroutineScope) cont.savedObject;
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            ResultChecks.throwOnFailure(result);
                                            // An inactive scope ends the upload before any upload
                                            // session is created.
                                            if (!CoroutineActiveCheck.isActive(scope)) {
                                                return UnitValue.INSTANCE;
                                            }
                                            // The session made here is saved on the continuation,
                                            // so state 1 builds the request from the same session
                                            // after the emit resumes.
                                            uploadApi = UploadSessionFactory.create();
                                            // Upload progress starts low, between 15 and 35, so
                                            // the later steps (40 to 55, then 60 to 70) move it
                                            // forward.
                                            int value = progress = RandomUtils.nextInt(15, 35);
                                            EventFlow eventChannel = this.eventChannel;
                                            ViewEvent.Progress progressEvent = new ViewEvent.Progress(value);
                                            activeScope = scope;
                                            cont.savedObject = scope;
                                            cont.savedResource = uploadApi;
                                            cont.label = 1;
                                            if (eventChannel.emit(progressEvent, cont) == suspended) {
                                                return suspended;
                                            }
                                        }
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        Context context = MelvoRioApplication.Companion.getContext();
                                        AnalyticsEvent processEvent = AnalyticsEvent.LIFETIME_PROCESS;
                                        FirebaseEventLogger.logActionWithLabel(
                                                ContextEventHelper.attach("", "", context, processEvent),
                                                processEvent, StringDecoder.decode("", ""));
                                        // The object path gets a formatted date part and a random
                                        // UUID, so repeated uploads of the same zip get distinct
                                        // keys; this path is what updateTask later stores as
                                        // mOrgImgUrl.
                                        UploadStoragePath rootRequest = uploadApi.createBuilder();
                                        StringDecoder.decode("", "");
                                        String orgImgPath = "melvorio_video/upload/" + DateFormatter.format(
                                                DateFormatter.fromMillis(System.currentTimeMillis()),
                                                StringDecoder.decode("", ""),
                                                StringDecoder.decode("", ""),
                                                StringDecoder.decode("", ""))
                                                + "/" + UUID.randomUUID() + ".zip";
                                        UploadStoragePath ossFileRequest = rootRequest.withPath(orgImgPath);
                                        StringDecoder.decode("", "");
                                        try {
                                            try {
                                                // stream is nulled before the file is opened, so the
                                                // Exception handler has nothing to close when
                                                // opening fails.
                                                stream = null;
                                                String orgImgPath2 = pathRegistry.getPath(0);
                                                File file = new File(orgImgPath2);
                                                if (!file.exists() || file.length() == 0L) {
                                                    orgImgPath2 = pathRegistry.getPath(0);
                                                    file = new File(orgImgPath2);
                                                }
                                                fileInputStream = new FileInputStream(file);
                                                // The stream is tracked both as closeable, used by
                                                // the Throwable path, and as stream, used by the
                                                // Exception path.
                                                closeable = fileInputStream;
                                                stream = fileInputStream;
                                                UploadCall uploadCall = ossFileRequest.upload(fileInputStream);
                                                StringDecoder.decode("", "");
                                                // Status 1 marks the upload as in flight before the
                                                // wait begins.
                                                updateTask(1, orgImgPath2, null);
                                                UploadCall.UploadResponse ossFile = (UploadCall.UploadResponse)
                                                        TaskAwaiter.await(uploadCall, 60L, TimeUnit.SECONDS);
                                                if (ossFile != null && ossFile.body != null) {
                                                    // Status 2 with the object path as URL is what
                                                    // packageOrgZip checks before skipping a repeat
                                                    // upload and what requestProcessing sends to the
                                                    // server.
                                                    updateTask(2, orgImgPath2, orgImgPath);
                                                    // Processing is requested only while pendingRetry is
                                                    // set; otherwise the upload just records its URL and
                                                    // closes the stream.
                                                    if (pendingRetry.get()) {
                                                        cont.savedObject = activeScope;
                                                        cont.savedResource = fileInputStream;
                                                        cont.label = 2;
                                                        if (requestProcessing(activeScope, cont) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    break uploaded;
                                                }
                                                // An empty response resets status to 0 and lets
                                                // resumeUpload report the failure if pendingRetry is
                                                // set.
                                                updateTask(0, orgImgPath2, null);
                                                cont.savedObject = activeScope;
                                                cont.savedResource = fileInputStream;
                                                cont.label = 3;
                                                if (resumeUpload(activeScope, cont) == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        } catch (Throwable e) {
                                            fatal = e;
                                            break rethrowFatal;
                                        }
                                    }
                                    try {
                                        try {
                                            // Reached after resumeUpload on the empty-response
                                            // path; after the two analytics events it falls
                                            // through to close the stream.
                                            MelvoRioApplication app = MelvoRioApplication.instance;
                                            FirebaseEventLogger.logActionWithLabel(
                                                    MelvoRioApplication.Companion.getContext(),
                                                    AnalyticsEvent.LIFETIME_PROCESS,
                                                    StringDecoder.decode("", ""));
                                            FirebaseEventLogger.logActionWithLabel(
                                                    MelvoRioApplication.Companion.getContext(),
                                                    AnalyticsEvent.LIFETIME_RESULT,
                                                    StringDecoder.decode("", ""));
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    } catch (Throwable e) {
                                        fatal = e;
                                        break rethrowFatal;
                                    }
                                }
                                // Normal end: close the stream; a failing close only reaches
                                // printStackTrace and the upload still counts as finished.
                                if (fileInputStream == null) {
                                    break done;
                                }
                                try {
                                    fileInputStream.close();
                                    break done;
                                } catch (IOException e) {
                                    closeError = e;
                                    break closeFailed;
                                }
                            }
                            Object unit;
                            try {
                                closeable = stream;
                                // Errors other than cancellation set status 0 with a null path and
                                // URL and report through resumeUpload; an existing task keeps its
                                // path because updateTask changes only status and URL.
                                if (!(error instanceof CancellationException)) {
                                    Logger2.info(TAG, "UploadFile Exception: " + error.getMessage());
                                    updateTask(0, null, null);
                                    cont.savedObject = stream;
                                    cont.savedResource = null;
                                    cont.label = 4;
                                    if (resumeUpload(activeScope, cont) == suspended) {
                                        return suspended;
                                    }
                                    break retried;
                                }
                                // Cancellation resets the job and returns after closing the
                                // stream, printing but ignoring a close error.
                                resetTask();
                                unit = UnitValue.INSTANCE;
                                if (stream == null) {
                                    return unit;
                                }
                            } catch (Throwable e) {
                                fatal = e;
                                break rethrowFatal;
                            }
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return unit;
                        }
                        try {
                            MelvoRioApplication app = MelvoRioApplication.instance;
                            FirebaseEventLogger.logActionWithLabel(
                                    MelvoRioApplication.Companion.getContext(),
                                    AnalyticsEvent.LIFETIME_PROCESS,
                                    StringDecoder.decode("", ""));
                            FirebaseEventLogger.logActionWithLabel(
                                    MelvoRioApplication.Companion.getContext(),
                                    AnalyticsEvent.LIFETIME_RESULT,
                                    StringDecoder.decode("", ""));
                            // After an upload exception the analytics events and an
                            // IllegalStateException go to AppUtils.recordException before the
                            // stream is closed.
                            AppUtils.recordException(new IllegalStateException(
                                    StringDecoder.decode("", "")));
                            if (stream == null) {
                                break done;
                            }
                        } catch (Throwable e) {
                            fatal = e;
                            break rethrowFatal;
                        }
                        try {
                            stream.close();
                            break done;
                        } catch (IOException e) {
                            closeError = e;
                            break closeFailed;
                        }
                    }
                    // A Throwable that escaped the Exception handlers closes whichever stream was
                    // tracked, ignoring a close error, and is rethrown unchanged.
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    throw fatal;
                }
                closeError.printStackTrace();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Reports a failed upload only while pendingRetry is set: it clears the flag first, so further
     * calls return Unit without emitting until the flag is set again, and then emits Failed(1031,
     * 2) if the scope is still active.
     */
    public final Object resumeUpload(kotlinx.coroutines.CoroutineScope scope, UploadFileContinuation continuation) {
        AtomicBoolean pendingRetry = this.pendingRetry;
        if (!pendingRetry.get()) {
            return UnitValue.INSTANCE;
        } else {
            pendingRetry.set(false);
            if (!CoroutineActiveCheck.isActive(scope)) {
                return UnitValue.INSTANCE;
            } else {
                Object emit = this.eventChannel.emit(new ViewEvent.Failed(1031, 2), continuation);
                if (emit == SuspendState.COROUTINE_SUSPENDED) {
                    return emit;
                }
                return UnitValue.INSTANCE;
            }
        }
    }
    
    /**
     * Posts the uploaded object's path to the server and, on an accepted reply, starts polling for
     * the result. It emits Progress 40 to 55, fails with 1029 when task has no URL, then posts
     * five parameters and sorts the reply by status: accepted resets retryCount, stores taskId,
     * emits Progress 60 to 70 and calls runTaskWithRetry with a 5000 ms first delay; a second
     * status gives Failed(1030); any other status gives Failed(1029) with the status text.
     * Exceptions reset on cancellation and otherwise report Failed(1029).
     */
    public final Object requestProcessing(kotlinx.coroutines.CoroutineScope scope, BaseContinuation continuation) {
        RequestServerProcessContinuation cont;
        resume: {
            if (continuation instanceof RequestServerProcessContinuation) {
                cont = (RequestServerProcessContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new RequestServerProcessContinuation(this, continuation);
        }
        Object result = cont.result;
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = cont.label;
        EventFlow eventChannel = this.eventChannel;
        finish: {
            failureReported: {
                kotlinx.coroutines.CoroutineScope activeScope;
                Throwable error;
                handleError: {
                    downloadStarted: {
                        String imgUrl;
                        progressShown: {
                            errorShown: {
                                responseReceived: {
                                    // Labels: 1 first Progress, 2 missing-URL Failed, 3 the POST,
                                    // 4 accepted Progress, 5 runTaskWithRetry, 6 the 1030 Failed,
                                    // 7 the status Failed, 8 the error Failed.
                                    switch (label) {
                                        case 0: {
                                            ResultChecks.throwOnFailure(result);
                                            if (!CoroutineActiveCheck.isActive(scope)) {
                                                return UnitValue.INSTANCE;
                                            }
                                            int value = progress = RandomUtils.nextInt(40, 55);
                                            ViewEvent.Progress progressEvent = new ViewEvent.Progress(value);
                                            activeScope = scope;
                                            cont.savedScope = scope;
                                            cont.label = 1;
                                            if (eventChannel.emit(progressEvent, cont) == suspended) {
                                                return suspended;
                                            }
                                            // The break leaves the switch and continues to the
                                            // request with activeScope set; state 1 arrives at the
                                            // same point.
                                            break;
                                        }
                                        case 1:
                                            activeScope = cont.savedScope;
                                            ResultChecks.throwOnFailure(result);
                                            break;
                                        case 2:
                                            ResultChecks.throwOnFailure(result);
                                            return UnitValue.INSTANCE;
                                        case 3:
                                            activeScope = cont.savedScope;
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                                break responseReceived;
                                            } catch (Exception e) {
                                                error = e;
                                                break handleError;
                                            }
                                        case 4:
                                            imgUrl = cont.savedUrl;
                                            activeScope = cont.savedScope;
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                                break progressShown;
                                            } catch (Exception e) {
                                                error = e;
                                                break handleError;
                                            }
                                        case 5:
                                            activeScope = cont.savedScope;
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                                break downloadStarted;
                                            } catch (Exception e) {
                                                error = e;
                                                break handleError;
                                            }
                                        case 6:
                                            activeScope = cont.savedScope;
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                                break finish;
                                            } catch (Exception e) {
                                                error = e;
                                                break handleError;
                                            }
                                        case 7:
                                            activeScope = cont.savedScope;
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                                break errorShown;
                                            } catch (Exception e) {
                                                error = e;
                                                break handleError;
                                            }
                                        case 8:
                                            ResultChecks.throwOnFailure(result);
                                            break failureReported;
                                        default: {
                                            String message = StringDecoder.decode("", "");
                                            throw new IllegalStateException(message);
                                        }
                                    }
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    Context context = MelvoRioApplication.Companion.getContext();
                                    AnalyticsEvent processEvent = AnalyticsEvent.LIFETIME_PROCESS;
                                    FirebaseEventLogger.logActionWithLabel(
                                            ContextEventHelper.attach("", "", context, processEvent),
                                            processEvent, StringDecoder.decode("", ""));
                                    UploadStatusBean task = this.task;
                                    String orgImgUrl;
                                    if (task != null) {
                                        orgImgUrl = task.mOrgImgUrl;
                                    } else {
                                        orgImgUrl = null;
                                    }
                                    // A null or empty URL stops the call here: nothing is posted
                                    // and the job fails with 1029.
                                    if (orgImgUrl == null || orgImgUrl.length() == 0) {
                                        String message = StringDecoder.decode("", "");
                                        ViewEvent.Failed failedEvent = new ViewEvent.Failed(1029, message);
                                        cont.savedScope = null;
                                        cont.label = 2;
                                        if (eventChannel.emit(failedEvent, cont) == suspended) {
                                            return suspended;
                                        }
                                        return UnitValue.INSTANCE;
                                    }
                                    String urlKey = StringDecoder.decode("", "");
                                    UploadStatusBean currentTask = this.task;
                                    String currentUrl;
                                    if (currentTask == null || (currentUrl = currentTask.mOrgImgUrl) == null) {
                                        currentUrl = "";
                                    }
                                    // The five pairs in order: the task URL, a fixed type pair,
                                    // accessToken, sessionId and AppConfig.appKey.
                                    Pair2[] params = new Pair2[5];
                                    params[0] = new Pair2<>(urlKey, currentUrl);
                                    String typeKey = StringDecoder.decode("", "");
                                    String typeValue = StringDecoder.decode("", "");
                                    params[1] = new Pair2<>(typeKey, typeValue);
                                    String tokenKey = StringDecoder.decode("", "");
                                    String accessToken = this.accessToken;
                                    params[2] = new Pair2<>(tokenKey, accessToken);
                                    String sessionKey = StringDecoder.decode("", "");
                                    String sessionId = this.sessionId;
                                    params[3] = new Pair2<>(sessionKey, sessionId);
                                    String appKeyName = StringDecoder.decode("", "");
                                    String appKey = AppConfig.appKey;
                                    params[4] = new Pair2<>(appKeyName, appKey);
                                    Map json = MapFactory.of(params);
                                    try {
                                        Logger2.info(StringDecoder.decode("", ""),
                                                     "requestServerProcess params:" + json);
                                        String endpoint = StringDecoder.decode("", "");
                                        ResponseConverter converter = ResponseConverter.INSTANCE;
                                        cont.savedScope = activeScope;
                                        cont.label = 3;
                                        // ResponseConverter turns the reply into the
                                        // CommonDataResult2 that state 3 reads from the
                                        // continuation's result.
                                        result = NetworkUtils.postDataAsync(endpoint, json, converter, cont);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    }
                                }
                                CommonDataResult2 response;
                                processing: {
                                    failedStatus: {
                                        try {
                                            response = (CommonDataResult2) result;
                                            // The status is matched against two decoded constants:
                                            // the first leads to the accepted branch, the second
                                            // to the 1030 failure, and any other value, null
                                            // included, is treated as an error.
                                            if (StringDecoder.decode("", "").equals(response.status)) {
                                                break processing;
                                            }
                                            if (StringDecoder.decode("", "").equals(response.status)) {
                                                break failedStatus;
                                            }
                                            Logger2.info(TAG, "onResponse: error data = " + response);
                                            // With an inactive scope an unknown status ends the
                                            // call without emitting.
                                            if (CoroutineActiveCheck.isActive(activeScope)) {
                                                String status = response.status;
                                                String message = new StringBuilder("request error:")
                                                        .append(status).toString();
                                                ViewEvent.Failed failedEvent = new ViewEvent.Failed(1029, message);
                                                cont.savedScope = activeScope;
                                                cont.label = 7;
                                                if (eventChannel.emit(failedEvent, cont) == suspended) {
                                                    return suspended;
                                                }
                                                break errorShown;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break handleError;
                                        }
                                        return UnitValue.INSTANCE;
                                    }
                                    try {
                                        MelvoRioApplication app = MelvoRioApplication.instance;
                                        FirebaseEventLogger.logActionWithLabel(
                                                MelvoRioApplication.Companion.getContext(),
                                                AnalyticsEvent.LIFETIME_RESULT,
                                                StringDecoder.decode("", ""));
                                        FirebaseEventLogger.logActionWithLabel(
                                                MelvoRioApplication.Companion.getContext(),
                                                AnalyticsEvent.LIFETIME_PROCESS,
                                                StringDecoder.decode("", ""));
                                        // The 1030 failure is logged even when the scope is gone,
                                        // but only emitted while it is active.
                                        if (!CoroutineActiveCheck.isActive(activeScope)) {
                                            return UnitValue.INSTANCE;
                                        }
                                        String message = StringDecoder.decode("", "");
                                        ViewEvent.Failed failedEvent = new ViewEvent.Failed(1030, message);
                                        cont.savedScope = activeScope;
                                        cont.label = 6;
                                        if (eventChannel.emit(failedEvent, cont) == suspended) {
                                            return suspended;
                                        }
                                        break finish;
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    }
                                }
                                try {
                                    MelvoRioApplication app = MelvoRioApplication.instance;
                                    FirebaseEventLogger.logActionWithLabel(
                                            MelvoRioApplication.Companion.getContext(),
                                            AnalyticsEvent.LIFETIME_PROCESS,
                                            StringDecoder.decode("", ""));
                                    CommonDataResult2.DataBean dataBean = response.data;
                                    if (dataBean != null) {
                                        imgUrl = dataBean.url;
                                    } else {
                                        imgUrl = null;
                                    }
                                    // An accepted request gives runTaskWithRetry a fresh count of
                                    // 30 attempts.
                                    this.retryCount = 0;
                                    // A scope cancelled after acceptance resets the job instead of
                                    // starting the poll.
                                    if (!CoroutineActiveCheck.isActive(activeScope)) {
                                        resetTask();
                                        return UnitValue.INSTANCE;
                                    }
                                    Logger2.info(StringDecoder.decode("", ""),
                                                 "onResponse: imgUrl = " + imgUrl);
                                    CommonDataResult2.DataBean taskData = response.data;
                                    // taskId is overwritten on every accepted reply, and becomes
                                    // null when the reply has no data.
                                    taskId = taskData != null ? taskData.taskId : null;
                                    int value = progress = RandomUtils.nextInt(60, 70);
                                    ViewEvent.Progress progressEvent = new ViewEvent.Progress(value);
                                    cont.savedScope = activeScope;
                                    // imgUrl is saved because state 4 needs it to start the poll
                                    // after the emit resumes.
                                    cont.savedUrl = imgUrl;
                                    cont.label = 4;
                                    if (eventChannel.emit(progressEvent, cont) == suspended) {
                                        return suspended;
                                    }
                                    break progressShown;
                                } catch (Exception e) {
                                    error = e;
                                    break handleError;
                                }
                            }
                            try {
                                MelvoRioApplication app = MelvoRioApplication.instance;
                                FirebaseEventLogger.logActionWithLabel(
                                        MelvoRioApplication.Companion.getContext(),
                                        AnalyticsEvent.LIFETIME_RESULT,
                                        StringDecoder.decode("", ""));
                                FirebaseEventLogger.logActionWithLabel(
                                        MelvoRioApplication.Companion.getContext(),
                                        AnalyticsEvent.LIFETIME_PROCESS,
                                        StringDecoder.decode("", ""));
                                break finish;
                            } catch (Exception e) {
                                error = e;
                                break handleError;
                            }
                        }
                        try {
                            MelvoRioApplication app = MelvoRioApplication.instance;
                            FirebaseEventLogger.logActionWithLabel(
                                    MelvoRioApplication.Companion.getContext(),
                                    AnalyticsEvent.LIFETIME_PROCESS,
                                    StringDecoder.decode("", ""));
                            // Without an image URL there is nothing to poll, so the call finishes
                            // after logging.
                            if (TextUtils.isEmpty(imgUrl)) {
                                break finish;
                            }
                            cont.savedScope = activeScope;
                            cont.savedUrl = null;
                            cont.label = 5;
                            // The first poll waits 5000 ms; runTaskWithRetry then uses 2000 ms for
                            // its own retries.
                            if (runTaskWithRetry(activeScope, imgUrl, 5000L, cont) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break handleError;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                if (error instanceof CancellationException) {
                    resetTask();
                    return UnitValue.INSTANCE;
                }
                // Timeout, JSON and connection failures also go to AnalyticsLogger with the
                // message, or a decoded default when the message is null, before the common report
                // below.
                if (error instanceof TimeoutException || error instanceof JSONException
                        || error instanceof ConnectException) {
                    String message = error.getMessage();
                    String detail = "request exception: "
                            .concat(message == null ? StringDecoder.decode("", "") : message);
                    String str4 = StringDecoder.decode("", "");
                    UploadStatusBean task = this.task;
                    String orgImgUrl;
                    if (task == null || (orgImgUrl = task.mOrgImgUrl) == null) {
                        orgImgUrl = "";
                    }
                    AnalyticsLogger.log(str4, orgImgUrl, "", detail);
                }
                error.printStackTrace();
                // An inactive scope ends the call after the stack trace, without the Failed event.
                if (!CoroutineActiveCheck.isActive(activeScope)) {
                    return UnitValue.INSTANCE;
                }
                // MessageFormatter.concat joins the prefix and the exception message for the
                // Failed(1029) event.
                String message = MessageFormatter.concat("request error:", error.getMessage());
                ViewEvent.Failed failedEvent = new ViewEvent.Failed(1029, message);
                cont.savedScope = null;
                cont.savedUrl = null;
                cont.label = 8;
                if (eventChannel.emit(failedEvent, cont) == suspended) {
                    return suspended;
                }
            }
            MelvoRioApplication app = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(
                    MelvoRioApplication.Companion.getContext(), AnalyticsEvent.LIFETIME_PROCESS,
                    StringDecoder.decode("", ""));
        }
        return UnitValue.INSTANCE;
    }
    
    /**
     * Returns the bar to the idle value 100 and tells the page; the suspension marker is passed
     * through when the emit suspends.
     */
    public final Object resetProgress(SuspendContinuation<? super UnitValue> continuation) {
        progress = 100;
        Object emit = eventChannel.emit(new ViewEvent.Progress(100), continuation);
        if (emit == SuspendState.COROUTINE_SUSPENDED) {
            return emit;
        }
        return UnitValue.INSTANCE;
    }
    
    /**
     * Creates task on first use with all three values; afterwards only status and URL change and
     * the given path is ignored. Example: updateTask(0, "a", null) then updateTask(2, "b", "u")
     * leaves path "a", status 2 and URL "u".
     */
    public final void updateTask(int uploadStatus, String orgImgPath,
                                 String orgImgUrl) {
        UploadStatusBean task = this.task;
        if (task == null) {
            this.task = new UploadStatusBean(orgImgPath, uploadStatus, orgImgUrl);
        } else {
            task.mUploadStatus = uploadStatus;
            task.mOrgImgUrl = orgImgUrl;
        }
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is while
        // callers can still write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }

    /** The request under the name its continuation resumes it by. */
    public final Object requestServerProcess(kotlinx.coroutines.CoroutineScope scope, RequestServerProcessContinuation continuation) {
        // Delegates unchanged; because the continuation passed is a
        // RequestServerProcessContinuation, requestProcessing's resume check can accept it.
        return requestProcessing(scope, continuation);
    }

    /** The loaded photo's states (LoadState) as the page collects them. */
    public final unnamed.SharedStateFlow resultFlow = new unnamed.SharedStateFlow(this::imageFlow);

    /**
     * resultFlow's initializer runs before the constructor body assigns imageChannel; the method
     * reference defers reading the field until the flow asks for its source.
     */
    private kotlinx.coroutines.flow.Flow<?> imageFlow() {
        return imageChannel;
    }
}
