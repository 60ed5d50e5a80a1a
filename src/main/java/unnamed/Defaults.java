package unnamed;

public final class Defaults {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    Defaults.class.getClassLoader();
  }

  /** The empty parameter map a request starts from. */
  public static final java.util.Map<String, Object> EMPTY = java.util.Collections.emptyMap();
}
