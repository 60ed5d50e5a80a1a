/*
 * A coroutine body that turns an already opened zip stream into a Lottie composition load and
 * connects the result to an animation view. setLottieAsync fills streamHolder and then launches
 * this body on the main dispatcher. o copies the instance through q with the new continuation and
 * runs s once. s starts the load task, adds a listener that applies the result to animationView
 * and a failure listener built around onSuccess, and returns the task.
 */
package unnamed;

import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

import java.util.zip.ZipInputStream;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.utils.ExtKt$setLottieProm$2", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class LottieLoadCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    // Read in s when the body runs, not at construction; setLottieAsync launches the body only
    // once this holder has a non-null stream.
    public final ValueHolder<ZipInputStream> streamHolder;
    public final String path;
    public final LottieAnimationView animationView;
    public final Function0Alias<WL0> onSuccess;

    public LottieLoadCoroutine(ValueHolder<ZipInputStream> holder, String path, LottieAnimationView view, Function0Alias<WL0> onSuccess, ContinuationAlias<? super LottieLoadCoroutine> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.streamHolder = holder;
        this.path = path;
        this.animationView = view;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object o(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((LottieLoadCoroutine) q((ContinuationAlias) continuation, coroutineScope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object value) {
        LottieAnimationView view = this.animationView;
        Function0Alias<WL0> callback = this.onSuccess;
        // Each run gets a fresh copy that shares the same holder, path, view and callback; only
        // the continuation differs.
        return new LottieLoadCoroutine(this.streamHolder, this.path, view, callback, continuation);
    }

    @Override
    public final Object s(Object result) {
        Object suspended = ow.COROUTINE_SUSPENDED;
        KotlinResults.b(result);
        Object outcome;
        try {
            ZipInputStream stream = this.streamHolder.value;
            String cacheKey = this.path;
            // path serves as the cache key, and the same stream feeds both the read task and the
            // deferred action.
            com.airbnb.lottie.LottieTask<com.airbnb.lottie.LottieComposition> task = PendingRequests.loadComposition(cacheKey, new ZipReadTask(stream, cacheKey), new DeferredActionRunnable(stream, 2));
            outcome = task;
            LottieAnimationView view = this.animationView;
            task.addListener((com.airbnb.lottie.LottieListener) new LottieResultListener(view, 0));
            Function0Alias<WL0> callback = this.onSuccess;
            task.addFailureListener(new FailureCallbackListener(callback));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Log.e(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            // Requests garbage collection after the OutOfMemoryError. No listener is attached on
            // this path, so neither the view nor onSuccess hears of the failure, and s returns
            // WL0.a.
            System.gc();
            AppUtils.recordException2(e);
            outcome = WL0.a;
        }
        return outcome;
    }
}
