/*
 * A one-shot coroutine body that resolves the promotion's banner path, reads that file as UTF-8
 * text and hands it to the cartoon fragment's previewAnimation view. The file read runs on the
 * calling thread. Only the view calls are posted to the view's thread, and they reuse the path as
 * the animation cache key. A missing file, a read error or a null view field ends the task quietly
 * with Unit.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/**
 * On the IO dispatcher: reads the promotion's pro banner animation (a lottie file of the
 * promotion package) and plays it in the panel's banner animation view.
 */
public final class LoadPromoAnimationCoroutine extends SuspendLambda implements Function2 {
    public final AiCartoonFragment fragment;
    public final PromInfo promInfo;
    public int label;

    public LoadPromoAnimationCoroutine(AiCartoonFragment fragment, PromInfo promInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.promInfo = promInfo;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPromoAnimationCoroutine) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new LoadPromoAnimationCoroutine(fragment, promInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so label 0 is the only valid state.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        String path = PromInfo.buildPromPath(promInfo.editProBanner);
        // A null path, or one that is missing or names a directory, means there is no banner to
        // show.
        if (path == null || !new File(path).isFile()) {
            return Unit.INSTANCE;
        }
        final String json;
        try {
            json = new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return Unit.INSTANCE;
        }
        // This is a plain field, not a lazy value, so it can be null, for example when the
        // fragment's view is not bound; the check below covers that case.
        final CustomLottieAnimationView view = fragment.previewAnimation;
        if (json == null || view == null) {
            return Unit.INSTANCE;
        }
        // The path doubles as the cache key, so later loads of the same file can reuse the parsed
        // animation.
        final String cacheKey = path;
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setAnimationFromJson(json, cacheKey);
                // A repeat count of -1 keeps the animation looping until something stops it.
                view.setRepeatCount(-1);
                view.playAnimation();
            }
        });
        return Unit.INSTANCE;
    }
}
