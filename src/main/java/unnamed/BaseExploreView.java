package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

/** A home-screen section that shows a list of templates and can redraw its items. */
public abstract class BaseExploreView extends FrameLayout {

    public BaseExploreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Redraws the shown items (their pro / unlocked state may have changed). */
    public abstract void refresh();

    /** Shows {@code list}. */
    public abstract void setData(List<TemplateConfig> list);

    /** The page is shown again: the items are redrawn (their pro / unlocked state may have changed meanwhile). */
    public void resume() {
        refresh();
    }
}
