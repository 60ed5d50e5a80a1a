/*
 * Wraps another Resource with lock and recycle flags and draws wrapper objects from a pool built
 * by FactoryPools.threadSafe with 20 and a factory of empty instances. Recycling while locked only
 * marks the wrapper; the inner resource is recycled and the wrapper returned to POOL when unlock
 * later clears the lock, and unlocking twice throws. get, getSize and getResourceClass delegate to
 * the inner resource, which is null after a completed recycle, so they then throw
 * NullPointerException.
 */
package unnamed;

public final class PooledLockableResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final FactoryPools.Pool POOL = FactoryPools.threadSafe(20, new FactoryPools.Factory() {
        @Override
        public final Object create() {
            return new PooledLockableResource<>();
        }
    });
    public boolean isLocked;
    public boolean isRecycled;
    public final StateVerifier.DefaultStateVerifier poolState = new StateVerifier.DefaultStateVerifier();
    public Resource<Z> resource;

    @Override
    public final StateVerifier.DefaultStateVerifier getVerifier() {
        return this.poolState;
    }

    @Override
    public final synchronized void recycle() {
        this.poolState.throwIfRecycled();
        this.isRecycled = true;
        if (!this.isLocked) {
            this.resource.recycle();
            this.resource = null;
            POOL.release(this);
        }
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    public final Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    public final synchronized void unlock() {
        this.poolState.throwIfRecycled();
        if (this.isLocked) {
            this.isLocked = false;
            if (this.isRecycled) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public final Z get() {
        return this.resource.get();
    }
}
