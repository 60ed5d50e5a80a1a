package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Missing class, written from its callers: rounds a preview's corners (12 dp) so its content is clipped to them. */
public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final Object host;
    public final int kind;

    public ClipOutlineProvider(Object host) {
        this(host, 0);
    }

    public ClipOutlineProvider(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = 12f * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
