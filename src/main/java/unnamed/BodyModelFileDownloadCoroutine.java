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
    public int label;
    public final ModelInfo model;
    public final kotlinx.coroutines.CoroutineScope scope;

    public BodyModelFileDownloadCoroutine(ModelInfo modelInfo, kotlinx.coroutines.CoroutineScope coroutineScope2, Continuation<? super BodyModelFileDownloadCoroutine> continuation) {
        super(2, continuation);
        this.model = modelInfo;
        this.scope = coroutineScope2;
    }

    @Override
    public final Object apply(Object coroutineScope, Object obj2) {
        return ((BodyModelFileDownloadCoroutine) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BodyModelFileDownloadCoroutine(this.model, this.scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ModelInfo modelInfo = this.model;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Nothing to do when the stored record for this model already matches.
            boolean z = false;
            if (Intrinsics.areEqual(modelInfo.fileName, StringDecoder.decode("", "")) && CloudStoreRepository.CacheFiles.isSizeRecordMatch(CloudStoreRepository.cacheFiles, StringDecoder.decode("", ""))) {
                z = true;
            }
            if (Intrinsics.areEqual(modelInfo.fileName, StringDecoder.decode("", "")) && CloudStoreRepository.CacheFiles.isSizeRecordMatch(CloudStoreRepository.cacheFiles, StringDecoder.decode("", ""))) {
                z = true;
            }
            if (z) {
                return Unit.INSTANCE;
            }
            String str = modelInfo.fileName;
            long j = modelInfo.fileSize;
            this.label = 1;
            if (AppPreferences.saveSize(str, j, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MelvoRioApplication companion = MelvoRioApplication.instance;
        File fileStreamPath = MelvoRioApplication.ContextHolder.getContext().getFileStreamPath(modelInfo.fileName);
        Intrinsics.checkNotNullExpressionValue(fileStreamPath, StringDecoder.decode("", ""));
        String str2 = modelInfo.url;
        Intrinsics.checkNotNull(str2);
        String resolveUrl = AppUtils.resolveUrl(str2);
        Intrinsics.checkNotNull(resolveUrl);
        String absolutePath = fileStreamPath.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, StringDecoder.decode("", ""));
        String str3 = modelInfo.fileName;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (!CoroutineActiveCheck.isActive(this.scope)) {
            return Unit.INSTANCE;
        }
        this.label = 2;
        if (DownloadManager.INSTANCE.downloadFile(resolveUrl, absolutePath, str3, false, Scheduler.INSTANCE.getDefault(), new InitValueSupplier(0), this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
