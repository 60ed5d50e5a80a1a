package unnamed;

/** The rating prompt: the store's own prompt is not here, so the app's rating page (PlainFragment) shows. */
public final class RateDialog {

    public static final Companion Companion = new Companion();

    private RateDialog() {
    }

    public static final class Companion {

        public void show(androidx.fragment.app.FragmentActivity activity) {
            BaseDialogFragment page = FragmentNavigator.createFragment(activity, PlainFragment.class, null);
            page.showSafely(activity.getSupportFragmentManager());
        }
    }
}
