/*
 * Adds item click handling to a RecyclerView by giving each child a shared click listener as it
 * attaches. A click looks up the child's holder and adapter position, and then calls every
 * listener set on the Helper, under any of its fields. addTo keeps one Helper per view, stored as
 * a view tag.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * Item clicks of a RecyclerView (the result pages' share and template lists): each attached child's
 * click is reported to the page with its holder and adapter position.
 */
public final class RecyclerViewUtils {

    /** Receives item clicks; a page implements the form it names. */
    public interface OnItemClickListener {
        /**
         * Every callback is an empty default, so an implementer overrides only the name it uses,
         * and the others do nothing.
         */
        default void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        }

        default void onItemClicked(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        }

        default void onRecyclerItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        }

        default void onToolSelected(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        }
    }

    /** The callbacks' other names. */
    public interface ItemClickCallback extends OnItemClickListener {
    }

    public interface OnRecyclerItemClickListener extends OnItemClickListener {
    }

    /** The click support attached to one RecyclerView; the page sets its listener under either name. */
    public static final class Helper {
        public final RecyclerView recyclerView;
        /**
         * The four fields are equal alternatives, and a click calls whichever are non-null.
         */
        public OnItemClickListener listener;
        public OnItemClickListener onItemClickListener;
        public OnItemClickListener itemClickListener;
        public OnItemClickListener clickHandler;

        private final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                int position = holder != null ? holder.getAdapterPosition() : RecyclerView.NO_POSITION;
                // A child whose adapter position is unknown, for example during pending adapter
                // changes, reports no click.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The LinkedHashSet keeps field order and drops duplicates. The same listener set
                // under two names is called once, and it receives all four callbacks in turn.
                java.util.LinkedHashSet<OnItemClickListener> targets = new java.util.LinkedHashSet<>();
                for (OnItemClickListener target : new OnItemClickListener[]{listener, onItemClickListener, itemClickListener, clickHandler}) {
                    if (target != null) {
                        targets.add(target);
                    }
                }
                for (OnItemClickListener target : targets) {
                    target.onItemClick(recyclerView, holder, position, view);
                    target.onItemClicked(recyclerView, holder, position, view);
                    target.onRecyclerItemClick(recyclerView, holder, position, view);
                    target.onToolSelected(recyclerView, holder, position, view);
                }
            }
        };

        Helper(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            // The tag lets addTo find this Helper again instead of stacking a second one on the
            // same view.
            recyclerView.setTag(R.id.portraitA_recycler_click_helper, this);
            recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Only children that attach after the Helper exists get the listener, and it
                    // replaces any click listener the child already had.
                    view.setOnClickListener(clickListener);
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            });
        }
    }

    private RecyclerViewUtils() {
    }

    /** The helper attached to the view, attached now if it has none. */
    public static Helper addTo(RecyclerView view) {
        Object existing = view.getTag(R.id.portraitA_recycler_click_helper);
        // Creates a Helper only when the tag holds none, so repeated calls through any alias
        // return the same instance.
        return existing instanceof Helper ? (Helper) existing : new Helper(view);
    }

    public static Helper getHelper(RecyclerView view) {
        return addTo(view);
    }

    public static Helper of(RecyclerView view) {
        return addTo(view);
    }

    public static Helper attach(RecyclerView view) {
        return addTo(view);
    }

    public static Helper attachItemClick(RecyclerView view) {
        return addTo(view);
    }
}
