/*
 * Builds Typeface objects. createFromResourceFile copies a font resource into a temporary file and
 * loads the typeface from that file, while findBestFontMatch scores candidate FontEntry objects
 * against a requested style through DefaultFontStyleAccessor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class FontProvider {
   public FontProvider() {
      new ConcurrentHashMap<>();
   }

   public Typeface createFromFontFamilyResource(Context context, FontResources.FontFamilyFiles entry, Resources resources, int style) {
      throw null;
   }

   public Typeface createFromFontInfoArray(Context context, FontEntry[] fontInfoList, int style) {
      throw null;
   }

   public Typeface createFromResourceFile(Context context, Resources resources, int id, String cacheName, int style) {
      // Returns null when no temp file is available, when copying reports false, or when loading
      // throws a RuntimeException; the finally block deletes the temp file in every case, after
      // Typeface has read it.
      File file = FontFileUtils.createTempFile(context);
      if (file == null) {
         return null;
      } else {
         try {
            if (FontFileUtils.copyFromResource(file, resources, id)) {
               Typeface typeface = Typeface.createFromFile(file.getPath());
               return typeface;
            }
         } catch (RuntimeException e) {
            return null;
         } finally {
            file.delete();
         }

         return null;
      }
   }

   public FontEntry findBestFontMatch(int style, FontEntry[] fonts) {
      DefaultFontStyleAccessor styleAccessor = new DefaultFontStyleAccessor();
      FontEntry bestFont = null;
      int weight;
      // Bit 1 of style asks for bold (weight 700, else 400); bit 2 asks for italic.
      if ((style & 1) == 0) {
         weight = 400;
      } else {
         weight = 700;
      }

      boolean desiredItalic;
      if ((style & 2) != 0) {
         desiredItalic = true;
      } else {
         desiredItalic = false;
      }

      int minError = Integer.MAX_VALUE;

      // Weight distance counts double, an italic mismatch adds one
      for (FontEntry font : fonts) {
         int distance = Math.abs(styleAccessor.getWeight(font) - weight) * 2 + (styleAccessor.isItalic(font) == desiredItalic ? 0 : 1);
         // Strict comparison keeps the earliest font on a tie, and an empty array returns null.
         // E.g. style 3 against {400 italic, 700 upright} scores 600 and 1, so the 700 upright
         // font wins.
         if (bestFont == null || minError > distance) {
            bestFont = font;
            minError = distance;
         }
      }

      return bestFont;
   }

   public interface FontStyleAccessor<T> {
      int getWeight(T font);

      boolean isItalic(T font);
   }
}
