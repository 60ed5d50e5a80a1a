package unnamed;

/** A fixed-size pool of reusable instances (the served SimplePool). */
public class InstancePool<T> extends androidx.core.util.Pools.SimplePool<T> {

    public InstancePool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
