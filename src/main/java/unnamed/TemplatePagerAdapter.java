/*
 * Gives the template store's pager one page per style pack. Each page is a new
 * TemplateGridFragment that gets its position, its own copy of that pack's items and its own copy
 * of the store's argument bundle; the page count is the pack count.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of the template store: one template grid per style pack, each given the store's arguments. */
public final class TemplatePagerAdapter extends FragmentStateAdapter {
    public final Bundle arguments;
    public final List<StylePack> items;

    public TemplatePagerAdapter(StoreTemplateTabFragment fragment, Bundle arguments, List<StylePack> items) {
        super(fragment);
        this.arguments = arguments;
        this.items = items;
    }

    @Override
    public Fragment createFragment(int position) {
        TemplateGridFragment page = new TemplateGridFragment();
        page.templateIndex = position;
        // A new list per page, so changes a page makes to its list leave the pack's list as it is.
        page.items = new ArrayList<>((List<PhotoFilterItem>) items.get(position).items);
        // Each page gets its own Bundle, an empty one when the store passed none, so one page's
        // arguments can change without touching another's.
        page.setArguments(arguments != null ? new Bundle(arguments) : new Bundle());
        return page;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
