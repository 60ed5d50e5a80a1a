package unnamed;

/** The swap face intro shown once on the first visit. */
public final class IntroDialogFragment extends BaseDialogFragment {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public String getAnalyticsName() {
        return IntroDialogFragment.class.getSimpleName();
    }
}
