/*
 * Bridges an observer to a future: any onNext value completes the shared helper with null, and
 * errors go to the helper first.
 */
package unnamed;

public final class ObservableSubscriber<E> extends AbstractObserver implements ExtendedListenableFuture<E> {

    public ObservableSubscriber(ContextBuilder contextBuilder, Dispatcher dispatcher) {
        super(contextBuilder, dispatcher);
    }

    @Override
    public final void onNext(Object obj) {
        UnitValue unit = (UnitValue) obj;
        this.helper.complete(null);
    }

    /**
     * An error the helper declines is reported through output unless runSubscribeOnExecutor is
     * set.
     */
    @Override
    public final void onError(boolean runSubscribeOnExecutor, Throwable th) {
        if (!this.helper.handle(false, th)) {
            if (runSubscribeOnExecutor) {
                return;
            }
            ErrorReporter.report(this.output, th);
        }
    }
}
