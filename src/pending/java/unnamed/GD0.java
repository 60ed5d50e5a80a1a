/*
 * Keeps one FD0 per string key. The first call of e creates it with the shared queue and flag m,
 * and later calls return that same instance. The method is synchronized, so concurrent callers get
 * one entry per key.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class GD0 implements tX {
    public boolean m;
    public final HashMap n;
    public final LinkedBlockingQueue<HD0> o;

    public GD0() {
        this.m = false;
        this.n = new HashMap<>();
        this.o = new LinkedBlockingQueue<>();
    }

    @Override
    public final synchronized Z80 e(String str) {
        FD0 entry;
        entry = (FD0) this.n.get(str);
        if (entry == null) {
            entry = new FD0(str, this.o, this.m);
            this.n.put(str, entry);
        }
        return entry;
    }
}
