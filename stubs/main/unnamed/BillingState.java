package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/* STAND-IN for the remote config client (renamed in this code; firebase-config is not served): no
 * config server is reachable here, so nothing is ever fetched and every setting keeps its default. */
/** The remote config client: what its last fetch was. */
public final class BillingState {
    private static BillingState instance;

    /** Where the client's work runs. */
    public final Executor executor = Executors.newSingleThreadExecutor();

    private final Info info = new Info();

    private BillingState() {
    }

    public static synchronized BillingState getInstance() {
        if (instance == null) {
            instance = new BillingState();
        }
        return instance;
    }

    /** The last fetch: never made here. */
    public Info getInfo() {
        return info;
    }

    /** When the last fetch was made (-1: never) and how it ended (0: no fetch yet). */
    public static final class Info {
        public long time = -1L;
        public int code;
    }
}
