package unnamed;

public interface BufferedFlow<T> extends Flow<T> {
    Flow<T> fuse(ContextBuilder context, int capacity, BufferOverflow onBufferOverflow);

    final class Defaults {
        // Bits of mask mark the arguments that take their default values
        public static Flow fuseWithDefaults(BufferedFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
            return flow.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        }
    }
}
