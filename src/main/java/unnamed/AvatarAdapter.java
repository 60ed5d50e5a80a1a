package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The avatar store's grid of styles: each style's picture and name, and the pro mark on a pro style
 * the user has not bought; a style scrolled off the screen drops its picture until it comes back.
 */
public final class AvatarAdapter extends BaseItemAdapter<AvatarItem, BaseViewHolder> {

    public AvatarAdapter(List<AvatarItem> items) {
        super(R.layout.avatar_grid_item, items);
    }

    /** A view of each item whose clicks go to the child-click listener. */
    public void addClickableViewId(int viewId) {
        addChildClickViewIds(viewId);
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarItem item) {
        TextView title = holder.getView(R.id.avatar_grid_title);
        title.setText(item.title);
        ImageView badge = holder.getView(R.id.sl);
        boolean locked = item.isPro && !BillingPreferences.checkPurchaseState();
        badge.setVisibility(locked ? View.VISIBLE : View.GONE);
        if (locked) {
            badge.setImageResource(R.drawable.sl);
        }
        bindPicture(holder, item);
    }

    /** A payload refresh (the item came on or went off the screen) only loads or drops the picture. */
    @Override
    public void convert(BaseViewHolder holder, AvatarItem item, List<Object> payloads) {
        bindPicture(holder, item);
    }

    private void bindPicture(BaseViewHolder holder, AvatarItem item) {
        ImageView icon = holder.getView(R.id.avatar_grid_icon);
        if (item.visible && item.iconUrl != null) {
            Glide.with(icon).load(item.iconUrl).into(icon);
        } else {
            Glide.with(icon).clear(icon);
        }
    }
}
