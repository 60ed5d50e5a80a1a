/*
 * Shows the scroll-to-top button once the grid has scrolled past its first item and hides it
 * otherwise, checking the first visible positions after every scroll event. It casts the pager's
 * layout manager to the custom staggered grid type, so any other manager there would fail the
 * cast.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.widget.CustomStaggeredGridLayoutManager;
import melvorio.photoeditor.cartoon.ui.widget.RecyclerviewAtViewPager2;

public final class FabScrollListener extends RecyclerView.OnScrollListener {
    public final EffectListBinding binding;

    public FabScrollListener(EffectListBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // StaggeredGridLayoutManager rejects an array shorter than its span count, so this
        // two-slot array supports at most two spans.
        int[] locations = new int[2];
        RecyclerView.LayoutManager layoutManager = ((RecyclerviewAtViewPager2) this.binding.pager).getLayoutManager();
        StaggeredGridLayoutManager manager = (CustomStaggeredGridLayoutManager) layoutManager;
        // First visible item position of each span
        manager.findFirstVisibleItemPositions(locations);

        boolean visible = false;
        // Only the first span decides: if position 0 is visible there, the button stays hidden,
        // while results such as {4, 5} show it.
        if (locations[0] > 0) {
            visible = true;
        }

        ViewUtils.setVisible((FloatingActionButton) this.binding.fab, visible);
    }
}
