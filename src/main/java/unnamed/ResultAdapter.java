package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The result pages' share targets (older result page, templates result page); {@code withSendFile} adds the
 * send-file target; {@link #enabled} greys them out while the image is still being saved. Each holder
 * carries its target type, which {@link ResultActivity#dispatchAction} reads.
 */
public final class ResultAdapter extends RecyclerView.Adapter<ShareOptionAdapter.OptionViewHolder> {

    private static final int[] TYPES = {0, 2, 3, 4, 5, 6};
    private static final int[] TYPES_WITH_SEND_FILE = {0, 2, 3, 4, 5, 6, 7};

    public final Context context;
    public final int[] types;
    public boolean enabled = true;

    public ResultAdapter(Context context, boolean withSendFile) {
        this.context = context;
        this.types = withSendFile ? TYPES_WITH_SEND_FILE : TYPES;
    }

    @Override
    public int getItemViewType(int position) {
        return types[position];
    }

    @Override
    public ShareOptionAdapter.OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.portraita_share_item, parent, false);
        return new ShareOptionAdapter.OptionViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ShareOptionAdapter.OptionViewHolder holder, int position) {
        holder.itemView.setEnabled(enabled);
        holder.itemView.setAlpha(enabled ? 1.0F : 0.4F);
    }

    @Override
    public int getItemCount() {
        return types.length;
    }
}
