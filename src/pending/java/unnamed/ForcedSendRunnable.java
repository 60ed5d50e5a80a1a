/*
 * Runnable that asks the report queue's transport to upload at the highest priority, then counts
 * down a latch so a waiting thread can continue. Exceptions inside the try are swallowed, and the
 * countdown sits after the try block, so waiters are released either way.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

public final class ForcedSendRunnable implements Runnable {

    public final ReportSendQueue runtime;
    public final CountDownLatch latch;

    public ForcedSendRunnable(ReportSendQueue runtime, CountDownLatch countDownLatch) {
        this.runtime = runtime;
        latch = countDownLatch;
    }

    @Override
    public final void run() {
        this.runtime.getClass();
        try {
            TypedMarker<ReportModel> marker = runtime.transport;
            SendPriority priority = SendPriority.HIGHEST;
            // Only an Encoder2 transport has a transport context to raise; any other transport
            // gets a warning, logged when the tag allows level 5, and nothing is sent.
            if (marker instanceof Encoder2) {
                Encoder2<ReportModel> encoder = (Encoder2) marker;
                Transformer2<ReportModel> transformer = encoder.transportContext.withPriority(priority);
                Encoder encoder2 = FallbackProvider.getInstance().uploader;
                // The raised-priority context goes to the shared uploader from FallbackProvider,
                // with 1 as the second argument.
                encoder2.upload(transformer, 1);
            } else {
                String tag = "TRuntime.".concat("ForcedSender");
                if (Log.isLoggable(tag, 5)) {
                    Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", new Object[]{marker}));
                }
            }
        } catch (Exception e) {
        }
        this.latch.countDown();
    }
}
