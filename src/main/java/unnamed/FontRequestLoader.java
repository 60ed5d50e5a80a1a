/*
 * Turns a font query into a typeface by asking its provider through
 * FontsContractCompat.fetchFonts, which blocks until the fetch ends. The font infos are checked, a
 * typeface is built for the style, and successes are kept under the caller's key so repeat calls
 * skip the fetch.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Fetches a downloadable font from its provider and keeps the typefaces made by key. */
public final class FontRequestLoader {
    /**
     * At most 16 typefaces are kept, and the least recently used one is evicted first.
     */
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private FontRequestLoader() {
    }

    /** A typeface, or the reason there is none (-1 provider missing, -2 wrong certificate, -3 failed, 1 font missing). */
    public static final class LoadResult {
        public final Typeface typeface;
        public final int result;

        public LoadResult(int result) {
            this.typeface = null;
            this.result = result;
        }

        public LoadResult(Typeface typeface) {
            this.typeface = typeface;
            this.result = 0;
        }
    }

    public static LoadResult loadFontSync(String key, Context context, FontQuery query, int style) {
        Typeface cached = cache.get(key);
        if (cached != null) {
            return new LoadResult(cached);
        }
        FontsContractCompat.FontFamilyResult family;
        try {
            // No cancellation signal is passed, so the fetch always runs to completion; the
            // provider package being absent surfaces as NameNotFoundException.
            family = FontsContractCompat.fetchFonts(context, null, query.request);
        } catch (PackageManager.NameNotFoundException e) {
            return new LoadResult(-1);
        }
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return new LoadResult(family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3);
        }
        FontsContractCompat.FontInfo[] fonts = family.getFonts();
        if (fonts == null || fonts.length == 0) {
            return new LoadResult(1);
        }
        // The first font with a non-OK code decides the result. A negative code becomes -3, while
        // a positive code such as 2 is returned as it is.
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != FontsContractCompat.Columns.RESULT_CODE_OK) {
                return new LoadResult(code < 0 ? -3 : code);
            }
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, style);
        if (typeface == null) {
            return new LoadResult(-3);
        }
        // Only a successfully built typeface is cached; failures are fetched again on the next
        // call.
        cache.put(key, typeface);
        return new LoadResult(typeface);
    }
}
