/*
 * Pairs two child requests under the lock object b and passes their events to an optional parent
 * a. j() starts d first and then c, and pause() and clear() act on both children. f, g and h
 * combine the parent's answer with conditions on which child is asking. c and d are used without
 * null checks in a(), clear(), j() and pause(), so both must be set first.
 */
package unnamed;

// Coordinates the two child requests c and d; e and f hold their states.
public final class TH0 implements Nr0, Hr0 {
    public volatile Ty0 c;
    public volatile Hr0 d;
    public boolean g;
    /**
     * Both states start at 3, the value clear() restores and i() reports.
     */
    public int e = 3;
    public int f = 3;
    /**
     * Lock held by every method except c(Hr0).
     */
    public final Object b;
    /**
     * Parent, or null. It is cast to Nr0 wherever it is used.
     */
    public final Object a;

    public TH0(Object b, Nr0 a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public final boolean a() {
        synchronized (b) {
            return d.a() || c.a();
        }
    }

    @Override
    public final Nr0 b() {
        synchronized (b) {
            // Returns the topmost parent. With no parent, this object is its own root.
            return a != null ? ((Nr0) a).b() : this;
        }
    }

    @Override
    public final boolean c(Hr0 o) {
        // Equal only to another TH0 whose children are pairwise c()-equal, where null matches only
        // null.
        if (o instanceof TH0) {
            TH0 that = (TH0) o;
            return (c == null
                    ? that.c == null
                    : c.c(that.c))
                    && (d == null
                    ? that.d == null
                    : d.c(that.d));
        }
        return false;
    }

    @Override
    public final void clear() {
        synchronized (b) {
            g = false;
            e = 3;
            f = 3;
            d.clear();
            c.clear();
        }
    }

    @Override
    public final void d(Hr0 request) {
        synchronized (b) {
            // When c reports, e becomes 5 and the parent is told. Any other request only sets f.
            if (request.equals(c)) {
                e = 5;
                if (a != null) {
                    ((Nr0) a).d(this);
                }
                return;
            }
            f = 5;
        }
    }

    @Override
    public final void e(Hr0 request) {
        synchronized (b) {
            // Any request other than d sets e to 4, tells the parent, and clears d unless f is
            // final per Helpers.isFinalStatus. For d itself, only f becomes 4.
            if (!request.equals(d)) {
                e = 4;
                if (a != null) {
                    ((Nr0) a).e(this);
                }
                if (!Helpers.isFinalStatus(f)) {
                    d.clear();
                }
                return;
            }
            f = 4;
        }
    }

    @Override
    public final boolean f(Hr0 request) {
        synchronized (b) {
            // True only for c, while e is not 2 and the parent, if any, agrees.
            return (a == null || ((Nr0) a).f(this))
                    && request.equals(c) && e != 2;
        }
    }

    @Override
    public final boolean g(Hr0 request) {
        synchronized (b) {
            return (a == null || ((Nr0) a).g(this))
                    && request.equals(c)
                    && !a();
        }
    }

    @Override
    public final boolean h(Hr0 request) {
        synchronized (b) {
            // c always passes. Any other request passes only while e is not 4, and in both cases
            // only if the parent agrees.
            return (a == null || ((Nr0) a).h(this))
                    && (request.equals(c) || e != 4);
        }
    }

    @Override
    public final boolean i() {
        synchronized (b) {
            return e == 3;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (b) {
            return e == 1;
        }
    }

    @Override
    public final void j() {
        synchronized (b) {
            g = true;
            try {
                // d is started unless e is 4 or f is already 1.
                if (e != 4 && f != 1) {
                    f = 1;
                    d.j();
                }
                // g is checked again because clear() resets it. The lock is reentrant, so a
                // clear() reached during d.j() on this thread keeps c from starting.
                if (g && e != 1) {
                    e = 1;
                    c.j();
                }
            } finally {
                // In finally, so g is reset even when a child throws.
                g = false;
            }
        }
    }

    @Override
    public final boolean k() {
        synchronized (b) {
            return e == 4;
        }
    }

    @Override
    public final void pause() {
        synchronized (b) {
            // Only a child whose state is not final per Helpers.isFinalStatus is paused and moved
            // to 2.
            if (!Helpers.isFinalStatus(f)) {
                f = 2;
                d.pause();
            }

            if (!Helpers.isFinalStatus(e)) {
                e = 2;
                c.pause();
            }
        }
    }
}
