/*
 * Receives each template list from the flow and rebuilds the pager. It finds the start page,
 * creates a new TemplatePagerAdapter with a bundle holding the source key, sets it on the
 * ViewPager2, registers the shared page callback, jumps to the start page and attaches a
 * TabLayoutMediator that uses TemplateTabConfigurator. It writes currentPosition and
 * templateAdapter back into the fragment, where the page callback and the tab listener read them.
 */
package unnamed;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Iterator;
import java.util.List;

public final class TemplateListCollector<T> implements SuspendProcessor {
    public final StoreTemplateTabFragment fragment;
    public final StoreTemplateTabBinding binding;

    public TemplateListCollector(StoreTemplateTabFragment fragment, StoreTemplateTabBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object emit(Object list, kotlin.coroutines.Continuation continuation) {
        // The start page is the index of the first pack whose name matches selectedTemplateKey
        // through Analytics.sameText. With a null or empty key, or no match, the loop ends at -1,
        // which becomes 0. For example, key "B" with packs "A" and "B" gives 1.
        List styles = (List) list;
        Iterator iterator = styles.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            StylePack stylePack = (StylePack) iterator.next();
            String selectedKey = this.fragment.selectedTemplateKey;
            if (selectedKey != null && selectedKey.length() != 0
                    && Analytics.sameText(this.fragment.selectedTemplateKey, stylePack.name, true)) {
                break;
            }
            index++;
        }
        if (index < 0) {
            this.fragment.currentPosition = 0;
        } else {
            this.fragment.currentPosition = index;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("NFI2TQ==", "anl23It0"), (String) this.fragment.sourceKeyLazy.getValue());
        this.fragment.templateAdapter = new TemplatePagerAdapter(this.fragment, bundle, styles);
        ((ViewPager2) this.binding.viewPager).setAdapter(this.fragment.templateAdapter);
        ViewPager2 viewPager = (ViewPager2) this.binding.viewPager;
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        // The fragment's single callback instance is used so that onDestroyView can unregister it.
        viewPager.registerOnPageChangeCallback(this.fragment.pageChangeListener);
        // false jumps to the start page without a smooth scroll.
        viewPager.setCurrentItem(this.fragment.currentPosition, false);
        TemplateTabConfigurator tabConfigurator = new TemplateTabConfigurator(this.fragment, styles);
        TabLayout tabLayout = (TabLayout) this.binding.tabLayout;
        // autoRefresh true rebuilds the tabs when the adapter's data changes; the configurator
        // sets up each tab from the same style list.
        new TabLayoutMediator(tabLayout, viewPager, true, tabConfigurator).attach();
        return UnitValue.INSTANCE;
    }
}
