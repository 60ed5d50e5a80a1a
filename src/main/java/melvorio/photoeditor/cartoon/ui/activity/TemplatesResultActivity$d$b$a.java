/*
 * Collector for the home view model's template list. It keeps only items whose tag is one of two
 * fixed values and shows them in the activity's template grid. For each list it receives, it
 * filters into a new list and stores that list in activity.templates. It then builds a
 * ThumbnailAdapter with a computed item width, installs the adapter, side padding and a
 * CustomStaggeredGridLayoutManager on the template list, and attaches the item click listener.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.widget.CustomStaggeredGridLayoutManager;

import unnamed.ActivityTemplatesResultBinding;
import unnamed.ArrayUtils;
import unnamed.BaseItemAdapter;
import kotlin.coroutines.Continuation;
import unnamed.DensityUtil;
import unnamed.PhotoFilterItem;
import unnamed.Preconditions;
import unnamed.StringDecoder;
import unnamed.SuspendProcessor;
import unnamed.ThumbnailAdapter;
import kotlin.Unit;

public final class TemplatesResultActivity$d$b$a<T> implements SuspendProcessor {
    public final TemplatesResultActivity activity;

    public TemplatesResultActivity$d$b$a(TemplatesResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object process(Object value, Continuation continuation) {
        // Each emitted value is expected to be a List of PhotoFilterItem; the cast below fails on
        // any other element type.
        Iterable items = (List) value;
        ArrayList filtered = new ArrayList<>();
        for (Object item : items) {
            Object candidate;
            Object kept = candidate = item;
            PhotoFilterItem filterItem = (PhotoFilterItem) candidate;
            // The two allowed tags are rebuilt for every item. An item is kept only if its tag
            // equals one of them, so a null or different tag drops it.
            if (ArrayUtils.asList(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}).contains(filterItem.tag)) {
                filtered.add(kept);
            }
        }
        // The activity field and the new adapter both receive this same list.
        ArrayList templates = new ArrayList<>(filtered);
        TemplatesResultActivity activity = this.activity;
        activity.templates = templates;
        (activity.gridAdapter = new ThumbnailAdapter(activity, templates)).itemWidth = (DensityUtil.getDisplayMetrics(activity.getApplicationContext()).widthPixels
                - DensityUtil.dpToPx(activity, 30.0F)) / 2 - DensityUtil.dpToPx(activity, 10.0F);
        // 15dp on the left and right, which together equal the 30dp taken off the screen width
        // above.
        int padding = DensityUtil.dpToPx(activity, 15.0F);
        ActivityTemplatesResultBinding paddingViews = activity.binding;
        Preconditions.checkNotNull(paddingViews);
        paddingViews.templateList.setPadding(padding, 0, padding, 0);
        ActivityTemplatesResultBinding adapterViews = activity.binding;
        Preconditions.checkNotNull(adapterViews);
        ThumbnailAdapter gridAdapter = activity.gridAdapter;
        adapterViews.templateList.setAdapter(gridAdapter);
        // A new layout manager is set on each emission, together with the new adapter.
        CustomStaggeredGridLayoutManager manager = new CustomStaggeredGridLayoutManager();
        ActivityTemplatesResultBinding managerViews = activity.binding;
        Preconditions.checkNotNull(managerViews);
        managerViews.templateList.setLayoutManager(manager);
        // A new adapter is made on every emission, so the click listener has to be attached again
        // each time.
        BaseItemAdapter itemAdapter = activity.gridAdapter;
        if (itemAdapter != null) {
            itemAdapter.itemClickListener = new TemplatesResultClickListener(activity);
        }
        return Unit.INSTANCE;
    }
}
