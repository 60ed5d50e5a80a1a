/*
 * Joins two coroutine contexts through ContextCombiner.plus, where the second context's elements
 * replace the first's elements with the same key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus under the name CoroutineContexts (see ContextCombiner). */
public final class CoroutineContexts {

    private CoroutineContexts() {
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return ContextCombiner.plus(context, other);
    }

    public static final class Element {
        private Element() {
        }

        /**
         * Element.DefaultImpls.plus gives the same join under a nested path.
         */
        public static final class DefaultImpls {
            private DefaultImpls() {
            }

            public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
                return ContextCombiner.plus(context, other);
            }
        }
    }
}
