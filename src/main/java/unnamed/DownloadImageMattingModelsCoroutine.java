/*
 * Downloads a filtered set of models in parallel and reports whether the download succeeded. On
 * its first run s keeps only the models whose file name equals a fixed decoded name and builds one
 * DownloadModelCoroutine per model with the shared scope. It then suspends in awaitAll until they
 * finish. On resume it checks the cache's size record for a fixed entry, logs a NEURAL_DOWNLOAD
 * analytics event and returns true if the record matches, or false if it does not.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.utils.LoadModelUtils$Companion$downloadImageMattingModels$2", f = "LoadModelUtils.kt", l = {226}, m = "invokeSuspend")
public final class DownloadImageMattingModelsCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    // Resume state: 0 starts the work, and 1 means awaitAll has completed; any other value is
    // rejected below.
    public int label;
    public final List<ModelInfo> models;
    public final CoroutineScopeAlias scope;

    public DownloadImageMattingModelsCoroutine(List<ModelInfo> list, CoroutineScopeAlias coroutineScope, ContinuationAlias<? super DownloadImageMattingModelsCoroutine> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.models = list;
        this.scope = coroutineScope;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((DownloadImageMattingModelsCoroutine) q((ContinuationAlias) obj2, (CoroutineScopeAlias) obj)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new DownloadImageMattingModelsCoroutine(this.models, this.scope, continuation);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                // Only states 0 and 1 exist, so any other label means the resume cannot be
                // continued.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(obj);
        } else {
            List list = this.models;
            ArrayList arrayList = ArrayListFactory.createList(obj);
            for (Object obj2 : list) {
                if (Intrinsics3.a(((ModelInfo) obj2).fileName, StringDecoder.decode("", ""))) {
                    arrayList.add(obj2);
                }
            }
            // Sizes the job list to the number of matching models, or to 10 if that count is
            // unknown.
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Each matching model gets its own DownloadModelCoroutine, built with the shared
                // scope, and the values collected here are what awaitAll waits on.
                arrayList2.add(CoroutineStarters.f(this.scope, null, new DownloadModelCoroutine((ModelInfo) it.next(), this.scope, null), 3));
            }
            // Label 1 is stored before suspending, so the next call to s skips the launch step
            // instead of starting the downloads again.
            this.label = 1;
            if (LifecycleScopes.awaitAll(arrayList2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
        cacheFiles.getClass();
        // Success is judged by the cache's size record, not by the values awaitAll returned, so a
        // model that DownloadModelCoroutine skipped as already cached still counts.
        if (CloudStoreRepository.CacheFiles.isSizeRecordMatch(cacheFiles, StringDecoder.decode("", ""))) {
            MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.contextHolder.getContext(), AnalyticsEvent.NEURAL_DOWNLOAD, StringDecoder.decode("", ""));
        } else {
            MelvoRioApplication melvoRioApplication2 = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.contextHolder.getContext(), AnalyticsEvent.NEURAL_DOWNLOAD, StringDecoder.decode("", ""));
            // z starts as true, and only this branch sets it to false.
            z = false;
        }
        Log.e(StringDecoder.decode("", ""), "neural_download over " + z);
        return Boolean.valueOf(z);
    }
}
