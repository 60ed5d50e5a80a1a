/*
 * DiffUtil callback for StyleModel lists. Two entries are the same item when their payload fields
 * are equal, and have the same contents when the whole models are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class StyleDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        StyleModel styleModel = (StyleModel) obj;
        StyleModel styleModel2 = (StyleModel) obj2;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // DiffUtil asks this only after areItemsTheSame returned true for the pair. A false here
        // makes it report a change at that position.
        return styleModel.equals(styleModel2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        StyleModel styleModel = (StyleModel) obj;
        StyleModel styleModel2 = (StyleModel) obj2;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        return Preconditions.areEqual(styleModel.payload, styleModel2.payload);
    }
}
