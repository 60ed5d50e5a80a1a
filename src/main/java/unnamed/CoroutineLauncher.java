package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The coroutine builders in the form the app calls them: launch/async(scope, context, block,
 * defaults) where bit 0 of defaults leaves the context out, and withContext(context, block,
 * continuation); all run on kotlinx-coroutines.
 */
public class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /** Base of the helper holders that extend it (DefaultBase, ViewTransformHelper). */
    protected CoroutineLauncher(int unused) {
    }

    static CoroutineContext context(Object context, int defaults) {
        return (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
    }

    @SuppressWarnings("unchecked")
    public static LaunchedJobHandle launch(Object scope, Object context, Object block, int defaults) {
        return new LaunchedJobHandle(kotlinx.coroutines.BuildersKt.launch(ScopeBridge.of(scope), context(context, defaults),
                CoroutineStart.DEFAULT, ScopeBridge.block(block)));
    }

    public static LaunchedJobHandle launch$default(Object scope, Object context, Object block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    @SuppressWarnings("unchecked")
    public static LaunchedJobHandle async(Object scope, Object context, Object block, int defaults) {
        return new LaunchedJobHandle(kotlinx.coroutines.BuildersKt.async(ScopeBridge.of(scope), context(context, defaults),
                CoroutineStart.DEFAULT, ScopeBridge.block(block)));
    }

    @SuppressWarnings("unchecked")
    public static Object withContext(Object context, Object block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext((CoroutineContext) context, ScopeBridge.block(block), continuation);
    }

    public static Object execute(Object context, Object block, Continuation continuation) {
        return withContext(context, block, continuation);
    }

    /** Records a second exception on the first (Throwable.addSuppressed). */
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    /** Hands back the array when its first count elements are all non-null. */
    public static Object[] checkElementsNotNull(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }

    public static Object runWithContext(Object context, Object block, Continuation continuation) {
        return withContext(context, block, continuation);
    }

    /** launch(scope, context, block) as Kotlin code calls it with the context given: a suspend block object. */
    public static LaunchedJobHandle launch(Object scope, Object context, kotlin.jvm.functions.Function2<?, ?, ?> block) {
        return launch(scope, context, block, 0);
    }
}
