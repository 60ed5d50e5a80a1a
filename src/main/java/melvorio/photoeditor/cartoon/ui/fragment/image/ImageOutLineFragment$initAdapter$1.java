/*
 * Grid layout manager for a fixed span count that reports it cannot scroll vertically, so vertical
 * drags are not handled by it.
 */
package melvorio.photoeditor.cartoon.ui.fragment.image;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ImageOutLineFragment$initAdapter$1
        extends GridLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public ImageOutLineFragment$initAdapter$1(Context context, int spanCount) {
        super(context, spanCount);
    }
}
