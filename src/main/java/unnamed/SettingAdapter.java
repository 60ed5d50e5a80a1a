package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** The rows of the settings screen; the two switch rows show the switch states kept in AppState. */
public final class SettingAdapter extends BaseItemAdapter<SettingItem, BaseViewHolder> {

    public SettingAdapter(List<SettingItem> items) {
        super(R.layout.shareda_item_setting, items);
    }

    @Override
    public void convert(BaseViewHolder holder, SettingItem item) {
        ImageView icon = holder.getView(R.id.shareda_setting_icon);
        TextView title = holder.getView(R.id.shareda_setting_title);
        SwitchCompat switchView = holder.getView(R.id.zl);
        icon.setImageResource(item.iconRes);
        title.setText(item.titleRes);
        switchView.setVisibility(item.hasSwitch ? View.VISIBLE : View.GONE);
        // The row handles the tap and toggles the switch itself
        switchView.setClickable(false);
        if (item.id == 23) {
            switchView.setChecked(AppState.primarySwitchOn);
        } else if (item.id == 24) {
            switchView.setChecked(AppState.secondarySwitchOn);
        }
    }
}
