/*
 * Resumable coroutine body that caches one swap video for a filter layer item. It sends a Progress
 * result on the view model's cacheChannel and downloads the video. It then sends Success with the
 * cache file and the index as text, or Error with the index if anything threw. state records where
 * s resumes after a suspension: 1 after Progress, 2 after the download, 3 after Success, 4 after
 * Error. AZImageUrl carries the coroutine scope across suspensions, q makes a fresh copy holding
 * the scope, and apply runs q and then s.
 */
package unnamed;

import java.io.File;

import melvorio.photoeditor.cartoon.viewmodel.CacheVideoViewModel;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.viewmodel.CacheVideoViewModel$cacheVideoPath$job$1", f = "CacheVideoViewModel.kt", l = {37, 39, 42, 46}, m = "invokeSuspend")
public final class CacheVideoJob extends SuspendLambdaAlias implements BinaryFunction {
    public int state;
    public Object AZImageUrl;
    public final CacheVideoViewModel label;
    public final FilterLayerItem filterLayerItem;
    public final int index;

    public CacheVideoJob(CacheVideoViewModel cacheVideoViewModel, FilterLayerItem filterLayerItem, int i, ContinuationAlias<? super CacheVideoJob> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.label = cacheVideoViewModel;
        this.filterLayerItem = filterLayerItem;
        this.index = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((CacheVideoJob) q((ContinuationAlias) obj2, (kotlinx.coroutines.CoroutineScope) obj)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        FilterLayerItem filterLayerItem = this.filterLayerItem;
        int i = this.index;
        CacheVideoJob cacheVideoJob = new CacheVideoJob(this.label, filterLayerItem, i, continuation);
        // The scope argument is stored so that s can read it on its first run.
        cacheVideoJob.AZImageUrl = obj;
        return cacheVideoJob;
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.state;
        FilterLayerItem filterLayerItem = this.filterLayerItem;
        CacheVideoViewModel cacheVideoViewModel = this.label;
        int i2 = this.index;
        kotlinx.coroutines.CoroutineScope coroutineScope2;
        Exception failure = null;
        // On the first run, Progress is sent before anything else, so listeners see progress even
        // when the download fails at once.
        if (i == 0) {
            KotlinResults.b(obj);
            coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.AZImageUrl;
            EventChannel eventChannel = cacheVideoViewModel.cacheChannel;
            DownloadResult.Progress progress = new DownloadResult.Progress();
            this.AZImageUrl = coroutineScope2;
            this.state = 1;
            // A suspended send returns the marker; s is called again later with state 1 and goes
            // on to the download.
            if (eventChannel.send(progress, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.AZImageUrl;
            KotlinResults.b(obj);
        } else if (i == 2 || i == 3) {
            coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.AZImageUrl;
            try {
                KotlinResults.b(obj);
            } catch (Exception e) {
                failure = e;
            }
            // Success was already sent, so a clean resume at state 3 just ends.
            if (i == 3 && failure == null) {
                return WL0.a;
            }
        } else if (i == 4) {
            KotlinResults.b(obj);
            return WL0.a;
        } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        // Download the video unless the download step has already run
        if (i == 0 || i == 1) {
            try {
                CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
                this.AZImageUrl = coroutineScope2;
                this.state = 2;
                cacheFiles.getClass();
                if (CloudStoreRepository.CacheFiles.downloadSwapVideo(filterLayerItem, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                failure = e;
            }
        }
        if (failure == null) {
            try {
                // The path is built from the base directory and the item's file name: a
                // videoFileName of "clip.mp4" gives the base plus
                // "/.cache/swapFaceVideo/clip.mp4".
                File file = new File(AssetPaths.getBaseDir().concat("/.cache") + "/swapFaceVideo" + "/" + filterLayerItem.videoFileName);
                // A cancelled scope ends the job without sending either Success or Error.
                if (!CoroutineActiveCheck.isActive(coroutineScope2)) {
                    return WL0.a;
                }
                EventChannel eventChannel = cacheVideoViewModel.cacheChannel;
                // The index is sent as text, so index 3 becomes "3".
                DownloadResult.Success success = new DownloadResult.Success(file, String.valueOf(i2));
                this.AZImageUrl = coroutineScope2;
                this.state = 3;
                if (eventChannel.send(success, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return WL0.a;
            } catch (Exception e) {
                failure = e;
            }
        }
        // failure is never null here, because every path above without a failure either returned
        // or caught an exception into it.
        failure.printStackTrace();
        if (!CoroutineActiveCheck.isActive(coroutineScope2)) {
            return WL0.a;
        }
        EventChannel eventChannel = cacheVideoViewModel.cacheChannel;
        DownloadResult.Error error = new DownloadResult.Error(String.valueOf(i2));
        // The scope is dropped because a resume at state 4 only ends the job.
        this.AZImageUrl = null;
        this.state = 4;
        if (eventChannel.send(error, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return WL0.a;
    }
}
