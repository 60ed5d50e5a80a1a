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

    /** The settings the app gave (fetch timeout, least time between fetches). */
    public volatile LongPair settings;

    /**
     * Fetches and activates the config (the client's obfuscated chain: fetch().g(onSuccess).e(onFailure)):
     * no config server is reachable, so it fails.
     */
    public FetchTask fetch() {
        return new FetchTask();
    }

    /** The value of a setting: none was fetched, so every key has the static default (source 0, no value). */
    public Value getValue(String key) {
        return new Value();
    }

    /** A fetch that has already failed: success listeners are never told, failure listeners at once. */
    public static final class FetchTask {
        private final Exception failure = new java.io.IOException("remote config unavailable: no config server");

        public FetchTask g(Object onSuccess) {
            return this;
        }

        public FetchTask e(FailureCallback onFailure) {
            if (onFailure != null) {
                onFailure.onFailure(failure);
            }
            return this;
        }
    }

    /** A setting's value and where it came from (0: the static default, 1: the default given, 2: fetched). */
    public static final class Value {
        public int source;
        public Object value = "";
    }

    /** When the last fetch was made (-1: never) and how it ended (0: no fetch yet). */
    public static final class Info {
        public long time = -1L;
        public int code;
    }
}
