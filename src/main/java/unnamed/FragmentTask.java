package unnamed;

/** Work a fragment posts to its view; kind 5: the avatar grid marks the items on screen again once it is back. */
public final class FragmentTask implements Runnable {
    public final Object fragment;
    public final int kind;

    public FragmentTask(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((AvatarGridFragment) fragment).updateItemVisibility();
        }
    }
}
