/*
 * Configures each TabLayout tab from the StylePack at the same index in packs. It inflates the
 * custom tab layout only when the tab has none, writes the pack's title into the text view, and,
 * for packs with a tabKey, shows a marker view only when the pack is enabled and AppPreferences
 * has not recorded that key as clicked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class TabConfigurator implements com.google.android.material.tabs.c.b {
    public final StoreTemplateTabFragment fragment;
    public final List packs;

    public TabConfigurator(StoreTemplateTabFragment storeTemplateTabFragment, List list) {
        this.fragment = storeTemplateTabFragment;
        this.packs = list;
    }

    @Override
    public final void a(TabLayout.f tab, int i) {
        StringDecoder.decode("BmFi", "XsrqnPBN");
        View customView = tab.d;
        StoreTemplateTabFragment storeTemplateTabFragment = this.fragment;
        // Inflation happens only when the tab holds no view yet, so rebinding a tab keeps its
        // existing layout.
        if (customView == null) {
            tab.d = LayoutInflater.from(storeTemplateTabFragment.j0()).inflate(R.layout.me, null);
            TabLayout.h tabView = tab.f;
            if (tabView != null) {
                tabView.d();
            }
        }
        View customView2 = tab.d;
        // Both lookups handle a missing tab view, so a null view simply skips the title or marker
        // update.
        View viewFindViewById = customView2 != null ? customView2.findViewById(R.id.m_) : null;
        View customView3 = tab.d;
        AppCompatTextView appCompatTextView = customView3 != null ? (AppCompatTextView) customView3.findViewById(R.id.aan) : null;
        // i must be a valid index into packs; each tab position maps to the pack at the same
        // position.
        StylePack stylePack = (StylePack) this.packs.get(i);
        if (appCompatTextView != null) {
            appCompatTextView.setText(stylePack.getTitle(storeTemplateTabFragment.j0()));
        }
        String str = stylePack.tabKey;
        // A null or empty tabKey leaves the marker as it was; a tabKey of "abc" checks the
        // preference key "Tab_Template_abc".
        if (str != null && str.length() != 0) {
            ViewUtils.setVisible(viewFindViewById, stylePack.enabled && !AppPreferences.isFunClicked("Tab_Template_" + stylePack.tabKey));
        }
    }
}
