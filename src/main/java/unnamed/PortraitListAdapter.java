package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.content.Context;
import android.widget.TextView;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The portrait edit page's category tabs (CategoryItem): each shows its name, the selected one is
 * drawn selected; the page moves the selection as the style list scrolls (syncCategory).
 */
public final class PortraitListAdapter extends SelectableAdapter<Object> {
    public final Context context;

    public PortraitListAdapter(Context context, List<Object> items) {
        super(R.layout.shareda_category_item, items);
        this.context = context;
        selectedPosition = 0;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        TextView name = holder.getView(R.id.shareda_category_name);
        name.setText(((CategoryItem) item).name);
        name.setSelected(isSelected(holder.getLayoutPosition()));
    }
}
