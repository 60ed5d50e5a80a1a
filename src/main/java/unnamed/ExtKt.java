package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.zip.ZipInputStream;

public final class ExtKt {

    public static final IoDispatcher jsonConfig;

    static {
        // The app's JSON format: default values written, unknown keys skipped (kotlinx-serialization's Json builder).
        jsonConfig = new IoDispatcher(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
            builder.setEncodeDefaults(true);
            builder.setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static final FaceSwapJob checkDailyLimit(LifecycleCoroutineScopeImpl cs, Function0Alias block, kotlin.jvm.functions.Function1 onError) {
        long lastSyncTime = ((Number) AppPreferences.INSTANCE.getValue(AppPreferences.ConfigFlows.getConfigT(), 0L)).longValue();

        // Calculate remaining time (24 hours = 86400 seconds)
        long remainingTime = -1;
        if (lastSyncTime != 0L) {
            long currentTime = System.currentTimeMillis();
            long timeDiffSeconds = (currentTime - lastSyncTime) / 1000;
            remainingTime = 86400 - timeDiffSeconds;
        }

        if (remainingTime < 0) {
            if (CoroutineActiveCheck.isActive(cs)) {
                onError.invoke(-1L);
            }
            return null;
        }

        DailyLimitCallback decoratedOnError = new DailyLimitCallback(cs, onError, remainingTime);
        ActivityLazyProvider action = new ActivityLazyProvider(block, 5);
        DailyLimitErrorHandler onFail = new DailyLimitErrorHandler(cs, onError);

        return CoroutineLauncher.launch(
                cs,
                null,
                new DailyLimitBlock(remainingTime - 1, decoratedOnError, action, onFail, null),
                3
        );
    }

    public static final TripleOfValues<String, String, String> formatDuration(long seconds) {
        long totalMinutes = seconds / 60L;
        String timeCode = String.valueOf(totalMinutes / 60L);
        String timeMinute = String.valueOf(totalMinutes % 60L);
        String timeSecond = String.valueOf(seconds % 60L);

        return new TripleOfValues<>(padTwoDigits(timeCode), padTwoDigits(timeMinute), padTwoDigits(timeSecond));
    }

    public static final String padTwoDigits(String value) {
        String padded = String.valueOf(value.length() < 2 ? (Object) Integer.valueOf(0) : "") + value;
        return padded;
    }

    public static final Object setLottieAsync(LottieAnimationView view, String path, Function0Alias<WL0> onSuccess, ContinuationAlias<? super WL0> continuation) {
        File file = new File(path);
        ValueHolder holder = new ValueHolder();
        if (file.exists()) {
            try {
                holder.value = (ZipInputStream) (new ZipInputStream(new FileInputStream(file)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
            }
        }

        if ((ZipInputStream) holder.value != null) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = fE.a;
            Object result = CoroutineLauncher.withContext(MainThreadDispatcher.a, new LottieLoadCoroutine(holder, path, view, onSuccess, null), continuation);
            if (result == ow.COROUTINE_SUSPENDED) {
                return result;
            }
            return WL0.a;
        }
        return WL0.a;
    }

    /** Starts the flash offer's countdown on the screen's scope (see FlashOfferCountdownLoop); the job stops it. */
    public static kotlinx.coroutines.Job launchCountdown(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> tick) {
        kotlin.coroutines.CoroutineContext ctx = context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return kotlinx.coroutines.BuildersKt.launch(scope, ctx, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new FlashOfferCountdownLoop((kotlin.jvm.functions.Function1<Long, kotlin.Unit>) tick));
    }

    /**
     * Plays a promotion's Lottie animation (a zip in the promotion folder) on the view, in the
     * caller's coroutine; the callback hears of the outcome: a (Boolean) callback whether it loaded,
     * a no-argument one only once it did.
     */
    @SuppressWarnings("unchecked")
    public static void loadLottie(LottieAnimationView view, String path, kotlin.Function<?> callback) {
        boolean loaded = false;
        File file = new File(path);
        if (file.isFile()) {
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
                com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition> result =
                        com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(zip, path);
                if (result.getValue() != null) {
                    view.setComposition(result.getValue());
                    view.playAnimation();
                    loaded = true;
                }
            } catch (java.io.IOException | OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, ?>) callback).invoke(loaded);
        } else if (loaded && callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) callback).invoke();
        }
    }

    /** The daily offer's countdown as the Kotlin edit screens hold it: the kotlinx job (null when no offer runs). */
    public static final kotlinx.coroutines.Job checkDailyLimit(androidx.lifecycle.LifecycleCoroutineScope cs, Function0Alias block, Function1Alias onError) {
        FaceSwapJob job = checkDailyLimit((LifecycleCoroutineScopeImpl) cs, block, (kotlin.jvm.functions.Function1) onError);
        return job == null ? null : ((LaunchedJobHandle) job).job;
    }

    /** setLottieAsync under the name the template editor calls it by (its continuation under the app's names). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object loadLottieAnimation(LottieAnimationView view, String path, Function0Alias onSuccess, kotlin.coroutines.Continuation continuation) {
        return setLottieAsync(view, path, onSuccess, (ContinuationAlias) ContinuationAlias.of(continuation));
    }

    /**
     * The daily offer's countdown on a page's lifecycle scope (any of the app's names for it), as
     * checkDailyLimit: onTick hears the seconds left (-1 or 0 when no offer runs).
     */
    public static FaceSwapJob launchInScope(Object scope, Function0Alias block, kotlin.jvm.functions.Function1 onTick) {
        Object lifecycleScope = scope instanceof ScopeBridge ? ((ScopeBridge) scope).scope : scope;
        return checkDailyLimit((LifecycleCoroutineScopeImpl) lifecycleScope, block, onTick);
    }

    /** {@link #loadLottie(LottieAnimationView, String, kotlin.Function)} as the coroutines call it: it loads in the caller's coroutine and never suspends. */
    public static Object loadLottie(LottieAnimationView view, String path, kotlin.Function<?> callback, kotlin.coroutines.Continuation<?> continuation) {
        loadLottie(view, path, callback);
        return kotlin.Unit.INSTANCE;
    }

    /** The daily offer's countdown in a page's lifecycle scope as the app's scope names hand it (LifecycleScopes). */
    public static final FaceSwapJob checkDailyLimit(ScopeBridge scope, Function0Alias block, kotlin.jvm.functions.Function1 onError) {
        return checkDailyLimit((LifecycleCoroutineScopeImpl) scope.scope, block, onError);
    }
}
