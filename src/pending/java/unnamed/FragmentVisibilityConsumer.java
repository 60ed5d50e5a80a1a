/*
 * Applies the active flag of each ModeChangeEvent to the held fragment object by calling
 * n(active), but only when that object's L() returns true.
 */
package unnamed;

public final class FragmentVisibilityConsumer implements ValueConsumer {

    public final androidx.fragment.app.k fragment;

    public FragmentVisibilityConsumer(androidx.fragment.app.k fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ModeChangeEvent event = (ModeChangeEvent) obj;
        androidx.fragment.app.k target = this.fragment;
        if (target.L()) {
            boolean active = event.active;
            target.n(active);
        }
    }
}
