/*
 * Caches the device's upper-case country code in a volatile static that init fills and
 * getCountryCode reuses, reading the telephony service again only while the cache is empty and a
 * context is given. The SIM's country comes first, and the network's is used when the SIM gives
 * none.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/** The device's country code (SIM, else network), read once at start and kept. */
public final class CountryCodeUtils {
    private static volatile String countryCode;

    private CountryCodeUtils() {
    }

    public static void init(Context context) {
        countryCode = readCountryCode(context);
    }

    /** The upper-case ISO country code, or "" when the device tells none. */
    public static String getCountryCode(Context context) {
        String code = countryCode;
        // An empty cache is read again on each call, so a device that reports no country asks the
        // telephony service every time.
        if (TextUtils.isEmpty(code) && context != null) {
            code = readCountryCode(context);
            countryCode = code;
        }
        return code == null ? "" : code;
    }

    private static String readCountryCode(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony == null) {
                return "";
            }
            String code = telephony.getSimCountryIso();
            if (TextUtils.isEmpty(code)) {
                code = telephony.getNetworkCountryIso();
            }
            return code == null ? "" : code.toUpperCase(Locale.US);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
