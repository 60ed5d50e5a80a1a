/*
 * Builds the custom view of each tab in the template store. It inflates the tab layout, writes the
 * name of the style pack at the tab's position and hides the view R.id.m_ before setting it on the
 * tab.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** Gives each tab of the template store its style pack's name (with the new badge hidden). */
public final class TemplateTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final StoreTemplateTabFragment fragment;
    public final List<StylePack> styles;

    public TemplateTabConfigurator(StoreTemplateTabFragment fragment, List<StylePack> styles) {
        this.fragment = fragment;
        this.styles = styles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // There is no parent here, so the inflated view is not attached yet and gets its layout
        // params from the tab.
        View view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.store_tab_item, null, false);
        AppCompatTextView title = view.findViewById(R.id.aan);
        // A position past the end of the list gives an empty title instead of an index error; for
        // example, 3 packs and position 3 show "".
        StylePack pack = position < styles.size() ? styles.get(position) : null;
        title.setText(pack != null ? pack.name : "");
        // Hidden on every tab, whatever the pack.
        view.findViewById(R.id.m_).setVisibility(View.GONE);
        tab.setCustomView(view);
    }
}
