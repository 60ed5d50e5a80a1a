package unnamed;

import android.view.View;

/** Binding of an included layout reached from its root; variant names the layout. */
public final class IncludedLayoutBinding implements ViewBinding2 {
    public final View rootView;
    public final int variant;

    public IncludedLayoutBinding(View rootView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
