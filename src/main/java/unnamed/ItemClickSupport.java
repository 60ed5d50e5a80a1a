/*
 * Reports clicks on a RecyclerView's items to up to two listeners. addTo keeps one instance per
 * RecyclerView by storing it as a view tag. The constructor registers a child-attach listener that
 * puts the shared click listener on each child as it attaches. That click listener turns the
 * clicked view into its holder and adapter position before notifying.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** Item clicks of a RecyclerView: each attached child's click is reported with its holder and adapter position. */
public final class ItemClickSupport {

    /** Receives item clicks; a screen implements the form it names. */
    public interface OnItemClickListener {

        default void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        }

        default void onItemClicked(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        }
    }

    public final RecyclerView recyclerView;

    public OnItemClickListener listener;

    public OnItemClickListener onItemClickListener;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            if (holder == null) {
                return;
            }
            int position = holder.getAdapterPosition();
            // A holder whose adapter position is unknown, as while an adapter change awaits
            // layout, reports no click.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.onItemClick(recyclerView, holder, position, view);
                listener.onItemClicked(recyclerView, holder, position, view);
            }
            // Skipped when it is the same object as listener, so one click does not reach it
            // twice; each receiver gets onItemClick, then onItemClicked.
            if (onItemClickListener != null && onItemClickListener != listener) {
                onItemClickListener.onItemClick(recyclerView, holder, position, view);
                onItemClickListener.onItemClicked(recyclerView, holder, position, view);
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Replaces any click listener the item view set itself; detaching leaves it in
                    // place, and it is set again on each reattach.
                    view.setOnClickListener(clickListener);
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setTag(R.id.missC_item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    /** The support attached to the view, attached now if it has none. */
    public static ItemClickSupport addTo(RecyclerView view) {
        // The tag set in the constructor makes repeated calls return the same support, so no
        // second attach listener is added.
        Object existing = view.getTag(R.id.missC_item_click_support);
        if (existing instanceof ItemClickSupport) {
            return (ItemClickSupport) existing;
        }
        return new ItemClickSupport(view);
    }
}
