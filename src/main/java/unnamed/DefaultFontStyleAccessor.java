/*
 * Reads weight and the italic flag straight from FontEntry fields for
 * FontProvider.findBestFontMatch scoring.
 */
package unnamed;

public final class DefaultFontStyleAccessor implements FontProvider.FontStyleAccessor<FontEntry> {
   public final int getWeight(FontEntry font) {
      return font.weight;
   }

   public final boolean isItalic(FontEntry font) {
      return font.italic;
   }
}
