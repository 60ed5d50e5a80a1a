/*
 * ViewOutlineProvider that gives each view a rounded-rectangle outline over its full bounds,
 * reading the corner radius from the AvatarAdapter on every call.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final AvatarAdapter shape;

    public RoundRectOutlineProvider(final AvatarAdapter avatarAdapter) {
        this.shape = avatarAdapter;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        Preconditions.checkNotNullParameter(view, StringDecoder.decode("", ""));
        Preconditions.checkNotNullParameter(outline, StringDecoder.decode("", ""));
        // The outline spans from 0,0 to the current width and height, so it follows the view's
        // size each time the outline is requested.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.shape.cornerRadius);
    }
}
