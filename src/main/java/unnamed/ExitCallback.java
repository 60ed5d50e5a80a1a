package unnamed;

/**
 * Runs when an edit page's exit transitions end: opens the pages that come next, or closes the
 * page when none does.
 */
public final class ExitCallback implements Runnable {
    public final int kind;
    public final Class<?>[] nextClasses;
    public final BasePhotoEditFragment fragment;

    public ExitCallback(int kind, Class<?>[] nextClasses, BasePhotoEditFragment fragment) {
        this.kind = kind;
        this.nextClasses = nextClasses;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (nextClasses == null || nextClasses.length == 0) {
            fragment.openActivity(null);
            return;
        }
        for (Class<?> next : nextClasses) {
            fragment.openActivity(next);
        }
    }
}
