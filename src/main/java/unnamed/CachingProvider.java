/*
 * Wraps a ResultSupplier so its value is computed once and then reused, using double-checked
 * locking on volatile fields with UNINITIALIZED as the empty marker. provider() returns an
 * existing CachingProvider unchanged rather than wrapping it twice.
 */
package unnamed;

public final class CachingProvider implements ResultSupplier {
  public static final Object UNINITIALIZED = new Object();

  public volatile ResultSupplier delegate;
  public volatile Object instance;

  public static ResultSupplier provider(ResultSupplier delegate) {
    if (delegate instanceof CachingProvider) {
      return delegate;
    }
    CachingProvider provider = new CachingProvider();
    provider.instance = UNINITIALIZED;
    provider.delegate = delegate;
    return provider;
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // A delegate that re-enters get() on this provider may store a value first; a different
          // result then signals a cycle and throws.
          result = delegate.get();
          Object currentInstance = this.instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }
          instance = result;
          // The delegate is dropped once cached, since instance is no longer UNINITIALIZED and it
          // is never read again.
          this.delegate = null;
        }
      }
    }
    return result;
  }
}
