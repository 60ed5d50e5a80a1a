package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The video result page's strip of other features (entries of the home's trending grid, see
 * HomeTrendingNewFragment.TrendingAdapter): each shows its picture and title; a tap opens its feature.
 */
public final class VideoResultAdapter extends BaseItemAdapter<Object, BaseViewHolder> {
    public final int kind;

    public VideoResultAdapter(int kind) {
        super(R.layout.id, new ArrayList<>());
        this.kind = kind;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        HomeTrendingNewFragment.TrendingGroupFuncBean bean = (HomeTrendingNewFragment.TrendingGroupFuncBean) item;
        ((ImageView) holder.getView(R.id.v4)).setImageResource(bean.thumbImg);
        ((TextView) holder.getView(R.id.ai7)).setText(bean.title);
    }
}
