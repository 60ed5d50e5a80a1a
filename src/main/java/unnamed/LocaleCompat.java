/*
 * Casts an Object to LocaleManager, available from API 33, and returns its application or system
 * locale list.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleCompat {
    public static LocaleList getApplicationLocales2(Object object) {
        return ((LocaleManager) object).getApplicationLocales();
    }

    public static LocaleList getSystemLocales2(Object object) {
        return ((LocaleManager) object).getSystemLocales();
    }
}
