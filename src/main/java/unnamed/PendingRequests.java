package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipInputStream;

/** The animation loads in flight by cache key, told when none is left; zip reads go to the served Lottie factory. */
public final class PendingRequests {
    /** Loads in flight by cache key. */
    public static final HashMap pending = new HashMap();
    /** Told {@code true} when the last load in flight ends. */
    public static final List<ValueListener<Boolean>> idleListeners = new ArrayList<>();

    private PendingRequests() {
    }

    /** Reads an animation from a zip stream (JSON and its images) without a cache when {@code cacheKey} is null. */
    public static LottieResult<LottieComposition> fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey);
    }

    /** Tells the idle listeners whether no load is in flight. */
    public static void onEmpty(boolean idle) {
        for (ValueListener<Boolean> listener : new ArrayList<>(idleListeners)) {
            listener.accept(idle);
        }
    }

    public static void setAllCompleted(boolean idle) {
        onEmpty(idle);
    }

    /** Starts (or joins) the load of an animation under its cache key; {@code onDone} runs once it ends. */
    @SuppressWarnings("unchecked")
    public static com.airbnb.lottie.LottieTask<LottieComposition> loadComposition(String cacheKey, java.util.concurrent.Callable loader, Runnable onDone) {
        if (cacheKey != null && pending.containsKey(cacheKey)) {
            com.airbnb.lottie.LottieTask<LottieComposition> joined = (com.airbnb.lottie.LottieTask<LottieComposition>) pending.get(cacheKey);
            if (onDone != null) {
                joined.addListener(result -> onDone.run());
                joined.addFailureListener(error -> onDone.run());
            }
            return joined;
        }
        com.airbnb.lottie.LottieTask<LottieComposition> task = new com.airbnb.lottie.LottieTask<>((java.util.concurrent.Callable<LottieResult<LottieComposition>>) loader);
        if (cacheKey != null) {
            pending.put(cacheKey, task);
        }
        task.addListener(result -> finish(cacheKey, onDone));
        task.addFailureListener(error -> finish(cacheKey, onDone));
        return task;
    }

    private static void finish(String cacheKey, Runnable onDone) {
        pending.remove(cacheKey);
        if (onDone != null) {
            onDone.run();
        }
        if (pending.isEmpty()) {
            onEmpty(true);
        }
    }
}
