package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import java.util.Locale;

/** Language of the app's current configuration. */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    private static Locale locale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= 24) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /** Language alone, e.g. "en". */
    public static String getShortLanguage(Context context) {
        return locale(context).getLanguage();
    }

    /** Language with its region where one is set, e.g. "zh-TW". */
    public static String getLanguageCode(Context context) {
        Locale locale = locale(context);
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }
}
