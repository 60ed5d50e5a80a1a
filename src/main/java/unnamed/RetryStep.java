/*
 * Deferred retry step: execute asks the source manager's handler to retry the target with index
 * plus one, then returns null.
 */
package unnamed;

public final class RetryStep implements RetryHelper.Step {
    public final RetryManager source;
    public final RetryTarget target;
    public final int index;

    public RetryStep(RetryManager retryManager, RetryTarget retryTarget, int i) {
        this.source = retryManager;
        this.target = retryTarget;
        this.index = i;
    }

    @Override
    public final Object execute() {
        int i = this.index + 1;
        this.source.handler.retry(this.target, i);
        return null;
    }
}
