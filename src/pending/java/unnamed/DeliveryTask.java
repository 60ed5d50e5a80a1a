package unnamed;

/**
 * A {@link NamedRunnable} that hands the held value to the writer's listener.
 */
public final class DeliveryTask extends NamedRunnable {
    public final CacheWriter.Session owner;

    public final ValueHolder param;

    public DeliveryTask(String name, CacheWriter.Session session, ValueHolder holder) {
        super(name, true);
        this.owner = session;
        this.param = holder;
    }

    @Override
    public final long runOnce() {
        CacheWriter cacheWriter = this.owner.cacheWriter;
        cacheWriter.listener.onChunk(cacheWriter, (Chunk) this.param.value);
        return -1L;
    }
}
