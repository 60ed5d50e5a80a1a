package unnamed;

import android.content.Context;

/** Reports the revenue of a paid ad event given as (precision, value in micros). */
public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void logVideoEvent(Context context, IndexTimestampPair paidEvent, String adUnitId,
                                     String responseId, String network, String placement) {
        Logger2.b("AdRevenue", network + " " + placement + " " + adUnitId + " " + responseId + ": "
                + paidEvent.timestamp + " micros (precision " + paidEvent.index + ")");
    }
}
