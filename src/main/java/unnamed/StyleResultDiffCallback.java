package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** Compares two lists of portrait results: one result per stored image, changed when any of its fields is. */
public final class StyleResultDiffCallback extends DiffUtil.ItemCallback<StyleModel> {

    @Override
    public boolean areItemsTheSame(StyleModel oldItem, StyleModel newItem) {
        return oldItem.path.equals(newItem.path);
    }

    @Override
    public boolean areContentsTheSame(StyleModel oldItem, StyleModel newItem) {
        return oldItem.equals(newItem);
    }
}
