/*
 * Base for tasks that are invoked with a Throwable and react to cancellation.
 */
package unnamed;

public abstract class AbstractCancelHandler extends AbstractTask implements Callback<Throwable, Unit> {
    public abstract void onCancelled(Throwable th);
}
