/*
 * RecyclerView decoration that offsets only the adapter's first item on its leading edge and
 * leaves every other item to the default offsets. The offset is about half the width of the owner
 * fragment's frame container, read through the fragment's binding on each call, and the fragment
 * also decides the layout direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Gives the first item a leading offset of about half the container's width
public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final SwapFaceFragment owner;

    public ItemOffsetDecoration(SwapFaceFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Preconditions.checkNotNull(outRect, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(view, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(parent, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(state, StringDecoder.decode("", ""));

        // The 44dp fallback applies only when the half-width term is exactly 0; e.g. if 3dp is
        // 9px, a 19px-wide container gives 19 / 2 - 9 = 0.
        int leftRightEdgeOffset = DensityUtil.dpToPx(parent.getContext(), 44f);
        FragmentBinding binding = this.owner.getBinding();
        Preconditions.checkNotNull(binding);
        int middleOffset = binding.frameContainer.getWidth() / 2
                - DensityUtil.dpToPx(parent.getContext(), 3.0F);

        // First item
        if (parent.getChildAdapterPosition(view) == 0) {
            // In right-to-left layouts the leading edge is the right one, so the offset goes into
            // the right side of the rect.
            if (DensityUtil.isRtl(this.owner.j0())) {
                outRect.set(0, 0, (middleOffset != 0 ? middleOffset : leftRightEdgeOffset), 0);
            } else {
                outRect.set((middleOffset != 0 ? middleOffset : leftRightEdgeOffset), 0, 0, 0);
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
