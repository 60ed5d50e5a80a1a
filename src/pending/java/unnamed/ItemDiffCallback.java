package unnamed;

public final class ItemDiffCallback extends androidx.recyclerview.widget.l.e {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return ((MediaFileInfo) oldItem).equals((MediaFileInfo) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return ((MediaFileInfo) oldItem).size == ((MediaFileInfo) newItem).size;
    }
}
