package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** The effects the pro unlock page shows: each with its picture and its name. */
public final class EffectAdapter extends BaseItemAdapter<EffectAdapter.EffectItem, BaseViewHolder> {

    /** An effect shown on the pro page. */
    public static final class EffectItem {
        public final String title;
        public final int imageRes;

        public EffectItem(String title, int imageRes) {
            this.title = title;
            this.imageRes = imageRes;
        }
    }

    public EffectAdapter(int layoutResId, List<EffectItem> items) {
        super(layoutResId, items);
    }

    @Override
    public void convert(BaseViewHolder holder, EffectItem item) {
        ((ImageView) holder.getView(R.id.effect_item_image)).setImageResource(item.imageRes);
        ((TextView) holder.getView(R.id.effect_item_title)).setText(item.title);
    }
}
