/*
 * Downloads one model file into the app's private file storage. On its first run s returns early
 * when the model has a fixed name and the cache already holds a matching size record. Otherwise it
 * stores the model's name and expected size, then resolves the model's url and calls
 * DownloadManager.downloadFile. Label is set before each suspending call, so a resume at 1
 * continues to the download and a resume at 2 only finishes.
 */
package unnamed;

import java.io.File;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.utils.LoadModelUtils$Companion$downloadImageMattingModels$2$2$1", f = "LoadModelUtils.kt", l = {214, 223}, m = "invokeSuspend")
public final class DownloadModelCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    // 0 before any work, 1 after the size was saved, 2 after the download call.
    public int label;
    public final ModelInfo $model;
    public final CoroutineScopeAlias $scope;

    public DownloadModelCoroutine(ModelInfo modelInfo, CoroutineScopeAlias coroutineScope, ContinuationAlias<? super DownloadModelCoroutine> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.$model = modelInfo;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((DownloadModelCoroutine) q((ContinuationAlias) obj2, (CoroutineScopeAlias) obj)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new DownloadModelCoroutine(this.$model, this.$scope, continuation);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        ModelInfo modelInfo = this.$model;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                KotlinResults.b(obj);
                return WL0.a;
            }
            KotlinResults.b(obj);
        } else {
            KotlinResults.b(obj);
            // Both conditions must hold for the early return, so a model with any other name is
            // never skipped here.
            if (Intrinsics3.a(modelInfo.fileName, StringDecoder.decode("", "")) && CloudStoreRepository.CacheFiles.isSizeRecordMatch(CloudStoreRepository.cacheFiles, StringDecoder.decode("", ""))) {
                return WL0.a;
            }
            String str = modelInfo.fileName;
            long j = modelInfo.fileSize;
            this.label = 1;
            // The name and expected size are stored first; the download only starts after this
            // call completes or resumes.
            if (AppPreferences.saveSize(str, j, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
        // getFileStreamPath gives the path of a file named after the model in the app's private
        // files directory, and the download is written to that path.
        File fileStreamPath = MelvoRioApplication.contextHolder.getContext().getFileStreamPath(modelInfo.fileName);
        Intrinsics3.d(fileStreamPath, StringDecoder.decode("", ""));
        String str2 = modelInfo.url;
        Intrinsics3.b(str2);
        String strResolveUrl = AppUtils.resolveUrl(str2);
        Intrinsics3.b(strResolveUrl);
        String absolutePath = fileStreamPath.getAbsolutePath();
        Intrinsics3.d(absolutePath, StringDecoder.decode("", ""));
        String str3 = modelInfo.fileName;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // When the check on the shared scope fails, the coroutine returns without downloading.
        if (!ScopeActiveCheck.c(this.$scope)) {
            return WL0.a;
        }
        DownloadManager downloadManager = DownloadManager.INSTANCE;
        this.label = 2;
        // Passes the resolved url, the target path and the file name. Label 2 is set just before,
        // so a resume after this call simply returns.
        if (downloadManager.downloadFile(strResolveUrl, absolutePath, str3, false, Scheduler.INSTANCE.getDefault(), new InitValueSupplier(0), this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return WL0.a;
    }
}
