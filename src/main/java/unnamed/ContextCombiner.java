/*
 * Joins two coroutine contexts with the stdlib's default plus, where the second context's elements
 * replace the first's elements of the same key. Every other method here and in Holder forwards to
 * plus, so changing that one call changes them all.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus (the right-hand elements replace those of the same key) under the name ContextCombiner. */
public final class ContextCombiner {

    private ContextCombiner() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return plus(context, other);
    }

    /** The same under Holder.INSTANCE. */
    public static final class Holder {
        /**
         * A single shared instance, since the constructor is private.
         */
        public static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        public CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
            return ContextCombiner.plus(context, other);
        }

        public CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
            return ContextCombiner.plus(context, other);
        }
    }
}
