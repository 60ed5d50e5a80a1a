package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view that shows an image it can zoom and pan: a subclass tells its current and smallest scale,
 * where the image is drawn now (display rect) and where it was drawn when fitted (original rect).
 */
public abstract class ZoomBaseView extends View {

    public ZoomBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The image's current scale (drawn width over the image's width). */
    public abstract float getCurScale();

    /** The smallest scale a zoom may reach. */
    public abstract float getMinScale();

    /** Where the image is drawn now, in view coordinates. */
    public abstract RectF getDisplayRect();

    /** Where the image was drawn when it was fitted to the view. */
    public abstract RectF getOrgDisplayRect();

    /** Gives the view the size width x height (px); the image is fitted again once the view is laid out. */
    public void setViewSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
    }
}
