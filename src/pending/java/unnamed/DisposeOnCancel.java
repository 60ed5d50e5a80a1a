/*
 * Cancellation handler that disposes the held handle and ignores the cause. invoke forwards to
 * onCancellation and returns Unit.
 */
package unnamed;

public final class DisposeOnCancel extends CancelHandler {
    public final Disposable handle;

    public DisposeOnCancel(Disposable handle) {
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.handle.dispose();
    }

    @Override
    public final String toString() {
        return "DisposeOnCancel[" + this.handle + "]";
    }
}
