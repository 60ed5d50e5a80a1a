/*
 * Implements a policy that rejects every argument, plus a factory that ignores its Config and
 * always returns the one shared instance.
 */
package unnamed;

public final class NeverPolicy<R> implements Policy<R> {
  public static final NeverPolicy<?> INSTANCE = new NeverPolicy<>();
  public static final NeverFactory FACTORY = new NeverFactory<>();

  @Override
  public final boolean matches(R argument, Options capturer) {
    return false;
  }

  public static final class NeverFactory<R> implements PolicyFactory<R> {
    @Override
    public final Policy create(Config config) {
      return NeverPolicy.INSTANCE;
    }
  }
}
