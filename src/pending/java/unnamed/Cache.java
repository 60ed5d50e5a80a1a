package unnamed;

/**
 * Channel of elements that can be both sent and received.
 */
public interface Cache<E> extends SendChannel<E>, ReceiveChannel<E> {

    BufferDefaults DEFAULTS = BufferDefaults.INSTANCE;

    final class BufferDefaults {

        public static final BufferDefaults INSTANCE = new BufferDefaults();
        /**
         * Default buffer capacity, read from the "kotlinx.coroutines.channels.defaultBuffer" property.
         */
        public static final int DEFAULT_BUFFER_SIZE = (int) ViewFinder.systemProp("kotlinx.coroutines.channels.defaultBuffer",
                64, 1, 2147483646);
    }
}
