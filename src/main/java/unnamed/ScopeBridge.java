package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A kotlinx coroutine scope under every name the app's code casts a scope to; the app's suspend
 * lambdas are handed to kotlinx through {@link #block}, so their receiver carries those names.
 */
public final class ScopeBridge implements CoroutineScope, CoroutineScope2, CoroutineScopeAlias, TaskScope, LaunchScope, AppCoroutineScope {
    public final kotlinx.coroutines.CoroutineScope scope;

    public ScopeBridge(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /** A kotlinx scope given the app's names; anything else unchanged. */
    public static Object wrap(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof ScopeBridge)) {
            return new ScopeBridge((kotlinx.coroutines.CoroutineScope) value);
        }
        return value;
    }

    /** The kotlinx scope behind any of the app's scope names. */
    public static kotlinx.coroutines.CoroutineScope of(Object scope) {
        return (kotlinx.coroutines.CoroutineScope) scope;
    }

    /** The app's suspend lambda as kotlinx runs it: the receiver it gets carries the app's names. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2 block(Object block) {
        Function2 function = (Function2) block;
        return new Function2<Object, Continuation<Object>, Object>() {
            @Override
            public Object invoke(Object receiver, Continuation<Object> completion) {
                return function.invoke(wrap(receiver), ContinuationBridge.of(completion));
            }
        };
    }
}
