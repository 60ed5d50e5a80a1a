package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A list adapter over one item layout: holds the items, binds each through {@link #convert}, reports
 * item clicks and clicks on the child views registered by id, and shows an optional footer after the items.
 */
public abstract class BaseItemAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /** The view type of the footer row. */
    public static final int FOOTER_VIEW = 268436275;

    public final int layoutResId;

    /** The items; {@link #data} is the same list under its other name. */
    public List<T> items;
    public List<T> data;

    /** Holds the footer views; the footer row shows while it has children. */
    public LinearLayout footerLayout;

    // One listener under the names the screens give it; the first one set is used.
    public DatabaseFunction onItemClickListener;
    public DatabaseFunction itemClickListener;
    public DatabaseFunction clickListener;
    public DatabaseFunction itemListener;
    public DatabaseFunction onItemClick;
    public DatabaseFunction eventHandler;

    /** Works out list changes off the main thread when set; {@link #submitList} then goes through it. */
    public AsyncDiffer<T> differ;

    // One child-click listener under the names the screens give it.
    public ItemChildClickListener onItemChildClickListener;
    public ItemChildClickListener childClickListener;
    public ItemChildClickListener itemChildListener;
    public ItemChildClickListener onChildClick;

    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public RecyclerView recyclerView;

    public BaseItemAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.items = data != null ? data : new ArrayList<>();
        this.data = this.items;
    }

    /** Binds one item to its holder. */
    public abstract void convert(VH holder, T item);

    /** Binds a partial change; by default the whole item. */
    public void convert(VH holder, T item, List<Object> payloads) {
    }

    public Context getContext() {
        RecyclerView view = recyclerView;
        if (view == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView");
        }
        return view.getContext();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public List<T> getData() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public T getItemOrNull(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Replaces the items (the given list itself when it is another one) and redraws. */
    public void setList(Collection<? extends T> list) {
        if (list != items) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /** Takes the list as the adapter's own and redraws. */
    @SuppressWarnings("unchecked")
    public void setNewInstance(List<T> list) {
        if (list == items) {
            return;
        }
        items = list != null ? list : new ArrayList<>();
        data = items;
        notifyDataSetChanged();
    }

    /** Replaces the items, as {@link #setList}. */
    public void updateData(Collection<? extends T> list) {
        setList(list);
    }

    public void setItems(Collection<? extends T> list) {
        setList(list);
    }

    /** Hands the new list to the differ (which updates the rows it changes), else replaces the items; then runs the callback. */
    public void submitList(List<T> list, Runnable commitCallback) {
        if (differ != null) {
            differ.submitList(list, commitCallback);
            return;
        }
        setList(list);
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public void submitList(List<T> list) {
        submitList(list, null);
    }

    public void addData(Collection<? extends T> newData) {
        int start = items.size();
        items.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void addData(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void removeItem(T item) {
        removeAt(items.indexOf(item));
    }

    public void removeAt(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    /** Views of each item whose clicks go to the child-click listener. */
    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void addChildClickIds(int... viewIds) {
        addChildClickViewIds(viewIds);
    }

    public boolean hasFooterLayout() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    /** The item count without the footer. */
    public int getDefItemCount() {
        return items.size();
    }

    /** The view type of an item; one type unless a subclass tells them apart. */
    public int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return getDefItemCount() + (hasFooterLayout() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooterLayout() && position == getDefItemCount()) {
            return FOOTER_VIEW;
        }
        return getDefItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        return (VH) new BaseViewHolder(view);
    }

    protected VH createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW) {
            ViewGroup oldParent = (ViewGroup) footerLayout.getParent();
            if (oldParent != null) {
                oldParent.removeView(footerLayout);
            }
            return createBaseViewHolder(footerLayout);
        }
        VH holder = createItemViewHolder(parent, viewType);
        bindViewClickListener(holder);
        return holder;
    }

    /** Creates the holder of an item row; a subclass may dress the views it finds there. */
    public VH createItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefViewHolder(parent, viewType);
    }

    /** Routes the item's clicks and its registered child views' clicks to the listeners. */
    protected void bindViewClickListener(VH holder) {
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            DatabaseFunction listener = clickListener();
            if (position == RecyclerView.NO_POSITION || listener == null) {
                return;
            }
            listener.onItemClick(this, view, position);
        });
        for (Integer id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            if (!child.isClickable()) {
                child.setClickable(true);
            }
            child.setOnClickListener(view -> {
                int position = holder.getBindingAdapterPosition();
                ItemChildClickListener listener = childListener();
                if (position == RecyclerView.NO_POSITION || listener == null) {
                    return;
                }
                listener.onItemChildClick(this, view, position);
            });
        }
    }

    private DatabaseFunction clickListener() {
        DatabaseFunction[] listeners = {itemClickListener, onItemClickListener, clickListener, itemListener, onItemClick, eventHandler};
        for (DatabaseFunction listener : listeners) {
            if (listener != null) {
                return listener;
            }
        }
        return null;
    }

    private ItemChildClickListener childListener() {
        if (onItemChildClickListener != null) {
            return onItemChildClickListener;
        }
        if (childClickListener != null) {
            return childClickListener;
        }
        return itemChildListener != null ? itemChildListener : onChildClick;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() == FOOTER_VIEW) {
            return;
        }
        convert(holder, getItem(position));
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (holder.getItemViewType() == FOOTER_VIEW) {
            return;
        }
        convert(holder, getItem(position), payloads);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /** The portrait page's name for {@link #submitList}: the new list goes through the differ, then the callback runs. */
    public void addItems(List<T> list, Runnable commitCallback) {
        submitList(list, commitCallback);
    }
}
