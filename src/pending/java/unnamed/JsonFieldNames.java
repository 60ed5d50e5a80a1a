/*
 * Prebuilt JsonTokenReader option set for the four field names nm, ind, ks and hd.
 */
package unnamed;

public final class JsonFieldNames {
   public static final JsonTokenReader.Options NAMES = JsonTokenReader.Options.of("nm", "ind", "ks", "hd");
}
