package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The last image-loading failure code (768 unreadable, 770 no stream, 771 denied, 776 bad state). */
public final class StatusRegistry {
    public static final AtomicInteger status = new AtomicInteger();

    private StatusRegistry() {
    }
}
