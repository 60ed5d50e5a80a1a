package unnamed;

/** Hands retries of targets to its handler. */
public final class RetryManager {
    /** Retries {@code target}; {@code attempt} counts the tries so far. */
    public interface Handler {
        void retry(RetryTarget target, int attempt);
    }

    public final Handler handler;

    public RetryManager(Handler handler) {
        this.handler = handler;
    }
}
