package unnamed;

import android.content.Context;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/**
 * Taps on the avatar package section of the home page (on an item, or on an item's picture): the
 * tapped style of the package opens on the avatar screen (a request of type 7, with the package's
 * name as its label).
 */
public final class PackageItemClickListener implements ItemClickListener<TemplateConfig>, ItemChildClickListener {
    public final PackageListView view;

    public PackageItemClickListener(PackageListView view) {
        this.view = view;
    }

    @Override
    public final void onItemClick(TemplateConfig item, int position) {
        Context context = view.getContext();
        if (item != null && context instanceof MainActivity) {
            MainActivity.startFeature((MainActivity) context, item.key, 7, 0, 0, view.getMPackageID(),
                    view.getMPackageName(), position, StringDecoder.decode("", ""), null, 0x210);
        }
    }

    @Override
    public final void onItemChildClick(BaseItemAdapter<?, ?> adapter, View child, int position) {
        onItemClick((TemplateConfig) adapter.getItem(position), position);
    }
}
