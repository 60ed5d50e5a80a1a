/*
 * Turns touches on a RecyclerView into item-level gestures. The constructor registers the handler
 * as an item touch listener and builds a gesture detector. The detector's listener maps each
 * gesture's coordinates to the child view under them and that view's ViewHolder. Only single taps
 * and long presses reach subclasses, through the two abstract methods; double taps and scrolls are
 * consumed without a callback.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerGestureHandler implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;
    public final GestureDetectorCompat gestureDetector;

    public RecyclerGestureHandler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Registration happens during construction, before any subclass constructor body has run.
        recyclerView.addOnItemTouchListener(this);
        GestureListener listener = new GestureListener();
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), listener);
    }

    public abstract void onItemSingleTap(RecyclerView.ViewHolder viewHolder);

    public abstract void onItemLongPress(RecyclerView.ViewHolder viewHolder, int position);

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            // findChildViewUnder returns null between items or outside all children; nothing is
            // dispatched then, but the tap is still reported as handled.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                int position = Math.max(vh.getAdapterPosition(), 0);
                onItemSingleTap(vh);
            }
            return true;
        }

        @Override
        public final boolean onDoubleTap(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                int position = Math.max(vh.getAdapterPosition(), 0);
            }
            return true;
        }

        @Override
        public final void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                // getAdapterPosition is -1 while an item is being laid out or removed; max clamps
                // that to 0, so such an item reports position 0.
                int position = Math.max(vh.getAdapterPosition(), 0);
                onItemLongPress(vh, position);
            }
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // Either event can be null here; the scroll is then reported as not handled.
            if (e1 == null || e2 == null) {
                return false;
            }
            View child = recyclerView.findChildViewUnder(e2.getX(), e2.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                int position = Math.max(vh.getAdapterPosition(), 0);
            }
            return true;
        }
    }
}
