/*
 * Lets DiffUtil match MediaFileInfo entries by their size field alone, treating a match as
 * unchanged only when equals holds.
 */
package unnamed;

public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((MediaFileInfo) oldItem).equals((MediaFileInfo) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Two different files of equal size count as the same item.
        return ((MediaFileInfo) oldItem).size == ((MediaFileInfo) newItem).size;
    }
}
