package unnamed;

import android.view.View;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

/** A result tapped in the portrait page's panel: the page goes on to its unlock page with that face. */
public final class ResultItemClickListener implements DatabaseFunction {
    public final AiPortraitActivity activity;
    public final PortraitResultPanel panel;

    public ResultItemClickListener(AiPortraitActivity activity, PortraitResultPanel panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override
    public void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItemOrNull(position);
        if (item instanceof StyleModel) {
            ArrayList<StyleModel> models = new ArrayList<>();
            models.add((StyleModel) item);
            activity.openUnlockPage(models);
        }
    }
}
