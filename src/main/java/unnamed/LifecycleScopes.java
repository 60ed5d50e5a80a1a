package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The lifecycle scope of an activity, fragment or dialog (androidx lifecycleScope), under its names. */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    public static ScopeBridge lifecycleScope(LifecycleOwner owner) {
        return new ScopeBridge(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static ScopeBridge getLifecycleScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static ScopeBridge of(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static ScopeBridge scopeOf(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static ScopeBridge getScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static ScopeBridge get(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static ScopeBridge getScopeOf(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    /** Hands back a value that must not be negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The main thread's dispatcher. */
    public static CoroutineContext mainContext() {
        return Dispatchers.getMain();
    }

    public static Object withContext(Object context, Object block, Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }

    /** Waits for every job started by async and returns their results in order. */
    @SuppressWarnings("unchecked")
    public static Object awaitAll(Collection<?> jobs, Continuation continuation) {
        List<kotlinx.coroutines.Deferred<Object>> deferreds = new ArrayList<>();
        for (Object job : jobs) {
            deferreds.add((kotlinx.coroutines.Deferred<Object>) (job instanceof JobHandle ? ((JobHandle) job).getJob() : job));
        }
        return kotlinx.coroutines.AwaitKt.awaitAll(deferreds, continuation);
    }

    /** launch(scope, context, block, defaults) under the name the crop pages call. */
    public static LaunchedJobHandle launch$default(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }
}
