package unnamed;

/** CoroutineContext.plus under the name ContextOps (see ContextCombiner). */
public final class ContextOps {

    private ContextOps() {
    }

    public static final class Holder {
        public static final ContextCombiner.Holder INSTANCE = ContextCombiner.Holder.INSTANCE;

        private Holder() {
        }
    }
}
