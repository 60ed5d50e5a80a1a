/*
 * A GridLayoutManager, built from a context and span count, that refuses vertical scrolling, so
 * its RecyclerView shows a fixed, non-scrolling grid.
 */
package melvorio.photoeditor.cartoon.ui.fragment.image;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ImageOutLineNewFragment$initAdapter$1 extends GridLayoutManager
{
    @Override // androidx.recyclerview.widget.GridLayoutManager, androidx.recyclerview.widget.LinearLayoutManager
    public final boolean canScrollVertically() {
        return false;
    }

    public ImageOutLineNewFragment$initAdapter$1(Context context, int i) {
        super(context, i);
    }
}
