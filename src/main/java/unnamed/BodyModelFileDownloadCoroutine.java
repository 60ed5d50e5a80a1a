/*
 * Fetches one model file into the app's private files directory unless its stored size record
 * already matches. The state machine in invokeSuspend has three stops. Label 0 checks the record
 * and, when a fetch is needed, suspends in AppPreferences.saveSize. Label 1 resumes after that
 * save and goes on to the download. Label 2 resumes after DownloadManager.downloadFile and ends.
 * The size is saved before the file is requested, and no download starts once the scope is no
 * longer active. apply and create follow the same pattern as the parent coroutine: each run starts
 * from a fresh copy at label 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.io.File;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.utils.LoadModelUtils$downloadBodyModels$2$2$1",
        f = "LoadModelUtils.kt",
        l = {131, 140},
        m = "invokeSuspend")
public final class BodyModelFileDownloadCoroutine extends SuspendLambda implements BinaryFunction {
    // Resume point: 0 before any work, 1 after saveSize, 2 after downloadFile; any other value
    // throws IllegalStateException.
    public int label;
    public final ModelInfo model;
    public final kotlinx.coroutines.CoroutineScope scope;

    public BodyModelFileDownloadCoroutine(ModelInfo modelInfo, kotlinx.coroutines.CoroutineScope scope, Continuation<? super BodyModelFileDownloadCoroutine> continuation) {
        super(2, continuation);
        this.model = modelInfo;
        this.scope = scope;
    }

    @Override
    public final Object apply(Object coroutineScope, Object continuation) {
        return ((BodyModelFileDownloadCoroutine) create((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new BodyModelFileDownloadCoroutine(this.model, this.scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        ModelInfo modelInfo = this.model;
        // Label 2 means the download has already returned, so after rethrowing any failure the
        // coroutine ends. Label 1 only checks the save's result and falls through to the download
        // steps.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Nothing to do when the stored record for this model already matches.
            boolean recordMatches = false;
            // Each check pairs one fixed model name with one record key. A model whose name
            // matches neither leaves recordMatches false and goes on to save and download.
            if (Intrinsics.areEqual(modelInfo.fileName, StringDecoder.decode("", "")) && CloudStoreRepository.CacheFiles.isSizeRecordMatch(CloudStoreRepository.cacheFiles, StringDecoder.decode("", ""))) {
                recordMatches = true;
            }
            if (Intrinsics.areEqual(modelInfo.fileName, StringDecoder.decode("", "")) && CloudStoreRepository.CacheFiles.isSizeRecordMatch(CloudStoreRepository.cacheFiles, StringDecoder.decode("", ""))) {
                recordMatches = true;
            }
            if (recordMatches) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            // The label is set to 1 first, so a save that suspends resumes straight into the
            // download steps instead of repeating the record check.
            if (AppPreferences.saveSize(modelInfo.fileName, modelInfo.fileSize, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // getFileStreamPath resolves fileName inside the app's private files directory, and its
        // absolute path becomes the download target.
        File fileStreamPath = MelvoRioApplication.ContextHolder.getContext().getFileStreamPath(modelInfo.fileName);
        Intrinsics.checkNotNullExpressionValue(fileStreamPath, StringDecoder.decode("", ""));
        String url = modelInfo.url;
        // A model without a url, or a url that resolveUrl turns into null, throws
        // NullPointerException here before any transfer starts.
        Intrinsics.checkNotNull(url);
        String resolvedUrl = AppUtils.resolveUrl(url);
        Intrinsics.checkNotNull(resolvedUrl);
        String absolutePath = fileStreamPath.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, StringDecoder.decode("", ""));
        String fileName = modelInfo.fileName;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // When the scope has been cancelled in the meantime, the coroutine ends without
        // downloading, and the size saved earlier stays as written.
        if (!CoroutineActiveCheck.isActive(this.scope)) {
            return Unit.INSTANCE;
        }
        // Set before the call so that a suspended download resumes into the label 2 branch, which
        // only checks for failure.
        this.label = 2;
        if (DownloadManager.INSTANCE.downloadFile(resolvedUrl, absolutePath, fileName, false, Scheduler.INSTANCE.getDefault(), new InitValueSupplier(0), this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
