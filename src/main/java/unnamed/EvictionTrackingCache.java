package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/** A bounded cache: {@code a} is its size, {@code f} collects the evicted key/value pairs. */
public final class EvictionTrackingCache {
    public final int a;
    public final List<Pair<String, Object>> f = new ArrayList<>();

    public EvictionTrackingCache(int maxSize) {
        this.a = maxSize;
    }
}
