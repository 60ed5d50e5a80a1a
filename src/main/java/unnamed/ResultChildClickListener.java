package unnamed;

import android.view.View;

import java.io.File;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

/** The delete button of a result in the portrait page's panel: the result leaves the list and its stored image is deleted. */
public final class ResultChildClickListener implements ItemChildClickListener {
    public final AiPortraitActivity activity;
    public final PortraitResultPanel panel;

    public ResultChildClickListener(AiPortraitActivity activity, PortraitResultPanel panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override
    public void onItemChildClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItemOrNull(position);
        if (!(item instanceof StyleModel)) {
            return;
        }
        StyleModel result = (StyleModel) item;
        activity.getViewModel().styleResults.remove(result);
        if (!result.path.isEmpty()) {
            new File(result.path).delete();
        }
        if (panel.adapter != null) {
            panel.adapter.submitList(new java.util.ArrayList<>(activity.getViewModel().styleResults));
        }
    }
}
