/*
 * Clips a view to its full bounds with rounded corners, recomputed from the view's current size
 * each time the outline is requested.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller: the age edit preview's rounded outline (12 dp corners). */
public final class AiAgePreviewOutline extends ViewOutlineProvider {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgePreviewOutline(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Converts 12 dp to pixels: a density of 2.0 gives 24 px, and 3.0 gives 36 px.
        float radius = 12f * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
