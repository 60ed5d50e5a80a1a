package unnamed;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The aspect ratios of the crop page as a row of labels ("w:h" first, its label second); the
 * chosen one is marked and told to the listener.
 */
public final class CropAdapter extends BaseItemAdapter<Object, BaseViewHolder> {
    public int selectedPosition;
    public SelectionListener listener;

    public CropAdapter(List<Pair2<String, String>> ratios) {
        super(R.layout.crop_ratio_item, new ArrayList<>(ratios));
        this.onItemClickListener = new DatabaseFunction() {
            @Override
            public void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
                select(position);
            }
        };
    }

    /** The ratio ("w:h", or empty for free) of the chosen item. */
    public String selectedRatio() {
        if (selectedPosition < 0 || selectedPosition >= items.size()) {
            return "";
        }
        return ((Pair2<String, String>) items.get(selectedPosition)).first;
    }

    public void select(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previous);
        notifyItemChanged(position);
        if (listener != null) {
            listener.onSelected(position);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        TextView label = holder.getView(R.id.crop_ratio_label);
        label.setText(((Pair2<String, String>) item).second);
        label.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
