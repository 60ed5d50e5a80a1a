/*
 * Each call creates a new TemplateAdapter from the fragment's context and its items list.
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
package unnamed;

/** Makes the template grid's adapter over the grid's templates. */
public final class IndexedFactory implements Function0<Object> {
    public final TemplateGridFragment fragment;
    public final int kind;

    public IndexedFactory(TemplateGridFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TemplateGridFragment.TemplateAdapter(fragment.requireContext(), fragment.items);
    }
}
