package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** The portrait page's list of results made so far: each shows its stored image (with a delete button, R.id.f_). */
public final class PortraitStyleResultAdapter extends BaseItemAdapter<StyleModel, BaseViewHolder> {

    public PortraitStyleResultAdapter(int layoutResId, List<StyleModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, StyleModel item) {
        ImageView image = holder.itemView.findViewById(R.id.portraitA_style_result_image);
        if (image != null) {
            Glide.with(image).load(item.path).centerCrop().into(image);
        }
    }
}
