/*
 * Binds a portrait group page by finding its title, subtitle and list under the given root, in
 * that order, and fails with the missing view's resource name if any is absent.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of a portrait group page (R.layout.home_portrait_item_page): title, subtitle, style grid. */
public final class PortraitItemBinding {
    public final View root;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final RecyclerView recyclerView;

    private PortraitItemBinding(View root, AppCompatTextView titleView, AppCompatTextView subtitleView, RecyclerView recyclerView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return root;
    }

    public static PortraitItemBinding bind(View root) {
        // id always holds the view being looked up, so when the nested checks fall through it
        // names the first one missing, e.g. the subtitle when the title is found and the subtitle
        // is not.
        int id = R.id.portrait_item_title;
        AppCompatTextView title = root.findViewById(id);
        if (title != null) {
            id = R.id.portrait_item_subtitle;
            AppCompatTextView subtitle = root.findViewById(id);
            if (subtitle != null) {
                id = R.id.portrait_item_list;
                RecyclerView list = root.findViewById(id);
                if (list != null) {
                    return new PortraitItemBinding(root, title, subtitle, list);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
