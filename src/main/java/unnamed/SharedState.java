/*
 * Static lock, flag and counter shared process-wide, starting false and zero.
 */
package unnamed;

public final class SharedState {
  public static boolean initialized;
  public static final Object LOCK;
  public static int counter;

  static {
    LOCK = new Object();
    initialized = false;
    counter = 0;
  }
}
