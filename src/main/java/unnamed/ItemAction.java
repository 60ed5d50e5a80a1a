package unnamed;

/** The gallery's add-access item once media access is granted: reloads the folders and media. */
public final class ItemAction implements Function0 {
    public final ImageGalleryFragment fragment;
    public final int kind;

    public ItemAction(ImageGalleryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().refresh(new FolderObserver(fragment, 5));
        return kotlin.Unit.INSTANCE;
    }
}
