package unnamed;

/**
 * The neon styles page's answer to a change of the chosen page (kind 3): the saved style
 * selection shows only on the page it was made on, as when the page resumes.
 */
public final class StyleCallback implements Function1<Object, kotlin.Unit> {
    public final ChangeBgFragment fragment;
    public final int kind;

    public StyleCallback(ChangeBgFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object page) {
        if (StyleSelection.savedIndex == fragment.selectedIndex) {
            fragment.getStyleAdapter().selectPosition(StyleSelection.savedPosition);
        } else {
            fragment.getStyleAdapter().selectPosition(-1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
