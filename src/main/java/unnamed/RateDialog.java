package unnamed;

/** The rating prompt: the store's own prompt is not here, so the app's rating page (PlainFragment) shows. */
public final class RateDialog {

    public static final Companion Companion = new Companion();

    private RateDialog() {
    }

    public static final class Companion {

        public void show(BaseActivity activity) {
            DialogLauncher.showPlainFragment(activity);
        }
    }
}
