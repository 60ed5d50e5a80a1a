/*
 * Removes one attached photo from the feedback list and refreshes the submit button.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The remove mark on one attached photo of the feedback page: drops it from the list. */
public final class PhotoActionClickListener implements View.OnClickListener {
    public final PhotoListAdapter adapter;
    public final PhotoListAdapter.PhotoViewHolder holder;

    public PhotoActionClickListener(PhotoListAdapter adapter, PhotoListAdapter.PhotoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onClick(View view) {
        // The position is read at click time, so earlier removals are already counted.
        int position = this.holder.getAdapterPosition();
        // Skips rows mid-removal or beyond the list, which would otherwise throw on remove.
        if (position == RecyclerView.NO_POSITION || position >= this.adapter.items.size()) {
            return;
        }
        this.adapter.items.remove(position);
        this.adapter.notifyDataSetChanged();
        // The photo count changed, so the button's state is worked out again.
        this.adapter.listener.updateSubmitButton();
    }
}
