package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes the difference between an item adapter's list and a new one off the main thread (with the
 * executors and item callback of its {@link ExecutorPagingHelper}), then hands the new list to the
 * adapter and updates only the rows that changed.
 */
public final class AsyncDiffer<T> {

    public final BaseItemAdapter<T, ?> adapter;
    public final AsyncListDiffer<T> differ;

    @SuppressWarnings("unchecked")
    public AsyncDiffer(BaseItemAdapter<T, ?> adapter, ExecutorPagingHelper<T> helper) {
        this.adapter = adapter;
        AsyncDifferConfig.Builder<T> builder = new AsyncDifferConfig.Builder<>((DiffUtil.ItemCallback<T>) helper.diffCallback);
        if (helper.backgroundThreadExecutor != null) {
            builder.setBackgroundThreadExecutor(helper.backgroundThreadExecutor);
        }
        AdapterListUpdateCallback rows = new AdapterListUpdateCallback(adapter);
        this.differ = new AsyncListDiffer<>(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                syncItems();
                rows.onInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                syncItems();
                rows.onRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                syncItems();
                rows.onMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                syncItems();
                rows.onChanged(position, count, payload);
            }
        }, builder.build());
    }

    /** The adapter shows the differ's list (set before the rows are notified). */
    private void syncItems() {
        List<T> current = new ArrayList<>(differ.getCurrentList());
        adapter.items = current;
        adapter.data = current;
    }

    public List<T> getCurrentList() {
        return differ.getCurrentList();
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        differ.submitList(list, () -> {
            syncItems();
            if (commitCallback != null) {
                commitCallback.run();
            }
        });
    }
}
