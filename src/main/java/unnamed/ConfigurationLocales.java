/*
 * Converts between a Configuration's platform locale list and LocaleListCompat, wrapping on read
 * and unwrapping the impl's localeList on write, with the platform calls kept in Api24Impl.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class ConfigurationLocales {

    /**
     * Returns a {@link LocaleListCompat} with the locales of the given {@link Configuration}.
     */
    public static LocaleListCompat getLocales(Configuration configuration) {
        LocaleList list = Api24Impl.getLocales(configuration);
        return new LocaleListCompat(new LocaleListWrapper(list));
    }

    public static final class Api24Impl {

        public static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }

        public static void setLocales(Configuration configuration, LocaleListCompat value) {
            // Writes the platform list held by the wrapper straight into the configuration.
            configuration.setLocales(value.impl.localeList);
        }
    }
}
