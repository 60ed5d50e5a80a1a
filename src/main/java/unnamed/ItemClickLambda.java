package unnamed;

import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;

/** A recommendation tapped in the result page's list: it becomes the page's recommendation and is opened as a tap on it would. */
public final class ItemClickLambda implements DatabaseFunction {
    public final ImageResultNewActivity activity;
    public final int kind;

    public ItemClickLambda(ImageResultNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItemOrNull(position);
        if (item instanceof RecommendTemplate && activity.binding != null) {
            activity.recommendTemplate = (RecommendTemplate) item;
            activity.onClick(activity.binding.imagePhoto);
        }
    }
}
