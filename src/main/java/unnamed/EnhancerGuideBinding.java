package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/** The views of the enhancer guide dialog's layout (dq): its root and its action button. */
public final class EnhancerGuideBinding {
    public final FrameLayout root;
    public final AppCompatTextView actionView;

    public EnhancerGuideBinding(FrameLayout root, AppCompatTextView actionView) {
        this.root = root;
        this.actionView = actionView;
    }
}
