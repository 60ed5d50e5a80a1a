/*
 * Result listener tied to a presenter; only the presenter is kept from its constructor arguments.
 */
package unnamed;

public final class PresenterListener implements ResultNotifier.ResultListener {
    public final Presenter owner;

    public PresenterListener(Presenter presenter, Options options, TypedValueProvider typedValueProvider) {
        this.owner = presenter;
    }

    @Override
    public final void onResult(boolean z) {
        Presenter presenter = this.owner;
        // Throws NullPointerException when owner is null.
        presenter.getClass();
        if (!z) {
            presenter.getClass();
        }
    }
}
