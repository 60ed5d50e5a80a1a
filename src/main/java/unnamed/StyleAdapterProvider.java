/*
 * Builds the outline fragment's style row adapter when invoked, using the fragment's context.
 */
package unnamed;

/** Makes the outline panel's style row adapter once. */
public final class StyleAdapterProvider implements Function0<StyleAdapter> {
    public final OutlineImageFragment fragment;
    public final int kind;

    public StyleAdapterProvider(OutlineImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public StyleAdapter invoke() {
        // requireContext throws if the fragment is not attached, so invoke must run after
        // attachment.
        return new StyleAdapter(fragment.requireContext());
    }
}
