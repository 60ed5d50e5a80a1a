/*
 * Rebuilds the template grid from each emitted list. emit keeps only items whose tag is one of two
 * fixed values, stores them on the activity as thumbnailItems and creates a ThumbnailAdapter sized
 * for two columns. It then pads the list, installs the adapter and a new staggered layout manager,
 * and sets the item click listener.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.widget.CustomStaggeredGridLayoutManager;

import unnamed.ActivityResultBinding;
import unnamed.ArrayUtils;
import unnamed.BaseItemAdapter;
import unnamed.CoroutineContinuation;
import unnamed.DensityUtil;
import unnamed.PhotoFilterItem;
import unnamed.Preconditions;
import unnamed.StringDecoder;
import unnamed.ThumbnailAdapter;
import unnamed.UnitResult;
import unnamed.ValueCollector;

public final class TemplatesCollector<T> implements ValueCollector {
    public final ImageResultActivity activity;

    public TemplatesCollector(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, CoroutineContinuation continuation) {
        Iterable items = (List) value;
        ArrayList matching = new ArrayList<>();
        for (Object element : items) {
            Object candidate;
            Object kept = candidate = element;
            PhotoFilterItem item = (PhotoFilterItem) candidate;
            // Items whose tag is in the two-value set keep their original order. If none match,
            // the adapter is built on an empty list.
            if (ArrayUtils.toSet(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}).contains(item.tag)) {
                matching.add(kept);
            }
        }
        ArrayList filtered = new ArrayList<>(matching);
        ImageResultActivity activity = this.activity;
        // Item width is half of the screen width less 30 dp, minus another 10 dp. On a 1080 px
        // screen at density 3 that is (1080 - 90) / 2 - 30 = 465 px, with integer division
        // dropping any odd pixel. The 15 dp side padding below adds up to the 30 dp taken off.
        activity.thumbnailItems = filtered;
        (activity.thumbnailAdapter = new ThumbnailAdapter(activity, filtered)).itemWidth = (DensityUtil.getDisplayMetrics(activity.getApplicationContext()).widthPixels
                - DensityUtil.dpToPx(activity, 30.0F)) / 2 - DensityUtil.dpToPx(activity, 10.0F);
        int padding = DensityUtil.dpToPx(activity, 15.0F);
        ActivityResultBinding paddingBinding = activity.binding;
        Preconditions.checkNotNull(paddingBinding);
        paddingBinding.templateList.setPadding(padding, 0, padding, 0);
        ActivityResultBinding adapterBinding = activity.binding;
        Preconditions.checkNotNull(adapterBinding);
        ThumbnailAdapter adapter = activity.thumbnailAdapter;
        adapterBinding.templateList.setAdapter(adapter);
        CustomStaggeredGridLayoutManager manager = new CustomStaggeredGridLayoutManager();
        ActivityResultBinding managerBinding = activity.binding;
        Preconditions.checkNotNull(managerBinding);
        managerBinding.templateList.setLayoutManager(manager);
        BaseItemAdapter itemAdapter = activity.thumbnailAdapter;
        if (itemAdapter != null) {
            // Template clicks go to an ImageResultClickListener bound to the activity. The
            // listener is set again on every new adapter.
            itemAdapter.onItemClickListener = new ImageResultClickListener(activity);
        }
        return UnitResult.INSTANCE;
    }
}
