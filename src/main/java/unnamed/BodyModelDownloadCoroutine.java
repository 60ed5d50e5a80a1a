/*
 * Runs as a two-argument suspend lambda: apply builds a fresh copy through create and starts its
 * state machine in invokeSuspend. The first pass keeps only the models whose fileName equals one
 * of two fixed names. It starts one BodyModelFileDownloadCoroutine per kept model with async on
 * the shared scope, then suspends in awaitAll. After the wait it checks the cache for both assets,
 * sends the NEURAL_DOWNLOAD event with the label for that outcome, logs it and returns it as a
 * Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

// Downloads the body models in parallel and logs whether they are all in place afterwards.
@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.utils.LoadModelUtils$downloadBodyModels$2",
        f = "LoadModelUtils.kt",
        l = {143},
        m = "invokeSuspend")
public final class BodyModelDownloadCoroutine extends SuspendLambda implements BinaryFunction {
    // Resume point of the state machine: 0 means not started and 1 means resumed after awaitAll;
    // any other value makes invokeSuspend throw IllegalStateException.
    public int label;
    public final List<ModelInfo> models;
    public final kotlinx.coroutines.CoroutineScope scope;

    // Arity 2 is passed to SuspendLambda to match apply's two arguments, the scope and the
    // continuation.
    public BodyModelDownloadCoroutine(List<ModelInfo> list, kotlinx.coroutines.CoroutineScope coroutineScope2, Continuation<? super BodyModelDownloadCoroutine> continuation) {
        super(2, continuation);
        this.models = list;
        this.scope = coroutineScope2;
    }

    @Override
    public final Object apply(Object coroutineScope, Object obj2) {
        return ((BodyModelDownloadCoroutine) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    // Each call gives a new instance that shares models and scope but starts again at label 0; the
    // second argument is not stored.
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BodyModelDownloadCoroutine(this.models, this.scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean z = true;
        // On resume the awaitAll outcome is only checked with throwOnFailure, so a failed download
        // surfaces here as an exception instead of reaching the asset check.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ArrayList createListBuilder = ArrayListFactory.create(obj);
            for (Object obj2 : models) {
                ModelInfo modelInfo = (ModelInfo) obj2;
                // A model is kept when its fileName equals either fixed name; models with any
                // other name are not downloaded here, and a name that appears twice in the list is
                // kept twice.
                if (Intrinsics.areEqual(modelInfo.fileName, StringDecoder.decode("", "")) || Intrinsics.areEqual(modelInfo.fileName, StringDecoder.decode("", ""))) {
                    createListBuilder.add(obj2);
                }
            }
            // The list is sized to the filtered models, and collectionSizeOrDefault falls back to
            // 10 only when the input is not a collection.
            ArrayList arrayList = new ArrayList(CollectionsHelper.collectionSizeOrDefault(createListBuilder, 10));
            for (ModelInfo modelInfo2 : (ArrayList<ModelInfo>) createListBuilder) {
                // Each Deferred is started in this.scope rather than as a child of this coroutine,
                // so the downloads run concurrently and follow that scope's cancellation.
                arrayList.add(CoroutineLauncher.async(this.scope, null, new BodyModelFileDownloadCoroutine(modelInfo2, this.scope, null), 3));
            }
            // The label is set before the suspending call, so a suspended awaitAll later resumes
            // into the label 1 branch; COROUTINE_SUSPENDED is passed straight up to the caller.
            this.label = 1;
            if (LifecycleScopes.awaitAll(arrayList, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // z starts true and is cleared only in the else branch, so the logged text and the
        // returned Boolean both report whether both assets are present. The check runs after every
        // started download has finished.
        if (CloudStoreRepository.cacheFiles.hasBothAssets()) {
            MelvoRioApplication companion2 = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.NEURAL_DOWNLOAD, StringDecoder.decode("", ""));
        } else {
            z = false;
            MelvoRioApplication companion3 = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.NEURAL_DOWNLOAD, StringDecoder.decode("", ""));
        }
        Log.e(StringDecoder.decode("", ""), "neural_download over " + z);
        return Boolean.valueOf(z);
    }
}
