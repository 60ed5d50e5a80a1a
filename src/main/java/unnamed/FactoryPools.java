/*
 * Keeps a reusable stock of objects so callers can reuse them instead of allocating new ones.
 * create pairs a BoundedPool of the given capacity with a factory and a resetter that does
 * nothing. acquire takes a pooled object, or builds one through the factory when the pool yields
 * null. release flags the object, resets it and hands it back to the pool. Objects implementing
 * Poolable carry an isPooled flag, which acquire clears and release sets.
 */
package unnamed;

import android.util.Log;

public final class FactoryPools {
  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public final void reset(Object instance) {}
  };

  public static <T> Pool<T> create(int capacity, Factory<T> factory) {
    BoundedPool pool = new BoundedPool<>(capacity);
    // The unchecked cast is harmless because the no-op resetter never reads its argument.
    Resetter<T> newResetter = (Resetter<T>) NO_OP_RESETTER;
    return new Pool<>(pool, factory, newResetter);
  }

  public interface Poolable {
    PoolStates.PoolState getPoolState();
  }

  public interface Factory<T> {
    T create();
  }

  public static final class Pool<T> {
    public final Factory<T> factory;
    public final BoundedPool pool;
    public final Resetter<T> resetter;

    public Pool(BoundedPool pool, Factory factory, Resetter resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    public final T acquire() {
      Object result = pool.acquire();

      if (result == null) {
        result = factory.create();
        // Level 2 is Log.VERBOSE, so the creation message only appears when verbose logging is
        // enabled for this tag.
        if (Log.isLoggable("FactoryPools", 2)) {
          Log.v("FactoryPools", "Created new " + String.valueOf(result.getClass()));
        }
      }

      if (result instanceof Poolable) {
        ((Poolable) result).getPoolState().isPooled = false;
      }
      return (T) result;
    }

    public final boolean release(T element) {
      if (element instanceof Poolable) {
        ((Poolable) element).getPoolState().isPooled = true;
      }
      // The flag is set and the reset done before the object goes back to the pool, so the object
      // is already clean when the pool holds it.
      resetter.reset(element);
      return pool.release(element);
    }
  }

  public interface Resetter<T> {
    void reset(T instance);
  }
}
