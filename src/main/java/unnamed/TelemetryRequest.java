package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

/**
 * Waits for the app-exception event ("_ae") the crash reporter logs through analytics: a waiting
 * caller is released once that event has been seen.
 */
public final class TelemetryRequest implements EventReceiver {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void handle(Bundle params, String name) {
        if ("_ae".equals(name)) {
            latch.countDown();
        }
    }
}
