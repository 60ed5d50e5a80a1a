/*
 * Provides one static method with an empty body, for places that need an action doing nothing.
 */
package unnamed;

public final class NoOps {
  public static void doNothing() {}
}
