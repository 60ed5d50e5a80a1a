/*
 * Binds each RecommendTemplate into a fixed item layout: Glide loads the cover and the name goes
 * into a text view. Items arrive later through the base adapter's list methods.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** The result page's list of more recommendations: each shows its cover and name. */
public final class RecommendAdapter extends BaseItemAdapter<RecommendTemplate, BaseViewHolder> {

    public final int kind;

    public RecommendAdapter(int kind) {
        // Starts with null data, so the list is empty until data is set.
        super(R.layout.portraita_recommend_item, null);
        this.kind = kind;
    }

    @Override
    public void convert(BaseViewHolder holder, RecommendTemplate item) {
        ImageView cover = holder.itemView.findViewById(R.id.portraitA_recommend_cover);
        TextView name = holder.itemView.findViewById(R.id.portraitA_recommend_name);
        // Each view is looked up by id and skipped if the layout lacks it, so a layout without a
        // cover or a name still binds.
        if (cover != null) {
            Glide.with(cover).load(item.coverUrl).centerCrop().into(cover);
        }
        if (name != null) {
            name.setText(item.name);
        }
    }
}
