package unnamed;

public final class Defaults {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    Defaults.class.getClassLoader();
  }
}
