package unnamed;

/** Main-thread task of an {@link AvatarManager} (action 0: make its save folder ready before the first save). */
public final class AvatarSaveDirectoryRunnable implements Runnable {
    public final int action;
    public final Object target;

    public AvatarSaveDirectoryRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        if (action == 0) {
            ((AvatarManager) target).getSaveDirectory();
        }
    }
}
