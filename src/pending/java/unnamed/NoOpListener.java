package unnamed;

/**
 * Empty implementation for {@link ResultNotifier.ResultCallback}.
 */
public final class NoOpListener implements ResultNotifier.ResultCallback {
    @Override
    public final void onResult(Event2 id) {
    }
}
