/*
 * Finds the country code the telephony service reports, preferring the SIM's country and falling
 * back to the network's, and returns it upper-cased. getCountry runs the same lookup.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import java.util.Locale;

/** The user's country as the phone reports it (SIM, then network); empty when none is known. */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static String getCountryCode(Context context) {
        String country = "";
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                country = telephony.getSimCountryIso();
                if (country == null || country.isEmpty()) {
                    country = telephony.getNetworkCountryIso();
                }
            }
        } catch (RuntimeException e) {
            country = "";
        }
        // Locale.ROOT keeps the upper-casing independent of the device language, so "us" always
        // becomes "US".
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }

    public static String getCountry(Context context) {
        return getCountryCode(context);
    }
}
