package unnamed;

import android.content.Context;

/** Reports the paid value of an ad impression with where it came from. */
public final class AdRevenueReporter {
    private AdRevenueReporter() {
    }

    public static void reportPaidEvent(Context context, AdValue value, String adUnitId, String responseId,
                                       String network, String placement) {
        Logger2.b("AdRevenue", network + " " + placement + " " + adUnitId + " " + responseId + ": "
                + value.valueMicros + " " + value.currencyCode);
    }
}
