/*
 * Holds a single static string, decoded once at class initialization.
 */
package unnamed;

public final class Keys {
  public static final String prefsKey = StringDecoder.decode("", "");
}
