package androidx.fragment.app;

/**
 * The release build's name for a fragment transaction (back stack record), with its short
 * method names: f sets the animations, e adds a fragment to a container under a tag, c puts the
 * transaction on the back stack, l removes a fragment, i commits and j commits (allowing state
 * loss when asked).
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public a_2 f(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    public a_2 e(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public a_2 l(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public int i() {
        return transaction.commit();
    }

    public int j(boolean allowStateLoss, boolean reordering) {
        transaction.setReorderingAllowed(reordering);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
