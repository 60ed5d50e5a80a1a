package unnamed;

public final class RetryHelper {
    /** One step of a retried operation. */
    public interface Step {
        Object execute();
    }
}
